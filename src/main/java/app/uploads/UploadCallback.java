package app.uploads;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * One holder serves three callback roles, and each constructor fills the same fields with
 * different types. Only the method that matches the constructor used works; the others throw
 * ClassCastException.
 */
public final class UploadCallback implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, OnSuccessListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long longArg;

    public UploadCallback(Uploader uploader, Iterable iterable, TransportContext transportContext, long longArg) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.longArg = longArg;
    }

    public UploadCallback(String firstString, String secondString, long longArg, StaticSessionData staticSessionData) {
        this.first = firstString;
        this.second = secondString;
        this.longArg = longArg;
        this.third = staticSessionData;
    }

    public UploadCallback(PersistentConnectionImpl persistentConnectionImpl, long longArg, Task firstTask, Task secondTask) {
        this.first = persistentConnectionImpl;
        this.longArg = longArg;
        this.second = firstTask;
        this.third = secondTask;
    }

    /**
     * Only valid after the Uploader constructor, where second is an Iterable and third a
     * TransportContext.
     */
    @Override
    public final Object execute() {
        return Uploader.e((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, this.longArg);
    }

    /**
     * Only valid after the StaticSessionData constructor. The provider comes from the deferred
     * handler callback.
     */
    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.first, (String) this.second, this.longArg, (StaticSessionData) this.third, provider);
    }

    /**
     * Only valid after the PersistentConnectionImpl constructor. The success value is cast to
     * Void.
     */
    @Override
    public final void onSuccess(Object obj) {
        PersistentConnectionImpl.e((PersistentConnectionImpl) this.first, this.longArg, (Task) this.second, (Task) this.third, (Void) obj);
    }
}
