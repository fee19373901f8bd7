package com.alnevex.xxtuincom.data.resultData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * picSmall maps to an int and picsMall to a string, and the two JSON keys differ only in letter
 * case.
 */
public class GetModuleResult implements Serializable {
	/**
	 * 模块id
	 */
	@SerializedName("moduleId")
	public int moduleId;
	/**
	 * 模块编号
	 */
	@SerializedName("moduleNo")
	public String moduleNo;
	@SerializedName("url")
	public String url;
	/**
	 * 类别（1.常用模块2.更多模块）
	 */
	@SerializedName("type")
	public int type;
	@SerializedName("description")
	public String description;
	/**
	 * 排序
	 */
	@SerializedName("sort")
	public int sort;
	/**
	 * 是否需要登录
	 */
	@SerializedName("needLogin")
	public int needLogin;
	/**
	 * 是否在用
	 */
	@SerializedName("isValid")
	public int isValid;
	/**
	 * 是否市场化
	 */
	@SerializedName("isMarket")
	public int isMarket;
	@SerializedName("pic")
	public String pic;
	/**
	 * 是否已添加
	 */
	public boolean isDefault;
	/**
	 * 是否是开启横幅 0 否 1 是
	 */
	@SerializedName("isBrowser")
	public int isBrowser;
	/**
	 * 是否是新模块 0 否 1 是
	 */
	@SerializedName("isNew")
	public int isNew;
	@SerializedName("picSmall")
	public int picSmall;
	/**
	 * 应用唯一标识
	 */
	@SerializedName("id")
	public int id;
	@SerializedName("paramName")
	public String paramName;
	@SerializedName("paramValue")
	public String paramValue;
	/**
	 * 备用图片
	 */
	@SerializedName("picsMall")
	public String picsMall;
	@SerializedName("vType")
	public int vType;

	public GetModuleResult(int type) {
		this.type = type;
	}

	public GetModuleResult() {
	}

	/**
	 * moduleNo is normally a decimal integer string; "12" hashes to 12. A null moduleNo hashes to 0
	 * and a non-numeric moduleNo hashes by its string hash.
	 */
	@Override
	public int hashCode() {
		if (moduleNo == null) {
			return 0;
		}
		try {
			// 模块编号为数字字符串
			return Integer.valueOf(moduleNo);
		} catch (NumberFormatException e) {
			return moduleNo.hashCode();
		}
	}

	/**
	 * Two modules are equal when their moduleNo strings match. Any other argument, or an entry
	 * without a moduleNo compared with a different instance, is not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GetModuleResult)) {
			return false;
		}
		GetModuleResult result = (GetModuleResult) obj;
		return this.moduleNo != null && this.moduleNo.equals(result.moduleNo);
	}
}
