/*
 * createDialog builds an AlertDialog titled with the app name, carrying the page-load error text
 * and an OK button with no listener, which just closes it; prepareDialog expects that same
 * AlertDialog.
 */
package com.mivorio.dev295341.app303729;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Dialog 0 of the web screens: the page could not be loaded.
 */
final class DialogFactory {
	static Dialog createDialog(final Context context) {
		return new AlertDialog.Builder(context).setTitle(R.string.app_name)
				.setMessage(R.string.page_load_error).setPositiveButton(android.R.string.ok, null).create();
	}

	/**
	 * Sets the message again each time the dialog is shown.
	 */
	static void prepareDialog(final Dialog dialog) {
		((AlertDialog) dialog).setMessage(dialog.getContext().getString(R.string.page_load_error));
	}
}
