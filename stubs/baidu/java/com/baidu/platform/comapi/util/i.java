// Stand-in for the Baidu map SDK's internal worker pool (not served on Maven Central): b() is the
// one background thread that map work is handed to.
package com.baidu.platform.comapi.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "map-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService b() {
        return executor;
    }
}
