package app.youtube.controls;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

/**
 * One click listener serves six player controls. The action code given at construction decides
 * which controller helper receives the click and its view.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final DefaultPlayerUiController controller;
    public final int action;

    public PlayerControlClickListener(DefaultPlayerUiController defaultPlayerUiController, int i) {
        this.action = i;
        this.controller = defaultPlayerUiController;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DefaultPlayerUiController defaultPlayerUiController = this.controller;
        switch (i) {
            case 0:
                DefaultPlayerUiController.a(defaultPlayerUiController, view);
                return;
            case 1:
                DefaultPlayerUiController.b(defaultPlayerUiController, view);
                return;
            case 2:
                DefaultPlayerUiController.e(defaultPlayerUiController, view);
                return;
            case 3:
                DefaultPlayerUiController.c(defaultPlayerUiController, view);
                return;
            case 4:
                DefaultPlayerUiController.f(defaultPlayerUiController, view);
                return;
            // Codes 0 through 4 each have their own helper. Code 5 and any other value, negatives
            // included, end up here.
            default:
                DefaultPlayerUiController.d(defaultPlayerUiController, view);
                return;
        }
    }
}
