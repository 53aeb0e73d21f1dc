/*
 * Turns an anchor choice and a box given by its left, top, right and bottom edges into an offset
 * of none, half or all of the box's width and height. The class also groups integer codes for
 * anchors, events and states. The one static method keeps no state, and of these codes it reads
 * only the anchor codes and EVENT_MAX.
 */
package com.autonavi.ae.gmap.gloverlay;

/**
 * Anchor 计算工具
 */
public class AnchorHelper {

    public static final int RESULT_NONE = 0;
    public static final int RESULT_INVALID = -999;

    public static final int ANCHOR_NONE = 0;
    public static final int ANCHOR_CENTER = 4;
    public static final int ANCHOR_BOTTOM_RIGHT = 3;
    public static final int ANCHOR_BOTTOM = 2;
    public static final int ANCHOR_RIGHT = 1;
    public static final int ANCHOR_CENTER_BOTTOM = 5;
    public static final int ANCHOR_CENTER_HORIZONTAL = 6;
    public static final int ANCHOR_CENTER_VERTICAL = 7;
    public static final int ANCHOR_RIGHT_CENTER = 8;
    public static final int ANCHOR_SCALED = 9;

    public static final int EVENT_MIN = 3000;
    public static final int EVENT_CHANGED = 3003;
    public static final int EVENT_UPDATE = 3010;
    public static final int EVENT_DRAW = 3050;
    public static final int EVENT_MAX = 10000;

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_HIDDEN = 4;
    public static final int STATE_SELECTED = 5;
    public static final int STATE_DISABLED = 6;

    /**
     * Returns a two-element array holding the y offset first and the x offset second, so callers
     * must read index 0 as vertical. anchor matters only when anchorType is -1, and dragX and
     * dragY only for ANCHOR_SCALED.
     */
    public static int[] computeOffset(int anchor, int left, int top,
                                       int right, int bottom, int anchorType,
                                       float dragX, float dragY) {
        int x = 0;
        int y = 0;

        switch (anchorType) {
            case -1:
                // default anchor depends on the overlay type range
                if (anchor >= 1000 && anchor <= EVENT_MAX) {
                    // Integer division truncates: a box from left 0 to right 7 gives x = 3.
                    x = (right - left) / 2;
                    y = (bottom - top) / 2;
                } else {
                    x = (right - left) / 2;
                    y = bottom - top;
                }
                break;

            // ANCHOR_NONE, like any anchorType not listed here, leaves both offsets at 0.
            case ANCHOR_NONE:
                break;

            case ANCHOR_RIGHT:
                x = right - left;
                break;

            case ANCHOR_BOTTOM:
                y = bottom - top;
                break;

            case ANCHOR_BOTTOM_RIGHT:
                x = right - left;
                y = bottom - top;
                break;

            case ANCHOR_CENTER:
                x = (right - left) / 2;
                y = (bottom - top) / 2;
                break;

            case ANCHOR_CENTER_BOTTOM:
                x = (right - left) / 2;
                y = bottom - top;
                break;

            case ANCHOR_CENTER_HORIZONTAL:
                x = (right - left) / 2;
                break;

            case ANCHOR_CENTER_VERTICAL:
                y = (bottom - top) / 2;
                break;

            case ANCHOR_RIGHT_CENTER:
                x = right - left;
                y = (bottom - top) / 2;
                break;

            case ANCHOR_SCALED:
                // Each edge is scaled and truncated before the subtraction, which can differ from
                // scaling the width: right 10, left 3 and dragX 0.5 give 5 - 1 = 4, not 3.
                x = (int) (right * dragX) - (int) (left * dragX);
                y = (int) (bottom * dragY) - (int) (top * dragY);
                break;

            default:
                break;
        }

        // The pair is stored as y then x, opposite to the argument order left, top, right, bottom.
        int[] result = new int[2];
        result[0] = y;
        result[1] = x;
        return result;
    }
}
