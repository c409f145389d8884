package unnamed;

/** Materializes modifiers (ComposeRememberHelper) under the app's name ModifierMaterializer. */
public class ModifierMaterializer extends ComposeRememberHelper {
}
