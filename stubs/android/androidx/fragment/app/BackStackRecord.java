// Stand-in for androidx.fragment's BackStackRecord, wrapping a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.fm.beginTransaction();
    }

    public void setReorderingAllowed(boolean allowed) {
        transaction.setReorderingAllowed(allowed);
    }

    /** op 1 adds, any other op replaces the fragments in the container. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // androidx records the op code it is given as it stands; here every code but 1 becomes a
        // framework replace, so no other op reaches the transaction.
        if (op == 1) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.replace(containerId, fragment, tag);
        }
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
