package app.uploads;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Runs as a critical section of the synchronization guard. kind 0 calls Uploader.b, and any other
 * kind calls Uploader.d, both with the stored uploader and context.
 */
public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return Uploader.b(this.uploader, this.transportContext);
            default:
                return Uploader.d(this.uploader, this.transportContext);
        }
    }
}
