package adapters;

import h.j_2;

/** The language list: a row's tap (kind 16) saves that language. */
public class LanguageAdapter extends ItemAdapter {
    public LanguageAdapter(j_2 activity) {
        super(activity, 16);
    }
}
