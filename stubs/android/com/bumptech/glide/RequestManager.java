// Stand-in for Glide's RequestManager: load starts a URL request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Unlike Glide's, it has no lifecycle to pause requests.
 */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(String url) {
        RequestBuilder request = new RequestBuilder(glide, this, Drawable.class, context);
        request.model = url;
        return request;
    }
}
