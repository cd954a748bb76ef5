/*
 * Receives the list of home view models once it is ready.
 */
package com.pelbemex.android.navigation.home;

import com.pelbemex.android.home.model.HomeViewModel;

import java.util.List;

public interface HomeCallback {

    void onResponse(List<HomeViewModel> list);

}
