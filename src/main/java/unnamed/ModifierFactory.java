package unnamed;


import androidx.compose.ui.Modifier;
/**
 * Produces a new Modifier from an existing one and a ModifierSpec.
 */
public interface ModifierFactory {
    Modifier apply(Modifier modifier, ModifierSpec spec);
}
