/*
 * Keeps an ordered list of entries created through add and passes item taps to an optional
 * callback.
 */
package menu;

import java.util.ArrayList;

public class ItemMenu {
    public final ArrayList<MenuItemEntry> items = new ArrayList<>();
    public Callback callback;

    public MenuItemEntry add(int id, CharSequence title) {
        MenuItemEntry item = new MenuItemEntry(this, id, title);
        items.add(item);
        return item;
    }

    /** Returns true when the tap was consumed and the item must not be checked. */
    public boolean performItemAction(MenuItemEntry item, Object presenter, int flags) {
        // With no callback, every tap is consumed. Otherwise the callback's answer is inverted, so
        // a callback that returns true gives false and lets the item be checked.
        return callback == null || !callback.onMenuItemSelected(item);
    }

    public interface Callback {
        /** Returns true when the item is to be shown as selected. */
        boolean onMenuItemSelected(MenuItemEntry item);
    }
}
