/*
 * Keeps the app's push tag set in a lazily created singleton backed by PrefsStore. Creating it
 * loads the stored set, seeds defaults when that set is empty, and reports the set to
 * PushTagNotifierHolder. Each add or remove writes the whole set back to the store and reports it
 * again, so the callback always receives the full current set rather than a delta.
 */
package com.seltador.bear.ec.main.base.push;

import java.util.HashSet;
import java.util.Set;

import com.seltador.bear.ec.utils.storage.PrefsStore;

/**
 * 推送Tag管理器
 */
@SuppressWarnings("ALL")
public class PushTagsManager {

    /**
     * This is static but filled by the constructor, which runs once through SingletonHolder, and
     * getTags hands out this same live set.
     */
    private static Set<String> tags;

    PushTagsManager()
    {
        tags = PrefsStore.getPushTags();
        if(tags==null)
        {
            tags=new HashSet<>();
        }
        // An empty stored set is treated like a first run, so if the store returns an empty set
        // after the user has removed every tag, the four defaults come back.
        if(tags.size()==0)
        {
            addDefaultTags();
        }

        PushTagNotifierHolder.notifyTags(tags);
    }

    public static PushTagsManager getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, which creates the
     * instance lazily and exactly once.
     */
    private static class SingletonHolder
    {
        private static final PushTagsManager INSTANCE = new PushTagsManager();
    }

    public void removeTag(LiuDaoPushTagsKey key)
    {
        // Set semantics mean that removing an absent tag or adding a present one leaves the set
        // unchanged, but it is still persisted and the callback still fires.
        tags.remove(key.getTag());
        PrefsStore.setPushTags(tags);

        PushTagNotifierHolder.notifyTags(tags);
    }

    public void addTag(LiuDaoPushTagsKey key)
    {
        tags.add(key.getTag());
        PrefsStore.setPushTags(tags);

        PushTagNotifierHolder.notifyTags(tags);
    }

    public Set<String> getTags()
    {
        return tags;
    }

    private void addDefaultTags()
    {
        tags.add(LiuDaoPushTagsKey.PUSH_QI_FU_DIAN.getTag());
        tags.add(LiuDaoPushTagsKey.PUSH_HUO_DONG.getTag());
        tags.add(LiuDaoPushTagsKey.PUSH_XU_YUAN_CHI.getTag());
        tags.add(LiuDaoPushTagsKey.PUSH_HUANG_LI.getTag());

        PrefsStore.setPushTags(tags);

        PushTagNotifierHolder.notifyTags(tags);
    }
}
