/*
 * Callback that gets the typed text when a YYSDK edit dialog's confirm button is pressed.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
