package unnamed;

public interface ModifierFactory {
    UiModifier apply(UiModifier modifier, ModifierSpec spec);
}
