/*
 * Notice dialog whose caller must call show() before enable(); show() creates the OK button, so
 * enable() called first finds no button.
 */
package com.telrirex.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert with a title, a message and an OK button that dismisses it. The OK button stays
 * disabled from show() until enable().
 */
public class UIAlertDialog extends AlertDialog {

	public UIAlertDialog(Context context) {
		super(context);
		// A null listener still dismisses the dialog on OK, as AlertDialog buttons do.
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
	}

	public void setMessage(int messageId) {
		setMessage(getContext().getString(messageId));
	}

	@Override
	public void show() {
		super.show();
		getButton(BUTTON_POSITIVE).setEnabled(false);
	}

	public void enable() {
		getButton(BUTTON_POSITIVE).setEnabled(true);
	}
}
