/*
 * Sets the spacing around each grid cell from its adapter position and view type. Type 2 gets
 * small side margins. Other cells alternate by position parity, so outer edges get a medium margin
 * and inner edges a small one. Top and bottom always get a medium margin, which puts two medium
 * margins between rows.
 */
package com.pelbemex.android.base.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

public class GridItemDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The adapter must be attached, or getAdapter() returns null here.
        final int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));


        if (viewType == 2) {
            outRect.left = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_smal);
            outRect.right = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_smal);
            outRect.top = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
            outRect.bottom = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
        } else {
            // Position 0 gets medium left and small right, and position 1 the mirror. When cells
            // alternate between two columns, the gap between them is two small margins. A view
            // being removed reports -1, and -1 % 2 is -1 in Java, so it takes the odd branch.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                outRect.right = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_smal);
                outRect.top = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                outRect.bottom = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
            } else {
                outRect.left = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_smal);
                outRect.right = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                outRect.top = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
                outRect.bottom = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
            }
        }
    }
}
