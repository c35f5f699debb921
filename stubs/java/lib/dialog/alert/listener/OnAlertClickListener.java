/*
 * Replacement for the alert dialog library's button listener (see AlertBuilder).
 */
package lib.dialog.alert.listener;

import lib.dialog.alert.view.AlertDialogBox;

public interface OnAlertClickListener {
    void onClick(AlertDialogBox dialog);
}
