// Stand-in for Firebase Auth's UserInfo (com.google.firebase.auth): one profile of a user.
package com.google.firebase.auth;

public interface UserInfo {
    String getDisplayName();

    String getEmail();
}
