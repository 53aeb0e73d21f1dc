package com.seltador.bear.ec.main;

import android.os.Bundle;

import com.seltador.bear.ec.AppResources;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The launcher: hosts the pages, with the tab host as the root page.
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_main);
        if (savedInstanceState == null) {
            loadRootFragment(AppResources.IdRes.fl_container, new MainDelegate());
        }
    }
}
