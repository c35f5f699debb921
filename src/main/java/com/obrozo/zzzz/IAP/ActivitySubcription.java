/*
 * Subscription purchase screen that offers three plans. Tapping a plan layout stores its index in
 * selectedPlan and redraws the highlight, and the subscribe button passes that plan's SKU string
 * to the billing client's K call. The activity is also the client's listener: its l callback
 * stores the premium flag through PremiumPreferences and closes the screen. onCreate must run
 * first, because it finds the views that refreshPlanHighlight uses and builds the client that the
 * other methods call.
 */
package com.obrozo.zzzz.IAP;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a.h;

import com.freelogomaker.owlogomakers.R;

import java.util.ArrayList;
import java.util.List;

public class ActivitySubcription extends AppCompatActivity implements c.b.a.a.a.c_2.c_3 {

    public List skus = new ArrayList();
    RelativeLayout oneMonthLayout;
    RelativeLayout threeMonthLayout;
    RelativeLayout yearLayout;
    c.b.a.a.a.c_2 billingClient;
    TextView discountText1;
    TextView discountText2;
    /**
     * Plan index shared by the select methods, refreshPlanHighlight and purchaseSelected: 0 is one
     * month, 1 is three months, and any other value counts as yearly. Starting at 2 makes the
     * yearly plan preselected.
     */
    int selectedPlan = 2;

    private void closeScreen(View view) {
        finish();
    }

    private void purchaseSelected(View view) {
        // Maps the index to an SKU resource string. For example, selectedPlan 1 sends
        // SKU_3_MONTHLY, and any value other than 0 or 1 falls to the yearly SKU, the same case
        // refreshPlanHighlight highlights.
        switch (selectedPlan) {
            case 0:
                billingClient.K(ActivitySubcription.this, getResources().getString(R.string.SKU_MONTHLY));
                return;
            case 1:
                billingClient.K(ActivitySubcription.this, getResources().getString(R.string.SKU_3_MONTHLY));
                return;
            default:
                billingClient.K(ActivitySubcription.this, getResources().getString(R.string.SKU_YEARLY));

        }


    }

    private void selectYear(View view) {
        selectedPlan = 2;
        refreshPlanHighlight();
    }

    private void selectThreeMonth(View view) {
        selectedPlan = 1;
        refreshPlanHighlight();
    }

    private void selectOneMonth(View view) {
        selectedPlan = 0;
        refreshPlanHighlight();
    }

    public void refreshPlanHighlight() {
        // All three layouts are reset first so only the chosen one keeps the selected background.
        // For example, moving from year (2) to one month (0) clears the year highlight.
        oneMonthLayout.setBackground(getResources().getDrawable(R.drawable.bg_unsubcriptions));
        threeMonthLayout.setBackground(getResources().getDrawable(R.drawable.bg_unsubcriptions));
        yearLayout.setBackground(getResources().getDrawable(R.drawable.bg_unsubcriptions));
        RelativeLayout selectedLayout = oneMonthLayout;
        switch (selectedPlan) {
            case 0:
                selectedLayout = oneMonthLayout;
                break;
            case 1:
                selectedLayout = threeMonthLayout;
                break;
            default:
                selectedLayout = yearLayout;

        }

        selectedLayout.setBackground(getResources().getDrawable(R.drawable.bg_subcriptions));
    }

    /**
     * j and i have empty bodies, so those callbacks change nothing here.
     */
    @Override
    public void j() {


    }

    @Override
    public void i(int i, Throwable th) {

    }

    @Override
    public void l(String s, h purchaseInfo) {
        // Sets premium to true whatever SKU string s carries, then finishes. PremiumPreferences
        // commits synchronously, so the flag is already stored when the screen closes.
        PremiumPreferences.getInstance().setPremium(true);
        finish();

    }

    @Override
    public void e() {

        // Only logs, at error level under "IAPDebug": each string from A under the owned managed
        // product label and each from B under the owned subscription label.
        for (String ran : billingClient.A()) {
            Log.e("IAPDebug", "Owned Managed Product: " + ran);
        }
        for (String ran2 : billingClient.B()) {
            Log.e("IAPDebug", "Owned Subscription: " + ran2);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!billingClient.t(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_subcripstions);


        skus.add(getResources().getString(R.string.SKU_MONTHLY));
        skus.add(getResources().getString(R.string.SKU_3_MONTHLY));
        skus.add(getResources().getString(R.string.SKU_YEARLY));

        findViewById(R.id.btnBack).setOnClickListener((view) -> {
            closeScreen(view);
        });
        discountText2 = findViewById(R.id.txtoff2);
        // OR-ing in STRIKE_THRU_TEXT_FLAG strikes the text through while keeping the flags already
        // set.
        discountText2.setPaintFlags(discountText2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        discountText1 = findViewById(R.id.txtoff1);
        discountText1.setPaintFlags(discountText1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        oneMonthLayout = findViewById(R.id.oneMonth);
        threeMonthLayout = findViewById(R.id.treeMonth);
        yearLayout = findViewById(R.id.year);

        // Runs only after the three layouts are found, since it dereferences each one; here it
        // paints the default yearly highlight.
        refreshPlanHighlight();
        oneMonthLayout.setOnClickListener((view) -> {
            selectOneMonth(view);
        });
        threeMonthLayout.setOnClickListener((view) -> {
            selectThreeMonth(view);
        });
        yearLayout.setOnClickListener((view) -> {
            selectYear(view);
        });


        if (!c.b.a.a.a.c_2.v(this)) {
            Toast.makeText(this, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16", Toast.LENGTH_LONG).show();
            this.finish();
        }
        // This activity is passed as the listener, so the j, i, l and e methods above receive the
        // client's callbacks.
        billingClient = new c.b.a.a.a.c_2(ActivitySubcription.this, getResources().getString(R.string.LICENSE_KEY), this);
        billingClient.u();

        findViewById(R.id.btnSubcription).setOnClickListener((view) -> {
            purchaseSelected(view);
        });

    }


    @Override
    public void onDestroy() {
        if (billingClient != null) {
            billingClient.G();
        }
        super.onDestroy();
    }
}
