package unnamed;

/** Remembers composable lambdas (ComposableLambdas) under the app's name InvocationStub. */
public class InvocationStub extends ComposableLambdas {
}
