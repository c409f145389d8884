/*
 * Composable content for the image part of a feedback form, chosen by kind. Kind 0 draws the
 * column body: hint and body text, a flow row of attachments, retry and abandon controls while
 * loginUiState.hasPendingImage is set, and a refresh action while any attachment is not AVAILABLE.
 * Kind 0 builds the flow-row body by creating a kind-1 instance and passing it to
 * ComposeSupport2.rememberLambda. Kind 1 renders each attachment as a decoded thumbnail, a status
 * label and an action button, then an add tile while fewer than six are attached. Both kinds read
 * the same LoginUiState and FeedbackViewModel.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Iterator;
import java.util.List;

public final class FeedbackImageContent implements cy2 {
    /**
     * 0 selects the column body and 1 the flow-row body; only the constructors set it.
     */
    public final int kind;
    public final LoginUiState state;
    public final FeedbackViewModel viewModel;
    /**
     * Used by the add tile in kind 1; kind 0 only forwards it to the kind-1 instance.
     */
    public final lx2 onAddImage;
    /**
     * In kind 1 this enables each attachment's action button and the add tile; retry, abandon and
     * refresh depend on loginUiState.submitting instead.
     */
    public final boolean enabled;

    public FeedbackImageContent(LoginUiState state, FeedbackViewModel viewModel, lx2 onAddImage, boolean enabled) {
        this.kind = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.onAddImage = onAddImage;
        this.enabled = enabled;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with the value read from composer.T(): when they match, or when the
        // composer's check on the relevant inputs returns true, a fresh value is built and stored
        // with o0.
        Object macVar = SharedCacheHolder.sharedCache;
        LoginUiState loginUiState = this.state;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The passed int is tested on bit 0 and on bits 0 and 4 together; for example 16
                // gives (16 & 17) == 16, so the second argument is false. When W returns false the
                // else branch calls Z and none of the column content runs.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    FeedbackViewModel viewModel = this.viewModel;
                    boolean z2 = this.enabled;
                    FeedbackComposables.FeedbackHint("\u8865\u5145\u56fe\u7247 \u00b7 \u9009\u586b", composer, 6);
                    long j = FeedbackComposables.bodyColor;
                    ComposeStyles.StyledTextField("\u6700\u591a6\u5f20\uff0c\u622a\u56fe\u80fd\u5e2e\u52a9\u6211\u4eec\u66f4\u5feb\u5b9a\u4f4d\u95ee\u9898", null, j, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    // The kind-1 instance gets this instance's state, callback, enabled flag and
                    // view model, so both kinds render from the same inputs.
                    Surface2.flowLayout(null, new uy((float) 8.0d, true, new cu(2)), null, null, 0, 0, ComposeSupport2.rememberLambda(1124970779, new FeedbackImageContent(loginUiState, this.onAddImage, z2, viewModel), composer), composer, 1572912, 61);
                    if (loginUiState.hasPendingImage) {
                        composer.f0(1016513277);
                        ComposeStyles.StyledTextField("\u8fd9\u5f20\u56fe\u7247\u8fd8\u6ca1\u786e\u8ba4\u4f20\u597d", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                        // Retry and abandon share one enabled flag, so both are disabled while
                        // loginUiState.submitting is true.
                        boolean z3 = !loginUiState.submitting;
                        boolean i2 = composer.i(viewModel);
                        Object retry = composer.T();
                        // The bound reference to retryFeedbackImage is rebuilt only when
                        // composer.i reports viewModel changed or the slot still holds the
                        // sentinel, so recompositions reuse the same object.
                        if (i2 || retry == macVar) {
                            retry = new BoundFunctionRef(0, viewModel, FeedbackViewModel.class, "retryFeedbackImage", "retryFeedbackImage()V", 0, 20);
                            composer.o0(retry);
                        }
                        FeedbackComposables.FeedbackTextButton(6, (lx2) (FunctionRef) retry, composer, "\u91cd\u65b0\u4e0a\u4f20\u8fd9\u5f20\u56fe\u7247", z3);
                        boolean i4 = composer.i(viewModel);
                        Object abandon = composer.T();
                        if (i4 || abandon == macVar) {
                            abandon = new BoundFunctionRef(0, viewModel, FeedbackViewModel.class, "abandonFeedbackImage", "abandonFeedbackImage()V", 0, 21);
                            composer.o0(abandon);
                        }
                        IconButtonLayout.button((lx2) (FunctionRef) abandon, null, z3, null, null, null, null, CertPinUtil.stateKeyE, composer, 805306368, 506);
                    } else {
                        // Each branch calls f0 with its own number and both reach the single
                        // q(false) below, so the calls stay paired whichever branch runs.
                        composer.f0(999406764);
                    }
                    composer.q(false);
                    // Offer a refresh while any image is not yet available
                    boolean z = false;
                    List list = loginUiState.images;
                    // An empty list skips the loop and leaves z false, so no refresh action is
                    // shown; the loop stops at the first attachment whose type value is not
                    // AVAILABLE.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!Objects2.nullSafeEquals(((FeedbackAttachment) it.next()).type.getValue(), "AVAILABLE")) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (z) {
                        composer.f0(-1906861152);
                        boolean i5 = composer.i(viewModel);
                        Object T = composer.T();
                        if (i5 || T == macVar) {
                            T = new BoundFunctionRef(0, viewModel, FeedbackViewModel.class, "refreshFeedbackImages", "refreshFeedbackImages()V", 0, 22);
                            composer.o0(T);
                        }
                        // Refresh is disabled while submitting; its reference to
                        // refreshFeedbackImages follows the same reuse rule as retry.
                        ButtonComponents.iconActionButton("\u770b\u770b\u56fe\u7247\u5904\u7406\u597d\u4e86\u6ca1\u6709", (lx2) (FunctionRef) T, DefaultTimeouts.timeoutInterceptor, null, !loginUiState.submitting, null, null, false, composer, 390, 488);
                    } else {
                        composer.f0(999406764);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                FlowRowScope rowScope = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.f0(-1234838283);
                    boolean z4 = this.enabled;
                    // Each attachment gets a 96-wide column holding its thumbnail, status label
                    // and action button, closed by q(true) at the end of the iteration.
                    for (Object item : loginUiState.images) {
                        FeedbackAttachment feedbackAttachment = (FeedbackAttachment) item;
                        Modifier m = AnimationSpecs2.width(EmptyModifier.INSTANCE, 96.0f);
                        Placeable2 W = TextureUtil.columnPolicy(Layout2.top, Alignments.VERTICAL_TOP, composer2, 0);
                        int i7 = Long.hashCode(composer2.T);
                        zl6 m2 = composer2.m();
                        Modifier method_childrenDone = LifecycleTryCatchBuilderImpl.method_childrenDone(composer2, m);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer2.i0();
                        // When composer2.S is true a node is made from
                        // ComposeCompositionKey.nodeFactory, otherwise r0 is called; the setters
                        // then apply the columnPolicy result, m2, the hash and the modifier.
                        if (composer2.S) {
                            composer2.l(ComposeCompositionKey.nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, W);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, m2);
                        Integer valueOf = Integer.valueOf(i7);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, valueOf);
                        ComposeNodeSetter.updateKey(composer2);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer2, method_childrenDone);
                        // The bitmap is decoded again only when composer2.g reports the data array
                        // changed or the slot holds the sentinel, so recomposition reuses the
                        // decoded image.
                        boolean g = composer2.g(feedbackAttachment.data);
                        Object T2 = composer2.T();
                        if (g || T2 == macVar) {
                            byte[] bArr = feedbackAttachment.data;
                            fi image = null;
                            // BitmapFactory.decodeByteArray returns null for bytes it cannot
                            // decode, so null data and undecodable data both leave image null and
                            // no thumbnail is drawn.
                            Bitmap bitmap = bArr != null ? BitmapFactory.decodeByteArray(bArr, 0, bArr.length) : null;
                            if (bitmap != null) {
                                image = new fi(bitmap);
                            }
                            composer2.o0(image);
                            T2 = image;
                        }
                        fi image2 = (fi) T2;
                        if (image2 != null) {
                            composer2.f0(237521243);
                            ImageBox.image(image2, "\u5df2\u9009\u62e9\u7684\u53cd\u9988\u56fe\u7247", PaymentStatusKt.withBrushBackground(AnimationSpecs2.size(EmptyModifier.INSTANCE, 88.0f), CornerShapes.cornerRadius(10.0f)), null, composer2, 48, 248);
                        } else {
                            composer2.f0(-1243200074);
                        }
                        composer2.q(false);
                        String b = feedbackAttachment.type.getValue();
                        // Maps the type value to one of three labels by hashCode then equals:
                        // REJECTED and FAILED share a label, AVAILABLE has its own, and any other
                        // value, including one that only collides on hash, gets the default label.
                        switch (b.hashCode()) {
                            case 174130302:
                                if (b.equals("REJECTED")) {
                                    b = "\u5904\u7406\u5931\u8d25";
                                    break;
                                } else {
                                    b = "\u5904\u7406\u4e2d";
                                    break;
                                }
                            case 2052692649:
                                if (b.equals("AVAILABLE")) {
                                    b = "\u5df2\u5c31\u7eea";
                                    break;
                                } else {
                                    b = "\u5904\u7406\u4e2d";
                                    break;
                                }
                            case 2066319421:
                                if (b.equals("FAILED")) {
                                    b = "\u5904\u7406\u5931\u8d25";
                                    break;
                                } else {
                                    b = "\u5904\u7406\u4e2d";
                                    break;
                                }
                            default:
                                b = "\u5904\u7406\u4e2d";
                                break;
                        }
                        ComposeStyles.StyledTextField(b, null, FeedbackComposables.bodyColor, ReportComposables2.packInt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                        FeedbackViewModel viewModel2 = this.viewModel;
                        // The | operator, unlike ||, runs both composer2.i calls every time; the
                        // action is rebuilt when either the view model or the attachment changes.
                        boolean i8 = composer2.i(viewModel2) | composer2.i(feedbackAttachment);
                        Object T3 = composer2.T();
                        if (i8 || T3 == macVar) {
                            T3 = new SwitchTask(27, viewModel2, feedbackAttachment);
                            composer2.o0(T3);
                        }
                        IconButtonLayout.button((lx2) T3, null, z4, null, null, null, null, CertPinUtil.stateKeyC, composer2, 805306368, 506);
                        composer2.q(true);
                    }
                    composer2.q(false);
                    // The add tile appears only below six attachments: with 5 attached it is
                    // shown, with 6 it is not.
                    if (loginUiState.images.size() < 6) {
                        composer2.f0(375409573);
                        Modifier p = AnimationSpecs2.size(EmptyModifier.INSTANCE, 72.0f);
                        RoundedCornerShape cornerRadius = CornerShapes.cornerRadius(12.0f);
                        IconButtonLayout.tile(this.onAddImage, p, z4, cornerRadius, null, null, null, null, CertPinUtil.stateKeyD, composer2, 805306416, 496);
                    } else {
                        composer2.f0(358539559);
                    }
                    composer2.q(false);
                } else {
                    composer2.Z();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 1; its parameter order differs from the kind-0 constructor, and the
     * call in kind 0 uses this order.
     */
    public FeedbackImageContent(LoginUiState state, lx2 onAddImage, boolean enabled, FeedbackViewModel viewModel) {
        this.kind = 1;
        this.state = state;
        this.onAddImage = onAddImage;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }
}
