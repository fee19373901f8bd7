/*
 * Process-wide connection to the remote push server. connect() gets a device id from memory, from
 * preferences or from an "applyappid" HTTP request. DeviceIdCallBackImpl then opens the socket and
 * starts BreathTask. Outgoing messages are serialized to JSON, wrapped by sendFrame in a 53-byte
 * header and queued on the socket; incoming frames are parsed by PushSocketCallBack and passed to
 * receiver. Clearing running ends both the breath loop and the read loop.
 */
package com.alnevex.nutil.gcipush;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.comm.SharePreference;
import com.alnevex.nutil.gcipush.http.GciPushHttp;
import com.alnevex.nutil.gcipush.http.GciPushHttpDeviceIdResponse;
import com.alnevex.nutil.gcipush.http.OnDeviceIdCallBack;
import com.alnevex.nutil.gcipush.http.model.ResponseAppid;
import com.alnevex.nutil.gcipush.http.model.SendGetDeviceId;
import com.alnevex.nutil.net.BaseNetWorkSocket;
import com.alnevex.nutil.net.GciNetWorkTool;
import com.alnevex.nutil.net.NetWorkSocketCallBack;
import com.alnevex.nutil.net.SendMessageModel;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * 推送 连接
 */
public class GciPushNetWork {

	private static GciPushNetWork instance = null;

	/** 服务 连接 对象 */
	BaseNetWorkSocket socket = null;

	/** 服务器地址 */
	String serverHost = System.getProperty("nutil.push.host", "127.0.0.1");

	/** 服务器端口 */
	int serverPort = Integer.getInteger("nutil.push.port", 31641);

	/** 测试服务器地址 */
	String testHost = System.getProperty("nutil.push.host", "127.0.0.1");

	/** 测试服务器端口 */
	int testPort = Integer.getInteger("nutil.push.port", 31641);

	/** 发送心跳控制 */
	boolean running = true;

	/** socket 的回调 */
	@SuppressLint("NewApi")
	NetWorkSocketCallBack socketCallBack = new PushSocketCallBack(this);

	private long sequence = 1;

	/**
	 * Set by GciPushLocalServer to a LocalPushForwarder; PushSocketCallBack passes each parsed
	 * push JSON to it when it is not null.
	 */
	ReciverPushCallBack receiver = null;

	private GciPushNetWork() {
	}

	/**
	 * 获取 推送连接 单例
	 * 
	 * @return
	 */
	public static GciPushNetWork getNetWork() {
		if (instance == null) {
			instance = new GciPushNetWork();
		}
		return instance;
	}

	/**
	 * Per-title send counter; the count becomes both the frame's message id and the suffix of its
	 * tag.
	 */
	private HashMap<String, Integer> titleCounts = new HashMap<String, Integer>();

	/**
	 * 发送数据
	 * @param messageModel
	 * @return
	 */
	final boolean sendMessage(MessageModel messageModel) {
		try {
			byte[] bs = CommonTool.gson.toJson(messageModel).getBytes("utf-8");
			int count = 0;
			String title = messageModel.Title;
			// The first message with a given title gets count 0, and each later one gets the
			// previous count plus one. For example, three "Breath" sends carry ids 0, 1 and 2 and
			// tags "Breath0", "Breath1" and "Breath2".
			if (titleCounts.containsKey(title)) {
				count = titleCounts.get(title);
				count++;
			}
			titleCounts.put(title, count);
			// PacketHandler later builds the same key from an incoming title and message id to
			// find this pending send.
			sendFrame(bs, count, (byte) 0x0b, messageModel.Title + count);
			return true;
		} catch (Exception ex) {
			// Any exception gives false, including the one sendFrame raises when no socket exists.
			return false;
		}
	}

