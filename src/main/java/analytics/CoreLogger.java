/*
 * Writes Android log lines under the tag AppCore through two channels, filtered by one shared
 * level.
 */
package analytics;

import android.util.Log;

public final class CoreLogger {
    /**
     * At the default INFO level the verbose channel prints nothing and the warning channel prints.
     */
    public int level = Log.INFO;
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warning = new Channel(Log.WARN);

    public boolean isLoggable(int priority) {
        return priority >= level;
    }

    /**
     * As an inner class, each channel reads the outer level on every call, so a change to level
     * takes effect at once.
     */
    public final class Channel {
        final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            if (isLoggable(priority)) {
                Log.println(priority, "AppCore", message);
            }
        }

        public void logWithArg(Object arg, String message) {
            // An argument of 42 with the message "count" logs "count: 42".
            log(message + ": " + arg);
        }
    }
}
