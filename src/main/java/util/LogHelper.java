/*
 * Splits one error log over two calls: beginLog writes prefix plus the error and returns prefix2,
 * which finishLog later puts before the error message.
 */
package util;

import android.util.Log;

import com.android.volley.VolleyError;

public final class LogHelper {
    public static String beginLog(String prefix, VolleyError error, String tag, String prefix2) {
        Log.d(tag, prefix + error);
        return prefix2;
    }

    public static void finishLog(VolleyError error, String begun, String tag) {
        Log.d(tag, begun + error.getMessage());
    }
}
