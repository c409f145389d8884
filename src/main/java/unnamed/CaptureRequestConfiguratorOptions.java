/*
 * Holds one shared RequestOption key whose values are CaptureRequestConfigurator instances.
 */
package unnamed;

public abstract class CaptureRequestConfiguratorOptions {
    public static final RequestOption CAPTURE_REQUEST_CONFIGURATOR = new RequestOption("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
}
