/*
 * Exposes a single accessor for the ResultData that an implementer supplies.
 */
package unnamed;

public interface ResultSource {
    ResultData getSource();
}
