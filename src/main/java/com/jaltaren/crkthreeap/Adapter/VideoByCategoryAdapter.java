/*
 * Fills list_item_video cards for a list of videos in one category: a title, the category name and
 * a thumbnail chosen from the item's type and duration. The list given to the constructor is kept
 * by reference and read on every bind and every count. RecyclerView drives the order: cards are
 * inflated in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.jaltaren.crkthreeap.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaltaren.crkthreeap.Model.YourVideosChannel;
import com.jaltaren.crkthreeap.R;

import java.util.List;

public class VideoByCategoryAdapter extends RecyclerView.Adapter<VideoByCategoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<YourVideosChannel> videoByCategoryList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail, overflow;

        public MyViewHolder(View view) {
            // The title, count and thumbnail views are resolved once here and reused each time
            // this card is rebound.
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }


    public VideoByCategoryAdapter(Context mContext, List<YourVideosChannel> albumList) {
        this.mContext = mContext;
        this.videoByCategoryList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The thumbnail rules match LatestVideosAdapter, with two differences. A duration of "7"
        // shows the bundled tss drawable. Two of the loads bind Glide to the adapter's Context
        // instead of the card's own view.
        YourVideosChannel album = videoByCategoryList.get(position);
        holder.title.setText(album.getVideoTitle());
        holder.count.setText(album.getCategoryName());
        // Both getVideoType() and getVideoDuration() have equalsIgnoreCase called on them, so
        // neither may be null when its check is reached.
        if (videoByCategoryList.get(position).getVideoType().equalsIgnoreCase("youtube")) {
            Glide.with(mContext).load("http://img.youtube.com/vi/" + videoByCategoryList.get(position).getVideoId() + "/hqdefault.jpg").error(R.drawable.tss).into(holder.thumbnail);
        } else if(videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("tube")||videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("frame")||videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("6.00")||videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("3.00")||videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("4.00")){
            Glide.with(holder.itemView.getContext())
                    .load("http://img.youtube.com/vi/" + videoByCategoryList.get(position).getVideoUrl() + "/hqdefault.jpg")
                    .error(R.drawable.tss).into(holder.thumbnail);
        }

        else {
            if (videoByCategoryList.get(position).getVideoDuration().equalsIgnoreCase("7")){
                Glide.with(holder.itemView.getContext()).load(R.drawable.tss).into(holder.thumbnail);
            } else{
                // This is the fallback for every other item: the server's upload path with
                // getVideoThumbnail() appended. No error image is set here.
                Glide.with(mContext).load("http://media-host.example/logicmaster/banglatvapplication/newgtvapp/your_videos_channel/upload/" + album.getVideoThumbnail()).into(holder.thumbnail);
            }
        }
    }

    @Override
    public int getItemCount() {
        return videoByCategoryList.size();
    }




}
