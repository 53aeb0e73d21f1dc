/*
 * Wraps a map-core circle overlay delegate so callers get a plain circle handle. Each call
 * forwards to the wrapped delegate inside a catch of Throwable that prints the stack trace. On
 * failure, getters return a default instead of throwing: null for the id, 0 for stroke width,
 * stroke color and z-index, and false for visibility. The wrapper keeps no state beyond the
 * delegate reference.
 */
package com.amap.api.maps.model;

public final class CircleDelegate {
	private final com.autonavi.amap.mapcore.delegate.CircleOverlayDelegate delegate;

	public CircleDelegate(com.autonavi.amap.mapcore.delegate.CircleOverlayDelegate circleOverlayDelegate) {
		delegate = circleOverlayDelegate;
	}

	/**
	 * 获得该圆的唯一标识。
	 *
	 * @return 圆的唯一标识
	 */
	public String getId() {
		String str = null;
		try {
			str = delegate.getId();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return str;
	}

	public float getStrokeWidth() {
		float strokeWidth = 0.0f;
		try {
			strokeWidth = delegate.getStrokeWidth();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return strokeWidth;
	}

	public int getStrokeColor() {
		int strokeColor = 0;
		try {
			strokeColor = delegate.getStrokeColor();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return strokeColor;
	}

	public float getZIndex() {
		float zIndex = 0.0f;
		try {
			zIndex = delegate.getZIndex();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return zIndex;
	}

	public boolean isVisible() {
		boolean visible = false;
		try {
			visible = delegate.isVisible();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return visible;
	}

	public void setStrokeWidth(float width) {
		try {
			delegate.setStrokeWidth(width);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void setStrokeColor(int color) {
		try {
			delegate.setStrokeColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void setZIndex(float zIndex) {
		try {
			delegate.setZIndex(zIndex);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void setVisible(boolean b) {
		try {
			delegate.setVisible(b);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj instanceof CircleDelegate) {
			try {
				CircleDelegate cd = (CircleDelegate) obj;
				// Equality is decided by the delegate's isSameAs, so two wrappers around matching
				// delegates are equal. A failure there is printed and the method falls through to
				// false.
				return delegate.isSameAs(cd.delegate);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		try {
			// The hash is the delegate's draw order, or 0 if reading it fails.
			hashCode = delegate.getDrawOrder();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return hashCode;
	}

	public void remove() {
		try {
			delegate.remove();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
