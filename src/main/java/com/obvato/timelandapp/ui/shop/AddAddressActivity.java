/*
 * Builds the screen for entering or editing a delivery address. initView binds every view,
 * prefills the form from Intent extras when edit_mode is set, attaches numbered click handlers,
 * then paints everything through applyTheme. The theme is painted again on each resume, so palette
 * changes made on other screens show on return. The chosen province, city and district are kept in
 * public fields. showRegionPicker builds the region chooser as a bottom sheet filled from a JSON
 * asset. applyTheme dereferences every view field, so it can run only after initView has bound
 * them.
 */
package com.obvato.timelandapp.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ScreenEventListener;
import com.obvato.timelandapp.util.ScreenTouchListener;
import com.obvato.timelandapp.util.UiHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import address.AddAddressClickListener;
import address.RegionAdapter;
import address.RegionPickerClickListener;
import address.RegionPicker;

import org.json.JSONObject;

/**
 * 新增/编辑地址页面
 */
public class AddAddressActivity extends BaseActivity {

    // 根布局和区域
    public View rootLayout, topBar, footer;
    public ImageView backButton;
    public TextView titleText;

    // 智能识别区
    public LinearLayout smartCard;
    public TextView smartTitle;
    public TextView pasteButton;
    public EditText smartInput;

    // 表单区
    public TextInputLayout nameLayout, phoneLayout, regionLayout, detailLayout;
    public TextInputEditText nameInput, phoneInput, regionInput, detailInput;
    public View regionContainer;

    // 设为默认
    public TextView defaultLabel;
    public SwitchMaterial defaultSwitch;

    // 保存按钮
    public MaterialButton saveButton;
    public TextView brandText, brandSubText;
    public View divider1, divider2, divider3;
    public ImageView regionArrow;

    // 编辑模式
    public boolean editMode;
    /**
     * -1 marks no stored address. initView overwrites it from the address_id extra in both modes,
     * with -1 as the fallback.
     */
    public long addressId = -1;

    // 已选地区
    public String province, city, district;

    /**
     * Reads the current palette and repaints every bound view. Semi-transparent colors keep the
     * palette's RGB and replace only the alpha byte: navBg 0xFF112233 masked with 0xFFFFFF and
     * ORed with 0x80000000 becomes 0x80112233, about 50% opaque.
     */
    public final void applyTheme() {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, p);
        int bg = p.getPageBackgroundColor();
        int primary = p.getPrimaryColor();
        int textPrimary = p.getTextPrimaryColor();
        int textSecondary = p.getTextSecondaryColor();
        int navBg = p.getNavBarBackgroundColor();

        rootLayout.setBackgroundColor(bg);
        topBar.setBackgroundColor(bg);
        footer.setBackgroundColor(bg);
        backButton.setImageTintList(ColorStateList.valueOf(textPrimary));

        // 动态主题：智能识别卡片
        GradientDrawable smartCardBg = UiHelper.colorTextThenNewShape(titleText, textPrimary);
        // The drawable returned by the helper, after it is given titleText and the primary text
        // color, is styled here as the smart card background: 16dp corners and a nav-bar fill at
        // half opacity.
        smartCardBg.setCornerRadius(dpToPx(16));
        smartCardBg.setColor((navBg & 0xFFFFFF) | 0x80000000);
        // Stroke alpha 0x0D is 13/255, about 5%, so the card outline is barely visible.
        smartCardBg.setStroke(dpToPx(1), (textSecondary & 0xFFFFFF) | 0x0D000000);
        smartCard.setBackground(smartCardBg);

        // 动态主题：粘贴按钮
        GradientDrawable pasteBtnBg = UiHelper.colorTextThenNewShape(smartTitle, primary);
        pasteBtnBg.setCornerRadius(dpToPx(20));
        // Alpha 0x30 is 48/255, about 19%, for the paste button outline.
        pasteBtnBg.setStroke(dpToPx(1), (textSecondary & 0xFFFFFF) | 0x30000000);
        pasteButton.setBackground(pasteBtnBg);
        pasteButton.setTextColor(textSecondary);

        // 动态主题：智能识别输入框
        smartInput.setTextColor(textPrimary);
        // Alpha 0x50 (80/255, about 31%) keeps the hint dimmer than the typed text, which uses
        // full textPrimary.
        smartInput.setHintTextColor((textSecondary & 0xFFFFFF) | 0x50000000);

