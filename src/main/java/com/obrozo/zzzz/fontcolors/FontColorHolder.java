/*
 * Sets a tapped swatch as the text shadow of the editor's selected text sticker. The color is read
 * from the androidcolors array at the row's adapter position, not from the adapter's item list.
 * The shadow radius and offsets come from static fields that start at 0 and are read on every tap.
 * The static selectedColor is shared by every holder and keeps the last color applied.
 */
package com.obrozo.zzzz.fontcolors;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaopo.flying.logoSticker.TextSticker;
import com.obrozo.zzzz.EditorJob.ActivityEditor;

public class FontColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * These fields are static, so a value set once applies to every swatch row until it is
     * changed.
     */
    public static int selectedColor;
    public static int shadowDx;
    public static int shadowDy;
    public static int shadowRadius;
    RoundedImageView colorView;

    public FontColorHolder(View view) {
        super(view);
        this.colorView = view.findViewById(R.id.fontColorHolder);
        this.colorView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == this.colorView) {
            if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
                ActivityEditor.currentTextSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
                // getColor returns 0 when the array slot at getAdapterPosition() holds no value.
                TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                selectedColor = colors.getColor(getAdapterPosition(), 0);
                colors.recycle();

                // Paint removes the shadow layer when the radius is 0, so while shadowRadius is
                // still 0 a tap produces no visible shadow.
                ActivityEditor.currentTextSticker.textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedColor);
                // Redrawing the sticker view makes the new shadow appear at once.
                ActivityEditor.stickerView.invalidate();
                return;
            }
            // This branch runs when the selected sticker is not a TextSticker. That includes no
            // selection, because instanceof is false for null.
            Toast.makeText(view.getContext(), "Cant Apply shadow on Drawable", Toast.LENGTH_LONG).show();
        }
    }
}
