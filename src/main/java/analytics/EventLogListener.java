/*
 * Callback that receives a logged event with its app id, origin and parameters.
 */
package analytics;

import android.os.Bundle;

public interface EventLogListener {
    void logEvent(String appId, String origin, Bundle bundle);
}
