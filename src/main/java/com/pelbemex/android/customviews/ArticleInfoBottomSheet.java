/*
 * Shows an article's source and link in a bottom sheet. newInstance packs the Article into the
 * fragment arguments, and onAttach requires the host context to implement
 * ArticleActivityInterface. onCreateView reads the Article back, fills a configured HTML template
 * with it and makes web addresses in the text clickable. The OK button closes the sheet.
 */
package com.pelbemex.android.customviews;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbemex.android.base.ArticleActivityInterface;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ViewArticleInfoBinding;
import com.pelbemex.android.model.article.Article;

public class ArticleInfoBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the sheet is attached.
     */
    private ArticleActivityInterface activity;

    /**
     * The Article goes into the arguments Bundle, which the framework restores when it recreates
     * the fragment, so it is not lost on recreation.
     */
    public static ArticleInfoBottomSheet newInstance(Article article) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", article);
        ArticleInfoBottomSheet fragment = new ArticleInfoBottomSheet();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException as soon as the sheet attaches to a host that lacks the
        // interface.
        if (context instanceof ArticleActivityInterface) {
            activity = (ArticleActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ArticleActivityInterface");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewArticleInfoBinding binding = ViewArticleInfoBinding.inflate(inflater, container, false);
        // Relies on the sheet having been built through newInstance: without arguments or the
        // "article" entry, this line or the next throws a NullPointerException.
        Article article = (Article) getArguments().getSerializable("article");
        // String.replace substitutes every occurrence. For example, the template "From {SOURCE}:
        // {LINK}" becomes "From " + source link + ": " + url, and only then is it parsed as HTML.
        String text = ConfigsManager.string("ArticleInfo")
                .replace("{SOURCE}", article.getSourceLink())
                .replace("{LINK}", article.getUrl());
        binding.publisherText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        // Runs after setText because it scans the text the view already holds.
        Linkify.addLinks(binding.publisherText, Linkify.WEB_URLS);
        binding.ok.setOnClickListener(v -> dismissSheet());

        return binding.getRoot();
    }

    private void dismissSheet() {
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
