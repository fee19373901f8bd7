/*
 * Builds a ThreadPoolExecutor with 3 core threads, a maximum of 8, a 4-second idle timeout and an
 * unbounded deque as its queue. It takes its threads from a PriorityThreadFactory, so they are
 * named "GCI-thread-pool-N".
 */
package com.alnevex.nutil.thread;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 获取可执行线程构造函数，线程池的使用
 */
public class WorkThreadFatory {

    private int POOL_SIZE = 3;  //默认的线程池中的线程数
    private int maximumPoolSize = 8;//允许最大创建的线程数
    private int keepAliveSeconds = 4; //线程存活时间
    private Executor mExecutor;

    @SuppressLint("NewApi")
    public WorkThreadFatory(){
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory("GCI-thread-pool");
        LinkedBlockingDeque<Runnable> deque =new LinkedBlockingDeque<>();
        mExecutor  = new ThreadPoolExecutor(POOL_SIZE,maximumPoolSize,keepAliveSeconds, TimeUnit.SECONDS,deque,priorityThreadFactory);
    }
}
