// Stand-in for the beacon SDK's scan-record parser (package "method", not served). A BLE scan record is a list
// of AD structures [length][type][data]; a beacon is a manufacturer-specific one (type 0xFF) holding a 2-byte
// company id, the iBeacon prefix 0x02 0x15, a 16-byte UUID, major and minor (2 bytes each, big-endian) and
// the 1-byte measured power.
package method;

public class TbeaconMethod {
    private static final int MANUFACTURER_DATA = 0xFF;
    private static final int BEACON_DATA_LENGTH = 25;

    /** Offset of the beacon's manufacturer data (its company id) in the record, or -1. */
    private static int findBeacon(byte[] scanRecord) {
        int pos = 0;
        while (scanRecord != null && pos < scanRecord.length) {
            int length = scanRecord[pos] & 0xFF;
            if (length == 0 || pos + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[pos + 1] & 0xFF;
            int data = pos + 2;
            if (type == MANUFACTURER_DATA && length - 1 >= BEACON_DATA_LENGTH
                    && scanRecord[data + 2] == 0x02 && scanRecord[data + 3] == 0x15) {
                return data;
            }
            pos += length + 1;
        }
        return -1;
    }

    public static boolean isValidBeacon(byte[] scanRecord) {
        return findBeacon(scanRecord) >= 0;
    }

    /** The record's beacon, or null when it holds none. */
    public static Data parseBeacon(byte[] scanRecord) {
        int data = findBeacon(scanRecord);
        if (data < 0) {
            return null;
        }
        Data beacon = new Data();
        beacon.major = ((scanRecord[data + 20] & 0xFF) << 8) | (scanRecord[data + 21] & 0xFF);
        beacon.minor = ((scanRecord[data + 22] & 0xFF) << 8) | (scanRecord[data + 23] & 0xFF);
        return beacon;
    }
}
