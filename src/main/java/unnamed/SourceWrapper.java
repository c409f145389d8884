/*
 * Adds nothing to SourceDelegate; it only passes the source node up.
 */
package unnamed;

public final class SourceWrapper extends SourceDelegate {
  public SourceWrapper(SourceNode source) {
    super(source);
  }
}
