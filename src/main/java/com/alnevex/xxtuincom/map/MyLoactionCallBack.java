/*
 * Receives each location result, failed fixes included.
 */
package com.alnevex.xxtuincom.map;

public interface MyLoactionCallBack {
	void onLocation(MyLocation location);
}
