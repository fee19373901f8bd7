/*
 * Gives each thread its own BleLog.FormatBuffer, created on first get.
 */
package com.alnevex.nutil.baseble.utils;

final class FormatBufferLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new BleLog.FormatBuffer();
    }
}
