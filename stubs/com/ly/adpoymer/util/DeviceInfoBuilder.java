// Stand-in for the ly.adpoymer device info builder: hands on to the bundled DeviceUtil; without the
// phone permissions it reads, the description stays empty.
package com.ly.adpoymer.util;

import android.content.Context;

import com.ly.adpoymer.model.DeviceInfo;
import com.ly.adpoymer.model.DeviceUtil;

public class DeviceInfoBuilder {

    public static DeviceInfo buildDeviceInfo(Context context) {
        try {
            return DeviceUtil.getDeviceInfo(context);
        } catch (RuntimeException e) {
            return new DeviceInfo();
        }
    }
}
