/*
 * Runs a compose screen for a community post whose kind comes from the "post_type" intent extra:
 * text with images, a question, or a video. Zone chips, tag chips and the practice fields are
 * built in code and read back from shared fields: selectedZone picks the zone and its preset tags,
 * and the tags set holds every checked or typed tag. Chips are rebuilt from that state whenever
 * the zone changes, and updateSubmitButton decides when the submit button is usable. The submit
 * methods copy content, zone, tags, media and practice fields into a CreatePostRequest and pass it
 * to CommunityRepository.createPost. initView must run first, because binding stays null until it
 * does.
 */
package com.obvato.timelandapp.ui.community;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.chip.Chip;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.remote.request.CreatePostRequest;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.SearchTextWatcher;
import com.obvato.timelandapp.util.CommentEditorActionListener;
import com.obvato.timelandapp.util.UiHelper;

import java.util.ArrayList;
import java.util.HashSet;

import databinding.ActivityCreatePostBinding;

public class CreatePostActivity extends BaseActivity {

    private static final String TAG = "CreatePostActivity";

    /**
     * Index into zoneTypes that names the PRACTICE zone, the same value selectedZone starts with.
     */
    public static final int DEFAULT_ZONE = 0;

    public ActivityCreatePostBinding binding;
    public CommunityRepository communityRepository;
    public FileRepository fileRepository;
    public MediaGridAdapter mediaAdapter;

    /**
     * Position of the chosen zone chip, also used to index zoneTypes and to pick presets in
     * populateTagChips; it must stay in 0 to 2, or zoneTypes[selectedZone] throws when a post is
     * submitted.
     */
    public int selectedZone = 0;
    public String postType;

    /**
     * The order here must match the order of the zone labels passed to setupZoneChips and the
     * cases in populateTagChips, since all three share one index.
     */
    public final String[] zoneTypes = {"PRACTICE", "RESULTS", "QA"};

    /**
     * Holds tag text without the leading "#", for both checked preset chips and typed custom tags,
     * so the size check in addCustomTag counts both kinds: with four presets checked, only one
     * custom tag can still be typed.
     */
    public final HashSet<String> tags = new HashSet<>();

    // Video upload state
    public Uri videoUri;
    /**
     * Sent unchanged in submitVideoPost; the remove-video button clears it together with videoUri
     * and videoCoverUrl.
     */
    public String videoUrl;
    @Nullable
    public String videoCoverUrl;
    @Nullable
    public Bitmap coverBitmap;

