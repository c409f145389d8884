/*
 * Builds the message list screen and keeps its colours in step with the current theme. initView
 * inflates the layout, wires the back, mark-all-read and clear-all buttons to one listener class
 * told apart by an int argument, gives row click, long-click and swipe handling to helper classes
 * that receive this activity, attaches the adapter, and ends with applyThemeColors. initData
 * observes the repository's message list with this activity as lifecycle owner. applyThemeColors
 * runs again on every onResume, so a theme change made elsewhere shows on return; it reads the
 * adapter and button fields, so it relies on initView having assigned them.
 */
package com.obvato.timelandapp.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import messagecenter.MessageAdapter;
import messagecenter.MessageCenterClickListener;
import messagecenter.MessageListObserver;
import messagecenter.MessageRowActions;
import messagecenter.SwipeCallback;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.MessageRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

public class MessageCenterActivity extends BaseActivity {
    /**
     * Shared repository instance fetched in initView; initData observes its message list, so it
     * must be set first.
     */
    public MessageRepository messageRepository;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public TextView markAllReadButton;
    public TextView clearAllButton;
    public MessageAdapter adapter;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_message_center);

        View toolbar = findViewById(R.id.layout_toolbar);
        setupToolbarInsets(toolbar, 56);

        messageRepository = MessageRepository.getInstance(this);

        recyclerView = findViewById(R.id.rv_messages);
        emptyLayout = findViewById(R.id.layout_empty);
        markAllReadButton = findViewById(R.id.btn_mark_all_read);
        clearAllButton = findViewById(R.id.btn_clear_all);

        ImageView btnBack = findViewById(R.id.btn_back);
        // The same listener class serves three buttons; the second constructor argument is the
        // only thing that tells them apart.
        btnBack.setOnClickListener(new MessageCenterClickListener(this, 0));

        // 设置适配器（默认文字颜色，随后由主题覆盖）
        adapter = new MessageAdapter(MessageAdapter.DEFAULT_STYLE);
        // Fallback row text colours, used only until applyThemeColors at the end of this method
        // overwrites them with palette values.
        adapter.textPrimaryColor = 0xFF1B2C26;
        adapter.textSecondaryColor = 0xFF5A716A;
        // Click and long-click get two separate MessageRowActions instances, each holding this
        // activity.
        adapter.onMessageClickListener = new MessageRowActions(this);
        adapter.onMessageLongClickListener = new MessageRowActions(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 设置列表手势
        SwipeCallback swipeCallback = new SwipeCallback(this);
        // ItemTouchHelper turns swipe gestures on the list into SwipeCallback calls.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);

        // 设置按钮点击事件
        markAllReadButton.setOnClickListener(new MessageCenterClickListener(this, 1));
        clearAllButton.setOnClickListener(new MessageCenterClickListener(this, 2));

        // 应用主题颜色
        applyThemeColors();
    }

    @Override
    public final void initData() {
        // Observing with this activity as owner ties updates to its lifecycle; the observer gets
        // the activity so it can update the list and views.
        messageRepository.getMessages().observe(this, new MessageListObserver(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applied on each resume so a palette changed on another screen is picked up without
        // rebuilding the views.
        applyThemeColors();
    }

    public final void applyThemeColors() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primaryColor = palette.getPrimaryColor();
        // The light primary colour is fetched but its result is not used here.
        palette.getPrimaryLightColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();
        int pageBg = palette.getPageBackgroundColor();

        // 页面根视图背景
        View root = findViewById(R.id.root);
        root.setBackgroundColor(pageBg);

        // Toolbar 背景
        View toolbar = findViewById(R.id.layout_toolbar);
        toolbar.setBackgroundColor(pageBg);

        // 标题颜色
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTextColor(textPrimary);

        // 返回按钮颜色
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setColorFilter(textPrimary);

        // 分隔线颜色
        View divider = findViewById(R.id.divider);
        // The divider uses the secondary text colour, not a dedicated divider colour.
        divider.setBackgroundColor(textSecondary);

        // 按钮文字颜色
        markAllReadButton.setTextColor(primaryColor);
        clearAllButton.setTextColor(textSecondary);

        // 空消息颜色
        TextView tvEmptyTitle = findViewById(R.id.tv_empty_title);
        tvEmptyTitle.setTextColor(textPrimary);
        TextView tvEmptySubtitle = findViewById(R.id.tv_empty_subtitle);
        tvEmptySubtitle.setTextColor(textSecondary);

        // Adapter 颜色
        adapter.textPrimaryColor = textPrimary;
        adapter.textSecondaryColor = textSecondary;
        // Writing the colour fields alone only affects rows bound later; notifyDataSetChanged
        // rebinds the visible rows so they take the new colours at once.
        adapter.notifyDataSetChanged();
    }
}
