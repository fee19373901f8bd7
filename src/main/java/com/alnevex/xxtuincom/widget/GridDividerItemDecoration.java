/*
 * Item decoration that reserves a gap of mDividerHeight pixels to the right of and below each grid
 * item and fills those gaps with one colour. getItemOffsets uses the item's layout position, the
 * adapter count and the span count to work out whether the item sits in the last row or last
 * column. This works for a GridLayoutManager or for either orientation of
 * StaggeredGridLayoutManager, and the matching bottom or right gap is dropped there. onDraw then
 * paints a strip below and to the right of every attached child.
 */
package com.alnevex.xxtuincom.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 表格分隔线
 */

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int mDividerHeight;
    private Paint mPaint;

    public GridDividerItemDecoration(int dividerHeight, int dividerColor) {
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // 列数
        int spanCount = -1;
        // spanCount stays -1 for other layout managers, but every use below sits inside a grid or
        // staggered branch, so it is never divided by.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        /**
         * 计算总行数
         */
        boolean isLastRow = false;
        int totalCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager lManager = parent.getLayoutManager();
        if (lManager instanceof GridLayoutManager) {
            int lastRowCount = 0;
            if (totalCount % spanCount == 0) {// 如果正好够的填满一行不留空位。那么取决于总条目数和spanCount
                lastRowCount = totalCount / spanCount;
            } else {// 条目数除spanCount取整 不够一行的，+1
                lastRowCount = totalCount / spanCount + 1;
            }

            // The row count is the ceiling of total over spanCount: 10 items over 3 spans give 4
            // rows, and position 9 is in row 9 / 3 + 1 = 4, the last.
            if (lastRowCount == (pos / spanCount) + 1) {
                isLastRow = true;
            } else {
                isLastRow = false;
            }
        } else if (lManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) lManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Items from the count minus the remainder (a full span when there is none) onward
                // form the last row: 10 items over 3 spans gives positions 9 and up.
                if (pos >= totalCount - (totalCount % spanCount == 0 ? spanCount : totalCount % spanCount)) {
                    isLastRow = true;
                }

            } else if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                // In a horizontal staggered grid, each column of spanCount items runs down the
                // rows, so the item ending each group is in the last row: with 3 spans, that is
                // positions 2, 5 and 8.
                if ((pos + 1) % spanCount == 0) {
                    isLastRow = true;
                }
            }
        }

        boolean isLastColumn = false;
        RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
        if (layoutManager2 instanceof GridLayoutManager) {
            // Every spanCount-th item closes a row, so with 3 spans positions 2, 5 and 8 are in
            // the last column.
            if ((pos + 1) % spanCount != 0) {
                isLastColumn = false;
            } else {
                isLastColumn = true;
            }
        } else if (layoutManager2 instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager2).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount != 0) {
                    isLastColumn = false;
                } else {
                    isLastColumn = true;
                }
            } else if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                // Horizontally, the trailing group of items forms the final column, found the same
                // way as the vertical last row: 10 items over 3 spans give positions 9 and up.
                if (pos < totalCount - (totalCount % spanCount == 0 ? spanCount : totalCount % spanCount)) {
                    isLastColumn = false;
                } else {
                    isLastColumn = true;
                }
            }
        }
        if (isLastRow && isLastColumn) {// 如果为最后一列和最后一行
            outRect.set(0, 0, 0, 0); //如果是最后一行，则不需要绘制底部
        } else if (isLastRow) {// 如果是最后一行
            // The last row keeps only the right gap, and the last column keeps only the bottom
            // gap.
            outRect.set(0, 0, mDividerHeight, 0);
        } else if (isLastColumn) { // 如果是最后一列
            outRect.set(0, 0, 0, mDividerHeight);
        } else {// 默认
            outRect.set(0, 0, mDividerHeight, mDividerHeight);
        }
    }

    //分割线中间
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs before the children draw, so the strips are painted beneath them into the gaps
        // reserved above. Each strip's sides come from the child's bounds plus its margins.
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

            //底部分隔线
            int left = view.getLeft();
            int right = view.getRight();
            int top = view.getBottom() + lp.bottomMargin;
            int bottom = top + mDividerHeight;
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
            //右侧分隔线
            left = view.getRight() + lp.rightMargin;
            right = left + mDividerHeight;
            top = view.getTop();
            // Extending the right strip by mDividerHeight fills the corner square where it meets
            // the bottom strip.
            bottom = view.getBottom() + mDividerHeight;
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
