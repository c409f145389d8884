package adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.OrderItemResponse;
import com.obvato.timelandapp.data.remote.response.shop.OrderResponse;
import com.obvato.timelandapp.data.remote.response.shop.PaymentCreateResponse;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.shop.OrderListActivity;

import java.util.List;
import java.util.Locale;

/**
 * The order list: number, status, items, amount and the order's action by its status (pending:
 * pay or cancel; shipped: confirm receipt). A row slides in the first time it is shown. The number
 * is the decompiler's index of the list it serves (2: the order list).
 */
public final class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.Holder> {

    public List<OrderResponse> items;
    public int lastPosition;
    public OrderListActivity callback;
    public ThemePalette palette;

    public OrderListAdapter(int index) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderResponse order = items.get(position);
        holder.number.setText(order.getOrderNo());
        holder.status.setText(order.getStatusText());
        StringBuilder names = new StringBuilder();
        if (order.getItems() != null) {
            for (OrderItemResponse item : order.getItems()) {
                if (names.length() > 0) {
                    names.append('\n');
                }
                names.append(item.getProductName()).append(" ×").append(item.getQuantity());
            }
        }
        holder.products.setText(names);
        holder.amount.setText(String.format(Locale.CHINA, "¥%,.2f", order.getTotalAmount()));
        holder.time.setText(order.getCreatedAt());
        if (palette != null) {
            holder.status.setTextColor(palette.getPrimaryColor());
            holder.products.setTextColor(palette.getTextPrimaryColor());
            holder.amount.setTextColor(palette.getTextPrimaryColor());
        }
        int status = order.getStatus();
        boolean pending = status == OrderResponse.STATUS_PENDING_PAYMENT;
        boolean shipped = status == OrderResponse.STATUS_SHIPPING;
        holder.primary.setVisibility(pending || shipped ? View.VISIBLE : View.GONE);
        holder.secondary.setVisibility(pending ? View.VISIBLE : View.GONE);
        holder.primary.setText(pending ? R.string.shop_order_pay : R.string.shop_order_confirm);
        holder.primary.setOnClickListener(v -> {
            if (pending) {
                pay(order);
            } else {
                OrderRepository.getInstance().confirmOrder(order.getId(), new Reload());
            }
        });
        holder.secondary.setOnClickListener(v -> OrderRepository.getInstance().cancelOrder(order.getId(),
                callback.getString(R.string.shop_order_cancel_reason), new Reload()));
        if (position > lastPosition) {
            lastPosition = position;
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.slide_in_right));
        }
    }

    /** Pays a pending order outside the app; its status is polled when the list comes back. */
    private void pay(OrderResponse order) {
        OrderListActivity activity = callback;
        OrderRepository.getInstance().createPayment(order.getOrderNo(), new OrderRepository.OrderCallback<PaymentCreateResponse>() {
            @Override
            public void onSuccess(PaymentCreateResponse result) {
                activity.pendingOrderId = order.getOrderNo();
                activity.awaitingPayment = true;
                activity.pollCount = 0;
                String page = result != null ? result.getQrCode() : null;
                if (page == null || page.isEmpty()) {
                    return;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
                } catch (ActivityNotFoundException e) {
                    activity.showWarningToast(activity.getString(R.string.shop_payment_no_app));
                }
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }

    /** Reads the orders again after a change, or shows why it failed. */
    private final class Reload implements OrderRepository.OrderCallback<OrderResponse> {
        @Override
        public void onSuccess(OrderResponse result) {
            callback.loadOrders(true);
        }

        @Override
        public void onError(int code, String message) {
            callback.showErrorToast(message);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView status;
        final TextView products;
        final TextView amount;
        final TextView time;
        final TextView primary;
        final TextView secondary;

        Holder(View view) {
            super(view);
            number = view.findViewById(R.id.tv_order_no);
            status = view.findViewById(R.id.tv_status);
            products = view.findViewById(R.id.tv_content);
            amount = view.findViewById(R.id.tv_price);
            time = view.findViewById(R.id.tv_time);
            primary = view.findViewById(R.id.btn_primary);
            secondary = view.findViewById(R.id.btn_secondary);
        }
    }
}
