package util;

import android.util.Log;

import com.android.volley.VolleyError;

public final class LogHelper {
    /** Logs the error after prefix and returns prefix2, the start of the second line. */
    public static String beginLog(String prefix, VolleyError error, String tag, String prefix2) {
        Log.d(tag, prefix + error);
        return prefix2;
    }

    public static void finishLog(VolleyError error, String begun, String tag) {
        Log.d(tag, begun + error.getMessage());
    }
}
