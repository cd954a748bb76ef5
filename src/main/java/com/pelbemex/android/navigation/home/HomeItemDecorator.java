/*
 * Sets the vertical spacing between home list items from dimension resources, chosen by the item's
 * position and view type.
 */
package com.pelbemex.android.navigation.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.R;

public class HomeItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // A negative position means the view has no adapter position, so its offsets stay as the
        // parent call set them.
        if (position < 0) return;

        // Check if it's the last item
        if (position == parent.getAdapter().getItemCount() - 1) {
            // The last item always gets the top margin plus a separate bottom margin, whatever its
            // view type.
            outRect.top = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.first_home_item_margin_top);
            outRect.bottom = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.last_home_item_margin_bottom);
        } else {
            int viewType = parent.getAdapter().getItemViewType(position);
            // These view types get no vertical margins
            if (-1 == viewType
                    || 8 == viewType
                    || 12 == viewType
                    || 13 == viewType) {
                outRect.top = 0;
                outRect.bottom = 0;
            } else {
                outRect.top = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.first_home_item_margin_top);
                outRect.bottom = KoritaApplication.getContext().getResources().getDimensionPixelSize(R.dimen.home_item_margin_bottom);
            }
        }
    }
}
