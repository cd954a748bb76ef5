package app.observers;

import androidx.lifecycle.Observer;

import com.pelbemex.android.interactions.InteractionsManager;

import java.util.List;

/**
 * Passes each observed value to one initializer: kind 0 likes, 1 unlikes, and anything else
 * comments. The value must be a List, or the cast throws.
 */
public final class InteractionsObserver implements Observer {
    public final int kind;
    public final InteractionsManager manager;

    public InteractionsObserver(InteractionsManager interactionsManager, int i) {
        this.kind = i;
        this.manager = interactionsManager;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        InteractionsManager interactionsManager = this.manager;
        switch (kind) {
            case 0:
                InteractionsManager.initLikes(interactionsManager, (List) obj);
                return;
            case 1:
                InteractionsManager.initUnlikes(interactionsManager, (List) obj);
                return;
            default:
                InteractionsManager.initComments(interactionsManager, (List) obj);
                return;
        }
    }
}
