/*
 * Lists fonts in a RecyclerView. It inflates a font_holder row for each FontItem and draws each
 * row's label in that item's font. Taps on the rows are handled by FontHolder.
 */
package com.obrozo.zzzz.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontHolder> {
    Context context;
    ArrayList<FontItem> fonts = new ArrayList<>();

    public FontAdapter(Context context, ArrayList<FontItem> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public void onBindViewHolder(FontHolder fontHolder, int position) {
        // Each bind creates a new Typeface from the asset at the item's path, so typefaces are
        // rebuilt as the list scrolls. createFromAsset throws if no asset exists at that path.
        fontHolder.fontLabel.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts.get(position).getPath()));
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FontHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_holder, viewGroup, false));
    }
}
