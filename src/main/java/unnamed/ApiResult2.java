package unnamed;

/** A sync call's result; `RejectedResponse` is a refusal with its HTTP status, code and reason. */
public interface ApiResult2 {
}
