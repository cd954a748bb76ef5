/*
 * Drives drag-to-reorder and swipe-toward-start gestures on RecyclerView rows and passes the
 * results to the adapter through ItemTouchHelperInterface. Holders that implement
 * DraggableInterface can refuse dragging and receive selection and clear callbacks. The
 * constructor's drag and swipe flags switch each gesture on or off as a whole. The constructor
 * also loads a tinted icon, a background colour and a margin.
 */
package com.pelbemex.android.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

public class KoritaItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    private int xMarkMargin;
    private ItemTouchHelperInterface adapterInterface;
    private boolean swipe, drag;
    private Drawable background;
    private Drawable xMark;

    public KoritaItemTouchHelper(final Context context,
                                 final ItemTouchHelperInterface adapterInterface,
                                 final boolean drag,
                                 final boolean swipe) {
        // ItemTouchHelper takes its flags from getMovementFlags below, which this class overrides.
        super(0, ItemTouchHelper.LEFT);

        background = new ColorDrawable(context.getColor(R.color.colorAccent));
        xMark = ContextCompat.getDrawable(context, R.drawable.icn_delete_sweep_grey);
        xMark.setColorFilter(ContextCompat.getColor(context, R.color.listBackground), PorterDuff.Mode.SRC_ATOP);
        xMarkMargin = (int) context.getResources().getDimension(R.dimen.margin_medium);

        this.adapterInterface = adapterInterface;
        this.drag = drag;
        this.swipe = swipe;
    }

    @Override
    public void clearView(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof DraggableInterface) {
            ((DraggableInterface) viewHolder).clearView();
        }
    }

    /**
     * A DraggableInterface holder that reports not draggable can only be swiped toward START.
     * Every other holder can also be dragged up, down, START or END.
     */
    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DraggableInterface) {
            if (!((DraggableInterface) viewHolder).isDraggable())
                return makeMovementFlags(0, ItemTouchHelper.START);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END,
                ItemTouchHelper.START);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // False turns swiping off for every row, even though getMovementFlags always grants START.
        return swipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Controls only whether a long press begins a drag; the movement flags still limit the
        // directions.
        return drag;
    }

    @Override
    public void onChildDraw(final Canvas c,
                            final RecyclerView recyclerView,
                            final RecyclerView.ViewHolder viewHolder,
                            final float dX, final float dY,
                            final int actionState,
                            final boolean isCurrentlyActive) {
        final View itemView = viewHolder.itemView;

        // NO_POSITION means the holder is removed or pending an update. No
        // translation is drawn for it.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * The target decides the move. A target that is not a draggable DraggableInterface rejects it.
     * Returning true tells ItemTouchHelper the item moved, so onItemMove is expected to reorder
     * the data and notify the adapter.
     */
    @Override
    public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder srcViewHolder, final RecyclerView.ViewHolder targetViewHolder) {
        if (targetViewHolder instanceof DraggableInterface) {
            if (((DraggableInterface) targetViewHolder).isDraggable()) {
                adapterInterface.onItemMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSelectedChanged(@Nullable final RecyclerView.ViewHolder viewHolder, final int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder instanceof DraggableInterface) {
            ((DraggableInterface) viewHolder).onSelectedChanged();
        }
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        // This can be RecyclerView.NO_POSITION (-1) if the holder is pending an update, and it is
        // passed on unchanged.
        int position = viewHolder.getAdapterPosition();
        adapterInterface.onSwiped(position);
    }

    /**
     * Implemented by the adapter: positions are adapter positions taken from the view holders.
     */
    public interface ItemTouchHelperInterface {
        void onItemMove(int fromPosition, int toPosition);

        void onSwiped(int position);
    }

    /**
     * Implemented by view holders that need drag and selection callbacks or want to block
     * dragging.
     */
    public interface DraggableInterface {
        boolean isDraggable();

        void onSelectedChanged();

        void clearView();
    }

}
