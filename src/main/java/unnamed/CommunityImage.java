package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composes a community image inside a constraints-aware box. It sizes the image to the smaller of
 * the available height divided by aspectRatio and a fixed cap of 420 on tablets or 360 otherwise.
 * It adds a weight, a label and a brush background with 16-unit rounded corners. A remembered
 * click callback is then passed to AuthorAvatar together with the image url and the placeholder.
 */
public final class CommunityImage implements Function3 {

    public final Image2 imageSpec;
    public final ComposeSource placeholder;
    public final float aspectRatio;
    public final boolean isTablet;
    public final SuspendFunction1 modifier;

    public CommunityImage(final Image2 imageSpec, final ComposeSource placeholder, final float aspectRatio, final boolean isTablet, final SuspendFunction1 modifier) {
        this.imageSpec = imageSpec;
        this.placeholder = placeholder;
        this.aspectRatio = aspectRatio;
        this.isTablet = isTablet;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {

        BoxConstraintsScope scope = (BoxConstraintsScope) first;
        Composer composer = (Composer) second;
        int flags = ((Number) third).intValue();
        scope.getClass();

        // When the caller has not said whether the scope changed (bits 6 clear), the composer is
        // asked: 4 means changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }

        // If flags & 19 equals 18 (unchanged scope plus bit 16), the composer may skip this group;
        // otherwise the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // 头像图片
            Image2 imageSpec = this.imageSpec;
            String authorAvatarImageUrl = imageSpec.getUrl();

            Modifier imageModifier = SizeModifiers.weight(EmptyModifier.INSTANCE, 1.0F);

            // With maxHeight 800 and aspectRatio 2 this gives 400. A phone caps it at 360, while a
            // tablet keeps 400 because it is below 420.
            float constraintMaxHeight = scope.maxHeight() / this.aspectRatio;
            Dp constrainedHeight = new Dp(constraintMaxHeight);
            float communityImageHeightDp = this.isTablet ? 420.0F : 360.0F;
            Dp communityImageMaxHeight = new Dp(communityImageHeightDp);

            // 取较小的高度值
            Dp heightDp = constrainedHeight.compareTo(communityImageMaxHeight) > 0 ? communityImageMaxHeight : constrainedHeight;

            // 设置图片尺寸和样式
            Modifier sizedModifier = SizeModifiers.size(imageModifier, heightDp.value);
            Modifier backgroundModifier = PaymentStatusKt.withBrushBackground(TimeFormatUtils.withLabel(sizedModifier, "community_image_0"), CornerShapes.cornerRadius(16.0F));

            SuspendFunction1 onClick = this.modifier;
            // The non-short-circuit | makes both change checks run on every pass, so the composer
            // sees the same sequence of calls each time.
            boolean invalid = composer.changed(onClick) | composer.changedInstance(imageSpec);

            Object value = composer.rememberedValue();
            // The callback is rebuilt when the click handler or image spec changed, or when
            // nothing has been remembered yet (the shared sentinel value).
            if (invalid || value == SharedCacheHolder.sharedCache) {
                value = new DelegatingAction2(onClick, imageSpec, 1);
                composer.updateRememberedValue(value);
            }

            Supplier communityImageClickLambda = (Supplier) value;

            // An empty string is passed as the third argument, with 384 and 16 as the trailing
            // flags.
            CommunityComposablesKt.AuthorAvatar(authorAvatarImageUrl, this.placeholder, "", backgroundModifier,
                    false, communityImageClickLambda, composer, 384, 16);

        } else {
            composer.skipToGroupEnding();
        }

        return Unit.INSTANCE;
    }

}