        // 动态主题：TextInputLayout hint颜色和背景模式
        ColorStateList hintColor = new ColorStateList(
                new int[][] { new int[] { android.R.attr.state_focused }, new int[] {} },
                new int[] { primary, (textSecondary & 0xFFFFFF) | 0x99000000 });
        // A ColorStateList uses the first state set that matches. Focused fields take the primary
        // color, and every other state falls back to textSecondary at alpha 0x99 (60%). One
        // instance is shared by all four layouts.
        nameLayout.setHintTextColor(hintColor);
        phoneLayout.setHintTextColor(hintColor);
        regionLayout.setHintTextColor(hintColor);
        detailLayout.setHintTextColor(hintColor);
        // BOX_BACKGROUND_NONE removes the filled or outlined box each TextInputLayout would
        // otherwise draw.
        nameLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        phoneLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        regionLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        detailLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);

        // 动态主题：表单输入框文字颜色
        nameInput.setTextColor(textPrimary);
        phoneInput.setTextColor(textPrimary);
        regionInput.setTextColor(textPrimary);
        detailInput.setTextColor(textPrimary);

        // 动态主题：分隔线
        int dividerColor = (textSecondary & 0xFFFFFF) | 0x10000000;
        // Divider color is textSecondary at alpha 0x10, about 6%.
        divider1.setBackgroundColor(dividerColor);
        divider2.setBackgroundColor(dividerColor);
        divider3.setBackgroundColor(dividerColor);

        // 动态主题：箭头
        regionArrow.setImageTintList(ColorStateList.valueOf((textSecondary & 0xFFFFFF) | 0x66000000));

        // 动态主题：默认地址行
        defaultLabel.setTextColor(textPrimary);
        // The thumb uses primary when checked and a fixed light gray otherwise. The track uses
        // primary at alpha 0x66 (40%) when checked, and black at alpha 0x42 (about 26%) when not.
        defaultSwitch.setThumbTintList(new ColorStateList(
                new int[][] { new int[] { android.R.attr.state_checked }, new int[] {} },
                new int[] { primary, 0xFFBDBDBD }));
        defaultSwitch.setTrackTintList(new ColorStateList(
                new int[][] { new int[] { android.R.attr.state_checked }, new int[] {} },
                new int[] { (primary & 0xFFFFFF) | 0x66000000, 0x42000000 }));

        // 动态主题：保存按钮
        saveButton.setBackgroundTintList(ColorStateList.valueOf(primary));

        // 动态主题：品牌文字
        brandText.setTextColor(textSecondary);
        brandSubText.setTextColor(textSecondary);
    }

    /**
     * Builds a fresh picker on every call. The picker receives the palette, a bottom sheet dialog,
     * the tab views, a list with its adapter and the parsed region data, and then the sheet is
     * shown. Close and tab clicks go through RegionPickerClickListener with codes 0, 1 and 2, and
     * the district tab gets no listener here.
     */
    public final void showRegionPicker() {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        RegionPicker picker = new RegionPicker(this, p);
        picker.regionListener = new ScreenEventListener(24, this);
        picker.dialog = new BottomSheetDialog(this, R.style.Theme_ObvaToApp_BottomSheet);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Stays null unless the asset is read and parsed completely.
        JSONObject regionData = null;
        View view = inflater.inflate(R.layout.dialog_region_picker, null);
        picker.dialog.setContentView(view);
        TextView pickerTitle = view.findViewById(R.id.tv_picker_title);
        ImageView closeButton = view.findViewById(R.id.iv_close);
        picker.provinceTab = view.findViewById(R.id.tab_province);
        picker.cityTab = view.findViewById(R.id.tab_city);
        picker.districtTab = view.findViewById(R.id.tab_district);
        picker.regionList = view.findViewById(R.id.rv_regions);
        picker.regionAdapter = new RegionAdapter(picker);
        picker.regionList.setLayoutManager(new LinearLayoutManager(this));
        picker.regionList.setAdapter(picker.regionAdapter);
        closeButton.setOnClickListener(new RegionPickerClickListener(picker, 0));
        // Theme colors are applied only for a non-null palette; otherwise the layout's own colors
        // remain. Only the province tab is tinted with the primary color.
        if (p != null) {
            pickerTitle.setTextColor(p.getTextPrimaryColor());
            closeButton.setImageTintList(ColorStateList.valueOf(p.getTextSecondaryColor()));
            picker.provinceTab.setTextColor(p.getPrimaryColor());
        }
        picker.provinceTab.setOnClickListener(new RegionPickerClickListener(picker, 1));
        picker.cityTab.setOnClickListener(new RegionPickerClickListener(picker, 2));

        // 从assets读取地区数据，失败时不加载列表
        try {
            // Lines are appended without their line breaks. JSON content stays intact, because
            // unescaped breaks can only sit between tokens as whitespace.
            InputStream stream = getAssets().open("region_data.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            reader.close();
            regionData = new JSONObject(builder.toString());
        } catch (Exception e) {
        }
        // Any exception from opening, reading or parsing is swallowed above, leaving regionData
        // null. In that case the list is never filled, yet the sheet still opens.
        picker.regionData = regionData;
        if (regionData != null) {
            picker.showProvinces();
        }
        picker.dialog.show();
    }

    @Override
    public final void initView() {
        // setContentView must come first, because every findViewById below looks up views in this
        // layout.
        setContentView(R.layout.activity_add_address);
        setupToolbarInsets(findViewById(R.id.top_bar), 56);

        rootLayout = findViewById(R.id.root_layout);
        topBar = findViewById(R.id.top_bar);
        footer = findViewById(R.id.footer);
        applyBottomInsets(footer);
        backButton = findViewById(R.id.btn_back);
        titleText = findViewById(R.id.tv_title);
        smartCard = findViewById(R.id.card_smart);
        smartTitle = findViewById(R.id.tv_smart_title);
        pasteButton = findViewById(R.id.btn_paste);
        smartInput = findViewById(R.id.et_smart_input);
        nameLayout = findViewById(R.id.til_name);
        phoneLayout = findViewById(R.id.til_phone);
        regionLayout = findViewById(R.id.til_region);
        detailLayout = findViewById(R.id.til_detail);
        nameInput = findViewById(R.id.et_name);
        phoneInput = findViewById(R.id.et_phone);
        regionInput = findViewById(R.id.tv_region);
        regionContainer = findViewById(R.id.layout_region);
        regionArrow = findViewById(R.id.iv_region_arrow);
        detailInput = findViewById(R.id.et_detail);
        divider1 = findViewById(R.id.divider_1);
        divider2 = findViewById(R.id.divider_2);
        divider3 = findViewById(R.id.divider_3);
        defaultLabel = findViewById(R.id.label_default);
        defaultSwitch = findViewById(R.id.switch_default);
        saveButton = findViewById(R.id.btn_save);
        brandText = findViewById(R.id.tv_brand);
        brandSubText = findViewById(R.id.tv_brand_sub);

        // 读取编辑数据
        editMode = getIntent().getBooleanExtra("edit_mode", false);
        addressId = getIntent().getLongExtra("address_id", -1);
        if (editMode) {
            titleText.setText(R.string.shop_address_edit_title);
            Intent intent = getIntent();
            nameInput.setText(intent.getStringExtra("receiver_name"));
            phoneInput.setText(intent.getStringExtra("receiver_phone"));
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            district = intent.getStringExtra("district");
            // The region text is built only when province is non-empty, joining parts with single
            // spaces and skipping empty ones. Province A, empty city and district C gives "A C".
            // An empty province leaves the field untouched even if city or district were passed.
            if (!TextUtils.isEmpty(province)) {
                String regionText = province;
                if (!TextUtils.isEmpty(city))
                    regionText += " " + city;
                if (!TextUtils.isEmpty(district))
                    regionText += " " + district;
                regionInput.setText(regionText);
            }
            detailInput.setText(intent.getStringExtra("detail_address"));
            defaultSwitch.setChecked(intent.getBooleanExtra("is_default", false));
        }

        // The number passed with this activity selects which action the shared listener class
        // runs; the back button uses 0.
        backButton.setOnClickListener(new AddAddressClickListener(this, 0));

        // 点击地区选择器
        AddAddressClickListener regionClickListener = new AddAddressClickListener(this, 1);
        // One listener instance is shared by the container, the layout, the field and the arrow,
        // so a tap on any part of the region row triggers the same action.
        regionContainer.setOnClickListener(regionClickListener);
        regionLayout.setOnClickListener(regionClickListener);
        regionInput.setOnClickListener(regionClickListener);
        regionArrow.setOnClickListener(regionClickListener);

        // region输入框触摸监听
        regionInput.setOnTouchListener(new ScreenTouchListener(1, this));

        saveButton.setOnClickListener(new AddAddressClickListener(this, 2));

        pasteButton.setOnClickListener(new AddAddressClickListener(this, 3));

        // Runs last because it dereferences every view field bound above.
        applyTheme();
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repaints on every resume, so a palette change made while another screen was in front is
        // picked up.
        applyTheme();
    }
}
