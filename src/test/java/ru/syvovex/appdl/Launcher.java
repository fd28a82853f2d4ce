/*
 * Starts the app from SplashActivity, follows it into MainActivity, waits for the slides, then
 * prints the action bar title and the text of every visible, non-empty TextView in the window,
 * depth first.
 */
package ru.syvovex.appdl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import ru.syvovex.appdl.activity.MainActivity;
import ru.syvovex.appdl.activity.SplashActivity;

/** Starts the app as its launcher does and prints what the main screen shows (see README). */
public class Launcher extends AppTest {
    @Test
    public void run() throws Exception {
        MainActivity main = (MainActivity) next(start(SplashActivity.class, null));
        await(() -> main.findViewById(R.id.slides) != null);
        System.out.println("Main screen, " + main.getActionBar().getTitle() + ":");
        print(main.getWindow().getDecorView());
    }

    static void print(View view) {
        // Children are visited whether or not the view itself printed; for a view that is not a
        // ViewGroup the loop condition fails at once.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
