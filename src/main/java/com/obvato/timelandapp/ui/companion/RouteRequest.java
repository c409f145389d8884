/*
 * Holds one fixed destination, made only through `Builder`, whose single field passes the
 * destination straight through; `RoutingManager.launch` reads `dest` to pick the screen.
 */
package com.obvato.timelandapp.ui.companion;

/** Where a screen asks {@link RoutingManager} to go. */
public final class RouteRequest {

    public final RoutingManager.Dest dest;

    private RouteRequest(RoutingManager.Dest dest) {
        this.dest = dest;
    }

    public static Builder builder(RoutingManager.Dest dest) {
        return new Builder(dest);
    }

    public static final class Builder {
        private final RoutingManager.Dest dest;

        private Builder(RoutingManager.Dest dest) {
            this.dest = dest;
        }

        public RouteRequest build() {
            return new RouteRequest(dest);
        }
    }
}
