package com.pelbemex.android.branchdeeplink;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares an article link through the system share sheet.
 */
public class Share {

    public static void shareDeepLink(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
