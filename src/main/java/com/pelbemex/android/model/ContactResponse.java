/*
 * Gson target for a reply whose "sucess" key holds a boolean result.
 */
package com.pelbemex.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactResponse {

    @SerializedName("sucess")
    @Expose
    private boolean sucess;


    public boolean isSucess() {
        return sucess;
    }

}
