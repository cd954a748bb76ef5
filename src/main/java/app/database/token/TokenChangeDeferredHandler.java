package app.database.token;

import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

/**
 * Hands the executor, the token change listener and the arriving provider to the app-check
 * provider for code 0, or to the auth provider for any other code.
 */
public final class TokenChangeDeferredHandler implements Deferred.DeferredHandler {
    public final TokenProvider.TokenChangeListener listener;
    public final ExecutorService executor;
    public final int action;

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        int i = this.action;
        TokenProvider.TokenChangeListener tokenChangeListener = this.listener;
        ExecutorService executorService = this.executor;
        switch (i) {
            case 0:
                AndroidAppCheckTokenProvider.a(executorService, tokenChangeListener, provider);
                return;
            default:
                AndroidAuthTokenProvider.f(executorService, tokenChangeListener, provider);
                return;
        }
    }

    /**
     * Argument order is executor, listener, then action code, which differs from the order the
     * fields are declared in.
     */
    public TokenChangeDeferredHandler(ExecutorService executorService, TokenProvider.TokenChangeListener tokenChangeListener, int i) {
        this.action = i;
        this.executor = executorService;
        this.listener = tokenChangeListener;
    }
}
