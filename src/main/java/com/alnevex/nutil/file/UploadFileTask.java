/*
 * A public class holding only an empty nested listener interface.
 */
package com.alnevex.nutil.file;

public class UploadFileTask {

    public static interface UploadFileListener {

    }
}
