/*
 * A centred text view that shows one menu entry's title, with 24 pixels of padding above and
 * below. The entry is fixed at construction and returned by getItemData.
 */
package navigation;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import menu.MenuItemEntry;

public class NavigationItemView extends TextView {
    private final MenuItemEntry itemData;

    public NavigationItemView(Context context, MenuItemEntry itemData) {
        super(context);
        this.itemData = itemData;
        setText(itemData.title);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }

    public MenuItemEntry getItemData() {
        return itemData;
    }
}
