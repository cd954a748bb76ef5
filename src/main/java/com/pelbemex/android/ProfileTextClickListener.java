package com.pelbemex.android;

import android.view.View;
import android.widget.TextView;

/**
 * The two constructors differ only in argument order, and that order alone picks the action.
 */
public final class ProfileTextClickListener implements View.OnClickListener {
    public final int type;
    public final TextView textView;
    public final ProfileActivity activity;

    /**
     * TextView first selects type 0, the edit handler.
     */
    public ProfileTextClickListener(TextView textView, ProfileActivity profileActivity) {
        this.type = 0;
        this.textView = textView;
        this.activity = profileActivity;
    }

    /**
     * Activity first selects type 1, the save handler.
     */
    public ProfileTextClickListener(ProfileActivity profileActivity, TextView textView) {
        this.type = 1;
        this.activity = profileActivity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileActivity.onEditClick(this.textView, this.activity, view);
                return;
            default:
                ProfileActivity.onSaveClick(this.textView, this.activity, view);
                return;
        }
    }
}
