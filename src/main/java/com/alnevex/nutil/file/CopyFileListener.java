/*
 * An empty public interface in this package; it declares no methods.
 */
package com.alnevex.nutil.file;

public interface CopyFileListener {

}
