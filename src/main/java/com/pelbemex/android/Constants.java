/*
 * Shared asset paths and preference keys: CONFIGS and MORE_PATH carry an {EDITION} placeholder
 * inside the path, and THEME is the night-mode key ActivityCannon writes and KoritaApplication
 * reads.
 */
package com.pelbemex.android;

import java.io.File;

public abstract class Constants {
    public static String CONFIGS = "json/{EDITION}".concat(File.separator).concat("configs.json");
    public static String MORE_PATH = "json/{EDITION}".concat(File.separator).concat("more.json");
    public static String EDITIONS_PATH = "json/editions.json";

    public static String GROUP_ID = "GroupID";

    public static String PRIVACY_NOTICE = "privacy_notice";

    public static String RATING_CANCELLED = "rating_denied";
    public static String APP_RATED = "app_rated";

    public static String THEME = "selected_theme";
}
