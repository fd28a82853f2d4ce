/*
 * Thin wrapper around platform WindowInsets; two wrappers are equal when their wrapped insets are
 * equal, and Impl produces a new wrapper with the system window insets consumed.
 */
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    public final WindowInsets insets;
    /**
     * An inner-class instance, so it acts on this wrapper's insets.
     */
    public final Impl mImpl = new Impl();

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }

    public final class Impl {
        public WindowInsetsCompat consumeSystemWindowInsets() {
            return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
        }
    }
}
