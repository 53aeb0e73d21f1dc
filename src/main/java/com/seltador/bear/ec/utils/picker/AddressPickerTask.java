/*
 * Reads province and city names from a string array, shows them on two NumberPickers side by side
 * in an AlertDialog, and passes the chosen pair to the callback when OK is pressed. Whenever the
 * province wheel moves, setValues refills the city wheel; setValues also selects a preselected
 * name. hideProvince is read once, in execute, so it must be set before that call.
 */
package com.seltador.bear.ec.utils.picker;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.seltador.bear.ec.R;

import java.util.Arrays;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Picks a province and a city on two wheels in a dialog, from R.array.address_list (one
 * "province:city,city…" a row). execute(province, city) opens it on those names.
 */
public class AddressPickerTask {

    public interface AddressPickListener {
        void onAddressInitFailed();

        /**
         * This class always passes null for county.
         */
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    /**
     * Hides only the wheel; its value still chooses the city list and is still reported, so pass
     * the wanted province to execute.
     */
    private boolean hideProvince;
    /**
     * Called without a null check when OK is pressed, so it must be set before then.
     */
    private AddressPickListener callback;

    public AddressPickerTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /** The list stops at cities, so there is no county wheel to hide and the county picked is null. */
    public void setHideCounty(boolean hideCounty) {
    }

    public void setCallback(AddressPickListener callback) {
        this.callback = callback;
    }

    public void execute(String... selected) {
        String[] rows = activity.getResources().getStringArray(R.array.address_list);
        String[] provinces = new String[rows.length];
        String[][] cities = new String[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            // Each row needs a colon: "P:a,b" gives province "P" and cities {"a","b"}, while a row
            // without a colon throws at [1].
            provinces[i] = rows[i].split(":")[0];
            cities[i] = rows[i].split(":")[1].split(",");
        }
        NumberPicker provincePicker = new NumberPicker(activity), cityPicker = new NumberPicker(activity);
        setValues(provincePicker, provinces, selected.length > 0 ? selected[0] : null);
        // Set after the province wheel, so the list shown is the cities of the province just
        // selected.
        setValues(cityPicker, cities[provincePicker.getValue()], selected.length > 1 ? selected[1] : null);
        // A newly chosen province always starts its city wheel at the first city.
        provincePicker.setOnValueChangedListener((picker, oldValue, newValue) -> setValues(cityPicker, cities[newValue], null));
        provincePicker.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provincePicker, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(cityPicker, new LinearLayout.LayoutParams(0, -2, 1));
        // The OK action reads both wheels at the moment it is pressed, not at execute.
        new AlertDialog.Builder(activity)
                .setTitle("选择地区")
                .setView(wheels)
                .setPositiveButton("确定", (dialog, which) -> callback.onAddressPicked(new Province(provinces[provincePicker.getValue()]),
                        new City(cities[provincePicker.getValue()][cityPicker.getValue()]), null))
                .setNegativeButton("取消", null)
                .show();
    }

    private static void setValues(NumberPicker picker, String[] names, String selected) {
        // Cleared first so that the new range is not checked against the previous, possibly
        // shorter, names array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // A null or unknown name gives -1, which becomes 0, the first entry.
        picker.setValue(Math.max(0, Arrays.asList(names).indexOf(selected)));
    }
}
