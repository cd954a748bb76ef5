/*
 * An empty FrameLayout subclass whose single constructor is protected.
 */
package com.pelbemex.android.customviews;

import android.widget.FrameLayout;

public class ProgressImageView extends FrameLayout {

    protected ProgressImageView() {
        super(null);
    }
}
