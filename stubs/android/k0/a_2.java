// Stand-in for recyclerview's LinearLayoutManager set-up (obfuscated p): sets the list's orientation.
package k0;

import androidx.recyclerview.widget.RecyclerView;

public class a_2 {
    public static void p(int orientation, RecyclerView recyclerView) {
        recyclerView.setOrientation(orientation);
    }
}
