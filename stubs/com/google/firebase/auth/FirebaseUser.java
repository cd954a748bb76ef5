// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth): a user of the local sign-in
// service, anonymous until a Google account is linked to it.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private String googleId;
    private String displayName;
    private String email;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    /** The local accounts carry no photo. */
    public Uri getPhotoUrl() {
        return null;
    }

    public boolean isAnonymous() {
        return googleId == null;
    }

    /** As on Android, the user's own profile comes first; it holds the linked Google name and email. */
    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        displayName = request.getDisplayName();
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        return FirebaseAuth.getInstance().delete(this);
    }

    String getGoogleId() {
        return googleId;
    }

    void linkGoogle(String googleId, String name, String email) {
        this.googleId = googleId;
        if (displayName == null) {
            displayName = name;
        }
        if (this.email == null) {
            this.email = email;
        }
    }
}
