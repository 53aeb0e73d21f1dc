/*
 * Wraps a map-core text delegate, giving callers a handle to a text label on the map: its
 * position, string, colors, font, alignment, rotation, visibility, z-index and an attached object.
 * Most methods forward inside a catch of Throwable that prints the stack trace, and getters then
 * return a default of null, 0 or false. setObject, getObject, getRotate, setZIndex, getZIndex and
 * hashCode call the delegate with no catch, so their exceptions reach the caller.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;

public final class TextDelegate {
    /**
     * Alignment flags are distinct powers of two, so no two flags share a bit: 1, 2 and 4 for the
     * horizontal choices and 8, 16 and 32 for the vertical ones.
     */
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int ALIGN_CENTER_HORIZONTAL = 4;
    public static final int ALIGN_TOP = 8;
    public static final int ALIGN_BOTTOM = 16;
    public static final int ALIGN_CENTER_VERTICAL = 32;
    /**
     * The wrapped delegate. Every method reads it, but only destroy checks it for null.
     */
    private com.autonavi.amap.mapcore.delegate.TextDelegate delegate;

    public void setObject(Object object) {
        delegate.setObject(object);
    }

    public Object getObject() {
        return delegate.getObject();
    }

    /**
     * Rotation is set under a catch, but getRotate reads it without one.
     */
    public void setRotate(float f) {
        try {
            delegate.setRotate(f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public float getRotate() {
        return delegate.getRotate();
    }

    public TextDelegate(com.autonavi.amap.mapcore.delegate.TextDelegate textDelegate) {
        delegate = textDelegate;
    }


    /**
     * Removal goes through the delegate's removeFromMap; a failure is printed and otherwise
     * ignored.
     */
    public void remove() {
        try {
            delegate.removeFromMap();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * destroy skips the call when there is no delegate and otherwise passes true to the delegate's
     * destroy. Failures are printed, not thrown.
     */
    public void destroy() {
        try {
            if (delegate != null) {
                delegate.destroy(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public String getId() {
        String str = null;
        try {
            str = delegate.getId();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return str;
    }

    public void setPosition(LatLng latLng) {
        try {
            delegate.setPosition(latLng);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed read returns null, so callers must handle a missing position.
     */
    public LatLng getPosition() {
        LatLng latLng = null;
        try {
            latLng = delegate.getPosition();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return latLng;
    }

    public void setText(String str) {
        try {
            delegate.setText(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public String getText() {
        String text = null;
        try {
            text = delegate.getText();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return text;
    }

    public void setBackgroundColor(int color) {
        try {
            delegate.setBackgroundColor(color);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public int getBackgroundColor() {
        int color = 0;
        try {
            color = delegate.getBackgroundColor();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return color;
    }

    public void setFontColor(int color) {
        try {
            delegate.setFontColor(color);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public int getFontColor() {
        int fontColor = 0;
        try {
            fontColor = delegate.getFontColor();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return fontColor;
    }

    public void setFontSize(int size) {
        try {
            delegate.setFontSize(size);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public int getFontSize() {
        int fontSize = 0;
        try {
            fontSize = delegate.getFontSize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return fontSize;
    }

    public void setTypeface(Typeface typeface) {
        try {
            delegate.setTypeface(typeface);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public Typeface getTypeface() {
        Typeface typeface = null;
        try {
            typeface = delegate.getTypeface();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return typeface;
    }

    /**
     * Both values go to the delegate unchanged; this wrapper does not check them against the ALIGN
     * constants.
     */
    public void setAlign(int align_x, int align_y) {
        try {
            delegate.setAlign(align_x, align_y);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 if the delegate fails, a value that matches none of the ALIGN constants.
     */
    public int getAlignX() {
        int alignX = 0;
        try {
            alignX = delegate.getAlignX();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return alignX;
    }

    public int getAlignY() {
        int alignY = 0;
        try {
            alignY = delegate.getAlignY();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return alignY;
    }

    public void setVisible(boolean b) {
        try {
            delegate.setVisible(b);
        } catch (Throwable e) {
            e.printStackTrace();
        }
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

    @Override
    public boolean equals(Object obj) {
        boolean same = false;
        try {
            // A null or non-TextDelegate argument leaves the result false; otherwise the
            // delegates' isSameAs decides.
            if (obj instanceof TextDelegate) {
                same = delegate.isSameAs(((TextDelegate) obj).delegate);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return same;
    }

    @Override
    public int hashCode() {
        // The hash is the delegate's draw order, read with no catch, so a failing delegate throws
        // here.
        return delegate.getDrawOrder();
    }

    public void setZIndex(float f) {
        delegate.setZIndex(f);
    }

    public float getZIndex() {
        return delegate.getZIndex();
    }

}
