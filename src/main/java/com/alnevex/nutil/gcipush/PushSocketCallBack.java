/*
 * Reads frames from the remote push socket while running is set. Each frame starts with the marker
 * 00 00 00 ff, found by a sliding 4-byte window, followed by a 49-byte header and a body of the
 * declared length. Bodies go to a PacketHandler thread, which decodes GB2312 JSON, completes any
 * pending send whose tag matches, and forwards the JSON to the network's receiver. Every frame
 * that is not itself an ack is acknowledged through sendFrame with an empty reply-type-2 frame.
 */
package com.alnevex.nutil.gcipush;

import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.net.GciNetWorkTool;
import com.alnevex.nutil.net.NetWorkSocketCallBack;
import com.alnevex.nutil.net.SendMessageModel;

import java.io.InputStream;
import java.nio.charset.Charset;

final class PushSocketCallBack extends NetWorkSocketCallBack {
	
	GciPushNetWork work = null;
	
	/** 接收Io流 包头数据包 */
	private byte[] packet = new byte[49];
	
	/** 接收Io流 使用的字节数据 */
	private byte[] header = new byte[4];
	
	PushSocketCallBack(GciPushNetWork gciPush) {
		work = gciPush;
	}
	
	/** 接收 */
	@Override
	public void onStreamReceived(InputStream inputStream) throws Exception {
		while (work.running) {
			// Reads one byte into the last slot; the shifts below keep the last four bytes, so the
			// marker is found at any offset.
			GciNetWorkTool.readFully(inputStream, header, header.length - 1, 1);
			boolean flag = header[0] == (byte) 0x0 && header[1] == (byte) 0x0 && header[2] == (byte) 0x0 && header[3] == (byte) 0xff;
			if (!flag) {
				header[0] = header[1];
				header[1] = header[2];
				header[2] = header[3];
			} else {
				// Both buffers are reused across frames, so they are cleared first.
				clearBytes(header);
				clearBytes(packet);
				PushPacket pushPacket = new PushPacket();
				GciNetWorkTool.readFully(inputStream, packet, 0, packet.length);
				// Header offsets: version 0-1, message id 2-5, AppId 6-41, reply type 42, flag 43,
				// reserved 44 and body length 45-48. This is the same layout sendFrame writes
				// after its marker.
				pushPacket.version = (int) GciNetWorkTool.bytesToLong(packet, 0, 2);
				pushPacket.messageId = GciNetWorkTool.bytesToLong(packet, 2, 6);
				pushPacket.appId = new String(packet, 6, 36);
				pushPacket.replyType = packet[42];
				pushPacket.flag = packet[43];
				pushPacket.reserved = packet[44];
				pushPacket.bodyLength = (int) GciNetWorkTool.bytesToLong(packet, 45, 49);

				// A body of zero bytes, or of 15000 bytes or more, is not read, and scanning then
				// continues over its bytes.
				if (pushPacket.bodyLength > 0 && pushPacket.appId != null && pushPacket.bodyLength < 15000) {
					byte[] body = new byte[pushPacket.bodyLength];
					GciNetWorkTool.readFully(inputStream, body, 0, body.length);
					(new PacketHandler(pushPacket, body)).start();
				}
				// Frames of type 2 are not answered, so one ack does not draw another.
				if (pushPacket.replyType != 0x02) {
					// A null body gives a 53-byte frame with body length 0 that echoes the
					// received message id.
					work.sendFrame(null, (int) pushPacket.messageId, (byte) 2, "");
				}
			}
		}
	}

	/**
	 * 清空字节数组 内的数据
	 * 
	 * @param bytes
	 */
	private static void clearBytes(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = 0;
		}
	}
	
	/**
	 * 消息处理 器
	 */
	final class PacketHandler extends Thread {

		/**
		 * Shadows the outer header array; here it holds the parsed PushPacket.
		 */
		private PushPacket header = null;

		private byte[] payload = null;

		public PacketHandler(PushPacket header, byte[] payload) {
			this.header = header;
			this.payload = payload;
		}

		@Override
		public void run() {
			try {
				// 消息数据
				String message = new String(payload, 0, header.bodyLength, Charset.forName("gb2312"));
				MessageModel pushMessage = CommonTool.gson.fromJson(message, MessageModel.class);
				if (pushMessage != null) {
					// The key is the title plus the message id, the same form as the tag
					// sendMessage gave the outgoing frame, so a reply is matched to its request.
					SendMessageModel sendData = work.socket.takePendingByTag(pushMessage.Title + header.messageId);
					if (sendData != null) {
						sendData.handler.parseJson(CommonTool.gson, message);
					}
					// receiver is a LocalPushForwarder while the local server runs; when it is
					// null, the message only serves the pending match above.
					if (work.receiver != null) {
						work.receiver.onMessage(message);
					}
				}
			} catch (Exception ex) {

			}
		}

	}

	/**
	 * Gci 推送 消息包
	 */
	final class PushPacket {

		public long messageId = 1;

		public String appId = "";

		public byte replyType;

		public byte flag;

		public int version = 0;

		public byte reserved = 0;

		public int bodyLength;
	}

}
