package com.obvato.timelandapp.ui.companion;

/** Told which organ zone (by its key) the user picked on a zone map or in its card list. */
public interface ZoneSelectionListener {
    void onZoneSelected(String zoneKey);
}
