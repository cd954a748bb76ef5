/*
 * Sets the horizontal gaps between video cards in a collection row. The first item gets both the
 * left and the right margin. The last item gets the left-margin size on its right, so the row ends
 * with the same inset it starts with. Every other item gets only the right margin.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.youtube;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.R;

public class YoutubeCollectionItemDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A list with one item takes this branch only. An unattached view reports -1, which
        // matches the last-item test when the adapter is empty (count 0, so 0 - 1 = -1).
        if (parent.getChildAdapterPosition(view) == 0) {
            // first item on recycler view
            outRect.left = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_left_margin);
            outRect.right = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_right_margin);
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            // last item
            outRect.right = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_left_margin);
        } else {
            outRect.right = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_right_margin);
        }
    }
}
