/*
 * Lets a front-page fragment ask its host for a group's next page.
 */
package com.pelbemex.android.papers;

public interface PaperHostInterface {

    void getNext(String groupType, String lastItemId);
}
