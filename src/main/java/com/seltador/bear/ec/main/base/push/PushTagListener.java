/*
 * Interface for callbacks that are told when a single push tag is added or removed.
 */
package com.seltador.bear.ec.main.base.push;

@SuppressWarnings("ALL")
public interface PushTagListener {

    void onTagAdded(String tag);

    void onTagRemoved(String tag);
}
