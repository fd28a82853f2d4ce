package ru.syvovex.appdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import bottomnav.BottomMenuView;

import fragments.CommentsFragment;
import fragments.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.syvovex.appdl.activity.MainActivity;
import ru.syvovex.appdl.activity.SplashActivity;

public class MainScreenTest extends AppTest {
    MainActivity main() throws Exception {
        return (MainActivity) next(start(SplashActivity.class, null));
    }

    @Test
    public void startsAtHome() throws Exception {
        HomeFragment home = (HomeFragment) main().getFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> home.categories.getItemCount() > 0);
        assertEquals("Apps", home.categories.items.get(0).toString());
    }

    @Test
    public void bottomMenuShowsSection() throws Exception {
        MainActivity main = main();
        BottomMenuView menu = main.findViewById(R.id.bottom_menu);
        menu.getChildAt(1).performClick();
        await(() -> main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof CommentsFragment);
        assertTrue(menu.menu.items.get(1).checked);
    }

    @Test
    public void exitPromptFinishesOnYes() throws Exception {
        MainActivity main = main();
        main.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }
}
