/*
 * Ties a row view to the adapter that built it, so a page row's tap can reach that adapter.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PageHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public PageHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
