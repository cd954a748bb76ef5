/*
 * Routes a click to one of three handlers fixed at construction by kind. Kind 0 sends a string to
 * SearchActivity's history chip handler and kind 1 to its category chip handler. Any other value
 * opens an article through a result row's view holder.
 */
package com.pelbemex.android.search;

import android.view.View;

import com.pelbemex.android.model.article.Article;

import java.io.Serializable;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;
    public final Serializable arg;


    public ActionClickListener(Object target, Serializable arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // The target and arg must match the kind, or the casts throw ClassCastException.
        switch(this.kind) {
            case 0: {
                ((SearchActivity) target).historyChipClicked((String) arg, view);
                break;
            }
            case 1: {
                ((SearchActivity) target).categoryChipClicked((String) arg, view);
                break;
            }
            default: {
                ((SearchActivity.SearchAdapter.ItemViewHolder) target).openArticle((Article) arg, view);
            }
        }
    }
}
