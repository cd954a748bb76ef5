/*
 * Routes a click to the activity's reset or save handler, or to a row holder's selection toggle,
 * passing the stored argument and the clicked view; target and argument are fixed when the
 * listener is built.
 */
package com.pelbemex.android.onboarding;

import android.view.View;

import com.pelbemex.android.home.model.HomeViewModel;

// kind 0: reset, kind 1: save, otherwise: toggle an item's selection
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;
    public final Object argument;

    public ActionClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // The casts follow kind, so target and argument must be built to match it or the click
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((NewsListSelectionActivity) target)
                    .onResetClicked(((NewsListSelectionActivity.EditHomeAdapter) this.argument), v);
                break;
            case 1:
                ((NewsListSelectionActivity) target)
                    .onSaveClicked(((NewsListSelectionActivity.EditHomeAdapter) this.argument), v);
                break;
            default:
                ((NewsListSelectionActivity.EditHomeAdapter.ItemViewHolder) target)
                    .toggleSelection(((HomeViewModel) this.argument), v);
                break;
        }
    }
}
