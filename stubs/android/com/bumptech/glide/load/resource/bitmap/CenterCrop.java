// Stand-in for Glide's CenterCrop transformation; no pixel work is done.
package com.bumptech.glide.load.resource.bitmap;

/**
 * Empty; Glide's CenterCrop scales and crops bitmaps to fill the target.
 */
public class CenterCrop {
}
