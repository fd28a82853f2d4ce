// Stand-in for appcompat's AppCompatActivity, built on the framework Activity and its action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        // Each call wraps the framework manager in a new object, unlike AppCompatActivity, whose
        // getSupportFragmentManager returns the same FragmentManager every time.
        return new FragmentManager(getFragmentManager());
    }
}
