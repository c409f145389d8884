package com.obvato.timelandapp.ui.companion;

/**
 * The tongue result page's zone selection: the zone is highlighted on the map and in the card
 * list, and the list scrolls to its card (cards follow the map's zone order).
 */
public class ResultActivityZoneListener implements ZoneSelectionListener {

    public final TongueAnalysisResultActivityV2 activity;

    public ResultActivityZoneListener(TongueAnalysisResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onZoneSelected(String zoneKey) {
        int index = java.util.Arrays.asList(TongueZoneMapView.ZONE_KEYS).indexOf(zoneKey);
        if (index < 0) return;
        activity.zoneMap.selectedZone = index;
        activity.zoneMap.invalidate();
        activity.zoneAdapter.selectedIndex = index;
        activity.zoneAdapter.notifyDataSetChanged();
        activity.zoneCardList.scrollToPosition(index);
    }
}
