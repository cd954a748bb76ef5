package com.pelbemex.android.localnewsselection;

import android.content.DialogInterface;

/**
 * One listener class serves both confirm dialogs, and kind picks the action.
 */
public final class LocalNewsSelectionClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final LocalNewsSelectionActivity activity;

    public LocalNewsSelectionClickListener(LocalNewsSelectionActivity localNewsSelectionActivity, int kind) {
        this.kind = kind;
        this.activity = localNewsSelectionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        LocalNewsSelectionActivity localNewsSelectionActivity = this.activity;
        // Kind 0 saves. Every other value, not just 1, discards.
        switch (kind) {
            case 0:
                LocalNewsSelectionActivity.onSaveConfirmed(localNewsSelectionActivity, dialogInterface, which);
                return;
            default:
                LocalNewsSelectionActivity.onDiscardConfirmed(localNewsSelectionActivity, dialogInterface, which);
                return;
        }
    }
}
