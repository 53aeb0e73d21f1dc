package com.seltador.bear.ec.main.index.bazi.event;

/**
 * Posted after a reading was paid for: the tab position unlocked, or a negative one for all tabs.
 */
public class RefreshBaZiEvent {

    private final int position;

    public RefreshBaZiEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
