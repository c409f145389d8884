package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name LambdaMemo. */
public class LambdaMemo extends ComposableLambdas {
}
