/*
 * Holds one driver rating record with route, driver, plate number, company, comfort, cleanliness
 * and service scores, free text content and a creation time. Every field except the int id is a
 * String. The class is parcelable, so a record can be passed between components and rebuilt
 * through GetBusLifeDriverResultCreator.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBusLifeDriverResult implements Parcelable {
	public int id;
	/**
	 * 唯一标识符
	 */
	public String uuid;
	/**
	 * 路线ID
	 */
	public String routeId;
	/**
	 * 路线名称
	 */
	public String routeName;
	/**
	 * 司机
	 */
	public String driver;
	/**
	 * 舒适度分数
	 */
	public String comfort;
	/**
	 * 整洁分数
	 */
	public String clear;
	/**
	 * 服务分数
	 */
	public String service;
	/**
	 * 车牌号
	 */
	public String plateNumber;
	/**
	 * 公司名称
	 */
	public String company;
	public String content;
	/**
	 * 创建时间
	 */
	public String createTime;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes id first and then the eleven string fields in their declared order, from uuid through
	 * createTime. The parcel constructor must read the same sequence, because a Parcel stores no
	 * field names and one swapped line would shift every later value into the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.uuid);
		dest.writeString(this.routeId);
		dest.writeString(this.routeName);
		dest.writeString(this.driver);
		dest.writeString(this.comfort);
		dest.writeString(this.clear);
		dest.writeString(this.service);
		dest.writeString(this.plateNumber);
		dest.writeString(this.company);
		dest.writeString(this.content);
		dest.writeString(this.createTime);
	}

	public GetBusLifeDriverResult() {
	}

	protected GetBusLifeDriverResult(Parcel in) {
		this.id = in.readInt();
		this.uuid = in.readString();
		this.routeId = in.readString();
		this.routeName = in.readString();
		this.driver = in.readString();
		this.comfort = in.readString();
		this.clear = in.readString();
		this.service = in.readString();
		this.plateNumber = in.readString();
		this.company = in.readString();
		this.content = in.readString();
		this.createTime = in.readString();
	}

	public static final Parcelable.Creator<GetBusLifeDriverResult> CREATOR = new GetBusLifeDriverResultCreator();
}
