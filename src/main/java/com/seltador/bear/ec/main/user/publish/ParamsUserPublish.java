package com.seltador.bear.ec.main.user.publish;

import java.io.Serializable;

/**
 * Whose wishes a list shows on a user's page.
 */
public class ParamsUserPublish implements Serializable {

    private final String userId;

    public ParamsUserPublish(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
