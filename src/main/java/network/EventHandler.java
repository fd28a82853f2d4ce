/*
 * Adapts Volley's success callback so implementers receive each parsed JSON response through
 * handleResponse instead.
 */
package network;

import com.android.volley.Response;

import org.json.JSONObject;

public interface EventHandler extends Response.Listener<JSONObject> {
    void handleResponse(JSONObject response);

    @Override
    default void onResponse(JSONObject response) {
        handleResponse(response);
    }
}
