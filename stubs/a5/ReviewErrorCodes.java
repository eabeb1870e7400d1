// Stand-in for Play Core's review error table: message and doc anchor per ReviewErrorCode.
package a5;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorCodes {
    public static final Map<Integer, String> MESSAGES = new HashMap<>();
    public static final Map<Integer, String> URLS = new HashMap<>();

    static {
        MESSAGES.put(-1, "The Play Store app is either not installed or not the official version.");
        URLS.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
    }
}
