/*
 * Stand-in for BRVAH: c_2 is the obfuscated name under which one caller (UserAddressDelegate) sees
 * the adapter type, with its listener interfaces b_2 (item-child click) and d (item click).
 * BaseQuickAdapter implements it and takes these listeners through its a(..) overloads.
 */
package com.chad.library.adapter.base;

import android.view.View;

public interface c_2 {

    /** Item-child click: view is the registered child, position indexes the adapter's data. */
    interface b_2 {
        void a(c_2 adapter, View view, int position);
    }

    /** Item click: view is the row, position indexes the adapter's data. */
    interface d {
        void c(c_2 adapter, View view, int position);
    }
}
