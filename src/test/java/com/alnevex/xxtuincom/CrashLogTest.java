/*
 * Crashes a plain thread after the app is launched, then checks two results. The exception must
 * reach the backend's crash log list, and it must land in a single file in the external cache's
 * crash folder holding the exception line and the version name.
 */
package com.alnevex.xxtuincom;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import backend.SystemApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A crash in the running app is written to the crash folder and posted to system/log/uploadCrashLog. */
public class CrashLogTest extends AppTestCase {

    @Test
    public void anUncaughtExceptionIsWrittenAndUploaded() throws Exception {
        launchApp();
        // A random marker ties the uploaded log to this crash alone, so logs from other tests
        // cannot satisfy the wait.
        String marker = "崩溃-" + UUID.randomUUID();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException(marker);
        });
        crashing.start();
        SystemApi server = backend.area(SystemApi.class);
        idleUntil("the uploaded log", () -> server.crashLogs.stream().anyMatch(log -> log.get("log").getAsString().contains(marker)));

        File[] written = new File(app().getExternalCacheDir(), "错误日志").listFiles();
        // Exactly one file is expected, so the crash folder must be empty when the test starts.
        assertEquals(1, written.length);
        String log = new String(Files.readAllBytes(written[0].toPath()), "UTF-8");
        assertTrue(log.contains("java.lang.IllegalStateException: " + marker));
        assertTrue(log.contains("versionName=1.0"));
        // The join only comes after the checks, since the thread has already ended by throwing.
        crashing.join();
    }
}
