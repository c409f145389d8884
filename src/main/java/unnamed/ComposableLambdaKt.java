package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name ComposableLambdaKt. */
public class ComposableLambdaKt extends ComposableLambdas {
}
