package app.tasks;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * One holder serves two callback roles, and the fields' types depend on the role it was built for.
 * Calling the other role's method fails with ClassCastException on the casts.
 */
public final class SchedulerTask implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object target;
    public final Object first;
    public final Object second;

    public SchedulerTask(Object target, Object first, Object second) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.first, (EventInternal) this.second);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.e((FirebaseRemoteConfig) this.target, (Task) this.first, (Task) this.second, task);
    }
}
