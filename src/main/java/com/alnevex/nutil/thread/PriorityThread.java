/*
 * A Thread that, when started, first sets its own Android thread priority from the factory that
 * made it, then runs the task.
 */
package com.alnevex.nutil.thread;

final class PriorityThread extends Thread {
    final PriorityThreadFactory threadFactory;

    PriorityThread(PriorityThreadFactory priorityThreadFactory, Runnable r, String name) {
        super(r, name);
        threadFactory = priorityThreadFactory;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(threadFactory.mPriority);

        super.run();
    }
}
