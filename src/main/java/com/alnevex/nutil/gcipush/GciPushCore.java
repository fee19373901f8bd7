/*
 * Client-side service that connects a LocalSocket to the abstract address "GCI.PUSH.SERVER" and
 * runs CoreReader on its own thread to receive forwarded pushes. If that connect fails, init()
 * starts GciPushService, which hosts the server, and passes on the debug flag.
 */
package com.alnevex.nutil.gcipush;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.IBinder;

import com.alnevex.nutil.base.BaseService;

@SuppressLint("NewApi")
public class GciPushCore extends BaseService {
	private boolean debugMode = false;
	LocalSocket localSocket = null;
	private Thread readerThread = new Thread(new CoreReader(this));

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			debugMode = intent.getBooleanExtra("DeBug", false);
			init();
			// A second start command makes start() throw on the already started thread; the catch
			// absorbs it.
			readerThread.start();
		} catch (Exception ex) {
		}
		return START_STICKY;
	}

	public final void init() {
		if (localSocket == null) {
			localSocket = new LocalSocket();
		}
		// On failure the server service is started. CoreReader calls init again after its 4-second
		// pause, so a later attempt can succeed once the server listens.
		if (!localSocket.isConnected()) {
			try {
				localSocket.connect(new LocalSocketAddress("GCI.PUSH.SERVER"));
			} catch (Exception ex) {
				Intent service = new Intent(this, GciPushService.class);
				service.putExtra("DeBug", debugMode);
				startService(service);
			}
		}
	}

	/**
	 * Sliding window of the last four bytes read, used only by CoreReader.
	 */
	byte[] syncHeader = new byte[4];

}
