/*
 * Stand-in for the billing client that the app is built against. No billing service is reached and
 * it answers unpaid: a purchase fails with a billing error and nothing is owned. Only a test's own
 * call to allowPurchase lets the next purchase of that SKU go through. What is owned is shared by
 * all instances.
 */
package c.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class c_2 {

    /** The listener: j() set up, i() billing error, l() purchased, e() owned purchases loaded. */
    public interface c_3 {
        void j();

        void i(int i, Throwable th);

        void l(String s, h purchaseInfo);

        void e();
    }

    /** The error code a purchase gets when it is not paid. */
    private static final int BILLING_ERROR = 102;

    private static final Map<String, h> owned = new LinkedHashMap<>();
    private static final Set<String> payable = new HashSet<>();

    private final c_3 listener;

    public c_2(Context context, String licenseKey, c_3 listener) {
        this.listener = listener;
    }

    /** Whether the billing service is there. */
    public static boolean v(Context context) {
        return true;
    }

    /** For tests only: the next purchase of this SKU is paid. */
    public static void allowPurchase(String sku) {
        payable.add(sku);
    }

    /** For tests only: nothing is owned or payable. */
    public static void reset() {
        owned.clear();
        payable.clear();
    }

    /** Sets up: tells the listener about owned purchases, then that it is ready. */
    public void u() {
        if (!owned.isEmpty()) {
            listener.e();
        }
        listener.j();
    }

    /** Releases the client. */
    public void G() {
    }

    /** Handles an activity result of its own purchase flow: it has none. */
    public boolean t(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Buys a subscription. */
    public boolean K(Activity activity, String sku) {
        if (!payable.remove(sku)) {
            listener.i(BILLING_ERROR, null);
            return false;
        }
        h purchase = new h();
        owned.put(sku, purchase);
        listener.l(sku, purchase);
        return true;
    }

    /** Loads the owned purchases. */
    public boolean C() {
        return true;
    }

    /** The owned subscription of this SKU, or null. */
    public h s(String sku) {
        return owned.get(sku);
    }

    /** The owned managed products: this client sells subscriptions only. */
    public List<String> A() {
        return new ArrayList<>();
    }

    /** The owned subscriptions. */
    public List<String> B() {
        return new ArrayList<>(owned.keySet());
    }
}
