package unnamed;

/** The changed-bit spreading of a restart (BitOps) under the runtime's name for its file, RecomposeScopeImplKt. */
public class RecomposeScopeImplKt extends BitOps {
}
