package unnamed;

/** How the sign-in form verifies the phone (AuthFormState.page): an SMS code, the default, or a password. */
public enum VerificationType2 {
    SMS,
    PASSWORD
}
