// Stand-in for the pelvaria SDK's shared thread pool.
package com.pelvaria.adhubsdk.lance;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }
}
