package com.alnevex.nutil.meadia;

import java.io.Serializable;

/**
 * @describe 音频播放模块
 */
public class MediaModel implements Serializable {
	/**
	 * 待播放的媒体ID
	 */
	public int id;
	/**
	 * 播放次数（默认=1）
	 */
	public int loopCount = 1;
	/**
	 * 是否静音 默认=false
	 */
	public boolean muted = false;
	
	
	/**
	 * 起始播放位置(毫秒) 默认=0
	 */
	public int startPosition = 0;
	
	/**
	 * 当前播放进度
	 */
	public int position = 0;
	
	/**
	 * 播放时长
	 */
	public int mDuration =0;
	
	/**
	 * 文件属性
	 */
	public Id3v2Info id3Info = null;
	
}
