/*
 * Decides whether to show the subscription screen and refreshes the stored premium flag first.
 * checkSubscriptionStatus builds a billing client with an empty listener and calls u. When C is
 * true, it stores premium as true if s returns non-null for any of the three SKU strings.
 * maybeShowSubscription then reads that flag before randomly opening ActivitySubcription.
 */
package com.obrozo.zzzz.IAP;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import c.b.a.a.a.c_2;
import c.b.a.a.a.h;

import com.freelogomaker.owlogomakers.R;

import java.util.ArrayList;
import java.util.Random;

public class SubscriptionManager {


    private static SubscriptionManager instance;

    public static SubscriptionManager getInstance() {
        if (instance == null) {
            instance = new SubscriptionManager();
        }
        return instance;
    }

    public void maybeShowSubscription(Activity context) {

        checkSubscriptionStatus(context);
        // Offer the subscription screen to non-premium users about half of the time
        Random random=new Random();
        // nextInt(100) gives 0 to 99 and the test passes for 0 through 50, so 51 of 100 draws open
        // the screen, and only when isPremium reads false after the check above.
        if(random.nextInt(100)<=50
                &&!PremiumPreferences.getInstance().isPremium()) {
            context.startActivity(new Intent(context, ActivitySubcription.class));
        }
    }

    public void checkSubscriptionStatus(Activity context) {

        ArrayList skus = new ArrayList();
        skus.add(context.getResources().getString(R.string.SKU_3_MONTHLY));
        skus.add(context.getResources().getString(R.string.SKU_MONTHLY));
        skus.add(context.getResources().getString(R.string.SKU_YEARLY));


        if (c_2.v(context)) {
            c_2 billingClient = new c_2(context, context.getResources().getString(R.string.LICENSE_KEY), new c_2.c_3() {
                @Override
                public void j() {

                }

                @Override
                public void i(int i, Throwable th) {

                }

                @Override
                public void l(String ran, h purchaseInfo) {

                }

                @Override
                public void e() {

                }
            });
            billingClient.u();

            // When C is false, the stored flag is left unchanged and only a log line is written.
            if (Boolean.valueOf(billingClient.C()).booleanValue()) {
                Boolean isSub = Boolean.FALSE;
                // The loop does not stop at the first hit. If only the yearly SKU gives a non-null
                // result, the other two are logged and isSub still ends true.
                for (int i = 0; i < skus.size(); i++) {

                    if (billingClient.s((String) skus.get(i)) != null) {

                        isSub = Boolean.TRUE;
                    } else {

                        Log.e("sub", "setupBillingClient: no sub :  " + ((String) skus.get(i)));
                    }
                }
                PremiumPreferences.getInstance().setPremium(isSub);
            } else {
                Log.e("sub", "setupBillingClient:  user no sub");
            }
        }
    }
}
