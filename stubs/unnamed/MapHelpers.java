// Kotlin's mapOf(vararg pairs), under its decompiled name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    public static Map mapOf(KeyValue... pairs) {
        // With no pairs this returns a new mutable LinkedHashMap, unlike Kotlin's mapOf, which
        // returns the shared emptyMap().
        Map<Object, Object> map = new LinkedHashMap<>();
        for (KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
