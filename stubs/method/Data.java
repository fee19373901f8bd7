// Stand-in for the beacon SDK's parse result (package "method", not served): the major and minor of one beacon.
package method;

public class Data {
    public int major;
    public int minor;
}
