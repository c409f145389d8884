package unnamed;

/** The sleep cloud profile's state; `ReadyState5` holds the loaded scope. */
public interface PrivacyPolicy {
}
