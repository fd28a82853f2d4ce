/*
 * Full-screen viewer for one screenshot: the layout is built in code, with a cancel button above
 * an image that fills the rest, and the image named by the imgImage extra is loaded from
 * imageBaseUrl.
 */
package ru.syvovex.appdl.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.click.ActionClickListener;

import com.bumptech.glide.Glide;

import config.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

public class ImageGalleryActivity extends AppCompatActivity {
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button closeButton = new Button(this);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(new ActionClickListener(this, 2));
        imageView = new ImageView(this);
        layout.addView(closeButton);
        // -1 for both sides is MATCH_PARENT, so the image takes all the space left below the
        // button.
        layout.addView(imageView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(layout);
        Glide.getRetriever(this).get(this).load(AppSettings.imageBaseUrl + getIntent().getStringExtra("imgImage")).into(imageView);
    }
}
