/*
 * Builds the editing screen in onCreate. It stores the canvas and frame views in static fields,
 * adds one text sticker as the current one, and fills four horizontal lists through
 * horizontalList. The font, colour and texture lists are filled once there, but the frame list
 * gets its adapter only in onResume, from the premium flag. The three shadow bars share one
 * listener, so moving any of them writes all three values into FontColorHolder's static fields and
 * redraws the current text sticker's shadow. onCreate ends by handing the activity to
 * SubscriptionManager.maybeShowSubscription.
 */
package com.obrozo.zzzz.EditorJob;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.IAP.PremiumPreferences;
import com.obrozo.zzzz.IAP.SubscriptionManager;
import com.obrozo.zzzz.SavedWork.SaveWork;
import com.obrozo.zzzz.fontcolors.FontColorAdapter;
import com.obrozo.zzzz.fontcolors.FontColorHolder;
import com.obrozo.zzzz.fonts.FontAdapter;
import com.obrozo.zzzz.fonts.FontItem;
import com.obrozo.zzzz.frames.Frame;
import com.obrozo.zzzz.frames.FrameAdapter;
import com.obrozo.zzzz.thumbnails.ThumbnailAdapter;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import java.util.ArrayList;

/**
 * The editor, the app's start: a canvas with one text sticker, the shadow controls and the font,
 * shadow colour, texture and frame pickers, whose holders write into the static fields here.
 */
public class ActivityEditor extends AppCompatActivity {

    /**
     * These are static, so other classes reach the canvas and the current sticker without a
     * reference to this activity. Each onCreate replaces them with the newest editor's views.
     */
    public static StickerView stickerView;
    public static TextSticker currentTextSticker;
    public static ImageView frameImageView;
    public static View framePlaceholder;

    /** Font assets are named f0.ttf, f1.ttf, ... as FontHolder reads them. */
    private static final int FONT_COUNT = 3;
    /** Frames from this index on are for premium users only. */
    private static final int FREE_FRAMES = 2;
    /**
     * Drawable ids are in list order, so the texture or frame at adapter position i is TEXTURES[i]
     * or FRAMES[i].
     */
    private static final int[] TEXTURES = {R.drawable.texture_1, R.drawable.texture_2};
    /**
     * With FREE_FRAMES at 2, positions 0 and 1 of these four frames are free, and 2 and 3 are
     * flagged for non-premium users.
     */
    private static final int[] FRAMES = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4};

    /**
     * Found in onCreate before the shared listener is attached; applyShadow reads all three on
     * every change.
     */
    SeekBar radiusBar;
    SeekBar dxBar;
    SeekBar dyBar;
    /**
     * Kept as a field so onResume can give it a fresh adapter; its layout manager is set once in
     * onCreate.
     */
    RecyclerView framesRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        stickerView = findViewById(R.id.stickerView);
        frameImageView = findViewById(R.id.frameImageView);
        framePlaceholder = findViewById(R.id.framePlaceholder);

        // addSticker also makes this sticker current, so the pickers have a text to style before
        // any touch.
        currentTextSticker = new TextSticker(getString(R.string.default_text));
        stickerView.addSticker(currentTextSticker);

        // Gives paths f0.ttf, f1.ttf and f2.ttf, so position i of the list holds fi.ttf.
        ArrayList<FontItem> fonts = new ArrayList<>();
        for (int i = 0; i < FONT_COUNT; i++) {
            FontItem font = new FontItem();
            font.setPath("f" + i + ".ttf");
            fonts.add(font);
        }
        horizontalList(R.id.fontsRV).setAdapter(new FontAdapter(this, fonts));

        ArrayList<FontItem> colors = new ArrayList<>();
        // Makes one item per entry of the colour array, keeping its resource id; an entry that is
        // not a resource gives 0. recycle is called only after all ids are read.
        TypedArray androidColors = getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < androidColors.length(); i++) {
            FontItem color = new FontItem();
            color.setId(androidColors.getResourceId(i, 0));
            colors.add(color);
        }
        androidColors.recycle();
        horizontalList(R.id.colorsRV).setAdapter(new FontColorAdapter(colors, this, 1));

        ArrayList<Frame> textures = new ArrayList<>();
        for (int texture : TEXTURES) {
            textures.add(new Frame(texture));
        }
        horizontalList(R.id.texturesRV).setAdapter(new ThumbnailAdapter(textures, this));
        // Only the layout manager is set here; the adapter comes in onResume, which runs after
        // onCreate.
        framesRecyclerView = horizontalList(R.id.framesRV);

        radiusBar = findViewById(R.id.shadowRadius);
        dxBar = findViewById(R.id.shadowDx);
        dyBar = findViewById(R.id.shadowDy);
        // fromUser is not checked, so a setProgress call from code reapplies the shadow too.
        SeekBar.OnSeekBarChangeListener shadowListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        radiusBar.setOnSeekBarChangeListener(shadowListener);
        dxBar.setOnSeekBarChangeListener(shadowListener);
        dyBar.setOnSeekBarChangeListener(shadowListener);

        findViewById(R.id.btnMyWork).setOnClickListener((view) -> {
            startActivity(new Intent(this, SaveWork.class));
        });

        SubscriptionManager.getInstance().maybeShowSubscription(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Built on every resume, so that frames unlock when the user comes back subscribed.
        boolean premium = PremiumPreferences.getInstance().isPremium();
        // For a non-premium user, i = 0 and 1 give setSelected(false) and i = 2 and 3 give true,
        // marking the locked frames. A premium user gets false for all four.
        ArrayList<Frame> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES.length; i++) {
            Frame frame = new Frame(FRAMES[i]);
            frame.setSelected(!premium && i >= FREE_FRAMES);
            frames.add(frame);
        }
        framesRecyclerView.setAdapter(new FrameAdapter(frames, this));
    }

    private RecyclerView horizontalList(int id) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        return recyclerView;
    }

    /** Stores the shadow bars' values and draws the current text sticker's shadow with them. */
    private void applyShadow() {
        // Example: radius 8, dx 3 and dy 0 become setShadowLayer(8, 3, 0, selectedColor), with the
        // colour last stored in FontColorHolder.
        FontColorHolder.shadowRadius = radiusBar.getProgress();
        FontColorHolder.shadowDx = dxBar.getProgress();
        FontColorHolder.shadowDy = dyBar.getProgress();
        // Only a text sticker gets a shadow. With no sticker or another kind current, the values
        // are still stored but nothing is drawn. The static currentTextSticker is also pointed at
        // the selected sticker.
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            currentTextSticker = (TextSticker) stickerView.getCurrentSticker();
            currentTextSticker.textPaint.setShadowLayer(FontColorHolder.shadowRadius, FontColorHolder.shadowDx,
                    FontColorHolder.shadowDy, FontColorHolder.selectedColor);
            stickerView.invalidate();
        }
    }
}
