/*
 * Plain holder for one MenuItemEntry reference, null until assigned.
 */
package toolbar;

import menu.MenuItemEntry;

public class ExpandedMenuPresenter {
    public MenuItemEntry expandedItem;
}
