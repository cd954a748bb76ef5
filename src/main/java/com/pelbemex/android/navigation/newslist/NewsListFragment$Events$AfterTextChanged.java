package com.pelbemex.android.navigation.newslist;

/**
 * Posted to the news list with the current search text; a null or empty term restores the selected
 * category.
 */
public class NewsListFragment$Events$AfterTextChanged {
    public String searchTerm;

    public NewsListFragment$Events$AfterTextChanged(String searchTerm) {
        this.searchTerm = searchTerm;
    }
}
