// Stand-in for androidx.fragment's Fragment, built on the framework Fragment.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    public final Activity requireActivity() {
        // Returns null when the fragment is not attached, unlike androidx, whose requireActivity
        // throws IllegalStateException.
        return getActivity();
    }

    public final FragmentManager getParentFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
