/*
 * Ties a row view to the adapter that built it, so a category row's tap can reach that adapter and
 * its items.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CategoryHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public CategoryHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
