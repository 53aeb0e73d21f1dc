/*
 * Holds one process-wide tags-changed callback that PushTagsManager calls with the whole tag set
 * after every change.
 */
package com.seltador.bear.ec.main.base.push;

import java.util.Set;

public class PushTagNotifierHolder {

    private static PushTagsChangeCallback notifier;

    public static void setNotifier(PushTagsChangeCallback notifier) {
        PushTagNotifierHolder.notifier = notifier;
    }

    /**
     * This is package-private so only push classes can fire it, and it does nothing until a
     * notifier has been set.
     */
    static void notifyTags(Set<String> tags)
    {
        if(notifier!=null)
        {
            notifier.onTagsChanged(tags);
        }
    }

}
