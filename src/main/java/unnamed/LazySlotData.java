package unnamed;

public interface LazySlotData {
}
