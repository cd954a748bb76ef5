package com.pelbemex.android.navigation;

public final class NavigationRunnable implements Runnable {
    public final int type;
    public final NavigationActivity activity;
    public NavigationRunnable(NavigationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void run() {
        // type 0 hides the loader; every other value shows the bottom banner.
        switch (type) {
            default: {
                NavigationActivity$loadBottomBanner$1.showBottomBanner(activity);
                return;
            }
            case 0:
                NavigationActivity.hideLoader(activity);
        }
    }
}
