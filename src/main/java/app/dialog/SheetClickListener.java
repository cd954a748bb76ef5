package app.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelbemex.android.customviews.SignInAlert;
import com.pelbemex.android.customviews.ThemeAlert;

/**
 * kind 0 sends the click to SignInAlert. Every other value goes to ThemeAlert, so an unexpected
 * kind never throws here.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public SheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignInAlert.onSkipClicked(this.dialog, view);
                return;
            default:
                ThemeAlert.onDismissClicked(this.dialog, view);
                return;
        }
    }
}
