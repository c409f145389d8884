package unnamed;

public interface ScrollHandle {
}
