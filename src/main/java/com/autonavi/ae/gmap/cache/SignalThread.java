package com.autonavi.ae.gmap.cache;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SignalThread extends Thread {

    private final Lock lock = new ReentrantLock();

    private final Condition condition = lock.newCondition();

    private boolean signaled = true;

    public String threadName = "SingalThread";

    public SignalThread() {
    }

    /**
     * Blocks until signal() is called, unless one was already made since the last call, and sets
     * signaled so that the next signal() call goes through.
     */
    public void doWait() throws InterruptedException {
        try {
            lock.lock();
            while (signaled) {
                condition.await();
            }
            signaled = true;
        } finally {
            lock.unlock();
        }
    }


    public void signal() {
        // Clearing the flag makes repeated calls do nothing until another doWait() sets it again.
        try {
            lock.lock();
            if (signaled) {
                signaled = false;
                condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }
}
