/*
 * Handles the two buttons of the profile image screen. Kind 0 opens the system content picker for
 * images, with request code 2. Any other kind posts the user id, the encoded image and the file
 * name to the avatar URL through the app's request queue. The reply goes to ResponseListener kind
 * 9; an error goes to ErrorDispatcher kind 0, which only logs it.
 */
package click;

import android.content.Intent;
import android.view.View;

import config.AppSettings;

import errors.ErrorDispatcher;

import listener.ResponseListener;

import network.ApiRequest;

import ru.syvovex.appdl.activity.EditProfileImageActivity;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

/** Profile image screen: kind 0 opens the image picker (request code 2), 1 uploads the picked image. */
public final class ActivityClickListener implements View.OnClickListener {
    public final EditProfileImageActivity activity;
    public final int kind;

    public ActivityClickListener(EditProfileImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The activity's result handler must match request code 2 to receive the picked image.
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
            return;
        }
        // The user id comes from the application object, so it must be set before an upload.
        AppController app = (AppController) activity.getApplication();
        ApiRequest request = new ApiRequest(AppSettings.uploadAvatarUrl,
                JsonUtils.newRequestObject(activity.progressBar, View.VISIBLE, "id", app.userId, "image", activity.encodedImage, "file_name", activity.fileName),
                new ResponseListener(activity, 9), new ErrorDispatcher(activity, 0));
        // The request runs on the shared queue; nothing here waits for the reply.
        app.addToRequestQueue(request);
    }
}
