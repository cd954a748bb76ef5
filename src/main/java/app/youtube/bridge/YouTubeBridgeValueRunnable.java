package app.youtube.bridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

/**
 * Carries a float to a player object. Codes 0 to 2 need the target to be a YouTubePlayerBridge,
 * and all other codes need a WebViewYouTubePlayer. Otherwise the cast throws ClassCastException.
 */
public final class YouTubeBridgeValueRunnable implements Runnable {
    public final Object target;
    public final float value;
    public final int action;

    public YouTubeBridgeValueRunnable(Object obj, float f, int i) {
        this.action = i;
        this.target = obj;
        this.value = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        float f = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                YouTubePlayerBridge.h((YouTubePlayerBridge) obj, f);
                return;
            case 1:
                YouTubePlayerBridge.d((YouTubePlayerBridge) obj, f);
                return;
            case 2:
                YouTubePlayerBridge.a((YouTubePlayerBridge) obj, f);
                return;
            default:
                WebViewYouTubePlayer.d((WebViewYouTubePlayer) obj, f);
                return;
        }
    }
}
