// Stand-in for Glide's entry point (obfuscated b_2): b gives the loader, c a request manager for an activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    static final b_2 loader = new b_2();

    public static b_2 b(Context context) {
        return loader;
    }

    public m_2 c(Activity activity) {
        return new m_2(this, activity);
    }
}
