/*
 * Ties a row view to the adapter that built it, so a screenshot row's tap can reach that adapter.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScreenshotHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public ScreenshotHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
