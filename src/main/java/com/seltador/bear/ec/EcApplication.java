package com.seltador.bear.ec;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.seltador.bears.app.AppContext;

/**
 * The app: sets up its context and the HTTP client before any page loads.
 */
public class EcApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        OkGo.getInstance().init(this);
        com.seltador.bear.ec.main.base.push.PushTagNotifierHolder.setNotifier(tags -> cn.jpush.android.api.JPushInterface.setTags(this, 1, tags));
    }
}
