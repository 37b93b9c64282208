/*
 * Pairs a view with an animation so the start can be posted as a Runnable; each run starts the
 * same animation on the same view again.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts its animation on its view when run.
 */
final class AnimationStarter implements Runnable {
	final View view;
	final Animation animation;

	AnimationStarter(final View view, final Animation animation) {
		this.view = view;
		this.animation = animation;
	}

	@Override
	public final void run() {
		this.view.startAnimation(this.animation);
	}
}
