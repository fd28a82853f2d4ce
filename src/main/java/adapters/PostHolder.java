/*
 * Ties a row view to the adapter that built it, so a post row's tap can reach that adapter.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PostHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public PostHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
