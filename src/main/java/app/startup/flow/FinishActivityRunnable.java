/*
 * Ends a FirstActivity when run, so closing it can be deferred by handing this Runnable to code
 * that executes it later.
 */
package app.startup.flow;

import com.pelbemex.android.startup.FirstActivity;

public final class FinishActivityRunnable implements Runnable {
    public final int action;
    public final FirstActivity activity;

    public FinishActivityRunnable(FirstActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0, 1 and default all call finish(), so every int value, including a negative one,
        // closes the activity.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
