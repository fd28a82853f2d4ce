// Stand-in for Glide's RequestBuilder: into shows a bitmap at once, or fetches a URL on a background
// thread and shows the decoded image. Options are accepted without pixel work.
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

import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {
    Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
    }

    public RequestBuilder load(Bitmap bitmap) {
        model = bitmap;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        // Options are dropped, so no crop, rounding or cache setting reaches the image; Glide
        // applies them to the request.
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
            return;
        }
        // Each call starts a new thread with no cache and does not cancel an earlier load into the
        // same view, so whichever load finishes last wins. Glide clears the view's previous
        // request and serves from its caches.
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
