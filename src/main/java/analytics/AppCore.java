/*
 * Holds the analytics app id, its logger, an enabled flag and one activity tracker.
 */
package analytics;

import android.os.SystemClock;

public final class AppCore {
    public final String appId;
    public final CoreLogger logger;
    public boolean enabled = true;
    private final ActivityTracker tracker = new ActivityTracker();

    public AppCore(String appId, CoreLogger logger) {
        this.appId = appId;
        this.logger = logger;
    }

    public ActivityTracker activityTracker() {
        return tracker;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Throws when no logger was given, as a check before the core is used.
     */
    public static void ensureInitialized(CoreLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class ActivityTracker {
        public long engagementStart;

        /**
         * Marks the start of engagement using elapsedRealtime, which is a monotonic clock that
         * keeps counting through sleep.
         */
        public void reset() {
            engagementStart = SystemClock.elapsedRealtime();
        }
    }
}
