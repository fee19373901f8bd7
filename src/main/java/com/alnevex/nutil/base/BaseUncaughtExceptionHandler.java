/*
 * Process-wide crash handler. init stores the context and options, remembers the previously
 * installed default handler and installs this instance in its place. For a non-null throwable,
 * uncaughtException may start an UncaughtToastThread, gathers app version and Build fields, and
 * writes them with the stack traces to a crash file and to exceptionCallBack. It then waits three
 * seconds, may relaunch the app, finishes the current activity's affinity and kills the process.
 * init must run before any crash because these steps use mContext.
 */
package com.alnevex.nutil.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alnevex.nutil.base.app.AppActivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 全局未捕获异常处理类
 */
public  class BaseUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler
{
	private Thread.UncaughtExceptionHandler defaultHandler;// 系统默认的UncaughtException处理类
	/**
	 * Receives the full crash text whether or not the file write succeeded.
	 */
	public OnExceptionUncaughtCallBack exceptionCallBack;
	protected Context mContext;// 程序的Context对象
	private Map<String, String> deviceInfo = new HashMap<String, String>();// 用来存储设备信息和异常信息
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	private static BaseUncaughtExceptionHandler instance =new BaseUncaughtExceptionHandler();
	
	private boolean restartApp=false;
	private boolean reportEnabled=false;
	String errorMessage = "";
	
	public final void init(Context context,boolean restart,boolean reportEnabled ,String errorMessage ) 
	{
		mContext = context;
		this.restartApp=restart;
		this.reportEnabled=reportEnabled;
		this.errorMessage =errorMessage;
		// 获取系统默认的UncaughtException处理器
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// 设置该CrashHandler为程序的默认处理器
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	/**
	 * 获取CrashHandler实例 ,单例模式
	 */
	public static BaseUncaughtExceptionHandler getInstance()
	{
		if(instance == null)
		{
			instance = new BaseUncaughtExceptionHandler();
		}
		return instance;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) 
	{
		boolean handleException = false;

		// A null throwable goes to the previous handler if there is one; with none, control
		// reaches the sleep, restart and kill steps below without writing a report.
		if (ex == null && defaultHandler != null) 
		{
			// 如果用户没有处理则让系统默认的异常处理器来处理
			defaultHandler.uncaughtException(thread, ex);
		} 
		else 
		{
			// 收集设备参数信息
			if(ex != null)
			{
				// Each non-null throwable is handled here and is never passed on to the previous
				// handler.
				handleException =true;
				if(reportEnabled){
					new UncaughtToastThread(this).start();
				}
				collectDeviceInfo(mContext);
				// 保存日志文件
				saveCrashInfo(ex);
			}
			if (!handleException && defaultHandler != null)
			{
				// 如果用户没有处理则让系统默认的异常处理器来处理
				defaultHandler.uncaughtException(thread, ex);
			}
			else {
				try 
				{
					// Blocks the crashing thread for 3000 ms, giving any report thread time to run
					// before the process is killed.
					thread.sleep(3000);// 等待3秒，用于显示要提醒用户的内容
				} catch (InterruptedException e) {
				}
				if(restartApp){
					Intent intent = this.mContext.getPackageManager().getLaunchIntentForPackage(this.mContext.getPackageName());  
					this.mContext.startActivity(intent);
				}
				// finishAffinity is called only on SDK 17 and above.
				if (Build.VERSION.SDK_INT > 16) {
					AppActivityManager.getInstance()
							.getCurrentActivity()
							.finishAffinity();
				}
				android.os.Process.killProcess(android.os.Process.myPid());// 杀死程序
			}
		}
	}
	
	/**
	 * 收集设备参数信息比如软件版本名，版本号和手机品牌等
	 * 
	 * @param ctx
	 */
	private void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();// 获得包管理器
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);// 得到该应用的信息
			if (pi != null) {// 获取版本名称、版本号
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		Field[] fields = Build.class.getDeclaredFields();// 用反射来获取设备的一些信息
		for (Field field : fields) {
			try {
				field.setAccessible(true);// 设置允许访问
				// Static Build fields are read with a null receiver; a field whose read or
				// toString throws is skipped.
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * 保存错误信息到文件中
	 * 
	 * @param ex
	 */
	private void saveCrashInfo(Throwable ex)
	{
		StringBuffer sb = new StringBuffer();
		if (deviceInfo != null) 
		{
			for (Map.Entry<String, String> entry : deviceInfo.entrySet()) 
			{
				String key = entry.getKey();
				String value = entry.getValue();
				sb.append(key + "=" + value + "\n");
			}
		}
		StringWriter writer = new StringWriter();// 用于将异常信息写入writer
		PrintWriter printWriter = new PrintWriter(writer);// 用来写writer
		// This writes the trace of ex, and the loop then appends a separate trace for each cause
		// down the chain.
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();// 获取异常产生的原因
		while (cause != null) {// 写入异常产生的原因
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
		// 使用io流写入文件中
		try {
			String dir = mContext.getExternalCacheDir() + "/错误日志/";
			File root = new File(dir);
			if (!root.exists()) {
				root.mkdirs();
			}
			String fileName = "";
			long timestamp = System.currentTimeMillis();
			String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
					Locale.CHINA).format(new Date(timestamp));
			// Names follow crash + yyyy-MM-dd-HH-mm-ss + .txt, so two crashes in the same second
			// write to one file and the second replaces the first.
			fileName = "crash" + time + ".txt";// 拼接文件名称
			File file = new File(dir + fileName);
			if (!file.exists()) {// 无则创建文件
				file.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(file);// 用文件输出流写入
			fos.write(sb.toString().getBytes());
			fos.close();
		} catch (Exception e) {
		}
		if(this.exceptionCallBack!=null)exceptionCallBack.onError(sb.toString());
	}
	
	public interface OnExceptionUncaughtCallBack
	{
		public void onError(String errorData);
	}
}
