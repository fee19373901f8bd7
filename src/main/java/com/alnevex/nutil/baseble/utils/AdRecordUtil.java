/*
 * Splits raw advertising bytes into length-type-data records keyed by their unsigned type, and
 * turns one record's data into a string.
 */
package com.alnevex.nutil.baseble.utils;

import android.util.SparseArray;

import com.alnevex.nutil.baseble.model.adrecord.AdRecord;

import java.util.Arrays;

public class AdRecordUtil {

    private AdRecordUtil() {
    }

    public static String toDataString(AdRecord record) {
        // A null record yields an empty string; otherwise the data bytes are decoded with the
        // platform default charset.
        return record == null ? "" : new String(record.getData());
    }

    public static SparseArray<AdRecord> parseRecords(byte[] adv_data) {
        SparseArray<AdRecord> adDatas = new SparseArray<>();

        int currentPos = 0;
        while (currentPos < adv_data.length) {
            byte length = adv_data[currentPos++];
            int recordLength = ConvertUtil.toUnsignedInt(length);

            if (recordLength == 0) {
                break;
            }

            // Stops once a record would run past the array; for bytes 02 01 06 the length 2 fits
            // the 2 remaining bytes, giving type 1 and data 06.
            if (recordLength > adv_data.length - currentPos) {
                break;
            }

            int type = ConvertUtil.toUnsignedInt(adv_data[currentPos]);

            if (type == 0) {
                break;
            }

            // The length byte counts the type byte and the data bytes
            byte[] data = Arrays.copyOfRange(adv_data, currentPos + 1, currentPos + recordLength);
            AdRecord record = new AdRecord(length, type, data);
            // A later record of the same type replaces an earlier one.
            adDatas.put(type, record);

            currentPos += recordLength;
        }

        return adDatas;
    }

}
