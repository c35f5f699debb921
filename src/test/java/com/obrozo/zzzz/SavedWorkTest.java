/*
 * Tests the saved work gallery and viewer by writing PNG files straight into the app's folder on
 * external storage, without the editor. Each time, the gallery is opened through the editor's My
 * Work button, and follow checks that the tap started it. The viewer test runs share, cancelled
 * delete, confirmed delete, gallery refresh and back in that order, since each step depends on the
 * files the step before left.
 */
package com.obrozo.zzzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.EditorJob.ActivityEditor;
import com.obrozo.zzzz.SavedWork.SaveWork;
import com.obrozo.zzzz.SavedWork.ShowSave;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavedWorkTest extends AppTest {

    /**
     * The folder is named after the app_name string; each logo is a blank 20 by 20 PNG.
     */
    private static void saveTwoLogos(ActivityEditor editor) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        folder.mkdirs();
        File[] logos = {new File(folder, "logo1.png"), new File(folder, "logo2.png")};
        for (File logo : logos) {
            try (FileOutputStream out = new FileOutputStream(logo)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Each call taps the button again and builds a new SaveWork from the started intent, so a
     * second call sees files written after the first.
     */
    private static SaveWork openMyWork(ActivityEditor editor) {
        editor.findViewById(R.id.btnMyWork).performClick();
        return follow(editor, SaveWork.class);
    }

    private static RecyclerView grid(SaveWork gallery) {
        return gallery.findViewById(R.id.recylerView);
    }

    @Test
    public void galleryShowsTheSavedFiles() throws Exception {
        ActivityEditor editor = startEditor();
        // Opened before any file exists, so the grid must be empty.
        SaveWork empty = openMyWork(editor);
        assertEquals(0, grid(empty).getAdapter().getItemCount());

        saveTwoLogos(editor);
        SaveWork gallery = openMyWork(editor);
        // Two files give two cells. Each must be a square half the screen wide, as ThumbnailLoader
        // sizes it.
        assertEquals(2, grid(gallery).getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView cell = (ImageView) grid(gallery).getChildAt(i);
            awaitImage(cell);
            assertNotNull(cell.getDrawable());
            assertEquals(gallery.getResources().getDisplayMetrics().widthPixels / 2, cell.getLayoutParams().width);
            assertEquals(cell.getLayoutParams().width, cell.getLayoutParams().height);
        }
        gallery.findViewById(R.id.btnBack).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void viewerDeletesAndSharesTheTappedFile() throws Exception {
        ActivityEditor editor = startEditor();
        saveTwoLogos(editor);
        SaveWork gallery = openMyWork(editor);
        tapCell(gallery, R.id.recylerView, 1, R.id.image);
        ShowSave viewer = follow(gallery, ShowSave.class);
        // SaveWork keeps the tapped position and the file list in static fields, so the viewer's
        // file is savedFiles[1].
        assertEquals(1, SaveWork.selectedIndex);
        File shown = SaveWork.savedFiles[1];
        ImageView image = viewer.findViewById(R.id.image);
        awaitImage(image);
        assertNotNull(image.getDrawable());

        // Share must start a chooser wrapping an ACTION_SEND of that PNG, with a file provider URI
        // ending in the file's name and read permission granted.
        viewer.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals("Logo", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Logo Maker", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.freelogomaker.owlogomakers.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + shown.getName()));

        // The first delete is cancelled, so the file stays and the viewer stays open. The second
        // is confirmed, so the file is deleted and the viewer finishes.
        viewer.findViewById(R.id.del).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete this item ?", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(shown.exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shown.exists());
        assertTrue(viewer.isFinishing());

        // onResume is called by hand so the gallery reads the folder again; one file is left.
        gallery.onResume();
        idle();
        assertEquals(1, grid(gallery).getAdapter().getItemCount());

        // The remaining file is now at position 0.
        tapCell(gallery, R.id.recylerView, 0, R.id.image);
        viewer = follow(gallery, ShowSave.class);
        viewer.findViewById(R.id.btnBack).performClick();
        assertTrue(viewer.isFinishing());
    }
}
