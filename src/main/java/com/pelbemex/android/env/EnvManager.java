package com.pelbemex.android.env;

import com.pelbemex.android.configs.ConfigsManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class EnvManager {

    public static String getEnv(){
        return "prod";
    }

    /**
     * getEnv is fixed to "prod", so only lambdaPrefixProd is ever read.
     */
    public static String lambdaPrefix(){
        return getEnv().equalsIgnoreCase("prod") ? ConfigsManager.string("lambdaPrefixProd", "PROD_API_ID_PLACEHOLDER") :
                ConfigsManager.string("lambdaPrefixDev", "DEV_API_ID_PLACEHOLDER");
    }

    /**
     * The one setting for a local backend: with the system property korita.backend set (for example
     * http://127.0.0.1:8089/), every request of every client goes to it with its path and query;
     * unset, the hosts the code names stay.
     */
    public static Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty("korita.backend");
        if (backend == null || backend.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl to = HttpUrl.get(backend);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
