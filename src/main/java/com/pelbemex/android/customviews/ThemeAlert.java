/*
 * Shows a bottom sheet of three theme choices, preselected from the int stored under
 * Constants.THEME in the default shared preferences: 1 for day, 2 for night, anything else for
 * auto. On OK, a choice that differs from the stored value becomes a CHANGE_THEME command built
 * and fired through ActivityCannon, and the choice is tracked. Cancel only dismisses. Each opening
 * is tracked as the "theme_alert" action.
 */
package com.pelbemex.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.Constants;
import com.pelbemex.android.databinding.AlertThemeBinding;
import com.pelbemex.android.tracking.FBClient;

public abstract class ThemeAlert {

    public static void show(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to -1 when nothing is stored. Any value other than 1 or 2, such as -1 or 5,
        // checks auto.
        int initialTheme = sp.getInt(Constants.THEME, -1);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        AlertThemeBinding binding = AlertThemeBinding.inflate(LayoutInflater.from(context), null, false);
        switch (initialTheme) {
            case 1:
                binding.themeDay.setChecked(true);
                break;
            case 2:
                binding.themeNight.setChecked(true);
                break;
            default:
                binding.themeAuto.setChecked(true);
                break;
        }
        binding.cancel.setOnClickListener(view -> dismissDialog(dialog));
        // The chosen theme's CHANGE_THEME command fires only when it differs from the stored value.
        // The sheet is dismissed in every case.
        binding.ok.setOnClickListener(view -> {
            String command;
            if (binding.themeNight.isChecked()) {
                // An unchanged choice only dismisses the sheet: no command and no tracking
                // run.
                if (initialTheme == 2) {
                    dialog.dismiss();
                    return;
                }
                command = ActivityCannon.buildFire("CHANGE_THEME", String.valueOf(2));
                // Casts the context passed to show to an Activity, so a non-Activity context
                // throws ClassCastException here when a changed theme is confirmed.
                ActivityCannon.INSTANCE.fire(command, (Activity) context);
                FBClient.getInstance().trackEvent("theme_selected", "theme_night");
            } else if (binding.themeDay.isChecked()) {
                if (initialTheme == 1) {
                    dialog.dismiss();
                    return;
                }
                command = ActivityCannon.buildFire("CHANGE_THEME", String.valueOf(1));
                ActivityCannon.INSTANCE.fire(command, (Activity) context);
                FBClient.getInstance().trackEvent("theme_selected", "theme_day");
            } else if (binding.themeAuto.isChecked()) {
                // Uses the same -1 as the preference default, so confirming auto with no theme
                // stored counts as unchanged and fires nothing.
                if (initialTheme == -1) {
                    dialog.dismiss();
                    return;
                }
                command = ActivityCannon.buildFire("CHANGE_THEME", String.valueOf(-1));
                ActivityCannon.INSTANCE.fire(command, (Activity) context);
                FBClient.getInstance().trackEvent("theme_selected", "theme_auto");
            }
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // Tracked right after the sheet is shown, whatever the user then picks.
        FBClient.getInstance().trackAction("theme_alert");
    }

    private static void dismissDialog(BottomSheetDialog dialog) {
        dialog.dismiss();
    }
}
