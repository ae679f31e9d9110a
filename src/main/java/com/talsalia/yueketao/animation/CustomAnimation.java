package com.talsalia.yueketao.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * List rows fade in while growing from 80% to full size.
 */
public class CustomAnimation extends BaseAnimation {

	@Override
	public Animator[] getAnimators(View view) {
		// The scale animators grow the view around its pivot, which is the centre unless it has
		// been set elsewhere.
		return new Animator[]{
				ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
				ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f),
				ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)
		};
	}
}
