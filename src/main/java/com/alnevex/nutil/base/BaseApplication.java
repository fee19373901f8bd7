/*
 * Installs BaseUncaughtExceptionHandler at startup with restart and reporting enabled and a fixed
 * crash message.
 */
package com.alnevex.nutil.base;

import android.app.Application;

public class BaseApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();

		/*
		 * 全局的错误捕获，错误信息写到文件中。
		 */
		BaseUncaughtExceptionHandler.getInstance().init(this, true, true,"很抱歉,程序出现异常,异常信息已被记录,期待我们更好的改进，程序即将退出."); // 使用一个全局的Exception处理器
	}
}
