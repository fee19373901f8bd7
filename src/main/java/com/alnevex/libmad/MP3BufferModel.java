/*
 * Holds a public list of short-array sample blocks, null until assigned.
 */
package com.alnevex.libmad;

import java.util.List;

public class MP3BufferModel {

    public List<short[]> sampleBlocks = null;
}
