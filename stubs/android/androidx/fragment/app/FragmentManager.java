// Stand-in for androidx.fragment's FragmentManager (A = back stack count, M = pop), wrapping the framework one.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public int getBackStackEntryCount() {
        return fm.getBackStackEntryCount();
    }

    public int A() {
        return getBackStackEntryCount();
    }

    public void popBackStack() {
        fm.popBackStack();
    }

    public void M() {
        popBackStack();
    }
}
