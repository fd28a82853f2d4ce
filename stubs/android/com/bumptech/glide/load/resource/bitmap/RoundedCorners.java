// Stand-in for Glide's RoundedCorners transformation; no pixel work is done.
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners {
    public final int radius;

    public RoundedCorners(int radius) {
        // No check here; Glide's RoundedCorners rejects a radius of zero or less.
        this.radius = radius;
    }
}
