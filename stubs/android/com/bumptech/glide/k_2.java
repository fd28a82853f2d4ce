// Stand-in for Glide's RequestBuilder (obfuscated k_2): A shows a bitmap at once, or fetches a URL on a
// background thread and shows the decoded image. Options are accepted without pixel work.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import p1.e_2;

public class k_2 {
    Object model;

    public k_2(b_2 loader, m_2 manager, Class<?> type, Context context) {
    }

    public k_2 C(Bitmap bitmap) {
        model = bitmap;
        return this;
    }

    public k_2 a(e_2 options) {
        return this;
    }

    public void A(ImageView view) {
        if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL((String) model).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.d("Glide", "Load failed: " + model, e);
            }
        }).start();
    }
}
