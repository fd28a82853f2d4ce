// Stand-in for Glide's DiskCacheStrategy: b and c are two strategies under their obfuscated names.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy b = new DiskCacheStrategy();
    public static final DiskCacheStrategy c = new DiskCacheStrategy();
}
