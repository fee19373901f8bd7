/*
 * A public class with no fields, constructors or methods declared.
 */
package com.alnevex.nutil.file;

public class CopyFileTask {
}
