/*
 * Background loop that hands queued requests to a fixed pool of five worker threads. addRequest
 * appends to the pending list under that list's lock and then signals the thread. Each dispatch
 * pass drops finished or inactive tasks, starts pending requests while the running count allows,
 * and notifies the engine when the queue is empty. It then either sleeps 30 ms when too many tasks
 * are in flight or waits for the next signal. In the code shown, only the dispatcher thread
 * touches runningTasks, so only pendingRequests needs locking.
 */
package com.autonavi.ae.gmap.cache;

import com.autonavi.ae.gmap.GLMapEngine;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskDispatcher extends SignalThread {
    private ArrayList<Request> pendingRequests;
    private ArrayList<TaskRunner> runningTasks;
    private ExecutorService executor;
    /**
     * The loop checks this flag once per pass, so setting it false ends dispatching after the
     * current pass.
     */
    public boolean running = true;
    /**
     * Sets both the pool's thread count and the running-count threshold used in dispatch.
     */
    private static final int MAX_CONCURRENT = 5;
    GLMapEngine engine;

    public TaskDispatcher(GLMapEngine engine) {
        executor = Executors.newFixedThreadPool(MAX_CONCURRENT);
        runningTasks = new ArrayList<TaskRunner>();
        pendingRequests = new ArrayList<Request>();
        this.engine = engine;
    }

    /**
     * After shutdownNow, dispatch still records new tasks in runningTasks but skips executing
     * them, because it checks isShutdown first.
     */
    public void shutdown() {
        if (pendingRequests != null) {
            try {
                executor.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void addRequest(Request request) {
        synchronized (pendingRequests) {
            try {
                pendingRequests.add(request);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The signal comes after the add, so when the dispatcher resumes, the request is already
        // in the list.
        try {
            signal();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A task is dropped when its request is inactive, or active and finished; each dropped request
     * is released. Tasks are collected first and removed together so the indexed loop never sees
     * the list shrink.
     */
    private void removeFinished() {
        ArrayList<TaskRunner> finishedTasks = new ArrayList<TaskRunner>();
        int size = runningTasks.size();
        for (int i = 0; i < size; i++) {
            TaskRunner taskRunner = runningTasks.get(i);
            Request request = taskRunner.callback;
            if (request.isActive()) {
                if (request.hasFinished()) {
                    finishedTasks.add(taskRunner);
                    request.release();
                }
            } else {
                finishedTasks.add(taskRunner);
                request.release();
            }
        }

        runningTasks.removeAll(finishedTasks);
    }

    @Override
    public void run() {
        try {
            // Any exception escaping dispatch is printed and ends the thread.
            dispatch();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dispatch() {
        while (running) {
            removeFinished();
            boolean wait = false;
            while (true) {
                int count = runningTasks.size();
                // The test is strictly greater, so with five tasks running another one is still
                // started; only at six does the pass back off.
                if (count > MAX_CONCURRENT) {
                    // Too many tasks in flight; back off briefly before dispatching more.
                    wait = true;
                    break;
                } else {
                    Request request;
                    synchronized (pendingRequests) {
                        if (pendingRequests.size() <= 0) {
                            // Called while the pending lock is held, once for every pass that
                            // finds the list empty.
                            engine.onRequestQueueEmpty();
                            break;
                        }
                        // Takes the oldest request, so requests start in arrival order.
                        request = pendingRequests.remove(0);
                    }
                    if (request != null) {
                        TaskRunner taskRunner = new TaskRunner(request);
                        runningTasks.add(taskRunner);
                        if (!executor.isShutdown()) {
                            executor.execute(taskRunner);
                        }
                    }
                    // A null entry in the pending list ends the pass without starting a task.
                    if (request == null) {
                        break;
                    }
                }
            }
            // Sleeping and looping again lets removeFinished prune completed tasks so more can
            // start.
            if (wait) {
                try {
                    sleep(30);
                } catch (Exception e) {
                }
            } else {
                try {
                    // Rechecking the flag avoids blocking when a stop was requested during the
                    // pass.
                    if (running) {
                        doWait();
                    }
                } catch (Throwable e) {
                }
            }
        }
    }
}
