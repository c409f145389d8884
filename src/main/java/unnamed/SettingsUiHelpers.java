/*
 * Holds the settings screens for one value of a device setting, plus text-scaling helpers and
 * length-prefixed Parcel field writers. FineSettingsContent picks one of three screens from the
 * ordinal of uiState.state: edit, confirm, or sync result. Those screens share HeadlineText,
 * SwitchRow and the SectionText and showIconBadge calls. Each composable method follows the same
 * order: it packs per-argument bits from changed into dirty, then calls composer.W and either
 * draws or calls composer.Z. Afterwards it stores, in the scope from composer.v(), a lambda
 * holding its own arguments. Every Parcel writer except writeFieldHeader wraps its data in a
 * beginField/endField pair on the same parcel, so the field length can be filled in after the data
 * is written.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, and since it is abstract it cannot be instantiated directly.
 */
public abstract class SettingsUiHelpers {
    /**
     * When bits 4, 8 or 0x10 of defaults are set, modifier, spacing and size fall back to Modifier.Companion, 8
     * and 96. Bit n selects the parameter at position n.
     */
    public static final void WeightedRow(int itemCount, int selectedIndex, Modifier modifier, float spacing, float size, ComposableLambda10 content, Composer composer, int changed, int defaults) {
        composer.g0(1548879655);
        // Slot 1 of dirty (bits 1-3) gets 4 or 2 from composer.e(itemCount) and is OR-ed with
        // changed. Unlike the later slots, it is filled whatever changed holds.
        int dirty = (composer.e(itemCount) ? 4 : 2) | changed;
        int modifierDefault = defaults & 4;
        // When modifier is defaulted, its slot is filled with 0x180 and composer.g is never asked.
        // Otherwise the slot is computed only when changed leaves bits 7-8 clear. The spacing and
        // size slots below follow the same rule at 0xc00 and 0x6000.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int spacingDefault = defaults & 8;
        if (spacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(spacing) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(size) ? 16384 : 8192;
        }
        // 74898 is 0x12492, so the second argument is false only when bit 0 is clear and bits 1,
        // 4, 7, 10, 13 and 16 are all set. Bit 16 belongs to the content slot, which this method
        // never writes, so that bit comes from changed alone.
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults are applied only in the drawing branch. On the composer.Z path the
            // parameters keep the caller's values, and those values are what the final lambda
            // stores.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (spacingDefault != 0) {
                spacing = 8.0F;
            }
            if (sizeDefault != 0) {
                size = 96.0F;
            }
            // With zero or a negative itemCount nothing is drawn. The lambda is stored with tag 0
            // and the method returns before the tag-1 registration at the end, so only one
            // callback is ever set per call.
            if (itemCount <= 0) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new ProgressRingLambda(itemCount, selectedIndex, modifier, spacing, size, content, changed, defaults, 0);
                    return;
                }
                return;
            }
            // Density.g0() is read once here and handed to WeightedRowContent together with
            // selectedIndex, itemCount, spacing, size and content. That lambda, wrapped by szb.d,
            // is laid out by qe4.a inside a full-width modifier.
            float fontScale = ((Density) composer.k(LocalKeys.DENSITY)).g0();
            qe4.a(SizeModifiers.fillMaxWidth(modifier, 1.0F), null, szb.d(-1154908547, new WeightedRowContent(selectedIndex, itemCount, fontScale, spacing, size, content), composer), composer, 3072, 6);
        } else {
            composer.Z();
        }
        // After the drawing branch, modifier may already hold Modifier.Companion. The stored
        // lambda then carries the resolved value and the original defaults mask.
        Modifier finalModifier = modifier;
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ProgressRingLambda(itemCount, selectedIndex, finalModifier, spacing, size, content, changed, defaults, 1);
        }
    }

    public static final void HeadlineText(String text, Composer composer, int changed) {
        composer.g0(-1238495974);
        // Only one slot exists here. dirty becomes changed plus 4 or 2 from composer.g(text).
        int dirty = changed | (composer.g(text) ? 4 : 2);
        // (dirty & 3) != 2 is false only when bit 0 is clear and bit 1 is set. For example,
        // changed 0 with composer.g false gives dirty 2, so the else branch runs.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.T();
            // The HolderFactory(7) object is built only while the slot still holds SharedCacheHolder.sharedCache; later
            // passes reuse that same instance.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new HolderFactory(7);
                composer.o0(remembered);
            }
            nx2 semanticsProperties = (nx2) remembered;
            // The remembered HolderFactory is passed to mc8.b with false, so the same object is
            // reused on every pass that takes this branch.
            Modifier textModifier = mc8.b(Modifier.Companion, false, semanticsProperties);
            // The font size of 22 and line height of 33 keep a 1.5 ratio. SwitchRow uses 16 and 25
            // instead.
            long fontSize = tm5.d(22);
            long lineHeight = tm5.d(33);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            // Only the text slot of dirty (dirty & 0xe) is forwarded to xd9.b. All other bits of
            // that argument are the fixed 0x186180.
            xd9.b(text, textModifier, ButtonStyleDefaults.textColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186180, 48,
                    260008);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new TextContentLambda(text, changed, 21);
        }
    }

    public static final void FineSettingsContent(FineSettingsState uiState, boolean compactLayout, FineSettingsActions actions, lx2 onBackToDevices, String title, Composer composer, int changed) {
        composer.g0(1385584672);
        int dirty;
        // When changed already has bits 1-2 set for uiState, those bits are kept as they are.
        // Otherwise composer.g(uiState) decides between 4 and 2. The next four slots repeat this
        // at 0x30, 0x180, 0xc00 and 0x6000.
        if ((changed & 6) == 0) {
            dirty = (composer.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compactLayout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onBackToDevices is tested with composer.i, while the other object arguments use
            // composer.g.
            dirty |= composer.i(onBackToDevices) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(title) ? 16384 : 8192;
        }
        // 9362 is 0x2492, so drawing is skipped only when bit 0 is clear and bits 1, 4, 7, 10 and
        // 13 are all set, one per argument.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.r();
            // Ordinal 1 goes to EditSettingsContent and ordinal 2 to ConfirmChangesContent. Every
            // other ordinal, including 0, goes to SyncResultContent.
            int ordinal = uiState.state.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.f0(107023382);
                    // The onBackToDevices slot (bits 10-12) is shifted right by 3 into bits 7-9,
                    // the third slot of SyncResultContent, and the uiState slot is kept. The
                    // actions.leave slot is left zero.
                    SyncResultContent(uiState, actions.leave, onBackToDevices, composer, dirty >> 3 & 0x380 | dirty & 0xe);
                    composer.q(false);
                } else {
                    composer.f0(107020800);
                    // Bits 1-9 (uiState, compactLayout, actions) pass through unchanged. The title
                    // slot at bits 13-15 is shifted by 3 into bits 10-12, where the callee expects
                    // its fourth argument; for example, 0x4000 becomes 0x800.
                    ConfirmChangesContent(uiState, compactLayout, actions, title, composer, dirty & 0x3fe | dirty >> 3 & 0x1c00);
                    composer.q(false);
                }
            } else {
                composer.f0(107017498);
                EditSettingsContent(uiState, compactLayout, actions, title, composer, dirty & 0x3fe | dirty >> 3 & 0x1c00);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The trailing 10 is the tag this lambda is built with. The call passes all five
            // arguments and the original changed value.
            scope.callback = new DispatchLambda4(uiState, compactLayout, actions, onBackToDevices, title, changed, 10);
        }
    }

    public static final void ConfirmChangesContent(FineSettingsState uiState, boolean compactLayout, FineSettingsActions actions, String title, Composer composer, int changed) {
        composer.g0(-1370111836);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compactLayout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(title) ? 2048 : 1024;
        }
        // stacked starts true, so a compact layout always gets stacked rows. Only the non-compact
        // branch can clear it.
        boolean stacked = true;
        cn7 scope;
        SettingsSectionLambda restart;
        // 1170 is 0x492, so drawing is skipped only when bit 0 is clear and bits 1, 4, 7 and 10
        // are all set.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            FineSettingValue original = uiState.pendingChange;
            // Without a pendingChange the screen draws nothing. It registers a lambda tagged 0 and
            // returns before the tag-2 registration at the end.
            if (original == null) {
                scope = composer.v();
                if (scope != null) {
                    restart = new SettingsSectionLambda(uiState, compactLayout, actions, title, changed, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            FineSettingValue edited = uiState.lastChange;
            // The same early exit applies when lastChange is missing, using tag 1 so the two cases
            // stay distinct.
            if (edited == null) {
                scope = composer.v();
                if (scope != null) {
                    restart = new SettingsSectionLambda(uiState, compactLayout, actions, title, changed, 1);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            // dirty >> 9 & 0xe moves the title slot (bits 10-12) into bits 1-3, the first-argument
            // slot of SectionText.
            DeviceDetailScreen.SectionText(title, null, false, composer, dirty >> 9 & 0xe, 6);
            // The headline is formatted from the edited value's settings, not from the original.
            HeadlineText(ValueFormatter.format(edited.settings), composer, 0);
            Modifier modifier = Modifier.Companion;
            DeviceDetailScreen.SectionText("\u8bf7\u786e\u8ba4\u4ee5\u4e0b\u4fee\u6539\u5185\u5bb9\u3002", pac.p(modifier, 0.0F, 6.0F, 0.0F, 18.0F, 5),
                    false, composer, 54, 4);
            // The original's detail rows are turned into a label-to-value map through sm5.r. The
            // loop below then looks up each edited row's old value by label.
            Map originalValues = sm5.r(SettingsFormatter.buildDetailRows(original));
            // Both layout branches open a group with its own key, and composer.q(false) below
            // closes whichever one was opened.
            if (compactLayout) {
                composer.f0(-1927021724);
            } else {
                composer.f0(1877501001);
                // Large font scales switch the rows to a stacked layout
                if (!(((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.2F)) {
                    stacked = false;
                }
            }
            composer.q(false);
            composer.f0(1877504622);
            // The rows are taken in the order SettingsFormatter.buildDetailRows gives for the
            // edited value. Labels found only in the original are not shown.
            for (Pair2 row : (List<Pair2>) SettingsFormatter.buildDetailRows(edited)) {
                String label = (String) row.first;
                String newValue = (String) row.second;
                String oldValue = (String) originalValues.get(label);
                // A label missing from the original counts as an empty old value. Any non-empty
                // new value therefore shows as changed.
                if (oldValue == null) {
                    oldValue = "";
                }
                // A row whose text differs gets WatchUiKt.SurfaceColor, and an equal row gets
                // Color2.White. For example, old "5" and new "10" give SurfaceColor, while old
                // "10" and new "10" give White.
                DeviceDetailScreen.showIconBadge(!oldValue.equals(newValue) ? WatchUiKt.SurfaceColor : Color2.White, 16, szb.d(1848921000, new ComposeScreenLambda3(label, oldValue, newValue, stacked, 9), composer), composer, 432,
                        0);
                // An 8-unit spacer follows every row, including the last.
                khc.c(composer, SizeModifiers.height(modifier, 8.0F));
            }
            composer.q(false);
            String errorMessage = uiState.errorMessage;
            // The error text is shown only when uiState.errorMessage is non-null, each case under
            // its own group key.
            if (errorMessage == null) {
                composer.f0(-1926036534);
            } else {
                composer.f0(-1926036533);
                DeviceDetailScreen.SectionText(errorMessage, pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            }
            composer.q(false);
            DeviceDetailScreen.HintText("\u8bf7\u4fdd\u6301\u624b\u8868\u9760\u8fd1\u624b\u673a\u3002", pac.p(modifier, 0.0F, 12.0F, 0.0F, 18.0F, 5),
                    composer, 54, 0);
            // Confirming calls actions.confirm. The button here always gets false for its second
            // argument, while EditSettingsContent computes that argument.
            DeviceDetailScreen.ActionButton("\u786e\u8ba4\u5e76\u5e94\u7528", false, false, actions.confirm, composer, 6, 6);
            // The back control calls actions.back, full width with a minimum height of 48.
            y26.f(actions.back, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, ButtonComponents.backButtonLabel, composer, 805306416, 508);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // The normal exit registers tag 2, which differs from the two early-exit tags.
        restart = new SettingsSectionLambda(uiState, compactLayout, actions, title, changed, 2);
        scope.callback = restart;
    }

    public static final void EditSettingsContent(FineSettingsState uiState, boolean compactLayout, FineSettingsActions actions, String title, Composer composer, int changed) {
        composer.g0(-1142799380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compactLayout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(title) ? 2048 : 1024;
        }
        // The skip test matches ConfirmChangesContent: bits 1, 4, 7 and 10 set with bit 0 clear.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            FineSettingValue original = uiState.pendingChange;
            // A missing pendingChange exits with a tag-3 lambda.
            if (original == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new SettingsSectionLambda(uiState, compactLayout, actions, title, changed, 3);
                    return;
                }
                return;
            }
            FineSettingValue edited = uiState.lastChange;
            // A missing lastChange exits with a tag-4 lambda.
            if (edited == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new SettingsSectionLambda(uiState, compactLayout, actions, title, changed, 4);
                    return;
                }
                return;
            }
            // composer.g(original) is evaluated before composer.T(), and either a true result or
            // the SharedCacheHolder.sharedCache slot value leads to a fresh qu8.
            boolean originalChanged = composer.g(original);
            Object remembered = composer.T();
            if (originalChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = new qu8();
                composer.o0(remembered);
            }
            // Per-field input error flags, reset whenever the original value changes
            qu8 fieldErrors = (qu8) remembered;
            DeviceDetailScreen.SectionText(title, null, false, composer, dirty >> 9 & 0xe, 6);
            HeadlineText(ValueFormatter.format(edited.settings), composer, 0);
            Modifier modifier = Modifier.Companion;
            DeviceDetailScreen.SectionText("\u5148\u8c03\u6574\uff0c\u518d\u786e\u8ba4\u3002", pac.p(modifier, 0.0F, 6.0F, 0.0F, 18.0F, 5), false, composer,
                    54, 4);
            // The first card receives the edited value, the actions, the layout flag and the
            // shared error flags, so fields drawn there can set entries read further down.
            DeviceDetailScreen.showIconBadge(0L, 0, szb.d(1017431375, new ComposeScreenLambda3(edited, actions, compactLayout, fieldErrors, 10), composer), composer, 384, 3);
            boolean isAutoHeart = edited instanceof AutoHeartWindow;
            // The interval section appears only for AutoHeartWindow or FixedIntervalWindow. Each
            // other type opens and closes an empty group.
            if (!isAutoHeart && !(edited instanceof FixedIntervalWindow)) {
                composer.f0(1067078742);
                composer.q(false);
            } else {
                composer.f0(1071708902);
                AutoHeartWindow autoHeartWindow;
                if (isAutoHeart) {
                    autoHeartWindow = (AutoHeartWindow) edited;
                } else {
                    autoHeartWindow = null;
                }
                FixedIntervalWindow fixedIntervalWindow = edited instanceof FixedIntervalWindow ? (FixedIntervalWindow) edited : null;
                int intervalMinutes;
                // intervalMinutes comes from whichever of the two windows is non-null, with
                // AutoHeartWindow checked first.
                if (autoHeartWindow != null) {
                    intervalMinutes = autoHeartWindow.intervalMinutes;
                } else {
                    if (fixedIntervalWindow == null) {
                        cu.h("Required value was null.");
                        return;
                    }
                    intervalMinutes = fixedIntervalWindow.intervalMinutes;
                }
                // The picker's choices are MeasurementSettingsValidator.AUTO_HEART_INTERVALS for
                // AutoHeartWindow and FIXED_INTERVALS for FixedIntervalWindow.
                List intervalOptions = autoHeartWindow != null ? MeasurementSettingsValidator.AUTO_HEART_INTERVALS : MeasurementSettingsValidator.FIXED_INTERVALS;
                khc.c(composer, SizeModifiers.height(modifier, 14.0F));
                DeviceDetailScreen.showIconBadge(0L, 0, szb.d(959405332, new HistoryRowLambda(intervalMinutes, 1, intervalOptions, actions, autoHeartWindow, fixedIntervalWindow), composer), composer, 384, 3);
                khc.c(composer, SizeModifiers.height(modifier, 14.0F));
                // The window card gets both casts (one of them null), so ScreenContent7 can tell
                // which window type it is editing.
                ComposableLambda10 windowContent = szb.d(1295738429, new ScreenContent7(autoHeartWindow, fixedIntervalWindow, compactLayout, fieldErrors, actions, 6), composer);
                DeviceDetailScreen.showIconBadge(0L, 0, windowContent, composer, 384, 3);
                composer.q(false);
            }
            // The extra hint text is shown only for AutoHeartWindow.
            if (isAutoHeart) {
                composer.f0(1072944531);
                DeviceDetailScreen.HintText("\u95f4\u9694\u4ece\u672c\u6b21\u8bbe\u7f6e\u65f6\u523b\u8d77\u7b97\uff0c\u4e0d\u6309\u6574\u70b9\u3002\u8bbe\u7f6e\u6210\u529f\u540e\uff0c\u4ecd\u9700\u540c\u6b65\u67e5\u770b\u662f\u5426\u4ea7\u751f\u4e86\u5fc3\u7387\u8bb0\u5f55\u3002",
                        pac.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 54, 0);
            } else {
                composer.f0(1067078742);
            }
            composer.q(false);
            // SleepWindow adds a further card that also shares fieldErrors.
            if (edited instanceof SleepWindow) {
                composer.f0(1073128423);
                khc.c(composer, SizeModifiers.height(modifier, 14.0F));
                DeviceDetailScreen.showIconBadge(0L, 0, szb.d(1413972124, new ScreenContentLambda6(edited, actions, fieldErrors, 11), composer), composer, 384, 3);
            } else {
                composer.f0(1067078742);
            }
            composer.q(false);
            // The time-range hint is shown for every value except ExactWindow and VibrationToggle.
            if (!(edited instanceof ExactWindow) && !(edited instanceof VibrationToggle)) {
                composer.f0(1281586449);
                DeviceDetailScreen.HintText("\u65f6\u6bb5\u6309\u624b\u8868\u65f6\u95f4\u8bbe\u7f6e\uff1b\u7ed3\u675f\u65e9\u4e8e\u5f00\u59cb\u65f6\uff0c\u8868\u793a\u8de8\u81f3\u6b21\u65e5\u3002",
                        pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), composer, 54, 0);
            } else {
                composer.f0(1067078742);
            }
            composer.q(false);
            String validationError = MeasurementSettingsValidator.validateChange(original, edited);
            // hasFieldError becomes true as soon as any flag in fieldErrors.d is true. An empty
            // collection leaves it false.
            eu8 errorFlags = fieldErrors.d;
            boolean hasFieldError = false;
            if (!errorFlags.isEmpty()) {
                Iterator iterator = errorFlags.iterator();
                while (iterator.hasNext()) {
                    if ((Boolean) iterator.next()) {
                        hasFieldError = true;
                        break;
                    }
                }
            }
            String message;
            // The message follows a priority: a field error first, then validationError, then the
            // "unchanged" text when original equals edited, and finally uiState.errorMessage. For
            // example, with no field error, a null validationError and equal values, the unchanged
            // text is shown even if errorMessage is set.
            if (hasFieldError) {
                message = "\u8bf7\u68c0\u67e5\u65f6\u95f4\u683c\u5f0f\u548c\u8303\u56f4\u3002";
            } else if (validationError == null) {
                if (original.equals(edited)) {
                    message = "\u8fd8\u6ca1\u6709\u4fee\u6539\u3002";
                } else {
                    message = uiState.errorMessage;
                }
            } else {
                message = validationError;
            }
            // A null message, possible only when uiState.errorMessage is null, draws no text.
            if (message == null) {
                composer.f0(1074810017);
                composer.q(false);
            } else {
                composer.f0(1074810018);
                DeviceDetailScreen.SectionText(message, pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                composer.q(false);
            }
            khc.c(composer, SizeModifiers.height(modifier, 20.0F));
            // The review button is enabled only when the value differs from the original, no field
            // flag is set and validation returned null. Pressing it calls actions.review.
            DeviceDetailScreen.ActionButton("\u68c0\u67e5\u4fee\u6539", !original.equals(edited) && !hasFieldError && validationError == null, false, actions.review, composer, 6, 4);
            // The leave control calls actions.leave, using the same sizing as the back control on
            // the confirm screen.
            y26.f(actions.leave, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, ButtonComponents.leaveButtonLabel, composer, 805306416, 508);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SettingsSectionLambda(uiState, compactLayout, actions, title, changed, 5);
        }
    }

    public static final void SyncResultContent(FineSettingsState uiState, lx2 onBackToSettings, lx2 onBackToDevices, Composer composer, int changed) {
        composer.g0(-1045994472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBackToSettings) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBackToDevices) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            SettingsSyncStatus status = uiState.state;
            String title;
            // Ordinals 3 to 8 and 10 each have their own title. Ordinal 9 and every other ordinal,
            // including 0 to 2, fall to the default title.
            switch (status.ordinal()) {
                case 3:
                    title = "\u6b63\u5728\u770b\u4e00\u4e0b\u624b\u8868\u4e0a\u7684\u8bbe\u7f6e";
                    break;
                case 4:
                    title = "\u6b63\u5728\u53d1\u9001\u5230\u624b\u8868";
                    break;
                case 5:
                    title = "\u6b63\u5728\u786e\u8ba4";
                    break;
                case 6:
                    title = "\u5df2\u66f4\u65b0";
                    break;
                case 7:
                    title = "\u548c\u4f60\u8bbe\u7f6e\u7684\u4e0d\u4e00\u6837";
                    break;
                case 8:
                    title = "\u8bf7\u68c0\u67e5\u672c\u6b21\u4fee\u6539";
                    break;
                case 10:
                    title = "\u624b\u8868\u8bbe\u7f6e\u5df2\u53d8\u5316";
                    break;
                default:
                    title = "\u8fd9\u6b21\u672a\u80fd\u786e\u8ba4\u7ed3\u679c";
                    break;
            }
            boolean active = uiState.isActive();
            SettingsSyncStatus matched = SettingsSyncStatus.MATCHED;
            String message;
            // The checks run in order: active state, MATCHED with an AutoHeartWindow as
            // lastChange, MATCHED, DIFFERENT, STALE, and then errorMessage or the fixed fallback.
            // An active state therefore hides every status-specific message.
            if (active) {
                message = "\u8bf7\u4fdd\u6301\u624b\u8868\u9760\u8fd1\u624b\u673a\u3002";
            } else if (status == matched && uiState.lastChange instanceof AutoHeartWindow) {
                message = "\u5df2\u786e\u8ba4\u624b\u8868\u4e0a\u7684\u81ea\u52a8\u5fc3\u7387\u8bbe\u7f6e\uff0c\u8bf7\u7a0d\u540e\u540c\u6b65\u67e5\u770b\u5fc3\u7387\u8bb0\u5f55\u3002";
            } else if (status == matched) {
                message = "\u8bf7\u5728\u624b\u8868\u4e0a\u6838\u5bf9\u5b9e\u9645\u6548\u679c\u3002";
            } else if (status == SettingsSyncStatus.DIFFERENT) {
                message = "\u4e0b\u9762\u662f\u624b\u8868\u4e0a\u73b0\u5728\u7684\u8bbe\u7f6e\uff0c\u8bf7\u5728\u624b\u8868\u4e0a\u770b\u770b\u3002";
            } else if (status == SettingsSyncStatus.STALE) {
                message = "\u8fd9\u6b21\u6ca1\u6709\u53d1\u9001\uff0c\u8bf7\u8fd4\u56de\u91cd\u65b0\u4fee\u6539\u3002";
            } else {
                message = uiState.errorMessage;
                if (message == null) {
                    message = "\u91cd\u65b0\u8fde\u63a5\u540e\uff0c\u518d\u8bfb\u53d6\u8bbe\u7f6e\u3002";
                }
            }
            // The status card uses WatchUiKt.AccentColor only when the state is not MATCHED and
            // not active. Otherwise it uses SurfaceColor.
            DeviceDetailScreen.showIconBadge(status != matched && !uiState.isActive() ? WatchUiKt.AccentColor : WatchUiKt.SurfaceColor, 0, szb.d(1818200123, new ScreenContentLambda6(uiState, title, message, 12), composer), composer, 384, 2);
            boolean stillActive = uiState.isActive();
            Modifier modifier = Modifier.Companion;
            // The watch's current value is shown only when the state is neither active nor unknown
            // and uiState.watchValue is non-null, after a 16-unit spacer.
            if (!stillActive && !uiState.isUnknown()) {
                composer.f0(-178288238);
                FineSettingValue watchValue = uiState.watchValue;
                if (watchValue == null) {
                    composer.f0(-1231968081);
                } else {
                    composer.f0(-1231968080);
                    khc.c(composer, SizeModifiers.height(modifier, 16.0F));
                    DeviceDetailScreen.showIconBadge(0L, 0, szb.d(-1947803749, new RenderStep(1, watchValue), composer), composer, 384, 3);
                }
                composer.q(false);
            } else {
                composer.f0(-1243353078);
            }
            composer.q(false);
            // While active, no button is drawn. Otherwise an unknown state routes to
            // onBackToDevices with its own label, and any other state routes to onBackToSettings.
            if (!uiState.isActive()) {
                composer.f0(-1231760535);
                khc.c(composer, SizeModifiers.height(modifier, 22.0F));
                DeviceDetailScreen.ActionButton(uiState.isUnknown() ? "\u56de\u5230\u6211\u7684\u8bbe\u5907" : "\u8fd4\u56de\u8bbe\u7f6e", false, false,
                        uiState.isUnknown() ? onBackToDevices : onBackToSettings, composer, 0, 6);
            } else {
                composer.f0(-1243353078);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // DoLambda2 takes changed and the tag 2 ahead of the three arguments.
            scope.callback = new DoLambda2(changed, 2, uiState, onBackToSettings, onBackToDevices);
        }
    }

    public static final void SwitchRow(int changed, nx2 onToggle, Composer composer, String text, boolean checked) {
        composer.g0(1700425873);
        // The text slot honours changed, but the checked and onToggle slots are always recomputed
        // and OR-ed in, whatever changed holds for them.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(text) ? 4 : 2) : changed) | (composer.h(checked) ? 32 : 16) | (composer.i(onToggle) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The row is full width with a minimum height of 56. checked, SemanticRole(2) and
            // onToggle go through fdc.g, so tapping anywhere on the row calls onToggle.
            Modifier rowModifier = pac.n(fdc.g(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 56.0F, 0.0F, 2), checked, false, new SemanticRole(2), onToggle, 10), 0.0F, 6.0F, 1);
            Alignment.Vertical verticalAlignment = r03.m;
            MeasurePolicy measurePolicy = x48.a(qe4.c, verticalAlignment, composer, 48);
            // The hash of composer.T is taken before the node is emitted and is written into the
            // node through NodeSetters.SET_COMPOSITE_KEY_HASH.
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materializedModifier = a0c.e(composer, rowModifier);
            composer.i0();
            // composer.S selects between creating the node with NodeSetters.CONSTRUCTOR and
            // calling composer.r0(). The setters below run in both cases.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHash = compositeKeyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            gub.h(composer);
            // The modifier from tl0.d gets weight 1.0 with true, and end padding of 12, so the
            // text takes the remaining width beside the switch.
            Modifier textModifier = pac.p(tl0.d(composer, materializedModifier, NodeSetters.SET_MODIFIER, 1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11);
            long fontSize = tm5.d(16);
            long lineHeight = tm5.d(25);
            FontWeight fontWeight = FontWeights.MEDIUM;
            xd9.b(text, textModifier, ButtonStyleDefaults.textColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186180, 48,
                    260008);
            // dirty >> 3 & 0xe moves the checked slot (bits 4-6) into bits 1-3, the first-argument
            // slot of vcc.k.
            vcc.k(checked, null, null, false, i15.b(0L, ButtonStyleDefaults.contentColor, 0L, 0L, 0L, 0L, composer, 65533), composer, dirty >> 3 & 0xe | 0x30, 92);
            // composer.q(true) closes the node opened by composer.i0(), and it must follow every
            // setter and child emitted for this row.
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // ToggleRowLambda takes the arguments in a different order from the method signature:
            // text, checked, onToggle, changed, then the tag 0.
            scope.callback = new ToggleRowLambda(text, checked, onToggle, changed, 0);
        }
    }

    /**
     * minWidth defaults to 280 and modifier to Modifier.Companion. Both, with the font scale, go to the content
     * lambda.
     */
    public static final void TwoContentLayout(ComposableLambda10 firstContent, ComposableLambda10 secondContent, Modifier modifier, float minWidth, Composer composer, int changed, int defaults) {
        composer.g0(71063997);
        int modifierDefault = defaults & 4;
        int dirty;
        // The modifier slot is OR-ed with 0x180 when defaulted, computed when changed leaves bits
        // 7-8 clear, and otherwise taken from changed.
        if (modifierDefault != 0) {
            dirty = changed | 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty = (composer.g(modifier) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        int widthDefault = defaults & 8;
        if (widthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(minWidth) ? 2048 : 1024;
        }
        // The first two slots hold lambdas and are never computed, so this test depends on changed
        // for bits 1 and 4.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (widthDefault != 0) {
                minWidth = 280.0F;
            }
            float fontScale = ((Density) composer.k(LocalKeys.DENSITY)).g0();
            qe4.a(SizeModifiers.fillMaxWidth(modifier, 1.0F), null, szb.d(1446976915, new ContentFrameLambda(fontScale, minWidth, firstContent, secondContent), composer), composer, 3072, 6);
        } else {
            composer.Z();
        }
        // The stored lambda receives the modifier after defaulting, whereas minWidth is still the
        // value that was current at this point.
        Modifier finalModifier = modifier;
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ContentLambdaWrapper2(firstContent, secondContent, finalModifier, minWidth, changed, defaults);
        }
    }

    public static final void ScaledAnnotatedText(yo text, TextStyle style, Modifier modifier, long color, float minScale, Composer composer, int changed, int defaults) {
        composer.g0(-543239560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        // resolvedModifier holds the caller's argument on every path here. The default is
        // substituted only inside the drawing branch below.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(minScale) ? 16384 : 8192;
        }
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (scaleDefault != 0) {
                // A minimum scale of 0.55 is used when bit 4 of defaults is set. ScaledText
                // applies the same default before forwarding.
                minScale = 0.55F;
            }
            he9 textMeasurer = eob.p(composer);
            // The style read from composer.k(xd9.a) is combined with the given style through e,
            // and the result goes to ScaledTextLambda with minScale, the measurer, color and text.
            TextStyle mergedStyle = ((TextStyle) composer.k(xd9.a)).e(style);
            // dirty >> 6 & 0xe moves the modifier slot (bits 7-9) into bits 1-3 for qe4.a's first
            // argument.
            qe4.a(resolvedModifier, null, szb.d(-761626398, new ScaledTextLambda(minScale, textMeasurer, color, text, mergedStyle), composer), composer, dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // This restart lambda uses tag 1. ScaledText registers the same class with tag 0 and
            // its plain String.
            scope.callback = new ScaledTextRestartLambda(text, style, resolvedModifier, color, minScale, changed, defaults, 1);
        }
    }

    public static final void ScaledText(String text, TextStyle style, Modifier modifier, long color, float minScale, Composer composer, int changed, int defaults) {
        composer.g0(-174066496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(minScale) ? 16384 : 8192;
        }
        Modifier resolvedModifier;
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (scaleDefault != 0) {
                minScale = 0.55F;
            }
            // The plain string is wrapped in a yo with no style ranges before delegating.
            yo annotatedText = new yo(text);
            resolvedModifier = modifier;
            // dirty & 0xfff0 drops bit 0 and the text slot, because the callee receives a new yo
            // rather than the string. The other four slots pass through, and defaults is 0 because
            // both defaults are already resolved.
            ScaledAnnotatedText(annotatedText, style, resolvedModifier, color, minScale, composer, dirty & 0xfff0, 0);
        } else {
            composer.Z();
            resolvedModifier = modifier;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ScaledTextRestartLambda(text, style, resolvedModifier, color, minScale, changed, defaults, 0);
        }
    }

    public static final yo scaleFontSizes(yo text, float factor) {
        // A factor of exactly 1.0 returns the same instance without copying.
        if (factor == 1.0F) {
            return text;
        }
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList spanRanges = new ArrayList<>();
        new ArrayList<>();
        // The text is copied as-is. Only the span styles are rebuilt, each keeping its original
        // start and end.
        builder.append(text.b);
        Iterable spans = text.c;
        // A null span list is treated as the empty EmptyList.INSTANCE.
        for (Object item : spans == null ? EmptyList.INSTANCE : spans) {
            xo span = (xo) item;
            tv8 spanStyle = (tv8) span.a;
            long fontSize = spanStyle.b;
            df9[] unitTypes = cf9.b;
            // Only font sizes with a concrete unit are scaled
            long unitBits = 0xff00000000L & fontSize;
            if (unitBits != 0L) {
                tm5.b(fontSize);
                spanStyle = tv8.a(spanStyle, 0L, tm5.g(cf9.c(fontSize) * factor, unitBits), 65533);
            }
            int start = span.b;
            int end = span.c;
            // Every span is re-added, including ones whose size was not changed, so the output has
            // as many ranges as the input.
            spanRanges.add(new vo(spanStyle, start, end, 8));
        }
        String result = builder.toString();
        ArrayList ranges = new ArrayList<>(spanRanges.size());
        int size = spanRanges.size();
        for (int index = 0; index < size; index++) {
            // Each range is finished with the final builder length as its argument.
            ranges.add(((vo) spanRanges.get(index)).a(builder.length()));
        }
        return new yo(result, ranges);
    }

    public static final TextStyle scaleTextStyle(TextStyle style, float factor) {
        // Line height is scaled only when the font size carries unit bits. If the font size has
        // none, the style is returned unchanged even when the line height has a unit.
        if (factor != 1.0F) {
            long fontSize = style.a.b;
            long unitBits = fontSize & 0xff00000000L;
            if (unitBits != 0L) {
                tm5.b(fontSize);
                long scaledFontSize = tm5.g(cf9.c(fontSize) * factor, unitBits);
                long lineHeight = style.b.c;
                long lineHeightUnitBits = 0xff00000000L & lineHeight;
                // For example, factor 0.8 turns font size 20 into 16 and line height 30 into 24. A
                // line height without unit bits is copied unscaled.
                if (lineHeightUnitBits != 0L) {
                    tm5.b(lineHeight);
                    lineHeight = tm5.g(cf9.c(lineHeight) * factor, lineHeightUnitBits);
                }
                // Only the font size and line height arguments differ from their zero or null
                // placeholders. The mask 16646141 is passed as given.
                return TextStyleFactory.copy(style, 0L, scaledFontSize, null, null, 0L, lineHeight, null, null, 0, 16646141);
            }
        }
        return style;
    }

    public static final yo withSuffix(String text, long suffixFontSize, String suffix, long suffixColor) {
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList spanRanges = new ArrayList<>();
        new ArrayList<>();
        builder.append(text);
        // An empty suffix produces the text with no style ranges.
        if (suffix.length() > 0) {
            // The range starts before the non-breaking space, so the space carries the suffix
            // style too. For example, text "12" and suffix "abc" give a 6-character string with a
            // range from 2 to 6.
            int start = builder.length();
            // Joined with a non-breaking space so the suffix stays on the same line
            builder.append("\u00a0".concat(suffix));
            // Only the color and font size are set in the suffix style, and both are taken from
            // the arguments.
            tv8 suffixStyle = new tv8(suffixColor, suffixFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532);
            int end = builder.length();
            spanRanges.add(new vo(suffixStyle, start, end, 8));
        }
        String result = builder.toString();
        ArrayList ranges = new ArrayList<>(spanRanges.size());
        int size = spanRanges.size();
        for (int index = 0; index < size; index++) {
            ranges.add(((vo) spanRanges.get(index)).a(builder.length()));
        }
        return new yo(result, ranges);
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        // A null bundle writes nothing, not even a field header, so the field is simply absent
        // from the parcel.
        if (bundle == null) {
            return;
        }
        // beginField and endField must bracket exactly the data of this field. Anything written in
        // between counts toward its length.
        int start = beginField(parcel, fieldId);
        parcel.writeBundle(bundle);
        endField(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        endField(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int fieldId, int[] values) {
        if (values == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        parcel.writeIntArray(values);
        endField(parcel, start);
    }

    public static void writeList(Parcel parcel, int fieldId, ArrayList list) {
        // Unlike the other writers, this one has no null check, so a header and length are always
        // written.
        int start = beginField(parcel, fieldId);
        parcel.writeList(list);
        endField(parcel, start);
    }

    public static void writeLongList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        // The payload is the element count followed by one long per element. A null element throws
        // NullPointerException when it is unboxed.
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeLong((Long) list.get(index));
        }
        endField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        // flags are passed unchanged to the element's writeToParcel.
        int start = beginField(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        endField(parcel, start);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        parcel.writeString(value);
        endField(parcel, start);
    }

    /**
     * The payload is the array length followed by one entry per element. Each entry is either a
     * single 0 for null or a length followed by the element's data.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            // A null element is written as the int 0 alone, with no data after it.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Each element is prefixed with its byte length, written after the element itself
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataEnd = parcel.dataPosition();
                // The parcel jumps back to overwrite the placeholder 1 with the measured byte
                // count, then returns to dataEnd so the next element follows directly. For
                // example, an element that writes 12 bytes leaves 12 in place of the 1.
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        endField(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        // This mirrors writeParcelableArray, but it always passes flags 0 to writeToParcel and
        // casts each list element to Parcelable.
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        endField(parcel, start);
    }

    // Writes the field header with a placeholder length and returns where the field data starts
    public static int beginField(Parcel parcel, int fieldId) {
        // The upper 16 bits of the header are all ones and the lower 16 hold fieldId. For example,
        // fieldId 3 gives 0xffff0003, followed by a 4-byte length placeholder of 0.
        parcel.writeInt(fieldId | 0xffff0000);
        parcel.writeInt(0);
        // The returned position is just past the placeholder, so endField can find the placeholder
        // 4 bytes before it.
        return parcel.dataPosition();
    }

    // Goes back and fills in the length of the field that started at the given position
    public static void endField(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // For example, a field whose data runs from 108 to 140 gets 32 written at 104. The
        // position is then restored to 140, so the next write continues after the field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeFieldHeader(Parcel parcel, int fieldId, int size) {
        // This compact header packs size into the upper 16 bits and fieldId into the lower 16; for
        // example, fieldId 2 and size 4 give 0x00040002. A fieldId wider than 16 bits would
        // overlap the size.
        parcel.writeInt(fieldId | size << 16);
    }
}
