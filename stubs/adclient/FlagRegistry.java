// Stand-in for the ads SDK's flag registry: flag values by key.
package adclient;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Object, Object> store = new HashMap<>();
}
