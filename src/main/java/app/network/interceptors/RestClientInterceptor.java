package app.network.interceptors;

import com.pelbemex.android.network.RestClient;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RestClientInterceptor implements Interceptor {
  // Selects which RestClient interceptor this instance delegates to.
  public final int id;

  public RestClientInterceptor(int id) {
    this.id = id;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) {
    // Ids 0 to 3 are explicit; any other id, negatives included, goes to the default branch.
    switch (id) {
      case 0:
        return RestClient.interceptHeaders(chain);
      case 1:
        return RestClient.interceptUserAgent(chain);
      case 2:
        return RestClient.interceptCache(chain);
      case 3:
        return RestClient.interceptOfflineCache(chain);
      // An unknown id reaches interceptLogging rather than throwing.
      default:
        return RestClient.interceptLogging(chain);
    }
  }
}
