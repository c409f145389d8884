/*
 * Holds Compose helpers for mall screens: two card composables that each draw a white rounded
 * surface around a content block, plus plain helpers that pick a product's title and lowest price
 * label, build text annotations and validate a captcha configuration. Each card function remembers
 * one SharedEventFlow per call site and hands the same instance to both the clickable modifier and
 * the content block. The plain helpers share no state and can be called in any order.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import com.obvato.android.auth.CaptchaConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CardHelpers {
    /**
     * Built once during class initialization; each pairs a fixed group key with a content switch
     * selected by its integer case, so every use refers to the same lambda instance.
     */
    public static final ComposableLambda10 composableLambda11;
    public static final ComposableLambda10 composableLambda12;
    public static final ComposableLambda10 composableLambda13;
    public static final ComposableLambda10 composableLambda14;
    public static final ComposableLambda10 composableLambda15;
    public static final ComposableLambda10 composableLambda4;
    public static final ComposableLambda10 composableLambda5;

    static {
        ComposableContentSwitch contentSwitch11 = new ComposableContentSwitch(11);
        composableLambda11 = new ComposableLambda10(137112290, false, contentSwitch11);
        ComposableContentSwitch contentSwitch12 = new ComposableContentSwitch(12);
        composableLambda12 = new ComposableLambda10(737489383, false, contentSwitch12);
        ComposableContentSwitch contentSwitch13 = new ComposableContentSwitch(13);
        composableLambda13 = new ComposableLambda10(-1110295157, false, contentSwitch13);
        ComposableContentSwitch contentSwitch14 = new ComposableContentSwitch(14);
        composableLambda14 = new ComposableLambda10(-189735135, false, contentSwitch14);
        ComposableContentSwitch contentSwitch15 = new ComposableContentSwitch(15);
        composableLambda15 = new ComposableLambda10(-2120236961, false, contentSwitch15);
        ContentSwitchLambda slotFiller4 = new ContentSwitchLambda(4);
        composableLambda4 = new ComposableLambda10(976836346, false, slotFiller4);
        ContentSwitchLambda slotFiller5 = new ContentSwitchLambda(5);
        composableLambda5 = new ComposableLambda10(-2135898215, false, slotFiller5);
    }

    public static final void drawBanner(SelectionState bannerBaseUrl, CacheOwner bannerUrl, boolean onBannerClick, Modifier modifier, Supplier onBannerDismiss, Composer composer, int i) {
        // A null bannerUrl or onBannerDismiss throws NullPointerException here, before any
        // composition group starts.
        bannerUrl.getClass();
        onBannerDismiss.getClass();
        composer.startRestartGroup(1666629560);
        // Each parameter gets three bits starting at bit 0, 3, 6, 9 and 12: 4, 32, 256, 2048 or
        // 16384 when Compose reports it changed, and 2, 16, 128, 1024 or 8192 when it is the same.
        int $dirty = i | (composer.changedInstance(bannerBaseUrl) ? 4 : 2) | (composer.changedInstance(bannerUrl) ? 32 : 16) | (composer.changed(onBannerClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onBannerDismiss) ? 16384 : 8192);
        int $dirty2 = $dirty;
        // 9363 keeps bit 0 and every same-bit; the body runs unless all five parameters are the
        // same and bit 0 is clear, so a dirty value of exactly 9362 skips.
        if (!composer.shouldExecute(1 & $dirty2, ($dirty2 & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            Object value$iv = composer.rememberedValue();
            // sharedCache marks an empty slot, so the flow is created only on first composition
            // and reused on recomposition.
            if (value$iv == SharedCacheHolder.sharedCache) {
                value$iv = StringUtil.rememberDefault(composer);
            }
            SharedEventFlow defaultShadowColor = (SharedEventFlow) value$iv;
            SurfaceFactory.create(PaymentScreens.withFlaggedModifier(modifier, defaultShadowColor, onBannerClick), CornerShapes.cornerRadius(10.0f), Color2.White, 0L, 0.0f, 0.0f, null, ComposeSupport2.rememberLambda(209826045, new ComposableBlock(defaultShadowColor, bannerBaseUrl, onBannerDismiss, bannerUrl, 24), composer), composer, 12583296, 120);
        }
        // A non-null scope gets a callback that reruns this function with the original flags i,
        // not the computed dirty value.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeContentLambda(bannerBaseUrl, bannerUrl, onBannerClick, modifier, onBannerDismiss, i, 9);
        }
    }

    /**
     * Follows drawBanner's flag, skip, remember and restart steps; only the content block variant,
     * the restart variant and the mall_product_card label on the modifier differ.
     */
    public static final void drawMallProductCard(ProductDto product, AppSettings appSettings, boolean onProductCardClick, Modifier modifier, Supplier onShowcaseClick, Composer composer, int i) {
        product.getClass();
        appSettings.getClass();
        onShowcaseClick.getClass();
        composer.startRestartGroup(-1452166038);
        int $dirty = i | (composer.changedInstance(product) ? 4 : 2) | (composer.changedInstance(appSettings) ? 32 : 16) | (composer.changed(onProductCardClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onShowcaseClick) ? 16384 : 8192);
        int $dirty2 = $dirty;
        if (!composer.shouldExecute(1 & $dirty2, ($dirty2 & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            Object value$iv = composer.rememberedValue();
            if (value$iv == SharedCacheHolder.sharedCache) {
                value$iv = StringUtil.rememberDefault(composer);
            }
            SharedEventFlow defaultShadowColor = (SharedEventFlow) value$iv;
            SurfaceFactory.create(TimeFormatUtils.withLabel(PaymentScreens.withFlaggedModifier(modifier, defaultShadowColor, onProductCardClick), "mall_product_card"), CornerShapes.cornerRadius(10.0f), Color2.White, 0L, 0.0f, 0.0f, null, ComposeSupport2.rememberLambda(23728175, new ComposableBlock(defaultShadowColor, product, onShowcaseClick, appSettings, 23), composer), composer, 12583296, 120);
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeContentLambda(product, appSettings, onProductCardClick, modifier, onShowcaseClick, i, 8);
        }
    }

    /**
     * Explicit strings take priority: a non-empty queue is copied to a list and the range is
     * ignored. Otherwise a range that is not collapsed yields one span, e.g. start 2 and end 5
     * give a single span over 2 to 5; null or collapsed input gives the empty list.
     */
    public static final List buildAnnotations(TextRange textRange, PendingQueue accessibilityStrings) {
        if (accessibilityStrings != null && accessibilityStrings.size != 0) {
            return CollectionUtils.toList(accessibilityStrings.items());
        }
        if (textRange != null) {
            long packed = textRange.packed;
            if (!TextRange.isCollapsed(packed)) {
                // A non-empty range is marked with a single underlined span
                return MembershipOrderUiKt.singletonListOf(new AnnotatedSpan(new DefaultTextStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 61439), TextRange.getStart(packed), TextRange.getEnd(packed)));
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns null when the label has no layout range; otherwise the range is wrapped with a false
     * flag and paired with the full text length.
     */
    public static final ParagraphStyle2 toLayoutRange(DateLabel dateLabel) {
        LayoutRange layoutRange = dateLabel.layoutRange;
        if (layoutRange != null) {
            return new ParagraphStyle2(new LayoutRange(layoutRange, false), dateLabel.text.length());
        }
        return null;
    }

    /**
     * Case-sensitive match on the type string; a null type yields false.
     */
    public static final boolean isShowcase(ProductDto productDto) {
        productDto.getClass();
        return Objects2.nullSafeEquals(productDto.getType(), "SHOWCASE");
    }

    /**
     * Picks the option whose price value is smallest as a BigDecimal and returns that price's
     * name, or null when there are no options.
     */
    public static final String lowestPriceLabel(ProductDto productDto) {
        productDto.getClass();
        Iterable options = productDto.getOptions();
        ArrayList prices = new ArrayList<>(MembershipOrderUiKt.sizeHint(options));
        for (MallOption option : (Iterable<MallOption>) options) {
            prices.add(option.getPrice());
        }
        Iterator it = prices.iterator();
        Object lowestItem;
        if (!it.hasNext()) {
            lowestItem = null;
        } else {
            lowestItem = it.next();
            // With a single price the loop never runs and that price wins without being parsed.
            if (it.hasNext()) {
                MallPrice first = (MallPrice) lowestItem;
                Object parsed;
                try {
                    parsed = new BigDecimal(first.getValue());
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                // Prices that cannot be parsed count as zero
                BigDecimal lowestValue = (BigDecimal) (parsed instanceof FailureResult ? BigDecimal.ZERO : parsed);
                do {
                    Object next = it.next();
                    MallPrice y = (MallPrice) next;
                    Object parsedNext;
                    try {
                        parsedNext = new BigDecimal(y.getValue());
                    } catch (Throwable e) {
                        parsedNext = new FailureResult(e);
                    }
                    if (parsedNext instanceof FailureResult) {
                        parsedNext = BigDecimal.ZERO;
                    }
                    BigDecimal value = (BigDecimal) parsedNext;
                    // Strict comparison keeps the earliest of equal prices; with values "12.5",
                    // "abc", "9" the unparseable second one counts as zero and is selected.
                    if (lowestValue.compareTo(value) > 0) {
                        lowestItem = next;
                        lowestValue = value;
                    }
                } while (it.hasNext());
            }
        }
        MallPrice lowest = (MallPrice) lowestItem;
        if (lowest == null) {
            return null;
        }
        String name = lowest.getName();
        ArrayList values = new ArrayList<>(MembershipOrderUiKt.sizeHint(prices));
        int size = prices.size();
        int i = 0;
        while (i < size) {
            Object item = prices.get(i);
            i++;
            values.add(((MallPrice) item).getValue());
        }
        // The suffix is added only when the raw value strings differ, so "9" and "9.0" count as
        // two distinct values even though they parse equal.
        return name.concat(TextUtils3.countDistinct(values) > 1 ? " 起" : "");
    }

    /**
     * Prefers the first option's label; when there is no option or its label is null, falls back
     * to the name of the first item in the report.
     */
    public static final String firstTitle(ProductDto productDto) {
        productDto.getClass();
        MallOption it = (MallOption) CollectionUtils.firstOrNull(productDto.getOptions());
        String label;
        if (it == null || (label = it.getLabel()) == null) {
            ReportForm it2 = productDto.getReport();
            if (it2 != null) {
                List list = it2.getItems();
                if (list != null) {
                    ReportItem it3 = (ReportItem) CollectionUtils.firstOrNull(list);
                    if (it3 != null) {
                        label = it3.getName();
                    } else {
                        label = null;
                    }
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
        }
        // A blank result, such as "  ", is returned as null.
        return (label == null || Strings.isBlank(label)) ? null : label;
    }

    /**
     * Returns normally only for a fully valid configuration; a mock provider throws MOCK before
     * any other check, and every other failure throws INVALID_CONFIG.
     */
    public static void validateCaptchaConfig(CaptchaConfig captchaConfig) throws ErrorCodeException {
        boolean z;
        captchaConfig.getClass();
        if (Objects2.nullSafeEquals(captchaConfig.getProvider(), "mock")) {
            throw new ErrorCodeException(CaptchaErrorCode.MOCK);
        }
        boolean z2 = true;
        // Only the aliyun provider in a supported region with a well-formed prefix is accepted
        if (!Objects2.nullSafeEquals(captchaConfig.getProvider(), "aliyun") || !ArrayUtils.asList(new String[]{"cn", "sgp"}).contains(captchaConfig.getRegion())) {
            z = false;
        } else {
            String prefix = captchaConfig.getPrefix();
            // The prefix must be 1 to 63 letters, digits or hyphens and may neither start nor end
            // with a hyphen, so "a-1" passes and "-a" fails.
            z = StringUtil.matchesPattern("[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?", prefix, prefix);
        }
        if (z) {
            String sceneId = captchaConfig.getSceneId();
            if (!Strings.isBlank(sceneId) && captchaConfig.getSceneId().length() <= 128) {
                String sceneIdChars = captchaConfig.getSceneId();
                // z2 starts true and is cleared only when the scan reaches the end with no ISO
                // control character; a scene id like "ab\n" leaves it true and falls through to
                // the throw.
                int i = 0;
                while (true) {
                    if (i >= sceneIdChars.length()) {
                        z2 = false;
                        break;
                    }
                    if (Character.isISOControl(sceneIdChars.charAt(i))) {
                        break;
                    }
                    i++;
                }
                if (!z2) {
                    return;
                }
            }
        }
        throw new ErrorCodeException(CaptchaErrorCode.INVALID_CONFIG);
    }
}
