// Stand-in for the AMap location SDK AMapLocationClient: answers each start with one fix, on the main thread, from
// the system property amap.location ("province,city,district,lat,lng[,street]"; default Guangzhou Tianhe; "error"
// gives a failed fix).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {}

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void startLocation() {
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(fix());
        });
    }

    public void stopLocation() { main.removeCallbacksAndMessages(null); }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation fix() {
        String setting = System.getProperty("amap.location", "广东省,广州市,天河区,23.13,113.33,天河路");
        String[] p = setting.split(",");
        if (p.length < 5) return new AMapLocation(12, "定位失败，请检查定位权限", null, null, null, null);
        AMapLocation location = new AMapLocation(0, "success", p[0], p[1], p[2], p.length > 5 ? p[5] : "");
        location.setLatitude(Double.parseDouble(p[3]));
        location.setLongitude(Double.parseDouble(p[4]));
        return location;
    }
}
