/*
 * Holds a token and a parameter map; the constructor null-checks id too but stores it nowhere.
 * filterParameters returns a copy only when the map's keys equal the given set exactly, otherwise
 * null, and toString prints neither field.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class LaunchTicket {
    public final String token;
    public final Map parameters;

    public LaunchTicket(String id, String token, Map parameters) {
        id.getClass();
        token.getClass();
        parameters.getClass();
        this.token = token;
        this.parameters = parameters;
    }

    public final Map filterParameters(Set keys) {
        keys.getClass();
        Map parameters = this.parameters;
        if (Objects2.nullSafeEquals(parameters.keySet(), keys)) {
            return MapLookup.copyOf(parameters);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "MallTradeLaunchTicket[redacted]";
    }
}
