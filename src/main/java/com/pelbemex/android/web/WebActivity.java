/*
 * Hosts an article page, with the toolbar, share and open-externally buttons and the progress bar
 * wired up in onCreate. onBackPressed decides between going back a page, swapping the web view for
 * the before-you-go list, and closing. The toolbar's up arrow goes through the same decision.
 * beforeYouGoView stays null until that list is built, and the back logic and onDestroy both
 * branch on it.
 */
package com.pelbemex.android.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.ads.beforeyougo.BeforeYouGoAction;
import com.pelbemex.android.ads.beforeyougo.BeforeYouGoView;
import com.pelbemex.android.branchdeeplink.Share;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ActivityWebBinding;
import com.pelbemex.android.tracking.FBClient;

import kotlin.Unit;

/**
 * Shows the page in the extra "web_url" inside the app. The toolbar shows the page's host and
 * offers share and open-in-browser. Leaving the page for the first time after a new most-read
 * list arrived shows the "before you go" list once; back from there closes the screen.
 */
public class WebActivity extends AppCompatActivity {

    private ActivityWebBinding binding;
    private String url;
    private BeforeYouGoView beforeYouGoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // May be null when the extra is missing; the title and load steps below guard for that.
        url = getIntent().getStringExtra("web_url");

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icn_back_toolbar);
        }
        // The host is null for URLs such as "about:blank", so the title falls back to "" rather
        // than showing null.
        binding.toolbarTitle.setText(url != null && Uri.parse(url).getHost() != null ? Uri.parse(url).getHost() : "");

        binding.share.setOnClickListener(v -> Share.shareDeepLink(this, url));
        // Opening externally goes through ActivityCannon with the page URL as the command
        // argument, just as the before-you-go actions do through fire.
        binding.externally.setOnClickListener(v -> fire(ActivityCannon.buildFire(ActivityCannon.GOTO_EXTERNAL_LINK, url)));

        // The bar is shown on each page start, including redirects and in-page navigation, and
        // hidden when loading finishes.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Receives 0 to 100 as the page loads and moves the same bar the client above shows and
        // hides.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
            }
        });

        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar's up arrow through onBackPressed, so it steps back through page
        // history and can also show the before-you-go list.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back walks the page history first. At its start, the "before you go" list is shown if it
     * has not been seen for the current most-read list; otherwise the screen closes.
     */
    @Override
    public void onBackPressed() {
        // Once the list is showing, the web view's history is skipped, so a second back press
        // closes the screen instead of paging back behind the list.
        if (beforeYouGoView == null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        // Needs a non-empty most-read list that has not been seen yet; with neither an unseen list
        // nor history, back closes at once.
        if (beforeYouGoView == null && !ConfigsManager.getInstance().hasSeenBeforeYouGo()
                && !ConfigsManager.getInstance().getMostRead().isEmpty()) {
            showBeforeYouGo();
            return;
        }
        super.onBackPressed();
    }

    private void showBeforeYouGo() {
        // Marked before building the view, so even if this activity is recreated, the list is not
        // offered again for the same most-read list.
        ConfigsManager.getInstance().markHasSeenBeforeYouGo();
        beforeYouGoView = new BeforeYouGoView(this);
        // The callback is a Kotlin function returning Unit, so the lambda must return
        // Unit.INSTANCE; each chosen action is passed to fire.
        binding.beforeYouGoList.addView(beforeYouGoView.load(action -> {
            fire(action);
            return Unit.INSTANCE;
        }));
        // Hides the page so the list takes its place.
        binding.webView.setVisibility(View.GONE);
        binding.beforeYouGoList.setVisibility(View.VISIBLE);
        FBClient.track(BeforeYouGoAction.Companion.getName(), BeforeYouGoAction.SHOWN.getEvent());
    }

    private void fire(String command) {
        ActivityCannon.INSTANCE.fire(command, this);
    }

    @Override
    protected void onDestroy() {
        // The view exists only if showBeforeYouGo ran.
        if (beforeYouGoView != null) {
            beforeYouGoView.onDestroy();
        }
        // Destroys the WebView before super.onDestroy to release its page and JavaScript state.
        binding.webView.destroy();
        super.onDestroy();
    }
}
