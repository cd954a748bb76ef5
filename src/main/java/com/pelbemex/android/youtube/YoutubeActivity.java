package com.pelbemex.android.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;
import com.pelbemex.android.base.BaseActivity;
import com.pelbemex.android.databinding.ItemVideoListBinding;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.Utils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Plays the video in the extra "videoId". When started from a video strip, the extras
 * "VIDEO_LIST" (the strip's articles, ids being video ids) and "VIDEO_LIST_POSITION" (the tapped
 * one) fill a list below the player; tapping a row plays that video.
 */
public class YoutubeActivity extends BaseActivity {

    private YouTubePlayer player;
    private String videoId;
    private List<Article> items = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        addBackArrow();

        videoId = getIntent().getStringExtra("videoId");
        Serializable list = getIntent().getSerializableExtra("VIDEO_LIST");
        if (list instanceof List) {
            items = (List<Article>) list;
        }
        int position = getIntent().getIntExtra("VIDEO_LIST_POSITION", -1);

        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        // The view follows the activity's lifecycle and releases the player on destroy.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                player = youTubePlayer;
                if (!TextUtils.isEmpty(videoId)) {
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VideoAdapter());
        if (position >= 0 && position < items.size()) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Before the player is ready only the id is kept; onReady then loads it.
     */
    private void play(Article item) {
        videoId = item.getArticleId();
        if (player != null) {
            player.loadVideo(videoId, 0f);
        }
        FBClient.getInstance().articleRead(item.getArticleId(), item.getTitle());
    }

    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemVideoListBinding binding;

            ViewHolder(ItemVideoListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(Article item) {
                binding.title.setText(Utils.getSafeText(item.getTitle()));
                // Stamps are in seconds.
                binding.ago.setReferenceTime(TimeUnit.SECONDS.toMillis(item.getStamp()));
                if (!TextUtils.isEmpty(item.getImage())) {
                    Picasso.get()
                            .load(item.getImage())
                            .placeholder(R.drawable.placeholder)
                            .fit()
                            .centerCrop()
                            .into(binding.image);
                }
                itemView.setOnClickListener(v -> play(item));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
