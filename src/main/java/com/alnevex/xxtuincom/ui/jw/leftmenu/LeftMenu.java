/*
 * Provides a sliding panel made of a handle view and a content view. They are ordered by an edge
 * position read from XML attributes. A tap on the handle, or a touch on the content, moves the
 * panel from idle into animating through startOpening. The posted slide runnable and the animation
 * listener carry the transition on from there. A gesture detector turns drags into clamped
 * translations and flings into a velocity, and dispatchDraw applies these to the canvas. The state
 * field is shared by all these steps, and most actions only start when it is idle.
 */
package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;

public class LeftMenu extends LinearLayout {

	public interface OnPanelListener {
	}

	public interface IfaceLeftMenu {
		void selectModule(int position);

		void requestClose();
	}

	/**
	 * Holds the int values the state field takes; IDLE is the only state from which startOpening
	 * begins a transition.
	 */
	static final class PanelState{
		public static final int STATE_ANIMATING = 1;

		public static final int STATE_READY = 2;

		public static final int STATE_IDLE = 3;

		public static final int STATE_DRAGGING = 4;

		public static final int STATE_FLINGING = 5;

		private static final int[] STATES = {
				STATE_ANIMATING, STATE_READY, STATE_IDLE, STATE_DRAGGING, STATE_FLINGING
	    };

		protected PanelState(){}
	}
	View handleView;
	ContentView contentView;
	/**
	 * The content size is cached on each layout. It sets how far drags may move and how far the
	 * first animating frame is shifted.
	 */
	int mContentWidth;
	int mContentHeight;
	int mOrientation;
	int mDuration;
	// 0 = top, 1 = bottom, 2 = left, otherwise right
	int mPosition;
	private int handleResId;
	private float contentFraction;
	private int mContentId;
	public Interpolator mInterpolator;
	private PanelGestureListener gestureListener;
	GestureDetector gestureDetector;
	/**
	 * Starts as STATE_IDLE. The gesture listener sets DRAGGING or FLINGING, and startOpening sets
	 * ANIMATING.
	 */
	int state;
	/**
	 * Records whether the content was showing when the current transition began. It tells an
	 * opening transition apart from a closing one, and sets which background the handle gets.
	 */
	boolean contentWasVisible;
	float flingVelocity;
	/**
	 * Drag offsets in pixels, applied in dispatchDraw only while dragging or flinging.
	 */
	float translationY;
	float translationX;
	boolean openOnStart;
	/**
	 * Set once in onAttachedToWindow; when true, opening or closing first brings the panel to the
	 * front so it draws over its FrameLayout siblings.
	 */
	boolean attachedToFrame;
	public LeftMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Styleable attributes are read by index: duration, position, open-on-start, fraction,
		// backgrounds, and the handle and content ids.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Panel);

		// The defaults are a 750 ms duration and position 1, which is the bottom edge.
		mDuration = array.getInteger(0, 750);
		mPosition = array.getInteger(6, 1);
		openOnStart = array.getBoolean(4, false);

		contentFraction = array.getFraction(7, 0, 1, 0);
		// A fraction outside 0..1 is reset to 0, which turns off stretching the content to a share
		// of the parent.
		if (contentFraction < 0 || contentFraction > 1)contentFraction = 0;
		closedBackground = array.getDrawable(5);
		openBackground = array.getDrawable(1);

		// The exception is kept and thrown after recycle(), so the TypedArray is released before
		// construction fails. A missing content id replaces a missing handle error.
		RuntimeException ex = null;

		handleResId = array.getResourceId(3, 0);
		if (handleResId == 0) {
			ex = new IllegalArgumentException(array.getPositionDescription()
					+ ": The handle attribute is required and must refer "
					+ "to a valid child.");
		}
		mContentId = array.getResourceId(2, 0);
		if (mContentId == 0) {
			// In the layout editor, a missing content id ends construction early without throwing,
			// leaving the orientation and gesture setup undone.
			if (isInEditMode())
				return;
			ex = new IllegalArgumentException(array.getPositionDescription()
					+ ": The content attribute is required and must refer "
					+ "to a valid child.");
		}
		array.recycle();
		if (ex != null)
			throw ex;

