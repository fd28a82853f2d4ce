/*
 * An ItemAdapter fixed to kind 16, the only kind that builds LanguageHolder rows.
 */
package adapters;

import androidx.appcompat.app.AppCompatActivity;

public class LanguageAdapter extends ItemAdapter {
    public LanguageAdapter(AppCompatActivity activity) {
        super(activity, 16);
    }
}
