/*
 * Resolves one AppContainer dependency per call. Most kinds return API clients assembled from
 * ApiFactory.create, the container's sessionHolder and per-kind AuthSession, ReportCoroutine and
 * RevisionSource objects bound to this container. Several kinds instead read the session's current
 * HealthSnapshot: its current value, its archive id, whether an archive exists, or an authorized
 * time range. Kinds 16, 24 and 28 also depend on values from the container's lazy holders.
 */
package unnamed;

/**
 * One provider type for many dependencies; kind selects what invoke() builds. Each call builds
 * new objects, and session reads take the flow's value at call time.
 */
public final class LazyProviderFactory implements Supplier {
    public final int kind;
    public final AppContainer scope;

    public LazyProviderFactory(AppContainer scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        AppContainer container = this.scope;
        switch (this.kind) {
            case 0: {
                // Returns the snapshot's start and end millis only when an archive with a non-null
                // id exists, the store reports that id as authorized, and a snapshot is present.
                // Any missing link yields null.
                ArchiveRef archive = ((HealthSnapshot) container.session.state.flow.getValue()).archiveRef;
                if (archive != null) {
                    String id = archive.id;
                    if (id != null) {
                        AuthorizationStore store = container.getAuthorizationStore();
                        if (store.isAuthorized(id)) {
                            AuthorizationSnapshot snapshot = store.snapshot;
                            if (snapshot != null) {
                                return new ValuePair(snapshot.startMillis, snapshot.endMillis);
                            }
                        }
                    }
                }
                return null;
            }
            // These nine kinds share one result: the snapshot's current value at call time.
            case 1:
            case 2:
            case 3:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
                return ((HealthSnapshot) container.session.state.flow.getValue()).current;
            case 4:
                return new HistoryStore(container.getHistorySource(), new Downloader2(container, null, 5));
            case 5:
            case 18:
            case 27: {
                // Yields the archive id, or null when no archive is set.
                ArchiveRef archive = ((HealthSnapshot) container.session.state.flow.getValue()).archiveRef;
                return archive != null ? archive.id : null;
            }
            case 7:
                // Returns a boxed Boolean saying whether an archive is set, not the archive
                // itself.
                return ((HealthSnapshot) container.session.state.flow.getValue()).archiveRef != null;
            case 12: {
                Object mediaType = ApiClient.JSON_MEDIA_TYPE;
                return new ApiClient((HealthDetectionApi) ApiFactory.create(container, HealthDetectionApi.class), container.sessionHolder, new AuthSession(container, null, 20), new ReportCoroutine(container, null, 20));
            }
            case 13:
                return new ValueSnapshotReader(new SessionReader(container.session, 1));
            case 14:
                return (AuthApi) container.getServiceFactory().create(AuthApi.class);
            case 16: {
                ReviewStore reviews = (ReviewStore) container.lazyReviews.getValue();
                FlowCollector2 addresses = (FlowCollector2) container.lazyAddresses.getValue();
                // Without an address collector the request stays null and ReportStatusStore
                // receives null.
                ApiRequestContinuation request = null;
                if (addresses != null) {
                    request = new ApiRequestContinuation(addresses, null, 0);
                }
                return new ReportStatusStore(reviews, container.scope, request);
            }
            case 17:
                return new DownloadCoordinator(new Downloader2(container, null, 11), new Downloader2(container, null, 12), container.scope);
            case 19:
                return new AuthRepository(container.getAuthApi(), container.sessionHolder, container.session);
            case 20:
                return new ReviewArchiveService((WatchSourceApi) ApiFactory.create(container, WatchSourceApi.class), container.getRequestContext(), container.sessionHolder, new TokenRefreshLambda(container, null, 5));
            case 21:
                return new SessionGateway((HealthApi3) ApiFactory.create(container, HealthApi3.class), container.getRequestContext(), container.sessionHolder, new ReportCoroutine(container, null, 18));
            case 22:
                return new HealthTabRepository((RatingApi) ApiFactory.create(container, RatingApi.class), container.sessionHolder, new AuthSession(container, null, 19), new ReportCoroutine(container, null, 19), new CoroutineTask2(container, null, 13));
            case 23:
                return new MembershipSync((MembershipApi) ApiFactory.create(container, MembershipApi.class), container.sessionHolder, container.session, new AuthSession(container, null, 25), new ReportCoroutine(container, null, 25));
            case 24: {
                String baseUrl = ServerAddresses.api("https://api.service.example/");
                ParsedUrl parsed = null;
                try {
                    // A parse failure leaves parsed null, which the following check treats like a
                    // disallowed address.
                    HandOptionsBuilder builder = new HandOptionsBuilder(1);
                    builder.parse(null, baseUrl);
                    parsed = builder.build();
                } catch (IllegalArgumentException e) {
                }

                // The base URL is used only over HTTPS or for the one host allowed plain HTTP
                if (parsed == null || !parsed.isHttps && !Objects2.nullSafeEquals(parsed.host, ServerAddresses.plainHttpHost("203.0.113.10"))) {
                    baseUrl = null;
                }

                // Only a base URL that passed the scheme and host check reaches ServiceBuilder.
                if (baseUrl != null) {
                    Object companion = CredentialGateway.Companion;
                    CredentialApi api = (CredentialApi) ServiceBuilder.build(baseUrl, false, null).create(CredentialApi.class);
                    return new CredentialGateway(api, container.sessionHolder, new AuthSession(container, null, 17), new ReportCoroutine(container, null, 16), new RevisionSource(container, 21), new CollectStateMachine(container.session.state, 24), container.scope, (MemoryExperienceClient) container.lazyRouting.getValue());
                }

                // Without a usable base URL this kind returns DisabledHealthSync.INSTANCE instead
                // of a CredentialGateway.
                return DisabledHealthSync.INSTANCE;
            }
            case 25:
                return new Dispatcher4((DispatchApi) ApiFactory.create(container, DispatchApi.class), container.sessionHolder, new AuthSession(container, null, 22), new ReportCoroutine(container, null, 23), new RevisionSource(container, 22));
            case 26:
                return new MemoryExperienceClient((SessionContext) ApiFactory.create(container, SessionContext.class), container.sessionHolder, new AuthSession(container, null, 26), new ReportCoroutine(container, null, 26), new RevisionSource(container, 29), container.createQueue(new ActionHandler9(6)));
            case 28:
                return new ChatSessionManager((DataSource3) container.lazyCartSync.getValue(), container.getConversationStore(), container.scope);
            // Kinds 0 through 28 all have cases above, so this branch serves any value outside
            // that range.
            default:
                return new AccountChangeGuard((OnboardingApi) ApiFactory.create(container, OnboardingApi.class), container.sessionHolder, new AuthSession(container, null, 21), new ReportCoroutine(container, null, 22), new RevisionSource(container, 19));
        }
    }
}
