/*
 * Holds the JSON answer for one front page block as Gson reads it: a main article, secondary and
 * trailing article lists, and source details, exposed through plain getters.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.frontpage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbemex.android.model.article.Article;

import java.util.ArrayList;
import java.util.List;

public class FrontPageResponse {

 @SerializedName("color")
 @Expose
 private String color;

 @SerializedName("image")
 @Expose
 private String image;

 @SerializedName("mainItem")
 @Expose
 private Article mainItem;

 /**
  * The lists start empty, and that stays when the key is missing because Gson keeps field
  * initializers when it builds the object through the default constructor; an explicit null still
  * replaces them, so callers null-check.
  */
 @SerializedName("secondaryItems")
 @Expose
 private List<Article> secondaryItems = new ArrayList<>();

 @SerializedName("trailingItems")
 @Expose
 private List<Article> trailingItems = new ArrayList<>();

 @SerializedName("source")
 @Expose
 private String source;

 @SerializedName("sourceAction")
 @Expose
 private String sourceAction;

 public String getColor() {
  return color;
 }

 public String getImage() {
  return image;
 }

 public Article getMainItem() {
  return mainItem;
 }

 public List<Article> getSecondaryItems() {
  return secondaryItems;
 }

 public String getSource() {
  return source;
 }

 public String getSourceAction() {
  return sourceAction;
 }

 public List<Article> getTrailingItems() {
  return trailingItems;
 }
}
