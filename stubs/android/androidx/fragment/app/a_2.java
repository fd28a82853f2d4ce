// Stand-in for androidx.fragment's BackStackRecord under its obfuscated name: f adds, c stacks, e commits.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }

    public void f(int containerId, Fragment fragment, String tag, int op) {
        doAddOp(containerId, fragment, tag, op);
    }

    public void c() {
        transaction.addToBackStack(null);
    }

    public int e(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }
}
