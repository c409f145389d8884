/*
 * Turns a route request into a started activity: `TONGUE_RECORDS` opens `TongueHistoryActivity`,
 * and any other destination starts nothing.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.Context;
import android.content.Intent;

/** Opens the companion screen that a {@link RouteRequest} names. */
public final class RoutingManager {

    public enum Dest {
        TONGUE_RECORDS
    }

    private RoutingManager() {
    }

    public static void launch(Context context, RouteRequest request) {
        if (request.dest == Dest.TONGUE_RECORDS) {
            context.startActivity(new Intent(context, TongueHistoryActivity.class));
        }
    }
}
