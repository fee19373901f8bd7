/*
 * Holder of one advertisement record's length, type and data bytes in final fields. Only the data
 * has a getter, and it returns the stored array itself.
 */
package com.alnevex.nutil.baseble.model.adrecord;

/**
 * One length-type-data record of a BLE advertisement.
 */
public class AdRecord {
    private final int length;
    private final int type;
    private final byte[] data;

    public AdRecord(int length, int type, byte[] data) {
        this.length = length;
        this.type = type;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
