/*
 * Wraps a RecyclerView in a frame together with progress, empty and off-network views inflated
 * from ViewStubs. The layouts and positions of those views come from styled attributes, and the
 * show and hide methods switch which of them is visible. scrollToPosition smooth-scrolls toward an
 * item. When the item is not yet laid out, it sets scrollPending so that ScrollToPositionListener
 * makes one correcting scroll once the list goes idle. setAdapter moves adapterObserver to each
 * new adapter, and adapterHeaderCheck does nothing while scrollPending is set.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alnevex.xxtuincom.R;

public class ConditionRecyclerView extends FrameLayout {
    /**
     * Layout resources for the three state views. A zero for the empty or off-network layout means
     * that view is never inflated and its field stays null, while the progress layout falls back
     * to view_default_progress.
     */
    protected int emptyLayoutRes;
    private int progressLayoutRes;
    private int offNetworkLayoutRes;

    private RelativeLayout rootLayout;
    public RecyclerView recyclerView;
    public View mEmptyView;
    private View progressView;
    View offNetworkView;

    private LoadMoreScrollListener loadMoreScrollListener;
    private ScrollToPositionListener scrollToPositionListener;

    private LoadingMoreListener loadingMoreListener;
    private boolean isLoadingMore;

    /**
     * Each position indexes both alignRules and gravities: 0 is top, 1 is centre (the default) and
     * 2 is bottom. Any other value throws ArrayIndexOutOfBoundsException in initView.
     */
    private int empty_position;
    private int progress_position;
    private int offnetwork_position;

    private int[] alignRules = new int[]{RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_IN_PARENT, RelativeLayout.ALIGN_PARENT_BOTTOM};
    private int[] gravities = new int[]{Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.CENTER, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL};

    /**
     * Target adapter position of the latest scrollToPosition call, read by
     * ScrollToPositionListener once scrolling settles.
     */
    private int mIndex;
    /**
     * True while a smooth scroll toward an item that was off screen is still running. The listener
     * clears it on the next idle state, and adapterHeaderCheck skips its reset while it is set.
     */
    private boolean scrollPending = false;

    /**
     * Reads no attributes and inflates no children, so recyclerView and the state views are left
     * null; every method that touches recyclerView needs one of the other constructors.
     */
    public ConditionRecyclerView(Context context) {
        super(context);
        mIndex = 0;
    }

    public ConditionRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mIndex = 0;
        readStyledAttributes(attrs);
        initView();
    }

    public ConditionRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndex = 0;
        readStyledAttributes(attrs);
        initView();
    }

    private void readStyledAttributes(AttributeSet attrs) {
        // Reads by raw index into the superrecyclerview styleable, and the finally block recycles
        // the TypedArray even if a read throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.superrecyclerview);
        try {
            emptyLayoutRes = a.getResourceId(1, 0);
            progressLayoutRes = a.getResourceId(3, R.layout.view_default_progress);
            offNetworkLayoutRes = a.getResourceId(2, 0);
            empty_position = a.getInt(0, 1);
            progress_position = a.getInt(5, 1);
            offnetwork_position = a.getInt(4, 1);
        } finally {
            a.recycle();
        }
    }

    private void initView() {
        // In the layout editor nothing is inflated, so all child fields stay null there.
        if (isInEditMode()) {
            return;
        }
        // Passing this as the root attaches the inflated layout straight to the frame, so v is the
        // frame itself.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_condition_recyclerview, this);
        rootLayout = (RelativeLayout) v.findViewById(R.id.root);


        ViewStub progress = (ViewStub) v.findViewById(android.R.id.progress);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progress.getLayoutParams();
        // -1 is RelativeLayout.TRUE, the value a verb rule such as CENTER_IN_PARENT takes. It has
        // to be set before inflate, because the stub hands its layout params to the inflated view.
        layoutParams.addRule(alignRules[progress_position], -1);
        progress.setLayoutParams(layoutParams);

        progress.setLayoutResource(progressLayoutRes);
        // The progress stub is inflated with no zero check, unlike the other two.
        progressView = progress.inflate();

        ViewStub empty = (ViewStub) v.findViewById(R.id.empty);
        layoutParams = (RelativeLayout.LayoutParams) empty.getLayoutParams();
        layoutParams.addRule(alignRules[empty_position], -1);
        empty.setLayoutParams(layoutParams);

        empty.setLayoutResource(emptyLayoutRes);
        if (emptyLayoutRes != 0) {
            mEmptyView = empty.inflate();
            // Only a RelativeLayout root gets the gravity, which places its content at the same
            // top, centre or bottom as the stub's rule.
            if (mEmptyView instanceof RelativeLayout) {
                ((RelativeLayout) mEmptyView).setGravity(gravities[empty_position]);
            }
        }
        // Once inflated, the stub forwards visibility to the inflated view, so this hides the
        // empty view. With no layout set, the stub simply stays uninflated and hidden.
        empty.setVisibility(View.GONE);


        ViewStub offnetwork = (ViewStub) v.findViewById(R.id.offnetwork);
        layoutParams = (RelativeLayout.LayoutParams) offnetwork.getLayoutParams();
        layoutParams.addRule(alignRules[offnetwork_position], -1);
        offnetwork.setLayoutParams(layoutParams);

        offnetwork.setLayoutResource(offNetworkLayoutRes);
        if (offNetworkLayoutRes != 0) {
            offNetworkView = offnetwork.inflate();
            if (offNetworkView instanceof RelativeLayout) {
                ((RelativeLayout) offNetworkView).setGravity(gravities[offnetwork_position]);
            }
        }
        offnetwork.setVisibility(View.GONE);


        View recyclerView = v.findViewById(android.R.id.list);
        // The layout's android.R.id.list view must be a RecyclerView; otherwise construction fails
        // with IllegalArgumentException.
        if (recyclerView instanceof RecyclerView) {
            this.recyclerView = (RecyclerView) recyclerView;
        } else {
            throw new IllegalArgumentException("SuperRecyclerView works with a RecyclerView!");
        }
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final void scrollToPosition(final int index) {
        // Out-of-range indexes are ignored. An adapter and a LinearLayoutManager must already be
        // set, because the calls and casts below use them unchecked.
        if (index < 0 || index >= recyclerView.getAdapter().getItemCount()) {
            return;
        }
        // Replacing the listener on every call keeps only one ScrollToPositionListener from this
        // method attached.
        recyclerView.removeOnScrollListener(scrollToPositionListener);
        scrollToPositionListener = new ScrollToPositionListener();
        recyclerView.addOnScrollListener(scrollToPositionListener);
        mIndex = index;
        // Stopping any running fling first keeps the visible range read below from shifting during
        // the calculation.
        recyclerView.stopScroll();

        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int skipCount;

        // Both values being -1 means no item is laid out, so the list scrolls blind and leaves the
        // correction to the listener.
        if (firstItem == -1 && lastItem == -1) {
            recyclerView.smoothScrollToPosition(index);
            scrollPending = true;
            return;
        }
        // skipCount is half the visible span, so first 10 and last 20 give 5. For a target at or
        // above the top, aiming that many items higher (8 becomes 3) keeps the target off the top
        // edge. A result below zero (target 2 gives -3) falls back to the target itself.
        skipCount = (lastItem - firstItem) / 2;
        if (index <= firstItem) {
            if ((index - skipCount) < 0) {
                recyclerView.smoothScrollToPosition(index);
            } else {
                recyclerView.smoothScrollToPosition(index - skipCount);
            }
        } else if (index <= lastItem) {
            // The child index equals the position minus firstItem because a linear layout keeps
            // its children in adapter order. The scroll lines the child's centre up with the
            // list's: a top of 300, height 100 and list height 1000 give 300 + 50 - 500 = -150,
            // moving the child down 150 px.
            int movePosition = index - firstItem;
            final int top = recyclerView.getChildAt(movePosition).getTop();
            recyclerView.smoothScrollBy(0, top + recyclerView.getChildAt(movePosition).getMeasuredHeight() / 2 - recyclerView.getMeasuredHeight() / 2);
        } else {
            // For a target below the visible range, the list scrolls to the item and relies on the
            // listener for the final nudge.
            recyclerView.smoothScrollToPosition(index);
            scrollPending = true;
        }
    }

    final class ScrollToPositionListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            // Acts once per pending scroll, because scrollPending is cleared before the nudge and
            // the nudge's own idle event then does nothing.
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollPending = false;
                int n = mIndex - ((LinearLayoutManager) ConditionRecyclerView.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // n is the target's child index. If it is on screen, scrolling by half its top
                // moves it halfway toward the top edge, e.g. a top of 400 scrolls by 200.
                if (n >= 0 && n < ConditionRecyclerView.this.recyclerView.getChildCount()) {
                    final int top = ConditionRecyclerView.this.recyclerView.getChildAt(n).getTop();
                    ConditionRecyclerView.this.recyclerView.smoothScrollBy(0, top / 2);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both scroll listeners so that a detached view holds neither of them.
        recyclerView.removeOnScrollListener(scrollToPositionListener);
        recyclerView.removeOnScrollListener(loadMoreScrollListener);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Touch listeners go to the inner list, not to this frame.
        recyclerView.setOnTouchListener(l);
    }

    public final void hideProgressView() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
            // isFinish is set only when a progress view exists.
            isFinish = true;
        }
    }

    private void hideRecyclerView() {
        recyclerView.setVisibility(View.GONE);
    }

    public final void showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    public final void showProgressIfEmpty() {
        // Acts only when the adapter has no items. INVISIBLE keeps the empty and off-network views
        // in the layout while the spinner shows.
        if (recyclerView.getAdapter().getItemCount() <= 0) {
            hideRecyclerView();
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.INVISIBLE);
            }
            if (offNetworkView != null) {
                offNetworkView.setVisibility(View.INVISIBLE);
            }
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike showProgressIfEmpty, this hides the list whatever the adapter holds.
     */
    public final void showProgress() {
        recyclerView.getAdapter().getItemCount();
        hideRecyclerView();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
        if (offNetworkView != null) {
            offNetworkView.setVisibility(View.INVISIBLE);
        }
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by hideProgressView, showEmpty and showOffNetwork; nothing in this class sets it back to
     * false.
     */
    boolean isFinish = false;

    public final void showEmpty() {
        // With items present, the list stays as it is and only isFinish changes.
        if (recyclerView.getAdapter().getItemCount() <= 0) {
            hideRecyclerView();
            hideProgressView();
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            if (offNetworkView != null) {
                offNetworkView.setVisibility(View.INVISIBLE);
            }
        }
        isFinish = true;
    }

    public final void showOffNetwork() {
        // Unconditional, and leaves the empty view's visibility untouched.
        hideRecyclerView();
        hideProgressView();
        if (offNetworkView != null) {
            offNetworkView.setVisibility(View.VISIBLE);
        }
        isFinish = true;
    }

    public final void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void setAdapter(RecyclerView.Adapter adapter) {
        // The observer is unregistered from the old adapter before the swap so that it does not
        // listen to two adapters. A null adapter just clears the list.
        RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }

    }

    /**
     * Created at construction and registered with each adapter passed to setAdapter.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver = new ConditionRecyclerObserver(this);

    /**
     * After a data change, a list that was showing its head row keeps showing it, so rows
     * inserted above the first one come into view instead of being scrolled past.
     */
    final void adapterHeaderCheck() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Skipped while a scrollToPosition is pending or the list is moving, so a data change does
        // not cut short a scroll in progress.
        if (layoutManager instanceof LinearLayoutManager && !scrollPending
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
            recyclerView.scrollToPosition(0);
        }
    }


    /**
     * On each idle state, marks owner as loading when the last visible position reaches the
     * laid-out child count minus one. While owner.isLoadingMore is true, it returns early.
     */
    final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        ConditionRecyclerView owner;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = owner.recyclerView.getLayoutManager();
            if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            // Counts attached children, not adapter items.
            int totalItemCount = layoutManager.getChildCount();
            int rangeItemIndex = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (owner.isLoadingMore || newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (owner.loadingMoreListener != null) {
                // The pre-decrement turns the child count into the last child index: 8 children
                // give 7, so a last visible position of 7 or more passes.
                if (totalItemCount <= 0 || rangeItemIndex < --totalItemCount) {
                    return;
                }
                owner.isLoadingMore = true;
                if (owner.loadingMoreListener != null) {
                    LoadingMoreListener listener = owner.loadingMoreListener;
                }
            }
        }
    }

    public interface LoadingMoreListener {
    }
}
