/*
 * Base for animations that turn a given view into an array of Animator objects.
 */
package com.talsalia.yueketao.animation;

import android.animation.Animator;
import android.view.View;

public abstract class BaseAnimation {
	public abstract Animator[] getAnimators(View view);
}
