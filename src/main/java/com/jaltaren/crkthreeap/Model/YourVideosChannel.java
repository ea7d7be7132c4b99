/*
 * Gson-mapped video record from the API's video list. Each field is filled from the JSON key named
 * in its SerializedName, and a key missing from the answer leaves the field null. On a tap,
 * FragmentTwo passes the type, URL, id, duration, title and description to
 * Utility.intentionLoader.
 */
package com.jaltaren.crkthreeap.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of the API's "YourVideosChannel" list. The duration field carries the link type that
 * Utility.intentionLoader routes on.
 */
public class YourVideosChannel {

/**
 * The tap in FragmentTwo passes neither the category name nor the thumbnail.
 */
@SerializedName("category_name")
@Expose
private String categoryName;
@SerializedName("video_title")
@Expose
private String videoTitle;
@SerializedName("video_url")
@Expose
private String videoUrl;
@SerializedName("video_id")
@Expose
private String videoId;
@SerializedName("video_thumbnail")
@Expose
private String videoThumbnail;
@SerializedName("video_duration")
@Expose
private String videoDuration;
@SerializedName("video_description")
@Expose
private String videoDescription;
@SerializedName("video_type")
@Expose
private String videoType;

public String getCategoryName() {
return categoryName;
}

public String getVideoTitle() {
return videoTitle;
}

public String getVideoUrl() {
return videoUrl;
}

public String getVideoId() {
return videoId;
}

public String getVideoThumbnail() {
return videoThumbnail;
}

public String getVideoDuration() {
return videoDuration;
}

public String getVideoDescription() {
return videoDescription;
}

public String getVideoType() {
return videoType;
}

}
