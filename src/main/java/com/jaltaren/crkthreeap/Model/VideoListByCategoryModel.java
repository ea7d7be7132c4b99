/*
 * Gson wrapper for ApiService's "cat_id" calls, filled from the "YourVideosChannel" key like the
 * other two models; the getter and setter hand the list through without null checks or copying.
 */
package com.jaltaren.crkthreeap.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListByCategoryModel {

@SerializedName("YourVideosChannel")
@Expose
private List<YourVideosChannel> yourVideosChannel = null;

public VideoListByCategoryModel() {
}

public VideoListByCategoryModel(List<YourVideosChannel> yourVideosChannel) {
this.yourVideosChannel = yourVideosChannel;
}

public List<YourVideosChannel> getYourVideosChannel() {
return yourVideosChannel;
}

public void setYourVideosChannel(List<YourVideosChannel> yourVideosChannel) {
this.yourVideosChannel = yourVideosChannel;
}

}
