/*
 * Holds a nullable Chunk array and its count; Chunk declares no members.
 */
package com.alnevex.nutil.net.bytes;

public class BaseNetModel{
	
	private Chunk[] chunks = null;
	private int chunkCount = 0;
		
	final private class Chunk{
	}
}
