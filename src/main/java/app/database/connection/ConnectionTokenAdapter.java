package app.database.connection;

import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.Context;
import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Adapts the database token provider to the connection layer. Each request passes the provider,
 * scheduler, refresh flag and callback to one static helper.
 */
public final class ConnectionTokenAdapter implements ConnectionTokenProvider {
    public final ScheduledExecutorService scheduler;
    public final TokenProvider tokenProvider;

    public ConnectionTokenAdapter(TokenProvider tokenProvider, ScheduledExecutorService scheduler) {
        this.tokenProvider = tokenProvider;
        this.scheduler = scheduler;
    }

    @Override // com.google.firebase.database.connection.ConnectionTokenProvider
    public final void getToken(boolean forceRefresh, ConnectionTokenProvider.GetTokenCallback callback) {
        Context.a(this.tokenProvider, this.scheduler, forceRefresh, callback);
    }
}
