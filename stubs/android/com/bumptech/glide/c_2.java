// Stand-in for the Glide helper (obfuscated c_2): L prepares the loader for an activity, y encodes a bitmap
// as Base64 JPEG bytes.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class c_2 {
    public static void L(Activity activity) {
        Glide.getRetriever(activity);
    }

    public static String y(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
