/*
 * A LinearLayout that can be inflated from XML through its attribute constructor. It only carries
 * public menu and presenter references for other code to set and read.
 */
package navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.ItemMenu;

public class NavigationMenuView extends LinearLayout {
    public ItemMenu menu;
    public Object presenter;

    public NavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
