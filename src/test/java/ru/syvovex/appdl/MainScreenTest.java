/*
 * Checks the main screen: it opens on HomeFragment with its categories and two slides, picking a
 * bottom-menu section marks only that item, and the back key asks before leaving. The exit test
 * answers the prompt with no, then yes, and expects the activity to finish only after yes.
 */
package ru.syvovex.appdl;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import bottomnav.BottomMenuView;

import fragments.CommentsFragment;
import fragments.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.syvovex.appdl.activity.MainActivity;

public class MainScreenTest extends AppTest {
    @Test
    public void startsAtHome() throws Exception {
        // home is read without waiting, so HomeFragment must already be attached when main
        // returns; only its slides are awaited.
        HomeFragment home = (HomeFragment) main(null).getFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> home.getView().findViewById(R.id.slides) != null);
        assertEquals("Apps", home.categories.items.get(0).toString());
        assertEquals(2, ((ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.slides)).getChildAt(0)).getChildCount());
    }

    @Test
    public void bottomMenuShowsSection() throws Exception {
        MainActivity main = main(null);
        assertTrue(section(main, 1) instanceof CommentsFragment);
        BottomMenuView menu = main.findViewById(R.id.bottom_menu);
        assertTrue(menu.menu.items.get(1).checked);
        assertFalse(menu.menu.items.get(0).checked);
    }

    @Test
    public void exitPrompt() throws Exception {
        MainActivity main = main(null);
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }
}
