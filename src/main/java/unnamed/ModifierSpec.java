package unnamed;

public interface ModifierSpec {
}
