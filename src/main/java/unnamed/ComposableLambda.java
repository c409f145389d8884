package unnamed;

/** A composable lambda (the runtime's ComposableLambda) under one of the app's names; ComposableLambda10 is the app's one. */
public interface ComposableLambda extends BinaryOperation, cy2, QuadFunction, ComposableContent {
}
