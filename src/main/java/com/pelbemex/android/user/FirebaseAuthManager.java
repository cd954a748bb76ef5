/*
 * Reacts to Firebase sign-in changes by recording the current user and syncing bookmarks and the
 * home-screen layout through the database manager. addListener registers the static handler. On
 * sign-in, the handler sets the user id and then, for each data set, restores the remote copy when
 * the local one is empty and backs up the local one otherwise. On sign-out it clears both the user
 * and the id.
 */
package com.pelbemex.android.user;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.pelbemex.android.bookmarks.BookmarksManager;
import com.pelbemex.android.firebasedatabase.FDBManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.utils.KoritaEvents;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FirebaseAuthManager {
    private static final FirebaseAuthManager ourInstance = new FirebaseAuthManager();
    private FirebaseUser user;

    /**
     * Callback for the home restore; only a true result announces the new layout on the event bus.
     */
    private static void postHomeUpdated(boolean restored) {
        if (restored) {
            EventBus.getDefault().post(new KoritaEvents.HomeUpdated());
        }
    }

    private static void onAuthStateChanged(@NonNull FirebaseAuth auth) {
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            FirebaseAuthManager.getInstance().setUser(user);
            FDBManager.getInstance().userId = user.getUid();
            // Local bookmarks win when there are any: a non-empty list is pushed as the backup,
            // and only an empty one pulls the remote copy.
            if (BookmarksManager.getInstance().getItems().isEmpty())
                FDBManager.getInstance().restoreBookmarks();
            else
                FDBManager.getInstance().backupBookmarks(BookmarksManager.getInstance().getItems());

            final List<HomeViewModel> oldList = HomeManager.getInstance().getItemsFiltered();
            if (oldList == null || oldList.isEmpty()) {
                FDBManager.getInstance().restoreHomeScreen(FirebaseAuthManager::postHomeUpdated);
            } else {
                // The backup carries the enabled fixed rows, as HomeManager.setItems' backup does:
                // a restore turns off the fixed rows it lacks.
                FDBManager.getInstance().backup(HomeManager.getInstance().addingEnabledSticky(oldList));
            }
        } else {
            FirebaseAuthManager.getInstance().setUser(null);
            // An empty string, not null, marks that nobody is signed in.
            FDBManager.getInstance().userId = "";
        }
    }

    public static FirebaseAuthManager getInstance() {
        return ourInstance;
    }

    private FirebaseAuthManager() {
    }

    /**
     * None of the syncing above happens until this is called; the handler then runs on changes of
     * auth state.
     */
    public void addListener() {
        FirebaseAuth.getInstance().addAuthStateListener(FirebaseAuthManager::onAuthStateChanged);
    }

    public FirebaseUser getUser() {
        return user;
    }

    public void setUser(FirebaseUser user) {
        this.user = user;
    }
}
