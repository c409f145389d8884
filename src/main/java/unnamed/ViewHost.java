/*
 * Contract for a host node that can be attached and detached, exposes its host, controller, parent
 * host and mode, and can request layout or accept a binding.
 */
package unnamed;

public interface ViewHost extends pn5 {
	void onAttach();

	void onDetach();

	HostNode getHost();

	NodeMeasurements getController();

	ViewHost getParentHost();

	int getMode();

	void requestLayout();

	void bind(HostBinding binding);
}
