// The app's org.json reading helpers: a string field ("" when missing or null) and the items of an array.
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonFields {
    private JsonFields() {}

    public static String string(JSONObject json, String name) {
        return json.isNull(name) ? "" : json.optString(name, "");
    }

    public static ArrayList<Object> objects(JSONArray array) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) items.add(item);
        }
        return items;
    }

    public static ArrayList<Object> strings(JSONArray array) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (!array.isNull(i)) items.add(array.optString(i));
        }
        return items;
    }
}
