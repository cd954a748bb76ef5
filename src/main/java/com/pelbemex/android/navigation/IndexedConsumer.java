package com.pelbemex.android.navigation;

import com.google.android.gms.ads.AdView;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;

import java.util.function.Consumer;

/**
 * type picks the action: 0 resumes and 1 pauses an AdView; any other value marks a HomeViewModel
 * as an ad.
 */
public final class IndexedConsumer implements Consumer {
    public final int type;

    public IndexedConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object object) {
        // The argument is cast by type, so it must match.
        switch (this.type) {
            case 0:
                NavigationActivity.resumeAd((AdView)object);
                return;
            case 1:
                NavigationActivity.pauseAd((AdView)object);
                return;
            default:
                HomeManager.markAsAd((HomeViewModel)object);
        }
    }
}
