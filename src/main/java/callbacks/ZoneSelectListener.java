package callbacks;

/** Told which palm zone (by its key) the user picked on the zone map or in its card list. */
public interface ZoneSelectListener {
    void onZoneSelected(String zoneKey);
}
