/*
 * One Supplier class serves many dependency factories and session readers on one AppContainer,
 * choosing by index. Some indices build a new API-backed repository or service on every call,
 * wiring in owner.sessionHolder and nested suppliers. Others read the current HealthSnapshot from
 * owner.session and return its epoch, its account id, a PhotoAccount, or whether an account
 * exists. Nested ViewModelLambda instances with reader indices let the built objects query the
 * session later instead of holding a fixed value.
 */
package unnamed;

import java.util.Objects;

public final class ViewModelLambda implements Supplier {
    /**
     * Fixed at construction; indices 0 to 28 are listed explicitly.
     */
    public final int index;
    public final AppContainer owner;

    public ViewModelLambda(AppContainer owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // flag and none are the fallback results of cases 26 and 20: false when the snapshot has
        // no account, and null when it has no account.
        boolean flag = false;
        String none = null;

        AppContainer owner = this.owner;
        switch (index) {
            case 0:
                // The nested ViewModelLambda(27) returns the session epoch on every call, so the
                // repository sees the current session rather than a value captured at
                // construction.
                return new PolicyRepository((HealthAuthorizationApi) ApiFactory.create(owner, HealthAuthorizationApi.class), owner.sessionHolder, new ApiService3(owner, null, 18), new ReportCoroutine(owner, null, 17), new ViewModelLambda(owner, 27));
            case 1:
                // Case 1 reuses whatever owner.lazyAccounts yields, cast to PolicyRepository, so
                // that lazy value must have that type; its nested supplier 24 reports the current
                // account id.
                return new NameCache((PolicyRepository) owner.lazyAccounts.getValue(), new ViewModelLambda(owner, 24));
            case 2:
                return new EntryRepository((WatchApi) ApiFactory.create(owner, WatchApi.class), owner.getWatchSourceClient(), owner.sessionHolder, new ReportCoroutine(owner, null, 21));
            case 3:
                return new Database((HealthErasureApi) ApiFactory.create(owner, HealthErasureApi.class), owner.getWatchSourceClient(), owner.sessionHolder, new TokenRefreshLambda(owner, null, 6));
            case 4:
                // The snapshot's account may be null, which makes the result null. Cases 10, 20,
                // 23 and 24 read the id the same way.
                ArchiveRef archive = ((HealthSnapshot) owner.session.getState().getValue()).account;
                return archive != null ? archive.id : null;
            case 5:
                return new ProductRepository(owner.getWatchSourceClient(), (ProductStore) owner.lazyDrafts.getValue(), owner.getCalendarHistoryStore(), owner.getRegistrationService(), owner.session, new Downloader2(owner, null, 22));
            case 6:
                return new RecordingSyncManager(owner.getWatchSourceClient(), owner.getBatchRequester(), owner.getCalendarHistoryStore(), owner.getRegistrationService(), owner.session, new Downloader2(owner, null, 23));
            case 7:
                String displayName;
                String label;
                // A null displayName or label becomes "", so ScaleFactor gets no null for either;
                // getProfile() is called separately for each of the three values.
                return new PhoneAuthManager(new ScaleFactor((displayName = owner.getProfile().displayName) == null ? "" : displayName, (label = owner.getProfile().label) != null ? label : "", owner.getProfile().attributes(), 3));
            case 8:
                // For an anonymous owner this builds a CatalogPreviewApi client. Otherwise it
                // builds the MallApi cache repository, given the mall options from settings and
                // the image cache directory.
                return owner.isAnonymous()
                            ? new ApiClient2((CatalogPreviewApi) ApiFactory.create(owner, CatalogPreviewApi.class), owner.sessionHolder, new ApiService3(owner, null, 23))
                            : new CacheRepository((MallApi) ApiFactory.create(owner, MallApi.class), owner.sessionHolder, new ApiService3(owner, null, 24), new ReportCoroutine(owner, null, 24), owner.getServices().settings.mallOptions, owner.mallImageCacheDir);
            case 9:
                return new CacheOwner((MerchantApi) ApiFactory.create(owner, MerchantApi.class), owner.sessionHolder, new ApiService3(owner, null, 27), new ReportCoroutine(owner, null, 27));
            case 10:
                return (archive = ((HealthSnapshot) owner.session.getState().getValue()).account) != null ? archive.id : null;
            case 11:
                // appContext must be set, or requireNonNull throws. Suppliers 25 and 26 give the
                // current session epoch and whether an archive exists.
                return new PaymentRouter(Objects.requireNonNull(owner.appContext), ((AccountRepository) owner.lazyInvitations.getValue()).client, new ViewModelLambda(owner, 25), new ViewModelLambda(owner, 26));
            case 12:
                return new FeedbackService((SupportApi) ApiFactory.create(owner, SupportApi.class), owner.sessionHolder, new Dispatcher(owner, null, 0), new ReportCoroutine(owner, null, 2), new ViewModelLambda(owner, 20));
            case 13:
                return new SessionRunner((PhotoApi) ApiFactory.create(owner, PhotoApi.class), owner.sessionHolder, owner.session, new Downloader2(owner, null, 9), new TokenRefreshLambda(owner, null, 3));
            case 14:
                // HealthOverviewLoader gets a PendingActionHandler that names
                // AppContainer.diagnosedRecent and its signature, which takes a Continuation and
                // returns Object.
                return new HealthOverviewLoader(new PendingActionHandler(1, this.owner, AppContainer.class, "diagnosedRecent", "diagnosedRecent(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5));
            case 15:
                HealthSnapshot snapshot = (HealthSnapshot) owner.session.getState().getValue();
                ArchiveRef archive2 = snapshot.account;
                // The snapshot is read once, so the id and epoch in the PhotoAccount come from the
                // same state. The result is null unless both the account and its id are present;
                // case 16 is identical.
                return (archive2 != null && (archive2.id) != null) ? new PhotoAccount(archive2.id, snapshot.epoch) : null;
            case 16:
                HealthSnapshot snapshot2 = (HealthSnapshot) owner.session.getState().getValue();
                ArchiveRef archive3 = snapshot2.account;
                return (archive3 != null && (archive3.id) != null) ? new PhotoAccount(archive3.id, snapshot2.epoch) : null;
            case 17:
                return new FocusRepository((FocusApi) ApiFactory.create(owner, FocusApi.class), owner.sessionHolder, owner.session, new ApiService3(owner, null, 15), (AuditLog) owner.getServices().find(AuditLog.class), new ReportCoroutine(owner, null, 14));
            case 18:
                return new WatchSourceClient((HealthApi) ApiFactory.create(owner, HealthApi.class), owner.sessionHolder, owner.session, new ApiService3(owner, null, 16), new ReportCoroutine(owner, null, 15));
            case 19:
                return ((HealthSnapshot) owner.session.getState().getValue()).epoch;
            case 20:
                return (archive = ((HealthSnapshot) owner.session.getState().getValue()).account) != null ? archive.id : none;
            case 21:
                return ((HealthSnapshot) owner.session.getState().getValue()).epoch;
            case 22:
                return ((HealthSnapshot) owner.session.getState().getValue()).epoch;
            case 23:
                return (archive = ((HealthSnapshot) owner.session.getState().getValue()).account) != null ? archive.id : null;
            case 24:
                return (archive = ((HealthSnapshot) owner.session.getState().getValue()).account) != null ? archive.id : null;
            case 25:
                return ((HealthSnapshot) owner.session.getState().getValue()).epoch;
            case 26:
                // Returns a boxed Boolean, true when the snapshot has an account; this is the
                // value PaymentRouter reads through supplier 26.
                return ((HealthSnapshot) owner.session.getState().getValue()).account != null ? true : flag;
            case 27:
                return ((HealthSnapshot) owner.session.getState().getValue()).epoch;
            case 28:
                return ((HealthSnapshot) owner.session.getState().getValue()).epoch;
            // Indices 19, 21, 22, 25, 27 and 28 and any unknown index all return the current
            // session epoch.
            default:
                return ((HealthSnapshot) owner.session.getState().getValue()).epoch;
        }
    }
}
