package app.startup.flow;

import com.pelbemex.android.startup.FirstActivity;

/**
 * Whatever the action code, run() calls finish() on the held activity, so the code does not change
 * behaviour here.
 */
public final class FinishActivityRunnable implements Runnable {
    public final int action;
    public final FirstActivity activity;

    public FinishActivityRunnable(FirstActivity firstActivity, int i) {
        this.action = i;
        this.activity = firstActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        FirstActivity firstActivity = this.activity;
        switch (i) {
            case 0:
                firstActivity.finish();
                return;
            case 1:
                firstActivity.finish();
                return;
            default:
                firstActivity.finish();
                return;
        }
    }
}
