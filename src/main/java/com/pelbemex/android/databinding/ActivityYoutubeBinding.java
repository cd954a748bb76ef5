/*
 * Exposes the YouTube player view and the RecyclerView of the YouTube screen as fields; it has no
 * inflate helper of its own.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** Binding for activity_youtube. */
public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Receives both views already cast and keeps them in final fields for the binding's lifetime.
   */
  protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.youtubePlayerView = youtubePlayerView;
  }
}
