// Stand-in for the AMap engine Request: one queued unit of work for the TaskDispatcher.
package com.autonavi.ae.gmap.cache;

public interface Request {
    boolean isActive();
    boolean hasFinished();
    void release();
    void execute();
}
