/*
 * Exposes Handler.createAsync, which needs API level 28, to create an asynchronous handler on the
 * given looper.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompatApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
