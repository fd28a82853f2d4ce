/*
 * Fills a navigation bar with one item view per menu entry, and sends every tap to
 * ActionClickListener kind 26 with this view.
 */
package bottomnav;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.click.ActionClickListener;

import menu.ItemMenu;
import menu.MenuItemEntry;

import navigation.NavigationItemView;
import navigation.NavigationMenuView;

public class BottomMenuView extends NavigationMenuView {
    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenu(ItemMenu menu) {
        this.menu = menu;
        for (MenuItemEntry item : menu.items) {
            NavigationItemView view = new NavigationItemView(getContext(), item);
            view.setOnClickListener(new ActionClickListener(this, 26));
            // A width of 0 with weight 1 gives the items equal shares of the bar: four entries get
            // a quarter each.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
