package unnamed;

/**
 * The addresses the Compose app's code names, each a setting (a system property) with the code's
 * own address as its fallback, so that runs and tests point them at this machine:
 * obvato.api.baseUrl (the backend), obvato.api.plainHttpHost (the one host the backend may be
 * reached on without HTTPS) and obvato.vendor.baseUrl (the vendor service the sleep journals are
 * named after).
 */
public final class ServerAddresses {
    private ServerAddresses() {
    }

    public static String api(String fallback) {
        return System.getProperty("obvato.api.baseUrl", fallback);
    }

    public static String plainHttpHost(String fallback) {
        return System.getProperty("obvato.api.plainHttpHost", fallback);
    }

    public static String vendor(String fallback) {
        return System.getProperty("obvato.vendor.baseUrl", fallback);
    }
}
