// Stand-in for the AMap search SDK Inputtips: suggests the table's places whose name or address holds the text,
// those in the query's city first; answers on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        int inCity = 0;
        if (query.keyword != null && !query.keyword.isEmpty()) {
            for (PoiItem p : Places.all()) {
                if ((p.getTitle() + p.getSnippet()).contains(query.keyword)) {
                    tips.add(p.getCityName().equals(query.city) ? inCity++ : tips.size(), new Tip(p.getTitle(), p.getLatLonPoint()));
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, 1000);
        });
    }
}
