/*
 * Runnable that shows a short toast with the stored message in the service's context; run it on a
 * thread with a Looper, such as the main one.
 */
package com.mivorio.dev295341.app303729;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
	final RssService service;
	String message;

	public ToastRunnable(final RssService service, final String message) {
		this.service = service;
		this.message = message;
	}

	@Override
	public final void run() {
			Toast.makeText(service, this.message, Toast.LENGTH_SHORT).show();
	}
}
