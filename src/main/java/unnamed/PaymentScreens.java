/*
 * Renders the stages of a payment flow with Compose, and converts annotated text to clipboard
 * data. renderPaymentFlow collects the session's stage and then, for that stage only, collects one
 * sub-model's state. It remembers bound method references to that model in composer slots, bundles
 * them with two lx2 suppliers into a callback holder and calls the matching screen. Every path
 * that does not throw attaches a ScopeBlock to the composer's scope before returning. The two
 * modifier helpers append an element only when their flag is set, rememberValues keys a KeyHolder2
 * on a list of values, and toClipData encodes span styles as Base64 parcel annotations on
 * plain-text ClipData.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;
import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.Arrays;
import java.util.List;

public abstract class PaymentScreens {
    /**
     * A single composable lambda shared by all callers, created once when the class loads, around
     * DialogActionLambda(4).
     */
    public static final ComposableLambda10 defaultSettings = new ComposableLambda10(-662197466, false, new DialogActionLambda(4));

    /**
     * i carries change bits from the caller: bits 2 and 4 describe sessionViewModel2 and bits 16
     * and 32 describe supplier. composer.i fills a field's bits only when the caller left both of
     * them zero.
     */
    public static final void renderPaymentFlow(final SessionViewModel2 sessionViewModel2, final lx2 supplier, Composer composer, final int i) {
        composer.g0(251110751);
        int changed;
        if ((i & 6) == 0) {
            changed = i | (composer.i(sessionViewModel2) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.i(supplier) ? 32 : 16;
        }
        // changed & 19 is 18 only when the checks yielded 2 and 16 with bit 1 clear. For example,
        // i = 0 with composer.i false for both gives 2 | 16 = 18 and a false second argument. With
        // composer.i true for the view model it gives 4 | 16 = 20, and 20 & 19 = 16, so the second
        // argument is true. When composer.W returns false, composer.Z() runs instead of the body.
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            final SessionViewModel2 sessionViewModel22 = sessionViewModel2;
            ValueProvider3 stateCollectWithLifecycle = PhotoPickerSupport.collectWithLifecycle(sessionViewModel22.stateView, composer);
            // (changed & 112) == 32 holds when the supplier bits read exactly 32, for example i =
            // 0 with composer.i(supplier) true. A true composer.i on the view model also forces a
            // rebuild.
            boolean zChangedInstance = (changed & 112) == 32 | composer.i(sessionViewModel22);
            Object objRememberedValue = composer.T();
            // Each value read from composer.T() is compared with this marker. A match forces a
            // fresh value to be built and stored, exactly as a changed key does.
            Object companion = SharedCacheHolder.sharedCache;
            final lx2 supplier2 = supplier;
            // The callback is rebuilt only on a change or while the slot still holds SharedCacheHolder.sharedCache;
            // otherwise the stored ActionTask5 is reused on recomposition.
            if (zChangedInstance || objRememberedValue == companion) {
                objRememberedValue = new ActionTask5(2, sessionViewModel2, supplier);
                composer.o0(objRememberedValue);
            }
            // The ActionTask5 built with 2 and both arguments is read back as an lx2. It is passed
            // to the stage 1, 3 and 4 holders as supplier3, next to the raw supplier as supplier2.
            final lx2 supplier3 = (lx2) objRememberedValue;
            // Each stage ordinal opens its own group with composer.f0 and closes it with
            // composer.q(false) before break. Ordinal 0 opens and closes an empty group, and an
            // ordinal above 4 throws.
            switch (((ProgressStage) stateCollectWithLifecycle.getValue()).ordinal()) {
                case 0:
                    composer.f0(799271075);
                    composer.q(false);
                    break;
                case 1:
                    composer.f0(-992337798);
                    // phoneStates' flow is collected here rather than at the top, so it is read
                    // only while the stage ordinal is 1.
                    ValueProvider3 stateCollectWithLifecycle2 = PhotoPickerSupport.collectWithLifecycle(sessionViewModel22.phoneStates.stateFlow, composer);
                    CheckoutViewModel2 phoneStates = sessionViewModel22.phoneStates;
                    CheckoutState checkoutState = (CheckoutState) stateCollectWithLifecycle2.getValue();
                    boolean zChanged = composer.i(phoneStates);
                    Object objRememberedValue2 = composer.T();
                    // Every bound reference follows this rule: it is rebuilt and stored with
                    // composer.o0 when composer.i on its receiver is true or the slot holds the
                    // marker, and otherwise the stored one is reused. One-argument methods use
                    // ActionInvoker3 cast to nx2, and no-argument methods use ScreenActionTask
                    // cast to lx2.
                    if (zChanged || objRememberedValue2 == companion) {
                        objRememberedValue2 = new ActionInvoker3(1, phoneStates, CheckoutViewModel2.class, "select", "select(Ljava/lang/String;)V", 0, 19);
                        composer.o0(objRememberedValue2);
                    }
                    // The cast goes through FunctionRef first, so the stored object must be both a
                    // FunctionRef and an nx2 or the cast throws.
                    nx2 kFunction = (nx2) (FunctionRef) objRememberedValue2;
                    boolean zChanged2 = composer.i(phoneStates);
                    Object objRememberedValue3 = composer.T();
                    if (zChanged2 || objRememberedValue3 == companion) {
                        objRememberedValue3 = new ScreenActionTask(0, phoneStates, CheckoutViewModel2.class, "confirm", "confirm()V", 0, 9);
                        composer.o0(objRememberedValue3);
                    }
                    lx2 kFunction2 = (lx2) (FunctionRef) objRememberedValue3;
                    boolean zChanged3 = composer.i(phoneStates);
                    Object objRememberedValue4 = composer.T();
                    if (zChanged3 || objRememberedValue4 == companion) {
                        objRememberedValue4 = new ActionInvoker3(1, phoneStates, CheckoutViewModel2.class, "setConsent", "setConsent(Z)V", 0, 25);
                        composer.o0(objRememberedValue4);
                    }
                    nx2 kFunction3 = (nx2) (FunctionRef) objRememberedValue4;
                    boolean zChanged4 = composer.i(phoneStates);
                    Object objRememberedValue5 = composer.T();
                    if (zChanged4 || objRememberedValue5 == companion) {
                        objRememberedValue5 = new ScreenActionTask(0, phoneStates, CheckoutViewModel2.class, "retryDisclosure", "retryDisclosure()V", 0, 22);
                        composer.o0(objRememberedValue5);
                    }
                    lx2 kFunction4 = (lx2) (FunctionRef) objRememberedValue5;
                    boolean zChanged5 = composer.i(phoneStates);
                    Object objRememberedValue6 = composer.T();
                    if (zChanged5 || objRememberedValue6 == companion) {
                        objRememberedValue6 = new ScreenActionTask(0, phoneStates, CheckoutViewModel2.class, "continuePayment", "continuePayment()V", 0, 23);
                        composer.o0(objRememberedValue6);
                    }
                    lx2 kFunction5 = (lx2) (FunctionRef) objRememberedValue6;
                    // startSigning is bound to the session view model, not phoneStates, so this
                    // slot keys on sessionViewModel22 and is not rebuilt when phoneStates alone
                    // changes.
                    boolean zChanged6 = composer.i(sessionViewModel22);
                    Object objRememberedValue7 = composer.T();
                    if (zChanged6 || objRememberedValue7 == companion) {
                        objRememberedValue7 = new ActionInvoker3(1, sessionViewModel2, SessionViewModel2.class, "startSigning", "startSigning(Ljava/lang/String;)V", 0, 27);
                        composer.o0(objRememberedValue7);
                    }
                    nx2 kFunction6 = (nx2) (FunctionRef) objRememberedValue7;
                    boolean zChanged7 = composer.i(phoneStates);
                    Object objRememberedValue8 = composer.T();
                    if (zChanged7 || objRememberedValue8 == companion) {
                        objRememberedValue8 = new ActionInvoker3(1, phoneStates, CheckoutViewModel2.class, "selectScene", "selectScene(Lcom/obvato/android/membership/PaymentScene;)V", 0, 28);
                        composer.o0(objRememberedValue8);
                    }
                    nx2 kFunction7 = (nx2) (FunctionRef) objRememberedValue8;
                    boolean zChanged8 = composer.i(phoneStates);
                    Object objRememberedValue9 = composer.T();
                    if (zChanged8 || objRememberedValue9 == companion) {
                        objRememberedValue9 = new ScreenActionTask(0, phoneStates, CheckoutViewModel2.class, "pay", "pay()V", 0, 24);
                        composer.o0(objRememberedValue9);
                    }
                    lx2 kFunction8 = (lx2) (FunctionRef) objRememberedValue9;
                    boolean zChanged9 = composer.i(phoneStates);
                    Object objRememberedValue10 = composer.T();
                    if (zChanged9 || objRememberedValue10 == companion) {
                        objRememberedValue10 = new ScreenActionTask(0, phoneStates, CheckoutViewModel2.class, "refresh", "refresh()V", 0, 25);
                        composer.o0(objRememberedValue10);
                    }
                    lx2 kFunction9 = (lx2) (FunctionRef) objRememberedValue10;
                    boolean zChanged10 = composer.i(phoneStates);
                    Object objRememberedValue11 = composer.T();
                    if (zChanged10 || objRememberedValue11 == companion) {
                        objRememberedValue11 = new ScreenActionTask(0, phoneStates, CheckoutViewModel2.class, "reopenPayment", "reopenPayment()V", 0, 2);
                        composer.o0(objRememberedValue11);
                    }
                    lx2 kFunction10 = (lx2) (FunctionRef) objRememberedValue11;
                    boolean zChanged11 = composer.i(phoneStates);
                    Object objRememberedValue12 = composer.T();
                    if (zChanged11 || objRememberedValue12 == companion) {
                        objRememberedValue12 = new ScreenActionTask(0, phoneStates, CheckoutViewModel2.class, "reload", "reload()V", 0, 3);
                        composer.o0(objRememberedValue12);
                    }

                    // StewardScreenModel takes the eleven references in the order they were built,
                    // then supplier3 and supplier2.
                    ChannelScreensKt.ChannelPendingSection(checkoutState, new StewardScreenModel(kFunction, kFunction2, kFunction3, kFunction4, kFunction5, kFunction6, kFunction7, kFunction8, kFunction9, kFunction10, (lx2) (FunctionRef) objRememberedValue12, supplier3, supplier2), composer, 0);
                    composer.q(false);
                    break;
                case 2:
                    composer.f0(-990857393);
                    ActivationCodeScanner scannerViewModel = sessionViewModel22.scannerViewModel;
                    ValueProvider3 stateCollectWithLifecycle3 = PhotoPickerSupport.collectWithLifecycle(scannerViewModel.stateFlow, composer);
                    // When showCamera is set, the camera permission screen replaces the code entry
                    // screen; granted and rationale come from the same collected state value.
                    if (((Settings2) stateCollectWithLifecycle3.getValue()).showCamera) {
                        composer.f0(-990735532);
                        boolean granted = ((Settings2) stateCollectWithLifecycle3.getValue()).granted;
                        String rationale = ((Settings2) stateCollectWithLifecycle3.getValue()).rationale;
                        boolean zChanged12 = composer.i(sessionViewModel22);
                        Object objRememberedValue13 = composer.T();
                        if (zChanged12 || objRememberedValue13 == companion) {
                            // The names carry the $app suffix Kotlin gives internal members, and
                            // the reference must use that exact name and signature; the same
                            // applies to cancelScan$app below.
                            objRememberedValue13 = new ActionInvoker3(1, sessionViewModel2, SessionViewModel2.class, "readPlate", "readPlate$app(Landroidx/camera/core/ImageProxy;)V", 0, 21);
                            composer.o0(objRememberedValue13);
                        }
                        nx2 kFunction11 = (nx2) (FunctionRef) objRememberedValue13;
                        boolean zChanged13 = composer.i(sessionViewModel22);
                        Object objRememberedValue14 = composer.T();
                        if (zChanged13 || objRememberedValue14 == companion) {
                            objRememberedValue14 = new ScreenActionTask(0, sessionViewModel2, SessionViewModel2.class, "cancelScan", "cancelScan$app()V", 0, 8);
                            composer.o0(objRememberedValue14);
                        }
                        CameraPermissionKt.CameraPermissionScreen(granted, rationale, kFunction11, (lx2) (FunctionRef) objRememberedValue14, composer, 0);
                        // These two calls close the camera group and the stage 2 group, because
                        // the return below skips both the close in the else branch and the shared
                        // end of the method.
                        composer.q(false);
                        composer.q(false);
                        // The camera screen closes the restart group on its own path.
                        cn7 cameraScope = composer.v();
                        // This path attaches a ScopeBlock with a final 0 instead of the 1 used at
                        // the end of the method, then returns at once.
                        if (cameraScope != null) {
                            ScopeBlock cameraLambda = new ScopeBlock(sessionViewModel2, supplier, i, 0);
                            cameraScope.callback = cameraLambda;
                        }
                        return;
                    } else {
                        // Opens and at once closes an empty group; the rest of this path stays
                        // inside the stage 2 group, which is closed at the end of this else.
                        composer.f0(-993078109);
                        composer.q(false);
                        Settings2 settings2 = (Settings2) stateCollectWithLifecycle3.getValue();
                        // Validity is computed on each pass by asking scannerViewModel directly,
                        // not read from the collected Settings2.
                        boolean zIsValidActivationCode = scannerViewModel.isValidActivationCode();
                        boolean zChanged14 = composer.i(scannerViewModel);
                        Object objRememberedValue15 = composer.T();
                        if (zChanged14 || objRememberedValue15 == companion) {
                            objRememberedValue15 = new ActionInvoker3(1, scannerViewModel, ActivationCodeScanner.class, "setCode", "setCode(Ljava/lang/String;)V", 0, 22);
                            composer.o0(objRememberedValue15);
                        }
                        // These four references key on scannerViewModel alone and stay typed as
                        // FunctionRef until ActionGroup is built.
                        FunctionRef kFunction12 = (FunctionRef) objRememberedValue15;
                        boolean zChanged15 = composer.i(scannerViewModel);
                        Object objRememberedValue16 = composer.T();
                        if (zChanged15 || objRememberedValue16 == companion) {
                            objRememberedValue16 = new ScreenActionTask(0, scannerViewModel, ActivationCodeScanner.class, "submit", "submit()V", 0, 10);
                            composer.o0(objRememberedValue16);
                        }
                        FunctionRef kFunction13 = (FunctionRef) objRememberedValue16;
                        boolean zChanged16 = composer.i(scannerViewModel);
                        Object objRememberedValue17 = composer.T();
                        if (zChanged16 || objRememberedValue17 == companion) {
                            objRememberedValue17 = new ScreenActionTask(0, scannerViewModel, ActivationCodeScanner.class, "acknowledge", "acknowledge()V", 0, 11);
                            composer.o0(objRememberedValue17);
                        }
                        FunctionRef kFunction14 = (FunctionRef) objRememberedValue17;
                        boolean zChanged17 = composer.i(scannerViewModel);
                        Object objRememberedValue18 = composer.T();
                        if (zChanged17 || objRememberedValue18 == companion) {
                            objRememberedValue18 = new ScreenActionTask(0, scannerViewModel, ActivationCodeScanner.class, "openScan", "openScan()V", 0, 12);
                            composer.o0(objRememberedValue18);
                        }
                        FunctionRef kFunction15 = (FunctionRef) objRememberedValue18;
                        // ActionGroup gets only the caller's supplier, not the remembered
                        // ActionTask5 that the other stage screens receive.
                        ChannelScreensKt.ChannelCodeScreen(settings2, zIsValidActivationCode, new ActionGroup((nx2) kFunction12, (lx2) kFunction13, (lx2) kFunction14, supplier2, (lx2) kFunction15), composer, 0);
                        composer.q(false);
                    }
                    break;
                case 3:
                    composer.f0(-990131249);
                    ZonedViewModel alarmState = sessionViewModel22.alarmState;
                    ValueProvider3 stateCollectWithLifecycle4 = PhotoPickerSupport.collectWithLifecycle(alarmState.stateFlow, composer);
                    boolean zChanged18 = composer.i(alarmState);
                    Object objRememberedValue19 = composer.T();
                    if (zChanged18 || objRememberedValue19 == companion) {
                        // All twelve references in this stage key on alarmState alone, so a new
                        // alarmState rebuilds every one of them and a new session view model
                        // rebuilds none.
                        objRememberedValue19 = new ActionInvoker3(1, alarmState, ZonedViewModel.class, "select", "select(Ljava/lang/String;)V", 0, 23);
                        composer.o0(objRememberedValue19);
                    }
                    nx2 selectFunction = (nx2) (FunctionRef) objRememberedValue19;
                    boolean zChanged19 = composer.i(alarmState);
                    Object objRememberedValue20 = composer.T();
                    if (zChanged19 || objRememberedValue20 == companion) {
                        objRememberedValue20 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "refresh", "refresh()V", 0, 13);
                        composer.o0(objRememberedValue20);
                    }
                    lx2 kFunction16 = (lx2) (FunctionRef) objRememberedValue20;
                    boolean zChanged20 = composer.i(alarmState);
                    Object objRememberedValue21 = composer.T();
                    if (zChanged20 || objRememberedValue21 == companion) {
                        objRememberedValue21 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "startArrears", "startArrears()V", 0, 14);
                        composer.o0(objRememberedValue21);
                    }
                    lx2 kFunction17 = (lx2) (FunctionRef) objRememberedValue21;
                    boolean zChanged21 = composer.i(alarmState);
                    Object objRememberedValue22 = composer.T();
                    if (zChanged21 || objRememberedValue22 == companion) {
                        objRememberedValue22 = new ActionInvoker3(1, alarmState, ZonedViewModel.class, "selectScene", "selectScene(Lcom/obvato/android/membership/PaymentScene;)V", 0, 24);
                        composer.o0(objRememberedValue22);
                    }
                    nx2 kFunction18 = (nx2) (FunctionRef) objRememberedValue22;
                    boolean zChanged22 = composer.i(alarmState);
                    Object objRememberedValue23 = composer.T();
                    if (zChanged22 || objRememberedValue23 == companion) {
                        objRememberedValue23 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "payArrears", "payArrears()V", 0, 15);
                        composer.o0(objRememberedValue23);
                    }
                    lx2 kFunction19 = (lx2) (FunctionRef) objRememberedValue23;
                    boolean zChanged23 = composer.i(alarmState);
                    Object objRememberedValue24 = composer.T();
                    if (zChanged23 || objRememberedValue24 == companion) {
                        objRememberedValue24 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "reopenArrearsPayment", "reopenArrearsPayment()V", 0, 16);
                        composer.o0(objRememberedValue24);
                    }
                    lx2 kFunction20 = (lx2) (FunctionRef) objRememberedValue24;
                    boolean zChanged24 = composer.i(alarmState);
                    Object objRememberedValue25 = composer.T();
                    if (zChanged24 || objRememberedValue25 == companion) {
                        objRememberedValue25 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "startReview", "startReview()V", 0, 17);
                        composer.o0(objRememberedValue25);
                    }
                    lx2 kFunction21 = (lx2) (FunctionRef) objRememberedValue25;
                    boolean zChanged25 = composer.i(alarmState);
                    Object objRememberedValue26 = composer.T();
                    if (zChanged25 || objRememberedValue26 == companion) {
                        objRememberedValue26 = new ActionInvoker3(1, alarmState, ZonedViewModel.class, "setReason", "setReason(Ljava/lang/String;)V", 0, 26);
                        composer.o0(objRememberedValue26);
                    }
                    nx2 kFunction22 = (nx2) (FunctionRef) objRememberedValue26;
                    boolean zChanged26 = composer.i(alarmState);
                    Object objRememberedValue27 = composer.T();
                    if (zChanged26 || objRememberedValue27 == companion) {
                        objRememberedValue27 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "submitReview", "submitReview()V", 0, 18);
                        composer.o0(objRememberedValue27);
                    }
                    lx2 kFunction23 = (lx2) (FunctionRef) objRememberedValue27;
                    boolean zChanged27 = composer.i(alarmState);
                    Object objRememberedValue28 = composer.T();
                    if (zChanged27 || objRememberedValue28 == companion) {
                        objRememberedValue28 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "startCancel", "startCancel()V", 0, 19);
                        composer.o0(objRememberedValue28);
                    }
                    lx2 kFunction24 = (lx2) (FunctionRef) objRememberedValue28;
                    boolean zChanged28 = composer.i(alarmState);
                    Object objRememberedValue29 = composer.T();
                    if (zChanged28 || objRememberedValue29 == companion) {
                        objRememberedValue29 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "confirmCancel", "confirmCancel()V", 0, 20);
                        composer.o0(objRememberedValue29);
                    }
                    lx2 kFunction25 = (lx2) (FunctionRef) objRememberedValue29;
                    boolean zChanged29 = composer.i(alarmState);
                    Object objRememberedValue30 = composer.T();
                    if (zChanged29 || objRememberedValue30 == companion) {
                        objRememberedValue30 = new ScreenActionTask(0, alarmState, ZonedViewModel.class, "reload", "reload()V", 0, 21);
                        composer.o0(objRememberedValue30);
                    }
                    // QuestionContent takes the twelve alarmState references in the order they
                    // were built, then supplier3 and supplier2, next to the collected ZoneEvent.
                    ChannelDevicesScreensKt.ChannelDevicesScreen((ZoneEvent) stateCollectWithLifecycle4.getValue(), new QuestionContent(selectFunction, kFunction16, kFunction17, kFunction18, kFunction19, kFunction20, kFunction21, kFunction22, kFunction23, kFunction24, kFunction25, (lx2) (FunctionRef) objRememberedValue30, supplier3, supplier2), composer, 0);
                    composer.q(false);
                    break;
                case 4:
                    composer.f0(-991449617);
                    // Stage 4 binds four methods on screenStates, but binds signingToDevices on
                    // the session view model itself.
                    PaymentTextViewModel paymentTextViewModel = sessionViewModel22.screenStates;
                    ValueProvider3 stateCollectWithLifecycle5 = PhotoPickerSupport.collectWithLifecycle(paymentTextViewModel.stateFlow, composer);
                    boolean zChanged30 = composer.i(paymentTextViewModel);
                    Object objRememberedValue31 = composer.T();
                    if (zChanged30 || objRememberedValue31 == companion) {
                        // This is PaymentTextViewModel's consent setter, separate from
                        // CheckoutViewModel2's setConsent bound in stage 1.
                        objRememberedValue31 = new ActionInvoker3(1, paymentTextViewModel, PaymentTextViewModel.class, "setConsent", "setConsent(Z)V", 0, 20);
                        composer.o0(objRememberedValue31);
                    }
                    nx2 kFunction26 = (nx2) (FunctionRef) objRememberedValue31;
                    boolean zChanged31 = composer.i(paymentTextViewModel);
                    Object objRememberedValue32 = composer.T();
                    if (zChanged31 || objRememberedValue32 == companion) {
                        objRememberedValue32 = new ScreenActionTask(0, paymentTextViewModel, PaymentTextViewModel.class, "submit", "submit()V", 0, 4);
                        composer.o0(objRememberedValue32);
                    }
                    lx2 kFunction27 = (lx2) (FunctionRef) objRememberedValue32;
                    boolean zChanged32 = composer.i(paymentTextViewModel);
                    Object objRememberedValue33 = composer.T();
                    if (zChanged32 || objRememberedValue33 == companion) {
                        objRememberedValue33 = new ScreenActionTask(0, paymentTextViewModel, PaymentTextViewModel.class, "refresh", "refresh()V", 0, 5);
                        composer.o0(objRememberedValue33);
                    }
                    lx2 kFunction28 = (lx2) (FunctionRef) objRememberedValue33;
                    boolean zChanged33 = composer.i(paymentTextViewModel);
                    Object objRememberedValue34 = composer.T();
                    if (zChanged33 || objRememberedValue34 == companion) {
                        objRememberedValue34 = new ScreenActionTask(0, paymentTextViewModel, PaymentTextViewModel.class, "reload", "reload()V", 0, 6);
                        composer.o0(objRememberedValue34);
                    }
                    lx2 kFunction29 = (lx2) (FunctionRef) objRememberedValue34;
                    boolean zChanged34 = composer.i(sessionViewModel22);
                    Object objRememberedValue35 = composer.T();
                    if (zChanged34 || objRememberedValue35 == companion) {
                        objRememberedValue35 = new ScreenActionTask(0, sessionViewModel2, SessionViewModel2.class, "signingToDevices", "signingToDevices()V", 0, 7);
                        composer.o0(objRememberedValue35);
                    }

                    // ComposeSource takes its arguments out of build order: submit, refresh and
                    // reload, then supplier3 and supplier2, then signingToDevices, and the
                    // setConsent reference last.
                    ChannelScreensKt.ChannelSigningSection((ConsentEvent) stateCollectWithLifecycle5.getValue(), new ComposeSource(kFunction27, kFunction28, kFunction29, supplier3, supplier2, (lx2) (FunctionRef) objRememberedValue35, kFunction26), composer, 0);
                    composer.q(false);
                    break;
                default:
                    // Reached only for an ordinal above 4; the throw means no ScopeBlock is
                    // attached on this path.
                    throw ComposeErrors.noWhenBranch(799272981, composer, false);
            }
        } else {
            composer.Z();
        }
        // Every path that does not throw, except the camera path, ends here. The ScopeBlock
        // carries the original sessionViewModel2, supplier and i, not the computed changed bits,
        // tagged 1; nothing is attached when composer.v() returns null.
        cn7 scopeUpdateScopeEndRestartGroup = composer.v();
        if (scopeUpdateScopeEndRestartGroup != null) {
            ScopeBlock lambda = new ScopeBlock(sessionViewModel2, supplier, i, 1);
            scopeUpdateScopeEndRestartGroup.callback = lambda;
        }
    }

    /**
     * When z is false the modifier is returned unchanged; otherwise a0c.b extends it with a
     * SelectionLabelContent built from keyHolder2, str, i and the constant 2.
     */
    public static final Modifier withCheckedModifier(final Modifier chainedStep, final KeyHolder2 keyHolder2, final String str, final boolean z, final int i) {
        return !z ? chainedStep : a0c.b(chainedStep, new SelectionLabelContent(keyHolder2, str, i, 2));
    }

    /**
     * Same pattern: false returns chainedStep as is, and true passes it to a0c.b with a
     * ComposeBlock4 built from 6 and sharedEventFlow.
     */
    public static final Modifier withFlaggedModifier(final Modifier chainedStep, final SharedEventFlow sharedEventFlow, boolean z) {
        return !z ? chainedStep : a0c.b(chainedStep, new ComposeBlock4(6, sharedEventFlow));
    }

    public static final KeyHolder2 rememberValues(final Object[] objArr, Composer composer) {
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        // The length check and the per-element checks are ORed, so a change in size, a change in
        // any element, or a slot holding the marker yields a new KeyHolder2. An empty array is
        // keyed by its length alone, and a null array throws on objArr.length.
        boolean zChanged = composer.e(objArrCopyOf.length);
        for (Object obj : objArrCopyOf) {
            zChanged |= composer.g(obj);
        }
        Object objRememberedValue = composer.T();
        if (zChanged || objRememberedValue == SharedCacheHolder.sharedCache) {
            // The values only act as keys: the KeyHolder2 is built without them.
            objRememberedValue = new KeyHolder2();
            composer.o0(objRememberedValue);
        }
        KeyHolder2 keyHolder2 = (KeyHolder2) objRememberedValue;
        return keyHolder2;
    }

    /**
     * Returns null for a null source. Otherwise each span range gets an Annotation keyed
     * "androidx.compose.text.SpanStyle", whose value is the Base64 of a parcel listing only the
     * style fields that are set, each preceded by a one-byte tag from 1 to 12.
     */
    public static final n11 toClipData(yo source) {
        if (source == null) {
            return null;
        }
        List spans = source.c;
        // A null span list falls back to EmptyList.INSTANCE. The same fallback is repeated for spans2 below.
        if (spans == null) {
            spans = EmptyList.INSTANCE;
        }
        CharSequence text = source.b;
        // With no spans the parcel work is skipped, no Parcel is obtained, and the original text
        // is used as is.
        if (!spans.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            rva encoder = new rva();
            encoder.a = Parcel.obtain();
            List spans2 = source.c;
            if (spans2 == null) {
                spans2 = EmptyList.INSTANCE;
            }
            int size = spans2.size();
            // Each span style is serialized into a parcel and attached as a Base64 annotation.
            for (int i = 0; i < size; i++) {
                xo spanRange = (xo) spans2.get(i);
                tv8 style = (tv8) spanRange.a;
                int start = spanRange.b;
                int end = spanRange.c;
                ((Parcel) encoder.a).recycle();
                // The previous parcel is recycled just above and a fresh one obtained, so each
                // annotation holds only its own span's fields. On the first pass, the parcel
                // obtained before the loop is the one recycled.
                encoder.a = Parcel.obtain();
                od9 foreground = style.a;
                long background = style.l;
                long letterSpacing = style.h;
                long fontSize = style.b;
                // The foreground color (tag 1) and background (tag 10) are written as raw longs
                // only when tn9.a finds them different from t31.g. Font size (tag 2) and letter
                // spacing (tag 7) are written only when cf9.a finds them different from cf9.c.
                if (!tn9.a(foreground.b(), t31.g)) {
                    encoder.o((byte) 1);
                    ((Parcel) encoder.a).writeLong(style.a.b());
                }
                if (!cf9.a(fontSize, cf9.c)) {
                    encoder.o((byte) 2);
                    encoder.q(fontSize);
                }
                // Weight (tag 3) is written as its int a whenever it is non-null.
                FontWeight weight = style.c;
                if (weight != null) {
                    encoder.o((byte) 3);
                    ((Parcel) encoder.a).writeInt(weight.a);
                }
                ru2 fontStyle = style.d;
                if (fontStyle != null) {
                    int styleValue = fontStyle.a;
                    encoder.o((byte) 4);
                    // Style value 1 maps to byte 1, and 0 or any other value maps to byte 0.
                    encoder.o(styleValue == 0 ? (byte) 0 : styleValue == 1 ? (byte) 1 : (byte) 0);
                }
                su2 fontSynthesis = style.e;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.a;
                    encoder.o((byte) 5);
                    // Synthesis maps 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and anything else to 0.
                    // For example, a synthesis of 2 writes tag 5 and then byte 3.
                    encoder.o(synthesisValue != 0 ? synthesisValue != 65535 ? synthesisValue != 1 ? synthesisValue != 2 ? (byte) 0 : (byte) 3 : (byte) 2 : (byte) 1 : (byte) 0);
                }
                String str = style.g;
                if (str != null) {
                    // A non-null string field is written after tag 6 with Parcel.writeString.
                    encoder.o((byte) 6);
                    ((Parcel) encoder.a).writeString(str);
                }
                if (!cf9.a(letterSpacing, cf9.c)) {
                    encoder.o((byte) 7);
                    encoder.q(letterSpacing);
                }
                f80 baselineShift = style.i;
                if (baselineShift != null) {
                    float f = baselineShift.a;
                    encoder.o((byte) 8);
                    // Baseline shift (tag 8) writes one float, and the geometric transform (tag 9)
                    // writes its a and then its b.
                    encoder.p(f);
                }
                pd9 geometricTransform = style.j;
                if (geometricTransform != null) {
                    float f2 = geometricTransform.a;
                    float f3 = geometricTransform.b;
                    encoder.o((byte) 9);
                    encoder.p(f2);
                    encoder.p(f3);
                }
                if (!tn9.a(background, t31.g)) {
                    encoder.o((byte) 10);
                    ((Parcel) encoder.a).writeLong(background);
                }
                s99 decoration = style.m;
                if (decoration != null) {
                    int decorationValue = decoration.a;
                    // Decoration (tag 11) writes its int a.
                    encoder.o((byte) 11);
                    ((Parcel) encoder.a).writeInt(decorationValue);
                }
                yf8 shadow = style.n;
                if (shadow != null) {
                    long shadowColor = shadow.a;
                    long shadowOffset = shadow.b;
                    float blurRadius = shadow.c;
                    // Shadow (tag 12) writes the color long, then splits the packed offset: the
                    // high 32 bits become the first float and the low 32 bits the second. For
                    // example, 0x3F80000040000000 gives 1.0f and 2.0f. The blur radius follows.
                    encoder.o((byte) 12);
                    ((Parcel) encoder.a).writeLong(shadowColor);
                    float f5 = Float.intBitsToFloat((int) (shadowOffset >> 32));
                    float f6 = Float.intBitsToFloat((int) (shadowOffset & 4294967295L));
                    encoder.p(f5);
                    encoder.p(f6);
                    encoder.p(blurRadius);
                }
                // Flag 0 is Base64.DEFAULT, which breaks long output into lines; flag 33 on
                // setSpan is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE over start to end.
                String encodeToString = Base64.encodeToString(((Parcel) encoder.a).marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            text = spannableString;
        }
        // The label is always "plain text", and text is either the original CharSequence or the
        // annotated SpannableString; n11 wraps the ClipData for return.
        ClipData dataNewPlainText = ClipData.newPlainText("plain text", text);
        return new n11(dataNewPlainText);
    }
}
