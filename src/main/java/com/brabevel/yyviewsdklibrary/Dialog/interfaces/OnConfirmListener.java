/*
 * Callback run when the confirm button of a YYSDK two-button dialog is pressed.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
