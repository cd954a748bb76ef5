/*
 * Receives dismissal of the privacy options form opened by ActivityCannon and hands any FormError
 * to ActivityCannon.handleConsentResult.
 */
package com.pelbemex.android;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ActivityCannon.handleConsentResult(formError);
    }
}
