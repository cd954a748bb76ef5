/*
 * Host-activity contract that fragments use to show or remove the loader and to save home-screen
 * state.
 */
package com.pelbemex.android.navigation;

import android.os.Parcelable;

public interface NavigationActivityInterface {

    Parcelable getHomeScreenState();
    void removeLoader();
    void setHomeScreenState(Parcelable state);
    void showLoader();

}
