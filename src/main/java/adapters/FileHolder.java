/*
 * Ties a row view to the adapter that built it, so a file row's tap can reach that adapter.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FileHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public FileHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
