package unnamed;

public interface SlotInterface {
}
