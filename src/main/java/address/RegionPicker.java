/*
 * Drives a three-level choice with level, selectedProvince and selectedCity. Each show method sets
 * the level, clears the choices below it, reloads the shared adapter and redraws the tabs.
 * onRegionPicked steps one level down and ends early when the next level is empty. The dialog,
 * tab, list, adapter and regionData fields are public and assigned from outside, and they must all
 * be set before any show method or pick runs. The context parameter is not kept.
 */
package address;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obvato.timelandapp.theme.ThemePalette;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The address form's region picker: province, then city, then district, each level listed from the
 * region data (provinces keyed to their cities, cities keyed to their district lists). The tabs
 * show the choices made and lead back to a level; the last choice goes to the listener and closes
 * the sheet.
 */
public class RegionPicker {

    public interface OnRegionSelectedListener {
        void onRegionSelected(String province, String city, String district);
    }

    public OnRegionSelectedListener regionListener;
    public BottomSheetDialog dialog;
    public TextView provinceTab;
    public TextView cityTab;
    public TextView districtTab;
    public RecyclerView regionList;
    public RegionAdapter regionAdapter;
    /**
     * Expected shape: province name to an object of city name to an array of district names;
     * missing keys give empty levels, not errors.
     */
    public JSONObject regionData;

    /** 0 province, 1 city, 2 district. */
    public int level;
    public String selectedProvince;
    public String selectedCity;
    private final ThemePalette palette;

    public RegionPicker(Context context, ThemePalette palette) {
        this.palette = palette;
    }

    public void showProvinces() {
        level = 0;
        // Clearing both choices makes the tabs fall back to their placeholder labels.
        selectedProvince = null;
        selectedCity = null;
        regionAdapter.setItems(keys(regionData));
        updateTabs();
    }

    public void showCities() {
        // Without a chosen province, going back to cities does nothing.
        if (selectedProvince == null) {
            return;
        }
        level = 1;
        // Clearing the city means that going back from districts forgets the earlier city choice.
        selectedCity = null;
        regionAdapter.setItems(keys(regionData.optJSONObject(selectedProvince)));
        updateTabs();
    }

    private void showDistricts() {
        level = 2;
        JSONObject cities = regionData.optJSONObject(selectedProvince);
        // A missing province or city gives an empty district list.
        JSONArray districts = cities != null ? cities.optJSONArray(selectedCity) : null;
        List<String> names = new ArrayList<>();
        for (int i = 0; districts != null && i < districts.length(); i++) {
            names.add(districts.optString(i));
        }
        regionAdapter.setItems(names);
        updateTabs();
    }

    /** A name tapped at the current level. */
    public void onRegionPicked(String name) {
        if (level == 0) {
            selectedProvince = name;
            showCities();
            // A province with no cities ends the pick at once, with city and district null.
            if (regionAdapter.getItemCount() == 0) {
                finish(null, null);
            }
        } else if (level == 1) {
            selectedCity = name;
            showDistricts();
            if (regionAdapter.getItemCount() == 0) {
                // Example: a city whose district array is missing or empty ends as (province, that
                // city, null).
                finish(name, null);
            }
        } else {
            // At level 2, the choice is complete: province, city and the tapped district.
            finish(selectedCity, name);
        }
    }

    private void finish(String city, String district) {
        if (regionListener != null) {
            regionListener.onRegionSelected(selectedProvince, city, district);
        }
        // The sheet closes even when no listener is set.
        dialog.dismiss();
    }

    private void updateTabs() {
        provinceTab.setText(selectedProvince != null ? selectedProvince : provinceTab.getContext()
                .getString(com.obvato.timelandapp.R.string.shop_region_province));
        // Tabs below the current level are hidden; the district tab's text is never set here.
        cityTab.setVisibility(level >= 1 ? View.VISIBLE : View.GONE);
        cityTab.setText(selectedCity != null ? selectedCity : cityTab.getContext()
                .getString(com.obvato.timelandapp.R.string.shop_region_city));
        districtTab.setVisibility(level >= 2 ? View.VISIBLE : View.GONE);
        if (palette != null) {
            int secondary = palette.getTextSecondaryColor();
            // Only the tab of the current level takes the primary color; the others use the
            // secondary color.
            provinceTab.setTextColor(level == 0 ? palette.getPrimaryColor() : secondary);
            cityTab.setTextColor(level == 1 ? palette.getPrimaryColor() : secondary);
            districtTab.setTextColor(level == 2 ? palette.getPrimaryColor() : secondary);
        }
    }

    private static List<String> keys(JSONObject object) {
        List<String> names = new ArrayList<>();
        if (object != null) {
            // Names are listed in the order that keys() yields them, with no sorting.
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                names.add(it.next());
            }
        }
        return names;
    }
}
