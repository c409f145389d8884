package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name LambdaCache. */
public class LambdaCache extends ComposableLambdas {
}
