// Stand-in for Glide's RequestManager (obfuscated m_2): r is the loader, s the context, m starts a URL request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class m_2 {
    public final b_2 r;
    public final Context s;

    public m_2(b_2 r, Context s) {
        this.r = r;
        this.s = s;
    }

    public k_2 m(String url) {
        k_2 request = new k_2(r, this, Drawable.class, s);
        request.model = url;
        return request;
    }
}
