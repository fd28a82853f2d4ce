// Stand-in for androidx.fragment's Fragment (its obfuscated members g, k, I), built on the framework Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public final Activity g() {
        return getActivity();
    }

    public final FragmentManager k() {
        return new FragmentManager(getFragmentManager());
    }

    public final void I(Bundle bundle) {
        setArguments(bundle);
    }
}
