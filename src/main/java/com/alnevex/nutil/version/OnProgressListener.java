/*
 * Callback for download progress as a percentage from 0 to 100, and for the end of the download.
 */
package com.alnevex.nutil.version;

public interface OnProgressListener {
	void onProgress(int progress);

	void onFinish();
}
