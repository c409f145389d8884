/*
 * Builds the privacy and support center screens as composable functions that drive a Composer by
 * hand. SupportPage is the entry point: it picks a route from the SettingsSection2 and the UI
 * flags, draws a top bar and a content column, and fills the column from one of the section
 * builders here (HealthDataSection, LoadInformationList, PermissionListSection, ContactSection,
 * AboutPage), using BodyText, ActionButton and SectionCard as building blocks, then stacks up to
 * three confirmation dialogs. Most methods share one pattern: fold argument comparisons into a
 * dirty bitmask of 3-bit slots, guard the body with composer.W, fall back to composer.Z(), and
 * give a restart object holding the original arguments to the result of composer.v(). State lives
 * in MutableState holders created inside the methods, such as an open LegalPage, dialog flags and
 * an error text, and in MutableIntState counters whose value is one of the keys that decide when
 * asset JSON or package permissions are read again.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.pm.PermissionInfo;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.obvato.timelandapp.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.Charset;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;

/**
 * Holds only static methods and no fields, so any state kept between calls lives in the holders
 * the methods create.
 */
public abstract class PrivacyCenterKt {

    /**
     * Draws the About section: a four-row action list (version row, agreement row, policy row,
     * filing-record row), a notice from the heart_measurement_notice string resource, an optional
     * safety notice from login.support, and a LegalPage dialog while agreementPage holds a page.
     * SupportPage calls it for ordinal 7 with a reloadSupport action as supplier and passes
     * shiftedDirty & 0x70, which moves legalDocuments' comparison bits into this method's second
     * slot.
     */
    public static final void AboutPage(LoginUiState login, LegalDocuments legalDocuments, lx2 supplier, Composer composer, int changed) {
        composer.g0(-26548304);
        int dirty1;
        // Slot 0 (mask 6) describes login. When the caller left both bits clear, the result of
        // composer.i(login) is folded in as 4 for true or 2 for false; a slot the caller already
        // filled is kept unchanged.
        if ((changed & 6) == 0) {
            dirty1 = changed | (composer.i(login) ? 4 : 2);
        } else {
            dirty1 = changed;
        }
        // Slot 1 (mask 0x30) does the same for legalDocuments with composer.g, giving 32 for true
        // and 16 for false; the later test documentsDirty == 32 reads exactly this slot.
        int dirty = (changed & 0x30) == 0 ? dirty1 | (composer.g(legalDocuments) ? 32 : 16) : dirty1;
        // Worked check: login answered false and legalDocuments false give dirty = 2 | 16 = 18,
        // and 18 & 0x13 = 18, so the second argument is false. If login answers true (4 | 16 = 20,
        // masked 16) or legalDocuments answers true (2 | 32 = 34, masked 2), or bit 0 is set, the
        // masked value differs from 18 and the argument is true. When the guard fails, only
        // composer.Z() runs before the restart is attached.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            StateHolderUpdater stateHolder = (StateHolderUpdater) composer.k(CompositionLocalProvider3.LocalStateHolderUpdater);
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            // A new holder starting at null is made only when the slot returns the shared marker
            // SharedCacheHolder.sharedCache; null in agreementPage means no legal page dialog is
            // open.
            Object stateValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (stateValue == empty) {
                stateValue = hhc.b(null);
                composer.o0(stateValue);
            }
            MutableState agreementPage = (MutableState) stateValue;
            CommunitySupport support = login.support;
            String privacyUrl;
            // The filing URL from support survives only if java.net.URI parses it with scheme
            // exactly "https", exactly the expected host and no user-info part. Anything else,
            // including a missing support object or a missing URL, leaves privacyUrl null so the
            // default below applies.
            if (support != null) {
                privacyUrl = support.getFilingUrl();
                if (privacyUrl != null) {
                    // Only the official filing site over https is accepted.
                    Object isFilingSite;
                    try {
                        // Worked cases: an http URL fails the scheme test; an https URL with
                        // "name@" before the host fails the user-info test; a string containing a
                        // space makes the URI constructor throw URISyntaxException, which is
                        // caught into a FailureResult.
                        URI uri = new URI(privacyUrl);
                        isFilingSite = Intrinsics.areEqual(uri.getScheme(), "https") && Intrinsics.areEqual(uri.getHost(), "beian.miit.gov.cn")
                                && uri.getUserInfo() == null;
                    } catch (Throwable e) {
                        isFilingSite = new FailureResult(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A FailureResult is read as the FALSE fallback, so a parse error is handled
                    // the same way as a rejected URL.
                    if (!(Boolean) (isFilingSite instanceof FailureResult ? fallback : isFilingSite)) {
                        privacyUrl = null;
                    }
                } else {
                    privacyUrl = null;
                }
            } else {
                privacyUrl = null;
            }
            String icpNumber;
            if (support != null) {
                icpNumber = support.getIcpNumber();
                if (icpNumber != null) {
                    // A value flagged by Strings.Q, a missing value and a missing support object all
                    // end at the same built-in filing number.
                    if (Strings.Q(icpNumber)) {
                        icpNumber = null;
                    }
                    if (icpNumber == null) {
                        icpNumber = "\u8700ICP\u59072026012683\u53f7-3A";
                    }
                } else {
                    icpNumber = "\u8700ICP\u59072026012683\u53f7-3A";
                }
            } else {
                icpNumber = "\u8700ICP\u59072026012683\u53f7-3A";
            }
            // This one default covers all three null outcomes above, so from here on privacyUrl is
            // non-null when it reaches OpenLinkAction.
            if (privacyUrl == null) {
                privacyUrl = "https://beian.miit.gov.cn/";
            }
            // Both the row label and showUpdateIndicator depend only on whether the
            // LocalStateHolderUpdater composition local resolved to a non-null StateHolderUpdater.
            String versionLabel = stateHolder != null ? "\u68c0\u67e5\u66f4\u65b0" : "\u5f53\u524d\u7248\u672c";
            boolean changedStateHolder = composer.i(stateHolder);
            Object checkUpdateValue = composer.T();
            // The TimeSnapshot action is rebuilt when composer.i(stateHolder) is true or the slot
            // holds the shared marker; it captures stateHolder as is, which may be null.
            if (changedStateHolder || checkUpdateValue == empty) {
                checkUpdateValue = new TimeSnapshot(0, stateHolder);
                composer.o0(checkUpdateValue);
            }
            lx2 checkUpdate = (lx2) checkUpdateValue;
            boolean showUpdateIndicator = stateHolder != null;
            ActionItem updateItem = new ActionItem(versionLabel, IconType.INFO, checkUpdate, null, "\u65f6\u5149\u5c9b 3.0.107", showUpdateIndicator, 72);
            // documentsDirty == 32 means the legalDocuments slot reported true, either from
            // composer.g or from the caller; only then, or on first use, are the ContentRequest
            // actions rebuilt. Both rows share agreementPage and differ only in the int argument:
            // 2 for the agreement row and 3 for the policy row.
            int documentsDirty = dirty & 0x70;
            int changedAgreementPage = documentsDirty == 32 ? 1 : 0;
            Object openAgreementValue = composer.T();
            if (changedAgreementPage != 0 || openAgreementValue == empty) {
                openAgreementValue = new ContentRequest(legalDocuments, agreementPage, 2);
                composer.o0(openAgreementValue);
            }
            lx2 openAgreement = (lx2) openAgreementValue;
            String agreement = legalDocuments.agreement;
            // A missing agreement text gives the row the placeholder message and false in the
            // sixth argument, the same position the policy and version rows fill from their own
            // availability test.
            String agreementMessage = agreement == null ? "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00" : null;
            boolean agreementEnabled = agreement != null;
            ActionItem informationItem = new ActionItem("\u7528\u6237\u534f\u8bae", IconType.AGREEMENT, openAgreement, null, agreementMessage, agreementEnabled, 72);
            int changedAgreementPage2 = documentsDirty == 32 ? 1 : 0;
            Object openPolicyValue = composer.T();
            if (changedAgreementPage2 != 0 || openPolicyValue == empty) {
                openPolicyValue = new ContentRequest(legalDocuments, agreementPage, 3);
                composer.o0(openPolicyValue);
            }
            lx2 openPolicy = (lx2) openPolicyValue;
            String privacyPolicy = legalDocuments.privacyPolicy;
            String policyMessage = privacyPolicy == null ? "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00" : null;
            boolean policyEnabled = privacyPolicy != null;
            ActionItem policyItem = new ActionItem("\u9690\u79c1\u653f\u7b56", IconType.POLICY, openPolicy, null, policyMessage, policyEnabled, 72);
            // The non-short-circuit | makes both composer.i(context) and composer.g(privacyUrl)
            // run each time this line runs, so the second comparison is not skipped when the first
            // already reports true.
            boolean changedLink = composer.i(context) | composer.g(privacyUrl);
            Object openLinkValue = composer.T();
            if (changedLink || openLinkValue == empty) {
                openLinkValue = new OpenLinkAction(context, 0, privacyUrl);
                composer.o0(openLinkValue);
            }
            // The row order in the list is fixed by this array: index 0 version, 1 agreement, 2
            // policy, 3 filing record.
            ActionItem[] items = new ActionItem[4];
            items[0] = updateItem;
            items[1] = informationItem;
            items[2] = policyItem;
            lx2 openLink = (lx2) openLinkValue;
            // The filing row shows icpNumber as its message and passes false as the sixth
            // argument; its last argument is 104, where the other rows here use 72.
            items[3] = new ActionItem("APP\u5907\u6848", IconType.PRIVACY, openLink, null, icpNumber, false, 104);
            ActionLists.ActionList(iz.z(items), null, null, composer, 0, 6);
            BodyText(StringResources_androidKt.stringResource(R.string.heart_measurement_notice, composer, 0), composer, 0);
            String safetyNoticeText;
            if (support != null) {
                safetyNoticeText = support.getSafetyNotice();
            } else {
                safetyNoticeText = null;
            }
            // The notice text is drawn only when support exists and getSafetyNotice() returns
            // non-null; otherwise only the f0/q pair with key -624649170 runs.
            if (safetyNoticeText == null) {
                composer.f0(-624649170);
                composer.q(false);
            } else {
                composer.f0(-624649169);
                Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                TextStyle bodySmallStyle = kh9.b.j;
                xd9.b(safetyNoticeText, modifier, jh9.g, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, bodySmallStyle, composer, 432, 12582912,
                        130040);
                composer.q(false);
            }
            composer.f0(-638924142);
            composer.q(false);
            // The dialog is driven by agreementPage: both ContentRequest actions above were given
            // this same holder, and ChoiceRowContent(1, agreementPage) is the dismiss action,
            // built once when the slot holds the shared marker.
            LegalPage agreementContent = (LegalPage) agreementPage.getValue();
            if (agreementContent == null) {
                composer.f0(-624311673);
            } else {
                composer.f0(-624311672);
                Object dismissValue = composer.T();
                if (dismissValue == empty) {
                    dismissValue = new ChoiceRowContent(1, agreementPage);
                    composer.o0(dismissValue);
                }
                // Flags 48 fill ConsentDialogContent's second slot with both bits, which its guard
                // depends on (see the worked check there).
                ConsentDialogContent(agreementContent, (lx2) dismissValue, composer, 48);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        // AboutPageRestart receives the caller's original changed, not dirty, together with all
        // three object arguments.
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new AboutPageRestart(changed, 0, login, legalDocuments, supplier);
        }
    }

    /**
     * Support page for one SettingsSection2. Routes are checked in this order: a feedback detail
     * screen when section is FEEDBACK and feedbackId is non-null; the health-data screen while
     * healthDataVisible is true and health data is present; the feedback list for FEEDBACK;
     * otherwise a full-screen column with top bar, optional loading bar and status text, the
     * section body chosen by ordinal, a reload button for some contact sections, and then the
     * revoke, erasure and abandonment dialogs. The three early routes attach SupportPageRestart
     * with last argument 0, 1 or 2; the main path and the skipped path use 3.
     */
    public static final void SupportPage(SupportViewModel viewModel, SettingsSection2 section, LegalDocuments legalDocuments,
            boolean signedIn, lx2 onBack, lx2 onLogin, lx2 onRevokeConsent, nx2 onNavigate, lx2 onCompleted,
            HealthDataSettings healthData, String feedbackId, Composer composer, int changed, int defaults) {
        // Calling getClass() on each required object argument throws NullPointerException on null
        // before the composer is touched; healthData and feedbackId are not checked this way and
        // may be null.
        viewModel.getClass();
        section.getClass();
        legalDocuments.getClass();
        onBack.getClass();
        onLogin.getClass();
        onRevokeConsent.getClass();
        onNavigate.getClass();
        onCompleted.getClass();
        composer.g0(-2129620904);
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1 + 3·index and is tested here with the
        // slot's two lower bits: viewModel 6, section 0x30, legalDocuments 0x180, signedIn 0xc00,
        // onBack 0x6000, onLogin 0x30000, onRevokeConsent 0x180000, onCompleted 0x6000000,
        // healthData 0x30000000. A comparison ORs the higher of the two bits for true (4, 32, 256,
        // …) and the lower for false (2, 16, 128, …).
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // section is compared through composer.e on its ordinal rather than as an object.
            dirty |= composer.e(section.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(legalDocuments) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(signedIn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLogin) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onRevokeConsent) ? 1048576 : 524288;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.i(onCompleted) ? 67108864 : 33554432;
        }
        // Bit 0x200 of defaults marks healthData as not supplied: its slot gets both bits
        // (0x30000000), no comparison runs, and the value used below becomes null.
        int healthDataDefault = defaults & 0x200;
        if (healthDataDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(healthData) ? 536870912 : 268435456;
        }
        // feedbackId gets its own small mask in the 2/4 encoding of a first slot, with 6 when
        // defaulted, because the ten 3-bit slots after bit 0 already fill bits 1–30 of dirty and
        // an eleventh would need bits 31–33.
        int feedbackIdDefault = defaults & 0x400;
        int feedbackIdDirty;
        if (feedbackIdDefault != 0) {
            feedbackIdDirty = 6;
        } else if (composer.g(feedbackId)) {
            feedbackIdDirty = 4;
        } else {
            feedbackIdDirty = 2;
        }
        cn7 callback;
        SupportPageRestart restart;
        HealthDataSettings healthDataValue;
        String feedbackIdValue;
        // 0x12092493 keeps bit 0 plus the low bit of the slots at bits 1, 4, 7, 10, 13, 16, 19, 25
        // and 28, and 302589074 is 0x12092492, the same mask without bit 0. The first test is
        // false only when bit 0 is clear and each of those slots carries its false bit, and
        // feedbackIdDirty must also read 2. Example: onBack compared true puts 16384 instead of
        // 8192 into its slot, bit 13 is then clear, and the argument becomes true.
        if (composer.W(dirty & 1, (dirty & 0x12092493) != 302589074 || (feedbackIdDirty & 3) != 2)) {
            if (healthDataDefault != 0) {
                healthDataValue = null;
            } else {
                healthDataValue = healthData;
            }
            if (feedbackIdDefault != 0) {
                feedbackIdValue = null;
            } else {
                feedbackIdValue = feedbackId;
            }
            SettingsSection2 feedbackSection = SettingsSection2.FEEDBACK;
            // The detail route needs both conditions; with a null feedbackId the FEEDBACK section
            // falls through to the list route further down.
            if (section == feedbackSection && feedbackIdValue != null) {
                composer.f0(1720973436);
                // The flags are re-based to FeedbackDetailScreen's parameter order:
                // feedbackIdDirty & 0xe is slot 0, dirty << 3 & 0x70 moves viewModel from bits 1–3
                // to bits 4–6, and shifted = dirty >> 3 moves signedIn (0x1c00 → 0x380), onBack
                // (0xe000 → 0x1c00) and onLogin (0x70000 → 0xe000) down one slot each.
                int shifted = dirty >> 3;
                FeedbackScreens.FeedbackDetailScreen(feedbackIdValue, viewModel, signedIn, onBack, onLogin, composer,
                        shifted & 0xe000 | (feedbackIdDirty & 0xe | dirty << 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00));
                composer.q(false);
                callback = composer.v();
                // On this route, as on the health-data and feedback-list routes, the method
                // returns right after attaching its restart, so nothing below, the dialogs
                // included, is built for these routes.
                if (callback != null) {
                    restart = new SupportPageRestart(viewModel, section, legalDocuments, signedIn, onBack, onLogin, onRevokeConsent,
                            onNavigate, onCompleted, healthDataValue, feedbackIdValue, changed, defaults, 0);
                    callback.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(1718314442);
            composer.q(false);
            ValueProvider3 uiState = f8c.b(viewModel.uiState, composer);
            // Both flags start FALSE and are created once: revokeDialogVisible opens the
            // revoke-consent dialog at the end, and healthDataVisible swaps the whole page for
            // HealthDataScreen.
            Object revokeDialogValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (revokeDialogValue == empty) {
                revokeDialogValue = hhc.b(Boolean.FALSE);
                composer.o0(revokeDialogValue);
            }
            MutableState revokeDialogVisible = (MutableState) revokeDialogValue;
            Object healthDataVisibleValue = composer.T();
            if (healthDataVisibleValue == empty) {
                healthDataVisibleValue = hhc.b(Boolean.FALSE);
                composer.o0(healthDataVisibleValue);
            }
            MutableState healthDataVisible = (MutableState) healthDataVisibleValue;
            // The health-data screen is shown only while the flag is true and healthDataValue is
            // non-null; ChoiceRowContent(2, healthDataVisible) is its close action, and dirty >>
            // 27 & 0xe moves healthData's slot from bits 28–30 to bits 1–3.
            if ((Boolean) healthDataVisible.getValue() && healthDataValue != null) {
                composer.f0(1721316761);
                Object closeValue = composer.T();
                if (closeValue == empty) {
                    closeValue = new ChoiceRowContent(2, healthDataVisible);
                    composer.o0(closeValue);
                }
                HealthDataScreens.HealthDataScreen(healthDataValue, null, (lx2) closeValue, composer, dirty >> 27 & 0xe | 0x180, 2);
                composer.q(false);
                callback = composer.v();
                if (callback != null) {
                    restart = new SupportPageRestart(viewModel, section, legalDocuments, signedIn, onBack, onLogin, onRevokeConsent,
                            onNavigate, onCompleted, healthDataValue, feedbackIdValue, changed, defaults, 1);
                    callback.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(1718314442);
            composer.q(false);
            // LoadSectionEffect(viewModel, section) is rebuilt when composer.i(viewModel) is true
            // or the section slot reads 32, its true code; the | runs both tests.
            boolean changedSection = composer.i(viewModel) | (dirty & 0x70) == 32;
            Object loadEffectValue = composer.T();
            if (changedSection || loadEffectValue == empty) {
                loadEffectValue = new LoadSectionEffect(viewModel, section, null, 0);
                composer.o0(loadEffectValue);
            }
            by2 loadEffect = (by2) loadEffectValue;
            int shiftedDirty = dirty >> 3;
            int viewModelDirty = dirty << 3 & 0x70;
            d6c.f(section, viewModel, loadEffect, composer);
            Boolean pendingResult = ((LoginUiState) uiState.getValue()).pendingResult;
            // ResultEffect captures signedIn, onCompleted and uiState and is rebuilt when
            // composer.g(uiState) is true, the signedIn slot reads 2048 or the onCompleted slot
            // reads 67108864 (0x4000000), each slot's true code; pendingResult is passed alongside
            // it to d6c.e.
            boolean changedResult = composer.g(uiState) | (dirty & 0x1c00) == 2048 | (0xe000000 & dirty) == 67108864;
            Object resultEffectValue = composer.T();
            if (changedResult || resultEffectValue == empty) {
                resultEffectValue = new ResultEffect(signedIn, onCompleted, uiState, null, 0);
                composer.o0(resultEffectValue);
            }
            d6c.e((by2) resultEffectValue, composer, pendingResult);
            // FEEDBACK without a feedbackId lands here. The flags use the same re-basing as the
            // detail route, with viewModelDirty in the second slot and the first slot, the
            // LoginUiState, left at 0.
            if (section == feedbackSection) {
                composer.f0(1721592692);
                FeedbackScreens.FeedbackScreen((LoginUiState) uiState.getValue(), viewModel, signedIn, onBack, onLogin, composer,
                        shiftedDirty & 0x380 | viewModelDirty | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000);
                composer.q(false);
                callback = composer.v();
                if (callback != null) {
                    restart = new SupportPageRestart(viewModel, section, legalDocuments, signedIn, onBack, onLogin, onRevokeConsent,
                            onNavigate, onCompleted, healthDataValue, feedbackIdValue, changed, defaults, 2);
                    callback.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(1718314442);
            composer.q(false);
            // dirty >> 9 brings onBack's slot (bits 13–15) down to 0x70 and onLogin's (bits 16–18)
            // to 0x380; backDirty goes to s90.a and TopBar, and callbackDirty & 0x380 goes to the
            // login button below.
            int callbackDirty = dirty >> 9;
            int backDirty = callbackDirty & 0x70;
            s90.a(backDirty, 1, onBack, composer, false);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ndc.B(ndc.F(ActionButton5.screenInsets(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F))));
            Alignment.Horizontal startAlignment = r03.o;
            MeasurePolicy columnPolicy = f41.a(qe4.e, startAlignment, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Node emission follows the same sequence used in SectionCard and ContactSection:
            // composer.l(NodeSetters.CONSTRUCTOR) when composer.S is true, otherwise
            // composer.r0(), then the measure-policy, resolved-locals and compound-key setters,
            // gub.h, and the modifier setter last.
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, localMap);
            Integer compoundKeyValue = compoundKey;
            NodeSetter setCompoundKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompoundKey, composer, compoundKeyValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            String title;
            // Titles map ordinals 0–10 one to one; an ordinal outside that range calls cn1.n() and
            // returns from the method at this point.
            switch (section.ordinal()) {
                case 0:
                    title = "\u9690\u79c1\u653f\u7b56\u4e0e\u7ba1\u7406";
                    break;
                case 1:
                    title = "\u4e2a\u4eba\u4fe1\u606f\u6536\u96c6\u6e05\u5355";
                    break;
                case 2:
                    title = "\u7b2c\u4e09\u65b9\u670d\u52a1\u6e05\u5355";
                    break;
                case 3:
                    title = "\u6743\u9650\u8bf4\u660e\u4e0e\u7ba1\u7406";
                    break;
                case 4:
                    title = "\u53cd\u9988\u4e0e\u5904\u7406\u8fdb\u5ea6";
                    break;
                case 5:
                    title = "\u5ba2\u670d\u4e0e\u6295\u8bc9";
                    break;
                case 6:
                    title = "\u8d26\u53f7\u6ce8\u9500\u4e0e\u5904\u7406\u8fdb\u5ea6";
                    break;
                case 7:
                    title = "\u5173\u4e8e\u65f6\u5149\u5c9b";
                    break;
                case 8:
                    title = "\u53d7\u9650\u8d26\u53f7\u7533\u8bc9";
                    break;
                case 9:
                    title = "\u76d1\u62a4\u4eba\u4fdd\u62a4\u7533\u8bf7";
                    break;
                case 10:
                    title = "\u4fdd\u62a4\u4e0e\u6551\u52a9";
                    break;
                default:
                    cn1.n();
                    return;
            }
            TopBars.TopBar(title, onBack, null, null, null, composer, backDirty, 60);
            // The inner column takes the remaining height through LayoutWeightElement(1.0F, true)
            // and spans the full width, so the top bar keeps its own size above it.
            Modifier contentModifier = pac.l(mbc.h(SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), mbc.g(composer), true, true), 20.0F);
            MeasurePolicy contentPolicy = f41.a(new uy(16.0F, true, new cu(2)), startAlignment, composer, 6);
            int contentKey = Long.hashCode(composer.T);
            zl6 contentLocalMap = composer.m();
            Modifier contentMaterialized = a0c.e(composer, contentModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, contentPolicy);
            gub.i(setLocalMap, composer, contentLocalMap);
            tl0.s(contentKey, composer, setCompoundKey, composer);
            gub.i(setModifier, composer, contentMaterialized);
            // wg7.c is called only while the UI state reports loading.
            if (((LoginUiState) uiState.getValue()).loading) {
                composer.f0(1777917748);
                wg7.c(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.f0(-722963202);
            }
            composer.q(false);
            // The status text is drawn only when non-null, with a SemanticsConfig(5) that is built
            // only when the slot holds the shared marker.
            String statusMessage = ((LoginUiState) uiState.getValue()).statusMessage;
            if (statusMessage == null) {
                composer.f0(-719046415);
                composer.q(false);
            } else {
                composer.f0(-719046414);
                long fontSize = tm5.d(16);
                long lineHeight = tm5.d(25);
                Object semanticsValue = composer.T();
                if (semanticsValue == empty) {
                    semanticsValue = new SemanticsConfig(5);
                    composer.o0(semanticsValue);
                }
                xd9.b(statusMessage, mc8.b(modifierCompanion, false, (nx2) semanticsValue), 0L, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer,
                        24576, 48, 260076);
                composer.q(false);
            }
            MutableState dialogState;
            // Each case assigns dialogState the same revokeDialogVisible holder, so the variable
            // is definitely assigned when the revoke-dialog test reads it after the switch; the
            // default case throws instead.
            switch (section.ordinal()) {
                case 0:
                    {
                        composer.f0(1777927037);
                        boolean enabled = !((LoginUiState) uiState.getValue()).loading;
                        lx2 onRevokeHealthData;
                        // The health-data row action exists only when signed in and
                        // healthDataValue is non-null; passing null makes HealthDataSection leave
                        // out its health-data card.
                        if (signedIn && healthDataValue != null) {
                            composer.f0(-718723518);
                            Object showHealthDataValue = composer.T();
                            if (showHealthDataValue == empty) {
                                showHealthDataValue = new ChoiceRowContent(3, healthDataVisible);
                                composer.o0(showHealthDataValue);
                            }
                            onRevokeHealthData = (lx2) showHealthDataValue;
                            composer.q(false);
                        } else {
                            composer.f0(-718689543);
                            composer.q(false);
                            onRevokeHealthData = null;
                        }
                        Object showRevokeValue = composer.T();
                        if (showRevokeValue == empty) {
                            // The revoke row only receives ChoiceRowContent(4,
                            // revokeDialogVisible); the dialog itself is drawn after the switch
                            // from the same holder.
                            showRevokeValue = new ChoiceRowContent(4, dialogState = revokeDialogVisible);
                            composer.o0(showRevokeValue);
                        } else {
                            dialogState = revokeDialogVisible;
                        }
                        lx2 onRevokeLocalConsent = (lx2) showRevokeValue;
                        int policyDirty = dirty >> 6;
                        // dirty >> 6 moves legalDocuments' slot (bits 7–9) to bits 1–3 and
                        // signedIn's (bits 10–12) to bits 4–6, matching HealthDataSection's first
                        // two parameters; 0x6000 fills the fifth slot with both bits.
                        HealthDataSection(legalDocuments, signedIn, enabled, onRevokeHealthData, onRevokeLocalConsent, composer,
                                policyDirty & 0x70 | (policyDirty & 0xe | 0x6000));
                        composer.q(false);
                        break;
                    }
                case 1:
                case 2:
                    composer.f0(1777935266);
                    // Ordinals 1 and 2 share LoadInformationList; shiftedDirty & 0x7e carries
                    // section (bits 4–6 → 1–3) and legalDocuments (bits 7–9 → 4–6) into its two
                    // slots.
                    LoadInformationList(section, legalDocuments, composer, shiftedDirty & 0x7e);
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                case 3:
                    composer.f0(1777937719);
                    // PermissionListSection takes none of this page's arguments and is called with
                    // changed 0.
                    PermissionListSection(0, composer);
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                case 4:
                    composer.f0(1777939949);
                    // Signed-out users get a prompt, a login button bound to onLogin and the
                    // service contact; signed-in users get SupportSections.FeedbackSection.
                    if (!signedIn) {
                        composer.f0(-718423252);
                        BodyText("\u767b\u5f55\u540e\u53ef\u4ee5\u63d0\u4ea4\u53cd\u9988\uff0c\u5e76\u67e5\u770b\u5904\u7406\u8fdb\u5ea6\u4e0e\u56de\u590d\u3002",
                                composer, 6);
                        // 0x36 sets both bits of ActionButton's label slot (0x6) and enabled slot
                        // (0x30), since both are literals here.
                        ActionButton(callbackDirty & 0x380 | 0x36, onLogin, composer, "\u524d\u5f80\u767b\u5f55", true);
                        ContactSection(((LoginUiState) uiState.getValue()).support, false, composer, 0, 2);
                        composer.q(false);
                    } else {
                        composer.f0(1777946118);
                        SupportSections.FeedbackSection((LoginUiState) uiState.getValue(), viewModel, composer, viewModelDirty);
                        composer.q(false);
                    }
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                case 5:
                    composer.f0(1777957214);
                    ContactSection(((LoginUiState) uiState.getValue()).support, false, composer, 0, 2);
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                case 6:
                    composer.f0(-718078253);
                    // DeactivationSection receives viewModel, signedIn and onLogin with their
                    // slots moved: signedIn through shiftedDirty & 0x380 and onLogin through dirty
                    // >> 6 & 0x1c00 (bits 16–18 → 10–12); the service contact follows it.
                    SupportSections.DeactivationSection((LoginUiState) uiState.getValue(), viewModel, signedIn, onLogin, composer,
                            shiftedDirty & 0x380 | viewModelDirty | dirty >> 6 & 0x1c00);
                    ContactSection(((LoginUiState) uiState.getValue()).support, false, composer, 0, 2);
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                case 7:
                    {
                        composer.f0(1777973268);
                        LoginUiState state = (LoginUiState) uiState.getValue();
                        boolean changedViewModel = composer.i(viewModel);
                        Object reloadValue = composer.T();
                        if (changedViewModel || reloadValue == empty) {
                            // The reload action is a function reference to
                            // SupportViewModel.reloadSupport, rebuilt when composer.i(viewModel)
                            // is true; its last constructor argument (4 here, 5 for the retry
                            // button below) differs between the two reload actions.
                            ViewModelAction reload = new ViewModelAction(0, viewModel, SupportViewModel.class, "reloadSupport", "reloadSupport()V", 0, 4);
                            composer.o0(reload);
                            reloadValue = reload;
                        }
                        // shiftedDirty & 0x70 moves legalDocuments' slot (bits 7–9) into
                        // AboutPage's second slot (bits 4–6); AboutPage's first slot stays 0, so
                        // AboutPage runs its own comparison for the state.
                        AboutPage(state, legalDocuments, (lx2) (FunctionRef) reloadValue, composer, shiftedDirty & 0x70);
                        composer.q(false);
                        dialogState = revokeDialogVisible;
                        break;
                    }
                case 8:
                    composer.f0(1777948836);
                    SupportSections.AppealSection((LoginUiState) uiState.getValue(), viewModel, composer, viewModelDirty);
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                case 9:
                    composer.f0(-717819589);
                    BodyText("\u6d89\u53ca\u672a\u6210\u5e74\u4eba\u5185\u5bb9\u6216\u9690\u79c1\u65f6\uff0c\u76d1\u62a4\u4eba\u53ef\u4ee5\u7533\u8bf7\u4fdd\u62a4\u6216\u5220\u9664\u3002\u53d7\u7406\u65f6\u4f1a\u6309\u5fc5\u8981\u8303\u56f4\u6838\u5b9e\u5173\u7cfb\u548c\u76f8\u5173\u5185\u5bb9\u3002",
                            composer, 6);
                    // The guardian case passes true with flags 48 (both bits of the boolean slot)
                    // and defaults 0; the other contact calls pass false with defaults 2, which
                    // ContactSection treats as a defaulted flag and forces to false anyway.
                    ContactSection(((LoginUiState) uiState.getValue()).support, true, composer, 48, 0);
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                case 10:
                    composer.f0(-717607146);
                    BodyText("\u53d7\u5230\u9a9a\u6270\u65f6\uff0c\u53ef\u4ee5\u5728\u52a8\u6001\u7684\u66f4\u591a\u83dc\u5355\u4e2d\u5173\u95ed\u8bc4\u8bba\u3001\u6536\u7a84\u53ef\u89c1\u8303\u56f4\u3001\u9650\u5236\u964c\u751f\u4eba\u4e92\u52a8\u6216\u62c9\u9ed1\u3002\u5728\u4e3e\u62a5\u4e2d\u9009\u62e9\u7f51\u7edc\u66b4\u529b\uff0c\u53ef\u4ee5\u63d0\u4ea4\u76f8\u5173\u7247\u6bb5\u5e76\u67e5\u770b\u53d7\u7406\u8fdb\u5ea6\u3002",
                            composer, 6);
                    ContactSection(((LoginUiState) uiState.getValue()).support, false, composer, 0, 2);
                    composer.q(false);
                    dialogState = revokeDialogVisible;
                    break;
                default:
                    // An ordinal outside 0–10 throws the Throwable returned by ml4.b, which is
                    // given the group key and the composer.
                    throw ml4.b(1777926596, composer, false);
            }
            // The retry button appears only for CONTACT, GUARDIAN_REQUEST, PROTECTION_HELP and
            // DEACTIVATION, and only when support is null and loading is false, so it stays hidden
            // while a load is running.
            SettingsSection2[] contactSections = new SettingsSection2[4];
            SettingsSection2 protectionHelp = SettingsSection2.PROTECTION_HELP;
            SettingsSection2 deactivation = SettingsSection2.DEACTIVATION;
            contactSections[0] = SettingsSection2.CONTACT;
            contactSections[1] = SettingsSection2.GUARDIAN_REQUEST;
            contactSections[2] = protectionHelp;
            contactSections[3] = deactivation;
            // Offer a retry when the contact details could not be loaded.
            if (iz.N(contactSections).contains(section) && ((LoginUiState) uiState.getValue()).support == null
                    && !((LoginUiState) uiState.getValue()).loading) {
                composer.f0(1777982531);
                boolean changedViewModel = composer.i(viewModel);
                Object reloadValue = composer.T();
                if (changedViewModel || reloadValue == empty) {
                    ViewModelAction reload = new ViewModelAction(0, viewModel, SupportViewModel.class, "reloadSupport", "reloadSupport()V", 0, 5);
                    composer.o0(reload);
                    reloadValue = reload;
                }
                ButtonComponents.TextActionButton("\u91cd\u65b0\u8bfb\u53d6\u8054\u7cfb\u65b9\u5f0f", (lx2) (FunctionRef) reloadValue, kh9.b, null, false, null,
                        null, false, composer, 390, 504);
            } else {
                composer.f0(-722963202);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            // Messages from viewModel.messages are collected after both columns' q(true) calls and
            // before the dialogs.
            MessageEffects.CollectMessages(viewModel.messages, composer, 0);
            // The revoke dialog reads dialogState. Its confirm action
            // RevokeConsentAction(onRevokeConsent, dialogState) is rebuilt when the
            // onRevokeConsent slot (mask 0x380000) reads 1048576, its true code, and
            // ChoiceRowContent(5, …) is the dismiss action.
            if ((Boolean) dialogState.getValue()) {
                composer.f0(2133835391);
                int changedRevoke = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object confirmValue = composer.T();
                MutableState revokeState;
                if (changedRevoke == 0 && confirmValue != empty) {
                    revokeState = dialogState;
                } else {
                    confirmValue = new RevokeConsentAction(onRevokeConsent, revokeState = dialogState, 0);
                    composer.o0(confirmValue);
                }
                lx2 onConfirm = (lx2) confirmValue;
                Object dismissValue = composer.T();
                if (dismissValue == empty) {
                    dismissValue = new ChoiceRowContent(5, revokeState);
                    composer.o0(dismissValue);
                }
                ActionButton5.ConfirmDialog("\u64a4\u56de\u672c\u673a\u540c\u610f\uff1f",
                        "\u8fd9\u4f1a\u9000\u51fa\u672c\u673a\u8d26\u53f7\uff0c\u5e76\u505c\u6b62\u4f7f\u7528\u9700\u8981\u4f60\u540c\u610f\u7684\u529f\u80fd\u3002\u8d26\u53f7\u672c\u8eab\u4e0d\u4f1a\u5220\u9664\uff0c\u5176\u4ed6\u8bbe\u5907\u4e5f\u4e0d\u53d7\u5f71\u54cd\uff1b\u5065\u5eb7\u793e\u533a\u5206\u4eab\u53ef\u4ee5\u5728\u5065\u5eb7\u5206\u4eab\u7ba1\u7406\u91cc\u5355\u72ec\u505c\u6b62\u516c\u5f00\u3002",
                        "\u786e\u8ba4\u64a4\u56de", "\u53d6\u6d88", onConfirm, (lx2) dismissValue, true, false, null, composer, 1772982, 384);
                composer.q(false);
            } else {
                composer.f0(1718314442);
                composer.q(false);
            }
            // The erasure dialog is driven by erasureConfirmationVisible in the UI state, not by a
            // local holder; confirm and dismiss are references to confirmErasure and
            // dismissErasureConfirmation, and the loading flag is passed into the dialog.
            if (((LoginUiState) uiState.getValue()).erasureConfirmationVisible) {
                composer.f0(2133844070);
                boolean changedViewModel = composer.i(viewModel);
                Object confirmValue = composer.T();
                if (changedViewModel || confirmValue == empty) {
                    confirmValue = new ViewModelAction(0, viewModel, SupportViewModel.class, "confirmErasure", "confirmErasure()V", 0, 0);
                    composer.o0(confirmValue);
                }
                lx2 onConfirm = (lx2) (FunctionRef) confirmValue;
                boolean changedViewModel2 = composer.i(viewModel);
                Object dismissValue = composer.T();
                if (changedViewModel2 || dismissValue == empty) {
                    ViewModelAction dismiss = new ViewModelAction(0, viewModel, SupportViewModel.class, "dismissErasureConfirmation", "dismissErasureConfirmation()V", 0, 1);
                    composer.o0(dismiss);
                    dismissValue = dismiss;
                }
                ActionButton5.ConfirmDialog("\u786e\u8ba4\u6ce8\u9500\u8d26\u53f7\uff1f",
                        "\u5e73\u53f0\u53d7\u7406\u540e\uff0c\u8d26\u53f7\u7acb\u5373\u6ce8\u9500\uff0c\u65e0\u6cd5\u518d\u767b\u5f55\u6216\u64a4\u56de\u3002\u516c\u5f00\u5185\u5bb9\u4f1a\u505c\u6b62\u5c55\u793a\uff0c\u8d44\u6599\u6e05\u7406\u8fdb\u5ea6\u548c\u4f9d\u6cd5\u4fdd\u7559\u7684\u9879\u76ee\u53ef\u5728\u6ce8\u9500\u56de\u6267\u4e2d\u67e5\u770b\u3002",
                        "\u786e\u8ba4\u6ce8\u9500", "\u518d\u60f3\u60f3", onConfirm, (lx2) (FunctionRef) dismissValue, true,
                        ((LoginUiState) uiState.getValue()).loading, null, composer, 1576374, 256);
            } else {
                composer.f0(1718314442);
            }
            composer.q(false);
            // The abandonment dialog needs both the flag and a PendingRights state; any other
            // RightsState, or null, leaves pendingRights null and shows no dialog. Its message
            // puts pendingRights.rights, joined by CollectionUtils.V with a separator, between two
            // fixed texts.
            RightsState rightsState = ((LoginUiState) uiState.getValue()).rightsState;
            PendingRights pendingRights;
            if (rightsState instanceof PendingRights) {
                pendingRights = (PendingRights) rightsState;
            } else {
                pendingRights = null;
            }
            if (((LoginUiState) uiState.getValue()).abandonmentConfirmationVisible && pendingRights != null) {
                composer.f0(2133856773);
                String rightsMessage = ml4.B("\u6d89\u53ca\u7684\u6743\u76ca\u4e3a", CollectionUtils.V(pendingRights.rights, "\u3001", null, null, null, 62),
                        "\u3002\u786e\u8ba4\u540e\u5c06\u8bb0\u5f55\u4f60\u7684\u9009\u62e9\u3002\u8fd9\u4e9b\u6743\u76ca\u4f1a\u5728\u8d26\u53f7\u6ce8\u9500\u6210\u529f\u65f6\u7ec8\u6b62\uff0c\u6ce8\u9500\u4ecd\u9700\u672c\u4eba\u9a8c\u8bc1\u5e76\u6700\u7ec8\u786e\u8ba4\u3002");
                boolean changedViewModel = composer.i(viewModel);
                Object confirmValue = composer.T();
                if (changedViewModel || confirmValue == empty) {
                    confirmValue = new ViewModelAction(0, viewModel, SupportViewModel.class, "confirmAbandonment", "confirmAbandonment()V", 0, 2);
                    composer.o0(confirmValue);
                }
                lx2 onConfirm = (lx2) (FunctionRef) confirmValue;
                boolean changedViewModel2 = composer.i(viewModel);
                Object dismissValue = composer.T();
                if (changedViewModel2 || dismissValue == empty) {
                    ViewModelAction dismiss = new ViewModelAction(0, viewModel, SupportViewModel.class, "dismissAbandonment", "dismissAbandonment()V", 0, 3);
                    composer.o0(dismiss);
                    dismissValue = dismiss;
                }
                ActionButton5.ConfirmDialog("\u6ce8\u9500\u65f6\u653e\u5f03\u8fd9\u4e9b\u6743\u76ca\uff1f", rightsMessage,
                        "\u540c\u610f\u5728\u6ce8\u9500\u65f6\u653e\u5f03", "\u4fdd\u7559\u6743\u76ca", onConfirm,
                        (lx2) (FunctionRef) dismissValue, true, ((LoginUiState) uiState.getValue()).loading, null, composer, 1576326, 256);
            } else {
                composer.f0(1718314442);
            }
            composer.q(false);
        } else {
            // On the skipped path the restart gets the raw healthData and feedbackId, not the
            // values reset by defaults.
            composer.Z();
            healthDataValue = healthData;
            feedbackIdValue = feedbackId;
        }
        callback = composer.v();
        if (callback == null) {
            return;
        }
        restart = new SupportPageRestart(viewModel, section, legalDocuments, signedIn, onBack, onLogin, onRevokeConsent, onNavigate,
                onCompleted, healthDataValue, feedbackIdValue, changed, defaults, 3);
        callback.callback = restart;
    }

    /**
     * Wraps a LegalPage in CardSurface.Content, with supplier as its first argument and the page
     * body built by LegalPageContent. Only legalPage is compared; supplier's slot comes from
     * changed alone. Worked check: both callers pass 48, so a false comparison gives dirty = 2 |
     * 48 = 50, 50 & 0x13 = 18 and a false guard argument, while a true one gives 52 & 0x13 = 16
     * and true.
     */
    public static final void ConsentDialogContent(LegalPage legalPage, lx2 supplier, Composer composer, int changed) {
        composer.g0(-2145762444);
        int dirty = (composer.g(legalPage) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            CardSurface.Content(supplier, szb.d(-1876097191, new LegalPageContent(legalPage, 0), composer), composer, 54);
        } else {
            composer.Z();
        }
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new LegalPageDialogRestart(legalPage, supplier, changed, 0);
        }
    }

    /**
     * Privacy-management body for SupportPage's first section: an optional health-data card, a
     * card with agreement and policy rows, an optional local-consent card, and a LegalPage dialog.
     * Going by the code, healthDataAgreed gates the local-consent card and healthDataIsPending
     * fills the sixth ActionItem argument of the health-data and revoke rows; SupportPage passes
     * signedIn and !loading into them.
     */
    public static final void HealthDataSection(LegalDocuments legalDocuments, boolean healthDataAgreed, boolean healthDataIsPending,
            lx2 onRevokeHealthData, lx2 onRevokeLocalConsent, Composer composer, int changed) {
        composer.g0(-251277970);
        int dirty1;
        if ((changed & 6) == 0) {
            dirty1 = (composer.g(legalDocuments) ? 4 : 2) | changed;
        } else {
            dirty1 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty1 |= composer.h(healthDataAgreed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty1 |= composer.h(healthDataIsPending) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.i(onRevokeHealthData) ? 2048 : 1024;
        }
        // Slot 4 (mask 0x6000) is onRevokeLocalConsent; SupportPage passes 0x6000, so this
        // comparison is skipped for that caller.
        int dirty = (changed & 0x6000) == 0 ? dirty1 | (composer.i(onRevokeLocalConsent) ? 16384 : 8192) : dirty1;
        // 0x2493 keeps bit 0 and the low bit of slots 0–4 (bits 1, 4, 7, 10, 13), and 9362 is
        // 0x2492, so the argument is false only when bit 0 is clear and all five slots carry their
        // false bit. SupportPage's fixed 0x6000 sets bit 13, so slot 4 matches the false pattern
        // for that caller.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object stateValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (stateValue == empty) {
                stateValue = hhc.b(null);
                composer.o0(stateValue);
            }
            MutableState page = (MutableState) stateValue;
            // legalDocuments.getClass() throws NullPointerException on null only after the holder
            // step; composer.g(legalDocuments) has already run by then.
            legalDocuments.getClass();
            composer.f0(298318548);
            composer.q(false);
            if (onRevokeHealthData == null) {
                composer.f0(306304860);
                composer.q(false);
            } else {
                composer.f0(306304861);
                SectionCard(6, composer, "\u5065\u5eb7\u6570\u636e",
                        Collections.singletonList(new ActionItem("\u5065\u5eb7\u6570\u636e\u4e0e\u6388\u6743", IconType.LOCK, onRevokeHealthData,
                        "\u6863\u6848\u3001\u5f71\u50cf\u3001\u8bb0\u5fc6\u548c\u63d0\u9192\uff0c\u53ef\u4ee5\u5206\u522b\u7ba1\u7406",
                        null, healthDataIsPending, 80)));
                composer.q(false);
            }
            // documentsDirty == 4 is slot 0's true code; only then, or on first use, are the
            // agreement and policy actions rebuilt, with int arguments 0 and 1, where AboutPage
            // uses 2 and 3 for the same class.
            int documentsDirty = dirty & 0xe;
            int changedDocuments = documentsDirty == 4 ? 1 : 0;
            Object openAgreementValue = composer.T();
            MutableState agreementPage;
            if (changedDocuments == 0 && openAgreementValue != empty) {
                agreementPage = page;
            } else {
                openAgreementValue = new ContentRequest(legalDocuments, agreementPage = page, 0);
                composer.o0(openAgreementValue);
            }
            lx2 openAgreement = (lx2) openAgreementValue;
            String agreement = legalDocuments.agreement;
            String agreementMessage = agreement == null ? "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00" : null;
            boolean agreementEnabled = agreement != null;
            ActionItem agreementItem = new ActionItem("\u7528\u6237\u534f\u8bae", IconType.AGREEMENT, openAgreement, null, agreementMessage, agreementEnabled, 72);
            int changedDocuments2 = documentsDirty == 4 ? 1 : 0;
            Object openPolicyValue = composer.T();
            if (changedDocuments2 != 0 || openPolicyValue == empty) {
                openPolicyValue = new ContentRequest(legalDocuments, agreementPage, 1);
                composer.o0(openPolicyValue);
            }
            lx2 openPrivacyPolicy = (lx2) openPolicyValue;
            String privacyPolicy = legalDocuments.privacyPolicy;
            String privacyMessage = privacyPolicy == null ? "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00" : null;
            boolean privacyEnabled = privacyPolicy != null;
            // ListUtils.n receives the two rows in fixed order, agreement then policy; each row
            // gets the placeholder message and false when its text is null.
            SectionCard(6, composer, "\u534f\u8bae\u4e0e\u653f\u7b56",
                    ListUtils.n(new ActionItem[]{agreementItem, new ActionItem("\u9690\u79c1\u653f\u7b56", IconType.POLICY, openPrivacyPolicy, null, privacyMessage, privacyEnabled, 72)}));
            // The row's action is onRevokeLocalConsent, which SupportPage builds from
            // revokeDialogVisible, so the dialog it leads to is drawn by SupportPage and not here.
            if (healthDataAgreed) {
                composer.f0(-959932156);
                SectionCard(6, composer, "\u672c\u673a\u540c\u610f",
                        Collections.singletonList(new ActionItem("\u64a4\u56de\u672c\u673a\u9690\u79c1\u540c\u610f", IconType.PRIVACY, onRevokeLocalConsent,
                        "\u4f1a\u9000\u51fa\u672c\u673a\u8d26\u53f7\uff0c\u8d26\u53f7\u4e0d\u4f1a\u5220\u9664", null,
                        healthDataIsPending, 16)));
            } else {
                composer.f0(298318548);
            }
            composer.q(false);
            // Same dialog pattern as AboutPage, with ChoiceRowContent(0, agreementPage) as the
            // dismiss action.
            LegalPage agreementContent = (LegalPage) agreementPage.getValue();
            if (agreementContent == null) {
                composer.f0(307034569);
            } else {
                composer.f0(307034570);
                Object dismissValue = composer.T();
                if (dismissValue == empty) {
                    dismissValue = new ChoiceRowContent(0, agreementPage);
                    composer.o0(dismissValue);
                }
                ConsentDialogContent(agreementContent, (lx2) dismissValue, composer, 48);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new PolicySectionRestart(legalDocuments, healthDataAgreed, healthDataIsPending, onRevokeHealthData, onRevokeLocalConsent, changed, 0);
        }
    }

    /**
     * Draws text in style kh9.b.f with jh9.f; the flags pass the text slot through dirty & 0xe and
     * add 0x180. Only text is compared. Worked: a caller passing 6 for a literal text gives dirty
     * = 6 and 6 & 3 = 2, so the guard argument is false; a caller passing 0 gets 4 or 2 from
     * composer.g, and 4 makes it true.
     */
    public static final void BodyText(String text, Composer composer, int changed) {
        text.getClass();
        composer.g0(-1412765914);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            TextStyle bodyStyle = kh9.b.f;
            xd9.b(text, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty & 0xe | 0x180, 12582912,
                    131066);
        } else {
            composer.Z();
        }
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new BodyTextRestart(text, changed, 0);
        }
    }

    /**
     * Full-width primary button. The parameter order is changed, supplier, composer, label,
     * enabled, while the slots follow label (0x6), enabled (0x30), supplier (0x180). For
     * PrimaryButton the label stays in bits 1–3, the supplier moves from bits 7–9 to 4–6 (>> 3),
     * enabled moves from bits 4–6 to 13–15 (<< 9), and 0xd80 fills slots 2 and 3 for the fixed
     * style and modifier.
     */
    public static final void ActionButton(int changed, lx2 supplier, Composer composer, String label, boolean enabled) {
        supplier.getClass();
        composer.g0(1106767934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(supplier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bits at 1, 4 and 7, and 146 is 0x92. Worked:
        // PermissionListSection passes 54 (0x36); a false supplier comparison adds 128, giving
        // 0xb6 & 0x93 = 0x92 and a false argument, while a true one adds 256, giving 0x136 & 0x93
        // = 0x12 and true.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            ButtonComponents.PrimaryButton(label, supplier, kh9.b, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), enabled, false, null, null, false, null, null, composer,
                    dirty & 0xe | 0xd80 | dirty >> 3 & 0x70 | dirty << 9 & 0xe000, 0, 2016);
        } else {
            composer.Z();
        }
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new ActionButtonRestart(label, enabled, supplier, changed, 0);
        }
    }

    /**
     * Loads title/description pairs from an asset JSON and shows each as a card, or a notice with
     * a retry action when loading fails. SDK_LIST reads sdk-list.json and any other section reads
     * information-list.json, both under legalDocuments.assetDirectory. The file must have approved
     * = true, a policyVersion equal to legalDocuments.policyVersion, and 1 to 100 items each with
     * string title and description; a failure while opening, reading or parsing gives null.
     */
    public static final void LoadInformationList(SettingsSection2 settingsSection2, LegalDocuments legalDocuments, Composer composer, int changed) {
        settingsSection2.getClass();
        legalDocuments.getClass();
        // policyVersion is read before any composer call; the getClass() checks above have already
        // thrown NullPointerException for a null section or documents object.
        String policyVersion = legalDocuments.policyVersion;
        composer.g0(2115060549);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(settingsSection2.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(legalDocuments) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            Object stateValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // On first use ml4.f(0, composer) supplies the counter, starting at 0; later passes
            // reuse the MutableIntState found in the slot.
            MutableIntState scopeState = (MutableIntState) (stateValue == empty ? ml4.f(0, composer) : stateValue);
            int version = scopeState.getIntValue();
            // The list is read again only when the section slot reports changed, policyVersion
            // changes, or scopeState.getIntValue() changes. The retry action is built around the same
            // scopeState.
            boolean changedKeys = (dirty & 0xe) == 4 | composer.g(policyVersion) | composer.e(version);
            Object itemsValue = composer.T();
            if (changedKeys || itemsValue == empty) {
                Object result;
                loaded: {
                    Throwable failure;
                    failed: {
                        BufferedReader reader;
                        try {
                            // An opening failure, such as a missing asset or directory, jumps
                            // straight to the failure result with no reader to close.
                            String fileName = settingsSection2 == SettingsSection2.SDK_LIST ? "sdk-list.json" : "information-list.json";
                            InputStream stream = context.getAssets().open(legalDocuments.assetDirectory + "/" + fileName);
                            stream.getClass();
                            Charset charset = kv0.a;
                            InputStreamReader streamReader = new InputStreamReader(stream, charset);
                            reader = new BufferedReader(streamReader, 8192);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        String text;
                        // If reading throws, csb.e(reader, t) is called with the reader and the
                        // original error and t is rethrown; the catch chain stores t, or whatever
                        // csb.e throws instead, as the failure.
                        try {
                            text = mob.d(reader);
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } catch (Throwable rethrown) {
                                try {
                                    csb.e(reader, t);
                                    throw rethrown;
                                } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // The reader is closed before parsing, so a JSON or validation error
                            // after this line leaves no stream open.
                            reader.close();
                            JSONObject object = new JSONObject(text);
                            // The list must be approved for the current policy version.
                            if (!object.getBoolean("approved") || !Intrinsics.areEqual(object.getString("policyVersion"), policyVersion)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            JSONArray jsonArray = object.getJSONArray("items");
                            int length = jsonArray.length();
                            // Worked bounds: 0 items fails 1 > length, 100 items passes, and 101
                            // items fails length >= 101.
                            if (1 > length || length >= 101) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            IntProgression range = kcc.n(0, jsonArray.length());
                            ArrayList list = new ArrayList<>(ListUtils.h(range));
                            result = list;
                            Iterator iterator = range.iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                // JSONObject.getString throws when title or description is
                                // missing, which fails the whole list rather than skipping one
                                // entry.
                                JSONObject jsonObject = jsonArray.getJSONObject(((IntProgressionIterator) iterator).nextInt());
                                String title = jsonObject.getString("title");
                                String description = jsonObject.getString("description");
                                list.add(new Pair2(title, description));
                            }
                            break loaded;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    result = new FailureResult(failure);
                }
                // A FailureResult becomes null, and null is what the branch below tests to choose
                // the notice over the cards.
                itemsValue = (List) (result instanceof FailureResult ? null : result);
                composer.o0(itemsValue);
            }
            Iterable items = (List) itemsValue;
            // Null shows the network-kind notice with the reload action
            // ChoiceRowContent2(scopeState, 22), built once; PermissionListSection uses 23 with
            // its own counter.
            if (items == null) {
                composer.f0(-1695524911);
                NoticeKind kind = NoticeKind.NETWORK;
                Object retryValue = composer.T();
                if (retryValue == empty) {
                    retryValue = new ChoiceRowContent2(scopeState, 22);
                    composer.o0(retryValue);
                }
                lx2 onRetry = (lx2) retryValue;
                Notice.Show(kind, "",
                        "\u6e05\u5355\u6682\u65f6\u65e0\u6cd5\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                        null, new StateAction2("\u91cd\u65b0\u52a0\u8f7d", onRetry), null, null, 0.0F, true, null, false, composer,
                        100663734, 0, 1768);
                composer.q(false);
            } else {
                composer.f0(-1695366222);
                // Each pair becomes one Card whose content is ChoiceRowContent3(title,
                // description, 2), in the order of the JSON array.
                for (Pair2 item : (Iterable<Pair2>) items) {
                    String title = (String) item.first;
                    String description = (String) item.second;
                    ActionButton5.Card(0.0F, 3072, 7, szb.d(228136565, new ChoiceRowContent3(title, description, 2), composer), composer, null);
                }
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new SectionRestart(settingsSection2, legalDocuments, changed, 23);
        }
    }

    /**
     * Titled column of action rows. Only items is compared (slot 1, bits 4–5); title's slot comes
     * from changed, and both callers here pass 6, filling it with both bits. Worked: items
     * compared false gives 6 | 16 = 22, 22 & 0x13 = 18 and a false guard argument; true gives 38 &
     * 0x13 = 2 and true.
     */
    public static final void SectionCard(int changed, Composer composer, String title, List items) {
        composer.g0(-902026081);
        int dirty = changed | (composer.i(items) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy columnPolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
            int compoundKey = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier companion = Modifier.Companion;
            Modifier materialized = a0c.e(composer, companion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer compoundKeyValue = compoundKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compoundKeyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The title gets a SemanticsConfig(4) built once, and the rows follow it; dirty >> 3 &
            // 0xe moves items' slot into ActionList's first slot.
            Modifier titlePadding = pac.p(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            Object semanticsValue = composer.T();
            if (semanticsValue == SharedCacheHolder.sharedCache) {
                semanticsValue = new SemanticsConfig(4);
                composer.o0(semanticsValue);
            }
            Modifier titleModifier = mc8.b(titlePadding, false, (nx2) semanticsValue);
            TextStyle sectionStyle = kh9.b.g;
            xd9.b(title, titleModifier, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 390, 12582912, 131064);
            ActionLists.ActionList(items, null, null, composer, dirty >> 3 & 0xe, 6);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new SectionCardRestart(changed, 0, title, items);
        }
    }

    /**
     * Lists the app's requested runtime permissions with their label and granted state, then a
     * settings button and any error text from it. Records are read from PackageManager within the
     * composable and read again when scopeState's value changes. ApiTaskContinuation(lifecycle,
     * scopeState) is given to d6c.a with the lifecycle and rebuilt when composer.i(lifecycle) is
     * true.
     */
    public static final void PermissionListSection(int changed, Composer composer) {
        composer.g0(50845196);
        if (composer.W(changed & 1, changed != 0)) {
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            Lifecycle lifecycle = ((LifecycleOwner) composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Object stateValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // Same counter pattern as LoadInformationList: ml4.f(0, composer) on first use,
            // otherwise the MutableIntState already in the slot.
            MutableIntState scopeState = (MutableIntState) (stateValue == empty ? ml4.f(0, composer) : stateValue);
            Object pageValue = composer.T();
            Object none = null;
            if (pageValue == empty) {
                pageValue = hhc.b(null);
                composer.o0(pageValue);
            }
            // settingsError starts null and is handed to SettingsLauncher2 below; a non-null value
            // is shown under the button.
            MutableState settingsError = (MutableState) pageValue;
            boolean changedLifecycle = composer.i(lifecycle);
            Object observerValue = composer.T();
            if (changedLifecycle || observerValue == empty) {
                observerValue = new ApiTaskContinuation(lifecycle, scopeState, 1);
                composer.o0(observerValue);
            }
            d6c.a(lifecycle, (nx2) observerValue, composer);
            BodyText("\u793e\u533a\u9009\u56fe\u4f7f\u7528\u7cfb\u7edf\u7167\u7247\u9009\u62e9\u5668\u3002\u62d2\u7edd\u56fe\u7247\u8bbf\u95ee\u4ecd\u53ef\u53d1\u7eaf\u6587\u5b57\uff1b\u793e\u533a\u9605\u8bfb\u4e0d\u9700\u8981\u624b\u8868\u3001\u5b9a\u4f4d\u3001\u901a\u8baf\u5f55\u6216\u7535\u8bdd\u6743\u9650\u3002",
                    composer, 6);
            // Records are read again whenever scopeState.getIntValue() changes. A failure is cached as null
            // until then.
            boolean changedPermissionVersion = composer.e(scopeState.getIntValue());
            Object recordsValue = composer.T();
            if (changedPermissionVersion || recordsValue == empty) {
                Object result;
                try {
                    // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions.
                    // getPackageInfo and getPermissionInfo throw NameNotFoundException for unknown
                    // names, and any throw in this block turns the whole result into a
                    // FailureResult.
                    String[] requestedPermissions = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
                    // requestedPermissions is null when the package requests none; the empty array
                    // then gives an empty list and the no-permissions text instead of the retry
                    // notice.
                    if (requestedPermissions == null) {
                        requestedPermissions = new String[0];
                    }
                    ArrayList list = new ArrayList<>();
                    int length = requestedPermissions.length;
                    for (int index = 0; index < length; index++) {
                        String permission = requestedPermissions[index];
                        permission.getClass();
                        if (a29.z(permission, "android.permission.", false)) {
                            list.add(permission);
                        }
                    }
                    ArrayList dangerous = new ArrayList<>();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object element = list.get(index);
                        index++;
                        String permission = (String) element;
                        PermissionInfo permissionInfo = context.getPackageManager().getPermissionInfo(permission, 0);
                        Pair2 entry;
                        // Only dangerous (runtime) permissions are listed.
                        if ((permissionInfo.protectionLevel & 0xf) != 1) {
                            entry = null;
                        } else {
                            String label = permissionInfo.loadLabel(context.getPackageManager()).toString();
                            // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which
                            // is 0, for a granted permission, so the Boolean is true only for
                            // granted ones.
                            Boolean granted = ContextCompat.checkSelfPermission(context, permission) == 0;
                            entry = new Pair2(label, granted);
                        }
                        if (entry != null) {
                            dangerous.add(entry);
                        }
                    }
                    result = CollectionUtils.A0(CollectionUtils.E0(dangerous));
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }
                recordsValue = (List) (!(result instanceof FailureResult) ? result : none);
                composer.o0(recordsValue);
            }
            List records = (List) recordsValue;
            // Three outcomes: null shows the permission-kind notice with the reread action
            // ChoiceRowContent2(scopeState, 23); an empty list shows a plain text; otherwise the
            // records go into one Card through RecordItemSupport(13, records).
            if (records == null) {
                composer.f0(-1392902369);
                NoticeKind kind = NoticeKind.PERMISSION;
                Object retryValue = composer.T();
                if (retryValue == empty) {
                    retryValue = new ChoiceRowContent2(scopeState, 23);
                    composer.o0(retryValue);
                }
                lx2 onRetry = (lx2) retryValue;
                Notice.Show(kind, "", "\u8fd9\u6b21\u6ca1\u6709\u8bfb\u5230\u6743\u9650\u72b6\u6001\u3002", null,
                        new StateAction2("\u91cd\u65b0\u8bfb\u53d6", onRetry), null, null, 0.0F, true, null, false, composer, 100663734, 0,
                        1768);
                composer.q(false);
            } else if (records.isEmpty()) {
                composer.f0(1617640558);
                BodyText("\u5f53\u524d\u7248\u672c\u6ca1\u6709\u9700\u8981\u5728\u6b64\u7ba1\u7406\u7684\u7cfb\u7edf\u654f\u611f\u6743\u9650\u3002",
                        composer, 6);
                composer.q(false);
            } else {
                composer.f0(1617645644);
                ActionButton5.Card(0.0F, 3456, 3, szb.d(-880603205, new RecordItemSupport(13, records), composer), composer, null);
                composer.q(false);
            }
            // The settings action captures context and settingsError and is rebuilt when
            // composer.i(context) is true; it goes to ActionButton with 54 (0x36), which fills the
            // label and enabled slots with both bits.
            boolean changedContext = composer.i(context);
            Object settingsValue = composer.T();
            MutableState errorState;
            if (!changedContext && settingsValue != empty) {
                errorState = settingsError;
            } else {
                settingsValue = new SettingsLauncher2(context, errorState = settingsError, 11);
                composer.o0(settingsValue);
            }
            ActionButton(54, (lx2) settingsValue, composer, "\u524d\u5f80\u7cfb\u7edf\u7ba1\u7406\u6743\u9650", true);
            String errorMessage = (String) errorState.getValue();
            if (errorMessage == null) {
                composer.f0(-1391662401);
            } else {
                composer.f0(-1391662400);
                BodyText(errorMessage, composer, 0);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 callback = composer.v();
        if (callback != null) {
            callback.callback = new IntRestart(changed, 22);
        }
    }

    /**
     * Shows one contact value with a label and actions. z selects the guardian contact when true
     * and the service contact otherwise, and defaults & 2 forces z to false and fills its slot.
     * The value is trimmed with Strings.k0. A guardian request without a value shows a short text,
     * only when support is present, and returns early, while a missing service value falls back to
     * a built-in value. Patterns.EMAIL_ADDRESS decides between two service labels, and
     * ContactActions receives status, context, value, label and the match result.
     */
    public static final void ContactSection(CommunitySupport communitySupport, boolean z, Composer composer, int changed, int defaults) {
        composer.g0(541596745);
        // communitySupport is compared without first checking bits 1–2 of changed. Worked: the
        // guardian call passes changed 48, and a default call passes 0 with defaults 2, which ORs
        // 0x30; with support compared false both give 50, and 50 & 0x13 = 18 makes the guard
        // argument false.
        int dirty = changed | (composer.g(communitySupport) ? 4 : 2);
        int guardianDefault = defaults & 2;
        if (guardianDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(z) ? 32 : 16;
        }
        cn7 callback;
        ContentTypeX restart;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (guardianDefault != 0) {
                z = false;
            }
            String contact;
            if (z) {
                if (communitySupport != null) {
                    contact = communitySupport.getGuardianContact();
                } else {
                    contact = null;
                }
            } else if (communitySupport != null) {
                contact = communitySupport.getServiceContact();
            } else {
                contact = null;
            }
            String trimmed;
            // A contact that is null, or empty after Strings.k0, counts as absent.
            if (contact == null || (trimmed = Strings.k0(contact).toString()) == null || trimmed.length() <= 0) {
                trimmed = null;
            }
            // A guardian request without a usable value returns here after attaching ContentTypeX
            // with last argument 0, so the column, status holder and actions below are not built;
            // a missing support object shows no text at all.
            if (z && trimmed == null) {
                composer.f0(-1483199703);
                if (communitySupport != null) {
                    composer.f0(783439781);
                    BodyText("\u76d1\u62a4\u4eba\u4fdd\u62a4\u8054\u7cfb\u65b9\u5f0f\u6682\u672a\u516c\u5e03\u3002", composer, 6);
                } else {
                    composer.f0(-1493379111);
                }
                composer.q(false);
                composer.q(false);
                callback = composer.v();
                if (callback != null) {
                    restart = new ContentTypeX(communitySupport, z, changed, defaults, 0);
                    callback.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(-1493379111);
            composer.q(false);
            // Only service requests reach this fallback with a null trimmed value; the email test
            // runs on whichever value is used, so the fallback value also goes through the match.
            String value = trimmed == null ? "service@contact.example" : trimmed;
            boolean matches = Patterns.EMAIL_ADDRESS.matcher(value).matches();
            String label;
            // Guardian requests use one fixed label whatever the match result; service requests
            // pick one of two labels by matches.
            if (z) {
                label = "\u76d1\u62a4\u4eba\u4fdd\u62a4\u8054\u7cfb\u65b9\u5f0f";
            } else if (matches) {
                label = "\u5ba2\u670d\u90ae\u7bb1";
            } else {
                label = "\u5ba2\u670d\u8054\u7cfb\u65b9\u5f0f";
            }
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            // The status holder is replaced with a new null holder when composer.g(value) reports
            // true, so a message left from an earlier value is dropped when the value changes.
            boolean changedValue = composer.g(value);
            Object stateValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (changedValue || stateValue == empty) {
                stateValue = hhc.b(null);
                composer.o0(stateValue);
            }
            MutableState status = (MutableState) stateValue;
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier companion = Modifier.Companion;
            Modifier materialized = a0c.e(composer, companion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer compoundKeyValue = compoundKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compoundKeyValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The body text is the label, a newline and the value; gac.a then receives
            // ContactActions, which shares the status holder read just below.
            BodyText(new StringBuilder(label).append("\n").append(value).toString(), composer, 0);
            gac.a(null, null, null, null, 0, 0, szb.d(1477848462, new ContactActions(status, context, value, label, matches), composer), composer, 1572864,
                    63);
            // A non-null status text is drawn under the actions with a SemanticsConfig(3) built
            // once.
            String feedbackMessage = (String) status.getValue();
            if (feedbackMessage == null) {
                composer.f0(212669921);
                composer.q(false);
            } else {
                composer.f0(212669922);
                Object semanticsValue = composer.T();
                if (semanticsValue == empty) {
                    semanticsValue = new SemanticsConfig(3);
                    composer.o0(semanticsValue);
                }
                Modifier messageModifier = mc8.b(companion, false, (nx2) semanticsValue);
                TextStyle sectionStyle = kh9.b.g;
                xd9.b(feedbackMessage, messageModifier, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 384, 12582912,
                        131064);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        callback = composer.v();
        if (callback == null) {
            return;
        }
        // The normal and skipped paths attach ContentTypeX with last argument 1, where the early
        // guardian return uses 0.
        restart = new ContentTypeX(communitySupport, z, changed, defaults, 1);
        callback.callback = restart;
    }
}
