package app.startup.flow;

import com.pelbemex.android.startup.FirstActivity;

/**
 * One object acts as both the consent callback and the sync callback for the activity.
 */
public final class ConsentSyncListener implements FirstActivity.ConsentInterface, FirstActivity.SyncInterface {
    public final int action;
    public final FirstActivity activity;

    public ConsentSyncListener(FirstActivity firstActivity, int i) {
        this.action = i;
        this.activity = firstActivity;
    }

    @Override // com.pelbemex.android.startup.FirstActivity.ConsentInterface
    public final void onConsentChanged(boolean z) {
        FirstActivity.forwardLoadAndSync(this.activity, z);
    }

    @Override // com.pelbemex.android.startup.FirstActivity.SyncInterface
    public final void onSyncChanged(boolean z) {
        int i = this.action;
        FirstActivity firstActivity = this.activity;
        // Only code 1 goes to the sync step. Every other code, including 0, reports a load result.
        switch (i) {
            case 1:
                FirstActivity.forwardSyncStep(firstActivity, z);
                return;
            default:
                FirstActivity.forwardLoadResult(firstActivity, z);
                return;
        }
    }
}
