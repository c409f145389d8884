package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name Lambdas. */
public class Lambdas extends ComposableLambdas {
}
