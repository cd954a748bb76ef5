package app.remoteconfig.fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * The target's class must match the callback used: onFailure casts it to PersistentConnectionImpl
 * and then() casts it to ConfigFetchHandler. A mismatch throws ClassCastException.
 */
public final class ConfigFetchContinuation implements OnFailureListener, Continuation {
    public final Object target;
    public final long startTime;

    public ConfigFetchContinuation(Object target, long startTime) {
        this.target = target;
        this.startTime = startTime;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception error) {
        PersistentConnectionImpl.c((PersistentConnectionImpl) this.target, startTime, error);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return ConfigFetchHandler.b((ConfigFetchHandler) this.target, startTime, task);
    }
}
