// Stand-in for the pelvaria SDK's heartbeat listener type.
package com.pelvaria.adhubsdk.lance;

public interface HeartbeatListener {
}
