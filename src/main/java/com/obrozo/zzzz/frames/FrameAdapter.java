/*
 * Shows frame images in a RecyclerView and loads each one by resource id through Glide. The useAds
 * overlay is shown only on frames flagged as selected. The list is kept in a static field so that
 * FrameHolder can look up the tapped frame by position.
 */
package com.obrozo.zzzz.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.freelogomaker.owlogomakers.R;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter<FrameHolder> {

    public static ArrayList<Frame> frames = new ArrayList<>();
    Context context;

    public FrameAdapter(ArrayList<Frame> frames, Context context){
        // this.frames writes the static field, so each new adapter replaces the list that every
        // FrameHolder reads.
        this.frames =frames;
        this.context =context;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, int position) {
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous item's overlay state.
        if (frames.get(position).isSelected()) holder.frameView.setVisibility(View.VISIBLE);
        else holder.frameView.setVisibility(View.GONE);
        Glide.with(this.context).load(frames.get(position).getImageId()).into(holder.imageView);

    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FrameHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frames_image_holder, viewGroup, false));
    }
}
