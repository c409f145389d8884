package callbacks;

import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.PalmZoneMapView;

/**
 * The palm result page's zone selection: the zone is highlighted on the map and in the card
 * list, and the list scrolls to its card (cards follow the map's zone order).
 */
public class ZoneSelectListener2 implements ZoneSelectListener {

    public final PalmAnalysisResultActivityV2 activity;

    public ZoneSelectListener2(PalmAnalysisResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onZoneSelected(String zoneKey) {
        int index = java.util.Arrays.asList(PalmZoneMapView.ZONE_KEYS).indexOf(zoneKey);
        if (index < 0) return;
        activity.zoneMap.selectedZone = index;
        activity.zoneMap.invalidate();
        activity.zoneAdapter.selectedIndex = index;
        activity.zoneAdapter.notifyDataSetChanged();
        activity.zoneCardList.smoothScrollToPosition(index);
    }
}
