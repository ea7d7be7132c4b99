package com.jaltaren.crkthreeap.Model.CategoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category of the API's category list: its id and name.
 */
public class YourVideosChannel {

@SerializedName("cid")
@Expose
private String cid;
@SerializedName("category_name")
@Expose
private String categoryName;

public String getCid() {
return cid;
}

public String getCategoryName() {
return categoryName;
}

}
