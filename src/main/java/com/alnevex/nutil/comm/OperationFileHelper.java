/*
 * Deletes a directory tree depth first, removing children before their parent.
 */
package com.alnevex.nutil.comm;

import java.io.File;

/**
 * 文件操作
 */
public class OperationFileHelper {

    /**
     * 删除目录及其中的全部文件
     *
     * @return 是否删除成功
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // For a plain file listFiles is null, so the file itself is deleted directly below.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Failures on children are ignored here and only show up as the final delete
                    // failing on a directory that is not empty.
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }
}
