/*
 * Replacement for the alert dialog library's builder: a small dialog builder over the platform's
 * AlertDialog, with the members that the app calls.
 */
package lib.dialog.alert.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import lib.dialog.alert.listener.OnAlertClickListener;
import lib.dialog.alert.view.AlertDialogBox;

public class AlertBuilder {

    private final AlertDialog.Builder builder;
    private boolean canceledOnTouchOutside = true;
    private String positiveText;
    private String negativeText;
    private OnAlertClickListener positiveListener;
    private OnAlertClickListener negativeListener;

    public AlertBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public AlertBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertBuilder setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
        return this;
    }

    public AlertBuilder setPositiveButton(String text, OnAlertClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public AlertBuilder setNegativeButton(String text, OnAlertClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialogBox build() {
        AlertDialog dialog = builder.create();
        AlertDialogBox box = new AlertDialogBox(dialog);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        addButton(dialog, DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener, box);
        addButton(dialog, DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener, box);
        return box;
    }

    private static void addButton(AlertDialog dialog, int which, String text, OnAlertClickListener listener, AlertDialogBox box) {
        if (listener != null) {
            dialog.setButton(which, text, (d, w) -> listener.onClick(box));
        }
    }
}
