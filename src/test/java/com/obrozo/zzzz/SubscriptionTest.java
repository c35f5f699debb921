/*
 * Tests the subscription offer at start and the subscription screen. The billing client c_2 pays
 * only for SKUs a test allows. The start test counts how often fresh editors open another screen.
 * It expects some starts but not all to open one, and none once a subscription is owned, even
 * after the premium flag is cleared.
 */
package com.obrozo.zzzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.widget.TextView;

import c.b.a.a.a.c_2;

import com.freelogomaker.owlogomakers.R;
import com.obrozo.zzzz.EditorJob.ActivityEditor;
import com.obrozo.zzzz.IAP.ActivitySubcription;
import com.obrozo.zzzz.IAP.PremiumPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubscriptionTest extends AppTest {

    /**
     * Builds new editors and counts those that started another activity right away, so the result
     * lies between 0 and starts.
     */
    private static int screensOpened(int starts) {
        int opened = 0;
        for (int i = 0; i < starts; i++) {
            ActivityEditor editor = Robolectric.buildActivity(ActivityEditor.class).setup().get();
            if (shadowOf(editor).getNextStartedActivity() != null) {
                opened++;
            }
        }
        return opened;
    }

    /**
     * Returns the drawable resource the plan's background was made from. This tells the
     * highlighted plan, bg_subcriptions, from the others.
     */
    private static int highlighted(ActivitySubcription screen, int plan) {
        return shadowOf(screen.findViewById(plan).getBackground()).getCreatedFromResId();
    }

    @Test
    public void startChecksStatusAndOffersTheScreenToNonPremiumUsers() {
        int opened = screensOpened(20);
        assertFalse(PremiumPreferences.getInstance().isPremium());
        // Twenty starts give a range rather than an exact number. The test only requires the offer
        // to appear on some starts but not on every one.
        assertTrue("opened on " + opened + " of 20 starts", opened > 0 && opened < 20);

        subscribe();
        // Clearing the flag leaves the purchase owned in c_2. Each start must find it, open no
        // screen and set the flag again.
        PremiumPreferences.getInstance().setPremium(false);
        assertEquals(0, screensOpened(10));
        assertTrue(PremiumPreferences.getInstance().isPremium());
    }

    @Test
    public void screenSubscribesTheChosenPlan() {
        ActivitySubcription screen = Robolectric.buildActivity(ActivitySubcription.class).setup().get();
        assertEquals(R.drawable.bg_subcriptions, highlighted(screen, R.id.year));
        assertEquals(R.drawable.bg_unsubcriptions, highlighted(screen, R.id.oneMonth));
        for (int strike : new int[] {R.id.txtoff1, R.id.txtoff2}) {
            assertTrue((((TextView) screen.findViewById(strike)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }

        screen.findViewById(R.id.oneMonth).performClick();
        assertEquals(R.drawable.bg_subcriptions, highlighted(screen, R.id.oneMonth));
        assertEquals(R.drawable.bg_unsubcriptions, highlighted(screen, R.id.year));

        // The three-month plan is not payable yet, so the purchase fails: the screen stays open
        // and the premium flag stays off.
        screen.findViewById(R.id.treeMonth).performClick();
        screen.findViewById(R.id.btnSubcription).performClick();
        assertFalse(screen.isFinishing());
        assertFalse(PremiumPreferences.getInstance().isPremium());

        // Once allowed, the same button buys the plan, sets premium and closes the screen.
        c_2.allowPurchase(screen.getString(R.string.SKU_3_MONTHLY));
        screen.findViewById(R.id.btnSubcription).performClick();
        assertTrue(PremiumPreferences.getInstance().isPremium());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        ActivitySubcription screen = Robolectric.buildActivity(ActivitySubcription.class).setup().get();
        screen.findViewById(R.id.btnBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
