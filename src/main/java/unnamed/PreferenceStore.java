/*
 * Reads from the ValueSnapshotReader on each invoke. Kind 0 returns a SessionKey of the read
 * Session3's key and generation, or null, and needs a non-null reader; other kinds return the read
 * value, or null when there is no reader.
 */
package unnamed;

public final class PreferenceStore
    implements Callback2 {
  public final int kind;
  public final ValueSnapshotReader provider;

  public PreferenceStore(final ValueSnapshotReader s, final int n) {
    this.kind = n;
    this.provider = s;
  }

  @Override
  public final Object invoke() {
    final int kind = this.kind;
    final Object none = null;
    final ValueSnapshotReader provider = this.provider;
    switch (kind) {
      case 0: {
        final Session3 session = provider.readValue();
        return session != null ? new SessionKey(session.key, session.generation) : none;
      }
      default:
        return provider != null ? provider.readValue() : none;
    }
  }
}
