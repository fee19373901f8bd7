/*
 * Shows a banner ad as a horizontally paged carousel of creative images inside a given parent
 * container. The constructor trims the creatives and sizes the view, then setupPager either
 * reports failure or builds the page items and adapter. It then posts BannerLayoutTask to attach
 * the views and start playback. With several creatives the pager has Integer.MAX_VALUE pages, and
 * AutoPlayTask advances currentPosition every intervalMillis, pausing while the banner is touched
 * or hidden. A creative's first selection reports an impression; a click reports, fires tracking
 * URLs and opens a link, launches an installed app or starts an APK download. Listener callbacks
 * are posted through activity.runOnUiThread.
 */
package com.ly.adpoymer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ly.adpoymer.interfaces.BannerListener;
import com.ly.adpoymer.manager.BaseAdManager;
import com.ly.adpoymer.model.ApkBean;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.model.ServerParam;
import com.ly.adpoymer.feed.AdTracker;
import com.ly.adpoymer.feed.ApkDownloader;
import com.ly.adpoymer.util.AdLogger;
import com.ly.adpoymer.util.DensityUtil2;
import com.ly.adpoymer.util.ImageLoader;
import com.ly.adpoymer.util.ScreenUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"AliDeprecation", "unchecked"})
public class BannerView4 extends RelativeLayout implements ViewPager.OnPageChangeListener {
	ImageView closeButton;
	android.app.Activity activity;
	ImageView logoView;
	private int adStyle;
	private AutoPlayTask autoPlayTask;
	private AttachWaitTask attachWaitTask;
	// Starts true, so the first startAutoPlay call clears any pending task before scheduling a new
	// one.
	private boolean autoPlaying = true;
	// Raw pager position, not a creative index; it is reduced modulo creatives.size() wherever a
	// creative is needed.
	private int currentPosition = 0;
	long intervalMillis;
	Context context;
	// Maps creative index to whether its impression is still unreported; buildPageItems sets every
	// entry to true and onPageSelected sets it to false after the report.
	private Map<Integer ,Boolean> isfirstImpression = new HashMap<Integer, Boolean>();
	private ConfigResponseModel.Config config;
	ViewPager viewPager;
	BannerListener listener;
	private BannerPagerAdapter pagerAdapter;
	ViewGroup parentContainer;
	List<ServerParam.Creative> creatives ;
	// Raw coordinates of the last touch down and up, written by BannerTouchListener and filled
	// into URL macros and event reports.
	float downX;
	float downY;
	float upX;
	float upY;
	// The context must be an Activity, because it is cast directly and later used for
	// runOnUiThread. The creatives list must not be null, since its size is read here.
	public BannerView4(Context context,ConfigResponseModel.Config config,int adStyle,List<ServerParam.Creative> creatives,BannerListener listener,int intervalMillis,ViewGroup parentContainer){
		super(context);
		this.intervalMillis = intervalMillis;
		this.context  = context;
		this.adStyle = adStyle;
		this.config = config;
		viewPager =  new  ViewPager(context);
		autoPlayTask = new  AutoPlayTask();
		attachWaitTask = new  AttachWaitTask();
		activity = (android.app.Activity) context;
		this.listener = listener;
		this.parentContainer = parentContainer;
		this.creatives = creatives;
		// An interval of 0 keeps only the first creative: for example, three creatives become a
		// one-item list, which gives a single non-looping page.
		if(intervalMillis==0 && creatives.size() >1){
			List<ServerParam.Creative> news =	new ArrayList<ServerParam.Creative>();
			news.add(creatives.get(0));
			this.creatives = news;
		}else{
			this.creatives = creatives;
		}
		// The banner spans the full screen width and is 50dp tall.
		int[]  screen = ScreenUtil.getScreenSize(context);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screen[0],
				DensityUtil2.dp2px(context,50));
		setLayoutParams(params);
		viewPager.setOnTouchListener(new BannerTouchListener(this));
		viewPager.setOnPageChangeListener(this);
		setupPager();
	}
	// Each page map holds the image url, one ImageView reused for every pager position of that
	// creative, and the creative itself. Index i also marks creative i as not yet reported.
	public   List<Map<String,Object>> buildPageItems(List<ServerParam.Creative> creatives) {
		List<Map<String,Object>> pages = new ArrayList<Map<String,Object>>();
		for (int i = 0; i < creatives.size(); i++) {
			Map<String,Object> page = new HashMap<String,Object>();
			ServerParam.Creative creative =  creatives.get(i);
			page.put("url", creative.getBanner().getCreative_url());
			ImageView imageView = new ImageView(context);
			page.put("view", imageView);
			page.put("bean", creative);
			pages.add(page);
			//第一次输出
			isfirstImpression.put(i, true);
		}
		return pages;
	}

	private void setupPager() {
		// With no creatives, BaseAdManager is flagged to skip banner requests, onAdFailed is
		// posted and no views are built.
		if(creatives==null || creatives.size() <=0){
			BaseAdManager.isNotRequestBanner = true;
			activity.runOnUiThread(new FailureNotifier(this));
			return;
		}
		 List<Map<String,Object>> pages = buildPageItems(creatives);
		 pagerAdapter = new BannerPagerAdapter(pages);
		 this.viewPager.setAdapter(pagerAdapter);
		 if (pages.size() > 1) {
			 // start away from position 0 so the carousel can be swiped both ways
			 int defaultPosition =  currentPosition + pages.size() * 20;
			 // For example, with three pages the start position is 0 + 3 * 20 = 60, and 60 % 3 ==
			 // 0, so creative 0 is shown first.
			 this.viewPager.setCurrentItem(defaultPosition);
		 }
		 addOverlayViews();
	 }
	// Maps pager positions to creatives by modulo. destroyItem removes nothing, so instantiateItem
	// detaches a reused view from its old parent before handing it out.
	class BannerPagerAdapter extends PagerAdapter {
		List<Map<String,Object>> pages;
		ImageLoader imageLoader;
		final BannerView4 banner;
		public BannerPagerAdapter(List<Map<String,Object>> pages) {
			this.pages = pages;
			banner = BannerView4.this;
			imageLoader = ImageLoader.getInstance();
		}
		// a single page does not loop; several pages loop endlessly
		public int getCount() {
			return pages.size() == 1 ? 1 : Integer.MAX_VALUE;
		}
		public boolean isViewFromObject(View view, Object object) {
			// The key object for each page is its ImageView itself.
			return view == object;
		}
		public void destroyItem(ViewGroup container, int position, Object object) {
		}
		public Object instantiateItem(ViewGroup container, int position) {
			// The position modulo the page count picks the creative: for example, position 61 with
			// three pages gives index 1. The guard only matters for negative positions.
			int index = position % pages.size();
			if (index < 0)
				index += pages.size();
			ImageView itemView = (ImageView) pages.get(index).get("view");
			itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ViewParent parent = itemView.getParent();
			// The same ImageView serves every position of its creative, so it is removed from
			// wherever it was last shown.
			if (parent != null)
				((ViewGroup) parent).removeView(itemView);
			String imageUrl = (String) pages.get(index).get("url");
			// The view joins the container only in the callback, after the image has loaded, not
			// here.
			ImageLoader.ImageLoadCallback callback = new BannerImageCallback(this,
					itemView, container);
			imageLoader.loadImage(imageUrl, callback);
			// The listener keeps the creative index, not the pager position.
			itemView.setOnClickListener(new PageClickListener(this, index));
			return itemView;
		}
	}
	private void addOverlayViews() {
		activity.runOnUiThread(new BannerLayoutTask(this));
	}

	@SuppressLint("NewApi")
	class AutoPlayTask implements Runnable {
		public void run() {
			AdLogger.log("bannerview isshow " + isShown() + " isAttachedToWindow " + isAttachedToWindow());
			if (BannerView4.this.isAttachedToWindow()){
				if(BannerView4.this.isShown()){
					if (autoPlaying) {
						currentPosition  = currentPosition +1;
						AdLogger.log("next item " + currentPosition);
						viewPager.setCurrentItem(currentPosition,false);
						BannerView4.this.viewPager.postDelayed(autoPlayTask, intervalMillis);
					}
				}else{
					BannerView4.this.stopAutoPlay();
					BannerView4.this.postDelayed(attachWaitTask, 500);
				}
			}else{
				AdLogger.log("banneractivity消失啦");
			}
		}
	}

	@SuppressLint("NewApi")
	class AttachWaitTask implements Runnable {
		public void run() {
			if (BannerView4.this.isAttachedToWindow() && BannerView4.this.isShown()){
				viewPager.removeCallbacks(attachWaitTask);
				startAutoPlay();
			}else{
				viewPager.postDelayed(attachWaitTask, 500);
			}
		}
	}
	// A pending AutoPlayTask is removed before a new one is posted, so repeated calls, such as one
	// per ACTION_UP, do not stack two chains that advance pages.
	public void startAutoPlay(){
		if(autoPlaying){
			this.stopAutoPlay();
		}
		autoPlaying = true;
		BannerView4.this.viewPager.postDelayed(autoPlayTask, intervalMillis);
	};

	public void stopAutoPlay(){
		autoPlaying  = false;
		viewPager.removeCallbacks(autoPlayTask);
	};
	// A lone creative never changes page, so its impression is reported directly here; several
	// creatives start auto-play and report through onPageSelected.
	public void refreshPlayback(long delayMillis){
		 if (creatives.size() == 1) {
			 reportPageImpression(0);
        } else {
			startAutoPlay();
        }
	};

	public void onPageScrollStateChanged(int view) {
	}
	public void onPageScrolled(int view, float number, int offsetPixels) {
	}
	// Reports each creative only on its first selection: for example, position 61 with three
	// creatives gives real position 1. Unboxing the Boolean relies on buildPageItems having filled
	// every index.
	public void onPageSelected(int position) {
		currentPosition = position;
		int realPosition = currentPosition % creatives.size();
		Boolean isFirst = isfirstImpression.get(realPosition);
		if(isFirst){
			 reportPageImpression(realPosition);
			 isfirstImpression.put(realPosition, false);
		 }
	}
	//点击事件
	void handleClick(ServerParam.Creative creative){
		// Posts onAdClick and reports the touch coordinates, fires the click tracking URLs, then
		// acts on the first event only. A link opens eventValue; an app event launches the
		// installed package or downloads the APK from the resolved URL, and opens eventValue when
		// the creative has no app data.
		activity.runOnUiThread(new ClickNotifier(this));
		AdEventReporter.report(context, config, 3, 0, downX, downY, upX, upY);
		List<ServerParam.Event> events = creative.getEvent();
		trackUrls(creative.getClick());
		if(events !=null  && events.size()>0){
			ServerParam.Event event = events.get(0);
			ServerParam.AT eventKey = event.getEvent_key();
			String eventValue = event.getEvent_value();
			AdLogger.log("fmobi click url " + eventValue);
			if(eventKey.equals(ServerParam.AT.link)){
				DensityUtil2.openUrl(context, eventValue);
			}else if(eventKey.equals(ServerParam.AT.app)){
				String downloadUrl = resolveClickUrl(eventValue);
				ServerParam.App app = creative.getApp();
				if (app != null) {
					if( DensityUtil2.isAppInstalled(context,app.getApp_package())){
						DensityUtil2.launchApp(context, app.getApp_package());
						return;
					}
					ApkBean apk  = new ApkBean(app.getApp_package(),app.getApp_name(),downloadUrl);
					ApkDownloader.download(context, apk);
					Toast.makeText(context, "正在下载，请耐心等待", Toast.LENGTH_SHORT).show();
				} else {
					DensityUtil2.openUrl(context, eventValue);
				}
			}
		}
	}

	// Fills macros directly when the value already contains them. Otherwise it URL-decodes the
	// part after the first target= and, if that has no macros, decodes one more nested target=
	// before filling macros. For example, a?target=b%3Ftarget%3Dc becomes b?target=c and then c.
	// With no target= the value is returned unchanged, and an error keeps whatever was resolved so
	// far.
	private String resolveClickUrl(String eventValue){
		String resultClick =  eventValue;
		if (eventValue.contains("__")) {
			resultClick = replaceMacros(eventValue);
		}else {
			try {
				//解析click地址
				String[] parts = eventValue.split("target=");
				if (parts.length > 1) {
					String result = URLDecoder.decode(parts[1]);
					if(result.contains("__")){
						resultClick =  replaceMacros(result);
					}else{
						resultClick = result;
						String[] parts2 = result.split("target=");
						if (parts2.length > 1) {
							resultClick = URLDecoder.decode(parts2[1]);
						}
						resultClick = replaceMacros(resultClick);
					}
				}
			}catch (Exception ear){}
		}
		return resultClick;
	}

	// Longitude and latitude are both set to 0.0, but only when __LON__ is present. The four touch
	// macros are filled only when __DOWN_X__ is present, written as float strings such as 123.0.
	private String replaceMacros(String result){
		String convertUrl = result;
		String location = "0.0";
		if(result.contains("__LON__")){
			convertUrl = convertUrl.replace("__LON__",location).replace("__LAT__",location);
		}
		if(convertUrl.contains("__DOWN_X__")) {
			convertUrl = convertUrl.replace("__DOWN_X__",downX+"")
					.replace("__DOWN_Y__",downY+"").replace("__UP_X__",upX+"").replace("__UP_Y__",upY+"");
		}
		return convertUrl;
	}
	// Always posts onAdReady, but reports a display only when the parent is wider than 80% of the
	// screen: on a 1080px screen the parent must exceed 864px. A parent not yet laid out has width
	// 0 and counts as too narrow.
	private void reportPageImpression(int position) {
		activity.runOnUiThread(new ReadyNotifier(this));
		 int[] screenSize = ScreenUtil.getScreenSize(this.context);
		 int width = screenSize[0];
		 int parentWidth = parentContainer.getWidth();
		 if (parentWidth > 0.8 * width) {
			 BaseAdManager.isNotRequestBanner = true;
			 activity.runOnUiThread(new DisplayNotifier(this));
			 AdEventReporter.report(context, config, 2, 0, downX, downY, upX, upY);
			 //调用监测连接
			 List<String> triggers = creatives.get(position).getImpresstion();
			 trackUrls(triggers);
		 }else{
			AdLogger.log("banner宽度过小");
		 }
	}

	// Fills the macros in each URL before sending a GET; a null or empty list does nothing.
	private void trackUrls(List<String> triggers){
		 if (triggers != null && triggers.size() > 0) {
			 AdTracker tracker = AdTracker.getInstance(context);
			 for (int i = 0; i < triggers.size(); i++) {
				 String positionUrl = triggers.get(i);
				 String reportEvent = replaceMacros(positionUrl);
				 tracker.requestGet(reportEvent);
			  }
		 }
	 }

	// The interval is read each time AutoPlayTask is posted, so the change applies from the next
	// post.
	public void setRefresh(int millis){
		intervalMillis = millis;
	}
}
