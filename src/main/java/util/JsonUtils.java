package util;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /** Sets the view's visibility and returns a new request body holding the key-value pairs. */
    public static JSONObject newRequestObject(View view, int visibility, Object... pairs) {
        view.setVisibility(visibility);
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                object.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
