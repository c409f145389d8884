package adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;

/**
 * The row under a paged list: nothing while idle (0), "loading" while a further page loads (1),
 * "no more" once the last page has come (2).
 */
public final class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 2;

    private int state = STATE_IDLE;

    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        boolean wasShown = state != STATE_IDLE;
        state = newState;
        if (wasShown && state == STATE_IDLE) {
            notifyItemRemoved(0);
        } else if (!wasShown) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
    }

    public int getState() {
        return state;
    }

    @Override
    public int getItemCount() {
        return state == STATE_IDLE ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(state == STATE_LOADING ? R.string.loading : R.string.community_no_more);
    }
}
