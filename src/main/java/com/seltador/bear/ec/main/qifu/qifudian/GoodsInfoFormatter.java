/*
 * Turns a stored profile into styled description text. Its type id selects one of eight string
 * templates, the item name is formatted into that template, and the result is parsed as HTML.
 */
package com.seltador.bear.ec.main.qifu.qifudian;

import android.text.Html;
import android.text.Spanned;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.database.QiFuDianProfile;
import com.seltador.bears.app.AppContext;

public class GoodsInfoFormatter {

    public static Spanned formatGoodsInfo(QiFuDianProfile profile) {
        Spanned result = null;
        // Switching on a String throws NullPointerException if the type id is null. An id that
        // matches none of the eight cases leaves result null, so callers get null back.
        switch (profile.getTypeId()) {
            case ProfileTypeIds.SWEET_TYPE_ID:
                // For example, a profile with type id "2" uses the sweet template with its item
                // name filled in. Every case reads its resources through the application context,
                // not a caller's context.
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_sweet, profile.getItemName()));
                break;
            case ProfileTypeIds.LIGHT_TYPE_ID:
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_light, profile.getItemName()));
                break;
            case ProfileTypeIds.FLOWS_TYPE_ID:
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_flows, profile.getItemName()));
                break;
            case ProfileTypeIds.FRUIT_TYPE_ID:
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_fruit, profile.getItemName()));
                break;
            case ProfileTypeIds.OIL_TYPE_ID:
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_oil, profile.getItemName()));
                break;
            case ProfileTypeIds.WINE_TYPE_ID:
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_wine, profile.getItemName()));
                break;
            case ProfileTypeIds.TEA_TYPE_ID:
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_tea, profile.getItemName()));
                break;
            case ProfileTypeIds.CAP_TYPE_ID:
                result = Html.fromHtml(AppContext.getContext().getString(AppResources.StringRes.text_goods_info_cap, profile.getItemName()));
                break;
        }
        return result;
    }
}
