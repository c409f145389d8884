package tongue;

import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;

/** One organ zone card of the tongue result: its title, zone key, icon and the analysed status (null when not analysed). */
public class ZoneCardItem {

    public final String title;
    public final String zoneKey;
    public final int iconRes;
    public final TongueAnalysisResult.ZoneStatus status;

    public ZoneCardItem(String title, String zoneKey, int iconRes, TongueAnalysisResult.ZoneStatus status) {
        this.title = title;
        this.zoneKey = zoneKey;
        this.iconRes = iconRes;
        this.status = status;
    }
}
