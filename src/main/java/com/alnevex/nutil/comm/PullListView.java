/*
 * List view that shows a loading footer below its rows and watches its own scrolling. When
 * scrolling stops with the last row visible and the list holds at least a page of items, it asks
 * the refresh listener whether everything is loaded. It hides the footer if so and shows it
 * otherwise. With no listener, the footer stays hidden as initView leaves it.
 */
package com.alnevex.nutil.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.alnevex.until.R;

/**
 * 自定义listView，上拉加载
 *
 */
public class PullListView extends ListView implements AbsListView.OnScrollListener {

    public View footerView = null;
    boolean noMoreData;
    int pageSize;

    public PullListView(Context context) {
        super(context);
        initView(context);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public PullListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * Left empty because the footer is updated only when scrolling stops.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {

            case OnScrollListener.SCROLL_STATE_IDLE:
                if (refreshListener == null) {
                    break;
                }
                pageSize = refreshListener.getPageSize();
                // getCount includes the footer, so with a page size of 20 and 20 data rows the
                // count is 21, and position 20, the footer, must be the last visible one.
                if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= pageSize) {
                    noMoreData = refreshListener.isAllLoaded();
                    if (noMoreData) {
                        footerView.setVisibility(GONE);
                    } else {
                        footerView.setVisibility(VISIBLE);
                    }
                }
                break;
            default:
                break;
        }

    }

    private void initView(Context context) {

        // Inflated without a parent, so the footer gets list layout parameters when it is added.
        footerView = LayoutInflater.from(context).inflate(
                R.layout.listview_loading_footer
                , null);
        // Added in the constructor, before any adapter is set, which older platform versions
        // required for footers.
        addFooterView(footerView);
        footerView.setVisibility(GONE);
        setOnScrollListener(this);
    }

    public interface OnRefreshListener {
        int getPageSize();

        boolean isAllLoaded();
    }

    private OnRefreshListener refreshListener;

}
