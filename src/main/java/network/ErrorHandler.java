/*
 * Adapts Volley's error callback: each library error is wrapped, as the cause, in
 * network.VolleyError before onVolleyError runs.
 */
package network;

import com.android.volley.Response;

public interface ErrorHandler extends Response.ErrorListener {
    void onVolleyError(VolleyError error);

    @Override
    default void onErrorResponse(com.android.volley.VolleyError error) {
        onVolleyError(new VolleyError(error));
    }
}
