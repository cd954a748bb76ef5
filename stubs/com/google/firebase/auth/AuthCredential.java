// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth): a Google id token to sign in or link with.
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    String getIdToken() {
        return idToken;
    }
}
