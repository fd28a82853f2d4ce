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

import com.bumptech.glide.b_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import h1.h_2;
import h1.z_2;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

import p1.e_2;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

public class EditProfileImageActivity extends AppCompatActivity {
    /**
     * Stays empty until an image is picked and encoded in onActivityResult.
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
        if (userToken == null) {
            startActivity(new Intent(EditProfileImageActivity.this, MainActivity.class));
            finish();
            return;
        }
        imageUrl = ((AppController) getApplication()).avatarUrl;
        // The full URL is imageBaseUrl followed by the stored avatar path.
        b_2.b(this)
                .c(this)
                .m(AppSettings.imageBaseUrl + imageUrl)
                .a(new e_2()
                        .f()
                        .u(new h_2(),
                                new z_2(120))
                        .d(a1.j_2.b)
                        .e())
                .A(avatarView);
        // The random part is 0 to 999999, followed by the token.
        fileName = "img_" + (new Random().nextInt(1000000)) + userToken;
        if (ContextCompat.checkSelfPermission(EditProfileImageActivity.this,
                "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Request code 1 tags this permission request. Both branches then make the same c_2.L
            // call.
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
        // Both views share one listener class, told apart by the second argument: 0 for the
        // avatar, 1 for save.
        avatarView.setOnClickListener(new ActivityClickListener(this, 0));
        saveButton.setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Request code 2 must match the one used to start the picker. A
        // cancelled or empty pick leaves the avatar and encodedImage unchanged.
        if (requestCode == 2 && resultCode == -1 && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                // If the URI cannot be read, the IOException is only logged, so encodedImage keeps
                // its previous value.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), filePath);
                this.encodedImage = c_2.y(bitmap);
                m_2 requestManager = b_2.b(this).c(this);
                // Uses the same transform chain as the initial avatar load in onCreate, so the
                // picked image is shown in the same style.
                new k_2(requestManager.r, requestManager, Drawable.class, requestManager.s)
                        .C(bitmap)
                        .a(new e_2()
                                .d(a1.j_2.c))
                        .a(new e_2()
                                .f()
                                .u(new h_2(),
                                        new z_2(120))
                                .d(a1.j_2.b)
                                .e())
                        .A(avatarView);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
