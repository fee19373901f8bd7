/*
 * A custom View that animates two filled sine-wave outlines. A RedrawTask posted on the view's own
 * message queue rebuilds both paths from the current phases roughly every 16 ms, then invalidates
 * so onDraw paints them. Window visibility changes start or stop that loop. The first window-focus
 * gain after layout captures the view's edges and period. The task and onDraw share the path and
 * phase fields.
 */
package com.alnevex.nutil.control.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alnevex.until.R;

/**
 * Class Wave
 * 波动效果，由前后两条波浪路径叠加绘制。
 */
class Wave extends View {
	/**
	 * The wave path of the front.
	 * 前面的波
	 */
	private Path wavePath = new Path();

	/**
	 * The wave path of the back.
	 * 后面的波
	 */
	private Path backWavePath = new Path();

	/**
	 * Paint of the front.
	 * 前部波浪的画笔
	 */
	private Paint wavePaint = new Paint();

	/**
	 * Paint of the back
	 * 背部波浪的画笔
	 */
	private Paint backWavePaint = new Paint();

	/**
	 * 后面的波的相位
	 */
	private float phase;

	/**
	 * Advanced by phaseSpeed on each frame; it is the phase used when sampling wavePath, the path
	 * painted second.
	 */
	private float backPhase=0;

	/**
	 * Taken from getLeft and getRight on focus; they are the x where each path starts and ends at
	 * the bottom edge.
	 */
	private int left ;

	private int right ;
	/**
	 * 视图底部
	 */
	private int bottom;

	/**
	 * Peak height in pixels; y = amplitude·sin(...) + amplitude keeps every sample between 0 and
	 * 2·amplitude.
	 */
	private int amplitude;

	/**
	 * Set to 2π / width, so one full sine period spans width pixels; e.g. width 360 gives about
	 * 0.01745 rad per pixel.
	 */
	private double angularFrequency;

	/**
	 * Added to both phases on every frame, which shifts the curves sideways by the same amount
	 * each time.
	 */
	private float phaseSpeed;

	/**
	 * 重绘任务
	 */
	private RedrawTask redrawTask;

	/**
	 * visibilityGone is compared with the window visibility argument and equals the platform's
	 * View.GONE value (8).
	 */
	private final int frameIntervalMs = 16, visibilityGone = 8;


	/**
	 * width is the wave period in pixels (getWidth() × widthRatio); drawWidth is right +
	 * sampleStep, so the last sample lands past the right edge.
	 */
	private float width, drawWidth, widthRatio;

	private final int pulseCount = 5;

	private final float frontWaveFactor = 1.5f, backWaveFactor = 1.0f;
	private final float phaseRatio = .5f, frontAmplitudeRatio = .13f,
			backAmplitudeRatio = .09f, frontRatioStep = .05f;
	public final int maxProgress = 50, waveSpeed = 30;

	/**
	 * Spacing of the sampled x values; e.g. drawWidth 1100 gives x = 0, 20, …, 1100, which is 56
	 * points per path.
	 */
	private final float   sampleStep = 20F;

	private final double twoPi = 2.0d * Math.PI;

	public Wave(Context context, AttributeSet attrs) {
		super(context, attrs,R.attr.waveViewStyle);
	}

	public Wave(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 先绘制后面的波，再绘制前面的波
		canvas.drawPath(backWavePath, backWavePaint);
		canvas.drawPath(wavePath, wavePaint);
	}
	/**
	 * 窗口不可见时移除重绘任务，可见时重新启动重绘任务
	 * @param window 窗口可见性
	 */
	@Override
	protected void onWindowVisibilityChanged(int window) {
		super.onWindowVisibilityChanged(window);
		//不可见
		if (visibilityGone == window) {
			removeCallbacks(redrawTask);
		} else {
			//可见
			removeCallbacks(redrawTask);
			redrawTask = new RedrawTask();
			post(redrawTask);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			// The width == 0 guard captures geometry only once. getWidth() != 0 waits until the
			// view has been laid out.
			if (width==0 && getWidth()!=0){
				width = getWidth() * widthRatio;
				left = getLeft();
				right = getRight();
				bottom = getBottom();
				drawWidth = getRight() + sampleStep;
				angularFrequency = 2.0d * Math.PI / width;
			}
		}
	}

	/**
	 * 计算波的位移并重绘，按帧间隔循环执行
	 */
	private final class RedrawTask implements Runnable{

		@Override
		public void run() {
			// The paths and phases are rebuilt while holding the Wave monitor.
			synchronized (Wave.this) {
				long startTime = System.currentTimeMillis();

				// Without the reset, each frame would append another curve to the previous frames'
				// segments.
				wavePath.reset();
				backWavePath.reset();

				if (phase > Float.MAX_VALUE) {
					phase = 0;
				} else {
					phase += phaseSpeed;
				}

				if (backPhase > Float.MAX_VALUE) {
					backPhase = 0;
				} else {
					backPhase += phaseSpeed;
				}

				// Starting and ending at the bottom corners closes the curve into a shape, so a
				// fill paint covers the area under the wave.
				wavePath.moveTo(left,  bottom);

				for (float x = 0; x <= drawWidth ; x += sampleStep) {
					// Example: amplitude 20 gives y = 40 at sin = 1 and y = 0 at sin = −1.
					float y = (float) (amplitude * Math.sin(angularFrequency * x + backPhase + 0)+ amplitude);
					wavePath.lineTo(x, y);
				}

				wavePath.lineTo(right, bottom);

				backWavePath.moveTo(left, bottom);

				for (float x = 0; x <= drawWidth ; x += sampleStep) {
					float y = (float) (amplitude * Math.sin(angularFrequency * x + phase + 0)+ amplitude);
					backWavePath.lineTo(x, y);
				}

				backWavePath.lineTo(right, bottom);

				//刷新画布
				invalidate();

				// Example: a rebuild taking 5 ms gives a repost after 11 ms; one taking 20 ms
				// gives −4, which is clamped to 0.
				long sleepTime = frameIntervalMs - (System.currentTimeMillis() - startTime);

				// The task reposts itself, so the loop continues until removeCallbacks removes it.
				postDelayed(this, sleepTime<0? 0:sleepTime);
			}
		}

	}

}
