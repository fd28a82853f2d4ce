/*
 * One entry of an ItemMenu, holding its id, title, checked state and an action-view flag.
 * setChecked keeps at most one checked entry among those the menu lists.
 */
package menu;

public class MenuItemEntry {
    public final ItemMenu menu;
    public final int id;
    public final CharSequence title;
    public boolean checked, actionViewExpanded;

    public MenuItemEntry(ItemMenu menu, int id, CharSequence title) {
        this.menu = menu;
        this.id = id;
        this.title = title;
    }

    /** Checking an item unchecks the others of its menu. */
    public void setChecked(boolean checked) {
        // Unchecking changes only this entry; checking clears every listed entry first, then sets
        // this one.
        if (checked) {
            for (MenuItemEntry item : menu.items) {
                item.checked = false;
            }
        }
        this.checked = checked;
    }

    public boolean collapseActionView() {
        actionViewExpanded = false;
        return true;
    }
}
