/*
 * Shows the saved delivery addresses in a list, optionally in a selection mode requested through
 * the Intent. initView reads the select_mode and selected_address_id extras, binds the views, and
 * configures the adapter with those values and a row callback. initData then asks the address
 * repository singleton for the list and passes it to AddressListCallback. New addresses go through
 * a result launcher that opens AddAddressActivity, and its result is handled by a
 * ScreenEventListener. applyTheme repaints the views and pushes the palette into the adapter, both
 * at setup and on every resume.
 */
package com.obvato.timelandapp.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ScreenEventListener;

import helpers.AddressRowActions;

import address.AddressAdapter;
import address.AddressListClickListener;
import address.AddressListCallback;

/**
 * 收货地址管理页面
 */
public class AddressListActivity extends BaseActivity {

    // 根布局和区域
    public View rootLayout, topBar, footer;
    public ImageView backButton;
    public TextView titleText;

    // 地址列表
    public RecyclerView addressList;
    public LinearLayout emptyState;
    public TextView emptyMessage, emptyHint;

    // 添加按钮
    public MaterialButton addButton;
    public TextView brandText, brandSubText;

    public AddressAdapter addressAdapter;
    public boolean selectMode; // 是否为选择模式
    /**
     * -1 means no address is preselected; initView copies this value into the adapter.
     */
    public long selectedAddressId = -1;

    /**
     * Registered in a field initializer, so registration happens during construction and before
     * the activity starts, as registerForActivityResult requires. Results from launched activities
     * go to the listener built here.
     */
    private final ActivityResultLauncher<Intent> addAddressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ScreenEventListener(25, this));

    public final void applyTheme() {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, p);
        int bg = p.getPageBackgroundColor();
        rootLayout.setBackgroundColor(bg);
        topBar.setBackgroundColor(bg);
        footer.setBackgroundColor(bg);

        int textPrimary = p.getTextPrimaryColor();
        int textSecondary = p.getTextSecondaryColor();
        backButton.setImageTintList(ColorStateList.valueOf(textPrimary));
        titleText.setTextColor(textPrimary);
        emptyMessage.setTextColor(textSecondary);
        emptyHint.setTextColor(textSecondary);

        int primary = p.getPrimaryColor();
        addButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        brandText.setTextColor(textSecondary);
        brandSubText.setTextColor(textSecondary);

        // Stores the palette on the adapter and rebinds every row, so existing items take the new
        // colors. addressAdapter must already exist; initView creates it before its own applyTheme
        // call.
        addressAdapter.palette = p;
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_address_list);

        // Absent extras give a normal list (false) with no selected address (-1).
        selectMode = getIntent().getBooleanExtra("select_mode", false);
        selectedAddressId = getIntent().getLongExtra("selected_address_id", -1);

        rootLayout = findViewById(R.id.root_layout);
        topBar = findViewById(R.id.top_bar);
        setupToolbarInsets(topBar, 56);
        footer = findViewById(R.id.footer);
        applyBottomInsets(footer);
        backButton = findViewById(R.id.btn_back);
        titleText = findViewById(R.id.tv_title);
        addressList = findViewById(R.id.rv_addresses);
        emptyState = findViewById(R.id.empty_state);
        emptyMessage = findViewById(R.id.tv_empty_message);
        emptyHint = findViewById(R.id.tv_empty_hint);
        addButton = findViewById(R.id.btn_add_address);
        brandText = findViewById(R.id.tv_brand);
        brandSubText = findViewById(R.id.tv_brand_sub);

        // Both mode values are copied in before the adapter is attached, so the first bind already
        // uses them.
        addressAdapter = new AddressAdapter();
        addressAdapter.selectMode = selectMode;
        addressAdapter.selectedAddressId = selectedAddressId;
        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressList.setAdapter(addressAdapter);
        addressAdapter.itemCallback = new AddressRowActions(14, this);

        backButton.setOnClickListener(new AddressListClickListener(this, 0));
        addButton.setOnClickListener(new AddressListClickListener(this, 1));

        applyTheme();
    }

    @Override
    public final void initData() {
        // The repository's result is delivered to AddressListCallback, which is given this
        // activity.
        AddressRepository.getInstance().getAddressList(new AddressListCallback(this));
    }

    /**
     * Opens AddAddressActivity with no extras, so it starts in add mode with addressId -1.
     * Launching through the registered launcher sends its result to this list's handler. A
     * slide-in-from-right transition is then applied.
     */
    public static void openAddAddress(AddressListActivity activity) {
        activity.addAddressLauncher.launch(new Intent(activity, AddAddressActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Exposes the private launcher, so code outside this class can start activities whose results
     * reach the same handler.
     */
    public static ActivityResultLauncher<Intent> getAddAddressLauncher(AddressListActivity activity) {
        return activity.addAddressLauncher;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repaints on each resume, including pushing the current palette into the adapter again.
        applyTheme();
    }

}
