/*
 * Applies a tapped font to the text sticker selected in the editor, then calls resizeText and
 * redraws the sticker view. When the selection is not a text sticker, it shows a short toast and
 * leaves the selection unchanged.
 */
package com.obrozo.zzzz.fonts;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.xiaopo.flying.logoSticker.TextSticker;
import com.obrozo.zzzz.EditorJob.ActivityEditor;

public class FontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView fontLabel;

    public FontHolder(View view) {
        super(view);
        this.fontLabel = view.findViewById(R.id.fonts);
        this.fontLabel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // instanceof is false when getCurrentSticker() returns null, so with nothing selected the
        // toast branch runs.
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            ActivityEditor.currentTextSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
            // The file is chosen by the name "f" + getAdapterPosition() + ".ttf", not by the item's stored path, so
            // the font assets must follow that naming.
            ActivityEditor.currentTextSticker.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "f" + getAdapterPosition() + ".ttf"));
            // resizeText is called after the new typeface has been set, so it works with the new
            // font.
            ActivityEditor.currentTextSticker.resizeText();
            ActivityEditor.stickerView.invalidate();
            return;
        }
        Toast.makeText(view.getContext(), "Cant Apply font on Drawable", Toast.LENGTH_SHORT).show();
    }
}
