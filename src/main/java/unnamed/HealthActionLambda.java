/*
 * Serves as the body of many small composable lambdas in one class, with screenId choosing which
 * piece of UI invoke emits. invoke takes its first argument as the Composer and its second as
 * Integer change flags. Every branch makes the same gate call, shouldCompose(flags & 1, (flags &
 * 3) != 2), and calls skipToEnd when it returns false. Most branches emit content when it returns
 * true: StyledTextField labels, menuIcon and ContentFooter icons, a cached heart vector, or a
 * chevron. Every path returns Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
/**
 * screenId is the only state, set once in the constructor and read only by the switch in invoke.
 */
public final class HealthActionLambda implements BinaryOperation {
    public final int screenId;

    public HealthActionLambda(int i) {
        this.screenId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenId) {
            case 0:
                Composer composer = (Composer) obj;
                // Gate trace: obj2 = 3 gives (1, true), obj2 = 2 gives (0, false), and obj2 = 0
                // gives (0, true).
                if (composer.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Case 0 shows the fixed not-completed message, leaving every optional styling
                    // argument at null, 0 or false.
                    ComposeStyles.StyledTextField("这次没能完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                break;
            // Cases 1, 2, 13, 19 and 23 to 26, like the default branch, pass an empty text string
            // with the same defaults, so they differ from one another only by id.
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Case 3 shows the fixed prompt asking which problem the user most wants to
                    // solve, with the same defaults as case 0.
                    ComposeStyles.StyledTextField("说说你现在最想解决的问题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToEnd();
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Unlike the plain text cases, case 4 passes AppColors.labelColor and the body
                    // style from TypographyHolder, together with its own trailing int arguments.
                    TextStyle bodyStyle = TypographyHolder.typography.bodyStyle;
                    ComposeStyles.StyledTextField("", null, AppColors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer5, 390, 12582912, 131066);
                } else {
                    composer5.skipToEnd();
                }
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Cases 5 and 7 both draw the REPORT menu icon, while cases 6, 8 and 9 draw
                    // HISTORY, EDIT and LOCK through the same menuIcon call.
                    ProfileScreenKt.menuIcon(IconType.REPORT, composer6, 6);
                } else {
                    composer6.skipToEnd();
                }
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ProfileScreenKt.menuIcon(IconType.HISTORY, composer7, 6);
                } else {
                    composer7.skipToEnd();
                }
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ProfileScreenKt.menuIcon(IconType.REPORT, composer8, 6);
                } else {
                    composer8.skipToEnd();
                }
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ProfileScreenKt.menuIcon(IconType.EDIT, composer9, 6);
                } else {
                    composer9.skipToEnd();
                }
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ProfileScreenKt.menuIcon(IconType.LOCK, composer10, 6);
                } else {
                    composer10.skipToEnd();
                }
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Case 10 emits OnboardingScreen with 6 and false instead of text or an icon.
                    OnboardingUtils.OnboardingScreen(6, composer11, false);
                } else {
                    composer11.skipToEnd();
                }
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Cases 11 and 12 show the completion message and the note that the report was
                    // saved with its observations and next-step suggestions.
                    ComposeStyles.StyledTextField("这次健康观察已完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToEnd();
                }
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("报告已保存，可以查看具体观察和下一步建议。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToEnd();
                }
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToEnd();
                }
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                // Cases 14 to 16 emit nothing: they only make the gate call and skip when it
                // returns false, so composing them adds no content.
                if (!composer15.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer15.skipToEnd();
                }
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                if (!composer16.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer16.skipToEnd();
                }
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                if (!composer17.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer17.skipToEnd();
                }
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Case 17 shows the notice that a removed item can be added to the cart again
                    // from the product page.
                    ComposeStyles.StyledTextField("删除后可以再从商品页加入购物车。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToEnd();
                }
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The heart vector is built only when FeedbackDialogs.controller is null, then
                    // stored there, so later compositions reuse the stored vector instead of
                    // rebuilding the path.
                    qa4 icon = FeedbackDialogs.controller;
                    if (icon == null) {
                        // The name and the four 24.0f size arguments set up the vector, and the
                        // path below is filled with a solid black brush.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = Defaults3.DEFAULT_VALUE;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.Black);
                        kj6 pathBuilder = new kj6();
                        pathBuilder.j(12.0f, 21.35f);
                        pathBuilder.i(-1.45f, -1.32f);
                        pathBuilder.d(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                        pathBuilder.d(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                        pathBuilder.e(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                        pathBuilder.d(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                        pathBuilder.d(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                        pathBuilder.e(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                        pathBuilder.h(12.0f, 21.35f);
                        pathBuilder.c();
                        ImageVectorBuilder.appendPath(imageVectorBuilder, pathBuilder.a, solidColorBrush);
                        icon = imageVectorBuilder.buildVector();
                        FeedbackDialogs.controller = icon;
                    }
                    // The heart is drawn at size 22 with Dimen.favoriteTint, and its string
                    // argument is left empty.
                    BackButton.draw(icon, "", AnimationSpecs2.withSize(EmptyModifier.INSTANCE, 22.0f), Dimen.favoriteTint, composer19, 3504, 0);
                } else {
                    composer19.skipToEnd();
                }
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToEnd();
                }
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    long j2 = Dimen.closeTint;
                    // Cases 20 to 22 draw footer icons: CLOSE at size 18 with Dimen.closeTint,
                    // then SHOPPING_CART and MORE at size 20 with Dimen.iconTint. The text
                    // argument is empty for CLOSE and null for the other two, and the trailing int
                    // arguments differ between them.
                    ComposeUtilsKt.ContentFooter(IconType.CLOSE, AnimationSpecs2.withSize(EmptyModifier.INSTANCE, 18.0f), "", j2, false, composer21, 3510, 16);
                } else {
                    composer21.skipToEnd();
                }
                break;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    long j3 = Dimen.iconTint;
                    ComposeUtilsKt.ContentFooter(IconType.SHOPPING_CART, AnimationSpecs2.withSize(EmptyModifier.INSTANCE, 20.0f), null, j3, false, composer22, 3126, 20);
                } else {
                    composer22.skipToEnd();
                }
                break;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    long j4 = Dimen.iconTint;
                    ComposeUtilsKt.ContentFooter(IconType.MORE, AnimationSpecs2.withSize(EmptyModifier.INSTANCE, 20.0f), null, j4, false, composer23, 3126, 20);
                } else {
                    composer23.skipToEnd();
                }
                break;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToEnd();
                }
                break;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToEnd();
                }
                break;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToEnd();
                }
                break;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToEnd();
                }
                break;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Modifier modifier = AnimationSpecs2.withSize(EmptyModifier.INSTANCE, 20.0f);
                    // If the slot still holds the SharedCacheHolder.sharedCache marker, a new
                    // ActionSwitch(22) is written into it; any other value is reused as is. Later
                    // runs therefore pass the same object to ErrorUtils.wrap.
                    Object remembered = composer28.readSlot();
                    if (remembered == SharedCacheHolder.sharedCache) {
                        remembered = new ActionSwitch(22);
                        composer28.writeSlot(remembered);
                    }
                    // The slot value is cast to SuspendFunction1, so a slot holding an object of
                    // another type fails with ClassCastException.
                    iq3.render("chevron", ErrorUtils.wrap(modifier, (SuspendFunction1) remembered), Dimen.iconTint, composer28, 438, 0);
                } else {
                    composer28.skipToEnd();
                }
                break;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Case 28 draws the BACK footer icon with a null modifier and a 0L color
                    // argument.
                    ComposeUtilsKt.ContentFooter(IconType.BACK, null, "", 0L, false, composer29, 390, 26);
                } else {
                    composer29.skipToEnd();
                }
                break;
            // Every id not listed, such as 29 or a negative value, lands here and shows an empty
            // text field like case 1.
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldCompose(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
