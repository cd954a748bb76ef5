package com.pelbemex.android;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Type 0 hands the task result to the delete callback; any other value goes to the update
 * callback.
 */
public final class ProfileSuccessListener implements OnSuccessListener {
    public final int type;
    public final Function1 callback;

    public ProfileSuccessListener(int i, Function1 function1) {
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                ProfileActivity.invokeDeleteResult(obj, this.callback);
                return;
            default:
                ProfileActivity.invokeUpdateResult(obj, this.callback);
                return;
        }
    }
}
