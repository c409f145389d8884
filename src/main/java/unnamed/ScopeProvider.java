/*
 * A Transformer that also supplies a FrameMetadata through getScope.
 */
package unnamed;

public interface ScopeProvider extends Transformer {
    FrameMetadata getScope();
}
