// Stand-in for appcompat's AppCompatActivity (obfuscated t, k, l), built on the framework Activity.
package h;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

public class j_2 extends Activity {
    public void t(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar k() {
        return new Bar(getActionBar());
    }

    public FragmentManager l() {
        return new FragmentManager(getFragmentManager());
    }

    public static final class Bar {
        public final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void F(CharSequence title) {
            bar.setTitle(title);
        }

        public void E(CharSequence subtitle) {
            bar.setSubtitle(subtitle);
        }

        public void B(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
