/*
 * Lets a signed-in user pick a new avatar. onCreate needs a token from AppController, otherwise it
 * opens MainActivity and stops. With a token it loads the current avatar with Glide, builds a
 * random file name, requests storage permissions when writing is not granted, and attaches
 * ActivityClickListener to the avatar and the save button. onActivityResult takes a picked image,
 * keeps c_2.y's output for it in encodedImage, and shows the bitmap in the avatar view with the
 * same crop and rounding.
 */
package ru.syvovex.appdl.activity;

import config.AppSettings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import click.ActivityClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.c_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

public class EditProfileImageActivity extends AppCompatActivity {
    /**
     * Starts empty and is only replaced in onActivityResult after an image is decoded.
     */
    public String encodedImage = "";
    public ProgressBar progressBar;
    public MaterialButton saveButton;
    public ImageView avatarView;
    public String userToken, imageUrl, fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_image);
        if (SplashActivity.language != null) {
            AppSettings.setLocale(this, new Locale(SplashActivity.language));
        } else {
            AppSettings.setLocale(this, new Locale(AppSettings.defaultLanguage));
        }
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        avatarView = findViewById(R.id.avatar);
        saveButton = findViewById(R.id.save_button);
        userToken = ((AppController) getApplication()).token;
        // Without a token, MainActivity is started and this one finished; the return skips the
        // avatar load, the permission check and the listeners.
        if (userToken == null) {
            startActivity(new Intent(EditProfileImageActivity.this, MainActivity.class));
            finish();
            return;
        }
        imageUrl = ((AppController) getApplication()).avatarUrl;
        // The URL is imageBaseUrl followed by the stored avatarUrl; the image is center-cropped
        // with corners rounded by 120.
        Glide.getRetriever(this)
                .get(this)
                .load(AppSettings.imageBaseUrl + imageUrl)
                .apply(new RequestOptions()
                        .f()
                        .transform(new CenterCrop(),
                                new RoundedCorners(120))
                        .diskCacheStrategy(DiskCacheStrategy.b)
                        .e())
                .into(avatarView);
        // The random part is 0 to 999999, followed by the token.
        fileName = "img_" + (new Random().nextInt(1000000)) + userToken;
        // A result of 0 means granted; any other value requests both read and write access with
        // request code 1.
        if (ContextCompat.checkSelfPermission(EditProfileImageActivity.this,
                "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // The permission request is asynchronous, so the c_2.L call below runs before the user
            // answers; both branches make that same call.
            ActivityCompat
                    .requestPermissions(EditProfileImageActivity.this,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"},
                            1);
            Log.d("MyTag", "Permission added.");
            c_2.L(EditProfileImageActivity.this);
        } else {
            Log.d("MyTag", "Has permission.");
            c_2.L(EditProfileImageActivity.this);
        }
        // Both views share the listener class, told apart by the second argument, 0 for the avatar
        // and 1 for the save button.
        avatarView.setOnClickListener(new ActivityClickListener(this, 0));
        saveButton.setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK (-1) and a non-null data Uri is handled; any other
        // result is ignored.
        if (requestCode == 2 && resultCode == -1 && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                // If reading the image throws IOException, the trace is logged and encodedImage
                // and the avatar stay unchanged.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), filePath);
                // encodedImage is set before the preview is loaded, so it holds the new image even
                // if the preview load fails.
                this.encodedImage = c_2.y(bitmap);
                RequestManager requestManager = Glide.getRetriever(this).get(this);
                // Builds a Drawable request from the RequestManager's own glide and context and
                // loads the in-memory bitmap; the second options set adds the crop and the 120
                // rounding.
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                        .load(bitmap)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.c))
                        .apply(new RequestOptions()
                                .f()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(120))
                                .diskCacheStrategy(DiskCacheStrategy.b)
                                .e())
                        .into(avatarView);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
