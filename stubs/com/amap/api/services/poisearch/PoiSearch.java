// Stand-in for the AMap search SDK PoiSearch: pages through the table's places that match the keyword, the city
// (when limited to it) and the bound's circle (nearest first when asked); answers on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

/**
 * Filters the fixed local table instead of querying the online AMap service: the Query category is
 * ignored, matching is by substring of name plus address, and results are computed at call time,
 * with only the listener call posted to the main thread.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword, city;
        int pageSize = 20, pageNum = 1;
        boolean cityLimit;

        public Query(String keyword, String category, String city) { this.keyword = keyword; this.city = city; }

        public void setPageSize(int size) { pageSize = size; }

        public void setPageNum(int num) { pageNum = num; }

        public void setCityLimit(boolean limit) { cityLimit = limit; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        final LatLonPoint center = bound == null ? null : bound.center;
        for (PoiItem p : Places.all()) {
            if ((query.keyword == null || (p.getTitle() + p.getSnippet()).contains(query.keyword))
                    && (!query.cityLimit || query.city == null || query.city.isEmpty() || query.city.equals(p.getCityName()))
                    && (center == null || center.distanceTo(p.getLatLonPoint()) <= bound.radius)) {
                found.add(p);
            }
        }
        if (center != null && bound.distanceSort) {
            found.sort((a, b) -> Double.compare(center.distanceTo(a.getLatLonPoint()), center.distanceTo(b.getLatLonPoint())));
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        final PoiResult result = new PoiResult(query, new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }
}
