package unnamed;

/**
 * A request's result as `FailedResult` (a failure of one of the `RequestError` classes) and the camera
 * pipeline's `submitRequest` give it; no file reads a member of it.
 */
public interface RequestResult {
}
