/*
 * Restores an object's public fields from JSON saved in SharePreference under its class name. The
 * constructor parses the string into a fresh instance with Gson and copies each public field
 * except className onto this.
 */
package com.alnevex.nutil.base;

import android.content.Context;

import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.comm.SharePreference;

import java.lang.reflect.Field;

/**
 * 基于SharePreference的本地缓存对象，以类名为键读取已保存的字段值
 */
public class BaseCacheObject {

	public transient String className = getClass().getName();
	private transient String cachedValue = "";

	public BaseCacheObject(Context context) {
		String value = SharePreference.getInstance(context).getString(className);
		if (CommonTool.isEmpty(value)) {
			return;
		}
		try
		{
			Object object = CommonTool.gson.fromJson(value, getClass());
			if (object != null) {
				// getFields returns only public fields, so other state is not restored; subclass
				// field initializers run after this constructor and overwrite copied values.
				Field[] fs = getClass().getFields();
				for (int i = 0; i < fs.length; i++) {
					if (fs[i].getDeclaringClass() == BaseCacheObject.class && "className".equals(fs[i].getName())) {
						continue;
					}
					fs[i].set(this, fs[i].get(object));
				}
			}
		}
		catch (Exception e) {
			// Any parse or copy failure overwrites the stored entry with an empty string.
			SharePreference.getInstance(context).putString(className, "");
		}
		
	}
}
