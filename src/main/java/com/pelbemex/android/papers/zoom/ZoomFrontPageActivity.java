package com.pelbemex.android.papers.zoom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.pelbemex.android.R;
import com.pelbemex.android.base.BaseActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Shows the front page image in the extra "url". Pinch zooms it (1x to 5x); while zoomed, one
 * finger moves it, kept within the image's edges.
 */
public class ZoomFrontPageActivity extends BaseActivity {

    private static final float MAX_SCALE = 5f;

    private ImageView image;
    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_page_zoom);
        addBackArrow();

        image = findViewById(R.id.image);
        String url = getIntent().getStringExtra("url");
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

        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                image.setScaleX(scale);
                image.setScaleY(scale);
                moveBy(0, 0);
                return true;
            }
        });
        setTouchListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        image.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The remaining finger becomes the first pointer: start from where it is.
                    lastX = Float.NaN;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!Float.isNaN(lastX) && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                        moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * dx and dy are screen pixels (raw coordinates, which do not move with the view). The offset
     * is kept so that no edge of the scaled image comes inside the view's bounds.
     */
    private void moveBy(float dx, float dy) {
        float maxX = (scale - 1f) * image.getWidth() / 2f;
        float maxY = (scale - 1f) * image.getHeight() / 2f;
        image.setTranslationX(Math.max(-maxX, Math.min(image.getTranslationX() + dx, maxX)));
        image.setTranslationY(Math.max(-maxY, Math.min(image.getTranslationY() + dy, maxY)));
    }
}
