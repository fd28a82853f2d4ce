// Stand-in for androidx.fragment's FragmentManager, wrapping the framework one.
package androidx.fragment.app;

/**
 * Delegates to the framework manager, unlike androidx.
 */
public class FragmentManager {
    public final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public int getBackStackEntryCount() {
        return fm.getBackStackEntryCount();
    }

    public void popBackStack() {
        fm.popBackStack();
    }
}
