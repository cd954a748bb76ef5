package app.uploads;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Holds no state, so every run makes the same static call.
 */
public final class AlarmReceiverRunnable implements Runnable {
    @Override
    public final void run() {
        AlarmManagerSchedulerBroadcastReceiver.a();
    }
}
