/*
 * Thin wrapper over a SimpleOverlayDelegate that forwards removal, refresh, id, z-index and
 * visibility calls. Only equals catches failures; every other method passes any exception from the
 * delegate on to the caller.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.delegate.SimpleOverlayDelegate;

public final class OverlayDelegate {
    private SimpleOverlayDelegate delegate;

    public OverlayDelegate(SimpleOverlayDelegate simpleOverlayDelegate) {
        delegate = simpleOverlayDelegate;
    }

    public void remove() {
        delegate.remove();
    }

    public void clear() {
        // clear does not empty anything in this class; it asks the delegate to refresh.
        delegate.refresh();
    }

    public String getId() {
        return delegate.getId();
    }

    public void setZIndex(float v) {
        delegate.setZIndex(v);
    }

    public float getZIndex() {
        return delegate.getZIndex();
    }

    public void setVisible(boolean b) {
        delegate.setVisible(b);
    }

    public boolean isVisible() {
        return delegate.isVisible();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof OverlayDelegate)) {
            return false;
        }
        boolean result = false;
        try {
            result = delegate.isSameAs(((OverlayDelegate) obj).delegate);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The hash is the delegate's draw order, while equality is decided by isSameAs.
        return delegate.getDrawOrder();
    }
}
