// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): a local sign-in service that
// keeps its users in memory for the life of the process. Anonymous users get a fresh id; a Google
// credential signs in the user that Google account was linked to, or a new one. The Google id
// token is the stand-in GoogleSignInAccount's "sub=..&email=..&name=.." query string.
// Tasks complete at once and, like auth-state listeners, report on the main looper.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> usersByGoogleId = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            setCurrentUser(new FirebaseUser(newUid()));
        }
        return result(currentUser);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Uri token = new Uri.Builder().encodedQuery(credential.getIdToken()).build();
        String googleId = token.getQueryParameter("sub");
        if (googleId == null) {
            // This fails with IllegalArgumentException here, where Firebase fails with
            // FirebaseAuthInvalidCredentialsException.
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed."));
        }
        FirebaseUser user = usersByGoogleId.get(googleId);
        if (user == null) {
            user = new FirebaseUser(newUid());
            user.linkGoogle(googleId, token.getQueryParameter("name"), token.getQueryParameter("email"));
            usersByGoogleId.put(googleId, user);
        }
        setCurrentUser(user);
        return result(user);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        Uri token = new Uri.Builder().encodedQuery(credential.getIdToken()).build();
        String googleId = token.getQueryParameter("sub");
        FirebaseUser owner = usersByGoogleId.get(googleId);
        if (googleId == null || (owner != null && owner != user)) {
            // This fails with IllegalStateException here, where Firebase gives
            // FirebaseAuthUserCollisionException.
            return Tasks.forException(new IllegalStateException("This credential is already associated with a different user account."));
        }
        user.linkGoogle(googleId, token.getQueryParameter("name"), token.getQueryParameter("email"));
        usersByGoogleId.put(googleId, user);
        return result(user);
    }

    /**
     * This always succeeds at once here; Firebase can fail with
     * FirebaseAuthRecentLoginRequiredException when the last sign-in is too old.
     */
    Task<Void> delete(FirebaseUser user) {
        usersByGoogleId.remove(user.getGoogleId());
        if (user == currentUser) {
            setCurrentUser(null);
        }
        return Tasks.forResult(null);
    }

    private void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        Handler handler = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : listeners) {
            handler.post(() -> listener.onAuthStateChanged(this));
        }
    }

    private Task<AuthResult> result(FirebaseUser user) {
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    private String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
