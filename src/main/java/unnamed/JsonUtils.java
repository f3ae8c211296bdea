// The app's JSON string-field reader under another name (see JsonFields).
package unnamed;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {}

    public static String stringValue(JSONObject json, String name) {
        return JsonFields.string(json, name);
    }
}
