package com.pelbemex.android.env;

import com.pelbemex.android.configs.ConfigsManager;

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
}
