/*
 * Ties a row view to the adapter that built it, so an ad row's tap can reach that adapter.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public AdHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
