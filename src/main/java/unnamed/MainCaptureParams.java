/*
 * Value object for a list of configs, an int request template and session config options, with
 * equality and hashing over all three fields.
 */
package unnamed;

import java.util.List;

public final class MainCaptureParams {
    public final List configs;
    public final int requestTemplate;
    public final SettingsSource sessionConfigOptions;

    public MainCaptureParams(List configs, int requestTemplate, SettingsSource sessionConfigOptions) {
        // getClass() acts as a null check: sessionConfigOptions must be non-null, while configs is
        // dereferenced only later in equals and hashCode.
        sessionConfigOptions.getClass();
        this.configs = configs;
        this.requestTemplate = requestTemplate;
        this.sessionConfigOptions = sessionConfigOptions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainCaptureParams)) {
            return false;
        }
        MainCaptureParams mainCaptureParams = (MainCaptureParams) obj;
        // Compares the same three fields that hashCode mixes, keeping equal objects' hashes equal.
        return this.configs.equals(mainCaptureParams.configs) && this.requestTemplate == mainCaptureParams.requestTemplate && Base64OutputStream.nullSafeEquals(this.sessionConfigOptions, mainCaptureParams.sessionConfigOptions);
    }

    public final int hashCode() {
        return this.sessionConfigOptions.hashCode() + IdGenerator.hashCombine(this.requestTemplate, this.configs.hashCode() * 31, 31);
    }

    public final String toString() {
        // The template is printed through RequestTemplate.describe instead of as the raw int.
        return "MainCaptureParams(configs=" + this.configs + ", requestTemplate=" + RequestTemplate.describe(this.requestTemplate) + ", sessionConfigOptions=" + this.sessionConfigOptions + ")";
    }
}
