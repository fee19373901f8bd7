/*
 * Pull-to-refresh container. A header is inserted as child 0 with a top margin of -150, which
 * keeps it just above the visible area, and dragging down while content is at its top pulls it
 * into view. onInterceptTouchEvent decides when moves come here, onTouchEvent tracks the drag
 * through states 1 to 4, and computeScroll animates the header margin through the Scroller.
 * Releasing with the header fully shown sets state 4, spins the arrow and calls
 * RefreshListener.onRefresh.
 */
package com.alnevex.xxtuincom.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class TryRefreshableView extends LinearLayout {

  // 刷新回调接口
  public RefreshListener refreshListener;
  // 刷新状态（1:初始 2:下拉刷新 3:松开后刷新 4:正在刷新）
  public int state;
  /***
   * 拦截触摸事件时参考的状态（4 表示正在刷新）
   */
  public int interceptState;
  /**
   * 滚动操作的对象（ScrollView）
   */
  public ScrollView scrollView;
  /**
   * 当前滚动的位置
   */
  public int scrollOffset;
  /**
   * Animates the header's top margin rather than a scroll position; computeScroll copies its
   * current Y into the layout params.
   */
  public Scroller scroller;
  /**
   * 刷新头部View
   */
  public View headerView;
  public ImageView arrowImage;
  public TextView statusText;
  /**
   * 刷新时间展示
   */
  public TextView updatedAtText;
  /**
   * 头部隐藏边界值
   */
  public int hiddenMargin = -150;
  /**
   * 上次更新时间的字符串
   */
  public String lastUpdateText = "";
  private Context mContext;
  private int lastTouchY;
  /**
   * Set to 0 for a downward pull at the top and to 1 for an upward pull at the bottom; only 0
   * moves the header.
   */
  public int pullDirection = -1;// 0:down 1:up
  private RotateAnimation arrowAnimation;
  public TryRefreshableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    // One full turn about the image center every 600 ms, repeating until clearAnimation is called.
    arrowAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    arrowAnimation.setInterpolator(new LinearInterpolator());
    arrowAnimation.setRepeatCount(-1);
    arrowAnimation.setDuration(600);
    arrowAnimation.setFillAfter(true);
    scroller = new Scroller(mContext);
    headerView = LayoutInflater.from(mContext).inflate(R.layout.old_scroll_refresh_header, null);
    arrowImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
    statusText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
    updatedAtText = (TextView) headerView.findViewById(R.id.pull_to_refresh_updated_at);
    updatedAtText.setVisibility(View.VISIBLE);
    // The header height equals -hiddenMargin, 150 px, so a margin of -150 hides it exactly and a
    // margin of 0 shows all of it.
    headerView.setMinimumHeight(150);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, -hiddenMargin);
    layoutParams.topMargin = hiddenMargin;
    layoutParams.gravity = Gravity.CENTER;
    addView(headerView, layoutParams);
    state = 1;
    interceptState = 1;
  }

  /**
   * This constructor sets up the same header, scroller and animation as the two-argument one.
   */
  public TryRefreshableView(Context context) {
    this(context, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int motionY = (int) event.getRawY();
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:// 按下
      lastTouchY = motionY;
      break;
    case MotionEvent.ACTION_UP:// 释放
      if (pullDirection == 0 && state != 4) {
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        if (lp.topMargin > 0) {// 如果已将下拉出头部就显示刷新
          state = 4;
          int startY = lp.topMargin;
          arrowImage.startAnimation(arrowAnimation);
          updatedAtText.setVisibility(View.VISIBLE);
          updatedAtText.setText("上次刷新：" + lastUpdateText);
          statusText.setText("正在刷新");
          // Scrolls the margin from its current value to 0, so the header settles at exactly its
          // full height while refreshing.
          scroller.startScroll(0, startY, 0, 0 - startY);
          invalidate();
          if (refreshListener != null) {
            refreshListener.onRefresh();
          }
        } else {// 头部没有超过小箭头放上去就会对上面进行回滚
          state = 1;
          int startY = lp.topMargin;
          // Targets the current margin minus 150, and computeScroll clamps at -150; from -40 the
          // header slides up and stops at -150.
          scroller.startScroll(0, startY, 0, hiddenMargin);
          invalidate();
        }
      }
      break;
    case MotionEvent.ACTION_MOVE: // 移动
      int yMargin = motionY - lastTouchY;

      LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
      // A downward pull starts only when the ScrollView is at its top and the finger moves down;
      // scrollView must be assigned before any move arrives here.
      if (scrollView.getScrollY() == 0 && yMargin > 0 && scrollOffset <= 0) {// 第一次下滚的时候（注意等于号的判断）
        pullDirection = 0;
      }
      // An upward pull is recognised when the content's measured height fits within scrollY plus
      // this view's height, the finger moves up and the header is hidden.
      if (scrollView.getChildAt(0).getMeasuredHeight() <= scrollView.getScrollY() + getHeight() && yMargin < 0
          && lp.topMargin <= hiddenMargin) {// 到达底部
        pullDirection = 1;
      }
      // 下拉头部中部，但还为达到释放状态
      if (pullDirection == 0 && state != 4) {
        // The header follows at 30% of finger travel and never goes below hiddenMargin. From -150
        // it takes 500 px of drag to reach 0, and a 200 px drag gives -90.
        lp.topMargin = Math.max(hiddenMargin, (int) (lp.topMargin + 0.3f * yMargin));
        headerView.setLayoutParams(lp);
        headerView.invalidate();// 刷新画面
        invalidate();
        statusText.setVisibility(View.VISIBLE);
        arrowImage.setVisibility(View.VISIBLE);
        // 释放刷新状态
        if (lp.topMargin > 0 && state != 3) {// 第一次向下走的时候
          statusText.setText("松开后刷新");
          arrowImage.clearAnimation();// 清除箭头动画
          state = 3;
        } else if (lp.topMargin <= 0 && state != 2) {// 向上回缩的时候
          statusText.setText("下拉刷新");
          if (state != 1) {
            arrowImage.clearAnimation();// 清除动画
          }
          state = 2;
        }

      }
      lastTouchY = motionY;
      break;
    }
    return true;
  }

  /**
   * 回滚动画时更新头部位置
   */
  @Override
  public void computeScroll() {
    // Runs while the Scroller is active; the invalidate calls cause another draw, and so another
    // computeScroll, until the scroll finishes.
    if (scroller.computeScrollOffset()) {
      int topMargin = scroller.getCurrY();// 目标位置
      LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
      // 只能在头部隐藏的情况
      topMargin = Math.max(topMargin, hiddenMargin);
      lp.topMargin = topMargin;
      headerView.setLayoutParams(lp);// 对布局进行重设
      headerView.invalidate();// 刷新
      invalidate();// 刷新
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {// 判断是否应该进入onTouchEvent
    int action = ev.getAction();
    int motionY = (int) ev.getRawY();
    switch (action) {
    case MotionEvent.ACTION_DOWN:
      lastTouchY = motionY;
      break;

    case MotionEvent.ACTION_MOVE:
      int yMargin = motionY - lastTouchY;
      boolean doIntercept = false;
      // 处于刷新中
      if (state == 4 || interceptState == 4) {
        doIntercept = true;
      } else if (getChildCount() > 1) {// 有控件时并且不处于刷新中
        // Index 1 because the constructor added the header as child 0.
        View childView = getChildAt(1);
        if (childView instanceof ListView) {
          //listview卷动到最顶端的情况
          int top = ((ListView) childView).getChildCount() == 0 ? ((ListView) childView).getListPaddingTop()
              : ((ListView) childView).getChildAt(0).getTop();
          int padding = ((ListView) childView).getListPaddingTop();
          // A ListView counts as at its top when its first item is within 3 px of the top padding
          // and is position 0; the finger direction is not checked here.
          if ((Math.abs(top - padding)) < 3 && ((ListView) childView).getFirstVisiblePosition() == 0) {
            doIntercept = true;
          } else {
            doIntercept = false;
          }
        } else if (childView instanceof ScrollView) {//ScrollView已到达顶部
          // A nested ScrollView is intercepted only at scrollY 0 with a downward move, and that
          // same move also starts a downward pull.
          if (((ScrollView) childView).getScrollY() == 0 && yMargin > 0) {
            doIntercept = true;
            pullDirection = 0;
          } else {
            doIntercept = false;
          }
        }
      }
      return doIntercept;
    }
    return false;
  }

  /**
   * 刷新事件接口
   */
  public interface RefreshListener {
    public void onRefresh();
  }

}
