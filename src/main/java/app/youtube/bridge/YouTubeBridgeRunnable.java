package app.youtube.bridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/**
 * Calls one of three bridge helpers chosen by the action code. Codes other than 0 and 1 take the
 * last helper.
 */
public final class YouTubeBridgeRunnable implements Runnable {
    public final int action;
    public final YouTubePlayerBridge bridge;

    public YouTubeBridgeRunnable(YouTubePlayerBridge youTubePlayerBridge, int i) {
        this.action = i;
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        YouTubePlayerBridge youTubePlayerBridge = this.bridge;
        switch (i) {
            case 0:
                YouTubePlayerBridge.j(youTubePlayerBridge);
                return;
            case 1:
                YouTubePlayerBridge.k(youTubePlayerBridge);
                return;
            default:
                YouTubePlayerBridge.b(youTubePlayerBridge);
                return;
        }
    }
}
