package com.talsalia.yueketao.tools;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for showing a view from below and hiding it downwards.
 */
public class AnimationUtil {
	private static final long DURATION = 300;

	/** Slides a view up from one own height below into place. */
	public static Animation moveToViewLocation() {
		// 1.0 is one own height below the view's place, and 0.0 is its laid-out place.
		return slide(1.0f, 0.0f);
	}

	/** Slides a view down by its own height. */
	public static Animation moveToViewBottom() {
		return slide(0.0f, 1.0f);
	}

	private static Animation slide(float fromY, float toY) {
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, fromY,
				Animation.RELATIVE_TO_SELF, toY);
		// fillAfter is not set, so when the slide ends the view is drawn at its laid-out place
		// again; hiding it is left to the caller.
		animation.setDuration(DURATION);
		return animation;
	}
}
