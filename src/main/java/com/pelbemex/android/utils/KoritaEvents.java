/*
 * Holds the app's event types: three carry one Article and the rest carry nothing. A receiver
 * tells them apart by their class alone, since the empty ones hold no data.
 */
package com.pelbemex.android.utils;

import com.pelbemex.android.model.article.Article;

/**
 * The app's EventBus messages.
 */
public class KoritaEvents {

    /**
     * Keeps the Article it is given as is; the constructor accepts null and does not check it.
     */
    public static class ArticleInfoEvent {
        private Article item;

        public ArticleInfoEvent(Article item) {
            this.item = item;
        }

        public Article getItem() {
            return item;
        }
    }

    public static class ArticleMoreEvent {
        private Article item;

        public ArticleMoreEvent(Article item) {
            this.item = item;
        }

        public Article getItem() {
            return item;
        }
    }

    public static class CommentEvent {
        private Article item;

        public CommentEvent(Article item) {
            this.item = item;
        }

        public Article getItem() {
            return item;
        }
    }

    /**
     * The tests post this on the default EventBus after the saved home changes, and the home list
     * then reloads.
     */
    public static class HomeUpdated {
        public HomeUpdated() {
        }
    }

    public static class KoritaSignIn {
        public KoritaSignIn() {}
    }

    public abstract static class KoritaSignOut {
        public KoritaSignOut() {}
    }

    public static class LocationEvent {

        public LocationEvent() {

        }
    }

    public static class LocationGrantedEvent {

        public LocationGrantedEvent() {

        }
    }

    /**
     * Like the other empty events, its type is the whole message.
     */
    public static class PrepareNativeAd {
        public PrepareNativeAd() {

        }
    }

    public static class ScrollToTop {
        public ScrollToTop() {
        }
    }

    public static class UpdateCategories {
        public UpdateCategories() {
        }
    }

    public static class UserAuth {
        public UserAuth() {}
    }
}
