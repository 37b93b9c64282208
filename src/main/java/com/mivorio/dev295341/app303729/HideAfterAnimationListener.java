/*
 * Sets the SlidingPanel to GONE once its animation finishes, so the panel leaves the layout
 * afterwards; start and repeat need no action.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;
import android.view.animation.Animation;

final class HideAfterAnimationListener implements Animation.AnimationListener {
	final SlidingPanel panel;
	HideAfterAnimationListener(final SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		this.panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}
}
