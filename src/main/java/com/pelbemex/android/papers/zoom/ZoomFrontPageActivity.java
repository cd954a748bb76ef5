/*
 * Loads the image URL from the intent extra "url" into a full-screen ImageView with Picasso. The
 * base activity's loader is shown while the image loads. Pinch gestures go through a
 * ScaleGestureDetector that scales the view between 1x and 5x. The scale is kept in a field and
 * multiplied by each gesture step, so zoom builds up across gestures.
 */
package com.pelbemex.android.papers.zoom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.pelbemex.android.R;
import com.pelbemex.android.base.BaseActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Shows the front page image in the extra "url"; pinching zooms it (1x to 5x).
 */
public class ZoomFrontPageActivity extends BaseActivity {

    private static final float MAX_SCALE = 5f;

    private ImageView image;
    private float scale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_page_zoom);
        addBackArrow();

        image = findViewById(R.id.image);
        String url = getIntent().getStringExtra("url");
        // A missing or empty extra skips loading, so the loader is never shown and the view stays
        // empty.
        if (!TextUtils.isEmpty(url)) {
            showLoader();
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .fit()
                    .centerInside()
                    .into(image, new Callback() {
                        @Override
                        public void onSuccess() {
                            removeLoader();
                        }

                        @Override
                        public void onError(Exception e) {
                            removeLoader();
                        }
                    });
        }

        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the product to [1, MAX_SCALE]. For example, scale 4 with factor 1.5 gives
                // 6, capped to 5; scale 1 with factor 0.8 gives 0.8, raised back to 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                image.setScaleX(scale);
                image.setScaleY(scale);
                return true;
            }
        });
        // Every touch on the image goes to the detector, and its result is the listener's return
        // value.
        image.setOnTouchListener((v, event) -> scaleDetector.onTouchEvent(event));
    }
}
