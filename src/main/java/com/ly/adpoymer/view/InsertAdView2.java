/*
 * Shows a list of image ad creatives as an interstitial: a centered popup window holding a
 * ViewPager, with a close button and a logo on top. The constructor trims the creative list and
 * hooks touch and page listeners. loadAds builds one ImageView per creative and sets the adapter.
 * showPopup builds and shows the window and starts display. Auto scrolling is a self-reposting
 * task on the pager, with a second task that polls every 500 ms while the activity content is
 * hidden. The last touch coordinates are shared state, used both in event reports and in URL macro
 * substitution.
 */
package com.ly.adpoymer.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ly.adpoymer.feed.AdTracker;
import com.ly.adpoymer.feed.ApkDownloader;
import com.ly.adpoymer.interfaces.InsertListener;
import com.ly.adpoymer.manager.BaseAdManager;
import com.ly.adpoymer.model.ApkBean;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.model.ServerParam;
import com.ly.adpoymer.util.AdLogger;
import com.ly.adpoymer.util.DensityUtil2;
import com.ly.adpoymer.util.ImageLoader;
import com.ly.adpoymer.util.PreferenceUtil;
import com.ly.adpoymer.util.ScreenUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsertAdView2 implements ViewPager.OnPageChangeListener {
	InsertListener listener;
	private Context context;
	private int adIndex;
	PopupWindow popupWindow;
	RelativeLayout container;
	ViewPager viewPager;
	int currentPosition = 0;
	/**
	 * Maps each real creative index to whether its impression is still unreported; buildPageItems
	 * sets every entry true and onPageSelected flips it to false after reporting.
	 */
	private Map<Integer, Boolean> pageShown = new HashMap<Integer, Boolean>();
	AutoScrollTask autoScrollTask;
	VisibilityCheckTask visibilityTask;
	boolean autoScrollEnabled = true;
	/**
	 * Delay in milliseconds between auto-scroll steps, since View.postDelayed takes milliseconds.
	 */
	long autoScrollDelay;
	Activity activity;
	/**
	 * Raw screen coordinates of the last touch down and up; they fill the touch macros in tracking
	 * URLs and are passed to every event report.
	 */
	float downX, downY;
	float upX, upY;
	private ConfigResponseModel.Config config;
	List<ServerParam.Creative> creatives;
	private CreativePagerAdapter adapter;
	ImageView logoView;
	ImageView closeButton;

	public InsertAdView2(Context context, ConfigResponseModel.Config config,
			int index, List<ServerParam.Creative> creatives, InsertListener listener,
			int insertInterval) {
		this.autoScrollDelay = insertInterval;
		this.context = context;
		this.adIndex = index;
		this.config = config;
		this.listener = listener;
		viewPager = new ViewPager(context);
		autoScrollTask = new AutoScrollTask();
		visibilityTask = new VisibilityCheckTask();
		activity = (Activity) context;
		// An interval of zero keeps only the first creative, so 3 creatives with interval 0 give a
		// single page, and startDisplay reports its impression directly instead of auto scrolling.
		if (insertInterval == 0 && creatives.size() > 1) {
			List<ServerParam.Creative> newCreatives = new ArrayList<>();
			newCreatives.add(creatives.get(0));
			this.creatives = newCreatives;
		} else {
			this.creatives = creatives;
		}
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A move pauses auto scrolling and lifting the finger restarts it with a full
				// delay; returning false leaves the event to the ViewPager so swiping still works.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					downX = event.getRawX();
					downY = event.getRawY();
					break;
				case MotionEvent.ACTION_UP:
					upX = event.getRawX();
					upY = event.getRawY();
					startAutoScroll();
					break;
				case MotionEvent.ACTION_MOVE:
					stopAutoScroll();
					break;
				}
				return false;
			}
		});
		viewPager.setOnPageChangeListener(this);
	}

	/**
	 * Any pending step is removed before posting, so repeated ACTION_UP events do not queue
	 * several tasks; when scrolling is already disabled, stopAutoScroll has already removed the
	 * task.
	 */
	public void startAutoScroll() {
		if (autoScrollEnabled) {
			stopAutoScroll();
		}
		autoScrollEnabled = true;
		viewPager.postDelayed(autoScrollTask, autoScrollDelay);
	}

	public void stopAutoScroll() {
		autoScrollEnabled = false;
		viewPager.removeCallbacks(autoScrollTask);
	}

	/**
	 * Each creative gets one ImageView, stored under "view", which is reused for every virtual
	 * pager position that maps to that creative.
	 */
	public List<Map<String, Object>> buildPageItems(List<ServerParam.Creative> creatives) {
		List<Map<String, Object>> pageItems = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < creatives.size(); i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			ServerParam.Creative creative = creatives.get(i);
			item.put("url", creative.getBanner().getCreative_url());
			item.put("view", new ImageView(context));
			item.put("bean", creative);
			pageItems.add(item);
			pageShown.put(i, true);
		}
		return pageItems;
	}

	public void loadAds() {
		AdLogger.log("instaladview loadad " + (creatives != null ? creatives.size() : 0));
		// Both branches set the shared flag, and listener callbacks are posted to the UI thread.
		if (creatives != null && creatives.size() > 0) {
			BaseAdManager.isNotRequestInsert = true;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onAdReceived("");
				}
			});
			final List<Map<String, Object>> pageItems = buildPageItems(creatives);
			adapter = new CreativePagerAdapter(pageItems);
			this.viewPager.setAdapter(adapter);
			// Starts a multi-page pager at a multiple of the page count. With 3 pages this is item
			// 60, which maps to index 0 and leaves room to swipe backwards.
			if (pageItems.size() > 1) {
				this.viewPager.setCurrentItem(currentPosition + pageItems.size()
						* 20);
			}
		} else {
			BaseAdManager.isNotRequestInsert = true;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onAdFailed("creative list is null");
				}
			});
		}
	}

	class CreativePagerAdapter extends PagerAdapter {
		List<Map<String, Object>> pageItems;
		ImageLoader imageLoader;

		public CreativePagerAdapter(List<Map<String, Object>> pageItems) {
			this.pageItems = pageItems;
			this.imageLoader = ImageLoader.getInstance();
		}

		@Override
		public int getCount() {
			// A single creative gives one fixed page; otherwise Integer.MAX_VALUE virtual pages
			// make the pager appear endless, wrapped by the modulo in instantiateItem.
			if (pageItems.size() == 1) {
				return 1;
			} else {
				return Integer.MAX_VALUE;
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Nothing is removed here; instantiateItem detaches a reused ImageView from its old parent
		 * before it is added again.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		@Override
		public Object instantiateItem(final ViewGroup group, int position) {
			// Map the virtually endless pager position onto the real items
			position = position % pageItems.size();
			// Java's % keeps the sign of the dividend, so a negative remainder is shifted into
			// range, e.g. -1 % 3 is -1, which becomes 2.
			if (position < 0) {
				position = position + pageItems.size();
			}
			final int clickIndex = position;
			final ImageView view = (ImageView) pageItems.get(position)
					.get("view");
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// The shared ImageView may still be attached for another virtual position, and adding
			// a view that already has a parent throws IllegalStateException.
			ViewParent viewParent = view.getParent();
			if (viewParent != null) {
				ViewGroup parent = (ViewGroup) viewParent;
				parent.removeView(view);
			}
			String url = (String) pageItems.get(position).get("url");
			imageLoader.loadImage(url, new ImageLoader.ImageLoadCallback() {
				@Override
				public void onImageLoaded(Drawable drawable) {
					view.setBackgroundDrawable(drawable);
					if (view.getParent() != null) {
						((ViewGroup) view.getParent()).removeView(view);
					}
					// The page view is added to the pager only once its image has loaded. The
					// close button and logo, created hidden in showPopup, appear after the first
					// load ends, whether it succeeds or fails.
					group.addView(view);
					closeButton.setVisibility(View.VISIBLE);
					logoView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onImageFailed(Exception e) {
					closeButton.setVisibility(View.VISIBLE);
					logoView.setVisibility(View.VISIBLE);
				}
			});
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// clickIndex is the real index, so this picks the same creative that the page
					// displays.
					handleClick(creatives.get(clickIndex));
				}
			});
			return view;
		}
	}

	public void showPopup() {
		closeButton = new ImageView(context);
		logoView = new ImageView(context);
		Drawable backDrawable = loadResourceDrawable("/assets/btn_close_click.png");
		closeButton.setBackgroundDrawable(backDrawable);
		Drawable logoDrawable = loadResourceDrawable("/assets/ly_logo.png");
		logoView.setBackgroundDrawable(logoDrawable);
		container = new RelativeLayout(activity);
		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams exitParams = new RelativeLayout.LayoutParams(
				DensityUtil2.dip2px(context, 30), DensityUtil2
						.dip2px(context, 30));
		exitParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		exitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// These margins are raw pixels, unlike the dip-converted sizes.
		exitParams.rightMargin = 15;
		exitParams.topMargin = 15;
		closeButton.setVisibility(View.GONE);
		logoView.setVisibility(View.GONE);
		RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
				DensityUtil2.dip2px(context, 25), DensityUtil2
						.dip2px(context, 20));
		logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The views are added on the UI thread, and a failure to add them is only logged.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					container.addView(viewPager, containerParams);
					container.addView(closeButton, exitParams);
					container.addView(logoView, logoParams);
				} catch (Exception e) {
					AdLogger.log("loadbitmap addView insertimg exception " + e);
				}
			}
		});
		// Orientation 1 uses a fixed 260 by 400 dp window. Otherwise the height is 80% of
		// screen[1] and the width is 1.5 times that, e.g. 1080 gives 1296 by 864 pixels.
		if (ScreenUtil.getOrientation(context) == 1) {
			popupWindow = new PopupWindow(container,
					DensityUtil2.dip2px(context, 260),
					DensityUtil2.dip2px(context, 400), true);
		} else {
			int[] screen = ScreenUtil.getScreenSize(context);
			popupWindow = new PopupWindow(container,
					(int) (screen[1] * 0.8 * 1.5), (int) (screen[1] * 0.8),
					true);
		}
		// The window is created focusable, and touches outside it do not dismiss it.
		popupWindow.setOutsideTouchable(false);
		popupWindow.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
		startDisplay();
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdLogger.log("exitImg click");
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onAdDismiss("");
					}
				});
				popupWindow.dismiss();
				// Resetting the position and stopping the task keeps a queued step from scrolling
				// the dismissed pager.
				currentPosition = 0;
				stopAutoScroll();
			}
		});
	}

	/**
	 * Reads an image packaged on the classpath at the given path; the stream is closed in finally
	 * even if decoding throws.
	 */
	private Drawable loadResourceDrawable(String path) {
		InputStream in = getClass().getResourceAsStream(path);
		try {
			return new BitmapDrawable(in);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * A single page never changes selection, so its impression is reported once here; with more
	 * pages, reports come from onPageSelected as auto scrolling moves the pager.
	 */
	public void startDisplay() {
		if (creatives.size() == 1) {
			reportImpression(0);
		} else {
			startAutoScroll();
		}
	}

	// Advances the pager while the activity content is shown; pauses while hidden
	// and closes the popup once the content is detached.
	class AutoScrollTask implements Runnable {
		@Override
		public void run() {
			// The first child of the activity's content frame is the activity's own layout, used
			// to tell whether the host screen is visible.
			ViewGroup childAt = (ViewGroup) ((ViewGroup) activity
					.findViewById(android.R.id.content)).getChildAt(0);
			activity.runOnUiThread(new Runnable() {
				@SuppressLint("NewApi")
				@Override
				public void run() {
					// Attached and shown advances one page and re-posts the task. Attached but
					// hidden hands over to visibility polling. Detached dismisses the popup.
					if (childAt.isAttachedToWindow()) {
						if (childAt.isShown()) {
							if (autoScrollEnabled) {
								currentPosition++;
								viewPager.setCurrentItem(currentPosition);
								viewPager.postDelayed(autoScrollTask,
										autoScrollDelay);
							}
						} else {
							stopAutoScroll();
							viewPager.postDelayed(visibilityTask, 500);
						}
					} else {
						popupWindow.dismiss();
					}
				}
			});
		}
	}

	// Polls until the activity content is visible again, then resumes auto scrolling.
	class VisibilityCheckTask implements Runnable {
		@Override
		@SuppressLint("NewApi")
		public void run() {
			ViewGroup childAt = (ViewGroup) ((ViewGroup) activity
					.findViewById(android.R.id.content)).getChildAt(0);
			// Once the content is visible again polling stops and scrolling resumes with a full
			// delay; otherwise it checks again in 500 ms.
			if (childAt.isAttachedToWindow() && childAt.isShown()) {
				viewPager.removeCallbacks(visibilityTask);
				startAutoScroll();
			} else {
				viewPager.postDelayed(visibilityTask, 500);
			}
		}
	}

	private void reportImpression(final int position) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listener.onAdDisplay("");
			}
		});
		// Event type 2 is sent for a display here, and handleClick sends type 3 for a click, both
		// with the last touch coordinates.
		AdEventReporter.report(context, config, 2, 0,
				downX, downY, upX, upY);
		trackUrls(creatives.get(position).getImpresstion());
	}

	private void handleClick(final ServerParam.Creative creative) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listener.onAdClick("");
			}
		});
		AdEventReporter.report(context, config, 3, 0,
				downX, downY, upX, upY);
		// Click tracking URLs are requested before the action runs, and only the first event of
		// the creative decides the action.
		List<ServerParam.Event> events = creative.getEvent();
		List<String> click = creative.getClick();
		trackUrls(click);
		if (events != null && events.size() > 0) {
			ServerParam.Event event = events.get(0);
			ServerParam.AT eventKey = event.getEvent_key();
			String eventValue = event.getEvent_value();
			AdLogger.log("fmobi click url " + eventValue);
			// A link event opens the value as a link. An app event launches the installed package,
			// or downloads the APK and shows a toast; without app info it opens the resolved URL
			// in an ACTION_VIEW intent.
			if (eventKey.equals(ServerParam.AT.link)) {
				DensityUtil2.openLink(context, eventValue);
			} else if (eventKey.equals(ServerParam.AT.app)) {
				String targetUrl = resolveTargetUrl(eventValue);
				ServerParam.App app = creative.getApp();
				if (app != null) {
					if (DensityUtil2.isAppInstalled(context, app.getApp_package())) {
						DensityUtil2.launchApp(context, app.getApp_package());
					} else {
						ApkBean apkBean = new ApkBean(app.getApp_package(), app.getApp_name(), targetUrl);
						ApkDownloader.download(context, apkBean);
						Toast.makeText(context, "正在下载，请耐心等待", Toast.LENGTH_SHORT).show();
					}
				} else {
					Uri parse = Uri.parse(targetUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, parse);
					context.startActivity(intent);
				}
			}
		}
	}

	private String resolveTargetUrl(String url) {
		// A URL without macros is treated as a redirect wrapper: the part after "target=" is
		// decoded, and decoded once more if it still lacks macros and holds another "target=". For
		// example "x?target=y%3Ftarget%3Dz" becomes "y?target=z" and then "z". Exceptions are
		// swallowed and the last assigned value is returned.
		if (!url.contains("__")) {
			try {
				String[] split = url.split("target=");
				if (split.length > 1) {
					url = URLDecoder.decode(split[1]);
					if (!url.contains("__")) {
						String[] split2 = url.split("target=");
						if (split2.length > 1) {
							url = URLDecoder.decode(split2[1]);
						}
					}
					url = replaceMacros(url);
				}
			} catch (Exception e) {
			}
		} else {
			url = replaceMacros(url);
		}
		return url;
	}

	private String replaceMacros(String url) {
		// Longitude and latitude are always filled with "0.0", and __LAT__ is replaced only when
		// __LON__ is present.
		if (url.contains("__LON__")) {
			String lon = "0.0";
			String lat = "0.0";
			url = url.replace("__LON__", lon).replace("__LAT__", lat);
		}
		// Touch macros take the float text of the stored coordinates, e.g. 120.5, and all four are
		// replaced only when __DOWN_X__ is present.
		if (url.contains("__DOWN_X__")) {
			url = url.replace("__DOWN_X__", "" + downX)
					.replace("__DOWN_Y__", "" + downY)
					.replace("__UP_X__", "" + upX)
					.replace("__UP_Y__", "" + upY);
		}
		return url;
	}

	/**
	 * Each tracking URL is macro-expanded and then sent as a GET request through the shared
	 * AdTracker; a null or empty list sends nothing.
	 */
	private void trackUrls(List<String> list) {
		if (list != null && list.size() > 0) {
			AdTracker instance = AdTracker.getInstance(context);
			for (int i = 0; i < list.size(); i++) {
				String string = list.get(i);
				instance.requestGet(replaceMacros(string));
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Virtual positions map to real creatives by modulo, e.g. position 61 with 3 creatives is
		// index 1. The impression is reported only on the first visit and only while the
		// "is_screen_on" preference is true.
		currentPosition = position;
		int currentIndex = currentPosition % creatives.size();
		if (pageShown.get(currentIndex) && PreferenceUtil.getBoolean2(context, "is_screen_on")) {
			reportImpression(currentIndex);
			pageShown.put(currentIndex, false);
		}
	}
}