    /**
     * Both launchers are registered while the activity is being constructed, as the Activity
     * Result API requires before the activity reaches STARTED; they share one callback class and
     * differ only in the int passed to it.
     */
    private final ActivityResultLauncher<Intent> pickImagesLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new MediaPickResultCallback(this, 0));

    private final ActivityResultLauncher<Intent> pickVideoLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new MediaPickResultCallback(this, 1));

    @Override
    public final void initView() {
        // Everything below and every later method reads binding, which is why applyTheme and
        // onResume check it for null.
        binding = ActivityCreatePostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbarInsets(findViewById(R.id.toolbar), 56);

        communityRepository = CommunityRepository.getInstance();
        fileRepository = FileRepository.getInstance();

        // Get post type from intent
        postType = getIntent().getStringExtra("post_type");
        // A missing extra is treated as a text-and-image post.
        if (postType == null) postType = "TEXT_IMAGE";

        // Set toolbar title based on post type
        String toolbarTitle;
        // Any value not listed gets the text-post title, but postType keeps that value and is sent
        // as-is in the request.
        switch (postType) {
            case "QUESTION":
                toolbarTitle = getString(R.string.community_ask);
                break;
            case "VIDEO":
                toolbarTitle = getString(R.string.community_post_video);
                break;
            case "TEXT_IMAGE":
            default:
                toolbarTitle = getString(R.string.community_post_text);
                break;
        }
        binding.tvToolbarTitle.setText(toolbarTitle);

        // Close button
        binding.ivClose.setOnClickListener(v -> onBackPressed());

        // Submit button
        binding.btnSubmit.setOnClickListener(new CreatePostClickListener(this, 2));
        // The button starts disabled and half transparent; only updateSubmitButton turns it on,
        // once the content and video rules are met.
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setAlpha(0.5f);

        // Zone chips
        setupZoneChips(new String[]{
                getString(R.string.community_zone_practice),
                getString(R.string.community_zone_results),
                getString(R.string.community_zone_qa)
        });

        // Image grid: only for non-VIDEO types
        if ("VIDEO".equals(postType)) {
            // In VIDEO mode mediaAdapter is never created and stays null, so any code that touches
            // it must first rule out a video post.
            binding.rvImages.setVisibility(View.GONE);
        } else {
            mediaAdapter = new MediaGridAdapter(5);
            mediaAdapter.onAddClickListener = () -> launchImagePicker(this);
            // Images are laid out three per row.
            binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
            binding.rvImages.setAdapter(mediaAdapter);
            binding.rvImages.setNestedScrollingEnabled(false);
        }

        // Video section: only for VIDEO type
        boolean isVideo = "VIDEO".equals(postType);
        binding.layoutVideoSection.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            binding.layoutVideoPicker.setOnClickListener(v -> launchVideoPicker(this));
            // Clearing videoUri makes updateSubmitButton disable submit again for a video post,
            // and the add panel takes the preview's place.
            binding.btnRemoveVideo.setOnClickListener(v -> {
                videoUri = null;
                videoUrl = null;
                videoCoverUrl = null;
                binding.layoutVideoAdd.setVisibility(View.VISIBLE);
                binding.layoutVideoPreview.setVisibility(View.GONE);
                updateSubmitButton();
            });
        }

        // Setup tags
        populateTagChips();
        // Preset chips are built before the custom-tag input is wired, so the chip group already
        // holds the current zone's tags.
        setupTagInput();

        // Text watcher for enable/disable submit button
        binding.etContent.addTextChangedListener(new SearchTextWatcher(this, 3));

        // onResume calls this again so palette changes made while the screen was paused are shown.
        applyTheme();
    }

    @Override
    public final void initData() {
        // No data to load initially
    }

    /**
     * Clears and rebuilds every zone chip on each call; the chosen zone is shown only by styling,
     * because the chips are not checkable.
     */
    public final void setupZoneChips(String[] zones) {
        binding.layoutZoneChips.removeAllViews();
        ThemePalette palette = ThemeManager.getCurrentPalette(this);

        for (int i = 0; i < zones.length; i++) {
            com.google.android.material.chip.Chip chip = new com.google.android.material.chip.Chip(this);
            chip.setText(zones[i]);
            chip.setCheckable(false);
            chip.setCheckedIconVisible(false);
            chip.setChipIconVisible(false);
            chip.setChipStartPadding(dpToPx(12));
            chip.setChipEndPadding(dpToPx(12));
            chip.setChipMinHeight(dpToPx(32));
            chip.setChipCornerRadius(dpToPx(16));
            chip.setTextSize(12f);

            // The chosen chip is filled with the primary color and has no stroke; the others are
            // transparent with a 1 dp divider-colored outline, the density giving one dp in
            // pixels.
            if (i == selectedZone) {
                chip.setChipBackgroundColor(ColorStateList.valueOf(palette.getPrimaryColor()));
                chip.setTextColor(ContextCompat.getColor(this, R.color.text_on_primary));
                chip.setChipStrokeWidth(0f);
            } else {
                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.transparent)));
                chip.setTextColor(palette.getTextSecondaryColor());
                chip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.divider)));
                chip.setChipStrokeWidth(getResources().getDisplayMetrics().density);
            }

            // The loop variable is copied into a final local so the click lambda can capture it.
            final int index = i;
            chip.setOnClickListener(v -> {
                selectedZone = index;
                // Rebuilding with the same label array restyles every chip for the new selection.
                setupZoneChips(zones);
                // Tags checked in the old zone stay in the set, so after a switch they come back
                // as closeable custom chips: an energy-course tag checked under PRACTICE shows
                // with a close icon under RESULTS.
                populateTagChips();

                // Show/hide practice detail fields
                boolean isPractice2 = (index == 0);
                binding.layoutPracticeFields.setVisibility(isPractice2 ? View.VISIBLE : View.GONE);
            });

            binding.layoutZoneChips.addView(chip);
        }

        // Matches the click handler so the practice fields are right on the first build; the
        // submit methods read them only for zone 0.
        binding.layoutPracticeFields.setVisibility(selectedZone == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the tag chips from scratch: the current zone's four presets first, then every entry
     * in tags that is not one of those presets.
     */
    public final void populateTagChips() {
        binding.chipGroupTags.removeAllViews();

        // Preset tags based on zone
        String[] presetTags;
        switch (selectedZone) {
            case 0: // PRACTICE
                presetTags = new String[]{
                        getString(R.string.tag_energy_course),
                        getString(R.string.tag_diet_course),
                        getString(R.string.tag_sleep_course),
                        getString(R.string.tag_nad_guide)
                };
                break;
            case 1: // RESULTS
                presetTags = new String[]{
                        getString(R.string.tag_energy_boost),
                        getString(R.string.tag_skin_firming),
                        getString(R.string.tag_sleep_improve),
                        getString(R.string.tag_fitness_boost)
                };
                break;
            case 2: // QA
                presetTags = new String[]{
                        getString(R.string.tag_product_combo),
                        getString(R.string.tag_usage_method),
                        getString(R.string.tag_side_effects),
                        getString(R.string.tag_effect_eval)
                };
                break;
            default:
                presetTags = new String[0];
        }

        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primaryColor = palette.getPrimaryColor();

        // Presets show unchecked unless their text is already in tags; addTagChip decides that.
        for (String tagText : presetTags) {
            addTagChip(tagText, primaryColor, false);
        }

        // Also add any custom tags the user already added
        for (String customTag : tags) {
            // Check if this tag is already in the preset list
            boolean isPreset = false;
            // Exact, case-sensitive string comparison, so a typed tag that differs from a preset
            // only in case is shown as a second, custom chip.
            for (String presetTag : presetTags) {
                if (presetTag.equals(customTag)) {
                    isPreset = true;
                    break;
                }
            }
            if (!isPreset) {
                addTagChip(customTag, primaryColor, true);
            }
        }
    }

    private void setupTagInput() {
        binding.btnAddTag.setOnClickListener(v -> addCustomTag());

        binding.etCustomTag.setOnEditorActionListener(new CommentEditorActionListener(this, 4));
    }

    /**
     * Checks run in a set order: blank input returns silently, then the limit of five entries,
     * then duplicates. With five tags already held, even a duplicate gets the limit toast.
     */
    public final void addCustomTag() {
        String tagText = UiHelper.trimmedText(binding.etCustomTag);
        if (TextUtils.isEmpty(tagText)) {
            return;
        }

        if (tags.size() >= 5) {
            showToast(getString(R.string.create_post_tag_limit, 5));
            return;
        }

        if (tags.contains(tagText)) {
            showToast(getString(R.string.create_post_tag_exists));
            return;
        }

        // The text goes into the set before its chip is made, so addTagChip finds it there and
        // builds the chip checked.
        tags.add(tagText);

        // Add chip
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        addTagChip(tagText, palette.getPrimaryColor(), true);

        // Clear input
        binding.etCustomTag.setText("");

        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etCustomTag.getWindowToken(), 0);
        }
    }

    /**
     * Builds one checkable chip labelled "#" plus the text and keeps its checked state in step
     * with tags: checking adds the bare text, unchecking removes it.
     */
    public final void addTagChip(String tagText, int color, boolean closeable) {
        Chip chip = new Chip(this);
        chip.setText("#" + tagText);
        chip.setCheckable(true);
        chip.setCheckedIconVisible(false);
        chip.setChipCornerRadius(dpToPx(14));
        chip.setTextSize(12f);
        chip.setChipMinHeight(dpToPx(30));

        boolean alreadySelected = tags.contains(tagText);
        // The checked state is set before the listener is attached, so building a chip never adds
        // to or removes from tags.
        chip.setChecked(alreadySelected);
        styleChip(chip, alreadySelected, color);

        chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tags.add(tagText);
            } else {
                tags.remove(tagText);
            }
            styleChip(chip, isChecked, color);
        });

        // Only custom chips can be closed; closing removes the tag and this one view without
        // rebuilding the group.
        if (closeable) {
            chip.setCloseIconVisible(true);
            chip.setCloseIconTint(ColorStateList.valueOf(color));
            chip.setOnCloseIconClickListener(v -> {
                tags.remove(tagText);
                binding.chipGroupTags.removeView(chip);
            });
        }

        binding.chipGroupTags.addView(chip);
    }

    /**
     * A selected chip uses the given color with alpha 26 of 255, about 10 %, as its fill:
     * 0xFF2196F3 becomes 0x1A2196F3, with text and a 1 dp stroke in the full color.
     */
    public final void styleChip(Chip chip, boolean selected, int color) {
        if (selected) {
            chip.setChipBackgroundColor(ColorStateList.valueOf(Color.argb(26,
                    Color.red(color), Color.green(color), Color.blue(color))));
            chip.setTextColor(color);
            chip.setChipStrokeColor(ColorStateList.valueOf(color));
            chip.setChipStrokeWidth(getResources().getDisplayMetrics().density);
        } else {
            chip.setChipBackgroundColor(ColorStateList.valueOf(
                    ContextCompat.getColor(this, android.R.color.transparent)));
            chip.setTextColor(ContextCompat.getColor(this, R.color.text_secondary));
            chip.setChipStrokeColor(ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.divider)));
            chip.setChipStrokeWidth(getResources().getDisplayMetrics().density);
        }
    }

    // ===== Media & Video =====

    public static void launchImagePicker(CreatePostActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Lets the picker return several images in one result, delivered to pickImagesLauncher's
        // callback.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.pickImagesLauncher.launch(Intent.createChooser(intent, activity.getString(R.string.publish_add_images)));
    }

    public static void launchVideoPicker(CreatePostActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        // Asks for a single video; the result goes to pickVideoLauncher's callback.
        activity.pickVideoLauncher.launch(Intent.createChooser(intent, activity.getString(R.string.create_post_add_video)));
    }

    /**
     * Resolves a lowercase file extension for the given uri, first from its display name or
     * last path segment, then from its MIME type, falling back to "jpg".
     */
    public final String getFileExtension(Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            // Only content URIs are queried for a display name; a failed query is logged and the
            // code falls back to the last path segment.
            try (Cursor cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    if (columnIndex >= 0) {
                        name = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "Failed to query file display name", e);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name != null && name.contains(".")) {
            // Takes the text after the last dot, lowercased: "IMG_01.JPEG" gives "jpeg". A name
            // ending in a dot gives an empty string.
            return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        }
        String mimeType = getContentResolver().getType(uri);
        if (mimeType != null) {
            // Any video MIME type maps to "mp4", and image types are matched by substring, so
            // "image/png" gives "png".
            if (mimeType.startsWith("video/")) {
                return "mp4";
            }
            if (mimeType.contains("png")) {
                return "png";
            }
            if (mimeType.contains("webp")) {
                return "webp";
            }
            if (mimeType.contains("gif")) {
                return "gif";
            }
        }
        return "jpg";
    }

    /**
     * Submit needs at least 10 characters after trimming, so "  hello  " (5) keeps it disabled. A
     * video post also needs videoUri to be set; videoUrl is not checked.
     */
    public final void updateSubmitButton() {
        boolean hasContent = binding.etContent.getText() != null
                && binding.etContent.getText().toString().trim().length() >= 10;

        // Video mode also requires a video
        if ("VIDEO".equals(postType)) {
            hasContent = hasContent && videoUri != null;
        }

        binding.btnSubmit.setEnabled(hasContent);
        binding.btnSubmit.setAlpha(hasContent ? 1.0f : 0.5f);
    }

    // ===== Submit =====

    public final void submitImagePost(String content, ArrayList<String> imageUrls) {
        String zone = zoneTypes[selectedZone];
        CreatePostRequest request = new CreatePostRequest(postType, zone, content);

        // An empty list leaves the image field unset instead of sending an empty list; imageUrls
        // itself must not be null.
        if (!imageUrls.isEmpty()) {
            request.setImageUrls(imageUrls);
        }
        if (!tags.isEmpty()) {
            // Tags are copied into a new list, in the set's iteration order, so later chip changes
            // do not alter a request already built.
            request.setTags(new ArrayList<>(tags));
        }
        // Practice period and product are sent only for the PRACTICE zone, and only when they are
        // not blank after trimming.
        if (selectedZone == 0) {
            String period = UiHelper.trimmedText(binding.etPracticePeriod);
            String product = UiHelper.trimmedText(binding.etPracticeProduct);
            if (!period.isEmpty()) request.setPracticePeriod(period);
            if (!product.isEmpty()) request.setPracticeProduct(product);
        }

        communityRepository.createPost(request, new ImagePostCallback(this));
    }

    public final void submitVideoPost(String content) {
        String zone = zoneTypes[selectedZone];
        CreatePostRequest request = new CreatePostRequest(postType, zone, content);

        // Set without a null check, unlike the cover URL, which is added only when present.
        request.setVideoUrl(videoUrl);
        if (videoCoverUrl != null) {
            request.setVideoCoverUrl(videoCoverUrl);
        }
        if (!tags.isEmpty()) {
            request.setTags(new ArrayList<>(tags));
        }
        if (selectedZone == 0) {
            String period = UiHelper.trimmedText(binding.etPracticePeriod);
            String product = UiHelper.trimmedText(binding.etPracticeProduct);
            if (!period.isEmpty()) request.setPracticePeriod(period);
            if (!product.isEmpty()) request.setPracticeProduct(product);
        }

        communityRepository.createPost(request, new VideoPostCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The null check covers an onResume that runs before initView has created the binding.
        if (binding != null) {
            applyTheme();
        }
    }

    /**
     * Recolors only the root, title, close icon, content text and submit button; chips take their
     * colors when built, so they show a new palette only after they are rebuilt.
     */
    public final void applyTheme() {
        if (binding == null) return;
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primaryColor = palette.getPrimaryColor();

        binding.getRoot().setBackgroundColor(palette.getPageBackgroundColor());
        binding.tvToolbarTitle.setTextColor(palette.getTextPrimaryColor());
        ImageViewCompat.setImageTintList(binding.ivClose, ColorStateList.valueOf(palette.getTextPrimaryColor()));
        binding.etContent.setTextColor(palette.getTextPrimaryColor());

        // Rounded submit button background in the theme's primary color
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setShape(GradientDrawable.RECTANGLE);
        btnBg.setCornerRadius(dpToPx(17));
        btnBg.setColor(primaryColor);
        binding.btnSubmit.setBackground(btnBg);
    }
}
