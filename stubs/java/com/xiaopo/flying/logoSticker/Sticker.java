/*
 * Replacement for the sticker library's base sticker (see StickerView): something drawn on the
 * sticker canvas within its bounds.
 */
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class Sticker {

    /** Where the sticker stands on the canvas. */
    protected final RectF bounds = new RectF();

    public abstract void draw(Canvas canvas);

    public boolean contains(float x, float y) {
        return bounds.contains(x, y);
    }
}
