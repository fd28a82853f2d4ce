// Stand-in for Glide's RequestOptions: the options are accepted and chained (f and e keep their obfuscated names).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public RequestOptions f() {
        return this;
    }

    public RequestOptions e() {
        return this;
    }

    /**
     * Ignored, like transform below; Glide's RequestOptions records the strategy and
     * transformations and applies them when a request loads.
     */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions transform(Object... transformations) {
        return this;
    }
}
