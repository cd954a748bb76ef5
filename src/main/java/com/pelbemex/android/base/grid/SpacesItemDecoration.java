/*
 * Pads every RecyclerView cell by the same inset on all four sides. RecyclerView calls
 * getItemOffsets for each child during layout and insets the child by the returned outRect.
 */
package com.pelbemex.android.base.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

/**
 * Puts margin_smal around every cell, so neighbouring cells are two margins apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The dimension is converted to whole pixels for the current density, and it is read again
        // on each call rather than cached.
        final int space = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_smal);
        outRect.left = space;
        outRect.right = space;
        outRect.top = space;
        outRect.bottom = space;
    }
}
