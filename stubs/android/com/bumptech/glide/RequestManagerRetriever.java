// Stand-in for Glide's RequestManagerRetriever: get gives a request manager for an activity.
package com.bumptech.glide;

import android.app.Activity;

public class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
        // A new manager per call; Glide keeps one per activity, tied to its lifecycle.
        return new RequestManager(Glide.glide, activity);
    }
}
