/*
 * Gives each app installation a stable id. The first call writes a random UUID to an INSTALLATION
 * file in the app's private files directory. Every call returns that file's content, which is
 * cached in memory after the first read.
 */
package com.alnevex.nutil.comm;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Returns a unique installation id.
 */
public class Installation {

    private static String installationId = null;

    /**
     * Synchronized so two first calls in this process don't both write the file; any I/O error is
     * rethrown as an unchecked exception.
     */
    public synchronized static String getInstallationId(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists())
                    F_writeInstallationFile(installation);
                installationId = F_readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return installationId;
    }

    private static String F_readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();

        // The stored UUID is 36 ASCII characters, so decoding with the default charset returns it
        // unchanged.
        return new String(bytes);
    }

    private static void F_writeInstallationFile(File installation)
            throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
}
