package com.pelbemex.android;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Type 0 reports a failed delete; any other value reports a failed update.
 */
public final class ProfileFailureListener implements OnFailureListener {
    public final int type;
    public final ProfileActivity activity;

    public ProfileFailureListener(ProfileActivity profileActivity, int i) {
        this.type = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                ProfileActivity.onDeleteFailure(this.activity, exc);
                return;
            default:
                ProfileActivity.onUpdateFailure(this.activity, exc);
                return;
        }
    }
}
