// Stand-in for the ads SDK's load error: its message.
package adsupport;

public class AdLoadResult {
    public final String message;

    public AdLoadResult(String message) {
        this.message = message;
    }
}
