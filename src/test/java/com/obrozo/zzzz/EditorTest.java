/*
 * Drives the editor's pickers in Robolectric, starting each test from startEditor with nothing
 * bought. It checks the effects through ActivityEditor's static sticker and frame views and reads
 * paint values from Robolectric's shadows. The frame tests check the lock overlay and premium
 * prompt for a non-premium user, and that a subscription removes the lock.
 */
package com.obrozo.zzzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.EditorJob.ActivityEditor;
import com.obrozo.zzzz.IAP.ActivitySubcription;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

public class EditorTest extends AppTest {

    /**
     * Touches the bottom-right pixel, away from the text sticker at the canvas's top-left, so that
     * no sticker becomes current. The assert confirms this before a test relies on it.
     */
    private static void touchEmptyCanvas() {
        View canvas = ActivityEditor.stickerView;
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, canvas.getWidth() - 1, canvas.getHeight() - 1, 0));
        assertNull(ActivityEditor.stickerView.getCurrentSticker());
    }

    /**
     * Returns the lock overlay of a frame cell. The cell must already be laid out, since
     * findViewHolderForAdapterPosition gives null otherwise.
     */
    private static View overlay(ActivityEditor editor, int frame) {
        RecyclerView frames = editor.findViewById(R.id.framesRV);
        return frames.findViewHolderForAdapterPosition(frame).itemView.findViewById(R.id.useAds);
    }

    @Test
    public void fontTapSetsTheFontOfItsPosition() {
        ActivityEditor editor = startEditor();
        // Position 1 holds f1.ttf, so the typeface's family name must be that path.
        tapCell(editor, R.id.fontsRV, 1, R.id.fonts);
        Typeface typeface = ActivityEditor.currentTextSticker.textPaint.getTypeface();
        assertEquals("f1.ttf", shadowOf(typeface).getFontDescription().getFamilyName());

        // With no sticker current, a font tap only shows a toast, and the paint keeps the same
        // typeface object.
        touchEmptyCanvas();
        tapCell(editor, R.id.fontsRV, 2, R.id.fonts);
        assertEquals("Cant Apply font on Drawable", ShadowToast.getTextOfLatestToast());
        assertSame(typeface, ActivityEditor.currentTextSticker.textPaint.getTypeface());
    }

    @Test
    public void shadowColourTapShadowsWithTheBarsValues() {
        ActivityEditor editor = startEditor();
        ((SeekBar) editor.findViewById(R.id.shadowRadius)).setProgress(8);
        ((SeekBar) editor.findViewById(R.id.shadowDx)).setProgress(3);
        // The bars are set first, so the colour tap at position 2 must shadow with radius 8, dx 3
        // and that entry's colour.
        tapCell(editor, R.id.colorsRV, 2, R.id.fontColorHolder);
        ShadowPaint paint = shadowOf(ActivityEditor.currentTextSticker.textPaint);
        assertEquals(editor.getColor(R.color.blue), paint.getShadowColor());
        assertEquals(8f, paint.getShadowRadius(), 0f);
        assertEquals(3f, paint.getShadowDx(), 0f);

        ((SeekBar) editor.findViewById(R.id.shadowDy)).setProgress(5);
        // Moving a bar afterwards reshadows through the bar listener and keeps the colour picked
        // before.
        assertEquals(5f, paint.getShadowDy(), 0f);
        assertEquals(editor.getColor(R.color.blue), paint.getShadowColor());
    }

    @Test
    public void textureTapFillsTheLetters() {
        ActivityEditor editor = startEditor();
        tapCell(editor, R.id.texturesRV, 1, R.id.thumbnail);
        assertTrue(ActivityEditor.currentTextSticker.textPaint.getShader() instanceof BitmapShader);
    }

    @Test
    public void freeFrameShowsInTheEditor() throws InterruptedException {
        ActivityEditor editor = startEditor();
        tapCell(editor, R.id.framesRV, 0, R.id.userIV);
        // The frame image loads off the main thread, so the test waits for the drawable before
        // checking visibility.
        awaitImage(ActivityEditor.frameImageView);
        assertEquals(View.VISIBLE, ActivityEditor.frameImageView.getVisibility());
        assertEquals(View.GONE, ActivityEditor.framePlaceholder.getVisibility());
        assertTrue(ActivityEditor.frameImageView.getDrawable() != null);
    }

    @Test
    public void lockedFrameAsksForPremium() {
        ActivityEditor editor = startEditor();
        // Frames 0 and 1 are free and 2 and 3 are locked, so the overlay first shows at position
        // 2.
        assertEquals(View.GONE, overlay(editor, 1).getVisibility());
        assertEquals(View.VISIBLE, overlay(editor, 2).getVisibility());
        tapCell(editor, R.id.framesRV, 2, R.id.useAds);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Logo Maker Premium", shadowOf(prompt).getTitle());
        // The prompt can be closed only through its buttons, not by back or an outside touch.
        assertFalse(shadowOf(prompt).isCancelable());
        assertFalse(shadowOf(prompt).isCancelableOnTouchOutside());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());

        // The negative button only closes the prompt. The positive one, on another locked frame,
        // must open the subscription screen.
        tapCell(editor, R.id.framesRV, 3, R.id.useAds);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(editor, ActivitySubcription.class);
    }

    @Test
    public void premiumUserHasNoLockedFrame() {
        // Subscribing before the editor starts means onResume builds all frames unlocked.
        subscribe();
        ActivityEditor editor = startEditor();
        assertEquals(View.GONE, overlay(editor, 3).getVisibility());
    }
}
