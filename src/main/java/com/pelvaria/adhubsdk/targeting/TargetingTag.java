/*
 * Marker interface that declares no methods or constants.
 */
package com.pelvaria.adhubsdk.targeting;

public interface TargetingTag {

}
