/*
 * Static helpers that build a one-button alert dialog on the given activity and show it at once.
 */
package com.ln.common.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class AlertUtil {

    /**
     * Shows the message with one button; a null listener just closes the dialog.
     */
    public static void showAlertMessage(Activity activity, String message, String buttonTitle,
                                        DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonTitle, onClickListener)
                .show();
    }

    public static void showAlertWithOkButton(Activity activity, String message) {
        // Passes a null listener, so the OK button only dismisses the dialog.
        showAlertMessage(activity, message, "OK", null);
    }
}
