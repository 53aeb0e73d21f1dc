/*
 * Shows card item types as rows, titling each row by parsing its string to an integer and passing
 * that to ITEMTYPE.getCurrentItemType. editMode picks the row style: a delete icon with the "more"
 * icon visible, or an add icon with it hidden. onCreateViewHolder and onBindViewHolder delegate to
 * createItem and bindItem.
 */
package com.seltador.bear.ec.main.personindex.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;

import java.util.List;

/**
 * 卡片项的适配器
 */

public class PersonItemTypeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    public List<String> itemTypes;
    /**
     * Starts true. setEditMode only changes the flag, so rows already bound change only after the
     * caller notifies the adapter.
     */
    boolean editMode = true;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because createItem builds every holder this adapter returns.
        bindItem((ItemTypeViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    public PersonItemTypeAdapter(List<String>  itemTypes, Context mContext) {
        this.itemTypes = itemTypes;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }


    /**
     *  item的ViewHolder
     */
    public class ItemTypeViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView moreIcon;
        ImageView icon;
        public ConstraintLayout itemLayout;

        public ItemTypeViewHolder(View itemView) {
            super(itemView);
            this.tv_title = itemView.findViewById(AppResources.IdRes2.tv_title);
            moreIcon=itemView.findViewById(AppResources.IdRes2.iv_more);
            icon=itemView.findViewById(AppResources.IdRes2.iv_icon);
            itemLayout=itemView.findViewById(AppResources.IdRes2.ll_item);

        }
    }

    public ItemTypeViewHolder createItem(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ItemTypeViewHolder(inflater.inflate(AppResources.LayoutRes.adapter_card_item, parent, false));
    }

    public void bindItem(ItemTypeViewHolder holder, int position) {
        // Each entry must be a decimal integer string, or parseInt throws NumberFormatException.
        holder.tv_title.setText(ITEMTYPE.getCurrentItemType(Integer.parseInt(itemTypes.get(position))).name);
        if(editMode){
            holder.moreIcon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(AppResources.DrawableIds.del_icon);
        }else{
            holder.moreIcon.setVisibility(View.INVISIBLE);
            holder.icon.setImageResource(AppResources.DrawableIds.add_item_icon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return itemTypes == null ? 0 : itemTypes.size();
    }


    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
