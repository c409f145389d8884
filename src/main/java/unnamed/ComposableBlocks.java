package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name ComposableBlocks. */
public class ComposableBlocks extends ComposableLambdas {
}
