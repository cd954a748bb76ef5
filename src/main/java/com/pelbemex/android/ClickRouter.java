/*
 * Routes a click to one of several static view-holder handlers, chosen by the integer type fixed
 * when the listener is built. The target object is cast to the class that the chosen handler
 * expects, and is passed to it together with the clicked view. One class can therefore serve many
 * different buttons, with each instance carrying its own owner and route.
 */
package com.pelbemex.android;

import android.view.View;

import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.comment.model.CommentArticle;
import com.pelbemex.android.navigation.home.adapter.viewholders.collection.CollectionViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.commented.CommentedCollectionViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.frontpage.FrontPageViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.more.MoreNewsViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.mostread.MostReadViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.papers.PapersViewHolder;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Must be an instance of the class that its type's case casts to; otherwise the click throws
     * ClassCastException when it happens, not when the listener is built.
     */
    public final Object target;
    public final int type;

    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each case casts target and calls a static handler with it and the view. A type outside 5 to
     * 10 matches no case, so the click is silently ignored.
     */
    @Override
    public final void onClick(View view) {
        // Case 6 expects a CommentArticle, and case 8
        // any CannonInterface.
        switch (type) {
            case 5:
                CollectionViewHolder.onMoreLayoutClick((CollectionViewHolder) target, view);
                return;
            case 6:
                CommentedCollectionViewHolder.CommentedCollectionAdapter.CommentsGridViewHolder.onItemClick((CommentArticle) target, view);
                return;
            case 7:
                FrontPageViewHolder.onSourceClick((FrontPageViewHolder) target, view);
                return;
            case 8:
                MoreNewsViewHolder.onMoreButtonClick((CannonInterface) target, view);
                return;
            case 9:
                MostReadViewHolder.onSourceClick((MostReadViewHolder) target, view);
                return;
            case 10:
                PapersViewHolder.onPapersClick((PapersViewHolder) target, view);
                return;
        }
    }
}
