/*
 * Holds one grid cell's image. On a tap it records the cell's position in SaveWork.selectedIndex
 * and starts ShowSave, which reads that index to pick the file.
 */
package com.obrozo.zzzz.SavedWork;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.ThumbnailLoader;

public class SavedWorkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView imageView;

    public SavedWorkViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.image);
        new ThumbnailLoader(view.getContext()).applyTo(this.imageView);
        this.imageView.setOnClickListener(this);
    }

    public void onClick(View view) {
        if (view == this.imageView) {
            // The index must be set before startActivity, because ShowSave reads it in onCreate.
            SaveWork.selectedIndex = getAdapterPosition();
            view.getContext().startActivity(new Intent(view.getContext(), ShowSave.class));
        }
    }
}
