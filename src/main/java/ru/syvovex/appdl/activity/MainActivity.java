package ru.syvovex.appdl.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;

import bottomnav.BottomMenuView;

import dialogs.ExitPrompt;

import fragments.CommentsFragment;
import fragments.CountryFragment;
import fragments.HomeFragment;
import fragments.LoginFragment;
import fragments.SearchFragment;
import fragments.SettingsFragment;

import h.j_2;

import menu.ItemMenu;
import menu.MenuItemEntry;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

public class MainActivity extends j_2 implements ItemMenu.Callback {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        t(findViewById(R.id.toolbar));
        ItemMenu menu = new ItemMenu();
        menu.callback = this;
        for (int title : new int[] {R.string.home, R.string.news, R.string.search, R.string.country, R.string.account}) {
            menu.add(title, getString(title));
        }
        BottomMenuView bottomMenu = findViewById(R.id.bottom_menu);
        bottomMenu.setMenu(menu);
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
                fragment = ((AppController) getApplication()).userId != null ? new SettingsFragment() : new LoginFragment();
                break;
            default:
                fragment = new HomeFragment();
        }
        k().F(item.title);
        fragment.I(bundle);
        show(fragment, false);
        return true;
    }

    public void show(Fragment fragment, boolean stack) {
        a_2 transaction = new a_2(l());
        transaction.f(R.id.fragment_container, fragment, null, 2);
        if (stack) {
            transaction.c();
        }
        transaction.e(false);
    }

    @Override
    public void onBackPressed() {
        if (l().A() == 0) {
            new ExitPrompt(this).show();
        } else {
            super.onBackPressed();
        }
    }
}
