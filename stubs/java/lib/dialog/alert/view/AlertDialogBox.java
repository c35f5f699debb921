/*
 * Replacement for the alert dialog library's dialog (see AlertBuilder): the platform's AlertDialog.
 */
package lib.dialog.alert.view;

import android.app.AlertDialog;

public class AlertDialogBox {

    private final AlertDialog dialog;

    public AlertDialogBox(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
