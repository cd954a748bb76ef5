// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin). There is
// no account picker: the sign-in intent carries the one local account ("Local User", with an id made
// at random once and kept in the app's preferences) as extras, and a screen that returns the intent
// as its result data signs that account in (see GoogleSignIn.getSignedInAccountFromIntent).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class GoogleSignInClient {
    static final String EXTRA_ID = "id";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_DISPLAY_NAME = "displayName";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Intent getSignInIntent() {
        SharedPreferences preferences = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
        String id = preferences.getString(EXTRA_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(EXTRA_ID, id).apply();
        }
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_EMAIL, "local.user@example.com")
                .putExtra(EXTRA_DISPLAY_NAME, "Local User");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
