// Stand-in for the AMap SDK TextureMapView: a plain view holding a map object that records camera and markers.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private AMap map;

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AMap getMap() {
        if (map == null) map = new AMap();
        return map;
    }

    public void onCreate(Bundle state) {}

    public void onSaveInstanceState(Bundle state) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
