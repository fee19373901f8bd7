/*
 * Sets up the bottom advertisement banner and handles taps on ads. setupAdBanner sizes the banner
 * container from the screen width and wires its close button. It then puts an adapter on the roll
 * pager and swaps that pager's scroller by reflection. Finally it starts autoplay, shows the
 * banner and schedules a delayed runnable on it. onAdClick first reports the click to the server,
 * then, only for type 2 ads, opens the link in the app or in an outside viewer.
 */
package com.alnevex.xxtuincom.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alnevex.nutil.widget.adrollpage.RollPagerView;
import com.alnevex.nutil.widget.adrollpage.RollPagerView$2;
import com.alnevex.nutil.widget.adrollpage.RollPagerView$3;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SendAdShowCount;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.widget.DefaultAdLoadAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class AdUtil {

    public static DefaultAdLoadAdapter setupAdBanner(Activity act, ViewGroup layoutAdView, List<AdvertisementResult> mAdvertisementList) {
        // Passes a null listener, so the close button gets no caller callback of its own.
        return setupAdBanner(act, layoutAdView, mAdvertisementList, null);
    }

    public static DefaultAdLoadAdapter setupAdBanner(Activity act, ViewGroup layoutAdView, List<AdvertisementResult> mAdvertisementList, final View.OnClickListener onClickListener) {

        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        ViewGroup.LayoutParams para;
        para = layoutAdView.getLayoutParams();
        /*布局广告图片比例为640*100*/
        para.height = (int) (screenWidth / 6.4);
        // The height set just above is the screen width divided by 6.4; for example, a 1080 px
        // wide screen gives 168.75, truncated to 168 px. Setting the params again makes the view
        // apply the new height.
        layoutAdView.setLayoutParams(para);
        LinearLayout btnClose = (LinearLayout) layoutAdView.findViewById(R.id.btn_close);
        // The close listener is built from the caller's listener, which may be null, and from the
        // banner view itself.
        btnClose.setOnClickListener(new HideAfterClickListener(onClickListener, layoutAdView));
        RollPagerView rollPagerView = (RollPagerView) layoutAdView.findViewById(R.id.ad_roll_banner_bottom);
        DefaultAdLoadAdapter mAdAdapter = new DefaultAdLoadAdapter(rollPagerView, act, mAdvertisementList);
        //设置广告
        rollPagerView.setAdapter(mAdAdapter);
        /*
         * 替换ViewPager的滚动器
         */
        try {
            Field mScroller;
            // Reads ViewPager's private mScroller field by reflection. If the field does not
            // exist, the exception is only printed and the pager keeps its default scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            RollPagerView$3 scroller = new RollPagerView$3(rollPagerView, rollPagerView
                    .getContext(), new RollPagerView$2(rollPagerView));
            mScroller.set(rollPagerView.mViewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        //设置自动播放间隔
        rollPagerView.setPlayDelay(5 * 1000);
        //显示广告栏
        layoutAdView.setVisibility(View.VISIBLE);

        // postDelayed runs the runnable on the banner's UI thread 35 seconds after setup, as long
        // as the view is still attached.
        layoutAdView.postDelayed(new CloseButtonClickRunnable(layoutAdView), 35 * 1000);

        return mAdAdapter;
    }

    /**
     * 处理点击事件跳转
     *
     * @param context 上下文
     * @param item    广告信息
     */
    public static void onAdClick(Context context, AdvertisementResult item) {
        String itemLink = item.url;
        // A null or empty url does nothing at all: no click report and no navigation.
        if (!TextUtils.isEmpty(itemLink)) {
            SendAdShowCount sendAdShowCount = new SendAdShowCount();
            sendAdShowCount.adid = String.valueOf(item.id);
            BaseRequest baseRequest = new BaseRequest<>(sendAdShowCount);
            // The click report is sent without waiting for a result (null callback), and for every
            // ad type that has a link, before any navigation.
            HttpDataController.getInstance().httpWebDataAsyn("system/advertise/actionClick", baseRequest, Object.class, null);

            // Ads of any other type are only counted and do not open anything.
            if (item.type == 2) {
                // isBrowser 0 opens the link in the in-app web page with the ad title. Any other
                // value sends an ACTION_VIEW intent, which the system routes to an app that can
                // open the URI.
                if (item.isBrowser == 0) {
                    Html5Activity.startWithTitle(context, itemLink, item.title);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(itemLink);
                    intent.setData(content_url);
                    context.startActivity(intent);
                }
            }
        }
    }

}
