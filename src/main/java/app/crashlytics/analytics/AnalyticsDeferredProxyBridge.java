package app.crashlytics.analytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Lets one proxy act as deferred handler, event logger and breadcrumb source at once. Each method
 * passes its arguments, with the proxy first, to a static method on the proxy.
 */
public final class AnalyticsDeferredProxyBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsDeferredProxyBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public final void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b(this.proxy, name, params);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(this.proxy, handler);
    }
}
