/*
 * Stores the analytics session state in the "analytics" SharedPreferences, with each key wrapped
 * in a typed Pref. SESSION_TIMEOUT is 30 minutes, 1,800,000 ms, and isSessionTimedOut compares the
 * time since the last activity against it.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionPrefs {
    public static final long SESSION_TIMEOUT = 30 * 60 * 1000;
    private final SharedPreferences prefs;
    public final Pref<Boolean> startNewSession = new Pref<>("start_new_session", false);
    public final Pref<Long> lastActiveTime = new Pref<>("last_active_time", 0L);
    public final Pref<Long> lastSessionId = new Pref<>("last_session_id", 0L);
    public final Pref<String> referrer = new Pref<>("referrer", null);

    public SessionPrefs(Context context) {
        prefs = context.getSharedPreferences("analytics", 0);
    }

    public boolean isSessionTimedOut(long now) {
        // The check is strictly greater than: an idle time of exactly 1,800,000 ms still counts as
        // active. An unset last_active_time reads as 0, so any now above 1,800,000 counts as timed
        // out.
        return now - lastActiveTime.get() > SESSION_TIMEOUT;
    }

    public final class Pref<T> {
        final String key;
        final T fallback;

        Pref(String key, T fallback) {
            this.key = key;
            this.fallback = fallback;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // Reads the whole map on each call and returns the fallback for a missing key. Because
            // of erasure the cast is checked only where the caller uses the value.
            Object value = prefs.getAll().get(key);
            return value == null ? fallback : (T) value;
        }

        public void set(T value) {
            SharedPreferences.Editor editor = prefs.edit();
            // The stored type follows the runtime type of the value. Anything that is neither a
            // Long nor a Boolean must be a String, or the cast throws.
            if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, (String) value);
            }
            // apply updates the in-memory values at once and writes the file in the background.
            editor.apply();
        }
    }
}
