/*
 * Animation helpers. Property animators are created by property name and get their duration, delay
 * and interpolator in one shared step. View animations are started from a resource, and two ARGB
 * colors can be blended channel by channel.
 */
package com.common.util;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.support.annotation.AnimRes;
import android.view.View;
import android.view.animation.AnimationUtils;

public class AnimationHelper {

	public static ObjectAnimator createFloatAnimator(Object target, String property, float from, float to, long duration, long delay, TimeInterpolator interpolator) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, from, to);
		configureAnimator(animator, duration, delay, interpolator);
		return animator;
	}

	public static ObjectAnimator createIntAnimator(Object target, String property, int from, int to, long duration, long delay, TimeInterpolator interpolator) {
		ObjectAnimator animator = ObjectAnimator.ofInt(target, property, from, to);
		configureAnimator(animator, duration, delay, interpolator);
		return animator;
	}

	/**
	 * Returns the animator it was given so calls can be chained; the start delay elapses before
	 * the duration begins.
	 */
	public static ObjectAnimator configureAnimator(ObjectAnimator animator, long duration, long delay, TimeInterpolator interpolator) {
		animator.setDuration(duration);
		animator.setInterpolator(interpolator);
		animator.setStartDelay(delay);

		return animator;
	}

	/**
	 * Alpha, red, green and blue each move from the start color by ratio times their difference,
	 * truncated toward zero. For example, ratio 0.5 between 0xFF000000 and 0xFFFFFFFF gives
	 * channels 255, 127, 127, 127, which packs to 0xFF7F7F7F. Keeping ratio within 0 to 1 keeps
	 * every channel within 0 to 255.
	 */
	public static int blendColors(float ratio, int from, int to) {
		int r1 = (Integer.valueOf(from)>>0x10)&0xff;
		int g1 = (Integer.valueOf(from)>>0x8)&0xff;
		int b1 = Integer.valueOf(from)&0xFF;

		int r2 = (Integer.valueOf(to)>>0x10)&0xff;
		int g2 = (Integer.valueOf(to)>>0x8)&0xff;
		int b2 = Integer.valueOf(to)&0xFF;

		int a3 = (Integer.valueOf(from)>>24 & 0xff) + (int)(((Integer.valueOf(to)>>24 & 0xff) - (Integer.valueOf(from)>>24 & 0xff)) * ratio);
		int r3 = r1 + (int)((r2-r1) * ratio);
		int g3 = g1 + (int)((g2-g1) *  ratio);
		int b3 = b1 + (int)((b2-b1) * ratio);

		return a3<<24 | r3<<16 | g3<<8 | b3;
	}

	public static void startAnimations(@AnimRes int animId, View... views) {
		for (View view : views) {
			// Null entries are skipped, and each view loads its own Animation instance.
			if (view != null) {
				view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animId));
			}
		}
	}
}
