/*
 * Volley retry policy with a caller-chosen timeout in milliseconds, keeping Volley's default retry
 * count and backoff.
 */
package policy;

import com.android.volley.DefaultRetryPolicy;

public class TimeoutRetryPolicy extends DefaultRetryPolicy {
    public TimeoutRetryPolicy(int timeoutMs) {
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
