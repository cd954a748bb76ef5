// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin). Its id
// token is the query string "sub=<id>&email=<email>&name=<name>", which the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String id, String email, String displayName) {
        idToken = new Uri.Builder()
                .appendQueryParameter("sub", id)
                .appendQueryParameter("email", email)
                .appendQueryParameter("name", displayName)
                .build()
                .getEncodedQuery();
    }

    public String getIdToken() {
        return idToken;
    }
}