		// Positions 0 and 1 (top and bottom) stack the children vertically; left and right stack
		// them horizontally.
		mOrientation = (mPosition == 0 || mPosition == 1) ? VERTICAL
				: HORIZONTAL;
		setOrientation(mOrientation);

		state = PanelState.STATE_IDLE;

		gestureListener = new PanelGestureListener();
		// Long press is turned off so a held finger still produces scroll events for dragging.
		gestureDetector = new GestureDetector(gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		setBaselineAligned(false);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The ids from the attributes must name direct or nested children, or inflation fails with
		// a RuntimeException naming the missing id.
		handleView = findViewById(handleResId);
		if (handleView == null) {
			String name = getResources().getResourceEntryName(handleResId);
			throw new RuntimeException("Your Panel must have a child View whose id attribute is 'R.id."
					+ name + "'");
		}
		handleView.setOnClickListener(clickListener);

		contentView = (ContentView) findViewById(mContentId);
		if (contentView == null) {
			String name = getResources().getResourceEntryName(mContentId);
			throw new RuntimeException("Your Panel must have a child View whose id attribute is 'R.id."
					+ name + "'");
		}
		contentView.setOnTouchListener(touchListener);
		contentView.requestFocusFromTouch();

		// Both children are removed and re-added so their order matches the edge. For top and
		// left, the content comes first, so the handle sits on the inner side.
		removeView(handleView);
		removeView(contentView);

		if (mPosition == 0 || mPosition == 2) {
			addView(contentView);
			addView(handleView);
		} else {
			addView(handleView);
			addView(contentView);
		}

		if (openBackground != null) {
			handleView.setBackgroundDrawable(openBackground);
		}

		// The panel always starts with the content hidden and the handle shown. openOnStart is
		// read but not applied here.
		contentView.setVisibility(View.GONE);
		handleView.setVisibility(View.VISIBLE);

		// With a fraction set, the content is made to fill the parent along the slide axis, and
		// onMeasure then limits the whole panel to that share.
		if (contentFraction > 0) {
			final ViewGroup.LayoutParams stretch = contentView.getLayoutParams();
			if (mOrientation == VERTICAL)
				stretch.height = ViewGroup.LayoutParams.FILL_PARENT;
			else
				stretch.width = ViewGroup.LayoutParams.FILL_PARENT;
			contentView.setLayoutParams(stretch);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		final ViewParent parent = getParent();
		// Only a FrameLayout parent enables bringToFront, since in a linear parent that call would
		// reorder the layout.
		if(parent != null && parent instanceof FrameLayout)
			attachedToFrame = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// While the content shows, the panel is measured as an exact share of the parent. For
		// example, a parent 1000 px tall with fraction 0.4 gives a height of 400 px when vertical.
		// The parent's last measured size is used.
		if (contentFraction > 0 && contentView.getVisibility() == View.VISIBLE) {
			final View parent = (View) getParent();
			if (parent != null) {
				if (mOrientation == VERTICAL) {
					heightMeasureSpec = MeasureSpec.makeMeasureSpec(
							(int) (parent.getHeight() * contentFraction), MeasureSpec.EXACTLY);
				} else {
					widthMeasureSpec = MeasureSpec.makeMeasureSpec(
							(int) (parent.getWidth() * contentFraction), MeasureSpec.EXACTLY);
				}
			}
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		mContentWidth = contentView.getWidth();
		mContentHeight = contentView.getHeight();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {

		// On frames drawn while an opening animation runs, the canvas is shifted by the full
		// content size. Content 300 px tall at the bottom moves down 300; at the top it moves up
		// 300.
		if (state == PanelState.STATE_ANIMATING && !contentWasVisible) {
			int dx = (mOrientation == VERTICAL) ? mContentHeight : mContentWidth;
			if (mPosition == 2 || mPosition == 0){
				dx = -dx;
			}

			if (mOrientation == VERTICAL) canvas.translate(0, dx);
			else canvas.translate(dx, 0);
		}

		// Drag and fling frames use the clamped offsets from onScroll instead.
		if (state == PanelState.STATE_DRAGGING || state == PanelState.STATE_FLINGING)
			canvas.translate(translationX, translationY);

		super.dispatchDraw(canvas);
	}

	/**
	 * Turns raw touches on the content into panel state changes; the accumulated fields track the
	 * total drag since the last down event.
	 */
	final class PanelGestureListener implements GestureDetector.OnGestureListener {
		
		float accumulatedY;
		float accumulatedX;

		@Override
		public boolean onDown(MotionEvent event) {
			accumulatedY = 0;
			accumulatedX = 0;

			// Every down event tries to start a transition. From idle, it marks the panel as
			// animating and may show the content before any move happens.
			startOpening();
			return true;
		}

		@Override
		public boolean onFling(MotionEvent event1, MotionEvent event2,
				float velocityX, float velocityY) {
			state = PanelState.STATE_FLINGING;
			// Only the velocity along the slide axis is kept for the slide runnable.
			flingVelocity = (mOrientation == VERTICAL) ? velocityY : velocityX;
			post(slideRunnable);
			return true;
		}

		@Override
		public void onLongPress(MotionEvent event) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {

			float tx;
			float ty;

			state = PanelState.STATE_DRAGGING;

			if (mOrientation == VERTICAL) {
				// The distance values are the reverse of finger motion, so subtracting them makes
				// the sum follow the finger.
				accumulatedY -= distanceY;
				if (mPosition == 0)
					ty = Math.min(Math.max(accumulatedY, -mContentHeight),
							0);
				else
					ty = Math.min(Math.max(accumulatedY, 0), mContentHeight);
				tx = 0;

			} else {
				accumulatedX -= distanceX;
				if (mPosition == 2) {
					tx = Math.min(Math.max(accumulatedX, -mContentWidth),
							0);
				} else
					tx = Math.min(Math.max(accumulatedX, 0), mContentWidth);
				ty = 0;
			}

			// Redrawing only on a real change avoids invalidating the view for moves that stay
			// clamped at a limit.
			if (tx != translationX || ty != translationY) {
				translationX = tx;
				translationY = ty;
				invalidate();
			}

			return true;
		}

		@Override
		public void onShowPress(MotionEvent event) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			// Returning false leaves single taps unconsumed by the detector.
			return false;
		}
	};

	/**
	 * The handle, touch, slide and animation helpers each get this panel when it is built. They
	 * all read and change its fields directly.
	 */
	OnClickListener clickListener = new HandleClickListener(this);

	OnTouchListener touchListener = new ContentTouchListener(this);

	Runnable slideRunnable = new SlideRunnable(this);

	Animation.AnimationListener animationListener = new PanelAnimationListener(this);
	Drawable closedBackground;
	Drawable openBackground;

	/**
	 * Shows the open background while the content was visible and the closed one otherwise; a null
	 * drawable leaves the handle's background as it is.
	 */
	void updateHandleBackground() {
		if (contentWasVisible && openBackground != null) {
			handleView.setBackgroundDrawable(openBackground);
		} else if (!contentWasVisible && closedBackground != null) {
			handleView.setBackgroundDrawable(closedBackground);
		}
	}

	/**
	 * Does nothing when the content is already hidden. Otherwise it goes through the same
	 * startOpening and slide path as a handle click, with contentWasVisible true.
	 */
	public final void close(){
		if (contentView.getVisibility() == VISIBLE) {
			if(attachedToFrame) bringToFront();
			final boolean openTopBottom = startOpening();
			if (openTopBottom) 
				post(slideRunnable);
		}
	}

	/**
	 * Starts a transition in either direction only from idle and returns whether it did. When the
	 * content was hidden, it is shown and the handle is hidden right away.
	 */
	public final boolean startOpening() {
		boolean startOpening = false;
		if (state == PanelState.STATE_IDLE) {
			state = PanelState.STATE_ANIMATING;
			contentWasVisible = contentView.getVisibility() == View.VISIBLE;
			if(!contentWasVisible) {
				contentView.setVisibility(View.VISIBLE);
				handleView.setVisibility(View.GONE);
			}
			startOpening = true;
		}
		return startOpening;
	}
}
