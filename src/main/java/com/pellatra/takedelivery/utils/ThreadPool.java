package com.pellatra.takedelivery.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Background tasks. Serial tasks run one after another on one thread, so the bytes of two print
 * jobs are never interleaved.
 */
public class ThreadPool {

    private static ThreadPool instance;

    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ThreadPool-serial");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addSerialTask(Runnable task) {
        serialExecutor.execute(task);
    }
}
