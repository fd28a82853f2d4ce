/*
 * Ties a language row to its LanguageAdapter, typed so that the language tap gets the subclass
 * directly.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LanguageHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;

    public LanguageHolder(View itemView, LanguageAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
