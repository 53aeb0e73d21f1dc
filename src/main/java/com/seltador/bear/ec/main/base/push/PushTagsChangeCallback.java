package com.seltador.bear.ec.main.base.push;

import java.util.Set;

/**
 * Receives the whole tag set after every change.
 */
public interface PushTagsChangeCallback {
    void onTagsChanged(Set<String> tags);
}
