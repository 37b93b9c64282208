/*
 * Hides a view with GONE when an animation ends, holding the view only weakly.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEndListener implements Animation.AnimationListener {
	final int hiddenVisibility;
	/**
	 * A weak reference lets the view be collected while the animation runs; if it was,
	 * onAnimationEnd does nothing.
	 */
	final WeakReference viewRef;

	public HideOnAnimationEndListener(final View view) {
		this.viewRef = new WeakReference(view);
		this.hiddenVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		final View view = (View) this.viewRef.get();
		if (view != null) {
			view.setVisibility(this.hiddenVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}
}
