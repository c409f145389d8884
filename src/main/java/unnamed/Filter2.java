/*
 * Contract for testing a Candidate, with a shared DefaultFilter fallback.
 */
package unnamed;

public interface Filter2 {
    public static final DefaultFilter FALLBACK = new DefaultFilter(22);

    boolean accepts(Candidate candidate);
}
