/*
 * Replacement for the sticker library's canvas: draws its stickers in the order they were added,
 * knows the current one, and a touch makes the sticker under it current, or none.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            currentSticker = null;
            for (Sticker sticker : stickers) {
                if (sticker.contains(event.getX(), event.getY())) {
                    currentSticker = sticker;
                }
            }
            invalidate();
        }
        return true;
    }
}
