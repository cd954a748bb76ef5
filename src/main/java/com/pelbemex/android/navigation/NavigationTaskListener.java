package com.pelbemex.android.navigation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NavigationTaskListener implements OnCompleteListener {
    public final int type;
    public final NavigationActivity activity;
    public NavigationTaskListener(NavigationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onComplete(Task task) {
        // type 0 handles a ready review flow, 1 Firebase auth completion and 2 Firebase sign-in
        // completion; any other value saves the review attempt time.
        switch (type) {
            default: {
                NavigationActivity.saveReviewAttemptTime(activity, task);
                return;
            }
            case 2: {
                NavigationActivity.onFirebaseSignInTaskComplete(activity, task);
                return;
            }
            case 1: {
                NavigationActivity.onFirebaseAuthTaskComplete(activity, task);
                return;
            }
            case 0:
                NavigationActivity.onReviewFlowReady(activity, task);
        }
    }
}
