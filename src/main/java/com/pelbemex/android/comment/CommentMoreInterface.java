/*
 * Two callbacks the comment options sheet calls for its Edit and Delete buttons.
 */
package com.pelbemex.android.comment;

public interface CommentMoreInterface {
    void edit();
    void delete();
}
