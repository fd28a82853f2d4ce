/*
 * App-side Volley error type that keeps the original failure as its cause.
 */
package network;

public class VolleyError extends com.android.volley.VolleyError {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
