package androidx.recyclerview.widget;

/** RecyclerView's ItemTouchHelper, under the names its callers use (i attaches it to a list). */
public class l0_2 extends ItemTouchHelper {

    public l0_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
