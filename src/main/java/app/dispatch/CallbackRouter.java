package app.dispatch;

/**
 * Routes each callback to a static handler on the target object, chosen by {@code kind}.
 */
public final class CallbackRouter implements
        com.google.android.gms.tasks.OnCompleteListener,
        androidx.constraintlayout.core.state.Interpolator,
        androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        androidx.core.view.accessibility.AccessibilityViewCommand,
        com.google.android.material.canvas.CanvasCompat.CanvasOperation,
        com.google.firebase.inject.Deferred.DeferredHandler,
        com.google.android.gms.tasks.Continuation,
        com.google.android.gms.tasks.SuccessContinuation,
        com.google.android.datatransport.Transformer,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
        androidx.activity.result.ActivityResultCallback,
        com.pelbemex.android.base.EndlessRecyclerOnScrollListener.EndlessRecyclerOnScrollListenerInterface,
        com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener,
        okhttp3.EventListener.Factory {

    /**
     * Only methods that switch on this value use it, and the same number means different things in
     * different methods: 2 picks handleTaskOutcome in onComplete but EventStore.cleanUp in
     * execute.
     */
    public final int kind;
    /**
     * Each method casts this to the type its handler expects, so a router built for one callback
     * throws ClassCastException if it is used as another.
     */
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // Any value other than 0, 1 and 2 goes to the sign-in sheet handler, which needs target to
        // be a BottomSheetDialog.
        switch (kind) {
            case 0:
                com.pelbemex.android.base.BaseActivity.handleTaskResult((com.pelbemex.android.base.BaseActivity) target, task);
                break;
            case 1:
                com.pelbemex.android.base.BaseActivity.handleTaskCompletion((com.pelbemex.android.base.BaseActivity) target, task);
                break;
            case 2:
                com.pelbemex.android.base.BaseActivity.handleTaskOutcome((com.pelbemex.android.base.BaseActivity) target, task);
                break;
            default:
                com.pelbemex.android.customviews.SignInAlert.onTaskComplete((com.google.android.material.bottomsheet.BottomSheetDialog) target, task);
                break;
        }
    }

    @Override
    public float getInterpolation(float v) {
        // Ignores kind; target must be a String, or the cast throws.
        return androidx.constraintlayout.core.state.Transition.f((String) target, v);
    }

    @Override
    public boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat info, int flags, android.os.Bundle opts) {
        return androidx.core.view.inputmethod.InputConnectionCompat.a((android.view.View) target, info, flags, opts);
    }

    @Override
    public boolean perform(android.view.View host, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments commandCallArguments) {
        return com.google.android.material.bottomsheet.BottomSheetDragHandleView.a((com.google.android.material.bottomsheet.BottomSheetDragHandleView) target, host, commandCallArguments);
    }

    @Override
    public void run(android.graphics.Canvas canvas) {
        com.google.android.material.carousel.MaskableFrameLayout.a((com.google.android.material.carousel.MaskableFrameLayout) target, canvas);
    }

    @Override
    public void handle(com.google.firebase.inject.Provider provider) {
        // Only 8 and 11 are matched. Any other kind, including numbers meant for other methods,
        // goes to the auth token provider and needs that target type.
        switch (kind) {
            case 8:
                com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy.a((com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) target, provider);
                break;
            case 11:
                com.google.firebase.database.android.AndroidAppCheckTokenProvider.b((com.google.firebase.database.android.AndroidAppCheckTokenProvider) target, provider);
                break;
            default:
                com.google.firebase.database.android.AndroidAuthTokenProvider.a((com.google.firebase.database.android.AndroidAuthTokenProvider) target, provider);
                break;
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // Only kind 9 reaches the session coordinator; every other value expects target to be a
        // CountDownLatch.
        switch (kind) {
            case 9:
                return com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator.a((com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator) target, task);
            default:
                return com.google.firebase.crashlytics.internal.common.Utils.c((java.util.concurrent.CountDownLatch) target, task);
        }
    }

    @Override
    public com.google.android.gms.tasks.Task then(Object settings) {
        // The FetchResponse comes from target, and the incoming argument is cast to
        // ConfigContainer.
        return com.google.firebase.remoteconfig.internal.ConfigFetchHandler.d((com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) target, (com.google.firebase.remoteconfig.internal.ConfigContainer) settings);
    }

    @Override
    public boolean isLoading() {
        return com.pelbemex.android.search.SearchActivity.isSearchLoading((com.pelbemex.android.search.SearchActivity) target);
    }

    @Override
    public void onRefresh() {
        com.pelbemex.android.navigation.videos.VideosFragment.refreshVideos((com.pelbemex.android.navigation.videos.VideosFragment) target);
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        return okhttp3.internal.Util.b((okhttp3.EventListener) target, call);
    }

    @Override
    public Object execute() {
        // These numbers overlap onComplete's cases without sharing their meaning. Any value
        // besides 2, 3 and 4 runs the work initializer.
        switch (kind) {
            case 2:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) target).cleanUp();
            case 3:
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.i((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) target);
            case 4:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) target).loadClientMetrics();
            default:
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.a((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) target);
        }
    }

    @Override
    public Object apply(Object sessionEvent) {
        return com.google.firebase.sessions.EventGDTLogger.a((com.google.firebase.sessions.EventGDTLogger) target, (com.google.firebase.sessions.SessionEvent) sessionEvent);
    }

    @Override
    public void onConsentInfoUpdateFailure(com.google.android.ump.FormError formError) {
        com.pelbemex.android.startup.FirstActivity.onConsentUpdateFailed((com.pelbemex.android.startup.FirstActivity.ConsentInterface) target, formError);
    }

    @Override
    public void onActivityResult(Object isGranted) {
        // The result arrives untyped and is cast to Boolean, so a non-Boolean value throws here.
        com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity.onPermissionResult((com.pelbemex.android.onboarding.permissions.NotificationPermissionActivity) target, (Boolean) isGranted);
    }
}
