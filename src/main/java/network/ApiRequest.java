/*
 * Volley JSON request whose retryPolicy field, when non-null, replaces the inherited policy; the
 * inherited constructor sends POST for a non-null body and GET otherwise.
 */
package network;

import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class ApiRequest extends JsonObjectRequest {
    public RetryPolicy retryPolicy;

    public ApiRequest(String url, JSONObject body, EventHandler listener, ErrorHandler errorListener) {
        super(url, body, listener, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
