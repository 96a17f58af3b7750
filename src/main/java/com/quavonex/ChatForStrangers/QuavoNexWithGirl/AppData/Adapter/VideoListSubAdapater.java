/*
 * Feeds a RecyclerView with one row per VideoItem, binding its thumbnail and four text fields. A
 * tap starts VideoPlayerActivity with the tapped index and a copy of the whole list. The adapter
 * keeps the caller's list rather than its own copy, and replaceDataList swaps that list out.
 * setContext must run before the first row is inflated or tapped, because both inflating and
 * starting the player use that context.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity.VideoPlayerActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model.VideoItem;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils.BindUtils;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one folder's videos with thumbnail, name, duration, size and date. A tap plays the list
 * from that row.
 */
public class VideoListSubAdapater extends RecyclerView.Adapter<VideoListSubAdapater.MyHolder> {

    /**
     * getItemCount and onBindViewHolder both read this list, so its size decides how many rows
     * exist and each position indexes straight into it.
     */
    private List<VideoItem> videoItemList;
    /**
     * Used to inflate rows and to start the player, and null until setContext is called, so that
     * call has to come before the adapter is attached.
     */
    private Context context;

    public VideoListSubAdapater(List<VideoItem> videoItemList) {
        this.videoItemList = videoItemList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void replaceDataList(List<VideoItem> videoItemList) {
        this.videoItemList = videoItemList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        VideoItem videoItem = videoItemList.get(position);
        BindUtils.loadImageRadius(holder.img_thumbnail, videoItem.getDATA());
        holder.txt_name.setText(videoItem.getDISPLAY_NAME());
        holder.txt_duration.setText(videoItem.getDURATION());
        holder.txt_size.setText(videoItem.getSIZE());
        holder.txt_date.setText(videoItem.getDATE());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                // The position is read when the tap happens, not when the row was bound, so a row
                // that has since moved reports where it stands now.
                intent.putExtra("position", holder.getAdapterPosition());
                // The extra is a new ArrayList holding the same items, so swapping or changing
                // this adapter's list afterwards does not alter what the player was given.
                intent.putExtra("list", new ArrayList<>(videoItemList));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoItemList.size();
    }

    /**
     * Looks up the five row views once, when the row is inflated, so each later bind only sets
     * values and does not search the layout again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView img_thumbnail;
        public TextView txt_name, txt_duration, txt_size, txt_date;

        public MyHolder(View view) {
            super(view);
            img_thumbnail = view.findViewById(R.id.img_thumbnail);
            txt_name = view.findViewById(R.id.txt_name);
            txt_duration = view.findViewById(R.id.txt_duration);
            txt_size = view.findViewById(R.id.txt_size);
            txt_date = view.findViewById(R.id.txt_date);
        }
    }
}
