/*
 * Binds each file in the array to a grid cell by loading it with Glide into the holder's
 * imageView. Position n shows files[n], the same index the holder later stores in
 * SaveWork.selectedIndex.
 */
package com.obrozo.zzzz.SavedWork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.freelogomaker.owlogomakers.R;

import java.io.File;

public class SavedWorkAdapter extends RecyclerView.Adapter<SavedWorkViewHolder> {
    Context context;
    public static File[] files;

    public SavedWorkAdapter(File[] savedFiles, Context context) {
        files = savedFiles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null array, as when the saved folder is absent, throws here and is reported as zero
        // items.
        try {
            return files.length;
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(SavedWorkViewHolder savedWorkViewHolder, int position) {
        Glide.with(this.context).load(files[position]).into(savedWorkViewHolder.imageView);
    }

    @Override
    public SavedWorkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching the inflated cell to the RecyclerView.
        return new SavedWorkViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_item, viewGroup, false));
    }
}
