/*
 * Lazily produces values from an AppContainer, with stateIndex choosing which one. Most indices
 * read the session's current HealthSnapshot and return either its epoch or something derived from
 * its account. Index 0 reads the value source and index 17 builds an API client. Any index above
 * 28 or below 0 falls to the default, a registry membership test. Nothing is cached, so every
 * invoke re-reads session state at call time.
 */
package unnamed;

public final class ValueSupplier3 implements Supplier {
  /**
   * Fixed at construction; one instance always yields the same kind of value.
   */
  public final int stateIndex;
  public final AppContainer owner;


  public ValueSupplier3(AppContainer owner, int stateIndex) {
      this.stateIndex = stateIndex;
      this.owner = owner;
  }

  @Override
  public final Object invoke() {
      int index = this.stateIndex;
      boolean it = false;
      Object obj = null;
      AppContainer appContainer = this.owner;
      switch (index) {
          case 0:
              // Index 0 is the only case that does not touch the session state.
              return appContainer.getValueSource().current();
          case 1:
              // Every session-reading case casts the state's current value to HealthSnapshot, so
              // that value must be a HealthSnapshot or the cast throws.
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 2:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 3:
              // Indices 3 and 19 return a boxed Boolean: true when an account is present, false
              // otherwise.
              return ((HealthSnapshot)appContainer.session.getState().getValue()).account != null ? true : it;
          case 4:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 5:
              ArchiveRef archiveRef = ((HealthSnapshot)appContainer.session.getState().getValue()).account;
              // Indices 5, 9 and 26 return the account id, or null when there is no account.
              return archiveRef != null ? archiveRef.id : null;
          case 6:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 7:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 8:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 9:
              ArchiveRef archiveRef2 = ((HealthSnapshot)appContainer.session.getState().getValue()).account;
              return archiveRef2 != null ? archiveRef2.id : null;
          case 10:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 11:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 12:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 13:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 14:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 15:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 16:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 17:
              // A new ReportApiClient is built on every invoke at index 17. It wires an
              // ApiFactory-made service with the container's sessionHolder, two TokenRefreshLambda
              // instances (variants 1 and 2) and a KnowledgeGateway (variant 8).
              return new ReportApiClient((uq6)ApiFactory.create(appContainer, uq6.class), appContainer.sessionHolder, new TokenRefreshLambda(appContainer, null, 1), new KnowledgeGateway(appContainer, null, 8), new TokenRefreshLambda(appContainer, null, 2));
          case 18:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 19:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).account != null ? true : it;
          case 20:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 21:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 22:
              HealthSnapshot healthSnapshot = (HealthSnapshot)appContainer.session.getState().getValue();
              ArchiveRef archiveRef3 = healthSnapshot.account;
              if (archiveRef3 != null) {
                  String str = archiveRef3.id;
                  if (str != null) {
                      // A PhotoAccount is built only when both the account and its id are
                      // non-null; for example, an account whose id is null still yields null.
                      obj = new PhotoAccount(str, healthSnapshot.epoch);
                  }
              }
              return obj;
          case 23:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 24:
              ArchiveRef archiveRef4 = ((HealthSnapshot)appContainer.session.getState().getValue()).account;
              if (archiveRef4 != null) {
                  return archiveRef4.id;
              }
              // A missing account is reported through Preconditions2.illegalState. If that call
              // returns, the case yields null.
              Preconditions2.illegalState("Required value was null.");
              return obj;
          case 25:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 26:
              ArchiveRef archiveRef5 = ((HealthSnapshot)appContainer.session.getState().getValue()).account;
              return archiveRef5 != null ? archiveRef5.id : obj;
          case 27:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          case 28:
              return ((HealthSnapshot)appContainer.session.getState().getValue()).epoch;
          // Returns true only if the account exists, its id is non-null and the container's id
          // registry contains that id; every other path returns false.
          default:
              ArchiveRef archiveRef6 = ((HealthSnapshot)appContainer.session.getState().getValue()).account;
              if (archiveRef6 != null) {
                  String str2 = archiveRef6.id;
                  if (str2 != null && appContainer.getIdRegistry().contains(str2)) {
                      it = true;
                  }
              }
              return it;
      }
  }
  

}
