// Stand-in for the pelvaria SDK's pending ad request: only the element type of AdRequestHandler's list.
package com.pelvaria.adhubsdk.internal.request;

public class AdRequestTask {
}
