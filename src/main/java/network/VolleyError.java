package network;

/** Volley's error as the app's handlers receive it; the original is the cause. */
public class VolleyError extends com.android.volley.VolleyError {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
