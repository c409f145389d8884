package callbacks;

import com.obvato.timelandapp.data.model.palm.PalmFeatureSummary;

/** Told which palm zone (its label and analysed status, null when not analysed) was tapped on the heatmap. */
public interface ZoneClickListener {
    void onZoneClick(String zoneName, PalmFeatureSummary.ZoneStatus zone);
}
