package com.amap.api.maps.model;

import com.amap.api.mapcore.util.Bounds;
import com.autonavi.amap.mapcore.MapOverlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A quad tree which tracks items with a given bounds two-dimensionally.
 */
class PointQuadTree {
    /**
     * Bucket quad tree. A leaf holds items until it has more than 50, then splits into four
     * quadrants, down to depth 40.
     */
    private final Bounds bounds;
    private final int depth;
    private List<WeightedLatLng> items;

    private List<PointQuadTree> children = null;


    protected PointQuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    /**
     * Creates a new quad tree with specified bounds.
     *
     * @param minX left bound of the quad tree
     * @param maxX right bounds of the quad tree
     * @param minY top bound of the quad tree
     * @param maxY bottom bound of the quad tree
     * @param depth this tree's level depth, starting with 0 being the topmost
     */
    private PointQuadTree(double minX, double maxX, double minY,
                          double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    private PointQuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    /**
     * @param item the item to insert into the quad tree. This item should remain constant, or the
     *             quad tree will be in an invalid state.
     */
    protected void addItem(WeightedLatLng item) {
        // Points outside the root bounds are dropped without notice.
        MapOverlay point = item.getPoint();
        if (bounds.contains(point.x, point.y)) {
            insertItem(point.x, point.y, item);
        }
    }

    private void insertItem(double x, double y, WeightedLatLng item) {
        if (children != null) {
            // Child order is 0 = low y/low x, 1 = low y/high x, 2 = high y/low x, 3 = high y/high
            // x, and must match subdivide. Points exactly on midX or midY go to the higher side.
            if (y < bounds.midY) {
                if (x < bounds.midX) {
                    children.get(0).insertItem(x, y, item);
                } else {
                    children.get(1).insertItem(x, y, item);
                }
            } else {
                if (x < bounds.midX) {
                    children.get(2).insertItem(x, y, item);
                } else {
                    children.get(3).insertItem(x, y, item);
                }
            }
        } else {
            if (items == null) {
                items = new ArrayList<WeightedLatLng>();
            }

            items.add(item);

            // Split when enough items have been inserted.
            int splitThreshold = 50;
            int maxDepth = 40;
            // The split happens on the 51st item because the test is strictly greater. At depth 40
            // a leaf grows without limit, which stops endless splitting when many points share one
            // location.
            if (items.size() > splitThreshold && depth < maxDepth) {
                subdivide();
            }
        }
    }

    private void subdivide() {
        children = new ArrayList<PointQuadTree>(4);
        children.add(new PointQuadTree(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
        children.add(new PointQuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
        children.add(new PointQuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
        children.add(new PointQuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

        // items is cleared before reinsertion. Since children is already set, insertItem routes
        // every old item down, and a child receiving all 51 splits again at once.
        List<WeightedLatLng> oldItems = items;
        items = null;// 当分裂后，当前节点不存放子节点。

        for (WeightedLatLng item : oldItems) {
            insertItem(item.getPoint().x, item.getPoint().y, item);
        }
    }

    protected Collection<WeightedLatLng> searchItems(Bounds boundsSearch) {
        final List<WeightedLatLng> results = new ArrayList<WeightedLatLng>();
        this.collectItems(boundsSearch, results);
        return results;
    }

    private void collectItems(Bounds boundsSearch, Collection<WeightedLatLng> results) {

        // Subtrees whose bounds miss the search box are skipped entirely.
        if (!bounds.intersects(boundsSearch)) {
            return;
        }
        if (this.children != null) {
            for (PointQuadTree quadTree : children) {
                quadTree.collectItems(boundsSearch, results);
            }
        } else if (items != null) {
            // When the whole leaf lies inside the search box, its items are added without checking
            // each point.
            if (boundsSearch.contains(bounds)) {
                results.addAll(items);
            } else {
                for (WeightedLatLng weightedLatLng : items) {
                    if (boundsSearch.contains(weightedLatLng.getPoint())) {
                        results.add(weightedLatLng);
                    }
                }
            }
        }
    }
}
