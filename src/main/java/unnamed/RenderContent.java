package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name RenderContent. */
public class RenderContent extends ComposableLambdas {
}