	/**
	 * @param data
	 * @param replyType
	 */
	final void sendFrame(byte[] data, int messageId, byte replyType, String tag) {
		int length = data == null ? 0 : data.length;
		// After the 4 marker bytes the header holds a 2-byte version, a 4-byte message id, a
		// 36-byte AppId, the reply type, flag and reserved bytes, and a 4-byte body length.
		int headerLength = 49;

		// For example, a 100-byte body gives a 153-byte frame, and an ack with null data gives a
		// 53-byte frame.
		byte[] result = new byte[length + headerLength + 4];

		// 首次发送时由设备 Id 生成 36 字节的 AppId
		GciPushManager manager = GciPushManager.getManager();
		Context ctx = context;
		if (manager.appId == null) {
			// Starts as 36 ASCII '0' bytes; positions that are not filled keep that padding.
			manager.appId = new byte[36];
			for (int i = 0; i < manager.appId.length; i++) {
				manager.appId[i] = '0';
			}
			// Bytes 0 to 3 are the device id characters at index 4 to 7.
			System.arraycopy(manager.getDeviceId(ctx).substring(4).getBytes(), 0, manager.appId, 0, 4);
			// The rest, from index 8, is read as hex pairs, each pair giving one char. For device
			// id "abcd12344142", the AppId is "1234AB" followed by 30 '0' bytes. An odd-length
			// tail makes substring throw.
			String hex = manager.getDeviceId(ctx).substring(8);
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < hex.length(); i += 2) {
				builder.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
			}
			byte[] bytes = builder.toString().getBytes();
			// The limit keeps the copy inside the 36-byte AppId after its 4-byte prefix.
			if (bytes.length > 32) {
				throw new IndexOutOfBoundsException("AppId长度大于32");
			}
			System.arraycopy(bytes, 0, manager.appId, 4, bytes.length);
		}

		// Marker 00 00 00 ff, the same pattern PushSocketCallBack scans for on incoming frames.
		result[0] = 0;
		result[1] = 0;
		result[2] = 0;
		result[3] = -1;
		// Version 1 is written first, then the message id.
		GciNetWorkTool.longToBytes(result, 1, 4, 6);
		GciNetWorkTool.longToBytes(result, messageId, 6, 10);

		byte[] id = manager.appId;
		System.arraycopy(id, 0, result, 10, 36);

		// PushSocketCallBack uses reply type 2 for its acknowledgements.
		result[46] = replyType;
		result[47] = 0;
		result[48] = 0;

		GciNetWorkTool.longToBytes(result, data == null ? 0 : data.length, 49, 53);
		if (data != null)
			System.arraycopy(data, 0, result, 53, data.length);
		
		final SendMessageModel messageModel = new SendMessageModel();
		messageModel.needAck = Boolean.FALSE;
		messageModel.handler = null;
		messageModel.data = result;
		messageModel.tag = tag; //匹配请求包的数据，获取对应的返回消息
		
		//发送数据
		BaseNetWorkSocket netWorkSocket = socket;
		// sendLock is static on BaseNetWorkSocket, so this offer is serialized with any other code
		// that takes the same lock.
		synchronized (BaseNetWorkSocket.sendLock) {
			netWorkSocket.sendQueue.offer(messageModel);
		}
		
	}

	/** 上下文 */
	private Context context = null;

	/**
	 * 获取设备 Id 后连接 服务器
	 */
	public final synchronized void connect(boolean debug, Context context) {
		// The context is kept for sendFrame, which reads the device id through it.
		this.context = context;
		GciPushHttp pushHttp = GciPushHttp.getInstance();
		OnDeviceIdCallBack callBack = new DeviceIdCallBackImpl(this, debug, context);
		// Sources are tried in order: the id already in GciPushHttp, then the saved "DeviceId"
		// preference, then a server request whose response reports back through callBack.
		if (!"".equals(pushHttp.deviceId)) {
			callBack.onDeviceIdSuccess();
		} else {
			pushHttp.deviceId = SharePreference.getInstance(context).getString("DeviceId");
			if (!CommonTool.isEmpty(pushHttp.deviceId)) {
				callBack.onDeviceIdSuccess();
			} else {
				// 向服务器申请 设备 Id
				SendGetDeviceId request = new SendGetDeviceId();
				request.bizid = GciPushManager.getManager().getBillSystem(context);
				request.ostype = "a";
				request.devicetoken = CommonTool.getDeviceToken();
				pushHttp.httptask("applyappid", request, null, new GciPushHttpDeviceIdResponse(pushHttp, ResponseAppid.class, context, callBack), "");
			}
		}
	}

	
	
	/**
	 * 断开 Socket
	 */
	public final synchronized void stop() {
		// Clearing running ends BreathTask and the PushSocketCallBack read loop. socket is set to
		// null so that the next onDeviceIdSuccess builds a new one.
		if (socket != null) {
			socket.disconnect();
			running = false;
		}
		socket = null;
	}

	/**
	 * Gives BreathTask a fourteen-digit timestamp, from year to seconds.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

	/**
	 * Created once with the instance, so it can be started only once; DeviceIdCallBackImpl starts
	 * it when it is not alive.
	 */
	Thread breathThread = new Thread(new BreathTask(this));

	/**
	 * 推送回调
	 */
	public interface ReciverPushCallBack {
		/**
		 * 接收 Push消息
		 * @param message
		 */
		void onMessage(String message);
	}
}
