package com.pelbemex.android;

import android.view.View;

/**
 * Type 0 means delete account; any other value means log out.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.type = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileActivity.onDeleteAccountClick(this.activity, view);
                return;
            default:
                ProfileActivity.onLogOutClick(this.activity, view);
                return;
        }
    }
}
