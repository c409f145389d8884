/*
 * Keeps cached ripple and theme objects on a host in step with values looked up from its context.
 * Kind 0 attaches a ripple node when a ripple configuration is present and detaches it when
 * absent. Any other kind returns a resolved configuration. It rebuilds that configuration only
 * when there is none yet, or when the looked-up theme key, ripple configuration or color sink
 * differs from its saved copy. The new object and those three values are stored together so the
 * next call compares against them.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigSync implements Callback2 {
    public final int kind;
    public final SyncHost host;

    public ConfigSync(SyncHost syncHost, int i) {
        this.kind = i;
        this.host = syncHost;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        int i = this.kind;
        SyncHost syncHost = this.host;
        switch (i) {
            case 0:
                RippleConfiguration rippleConfiguration = (RippleConfiguration) Lookup.currentValue(syncHost, RippleLocals.rippleConfiguration);
                RippleNode rippleNode = syncHost.rippleNode;
                // A null configuration removes any attached node and clears the field; a present
                // one creates a node only if none exists, so repeated calls do not stack nodes.
                if (rippleConfiguration == null) {
                    if (rippleNode != null) {
                        syncHost.undelegate(rippleNode);
                    }
                    syncHost.rippleNode = null;
                } else if (rippleNode == null) {
                    RippleSource rippleSource = syncHost.rippleSource;
                    ConfigSync configSync = syncHost.configSync;
                    AnimationStep animationStep = RippleDefaults.a;
                    RippleNode rippleNode2 = new RippleNode();
                    rippleNode2.delegate(new RippleAction(rippleSource, configSync));
                    syncHost.delegate(rippleNode2);
                    syncHost.rippleNode = rippleNode2;
                }
                return Unit.INSTANCE;
            default:
                DefaultSink defaultSink = ((ScheduleSet) Lookup.currentValue(syncHost, LocalColors.key)).sink;
                ThemeKey themeKey = (ThemeKey) Lookup.currentValue(syncHost, RippleLocals.themeKey);
                RippleConfiguration rippleConfiguration2 = (RippleConfiguration) Lookup.currentValue(syncHost, RippleLocals.rippleConfiguration);
                ResolvedConfig resolvedConfig = syncHost.resolvedConfig;
                if (resolvedConfig == null || !Objects2.nullSafeEquals(syncHost.themeKey, themeKey) || !Objects2.nullSafeEquals(syncHost.rippleConfiguration, rippleConfiguration2) || !Objects2.nullSafeEquals(syncHost.defaultSink, defaultSink)) {
                    // Each flag picks a fresh implementation or a shared default;
                    // themeKey.getClass() only rejects a null theme key, and only when the mode
                    // flag is set.
                    Strategy fastStrategy = syncHost.useFastStrategy ? new FastStrategy() : Frame.defaultStrategy;
                    ModePolicy modePolicy;
                    if (syncHost.useMode) {
                        themeKey.getClass();
                        modePolicy = new Mode2Impl();
                    } else {
                        modePolicy = ModePolicies.fallback;
                    }
                    Provider providerImpl = syncHost.useProvider ? new ProviderImpl() : ErrorMapper4.defaultProvider;
                    Resolver resolverImpl = syncHost.useResolver ? new ResolverImpl() : SpringSpecs.defaultResolver;
                    ResolvedConfig resolvedConfig2 = new ResolvedConfig(syncHost.primaryInput, syncHost.secondaryInput, syncHost.extraInput, fastStrategy, modePolicy, providerImpl, resolverImpl);
                    syncHost.resolvedConfig = resolvedConfig2;
                    syncHost.themeKey = themeKey;
                    syncHost.rippleConfiguration = rippleConfiguration2;
                    syncHost.defaultSink = defaultSink;
                    return resolvedConfig2;
                }
                return resolvedConfig;
        }
    }
}
