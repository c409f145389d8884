package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name ComposeLambdas. */
public class ComposeLambdas extends ComposableLambdas {
}
