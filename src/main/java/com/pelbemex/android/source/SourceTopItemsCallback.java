/*
 * Hands loaded top items back to a source activity: it keeps the activity given at construction
 * and passes each loaded list to SourceActivity.loadWithTopItems together with that activity.
 */
package com.pelbemex.android.source;

import com.pelbemex.android.network.RestClient;

import java.util.List;

public final class SourceTopItemsCallback implements RestClient.TopItemsCallback {

    public final SourceActivity activity;

    public SourceTopItemsCallback(SourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopItemsLoaded(List items) {
        SourceActivity.loadWithTopItems(activity, items);
    }
}
