package com.pelbemex.android;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

/**
 * Dispatches by type: 0, 1 and 2 go to the ContactUsActivity email, subject and message handlers.
 * Any other type casts target to EditText[], so target must match type or the cast fails.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 0:
                ContactUsActivity.onEmailFocusChanged((ContactUsActivity) owner, view, hasFocus);
                break;
            case 1:
                ContactUsActivity.onSubjectFocusChanged((ContactUsActivity) owner, view, hasFocus);
                break;
            case 2:
                ContactUsActivity.onMessageFocusChanged((ContactUsActivity) owner, view, hasFocus);
                break;
            default:
                DateSelector.a((EditText[]) owner, view, hasFocus);
                break;
        }
    }

    /**
     * Arguments come as target, then type.
     */
    public FocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
