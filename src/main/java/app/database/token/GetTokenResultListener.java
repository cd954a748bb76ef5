package app.database.token;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;

/**
 * Receives both outcomes of a token request and passes each one, with the completion listener, to
 * the auth token provider.
 */
public final class GetTokenResultListener implements OnSuccessListener, OnFailureListener {
    public final TokenProvider.GetTokenCompletionListener listener;

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        AndroidAuthTokenProvider.e(this.listener, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast assumes the task yields a GetTokenResult. Any other result type throws
        // ClassCastException.
        AndroidAuthTokenProvider.b(this.listener, (GetTokenResult) obj);
    }

    public GetTokenResultListener(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, int i) {
        this.listener = getTokenCompletionListener;
    }
}
