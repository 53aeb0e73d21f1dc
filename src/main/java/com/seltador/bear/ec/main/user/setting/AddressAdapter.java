/*
 * Binds address records to rows of the adapter_address layout in a BaseQuickAdapter list, showing
 * name, full address and mobile number, and reports taps on each row's edit icon through the
 * adapter's child-click listener.
 */
package com.seltador.bear.ec.main.user.setting;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.user.bean.AddressList;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressList.ResultBean, BaseViewHolder> {

    public AddressAdapter( @Nullable List<AddressList.ResultBean> data) {
        super(R.layout.adapter_address,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressList.ResultBean item) {
        helper.setText(R.id.tv_name,item.getGoodsName());
        // Only a GoodsDefault of exactly "1" gets the red default-address label; any other value
        // gets the grey one, and both are followed by province, city and street joined without
        // separators.
        if(item.getGoodsDefault().equals("1")){
            helper.setText(R.id.tv_content,
                    Html.fromHtml("<font color= '#ff5033'>[默认地址]：</font>"+item.getGoodsProvince()+item.getGoodsCity()+item.getGoodsAdr()));
        }else{
            helper.setText(R.id.tv_content,
                    Html.fromHtml("<font color= '#333333'>地址：</font>"+item.getGoodsProvince()+item.getGoodsCity()+item.getGoodsAdr()));
        }
        helper.setText(R.id.tv_moblie,item.getGoodsMobile());
        helper.addOnClickListener(R.id.iv_edit);
    }
}
