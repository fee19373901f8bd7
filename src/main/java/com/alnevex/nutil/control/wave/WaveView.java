/*
 * A LinearLayout that turns a progress value from 0 to 100 into the top margin of its wave child,
 * so the child's top sits that far down the container. The margin is recomputed when the window
 * gains focus and after state is restored. Progress survives recreation through the SavedState
 * parcel.
 */
package com.alnevex.nutil.control.wave;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WaveView extends LinearLayout {

	/**
	 * 波浪子视图
	 */
	private Wave waveChild;

	/**
	 * 进度
	 */
	private int mProgress;

	private final int defaultHeight = ViewGroup.LayoutParams.MATCH_PARENT;

	private final int defaultWidth = ViewGroup.LayoutParams.MATCH_PARENT;

	private final int defaultGravity = Gravity.BOTTOM;

	/**
	 * 当前进度的高度
	 */
	private int currentTop;

	private AttributeSet attrs ;

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.attrs = attrs;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			// The margin is computed on focus gain because getHeight() is only meaningful after
			// layout.
			updateTopMargin();
		}
	}


	/**
	 * Update the topMargin of the waveChild.
	 * 更新波浪的最上端的高度，只需要设置topmargin
	 */
	private void updateTopMargin() {
		// Without a child there is nothing to position, so the method does nothing.
		if (waveChild == null) {
			return;
		}

		// The 1f factor forces float division; integer division would give 0 for any progress
		// below 100. Example: height 1000 and progress 30 give 700; progress 100 gives 0.
		currentTop = (int) (getHeight() * (1 - 1f * mProgress/100));

		ViewGroup.LayoutParams waveChildRealLp = waveChild.getLayoutParams();
		// Inside a LinearLayout subclass this cast resolves to LinearLayout.LayoutParams, which
		// carries topMargin.
		if (waveChildRealLp != null) {
			((LayoutParams)waveChildRealLp).topMargin = currentTop;
		}

		// Setting the params back requests a new layout, so the changed margin takes effect.
		waveChild.setLayoutParams(waveChildRealLp);

	}

	/**
	 * 保存之前的view状态
	 */
	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();

		SavedState ss = new SavedState(superState);

		ss.progress = this.mProgress;
		return ss;

	}

	/**
	 * 恢复之前保存的状态
	 * @param state 之前保存的state
	 */
	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The cast expects the object produced by onSaveInstanceState above.
		SavedState ss = (SavedState) state;

		super.onRestoreInstanceState(ss.getSuperState());

		// Only values above 100 are clamped; e.g. 150 becomes 100.
		this.mProgress = ss.progress > 100 ? 100 : ss.progress;
		updateTopMargin();
	}

	public class WaveInfo {

	}

	/**
	 * 运行时保存view状态
	 */
	static class SavedState extends View.BaseSavedState {
		int progress;

		SavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * Fields must be read in the same order writeToParcel wrote them: the superclass state
		 * first, then progress.
		 */
		SavedState(Parcel in) {
			super(in);
			this.progress = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.progress);
		}

		/**
		 * The platform needs this static CREATOR to rebuild SavedState from a parcel.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
	}

}
