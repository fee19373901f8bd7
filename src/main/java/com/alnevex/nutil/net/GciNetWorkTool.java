/*
 * Static helpers for framing. One reads exactly len bytes from a stream; the other two convert a
 * long to and from big-endian bytes in the half-open range [start, end).
 */
package com.alnevex.nutil.net;

import java.io.IOException;
import java.io.InputStream;

public class GciNetWorkTool {
	public static int readFully(InputStream in, byte[] b, int off, int len)
			throws IOException {
		int total = 0;
		while (total < len) {
			int result = in.read(b, off + total, len - total);
			// read returns -1 at end of stream, so a short stream fails instead of returning fewer
			// than len bytes.
			if (result < 0) {
				throw new IOException("End of stream");
			}
			total += result;
		}
		return total;
	}

	public static void longToBytes(byte[] output, long value, int start, int end) {
		for (int i = end - 1; i >= start; i--) {
			// Fills from the last byte backward. For example, 258 with start 0 and end 2 gives
			// output[0]=1 and output[1]=2. This also holds for negative values, because the byte
			// cast keeps the low eight bits.
			output[i] = (byte) (value % 256);
			value = value >> 8;
		}
	}

	public static long bytesToLong(byte[] input, int start, int end) {
		long value = 0;
		for (int i = start; i < end; i++) {
			// Masking with 0xFF stops sign extension, so bytes {1, 2} give 258.
			value = (value << 8) | (input[i] & 0xFF);
		}
		return value;
	}
}
