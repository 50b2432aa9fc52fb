/*
 * Callback run when the cancel button of a YYSDK two-button dialog is pressed.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnCancelListener {
    void onCancel();
}
