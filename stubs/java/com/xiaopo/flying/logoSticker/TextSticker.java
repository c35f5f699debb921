/*
 * Replacement for the sticker library's text sticker (see StickerView): a line of text drawn with
 * its public paint textPaint, which the app styles.
 */
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextSticker extends Sticker {

    private static final float TEXT_SIZE = 96f;

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public TextSticker(String text) {
        this.text = text;
        textPaint.setTextSize(TEXT_SIZE);
        resizeText();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    /** Measures the text again, after a change of its paint. */
    public void resizeText() {
        bounds.right = bounds.left + textPaint.measureText(text);
        bounds.bottom = bounds.top + textPaint.getFontSpacing();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawText(text, bounds.left, bounds.top - textPaint.ascent(), textPaint);
    }
}
