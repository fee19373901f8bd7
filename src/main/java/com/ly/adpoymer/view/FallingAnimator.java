/*
 * Drops views through a container along random two-segment Bezier paths. startFalling adds the
 * view at the configured size, builds a path and runs a linear FallingAnimation. That animation
 * moves the view along the path, turns it toward a random angle and briefly enlarges it at the
 * start. FallingAnimationListener keeps activeAnimations, which lowers each new path's midpoint,
 * and removes the view through the main-thread handler when the animation finishes.
 */
package com.ly.adpoymer.view;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class FallingAnimator {
	private final FallingLayout.FallingConfig config;
	private final Random random;
	/**
	 * Number of falling animations started and not yet ended; FallingAnimationListener changes it
	 * and buildFallPath reads it.
	 */
	final AtomicInteger activeAnimations = new AtomicInteger(0);
	/**
	 * Bound to the main looper, so removals posted here run on the UI thread.
	 */
	Handler handler ;
	public FallingAnimator(FallingLayout.FallingConfig config) {
		this.config = config;
		this.random = new Random();
		handler = new Handler(Looper.getMainLooper());
	}

	public void startFalling(View view,ViewGroup container) {
		// The view must not have a parent yet, since addView throws otherwise.
		container.addView(view, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
		// The path reads the container's height, so the container should already be laid out; a
		// height of 0 ends the path at the top.
		Path path = buildFallPath(container, 2);
		FallingAnimation anim = new FallingAnimation(path, randomSway(), container, view);
		anim.setDuration(config.duration);
		anim.setInterpolator(new LinearInterpolator());
		anim.setAnimationListener(new FallingAnimationListener(this,container,view));
		view.startAnimation(anim);
	}


	/**
	 * The first segment runs from (fromX, startY) to (toX, centerY), the second from there to
	 * (end, view height). toX and end each move off the previous x by up to offsetRange in either
	 * direction, reflected at 0 by abs, plus sideOffset on a coin flip.
	 */
	public Path buildFallPath(View view, int rate) {
		int fromX = random.nextInt(config.xRange);
		int toX = random.nextInt(config.offsetRange);
		toX = random.nextBoolean() ? (fromX + toX) : Math.abs(fromX - toX);
		int end = random.nextInt(config.offsetRange);
		end = random.nextBoolean() ? (toX + end) : Math.abs(toX - end);
		int quarter = (random.nextBoolean() ? 0 : config.sideOffset);
		toX += quarter;
		quarter = (random.nextBoolean() ? config.sideOffset : 0);
		end += quarter;
		int p1x = fromX;
		int p1y = config.startY;
		// For example, stepMultiplier 100, rate 2, a random value of 50 and two running animations
		// give 280; with divisor 4 the offset is 70 and centerY is 140.
		int direction = config.stepMultiplier * rate + random.nextInt(config.randomRange) + activeAnimations.intValue() * 15;
		int offset = direction / config.divisor;
		int p3y = view.getHeight();
		int centerY = direction / 2;
		Path path = new Path();
		path.moveTo(p1x, p1y);
		path.cubicTo(p1x, p1y, toX, centerY - offset, toX, centerY);
		path.moveTo(toX, centerY);
		path.cubicTo(toX, centerY + offset, end, p3y - offset, end, p3y);
		return path;
	}

	/**
	 * Maps input linearly from [inMin, inMax] to [outMin, outMax]; for example, 0.0333 in [0,
	 * 0.0667] to [0.2, 1.1] gives 0.65.
	 */
	private static float interpolate(double input, double inMin, double inMax, double outMin, double outMax) {
		return (float) ((input - inMin) / (inMax - inMin) * (outMax - outMin) + outMin);
	}

	/**
	 * Returns a uniform angle in [-14.3, 14.3) degrees, which the animation reaches gradually by
	 * its end.
	 */
	public float randomSway() {
		return random.nextFloat() * 28.6F - 14.3F;
	}


	/**
	 * Places the target at the point on the measured path that matches the interpolated time, and
	 * rotates it linearly up to rotationDegrees.
	 */
	static class FallingAnimation extends Animation {
		private PathMeasure pathMeasure;
		private float pathLength;
		private float rotationDegrees;
		private View target;

		public FallingAnimation(Path path, float rotation, View container, View target) {
			this.pathMeasure = new PathMeasure(path, false);
			this.pathLength = pathMeasure.getLength();
			this.target = target;
			this.rotationDegrees = rotation;
			container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation transformation) {
			// The scale phases use a fixed 3000 ms scale, so 200 ms and 300 ms mean fractions
			// 0.0667 and 0.1 of whatever duration the config sets.
			float opMillis = interpolatedTime * 3000.0F;
			float[] pos = new float[]{0, 0};
			float[] tan = new float[]{0, 0};
			pathMeasure.getPosTan(pathLength * interpolatedTime, pos, tan);
			new StringBuilder("pos = (").append(pos[0]).append(",").append(pos[1]).append(")");
			new StringBuilder("tan = (").append(tan[0]).append(",").append(tan[1]).append(")");
			target.setRotation(rotationDegrees * interpolatedTime);
			float scale;
			// grow past full size during the first 200ms, then settle back to 1 by 300ms
			if (opMillis < 200.0F) {
				// For example, at fraction 0.0833 the second phase is halfway done, so the scale
				// is 1.1 + 0.5 * (1 - 1.1) = 1.05.
				scale = interpolate(interpolatedTime, 0,             0.06666667014360428,0.20000000298023224,            1.100000023841858);
			} else if (opMillis < 300.0F) {
				scale = interpolate(interpolatedTime, 0.06666667014360428, 0.10000000149011612, 1.100000023841858, 1);
			} else {
				scale = 1.0F;
			}
			target.setScaleX(scale);
			target.setScaleY(scale);
			// Path coordinates are used directly as the view's top-left position in the container.
			target.setX(pos[0]);
			target.setY(pos[1]);
		}
	}

}
