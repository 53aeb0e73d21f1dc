/*
 * Wraps a Request as a Runnable. Any Throwable from execute is printed and swallowed instead of
 * propagating to the running thread.
 */
package com.autonavi.ae.gmap.cache;

/**
 * 任务调用
 */
class TaskRunner implements Runnable {

    public Request callback = null;
    public TaskRunner(Request request)
    {
        this.callback = request;
    }
    @Override
    public void run() {
        try {
            this.callback.execute();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
