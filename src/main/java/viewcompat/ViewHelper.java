package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, InsetsListener> viewMap = new WeakHashMap<>();

    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        viewMap.put(view, listener);
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
