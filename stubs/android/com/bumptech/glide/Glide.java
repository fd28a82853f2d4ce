// Stand-in for Glide's entry point: getRetriever gives the retriever of request managers.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    static final Glide glide = new Glide();

    public static RequestManagerRetriever getRetriever(Context context) {
        // A new retriever per call, with context ignored; Glide returns the one kept by its shared
        // instance.
        return new RequestManagerRetriever();
    }
}
