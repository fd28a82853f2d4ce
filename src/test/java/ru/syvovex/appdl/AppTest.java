/*
 * Base class for the Robolectric UI tests: it starts ApiServer once per test class and offers
 * helpers that launch screens the way the app does. Screens are built through Robolectric and
 * chained by reading each activity's last started intent. Every wait idles the main looper, where
 * posted work and Volley replies are delivered.
 */
package ru.syvovex.appdl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.syvovex.appdl.activity.MainActivity;
import ru.syvovex.appdl.activity.SplashActivity;

/** Runs the tests under Robolectric against the web API stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    /** Idles the main looper until done holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) {
        // done is checked before each idle, so a condition that is already true returns at once;
        // 500 rounds of 20 ms make the ten seconds.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Runs everything posted to the main looper, including Volley's response delivery.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume and makes the activity visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the activity that the given one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Throws a null pointer exception if from started nothing.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Starts the app from its launcher, the user with this id logged in (none when null). */
    public static MainActivity main(String userId) throws Exception {
        // A null id removes the key; commit is synchronous, so the splash screen reads the new
        // value.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_SHARED", 0).edit().putString("user_id", userId).commit();
        return (MainActivity) next(start(SplashActivity.class, null));
    }

    /** Taps the bottom menu's item at index and returns the section it shows. */
    public static Fragment section(MainActivity main, int index) {
        FragmentManager manager = main.getFragmentManager();
        // Remembered so the wait can detect the replacement, since the menu's transaction commits
        // later.
        Fragment before = manager.findFragmentById(R.id.fragment_container);
        ((ViewGroup) main.findViewById(R.id.bottom_menu)).getChildAt(index).performClick();
        await(() -> manager.findFragmentById(R.id.fragment_container) != before);
        return manager.findFragmentById(R.id.fragment_container);
    }

    /** Types text into the view with this id under root. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Null until a toast has been shown.
     */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
