/*
 * Shows a route's chat messages in a list, with a collapsible panel of preset messages. Full
 * reloads and older-page loads both go through loadSpeaks, and SpeakListCallBack merges the
 * results into the messages list that chatAdapter renders. A 10-second timer started in onResume
 * and stopped in onPause repeats the full reload. The helper listener classes read and change this
 * activity's package-private fields (binding, messages, loading, lastPage, touchStartY) directly.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.InputMethodManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.InteractiveAdapter;
import com.alnevex.xxtuincom.adapter.SpeakMsgAdapter;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetSpeakQuery;
import com.alnevex.xxtuincom.data.resultData.GetSpeakResult;
import com.alnevex.xxtuincom.data.resultData.SpeakMsgResult;
import com.alnevex.xxtuincom.databinding.ActivityInteractiveBinding;
import com.alnevex.xxtuincom.tool.RxJavaUtil;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class InteractiveActivity extends AppActivity {

    /**
     * One-based index of the last page fetched by a load-more request; only loadSpeaks(true)
     * advances it.
     */
    private int pageIndex = 1;

    /**
     * Number of rows a full reload asks for, kept at pageIndex * 20 so a reload refetches every
     * page loaded so far.
     */
    private int currentPageSize = 20;

    /**
     * Page size sent with each load-more request.
     */
    private int pageSize = 20;

    /**
     * Set by loadSpeaks(true) and cleared by SpeakListCallBack when the request ends, so
     * LoadMoreScrollListener starts no second load-more while one is pending.
     */
    boolean loading = false;

    /**
     * Copied from the latest accepted server result; once true, pageIndex stops advancing.
     */
    boolean lastPage = false;

    ActivityInteractiveBinding binding;
    List<Object> messages;
    InteractiveAdapter chatAdapter;
    SpeakMsgAdapter suggestAdapter;
    LoadingDrawableUtil loadingUtil;
    int routeId;
    String direction;
    /**
     * Y position of the last ACTION_DOWN, which ListTouchListener compares on ACTION_UP.
     */
    float touchStartY;
    SpeakMsgResult selectedSpeak;
    private Subscription refreshSubscription;
    /**
     * Makes SpeakListCallBack scroll to the newest message only after the first full load.
     */
    boolean firstLoad = true;
    private InputMethodManager inputMethodManager;


    /**
     * The route id extra is always 34511; only the route name and direction come from the caller.
     */
    public static void launch(Context context, String routeName, String direction) {
        Intent intent = new Intent(context, InteractiveActivity.class);
        intent.putExtra("route_id", 34511);
        intent.putExtra("route_name", routeName);
        intent.putExtra("direction", direction);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityInteractiveBinding) bindContentView(this, R.layout.activity_interactive);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);

        String routeName = getIntent().getStringExtra("route_name");
        String title = "发表车友互助";
        // With routeName "X", the title becomes the base title followed by "(X)"; a null or empty
        // name leaves the base title alone.
        if (routeName != null && !"".equals(routeName)) {
            title = title + "(" + routeName + ")";
        }
        setToolbarTitle(title, 2);
        // init view
        loadingUtil = new LoadingDrawableUtil(binding.cSendText);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
        binding.cRecycleView.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new InteractiveAdapter(getContext());
        messages = new ArrayList<>();
        // chatAdapter shares this exact list, so code that edits messages must then notify
        // chatAdapter.
        chatAdapter.mList = messages;
        binding.cRecycleView.setAdapter(chatAdapter);
        routeId = getIntent().getIntExtra("route_id", 0);
        direction = getIntent().getStringExtra("direction");
        // 初始化输入框
        suggestAdapter = new SpeakMsgAdapter(this);
        binding.cMsgRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.cRecycleView.recyclerView.setHasFixedSize(true);
        binding.cMsgRecycler.setAdapter(suggestAdapter);
        // Starts the first full load, which SpeakListCallBack renders and scrolls to the bottom.
        loadSpeaks(false);
        BaseRequest baseRequest = new BaseRequest(null);
        // Fetches the preset message list with an empty request body; SpeakMsgListType supplies
        // the generic List type for parsing.
        HttpDataController.getInstance().httpWebDataAsyn("content/interact/speakMessage", baseRequest,
                new SpeakMsgListType(this).getType(), new SpeakMsgCallBack(this));

        // 定义一个窗口监听器
        binding.cRelativeLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new WindowLayoutListener(this));
        binding.cSendText.setOnClickListener(new SendSpeakClickListener(this));
        binding.cSpeakText.setOnClickListener(new ShowInputClickListener(this));

        binding.cRelativeLayout.setOnClickListener(new HideInputClickListener(this));

        // 点击隐藏相关UI
        binding.cRecycleView.setOnTouchListener(new ListTouchListener(this));

        suggestAdapter.itemClickListener = new SpeakItemClickListener(this);
        binding.cRecycleView.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    /**
     * With infiniteLoad true, this asks for the next older page of pageSize rows. Otherwise it
     * asks for page 1 with currentPageSize rows, so everything loaded so far is replaced. For
     * example, after one load-more, pageIndex is 2 and the request is page 2 of size 20, and
     * currentPageSize becomes 40. A later reload then asks for page 1 of size 40. On the last
     * page, pageIndex does not move and the same page is requested again.
     */
    final void loadSpeaks(boolean infiniteLoad) {
        GetSpeakQuery speakQuery = new GetSpeakQuery();
        speakQuery.routeid = routeId;
        speakQuery.direction = direction;
        if (infiniteLoad) {
            if (!lastPage) {
                pageIndex++;
                currentPageSize = pageIndex * 20;
            }
            loading = true;
        }
        speakQuery.pageSize = infiniteLoad ? pageSize : currentPageSize;
        speakQuery.pageIndex = infiniteLoad ? pageIndex : 1;
        BaseRequest baseRequest = new BaseRequest(speakQuery);
        HttpDataController.getInstance().httpWebDataAsyn("content/interact/getSpeak",
                baseRequest, GetSpeakResult.class, new SpeakListCallBack(this, infiniteLoad));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only starts a timer when none is running, so repeated resumes never stack several
        // timers.
        if (refreshSubscription == null || refreshSubscription.isUnsubscribed()) {
            // The first tick comes 10 seconds after resume, then one every 10 seconds.
            refreshSubscription = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                    .subscribe(new RefreshTimerAction(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingUtil.destroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic reload while the screen is not in the foreground; onResume starts a
        // new one.
        RxJavaUtil.unsubscribe(refreshSubscription);
    }
}
