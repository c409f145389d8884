/*
 * Writes insets from ScreenInsets into the inherited builder, using the type mapped from the
 * index.
 */
package unnamed;

public class NotifyingAdapter extends InsetsBuilderImpl {

    public NotifyingAdapter() {
    }

    @Override
    public void onBindItem(int i, ScreenInsets screenInsets) {
        // InsetsTypeMapper turns the index into an insets type before the insets are applied.
        SystemBarsHelper.setInsets(this.builder, InsetsTypeMapper.map(i), screenInsets.toInsets());
    }

    public NotifyingAdapter(WindowInsetsState state) {
        super(state);
    }
}
