package app.permission.ui;

import android.view.View;

import com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity;

/**
 * One listener is shared by the accept and skip buttons. The action code chosen at construction
 * picks the handler, and the clicked view is passed on unchanged.
 */
public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationPermissionActivity activity;

    public NotificationPermissionClickListener(NotificationPermissionActivity notificationPermissionActivity, int i) {
        this.action = i;
        this.activity = notificationPermissionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NotificationPermissionActivity notificationPermissionActivity = this.activity;
        switch (i) {
            case 0:
                NotificationPermissionActivity.onAcceptClick(notificationPermissionActivity, view);
                return;
            // Any code other than 0, negatives included, is treated as skip.
            default:
                NotificationPermissionActivity.onSkipClick(notificationPermissionActivity, view);
                return;
        }
    }
}
