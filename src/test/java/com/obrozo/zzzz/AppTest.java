package com.obrozo.zzzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.a.a.c_2;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.EditorJob.ActivityEditor;
import com.obrozo.zzzz.IAP.ActivitySubcription;
import com.obrozo.zzzz.IAP.PremiumPreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does, with nothing bought, and helps the tests tap through it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void nothingBought() {
        c_2.reset();
        PremiumPreferences.getInstance().setPremium(false);
    }

    protected static ActivityEditor startEditor() {
        ActivityEditor editor = Robolectric.buildActivity(ActivityEditor.class).setup().get();
        idle();
        shadowOf(editor).clearNextStartedActivities();
        return editor;
    }

    /** Subscribes for a year through the subscription screen, the stand-in letting it be paid. */
    protected static void subscribe() {
        ActivitySubcription screen = Robolectric.buildActivity(ActivitySubcription.class).setup().get();
        c_2.allowPurchase(screen.getString(R.string.SKU_YEARLY));
        screen.findViewById(R.id.btnSubcription).performClick();
    }

    /** Starts the activity that the last tap asked for. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static void tapCell(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        (cell.getId() == viewId ? cell : cell.findViewById(viewId)).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide loads on its own threads: idles until the image is there, for a few seconds at most. */
    protected static void awaitImage(ImageView imageView) throws InterruptedException {
        for (int i = 0; i < 100 && imageView.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
    }
}
