/*
 * Builds request bodies from alternating keys and values, and first sets a view's visibility so
 * callers can show a spinner.
 */
package util;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject newRequestObject(View view, int visibility, Object... pairs) {
        view.setVisibility(visibility);
        JSONObject object = new JSONObject();
        try {
            // Keys must be Strings and the count must be even; an odd count makes pairs[i + 1]
            // throw.
            for (int i = 0; i < pairs.length; i += 2) {
                object.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
