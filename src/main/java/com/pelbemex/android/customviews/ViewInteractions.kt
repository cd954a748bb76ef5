/*
 * Shows "more" and "info" buttons for an article and turns their clicks into events on the default
 * EventBus that carry the article. The layout is inflated in init except in the layout editor.
 * setItem dereferences the binding with !!, so it needs a runtime-inflated view.
 * setWhiteInteractions tints both icons white or removes the tint.
 */
package com.pelbemex.android.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelbemex.android.databinding.ViewInteractionsBinding
import com.pelbemex.android.model.article.Article
import com.pelbemex.android.utils.KoritaEvents.ArticleInfoEvent
import com.pelbemex.android.utils.KoritaEvents.ArticleMoreEvent
import org.greenrobot.eventbus.EventBus

class ViewInteractions(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var binding: ViewInteractionsBinding? = null
    private var isWhite: Boolean = false

    init {
        load(context)
    }

    private fun load(context: Context) {
        // In the layout editor nothing is inflated and binding stays null.
        if (isInEditMode) return
        // attachToParent is false because the root is added explicitly as a child on the next
        // line.
        binding = ViewInteractionsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding!!.root)
    }

    fun setItem(article: Article) {
        // Each call replaces both listeners, so a posted event always holds the most recently set
        // article.
        binding!!.more.setOnClickListener { EventBus.getDefault().post(ArticleMoreEvent(article)) }
        binding!!.info.setOnClickListener { EventBus.getDefault().post(ArticleInfoEvent(article)) }
    }

    fun setWhiteInteractions(isWhite: Boolean) {
        this.isWhite = isWhite
        if (isWhite) {
            binding?.more?.setColorFilter(ContextCompat.getColor(context, android.R.color.white))
            binding?.info?.setColorFilter(ContextCompat.getColor(context, android.R.color.white))
        } else {
            // Clearing the filter brings back the icons' own drawable colors.
            binding?.more?.clearColorFilter()
            binding?.info?.clearColorFilter()
        }
    }
}
