package adapters;

import h.j_2;

public class LanguageAdapter extends ItemAdapter {
    public LanguageAdapter(j_2 activity) {
        super(activity, 16);
    }
}
