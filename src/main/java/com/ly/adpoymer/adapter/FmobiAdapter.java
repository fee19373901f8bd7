/*
 * Requests ads for one configured slot from the "fmobi" source and sends the result to the
 * listener for the slot's ad type. The constructor passes responseHandler and errorHandler to
 * AdTracker.reportAdRequest. responseHandler turns the JSON reply into a ServerParam through
 * parseServerParam and its sub-parsers. It then picks a path from the first adspace's adformat: 3
 * builds a spread view, 2 an interstitial, 1 a banner and 5 a native list. On no data or a
 * non-zero code it falls back to another configured platform, and reports failure when none is
 * left. For interstitials the reply must arrive before loadAd, because loadAd only shows the popup
 * that the reply built.
 */
package com.ly.adpoymer.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ly.adpoymer.feed.AdTracker;
import com.ly.adpoymer.feed.ConfigCallbacks;
import com.ly.adpoymer.manager.BaseAdManager;
import com.ly.adpoymer.manager.InsertManager;
import com.ly.adpoymer.manager.VideoManager;
import com.ly.adpoymer.model.ClientParam;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.model.NativeInfo;
import com.ly.adpoymer.model.ServerParam;
import com.ly.adpoymer.util.AdLogger;
import com.ly.adpoymer.util.PreferenceUtil;
import com.ly.adpoymer.view.BannerAdView;
import com.ly.adpoymer.view.BannerView4;
import com.ly.adpoymer.view.InsertAdView2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FmobiAdapter extends AdPlatformLoader{

	/**
	 * Built by responseHandler for adformat 2 and shown later by loadAd; it stays null when the
	 * reply had no usable creatives.
	 */
	InsertAdView2 listAdView;
	BannerView4 refreshAdView;
	/**
	 * Holds the same container that is passed to the superclass as bannerContainer; the adformat 3
	 * spread view is placed in it.
	 */
	ViewGroup container2;
	ConfigResponseModel.Config config;
	/**
	 * Passed on to loadPlatform so a fallback platform is loaded for the same slot position.
	 */
	int adIndex;
	
	public FmobiAdapter(Context ctx, String adKey,Object adListener,
			String adType, ConfigResponseModel.Config bean, ViewGroup bannerContainer,
			final List<ConfigResponseModel.Config> otherRations,final InsertManager insertManager
			,final VideoManager videoManager,ViewGroup refreshContainer,int adIndex) {
		super(ctx, adKey, adType, bean, "fmobi", adListener, otherRations, bannerContainer,insertManager,videoManager, refreshContainer);
		this.adIndex = adIndex;
		this.container2 = bannerContainer;
		this.config = bean;
		// responseHandler and errorHandler are field initializers, so Java has already set them
		// after super() returns and before this body runs. Because of that they are non-null when
		// handed to the tracker here.
		AdTracker.getInstance(ctx).reportAdRequest(adKey, this.adType, ctx,
				responseHandler, errorHandler, adIndex,bean.getId(),bean.getAdSpaceId());
		reportStatistics(ClientParam.StatisticsType.ar, bean, "0");
	}

	@Override
	public void loadAd() {
		// This is null when no adformat 2 reply has arrived yet or the reply had no creatives. In
		// that case nothing is shown and the call only logs.
		if(listAdView!=null){
			listAdView.showPopup();
			// Clears the link to this adapter that responseHandler set when it built the
			// interstitial, once the popup has been shown.
			insertManager.adapter = null;
		}else{
			AdLogger.log("FmobiAdapter insertview is null");
		}
	}

	@Override
	public void showAd() {

	}
	
	ConfigCallbacks.ConfigResponseListener responseHandler = new ConfigCallbacks.ConfigResponseListener() {

		@Override
		public void onResponse(final String json) {
			ServerParam serverParm;
			// Only the natives type makes the parser read each creative's ad_native array; for
			// other types that array is never read.
			if (adType.equals(ClientParam.AdType.natives)) {
				serverParm = parseServerParam(json, true);
			} else {
				serverParm = parseServerParam(json, false);
			}
			ServerParam.Data mData = serverParm.getData();
			// Data is null when the reply had no "data", had an empty or malformed adspace array,
			// or failed to parse at all, so each of these cases takes the fallback branch.
			if (mData != null && serverParm.getCode() == 0) {
				List<ServerParam.Adspace> adspaces = mData.getAdspace();
				if (adspaces != null && adspaces.size() > 0) {
					// Only the first adspace's aid and adformat choose the path, even though the
					// interstitial, banner and native paths gather creatives from every adspace.
					ServerParam.Adspace adspace = adspaces.get(0);// TODO 可能需要判断几个
																	// 如果多个的话
					int aid = adspace.getAid();
					int adformat = adspace.getAdformat();
					if (adformat == 3) {
						List<ServerParam.Creative> creatives = adspace.getCreative();
						if (creatives != null && creatives.size() > 0) {
							ServerParam.Creative creative = creatives.get(0);
							// The spread view uses just the first creative of the first adspace.
							new BannerAdView(context, config, container2, aid, creative, spreadListener);
						}
					} else if (adformat == 2) {//插屏
						List<ServerParam.Creative> creativeList = collectCreatives(adspaces);
						if (creativeList != null && creativeList.size() > 0) {
							listAdView = new InsertAdView2(context, config, aid, creativeList, insertListener,rtEnd);
							// Registers this adapter with the manager so its next display request
							// reaches loadAd here.
							insertManager.adapter = FmobiAdapter.this;
							listAdView.loadAds();
						}
					} else if (adformat == 1) {//banner
						List<ServerParam.Creative> creativeList = collectCreatives(adspaces);
						if (creativeList != null && creativeList.size() > 0) {
							refreshAdView = new BannerView4(context, config, aid, creativeList, bannerListener, rtStart,bannerContainer);
							// The banner gets rtStart both in its constructor and as its refresh
							// setting.
							refreshAdView.setRefresh(rtStart);
						}
					} else if (adformat == 5) {//原生广告
						final List<ServerParam.Creative> creativeList = collectCreatives(adspaces);
						if (creativeList != null && creativeList.size() > 0) {
							// The native list is built on the calling thread; only the listener
							// call moves to the UI thread. This path, like the fallback, casts
							// context to Activity, so context must be an Activity.
							final ArrayList<NativeInfo> nativeInfos = toNativeInfos(creativeList,config);
							((Activity) context).runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									nativeListener.onAdReceived(nativeInfos);
								}
							});
						}
					}
				}
			} else {
				((Activity) context).runOnUiThread(new Runnable() {//如果请求不到 应该回到主线程进行请求别的平台
					
					@Override
					public void run() {
						// A non-null config from getOtherPlatform means another platform can still
						// be tried; null means this was the last one.
						ConfigResponseModel.Config otherConfig = getOtherPlatform();
						Activity activity = (Activity)context;
						if(adType.equals(ClientParam.AdType.open)){
							if (otherConfig != null) {
								loadPlatform(context, otherConfig, null, null, adIndex);
							} else {
								// The preference flag marks the spread request as exhausted.
								// errorHandler reads the same flag to avoid reporting a second
								// failure.
								PreferenceUtil.putBoolean2(context, "is_not_request_spread", true);
								// This code already runs on the UI thread, where
								// Activity.runOnUiThread runs the task at once, so the failure
								// callback fires before this method returns.
								activity.runOnUiThread(new Runnable() {
								    public void run() {
										spreadListener.onAdFailed("无广告返回");
								    }
								});
							}
						}else if(adType.equals(ClientParam.AdType.insert)){
							if (otherConfig != null) {
								// Only the insert fallback passes insertManager on to the next
								// platform; the other types pass null.
								loadPlatform(context, otherConfig, insertManager, null, adIndex);
							} else {
								// This static flag is shared through BaseAdManager, so it outlives
								// this adapter.
								BaseAdManager.isNotRequestInsert = true;
								activity.runOnUiThread(new Runnable() {
								    public void run() {
										insertListener.onAdFailed("无广告返回");
								    }
								});
							}
						}else if(adType.equals(ClientParam.AdType.banner)){
							if (otherConfig != null) {
								loadPlatform(context, otherConfig, null, null, adIndex);
							} else {
								BaseAdManager.isNotRequestBanner = true;
								activity.runOnUiThread(new Runnable() {
								    public void run() {
								    	bannerListener.onAdFailed("无广告返回");
								    }
								});
							}
						}else if(adType.equals(ClientParam.AdType.natives)){
							// Natives set no "do not request" flag when every platform is
							// exhausted, unlike the other three types.
							if (otherConfig != null) {
								loadPlatform(context, otherConfig, null, null, adIndex);
							} else {
								activity.runOnUiThread(new Runnable() {
								    public void run() {
								    	nativeListener.onAdFailed("无广告返回");
								    }
								});
							}
						}
					}
				});
			}
		}

	};
	
	/**
	 * Maps each creative to a NativeInfo by its ad_native entries. For example, entries with
	 * index_value "title" and "img" set the title and image URL. Both "img" and "image" fill the
	 * image URL, so when both are present the later entry wins, and unknown index_value names are
	 * ignored. Positions start at 1, so the third creative gets position 3.
	 */
	private ArrayList<NativeInfo> toNativeInfos(
			List<ServerParam.Creative> creativeList,ConfigResponseModel.Config bean) {
		ArrayList<NativeInfo> infos = new ArrayList<NativeInfo>();
		if (creativeList != null && creativeList.size() > 0) {
			for (int i = 0; i < creativeList.size(); i++) {
				ServerParam.Creative creative = creativeList.get(i);
				NativeInfo info = new NativeInfo();
				List<ServerParam.AdNative> adNatives = creative.getAd_native();
				// A creative without ad_native entries still gives a NativeInfo, with only the
				// source, origin, position and config set.
				for(int j = 0;adNatives != null && j < adNatives.size();j++){
					ServerParam.AdNative adNative = adNatives.get(j);
					int index = adNative.getIndex();
					String index_value = adNative.getIndex_value();
					if("description".equals(index_value)){
						info.setDescription(adNative.getRequired_value());
					}else if("icon".equals(index_value)){
						info.setIconUrl(adNative.getRequired_value());
					}else if("img".equals(index_value)){
						info.setImgUrl(adNative.getRequired_value());
					}else if("image".equals(index_value)){
						info.setImgUrl(adNative.getRequired_value());
					}else if("title".equals(index_value)){
						info.setTitle(adNative.getRequired_value());
					}
				}
				info.setRation("fmobi");
				info.setOrigin(creative);
				info.setmPosition(i+1);
				info.setmBean(bean);
				infos.add(info);
			}
		}
		
		return infos;
	}

	/**
	 * Handles request failures reported by the tracker. It does not fall back to another platform;
	 * it reports failure straight to the listener for the ad type.
	 */
	ConfigCallbacks.ErrorListener errorHandler = new ConfigCallbacks.ErrorListener() {

		@Override
		public void onError(String error) {
			AdLogger.log("fmobi json error : " + error);
			((Activity) context).runOnUiThread(new Runnable() {//如果请求不到 应该回到主线程进行请求别的平台
				
				@Override
				public void run() {
					if(adType.equals(ClientParam.AdType.open)){
						// A failure is reported to the spread listener only while the preference
						// flag is unset. The flag is then set, so repeated errors report once
						// until something clears it.
						if (!PreferenceUtil.getBoolean2(context, "is_not_request_spread")) {
							PreferenceUtil.putBoolean2(context, "is_not_request_spread", true);
							spreadListener.onAdFailed("spread acquire ad failure");
						}
					}else if(adType.equals(ClientParam.AdType.insert)){
						// Insert and banner set their static flag and report every time, with no
						// once-only guard.
						BaseAdManager.isNotRequestInsert = true;
						insertListener.onAdFailed("insert acquire ad failure");
					}else if(adType.equals(ClientParam.AdType.banner)){
						BaseAdManager.isNotRequestBanner = true;
						bannerListener.onAdFailed("banner acquire ad failure");
					}else if(adType.equals(ClientParam.AdType.natives)){
						nativeListener.onAdFailed("native acquire ad failure");
					}
				}
			});
		}

	};
	
	
	
	/**
	 * Takes the first creative of each adspace, skipping creatives whose cid was already taken.
	 */
	private List<ServerParam.Creative> collectCreatives(List<ServerParam.Adspace> adspaces){
		// Keeps the first creative with each cid, in adspace order. For example, first creatives
		// with cids 7, 7 and 9 give a list with 7 and 9. Adspaces without a creative are
		// skipped.
		List<ServerParam.Creative> creativeList = new ArrayList<ServerParam.Creative>();
		List<Integer> cid = new ArrayList<Integer>();
		if (adspaces != null && adspaces.size() > 0) {
			for(int i = 0;i <adspaces.size();i++){
				List<ServerParam.Creative> creatives = adspaces.get(i).getCreative(); 
				if (creatives == null || creatives.size() == 0) {
					continue;
				}
				ServerParam.Creative creative = creatives.get(0);
				Integer creative_cid = creative.getCid();
				// The list holds boxed Integers, and contains compares them with equals, so equal
				// cids match by value.
				if(!cid.contains(creative_cid)){//并且说cid 是不一样的
					creativeList.add(creative);
					cid.add(creative_cid);
				}
			}
		}
		AdLogger.log("creativeList size = " + creativeList.size());
		return creativeList;
	}

	/**
	 * Always returns a ServerParam, even when parsing fails. Code and message are set first, but
	 * data is attached only after every adspace has parsed. A malformed adspace or creative
	 * therefore throws out of the loop, and the result keeps its code and message with no data.
	 */
	private ServerParam parseServerParam(String jsonString, boolean nativeType) {
		ServerParam serverParam = new ServerParam();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			// A missing "status" or "message" throws here, so the result has neither code nor
			// data.
			int code = jsonObject.getInt("status");
			String msg = jsonObject.getString("message");
			serverParam.setMsg(msg);
			serverParam.setCode(code);
			JSONObject data = null;
			try {
				// A missing "data" object is tolerated and leaves data null, which sends
				// responseHandler down the fallback path.
				data = jsonObject.getJSONObject("data");
			} catch (JSONException e) {
			}
			
			if(data != null){
				// "adspace" is required once "data" exists; if it is missing the outer catch
				// leaves data null.
				JSONArray adspaceArray = data.getJSONArray("adspace");
				if(adspaceArray.length() > 0 && adspaceArray != null){
					List<ServerParam.Adspace> adSpaceList = new ArrayList<ServerParam.Adspace>();
					ServerParam.Data dataSet = new ServerParam.Data();
					for(int j = 0 ;j <adspaceArray.length();j++){
						ServerParam.Adspace adSpaceTemp = new ServerParam.Adspace();
						JSONObject adspaceSet = (JSONObject) adspaceArray.get(j);
						int aid = adspaceSet.getInt("aid");
						int adformat = adspaceSet.getInt("adformat");
						adSpaceTemp.setAdformat(adformat);
						adSpaceTemp.setAid(aid);
						// Each adspace must have a "creative" array. When that array is empty, no
						// creative list is set on the adspace, and collectCreatives then skips it.
						JSONArray creativeArray = adspaceSet.getJSONArray("creative");
						if(creativeArray != null && creativeArray.length() > 0 ){
							List<ServerParam.Creative> creativeList = new ArrayList<ServerParam.Creative>();
							for (int x = 0; x < creativeArray.length(); x++) {
								ServerParam.Creative creative = new ServerParam.Creative();
								JSONObject creativeJson = (JSONObject) creativeArray
										.get(x);
								// admark is optional and defaults to the empty string, while cid
								// and index below are required.
								String admark = "";
								if(creativeJson.has("admark")){
									admark = creativeJson.getString("admark");
								}
								int cid = creativeJson.getInt("cid");
								int index = creativeJson.getInt("index");
								// Each sub-parser returns null for a missing or malformed part,
								// and a null result is simply not set on the creative.
								ServerParam.App appParm = parseApp(creativeJson);
								ServerParam.Tracking trackingParam = parseTracking(creativeJson);
								List<ServerParam.Event> eventParam = parseEvents(creativeJson);
								ServerParam.Banner bannerParam = parseBanner(creativeJson);
								
								creative.setCid(cid);
								creative.setAdmark(admark);
								creative.setIndex(index);
								if(appParm != null){
									creative.setApp(appParm);
								}
								if(bannerParam != null){
									creative.setBanner(bannerParam);
								}
								if(trackingParam != null){
									creative.setTracking(trackingParam);
								}
								if(eventParam != null){
									creative.setEvent(eventParam);
								}
								// The impression and click URL lists are optional and copied in
								// array order.
								if(creativeJson.has("impression")) {
									List<String> impressList = new ArrayList<String>();//数组装 impress 地址
									JSONArray impressionArray = creativeJson.getJSONArray("impression");
									for (int y = 0; y < impressionArray.length(); y++) {
										String impression = impressionArray.getString(y);
										impressList.add(impression);
									}
									creative.setImpresstion(impressList);
								}
								if(creativeJson.has("click")) {
									List<String> clickList = new ArrayList<String>();
									JSONArray clickArray = creativeJson.getJSONArray("click");
									for (int n = 0; n < clickArray.length(); n++) {
										String clickUrl = clickArray.getString(n);
										clickList.add(clickUrl);
									}
									creative.setClick(clickList);
								}
								if (nativeType) {
									// For natives, every creative must carry ad_native, and every
									// entry must have all seven fields. Any missing one throws and
									// drops the whole data set.
									JSONArray nativeArray = creativeJson.getJSONArray("ad_native");
									if (nativeArray != null && nativeArray.length() > 0) {
										List<ServerParam.AdNative> nativeList = new ArrayList<ServerParam.AdNative>();
										for (int k = 0; k < nativeArray.length(); k++) {
											ServerParam.AdNative adNative = new ServerParam.AdNative();
											JSONObject nativeTemp = (JSONObject) nativeArray.get(k);
											int nativeIndex = nativeTemp.getInt("index");
											String index_source = nativeTemp.getString("index_value");
											int required_field = nativeTemp.getInt("required_field");
											String required_value = nativeTemp.getString("required_value");
											int template_id = nativeTemp.getInt("template_id");
											int action_type = nativeTemp.getInt("action_type");
											String type = nativeTemp.getString("type");
											adNative.setIndex(nativeIndex);
											adNative.setIndex_value(index_source);
											adNative.setRequired_field(required_field);
											adNative.setRequired_value(required_value);
											adNative.setTemplate_id(template_id);
											adNative.setAction_type(action_type);
											adNative.setType(type);
											nativeList.add(adNative);
										}
										creative.setAd_native(nativeList);
									}
								}else {
									AdLogger.log("parse not native");
								}
								creativeList.add(creative);
							}
							adSpaceTemp.setCreative(creativeList);
						}
						adSpaceList.add(adSpaceTemp);
					}
					dataSet.setAdspace(adSpaceList);
					serverParam.setData(dataSet);
				}
			}else{
				AdLogger.log("serverParm data is null");
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			AdLogger.logError("fomobi pare exception " + e);
		}
		return serverParam;
	}

	/**
	 * Returns null if "banner" is absent or lacks any of width, height, type or creative_url, so a
	 * partly filled banner is never returned.
	 */
	private ServerParam.Banner parseBanner(JSONObject creativeJson)
			throws JSONException {
		ServerParam.Banner bannerParam = new ServerParam.Banner();
		JSONObject bannerArray;
		try {
			bannerArray = creativeJson.getJSONObject("banner");
			int bannerwidth = bannerArray.getInt("width");
			int bannerheight = bannerArray.getInt("height");
			String bannertype = bannerArray.getString("type");
			String creative_url = bannerArray.getString("creative_url");
			AdLogger.log("height " + bannerheight + " width "
					+ bannerwidth + " type " + bannertype + " createUrl "
					+ creative_url);
			bannerParam.setWidth(bannerwidth);
			bannerParam.setHeight(bannerheight);
			bannerParam.setType(bannertype);
			bannerParam.setCreative_url(creative_url);
		} catch (JSONException e) {
			bannerParam = null;
		}
		return bannerParam;
	}

	/**
	 * Returns null if "event" is absent or any entry lacks a key or value. event_key "1" maps to
	 * link and "2" to app. Any other key is still added, with its event key left unset.
	 */
	private List<ServerParam.Event> parseEvents(JSONObject creativeJson)
			throws JSONException {
		JSONArray eventArray;
		List<ServerParam.Event> eventParm = new ArrayList<ServerParam.Event>();
		try {
			eventArray = creativeJson.getJSONArray("event");
			if (eventArray != null && eventArray.length() > 0) {
				for (int m = 0; m < eventArray.length(); m++) {
					JSONObject events = (JSONObject) eventArray.get(m);
					ServerParam.Event eventTemp = new ServerParam.Event();
					String event_key = events.getString("event_key");
					if (event_key.equals("1")) {
						eventTemp.setEvent_key(ServerParam.AT.link);
					} else if (event_key.equals("2")) {
						eventTemp.setEvent_key(ServerParam.AT.app);
					}
					String event_value = events.getString("event_value");
					eventTemp.setEvent_value(event_value);
					eventParm.add(eventTemp);
				}
			}
		} catch (JSONException e) {
			eventParm = null;
		}
		
		return eventParm;
	}

	/**
	 * Returns null if "tracking" or any required field is missing. tracking_key "1", "2" and "3"
	 * map to three tracking kinds; any other key leaves the kind unset.
	 */
	private ServerParam.Tracking parseTracking(JSONObject creativeJson) throws JSONException {
		JSONObject trackingArray;
		ServerParam.Tracking trackingParam = new ServerParam.Tracking();
		try {
			trackingArray = creativeJson.getJSONObject("tracking");
			String tracking_key = trackingArray.getString("tracking_key");
			if (tracking_key.equals("1")) {
				trackingParam.setTracking_key(ServerParam.TK.dled);
			} else if (tracking_key.equals("2")) {
				trackingParam.setTracking_key(ServerParam.TK.cins);
			} else if (tracking_key.equals("3")) {
				trackingParam.setTracking_key(ServerParam.TK.insed);
			}
			JSONArray trackingvArray = trackingArray
					.getJSONArray("tracking_value");
			if (trackingvArray != null && trackingvArray.length() > 0) {
				List<String> trackingvlist = new ArrayList<String>();
				for (int l = 0; l < trackingvArray.length(); l++) {
					Object value = trackingvArray.get(l);
					// One non-string element rejects the whole tracking object. For example,
					// ["u1", 5] returns null rather than a one-URL list.
					if (!(value instanceof String)) {
						return null;
					}
					String string = (String) value;
					trackingvlist.add(string);
				}
				trackingParam.setTracking_value(trackingvlist);
			}
		} catch (JSONException e) {
			trackingParam = null;
		}
		return trackingParam;
	}

	/**
	 * Returns null if "app" is absent, lacks a field, or has an app_size that cannot be read as an
	 * int.
	 */
	private ServerParam.App parseApp(JSONObject creativeJson) throws JSONException {
		ServerParam.App mApp = new ServerParam.App();
		JSONObject appJsonObject;
		try {
			appJsonObject = creativeJson.getJSONObject("app");
			String app_name = appJsonObject.getString("app_name");
			String app_package = appJsonObject.getString("app_package");
			String app_category = appJsonObject.getString("app_category");
			int app_size = appJsonObject.getInt("app_size");
			mApp.setApp_name(app_name);
			mApp.setApp_package(app_package);
			mApp.setApp_category(app_category);
			mApp.setApp_size(app_size);
		} catch (JSONException e) {
			mApp = null;//解析出错了的话，这个对象为null
		}
		return mApp;
	}
}
