package com.lanvora.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocking work off the main thread. Callers post results back themselves (Handler).
 */
public class ThreadPoolUtil {

    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void AddTask(Runnable task) {
        pool.execute(task);
    }
}
