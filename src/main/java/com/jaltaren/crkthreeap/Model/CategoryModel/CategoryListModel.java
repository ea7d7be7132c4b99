/*
 * Gson wrapper for ApiService's category calls, mapping the JSON key "YourVideosChannel" to a list
 * that stays null when the key is absent; the getter and setter pass the list through without
 * copying.
 */
package com.jaltaren.crkthreeap.Model.CategoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListModel {

@SerializedName("YourVideosChannel")
@Expose
private List<YourVideosChannel> yourVideosChannel = null;

public CategoryListModel() {
}

public CategoryListModel(List<YourVideosChannel> yourVideosChannel) {
super();
this.yourVideosChannel = yourVideosChannel;
}

public List<YourVideosChannel> getYourVideosChannel() {
return yourVideosChannel;
}

public void setYourVideosChannel(List<YourVideosChannel> yourVideosChannel) {
this.yourVideosChannel = yourVideosChannel;
}

}
