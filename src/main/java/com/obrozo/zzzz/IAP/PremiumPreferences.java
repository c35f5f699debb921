/*
 * Lazily created holder of the "ApplicationPreference" shared preferences, used to read and write
 * the premium flag and other typed values. The constructor fills the static instance and prefs
 * fields that every other method relies on.
 */
package com.obrozo.zzzz.IAP;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrozo.zzzz.AppController;

public class PremiumPreferences {

    private static SharedPreferences prefs;
    private static PremiumPreferences instance;
    private Context context;

    public PremiumPreferences() {
        this.context = AppController.getContext();
        instance = this;
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("ApplicationPreference", 0);
    }


    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    public static PremiumPreferences getInstance() {
        if (instance == null) {
            instance = new PremiumPreferences();
        }
        return instance;
    }

    public boolean isPremium() {
        // A missing key reads as false, so a user counts as non-premium until setPremium(true) has
        // been stored.
        return prefs.getBoolean("premium", false);
    }

    public void putPreference(String str, Object obj) {
        SharedPreferences.Editor edit = getEditor();
        // Null removes the key, and a type outside the five listed is not written, though commit
        // still runs. commit blocks until the write is stored.
        if (obj == null) {
            edit.remove(str);
        } else if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            edit.putString(str, String.valueOf(obj));
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Float) obj).floatValue());
        } else if (obj instanceof Integer) {
            edit.putInt(str, ((Integer) obj).intValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Long) obj).longValue());
        }
        edit.commit();
    }


    public void setPremium(boolean ran) {
        putPreference("premium", ran);
    }
}
