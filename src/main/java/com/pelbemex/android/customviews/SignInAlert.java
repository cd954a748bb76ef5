/*
 * Shows a sign-in bottom sheet that cannot be cancelled and routes its two buttons. Sign-in posts
 * a KoritaSignIn event on the default EventBus for a subscriber to act on. Skip either signs in
 * anonymously through Firebase Auth, then posts UserAuth and closes the sheet, or just closes it
 * when a user already exists.
 */
package com.pelbemex.android.customviews;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.pelbemex.android.databinding.AlertSignInBinding;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.KoritaEvents;

import org.greenrobot.eventbus.EventBus;

public abstract class SignInAlert {

    public static BottomSheetDialog show(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        AlertSignInBinding binding = AlertSignInBinding.inflate(LayoutInflater.from(context),
                null, false);
        binding.skip.setOnClickListener(v -> skipSignIn(dialog));
        binding.signInButton.setOnClickListener(view -> postSignInRequest());

        dialog.setContentView(binding.getRoot());
        // Back press and outside touches cannot close the sheet. Only the skip path, or code
        // holding the returned dialog, dismisses it, since the sign-in button leaves it open.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private static void skipSignIn(BottomSheetDialog dialog) {
        // With no current user, the dismiss waits for the anonymous sign-in to complete.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            FirebaseAuth.getInstance()
                    .signInAnonymously()
                    .addOnCompleteListener(task -> finishSignIn(dialog, task));
        } else dialog.dismiss();
        // Tracked in both branches, and before the anonymous sign-in has completed.
        FBClient.getInstance().trackEvent("login", "skipped");
    }

    private static void postSignInRequest() {
        EventBus.getDefault().post(new KoritaEvents.KoritaSignIn());
    }

    /**
     * Called on completion whether the task succeeded or failed, so UserAuth is posted and the
     * sheet closes in both cases.
     */
    private static void finishSignIn(BottomSheetDialog sheet, Task<AuthResult> task) {
        EventBus.getDefault().post(new KoritaEvents.UserAuth());
        sheet.dismiss();
    }
}
