package com.pelbemex.android.youtube;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;
import com.pelbemex.android.base.BaseActivity;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.navigation.home.adapter.viewholders.youtube.YoutubeItemsAdapter;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plays the video in the extra "videoId". When started from a video strip, the extras
 * "VIDEO_LIST" (the strip's articles, ids being video ids) and "VIDEO_LIST_POSITION" (the tapped
 * one) fill the strip's list below the player.
 */
public class YoutubeActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        addBackArrow();

        String videoId = getIntent().getStringExtra("videoId");
        Serializable list = getIntent().getSerializableExtra("VIDEO_LIST");
        ArrayList<Article> items = list instanceof ArrayList ? (ArrayList<Article>) list : new ArrayList<>();
        int position = getIntent().getIntExtra("VIDEO_LIST_POSITION", -1);

        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        // The view follows the activity's lifecycle and releases the player on destroy.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                if (!TextUtils.isEmpty(videoId)) {
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new YoutubeItemsAdapter(items));
        if (position >= 0 && position < items.size()) {
            recyclerView.scrollToPosition(position);
        }
    }
}
