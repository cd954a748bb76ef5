/*
 * Carries asynchronous results back into ConfigsManager through one class whose integer kind picks
 * its role. Kinds 0 and 1 are passed to saveToDisk and, after a successful write, stamp the update
 * time and drop the manager's cached model so the next read reloads from disk. Kind 2 is the
 * location success listener, which hands the last known location to onLocationFound.
 */
package com.pelbemex.android.configs;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ConfigsResultListener implements ConfigsManager.ConfigsInterface, OnSuccessListener {
    public final Object target;
    public final int kind;
    public ConfigsResultListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

    /**
     * Both branches do the same work; a failed write leaves the old model and timestamp in place.
     * target must be a ConfigsManager.
     */
    public final void handleResult(boolean result) {
        switch (this.kind) {
            case 0:
                if (result) {
                    ConfigsManager.CONFIGS_LAST_UPDATE_TIME = System.currentTimeMillis();
                    ConfigsManager manager = (ConfigsManager) target;
                    manager.configs = null;
                }
                return;
            default:
            if (result) {
                    ConfigsManager.CONFIGS_LAST_UPDATE_TIME = System.currentTimeMillis();
                    ConfigsManager manager = (ConfigsManager) target;
                    manager.configs = null;
                }
        }
    }

    public final void onSuccess(Object result) {
        // A null location, meaning none is known, is ignored by onLocationFound.
        final Location location = (Location) result;
        final ConfigsManager manager = (ConfigsManager) this.target;
        ConfigsManager.onLocationFound(manager, location);
    }
}
