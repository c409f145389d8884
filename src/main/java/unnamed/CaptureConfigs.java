/*
 * Supplies two lazily wrapped specs and a list of two candidate stream combinations. Each spec
 * wraps a SourcesKeyProvider, selected by 22 or 23, in a SynchronizedLazy. Each combination pairs
 * a PRIV output at the first size with a still-image output at the second size, using the default
 * use case. The first combination uses JPEG and the second uses JPEG_R.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CaptureConfigs {
    public static final SynchronizedLazy SPEC_FIRST;
    public static final SynchronizedLazy SPEC_SECOND;

    static {
        SourcesKeyProvider sourcesKeyProvider = new SourcesKeyProvider(22);
        SPEC_FIRST = new SynchronizedLazy(sourcesKeyProvider);
        SourcesKeyProvider sourcesKeyProvider2 = new SourcesKeyProvider(23);
        SPEC_SECOND = new SynchronizedLazy(sourcesKeyProvider2);
    }

    /**
     * Neither size is checked. size drives the PRIV output and size2 drives the still output in
     * both entries. The returned list always holds exactly two finders: JPEG first, then JPEG_R.
     */
    public static ArrayList buildCaptureSets(SurfaceSize size, SurfaceSize size2) {
        ArrayList arrayList = new ArrayList<>();
        SupportedCombinationFinder supportedCombinationFinder = new SupportedCombinationFinder();
        StreamUseCase defaultUseCase = StreamUseCases.defaultUseCase;
        StreamUseCase useCase = StreamUseCases.defaultUseCase;
        OutputFormat priv = OutputFormat.PRIV;
        supportedCombinationFinder.addConfig(SurfaceConfigFactory.getDefaultConfig(priv, size, useCase));
        supportedCombinationFinder.addConfig(SurfaceConfigFactory.getDefaultConfig(OutputFormat.JPEG, size2, useCase));
        arrayList.add(supportedCombinationFinder);
        SupportedCombinationFinder supportedCombinationFinder2 = new SupportedCombinationFinder();
        supportedCombinationFinder2.addConfig(SurfaceConfigFactory.getDefaultConfig(priv, size, useCase));
        // Same PRIV output as the first finder; only the still format differs.
        supportedCombinationFinder2.addConfig(SurfaceConfigFactory.getDefaultConfig(OutputFormat.JPEG_R, size2, useCase));
        arrayList.add(supportedCombinationFinder2);
        return arrayList;
    }
}
