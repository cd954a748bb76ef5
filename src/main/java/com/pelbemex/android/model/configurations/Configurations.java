/*
 * Models a list of configuration entries. The class is itself an ArrayList of Item, so a top-level
 * JSON array maps straight into it with one Item per element. Each Item carries an action, icon,
 * title and subtitle plus four flags. Subtitle is the only field that can be changed after
 * parsing.
 */
package com.pelbemex.android.model.configurations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Configurations extends ArrayList<Configurations.Item> {

    public static class Item {

        @SerializedName("action")
        @Expose
        private String action;
        @SerializedName("icon")
        @Expose
        private String icon;
        @SerializedName("isAccount")
        @Expose
        private boolean isAccount;
        /**
         * The JSON key is "isNotifications", while the field and its getter use the singular.
         */
        @SerializedName("isNotifications")
        @Expose
        private boolean isNotification;
        @SerializedName("isOpenLink")
        @Expose
        private boolean isOpenLink;
        @SerializedName("premiumExcluded")
        @Expose
        private boolean premiumExcluded;
        @SerializedName("subtitle")
        @Expose
        private String subtitle;
        @SerializedName("title")
        @Expose
        private String title;

        public String getAction() {
            return action;
        }

        public String getIcon() {
            return icon;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isAccount() {
            return isAccount;
        }

        public boolean isNotification() {
            return isNotification;
        }

        public boolean isOpenLink() {
            return isOpenLink;
        }

        public boolean isPremiumExcluded() {
            return premiumExcluded;
        }
        /**
         * The only setter, so callers can replace the subtitle after parsing while every other
         * field keeps its parsed value.
         */
        public void setSubtitle(final String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
