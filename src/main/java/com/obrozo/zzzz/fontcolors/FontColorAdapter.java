/*
 * Feeds a RecyclerView of color swatches. onCreateViewHolder inflates a font_color_holder row for
 * each item, and onBindViewHolder sets the swatch background from the item's id only when the mode
 * given to the constructor is 1. Taps on the swatches are handled by FontColorHolder.
 */
package com.obrozo.zzzz.fontcolors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.fonts.FontItem;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorHolder> {
    ArrayList<FontItem> colors = new ArrayList<>();
    int colorMode;

    public FontColorAdapter(ArrayList<FontItem> colors, Context context, int colorMode) {
        this.colors = colors;
        this.colorMode = colorMode;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onBindViewHolder(FontColorHolder fontColorHolder, int position) {
        // Any mode other than 1 leaves the swatch background as it was. getId() is passed to
        // setBackgroundResource as a resource id.
        if (this.colorMode == 1) {
            fontColorHolder.colorView.setBackgroundResource(this.colors.get(position).getId());
        }
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public FontColorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FontColorHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_color_holder, viewGroup, false));
    }
}
