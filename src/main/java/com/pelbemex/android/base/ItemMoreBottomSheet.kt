/*
 * Bottom sheet of like, comment, save and share actions for one Article read from its arguments.
 * newInstance stores the article under "article", and onCreateView inflates the binding and reads
 * the article back. setItem then labels the rows, sets their icons from InteractionsManager and
 * BookmarksManager, and wires the clicks. Saving and sharing are handed to the host activity,
 * which onAttach requires to implement ArticleActivityInterface.
 */
package com.pelbemex.android.base

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelbemex.android.R
import com.pelbemex.android.bookmarks.BookmarksManager
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ItemMoreOptionsBinding
import com.pelbemex.android.interactions.InteractionsManager
import com.pelbemex.android.model.article.Article
import com.pelbemex.android.utils.KoritaEvents.CommentEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class ItemMoreBottomSheet : BottomSheetDialogFragment() {

    private var callingActivity: ArticleActivityInterface? = null
    private var binding: ItemMoreOptionsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails at attach time rather than having its save and share
        // clicks dropped later.
        if (context is ArticleActivityInterface) {
            callingActivity = context
        } else {
            throw RuntimeException("$context must implement ArticleActivityInterface")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that after detach the save and share clicks reach no activity.
        callingActivity = null
    }

    @SuppressLint("SetTextI18n")
    fun setItem(article: Article?) {
        // A null article only resets the icons and counts; labels and click listeners are left
        // unset.
        if (article == null) {
            toggleSave(false)
            toggleLike(false)
            binding?.likeCount?.text = null
            binding?.commentCount?.text = null
            return
        }
        toggleLike(InteractionsManager.getInstance().isLiked(article))
        binding?.like?.text = ConfigsManager.string("LikeLabel")
        binding?.likes?.setOnClickListener {
            InteractionsManager.getInstance().like(article)
            // The icon is read back from the manager after the like call rather than flipped
            // locally.
            toggleLike(InteractionsManager.getInstance().isLiked(article))
        }
        // Zero hides the count; for example, 1500 likes show as "(1.5K)" in an English locale.
        // Counts are not refreshed after a click.
        if (article.liked() > 0) {
            binding?.likeCount?.text = "(${convertNumber(article.liked())})"
        } else {
            binding?.likeCount?.text = null
        }
        binding?.comment?.text = ConfigsManager.string("CommentItem")
        binding?.comments?.setOnClickListener {
            // The comment action is passed on through the default EventBus, and the sheet then
            // closes.
            EventBus.getDefault().post(CommentEvent(article))
            dismiss()
        }
        if (article.commented() > 0) {
            binding?.commentCount?.text = "(${convertNumber(article.commented())})"
        } else {
            binding?.commentCount?.text = null
        }
        var inBookmarks: Boolean = BookmarksManager.getInstance().contains(article)
        toggleSave(inBookmarks)
        binding?.bookmark?.text = ConfigsManager.string("SaveItem")
        binding?.bookmark?.setOnClickListener {
            callingActivity?.saveItem(article)
            // Unlike the like row, this flips a local flag instead of asking BookmarksManager
            // again, so the icon expects saveItem to toggle the bookmark.
            toggleSave(!inBookmarks)
            inBookmarks = !inBookmarks
        }
        binding?.share?.text = ConfigsManager.string("ShareLabel")
        binding?.share?.setOnClickListener {
            callingActivity?.shareItem(article)
            dismiss()
        }
    }

    private fun convertNumber(number: Int): String {
        // Uses the device's default locale with the short compact style, so 1200 becomes "1.2K" in
        // English and the output differs by language.
        val formatter = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT)
        return formatter.format(number.toLong())
    }

    private fun toggleSave(toggleOn: Boolean) {
        // Does nothing while the binding is null, that is, before onCreateView.
        binding?.let {
            binding?.bookmark?.setCompoundDrawablesWithIntrinsicBounds(if (toggleOn) R.drawable.ic_save else R.drawable.ic_outline_save, 0, 0, 0)
        }
    }

    private fun toggleLike(toggleOn: Boolean) {
        binding?.let {
            binding?.like?.setCompoundDrawablesWithIntrinsicBounds(if (toggleOn) R.drawable.ic_heart else R.drawable.ic_outline_heart, 0, 0, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemMoreOptionsBinding.inflate(inflater, container, false)
        // May be null when the sheet was created with a null article, and setItem handles that
        // case.
        val item = requireArguments().getSerializable("article") as Article?
        setItem(item)
        return binding!!.root
    }

    companion object {
        @JvmStatic
        fun newInstance(item: Article?) =
                ItemMoreBottomSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("article", item)
                    }
                }
    }
}
