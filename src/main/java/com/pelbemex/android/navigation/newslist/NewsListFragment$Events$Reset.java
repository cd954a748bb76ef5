package com.pelbemex.android.navigation.newslist;

/**
 * Carries no data; receiving it drops the search filter and re-applies the current category.
 */
public class NewsListFragment$Events$Reset {

}
