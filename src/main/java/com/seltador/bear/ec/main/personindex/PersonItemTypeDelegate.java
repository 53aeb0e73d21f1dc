package com.seltador.bear.ec.main.personindex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.personindex.adapter.PersonItemTypeAdapter;
import com.seltador.bear.ec.utils.storage.PrefsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * The card-type editor of the personal home page: tapping a shown card type removes it, tapping
 * one of the others adds it at the end. The choice is kept in PrefsStore for the next start.
 */
public class PersonItemTypeDelegate extends BaseDelegate2 {

    private static final String KEY = "PERSON_ITEM_TYPES";
    /** Every card type that can be chosen (ITEMTYPE ids), and what a new user sees. */
    private static final String ALL = "3,4,5,6,7,8,9,10";
    private PersonItemTypeAdapter shown;
    private PersonItemTypeAdapter hidden;

    public static List<String> getItemTypes() {
        String types = (String) PrefsStore.get(KEY, ALL);
        return types.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(types.split(",")));
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_person_item_type;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(AppResources.IdRes2.tv_title)).setText(AppResources.StringRes.text_card_manage);
        rootView.findViewById(AppResources.IdRes2.ll_back).setOnClickListener(v -> pop());
        rootView.findViewById(AppResources.IdRes2.ll_help).setVisibility(View.GONE);
        List<String> others = new ArrayList<>(Arrays.asList(ALL.split(",")));
        List<String> types = getItemTypes();
        others.removeAll(types);
        shown = list((RecyclerView) rootView.findViewById(AppResources.IdRes2.rv_list), types, true);
        hidden = list((RecyclerView) rootView.findViewById(AppResources.IdRes2.rv_sub_list), others, false);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private PersonItemTypeAdapter list(RecyclerView view, List<String> types, boolean editMode) {
        PersonItemTypeAdapter adapter = new PersonItemTypeAdapter(types, _mActivity) {
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ((ItemTypeViewHolder) holder).itemLayout.setOnClickListener(v -> move(this, holder.getAdapterPosition()));
            }
        };
        adapter.setEditMode(editMode);
        view.setLayoutManager(new LinearLayoutManager(_mActivity));
        view.setAdapter(adapter);
        return adapter;
    }

    /** Moves a card type to the other list, keeps the shown ones and has the home page show them. */
    private void move(PersonItemTypeAdapter from, int position) {
        PersonItemTypeAdapter to = from == shown ? hidden : shown;
        to.itemTypes.add(from.itemTypes.remove(position));
        from.notifyDataSetChanged();
        to.notifyDataSetChanged();
        PrefsStore.put(KEY, TextUtils.join(",", shown.itemTypes));
        EventBusActivityScope.getDefault(_mActivity).post(new PersonIndexEvent());
    }
}
