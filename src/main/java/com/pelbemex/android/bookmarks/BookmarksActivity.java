/*
 * Hosts the bookmarks list screen and handles the item actions raised from it. While started it
 * listens on the default EventBus for ArticleMoreEvent and opens the more sheet for that article.
 * Saving from that sheet toggles the bookmark in BookmarksManager and then redraws the list
 * fragment, and sharing pulls a link out of the article action string.
 */
package com.pelbemex.android.bookmarks;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelbemex.android.R;
import com.pelbemex.android.base.ArticleActivityInterface;
import com.pelbemex.android.base.BaseActivity;
import com.pelbemex.android.base.ItemMoreBottomSheet;
import com.pelbemex.android.branchdeeplink.Share;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ActivityBookmarksBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.utils.KoritaEvents.ArticleMoreEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookmarksActivity extends BaseActivity implements ArticleActivityInterface{

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityBookmarksBinding.inflate(getLayoutInflater()).getRoot());

        setSupportActionBar(baseBinding.toolbar);
        addBackArrow();

        baseBinding.toolbarTitle.setText(ConfigsManager.string("BookmarksTitle"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, so more taps are only handled while
        // the screen is visible and the subscriber is not registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void openItemMore(ArticleMoreEvent event) {
        ItemMoreBottomSheet.newInstance(event.getItem()).show(getSupportFragmentManager(), "bottom_sheet_more_fragment");
    }

    @Override
    public void saveItem(Article item) {
        // Acts as a toggle: an item already bookmarked (same article id, ignoring case) is
        // removed, and any other item is added at the front of the list.
        if(BookmarksManager.getInstance().contains(item)){
            BookmarksManager.getInstance().deleteItem(item);
        }
        else {
            BookmarksManager.getInstance().saveItem(item);
        }
        ((BookmarksFragment) getSupportFragmentManager().findFragmentById(R.id.bookmarks_fragment)).refresh();
    }

    @Override
    public void shareItem(Article item) {
        if(!TextUtils.isEmpty(item.getArticleAction())) {
            // For an action such as "x::y::z" the split gives three parts and "z" is shared; with
            // fewer than three parts nothing is shared.
            String[] referringLinks = item.getArticleAction().split("::");
            if(referringLinks.length > 2){
                Share.shareDeepLink(this, referringLinks[2]);
            }
        }
    }
}
