/*
 * Turns a list of YourVideosChannel items into grid cards, each showing a title, the category name
 * and a thumbnail. The fragment builds one adapter for each loaded list and passes that list in.
 * RecyclerView then calls onCreateViewHolder to inflate list_item_video cards and onBindViewHolder
 * to fill them by position. The thumbnail source is picked from the item's video type and duration
 * fields.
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

public class LatestVideosAdapter extends RecyclerView.Adapter<LatestVideosAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored by reference, not copied, so the count and each bind follow
     * whatever that list holds at the time.
     */
    private List<YourVideosChannel> latestVideoslist;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail, overflow;

        /**
         * Each view is looked up once per inflated card, so rebinding a recycled card does not
         * search the layout again.
         */
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }


    public LatestVideosAdapter(Context mContext, List<YourVideosChannel> albumList) {
        this.mContext = mContext;
        this.latestVideoslist = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The thumbnail rules are checked in order. A "youtube" type loads the YouTube hqdefault
        // image for getVideoId(). A duration of "tube", "frame", "6.00", "3.00" or "4.00" loads
        // the same kind of image, but keyed by getVideoUrl(). A duration of "7" shows the bundled
        // iconmain image. Anything else loads getVideoThumbnail() from the server's upload folder.
        YourVideosChannel album = latestVideoslist.get(position);
        holder.title.setText(album.getVideoTitle());
        holder.count.setText(album.getCategoryName());

        // equalsIgnoreCase is called on the returned type, and on the duration when the type is
        // not "youtube". A null in either field at that point throws NullPointerException.
        if (latestVideoslist.get(position).getVideoType().equalsIgnoreCase("youtube")) {
            // Only the two YouTube branches set tss as an error image, so a failed load in those
            // cases still fills the card.
            Glide.with(holder.itemView.getContext())
                    .load("http://img.youtube.com/vi/" + latestVideoslist.get(position).getVideoId() + "/hqdefault.jpg")
                    .error(R.drawable.tss).into(holder.thumbnail);
        } else if(latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("tube")||latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("frame")||latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("6.00")||latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("3.00")||latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("4.00")){
            Glide.with(holder.itemView.getContext())
                    .load("http://img.youtube.com/vi/" + latestVideoslist.get(position).getVideoUrl() + "/hqdefault.jpg")
                    .error(R.drawable.tss).into(holder.thumbnail);
        }

        else {
            if (latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("7")){
                Glide.with(holder.itemView.getContext()).load(R.mipmap.iconmain).into(holder.thumbnail);
            } else{
                // Glide ties the request to the ImageView, so a recycled card's earlier load is
                // replaced rather than left to finish into the wrong card.
                Glide.with(holder.itemView.getContext()).load("http://media-host.example/logicmaster/banglatvapplication/newgtvapp/your_videos_channel/upload/" + album.getVideoThumbnail()).into(holder.thumbnail);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so items added to it later appear only
        // after the adapter is notified.
        return latestVideoslist.size();
    }




}
