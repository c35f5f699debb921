/*
 * Lists thumbnail images in a RecyclerView and loads each item's resource id into its row through
 * Glide. ThumbnailHolder handles taps on the rows.
 */
package com.obrozo.zzzz.thumbnails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.frames.Frame;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailHolder> {

    Context context;
    public static ArrayList<Frame> thumbnails;

    public ThumbnailAdapter(ArrayList<Frame> textures, Context context){
        // The list is stored in a static field so that ThumbnailHolder can read it by position.
        // Each new adapter replaces the list for every holder.
        thumbnails = textures;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        Glide.with(this.context).load(thumbnails.get(position).getImageId()).into(holder.thumbnail);
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item, parent, false));
    }
}
