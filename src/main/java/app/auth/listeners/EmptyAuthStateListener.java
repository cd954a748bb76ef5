/*
 * Meets the Firebase auth-state listener contract with an empty callback, so every state change is
 * ignored.
 */
package app.auth.listeners;

import com.google.firebase.auth.FirebaseAuth;

public final class EmptyAuthStateListener implements FirebaseAuth.AuthStateListener {
    @Override // com.google.firebase.auth.FirebaseAuth.AuthStateListener
    public void onAuthStateChanged(FirebaseAuth auth) {
    }
}
