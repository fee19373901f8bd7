/*
 * Declares a public class with no fields or methods.
 */
package com.alnevex.xxtuincom.widget.overlay;

public class PoiOverlay {
}
