/*
 * Shows a user's published wishes inside a child NewestDelegate. newInstance stores the user id in
 * the arguments. onBindView reads the id back, compares it with the signed-in user to pick the
 * title, and loads the child list with a ParamsUserPublish carrying the same id.
 */
package com.seltador.bear.ec.main.user.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.vow.newest.NewestDelegate;
import com.seltador.bears.entity.SignInEntity;

/**
 * A user's page: the wishes that user published (one's own page also shows the private and anonymous ones).
 */
public class UserPublishDelegate extends BaseDelegate2 {

    /**
     * Bundle key shared by newInstance and onBindView.
     */
    private static final String USER_ID = "userId";

    public static UserPublishDelegate newInstance(String userId) {
        UserPublishDelegate delegate = new UserPublishDelegate();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_user_publish;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // If the delegate is created without arguments, getArguments() returns null and this line
        // throws NullPointerException.
        String userId = getArguments().getString(USER_ID);
        SignInEntity.ResultBean user = getUserInfo();
        // When nobody is signed in (user is null), the page counts as someone else's. When a user
        // is signed in, their getId() must not be null.
        boolean mine = user != null && user.getId().equals(userId);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(mine ? R.string.text_my_publish : R.string.text_user_publish);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        // The list fragment fills fl_user_publish and receives the same userId, so the title and
        // the list always refer to one user.
        loadRootFragment(R.id.fl_user_publish, NewestDelegate.newInstance(new ParamsUserPublish(userId)));
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
