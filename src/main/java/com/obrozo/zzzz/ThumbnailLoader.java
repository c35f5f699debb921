package com.obrozo.zzzz;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Makes an image view a cell of the two-column saved work grid: a square half the screen wide,
 * the image cropped to fill it.
 */
public class ThumbnailLoader {

    private final int size;

    public ThumbnailLoader(Context context) {
        this.size = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public void applyTo(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
