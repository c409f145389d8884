/*
 * Compose UI for attaching merchant images, plus URL helpers for merchant image paths.
 * showImagePicker stacks an optional header row (title, image count over 9, manage button) above
 * the picker content; showSelectedImage loads one photo's bitmap into a rounded box and falls back
 * to its index as text; showStatusBanner wraps a banner in a panel. Each composable folds
 * per-parameter change bits into a mask and builds content only when W returns true for a
 * condition derived from it, calling Z otherwise; it then hands a lambda holding its original
 * arguments to the handle from v. buildImageUrl and its flag-driven variant assemble paths with
 * every id URL-encoded.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.graphics.Bitmap;

import java.net.URLEncoder;
import java.util.List;

public abstract class MerchantImageUi {
    /**
     * Built once at class load from HealthActionLambda(18), wrapped in a ComposableLambda10 with a
     * fixed key, and then shared rather than rebuilt on each call.
     */
    public static final ComposableLambda10 sharedSpec;
    
    static {
        HealthActionLambda action = new HealthActionLambda(18);
        sharedSpec = new ComposableLambda10(-701072338, false, action);
    }

    /**
     * changed packs three bits per parameter after bit 0, in declaration order: images 0xE,
     * enabled 0x70, showBadge 0x380, readOnly 0x1C00, onAdd 0xE000, onRemove 0x70000, onManage
     * 0x380000. Only slots the caller left at zero are filled below. Each gets the higher bit of
     * its pair when the composer check returns true and the lower bit otherwise (4 or 2 for
     * images, 32 or 16 for enabled).
     */
    public static final void showImagePicker(List images, boolean enabled, boolean showBadge, boolean readOnly, lx2 onAdd, ValueCallback onRemove, lx2 onManage, Composer composer, int changed) {
        images.getClass();
        onAdd.getClass();
        onRemove.getClass();
        onManage.getClass();
        composer.g0(1878282014);
        // Record which parameters changed since the last composition.
        int bits;
        if ((changed & 6) == 0) {
            bits = (composer.i(images) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.h(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.h(showBadge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bits |= composer.h(readOnly) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.i(onAdd) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            bits |= composer.i(onRemove) ? 131072 : 65536;
        }
        int mask;
        if ((0x180000 & changed) == 0) {
            mask = bits | (composer.i(onManage) ? 1048576 : 524288);
        } else {
            mask = bits;
        }
        // 0x92493 keeps bit 0 and the lower bit of each slot. 599186 is 0x92492 =
        // 2+16+128+1024+8192+65536+524288, meaning every one of the seven lower bits is set and
        // bit 0 is clear. Any other pattern, such as images reporting 4, makes the condition true.
        if (composer.W(mask & 1, (mask & 0x92493) != 599186)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = AnimationSpecs2.fraction(modifier, 1.0f);
            cu scope2 = new cu(2);
            uy spacedAlignment = new uy(8.0f, true, scope2);
            MeasurePolicy measurePolicy = Layout2.measureLayout(spacedAlignment, Alignments.VERTICAL_TOP, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState scope = composer.m();
            Modifier rootModifier = ComposeRememberHelper.resolve(composer, fullWidth);

            DefaultsHolder4.DEFAULT_VALUE.getClass();

            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor creator = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.l(creator);
            } else {
                composer.r0();
            }
            NodeSetter measureKey = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(measureKey, composer, measurePolicy);
            NodeSetter contextKey = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(contextKey, composer, scope);
            Integer boxedKey = compositeKeyHash;
            NodeSetter hashKey = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(hashKey, composer, boxedKey);
            ComposeNodeSetter.initialize(composer);
            NodeSetter modifierKey = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(modifierKey, composer, rootModifier);

            // With readOnly on and an empty list, the header row is omitted and only an empty
            // keyed group is recorded; the picker content below renders in both cases.
            if (readOnly && images.isEmpty()) {
                composer.f0(-2065266194);
                composer.q(false);
            } else {
                composer.f0(-2006228960);
                Alignment.Horizontal headerAlignment = Alignments.HORIZONTAL_CENTER;
                MeasurePolicy rowPolicy = DateFormatter2.measure(LayoutHelper.ROW_SPACING_ARRANGEMENT, headerAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                ComposeScopeState rowScope = composer.m();
                Modifier rowModifier = ComposeRememberHelper.resolve(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(creator);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.set(measureKey, composer, rowPolicy);
                ComposeNodeSetter.set(contextKey, composer, rowScope);
                StringUtil.updateNode(rowKeyHash, composer, hashKey, composer);
                ShareTextOptions rowPadding = StringUtil.withPadding(composer, rowModifier, modifierKey, 1.0f, true);
                TextStyle textStyle = TypographyTokens.titleStyle;
                String titleText = "\u56fe\u7247";
                ComposeStyles.StyledTextField(titleText, rowPadding, TypographyTokens.titleFontSize, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 12582912, 131064);

                String countText = HashUtils.formatIntString(images.size(), " / 9");
                TextStyle captionStyle = TypographyTokens.displayStyle;
                ComposeStyles.StyledTextField(countText, null, TypographyTokens.labelFontSize, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912, 131066);

                String manageLabel;
                if (!readOnly && !images.isEmpty()) {
                    composer.f0(-643164012);
                    // Forwards change bits to DialogButton. mask << 6 & 0x1C00 moves enabled's
                    // slot (0x70) up to 0x1C00, and mask >> 15 & 0x70 moves onManage's slot
                    // (0x380000) down to 0x70; 0x186 supplies fixed bits for the remaining
                    // parameters.
                    int pickerFlags = 0x186 | (mask << 6 & 0x1c00);
                    manageLabel = "\u7ba1\u7406";
                    int manageModifierFlags = mask >> 15 & 0x70;
                    Modifier manageModifier = TimeFormatUtils.withLabel(modifier, "composer_manage_images");
                    CommunityComposablesKt.DialogButton(manageModifierFlags | pickerFlags, 0, onManage, composer, manageModifier, manageLabel, enabled);
                } else {
                    composer.f0(-645188529);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            Modifier pickerModifier = AnimationSpecs2.fraction(modifier, 1.0f);
            LayoutHelper.SpacedContainer(pickerModifier, null, ComposableLambdas.rememberLambda(-707192342, new ImagePickerContent(images, readOnly, enabled, onAdd, onRemove, showBadge), composer), composer, 3078, 6);
            composer.q(true);
        } else {
            composer.Z();
        }

        // The callback gets all seven arguments and the caller's original changed value, not the
        // computed mask, so a later run starts from the same inputs.
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new ParamBindingLambda(images, enabled, showBadge, readOnly, onAdd, onRemove, onManage, changed);
        }
    }

    /**
     * Uses the same slot layout as showImagePicker for four parameters: kind at 0xE, checked by
     * its ordinal so only the enum position counts; state at 0x70; actions at 0x380; onClick at
     * 0x1C00. 1170 is 2+16+128+1024.
     */
    public static final void showStatusBanner(BannerKind kind, CommunityComposerState state, CommunityComposerActions actions, Supplier onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.g0(1001877613);
        int bits;
        if ((changed & 6) == 0) {
            bits = (composer.e(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.g(actions) ? 256 : 128;
        }
        int mask;
        if ((changed & 0xc00) == 0) {
            mask = bits | (composer.i(onClick) ? 2048 : 1024);
        } else {
            mask = bits;
        }
        if (composer.W(mask & 1, (mask & 0x493) != 1170)) {
            boolean actionsEnabled = false;
            // Banner actions are enabled only when state is not busy, not submitting and not
            // previewing; any one of the three disables them.
            if (!state.busy && !state.submitting && !state.previewing) {
                actionsEnabled = true;
            }
            BannerRenderer styledText = new BannerRenderer(kind, state, actionsEnabled, actions, onClick);
            // (mask >> 9) & 0xE moves onClick's slot from 0x1C00 down to 0xE, the slot of
            // PanelRenderer's first argument, which is onClick; 0x30 is a fixed value for the
            // second.
            PanelRenderer.render(onClick, ComposableLambdas.rememberLambda(1212125352, styledText, composer), composer, 0x30 | ((mask >> 9) & 0xe));
        } else {
            composer.Z();
        }

        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new ComposeLambda3(changed, 2, onClick, kind, state, actions);
        }
    }

    /**
     * Caller bits are not checked first here: the photo and index results are always ORed in, and
     * modifier contributes only what the caller placed in 0x380. 146 is 2+16+128, so the condition
     * is false only when photo and index give their lower bits, the caller set 0x80 and bit 0 is
     * clear.
     */
    public static final void showSelectedImage(RequestContext photo, int index, Modifier modifier, Composer composer, int changed) {
        composer.g0(317869171);
        int bits = changed | (composer.i(photo) ? 4 : 2) | (composer.e(index) ? 32 : 16);
        if (composer.W(bits & 1, (bits & 0x93) != 146)) {
            String uri = photo.uri;
            byte[] bytes = photo.bytes;

            // The loader in this slot is kept until i(photo) returns true or the slot holds
            // SharedCacheHolder.sharedCache; in either case a new CoroutineTask2 for this photo
            // replaces it through o0.
            Object key = photo;
            boolean needsReset = composer.i(key);
            Object cached = composer.T();
            Unit result = null;
            if (needsReset || cached == SharedCacheHolder.sharedCache) {
                cached = new CoroutineTask2(photo, null, 26);
                composer.o0(cached);
            }
            BinaryOperation load = (BinaryOperation) cached;
            ValueProvider3 image = ImageStateFactory.rememberImage(null, uri, bytes, load, composer, 6);

            Modifier roundedModifier = BackgroundModifiers.withBrushBackground(modifier, CornerShapes.cornerRadius(12.0f));
            Modifier background = OnboardingUtils.withBackground(roundedModifier, TypographyTokens.displayFontSize, EmptyStyle.NONE);

            MeasurePolicy brushSpec = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState scope = composer.m();
            Modifier contentModifier = ComposeRememberHelper.resolve(composer, background);

            DefaultsHolder4.DEFAULT_VALUE.getClass();

            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, brushSpec);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope);
            Integer boxedKey = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, boxedKey);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, contentModifier);

            Object imageValue = image.getValue();
            Bitmap bitmap = (Bitmap) imageValue;
            // result is assigned only in the bitmap branch, so the fallback text below runs
            // exactly when image yields no Bitmap. The image description joins index with a fixed
            // label.
            if (bitmap == null) {
                composer.f0(-1137860164);
                composer.q(false);
            } else {
                composer.f0(-1137860163);
                ContentFactory factory = new ContentFactory(bitmap);
                String description = Strings.concatWithInt(index, "\u5df2\u9009\u56fe\u7247");
                Modifier fillModifier = AnimationSpecs2.fractionOf(EmptyModifier.INSTANCE, 1.0f);
                ImageBox.draw(factory, description, fillModifier, Alignment2.DEFAULT, composer, 24960, 232);
                composer.q(false);
                result = Unit.INSTANCE;
            }
            // Without a decoded bitmap, show the index as text instead.
            if (result == null) {
                composer.f0(-1137737961);
                String text = String.valueOf(index);
                TextStyle bodyStyle = TypographyTokens.bodyStyle;
                ComposeStyles.StyledTextField(text, null, TypographyTokens.labelFontSize, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                composer.q(false);
            } else {
                composer.f0(-452347313);
                composer.q(false);
            }

            composer.q(true);
        } else {
            composer.Z();
        }

        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new DelegatingFunction(photo, index, modifier, changed);
        }
    }

    /**
     * Returns null for a null or blank imageId. Without storeId the resource is "carousel" and
     * offerId is ignored. With storeId, the resource is built from "stores/", the encoded store
     * and, when offerId is present, "/offers/" plus the encoded offer. These pieces are joined
     * with the prefix, "/images/", the encoded image id and the thumbnail flag.
     */
    public static final String buildImageUrl(String imageId, String storeId, String offerId, boolean thumbnail) {
        if (imageId != null && !Strings.isBlank(imageId)) {
            String base;
            String resource;
            if (storeId == null) {
                resource = "carousel";
            } else {
                String encoded = encodePathSegment(storeId);
                String offerSegment;
                if (offerId != null) {
                    String encodedOffer = encodePathSegment(offerId);
                    offerSegment = "/offers/".concat(encodedOffer);
                } else {
                    offerSegment = "";
                }
                resource = Strings.concat3("stores/", encoded, offerSegment);
            }
            base = encodePathSegment(imageId);

            return HashUtil.concatPath(
                "api/v1/public/merchant/",
                resource,
                "/images/",
                base,
                "?thumbnail="
            ).append(thumbnail).toString();
        }
        return null;
    }

    /**
     * Bits of flags override arguments: 2 drops storeId, 4 drops offerId, and 8 forces thumbnail
     * to true. For example, flags 6 clears both ids and yields the carousel resource, and flags 8
     * with thumbnail false still requests a thumbnail.
     */
    public static String buildImageUrlWithDefaults(String imageId, String storeId, boolean thumbnail, int flags, String offerId) {
        String store = (flags & 2) != 0 ? null : storeId;
        String offer = (flags & 4) != 0 ? null : offerId;

        if ((flags & 8) != 0) {
            return buildImageUrl(imageId, store, offer, true);
        }
        return buildImageUrl(imageId, store, offer, thumbnail);
    }

    /**
     * URLEncoder turns a space into "+", so "a b" becomes "a+b", and the replace then swaps each
     * "+" for "%20". A literal plus in the input is already encoded as "%2B", so only plus signs
     * that came from spaces are swapped. UTF-8 is a charset every Java platform must support.
     */
    public static final String encodePathSegment(String value) {
        try {
            String encoded = URLEncoder.encode(value, "UTF-8");
            encoded.getClass();
            return StringExtensionsKt.replace(encoded, "+", "%20");
        } catch (Throwable diagnostics) {
            throw rethrow(diagnostics);
        }
    }

    public static final Pair2 pairOf(Object first, Object second) {
        return new Pair2(first, second);
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged even when it is a
     * checked exception. The RuntimeException return type only lets callers write throw
     * rethrow(...); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
