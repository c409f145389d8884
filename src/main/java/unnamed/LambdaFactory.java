package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name LambdaFactory. */
public class LambdaFactory extends ComposableLambdas {
}
