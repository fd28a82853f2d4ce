/*
 * Hosts the app's sections behind a bottom menu. onCreate fills an ItemMenu whose entry ids are
 * the string resource ids of their titles. Selecting an entry maps that id to a new fragment, sets
 * the action bar title and swaps the fragment into fragment_container. Back shows an exit prompt
 * when the back stack is empty.
 */
package ru.syvovex.appdl.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import bottomnav.BottomMenuView;

import dialogs.ExitPrompt;

import fragments.CommentsFragment;
import fragments.CountryFragment;
import fragments.HomeFragment;
import fragments.LoginFragment;
import fragments.SearchFragment;
import fragments.SettingsFragment;

import androidx.appcompat.app.AppCompatActivity;

import menu.ItemMenu;
import menu.MenuItemEntry;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

public class MainActivity extends AppCompatActivity implements ItemMenu.Callback {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        ItemMenu menu = new ItemMenu();
        menu.callback = this;
        // The order here is the index order the bottom menu uses: Home is index 0 and Account is
        // index 4.
        for (int title : new int[] {R.string.home, R.string.news, R.string.search, R.string.country, R.string.account}) {
            menu.add(title, getString(title));
        }
        BottomMenuView bottomMenu = findViewById(R.id.bottom_menu);
        bottomMenu.setMenu(menu);
        // Only on a fresh start: after recreation the fragment manager restores the shown section,
        // and a click would add a second one.
        if (savedInstanceState == null) {
            bottomMenu.getChildAt(0).performClick();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItemEntry item) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        switch (item.id) {
            case R.string.news:
                fragment = new CommentsFragment();
                bundle.putString("theTitle", getString(R.string.news));
                bundle.putString("theKeywords", "");
                break;
            case R.string.search:
                fragment = new SearchFragment();
                break;
            case R.string.country:
                fragment = new CountryFragment();
                break;
            case R.string.account:
                // Checked on every selection, so after login the same entry opens settings instead
                // of login.
                fragment = ((AppController) getApplication()).userId != null ? new SettingsFragment() : new LoginFragment();
                break;
            // Home, and any id not listed above, fall through to here.
            default:
                fragment = new HomeFragment();
        }
        getSupportActionBar().setTitle(item.title);
        // Every fragment gets a bundle, which is empty except for news.
        fragment.setArguments(bundle);
        show(fragment, false);
        return true;
    }

    public void show(Fragment fragment, boolean stack) {
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.doAddOp(R.id.fragment_container, fragment, null, 2);
        // Only stacked transactions count toward the check in onBackPressed.
        if (stack) {
            transaction.addToBackStack(null);
        }
        transaction.commitInternal(false);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            new ExitPrompt(this).show();
        } else {
            super.onBackPressed();
        }
    }
}
