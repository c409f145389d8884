package unnamed;

public final class ElapsedTime extends Request3 {
  public final long elapsedMillis;

  public ElapsedTime(long elapsedMillis) {
    this.elapsedMillis = elapsedMillis;
  }

  // The two extra values are not used.
  public ElapsedTime(long elapsedMillis, long ignoredFirst, long ignoredSecond) {
    this(elapsedMillis);
  }
}
