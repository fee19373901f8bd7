/*
 * Static file helpers. One builds a path for a download inside app-specific storage. The other
 * copies one file to another path, creating the target's folders and file first and then streaming
 * the bytes across.
 */
package com.alnevex.nutil.file;

import android.content.Context;
import android.os.Environment;

import com.alnevex.nutil.comm.CommonTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileHelp {

    /**
     * Uses the app's external Downloads folder when external storage is mounted, otherwise the
     * internal files folder, and joins it to the name with a slash.
     */
    public static String getDownloadFilePath(Context context, String downFileName) {
        if (CommonTool.isExternalStorageMounted()) {
            File extenedFile = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            return extenedFile.getAbsolutePath() + "/" + downFileName;
        } else {
            File extenedFile = context.getApplicationContext().getFilesDir();
            return extenedFile.getAbsolutePath() + "/" + downFileName;
        }
    }

    /**
     * A missing source throws before anything is created; an existing target is overwritten from
     * its start, not appended to.
     */
    public static void copyFile(String sourcePath, String savePath) throws Exception {
        File existFile = new File(sourcePath);
        if (!existFile.exists()) {
            throw new Exception("源文件不存在");
        }
        File saveFile = new File(savePath);
        if (!saveFile.getParentFile().exists()) {
            saveFile.getParentFile().mkdirs();
        }
        if (!saveFile.exists()) {
            saveFile.createNewFile();
        }
        copyStream(existFile, saveFile);

    }

    /**
     * Copies in 2048-byte chunks until read returns no bytes; the nested finally blocks close the
     * output and then the input, even when a read or write throws.
     */
    private static void copyStream(File oldUri, File newUri)
            throws Exception {
        FileInputStream in = new FileInputStream(oldUri);
        try {
            FileOutputStream out = new FileOutputStream(newUri);
            try {
                byte[] buffer = new byte[2048];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
