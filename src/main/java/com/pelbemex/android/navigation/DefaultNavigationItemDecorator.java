/*
 * Adds vertical spacing around list items from the dimension margin_smal. Every item gets that
 * space below it, and items in the first row also get it above them. For a GridLayoutManager the
 * first row spans getSpanCount() positions; for any other layout manager it is position 0 only.
 */
package com.pelbemex.android.navigation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

/**
 * Spacing for the navigation tabs' lists: margin_smal below every item, and above the first row
 * (the first span of a grid).
 */
public class DefaultNavigationItemDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int space = parent.getContext().getResources().getDimensionPixelSize(R.dimen.margin_smal);
        // Example: a grid with 3 spans gives firstRow 3, so positions 0, 1 and 2 get top space. A
        // LinearLayoutManager gives 1, so only position 0 does.
        final int firstRow = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        final int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition returns a negative value (NO_POSITION) for a view with no
        // adapter position, so that view gets no top space.
        if (position >= 0 && position < firstRow) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
