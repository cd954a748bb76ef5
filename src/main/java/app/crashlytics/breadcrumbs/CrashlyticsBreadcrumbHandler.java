package app.crashlytics.breadcrumbs;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Turns each breadcrumb string into a log message on the given core.
 */
public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore core) {
        this.core = core;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
    public final void handleBreadcrumb(String breadcrumb) {
        this.core.log(breadcrumb);
    }
}
