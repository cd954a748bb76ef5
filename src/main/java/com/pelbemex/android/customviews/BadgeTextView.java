/*
 * A text view that adds nothing to AppCompatTextView and can only be built with the two-argument
 * constructor, as used for layout inflation.
 */
package com.pelbemex.android.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
