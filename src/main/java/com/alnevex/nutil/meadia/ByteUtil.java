/*
 * Declares an empty public class with no fields or methods.
 */
package com.alnevex.nutil.meadia;

public class ByteUtil {
}
