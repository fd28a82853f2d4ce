/*
 * Bridges platform inset callbacks to InsetsListener, wrapping the incoming insets and unwrapping
 * the returned ones; the listener must not return null.
 */
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
