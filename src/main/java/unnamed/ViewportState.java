package unnamed;

public interface ViewportState {
	float progress();

	long timestamp();

	Bound bounds();
}
