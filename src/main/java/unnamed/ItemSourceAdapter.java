/*
 * Builds a DownloadSource created with 10, stores one ItemWrapper of the callback and quad
 * function under key i, and returns that same source from getAdapters.
 */
package unnamed;

public final class ItemSourceAdapter extends BaseController {
    public final DownloadSource adapters;

    public ItemSourceAdapter(QuadFunction quadFunction, nx2 callback, int i) {
        DownloadSource baseController = new DownloadSource(10);
        baseController.put(i, new ItemWrapper(callback, quadFunction));
        this.adapters = baseController;
    }

    @Override
    public final DownloadSource getAdapters() {
        return adapters;
    }
}
