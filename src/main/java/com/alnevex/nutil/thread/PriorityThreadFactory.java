/*
 * Makes PriorityThread instances that share this factory's fixed priority, which is always -2, and
 * numbers them with a running counter.
 */
package com.alnevex.nutil.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    private final String mName;
    private final AtomicInteger threadCounter = new AtomicInteger();
    final int mPriority;

    public PriorityThreadFactory(String name) {
        mName = name;
        mPriority = -2;
    }

    @Override
    public Thread newThread(Runnable r) {

        // getAndIncrement is atomic, so concurrent calls get distinct names: a factory named
        // "pool" yields "pool-0", "pool-1", and so on.
        String name = mName + '-' + threadCounter.getAndIncrement();

        return new PriorityThread(this, r, name);
    }
}
