/*
 * Fills the text of the editor's selected text sticker with the tapped thumbnail's image. The
 * image resource is decoded to a bitmap and set as a shader on the sticker's text paint, then the
 * sticker view is redrawn. Any other selection, including none, gets a short toast instead.
 */
package com.obrozo.zzzz.thumbnails;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.xiaopo.flying.logoSticker.TextSticker;
import com.obrozo.zzzz.EditorJob.ActivityEditor;

public class ThumbnailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView thumbnail;

    public ThumbnailHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.thumbnail);
        thumbnail.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            ActivityEditor.currentTextSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();

            // CLAMP on both axes extends the bitmap's edge pixels beyond its bounds, so text
            // larger than the image is filled with edge colors, not a repeated tile. The bitmap is
            // decoded again on every tap.
            ActivityEditor.currentTextSticker.textPaint.setShader(new BitmapShader(BitmapFactory.decodeResource(view.getResources(),
                    ThumbnailAdapter.thumbnails.get(getAdapterPosition()).getImageId()), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            ActivityEditor.stickerView.invalidate();
        } else {
            Toast.makeText(view.getContext(), "Can't Apply Gradients On Drawable", Toast.LENGTH_SHORT).show();
        }
    }

}
