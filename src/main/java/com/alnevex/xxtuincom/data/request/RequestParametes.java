/*
 * Holds one device report request whose fields Gson maps to short JSON keys, and which can be
 * passed between Android components as a Parcelable. getSendParametes fills a new instance from
 * the installation id, the current map location, the stored login user id and the app version
 * name. The parcel constructor and writeToParcel must handle the same fields in the same order.
 */
package com.alnevex.xxtuincom.data.request;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.nutil.comm.Installation;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AppTool;
import com.google.gson.annotations.SerializedName;

public final class RequestParametes implements Parcelable {
	/**
	 * 上传时间
	 */
	@SerializedName("gpstime")
	public long gpsTime;
	/**
	 * 经度
	 */
	@SerializedName("lng")
	public double lng;
	/**
	 * 纬度
	 */
	@SerializedName("lat")
	public double lat;
	/**
	 * 速度
	 */
	@SerializedName("speed")
	public float speed;
	/**
	 * 方向
	 */
	@SerializedName("direc")
	public float direct;
	/**
	 * 版本号
	 */
	@SerializedName("version")
	public String version;
	/**
	 * 设备ID
	 */
	@SerializedName("devno")
	public String devNo;
	/**
	 * 设备类型
	 */
	@SerializedName("devtype")
	public int devType;
	/**
	 * 用户ID
	 */
	@SerializedName("uid")
	public String uid;
	/**
	 * 定制号
	 */
	@SerializedName("reserved")
	public String reserved;
	/**
	 * 版本类型
	 */
	@SerializedName("versiontype")
	public String vtype;
	
	/**
	 * Builds a report stamped with the given gpsTime. Fields not set here keep their defaults, so
	 * direct is 0, speed is 0 and reserved is null. devType is fixed at 0 and vtype at "4".
	 */
	public static RequestParametes getSendParametes(Context context,long gpsTime){
		RequestParametes parametes = new RequestParametes();
		parametes.vtype = "4";
		parametes.devNo = Installation.getInstallationId(context);
		parametes.devType = 0;
		parametes.gpsTime = gpsTime;
		// When no location is known the report carries latitude 0 and longitude 0 instead of
		// failing; otherwise both come from the current location object.
		if(AMapData.getCurrentLocation() == null){
			parametes.lat = 0;
			parametes.lng = 0;
		}else{
			parametes.lat = AMapData.getCurrentLocation().latitude;
			parametes.lng = AMapData.getCurrentLocation().longitude;
		}
		parametes.speed = 0;
		// A user with no stored id, such as one who is not logged in, is sent as uid "0".
		if(LoginResultPreference.getInstance().getUserId()==null){
			parametes.uid = "0";
		}else{
			parametes.uid = LoginResultPreference.getInstance().getUserId();
		}
		parametes.version = AppTool.getAppVersionName(context);
		parametes.devType = 0;
		return parametes;
	}

	public RequestParametes() {}

	/**
	 * Sets every field except vtype, which stays null.
	 */
	public RequestParametes(long gpsTime, double lng, double lat, float speed, float direct, String version, String devNo, int devType, String uid, String reserved) {
		this.gpsTime = gpsTime;
		this.lng = lng;
		this.lat = lat;
		this.speed = speed;
		this.direct = direct;
		this.version = version;
		this.devNo = devNo;
		this.devType = devType;
		this.uid = uid;
		this.reserved = reserved;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, because a Parcel stores no
	 * field names and any mismatch shifts every later value. vtype is neither written nor read, so
	 * it is null after a round trip.
	 */
	protected RequestParametes(Parcel in) {
		this.gpsTime = in.readLong();
		this.lng = in.readDouble();
		this.lat = in.readDouble();
		this.speed = in.readFloat();
		this.direct = in.readFloat();
		this.version = in.readString();
		this.devNo = in.readString();
		this.devType = in.readInt();
		this.uid = in.readString();
		this.reserved = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.gpsTime);
		dest.writeDouble(this.lng);
		dest.writeDouble(this.lat);
		dest.writeFloat(this.speed);
		dest.writeFloat(this.direct);
		dest.writeString(this.version);
		dest.writeString(this.devNo);
		dest.writeInt(this.devType);
		dest.writeString(this.uid);
		dest.writeString(this.reserved);
	}

	/**
	 * Android looks up this field by the name CREATOR to rebuild instances from a parcel.
	 */
	public static final Parcelable.Creator<RequestParametes> CREATOR = new RequestParametesCreator();
}
