package com.pelbemex.android.configs;

import com.pelbemex.android.model.configs.ConfigsModel;

import retrofit2.Response;

/**
 * Result of ConfigsManager.downloadConfigurations(ConfigsInterface): onResponse gets every reply,
 * successful or not; onError a failed request.
 */
public interface ConfigsInterface {

    void onResponse(Response<ConfigsModel> response);

    void onError(Throwable t);
}
