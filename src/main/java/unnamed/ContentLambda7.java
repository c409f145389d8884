/*
 * Renders one of seven Compose content bodies, chosen by the kind field: a feedback text editor
 * with a character counter, a guide card with step list and buttons, a membership header, a plan
 * title with a status chip, a service badge row, a sleep-record management sheet, and a
 * measurement illustration. The constructors fill five shared fields, and d casts subject, extra
 * and its three arguments to the types each kind expects, so the values given at construction must
 * match the kind. The two boolean fields mean something different in each body. Every body first
 * checks its changed bits through W and, when that returns false, its branch just calls Z.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.List;

/**
 * Implements the three-argument d of cy2; each instance fixes one kind with its data, so a given
 * instance always renders the same body.
 */
public final class ContentLambda7 implements cy2 {
    /**
     * Picks the body in d: 0 to 5 have their own case, and any other value falls through to the
     * measurement illustration.
     */
    public final int kind;
	/**
	 * Kind-dependent payload cast in d, for example a LoginUiState for kind 0, a SubscriptionOrder
	 * for kind 3 or a nullable Integer passed to showDrawableImage in the default body.
	 */
	public final Object subject;
	/**
	 * Its meaning depends on kind: it picks the hint texts in kind 0, the argument to actionFor in
	 * kind 1, the fixed 190 header height in kind 2, the highlight chip in kind 3 and the clear
	 * button in kind 5.
	 */
	public final boolean supplement;
	/**
	 * Second kind-dependent flag: it disables both header actions in kind 2, picks the accent chip
	 * in kind 3, shows the revoke button in kind 5 and, in the default body, hides the measurement
	 * icon and centres the companion image at full size.
	 */
	public final boolean expanded;
	public final Object extra;

	/**
	 * Always builds a kind 3 plan row; order supplies the plan period and text becomes the chip
	 * label.
	 */
	public ContentLambda7(SubscriptionOrder order, boolean supplement, boolean expanded, String text) {
		this.kind = 3;
		this.subject = order;
		this.supplement = supplement;
		this.expanded = expanded;
		this.extra = text;
	}

	/**
	 * General form for any kind; the caller must pass subject and extra of the types that the
	 * matching case casts them to.
	 */
	public ContentLambda7(boolean supplement, boolean expanded, Object subject, Object extra, int kind) {
		this.kind = kind;
		this.supplement = supplement;
		this.expanded = expanded;
		this.subject = subject;
		this.extra = extra;
	}

	/**
	 * Fills the same fields as the previous constructor, only taking the arguments in a different
	 * order.
	 */
	public ContentLambda7(boolean supplement, Object subject, Object extra, boolean expanded, int kind) {
		this.kind = kind;
		this.supplement = supplement;
		this.subject = subject;
		this.extra = extra;
		this.expanded = expanded;
	}

	/**
	 * Always builds a kind 2 header; subject goes to displayWithTheme with the icon slot and extra
	 * to the textButton.
	 */
	public ContentLambda7(boolean supplement, lx2 subject, boolean expanded, lx2 extra) {
		this.kind = 2;
		this.supplement = supplement;
		this.subject = subject;
		this.expanded = expanded;
		this.extra = extra;
	}

	/**
	 * receiver is the layout scope (unused by kinds 1, 4 and 5), composerValue the Composer and
	 * changed an Integer bit set; every branch returns Unit except an unknown measurement ordinal,
	 * which returns null.
	 */
	@Override
	public final Object d(Object receiver, Object composerValue, Object changed) {
        int kind = this.kind;
        DefaultGestureModifier gestureModifier = DefaultGestureModifier.INSTANCE;
        NodeConstructor nodeFactory = ComposeCompositionKey.nodeFactory;
        // Compared by identity with each value read through T; on a match the branch builds a new
        // callback and stores it with o0 instead of reusing the value it read.
        Object emptySentinel = SharedCacheHolder.sharedCache;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        boolean expanded = this.expanded;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object subject = this.subject;
        boolean supplement = this.supplement;
		// kind selects which composable body this lambda renders
		switch (kind) {
			case 0:
				LoginUiState loginUiState = (LoginUiState) subject;
				FeedbackViewModel feedbackViewModel = (FeedbackViewModel) extra;
				ComposeModifier composeModifier = (ComposeModifier) receiver;
				Composer composer = (Composer) composerValue;
				int dirty = (Integer) changed;
				// When bits 1 and 2 (mask 6) of changed are clear, they are filled from g on the
				// receiver: 4 if it reports true, otherwise 2.
				if ((dirty & 6) == 0) {
					dirty |= composer.g(composeModifier) ? 4 : 2;
				}
				// The second argument is false only when bits 0, 1 and 4 of dirty read exactly 18:
				// changed 16 with g false gives 16|2 = 18 and goes to the else branch, while
				// changed 0 gives 2 or 4 and always renders.
				if (composer.W(dirty & 1, (dirty & 19) != 18)) {
					// supplement chooses between two hint strings; the placeholder text at the end
					// of this branch is switched by the same flag.
					FeedbackComposables.FeedbackHint(supplement ? "\u8865\u5145\u8bf4\u660e" : "\u95ee\u9898\u63cf\u8ff0", composer, 0);
					String str = loginUiState.content;
					boolean viewModelChanged = composer.i(feedbackViewModel);
					Object cached = composer.T();
					// The editText reference is rebuilt when i reports the view model as changed
					// or the slot holds the sentinel; otherwise the value read from T is reused.
					if (viewModelChanged || cached == emptySentinel) {
						cached = new ViewModelFunctionRef(1, feedbackViewModel, FeedbackViewModel.class, "editText", "editText(Ljava/lang/String;)V", 0, 28);
						composer.o0(cached);
					}
					FunctionRef functionRef = (FunctionRef) cached;
					Modifier fill = AnimationSpecs2.fillWidth(emptyModifier, 1.0f);
					RoundedCornerShape cornerRadius = CornerShapes.cornerRadius(12.0f);
					// The card shows loginUiState.content, sends edits through the cached editText
					// reference and reads expanded straight from the field.
					HealthRecordScreensKt.DailyRecordCard(str, (nx2) functionRef, fill, this.expanded, null, null, CertPinUtil.stateKeyB, null, null, null, null, false, null, null, null, false, 0, 5, cornerRadius, null, composer, 12583296, 805306368, 0, 5767024);
					String str2 = loginUiState.content;
					// The counter counts code points, not UTF-16 units: content of "ab" plus one
					// emoji outside the Basic Multilingual Plane has length 4 but counts 3, and
					// the number is placed between a fixed prefix and suffix.
					String concat = Strings.concatIntStrings(str2.codePointCount(0, str2.length()), "\u5df2\u586b\u5199 ", " \u5b57");
					// align is called on the receiver scope, which is why this kind needs a
					// ComposeModifier receiver; it places the counter at
					// RecordHelper.VERTICAL_BOTTOM.
					Modifier aligned = composeModifier.align(emptyModifier, RecordHelper.VERTICAL_BOTTOM);
					long bodyColor = FeedbackComposables.bodyColor;
					ComposeStyles.StyledTextField(concat, aligned, bodyColor, ReportComposables2.packInt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
					ComposeStyles.StyledTextField(supplement ? "\u628a\u65b0\u7684\u60c5\u51b5\u8865\u5145\u5728\u8fd9\u91cc\u3002" : "\u5efa\u8bae\u586b\u5199 5\u20132000 \u5b57\uff0c\u8ba9\u6211\u66f4\u597d\u5730\u4e86\u89e3\u95ee\u9898\u3002", null, bodyColor, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
				} else {
					composer.Z();
				}
				return unit;
			// Kind 1: subject is the action callback and extra a MutableState holding a Result4
			// whose steps, action lookup and GENERAL value drive the guide card.
			case 1:
				nx2 onAction = (nx2) subject;
				MutableState guideState = (MutableState) extra;
				Composer composer2 = (Composer) composerValue;
				int dirty2 = (Integer) changed;
				// No receiver bits are added here, so only bits 0 and 4 (mask 17) count: changed
				// 16 skips the body, while 0 or any value with bit 0 set renders it.
				if (composer2.W(dirty2 & 1, (dirty2 & 17) != 16)) {
					HomeGuideScreenKt.sectionTitle("\u8ddf\u7740\u505a", composer2, 6);
					Modifier background = OnboardingUtils.withBackground(BackgroundModifiers.withBrushBackground(AnimationSpecs2.fillWidth(HealthRecordMapper.paddingSymmetric(emptyModifier, 16.0f, 0.0f, 2), 1.0f), HomeGuideScreenKt.cornerShape), Color2.White, EmptyStyle.INSTANCE);
					Modifier padded = HealthRecordMapper.paddingAll(background, 12.0f);
					MeasurePolicy columnPolicy = Layout2.measurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, RecordHelper.VERTICAL_TOP, composer2, 0);
					// Each child layout opens with the same sequence: read the hash of T and the
					// map from m, materialize the modifier, call i0, then l with the node factory
					// when S is true or r0 otherwise, then set policy, map and hash, call
					// markUpdated and set the modifier last; kind 2 folds the hash step and
					// markUpdated into StringUtil.updateHash for its row and inner column.
					int hashCode = Long.hashCode(composer2.T);
					ComposeScopeState localMap = composer2.m();
					Modifier materialized = ComposeRememberHelper.materialize(composer2, padded);
					composer2.i0();
					if (composer2.S) {
						composer2.l(nodeFactory);
					} else {
						composer2.r0();
					}
					ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, columnPolicy);
					ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, localMap);
					ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, Integer.valueOf(hashCode));
					ComposeNodeSetter.markUpdated(composer2);
					ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer2, materialized);
					// guideState is read again for the button and the GENERAL check, so each read
					// sees the Result4 current at that point.
					HomeGuideScreenKt.stepList(((Result4) guideState.getValue()).steps, composer2, 0);
					Result4 result2 = (Result4) guideState.getValue();
					boolean checked = supplement;
					// The main button is enabled only when the current Result4 has an action for
					// the supplement flag; a null from actionFor disables it.
					boolean hasAction = result2.actionFor(checked) != null;
					Modifier tagged = TimeFormatUtils.withLabel(AnimationSpecs2.heightRange(AnimationSpecs2.fillWidth(emptyModifier, 1.0f), 52.0f, 0.0f, 2), "home_guide_action");
					ng6 contentPadding = ColorDefaults.contentPadding;
					ButtonColors buttonColors = ColorDefaults.colors(HealthSummaryUi.warningColor, 0L, 0L, 0L, composer2, 14);
					RoundedCornerShape cornerRadius2 = CornerShapes.cornerRadius(28.0f);
					ng6 buttonPadding = new ng6(16.0f, 12.0f, 16.0f, 12.0f);
					// Using | instead of || calls both h and g every time; the ToggleCallback
					// captures checked, onAction and guideState and is rebuilt when either check
					// is true or the slot holds the sentinel.
					boolean actionChanged = composer2.h(checked) | composer2.g(onAction);
					Object cached2 = composer2.T();
					if (actionChanged || cached2 == emptySentinel) {
						cached2 = new ToggleCallback(checked, onAction, guideState, 0);
						composer2.o0(cached2);
					}
					// The button content is a ContentLambda16 over the same flags and state,
					// passed through rememberLambda with a fixed integer.
					IconButtonLayout.filledButton((lx2) cached2, tagged, hasAction, cornerRadius2, buttonColors, null, null, buttonPadding, null, ComposeSupport2.rememberLambda(-675364846, new ContentLambda16(checked, expanded, guideState, 1), composer2), composer2, 817889328, 352);
					// The secondary text button appears only while the state holds GENERAL; both
					// branches open a group with f0 under different integers, so the q(false)
					// below closes either one.
					if (((Result4) guideState.getValue()) == Result4.GENERAL) {
						composer2.f0(2101294774);
						boolean callbackChanged = composer2.g(onAction);
						Object cached3 = composer2.T();
						if (callbackChanged || cached3 == emptySentinel) {
							cached3 = new ScreenAction(25, onAction);
							composer2.o0(cached3);
						}
						IconButtonLayout.textButton((lx2) cached3, AnimationSpecs2.heightRange(AnimationSpecs2.fillWidth(emptyModifier, 1.0f), 48.0f, 0.0f, 2), false, null, null, null, null, ButtonIcons.secondaryContent, composer2, 805306416, 508);
					} else {
						composer2.f0(709978496);
					}
					// q(false) pairs with the f0 above and q(true) with the column opened after
					// i0; any added branch must keep this pairing.
					composer2.q(false);
					composer2.q(true);
				} else {
					composer2.Z();
				}
				return unit;
			// Kind 2: a header box sized from the box constraints, holding an image, two gradient
			// overlays, a row of actions and, unless supplement is set, a text column.
			case 2:
				lx2 iconAction = (lx2) subject;
				lx2 textAction = (lx2) extra;
				BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) receiver;
				Composer composer3 = (Composer) composerValue;
				int dirty3 = (Integer) changed;
				if ((dirty3 & 6) == 0) {
					dirty3 |= composer3.g(boxConstraintsScope) ? 4 : 2;
				}
				if (composer3.W(dirty3 & 1, (dirty3 & 19) != 18)) {
					// With supplement the height is fixed at 190; otherwise it is 0.62 of
					// maxHeight clamped to 220..270, so 400 gives 248, 300 gives 186 raised to
					// 220, and 500 gives 310 lowered to 270.
					float headerHeight = supplement ? 190.0f : ((c62) MathUtils.clamp(new c62(boxConstraintsScope.maxHeight() * 0.62f), new c62(220.0f), new c62(270.0f))).a;
					Modifier sized = AnimationSpecs2.height(AnimationSpecs2.fillWidth(emptyModifier, 1.0f), headerHeight);
					MeasurePolicy boxPolicy = BoxLayout.measurePolicy(RecordHelper.TOP_START, false);
					int hashCode2 = Long.hashCode(composer3.T);
					ComposeScopeState localMap2 = composer3.m();
					Modifier materialized2 = ComposeRememberHelper.materialize(composer3, sized);
					composer3.i0();
					if (composer3.S) {
						composer3.l(nodeFactory);
					} else {
						composer3.r0();
					}
					ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer3, boxPolicy);
					ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer3, localMap2);
					ComposeNodeSetter.set(NodeSetters.zeroCounter, composer3, Integer.valueOf(hashCode2));
					ComposeNodeSetter.markUpdated(composer3);
					ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer3, materialized2);
					// The drawable fills the box anchored at TOP_END, and the two overlay boxes
					// are emitted after it.
					ImageComposables.image(DailyReportUi.loadVectorDrawable(R.drawable.membership_companionship_v1, composer3, 0), null, AnimationSpecs2.fillSize(emptyModifier, 1.0f), RecordHelper.TOP_END, el1.a, 0.0f, null, composer3, 28088, 96);
					Modifier fullSize = AnimationSpecs2.fillSize(emptyModifier, 1.0f);
					Pair2[] pair2Arr = new Pair2[3];
					// Both overlays derive from the surface color: the first goes through factors
					// 0.94 at stop 0 and 0.62 at 0.38 to transparent at 0.68; the second starts at
					// 0.82, is transparent from 0.28 to 0.65 and ends at the full color at 1.0.
					long backdrop = ActionTextDefaults.surfaceColor;
					pair2Arr[0] = new Pair2(Float.valueOf(0.0f), new Color2(Color2.copy(0.94f, backdrop)));
					pair2Arr[1] = new Pair2(Float.valueOf(0.38f), new Color2(Color2.copy(0.62f, backdrop)));
					pair2Arr[2] = new Pair2(Float.valueOf(0.68f), new Color2(Color2.Transparent));
					BoxLayout.box(OnboardingUtils.applyBackground(fullSize, RecordHelper.ofRowsWithHeight(pair2Arr, 0.0f, 14), null, 6), composer3, 6);
					Modifier fullSize2 = AnimationSpecs2.fillSize(emptyModifier, 1.0f);
					Pair2[] pair2Arr2 = {new Pair2(Float.valueOf(0.0f), new Color2(Color2.copy(0.82f, backdrop))), new Pair2(Float.valueOf(0.28f), new Color2(Color2.Transparent)), new Pair2(Float.valueOf(0.65f), new Color2(Color2.Transparent)), new Pair2(Float.valueOf(1.0f), new Color2(backdrop))};
					BoxLayout.box(OnboardingUtils.applyBackground(fullSize2, RecordHelper.ofRowsWithInsets(pair2Arr2, 0.0f, 0.0f, 14), null, 6), composer3, 6);
					Modifier rowModifier = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillWidth(emptyModifier, 1.0f), 4.0f, 0.0f, 2);
					Alignment.Vertical alignment = RecordHelper.HORIZONTAL_CENTER;
					MeasurePolicy rowPolicy = DateFormatter2.measurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, composer3, 48);
					int hashCode3 = Long.hashCode(composer3.T);
					ComposeScopeState localMap3 = composer3.m();
					Modifier materialized3 = ComposeRememberHelper.materialize(composer3, rowModifier);
					composer3.i0();
					if (composer3.S) {
						composer3.l(nodeFactory);
					} else {
						composer3.r0();
					}
					ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer3, rowPolicy);
					ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer3, localMap3);
					StringUtil.updateHash(hashCode3, composer3, NodeSetters.zeroCounter, composer3);
					ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer3, materialized3);
					ComposableSlot iconContent = ModalSheetKt.sheetLambda28;
					// While expanded is true the icon action and the text action are both passed
					// as disabled.
					boolean enabled = !expanded;
					SettingsHelper.displayWithTheme(iconAction, null, enabled, null, null, null, iconContent, composer3, 1572864, 58);
					AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
					TextStyle textStyle = appTypography.headline;
					long titleColor = ActionTextDefaults.titleColor;
					// The title text sits between the icon action and the text action in the same
					// row.
					ComposeStyles.StyledTextField("\u4f1a\u5458\u4e2d\u5fc3", new ShareTextOptions2(1.0f, true), titleColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, textStyle, composer3, 390, 12582912, 130040);
					IconButtonLayout.textButton(textAction, null, enabled, null, null, null, null, ModalSheetKt.sheetLambda23, composer3, 805306368, 506);
					// Closes the row; the header box stays open until the final q(true).
					composer3.q(true);
					// The tagline column is emitted only when supplement is false, the same case
					// that uses the constraint-based header height.
					if (!supplement) {
						composer3.f0(330262021);
						// The column takes 0.54 of the width, aligned at CENTER_START, with 20 and
						// 18 as its first two padding values.
						Modifier aligned2 = gestureModifier.align(AnimationSpecs2.fillWidth(emptyModifier, 0.54f), RecordHelper.CENTER_START);
						Modifier padded2 = HealthRecordMapper.paddingEach(aligned2, 20.0f, 18.0f, 0.0f, 0.0f, 12);
						MeasurePolicy columnPolicy2 = Layout2.measurePolicy(new uy(10.0f, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer3, 6);
						int hashCode4 = Long.hashCode(composer3.T);
						ComposeScopeState localMap4 = composer3.m();
						Modifier materialized4 = ComposeRememberHelper.materialize(composer3, padded2);
						composer3.i0();
						if (composer3.S) {
							composer3.l(nodeFactory);
						} else {
							composer3.r0();
						}
						ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer3, columnPolicy2);
						ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer3, localMap4);
						StringUtil.updateHash(hashCode4, composer3, NodeSetters.zeroCounter, composer3);
						ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer3, materialized4);
						ComposeStyles.StyledTextField("\u4e91\u5e06", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.display, composer3, 390, 12582912, 131066);
						ComposeStyles.StyledTextField("AI \u5065\u5eb7\u7ba1\u7406\n\u4e0e\u966a\u4f34", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.headline, composer3, 390, 12582912, 131066);
						ComposeStyles.StyledTextField("\u5173\u5fc3\u5065\u5eb7 \u00b7 \u966a\u4f34\u751f\u6d3b", null, ActionTextDefaults.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.caption, composer3, 390, 12582912, 131066);
						composer3.q(true);
					} else {
						composer3.f0(1639721217);
					}
					composer3.q(false);
					// q(false) closes the supplement group and q(true) the outer header box.
					composer3.q(true);
				} else {
					composer3.Z();
				}
				return unit;
			// Kind 3: the receiver is used only in the changed check; the body is a plan title and
			// a status chip.
			case 3:
				SubscriptionOrder order = (SubscriptionOrder) subject;
				String text = (String) extra;
				WeightModifierScope weightModifierScope = (WeightModifierScope) receiver;
				Composer composer4 = (Composer) composerValue;
				int dirty4 = (Integer) changed;
				if ((dirty4 & 6) == 0) {
					dirty4 |= composer4.g(weightModifierScope) ? 4 : 2;
				}
				if (composer4.W(dirty4 & 1, (dirty4 & 19) != 18)) {
					// The title puts order.plan.period.months between a fixed prefix and suffix,
					// so a 12-month plan shows the prefix, then 12, then the suffix.
					String concat2 = Strings.concatIntStrings(order.plan.period.months, "\u4e91\u5e06\u4f1a\u5458 \u00b7 ", " \u4e2a\u6708");
					AppTypography appTypography2 = DefaultTimeouts.timeoutInterceptor;
					TextStyle textStyle2 = appTypography2.headline;
					long planTitleColor = ActionTextDefaults.titleColor;
					Alignment.Vertical alignment2 = RecordHelper.HORIZONTAL_CENTER;
					ComposeStyles.StyledTextField(concat2, new TextAlignment(alignment2), planTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 384, 12582912, 131064);
					TextStyle textStyle3 = appTypography2.label;
					long chipTextColor = ActionTextDefaults.secondaryColor;
					// supplement takes precedence over expanded for both the chip text color here
					// and its background below: highlight first, then accent, else secondary text
					// on the surface color.
					if (supplement) {
						chipTextColor = ActionTextDefaults.highlightTextColor;
					} else if (expanded) {
						chipTextColor = ActionTextDefaults.accentTextColor;
					}
					// The chip background uses CornerShapes.defaultShape and the label is padded
					// by 10 and 5.
					Modifier paddingSymmetric = HealthRecordMapper.paddingSymmetric(OnboardingUtils.withBackground(emptyModifier, supplement ? ActionTextDefaults.highlightColor : expanded ? ActionTextDefaults.accentColor : ActionTextDefaults.surfaceColor, CornerShapes.defaultShape), 10.0f, 5.0f);
					ComposeStyles.StyledTextField(text, paddingSymmetric, chipTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer4, 0, 12582912, 131064);
				} else {
					composer4.Z();
				}
				return unit;
			// Kind 4: delegates to ServiceBadgesRow, passing supplement directly and expanded into
			// the modifier built with the services tag.
			case 4:
				lx2 onClick = (lx2) subject;
				KeyHolder2 keyHolder = (KeyHolder2) extra;
				Composer composer5 = (Composer) composerValue;
				int dirty5 = (Integer) changed;
				if (composer5.W(dirty5 & 1, (dirty5 & 17) != 16)) {
					MallComposables.ServiceBadgesRow(0, onClick, composer5, PaymentScreens.withCheckedModifier(emptyModifier, keyHolder, "services", expanded, 2), supplement);
				} else {
					composer5.Z();
				}
				return unit;
			// Kind 5: a sheet with a header, then a column of up to three buttons; subject is the
			// state used by the close button and extra the state both optional buttons act on.
			case 5:
				MutableState closeState = (MutableState) subject;
				MutableState actionState = (MutableState) extra;
				Composer composer6 = (Composer) composerValue;
				int dirty6 = (Integer) changed;
				if (composer6.W(dirty6 & 1, (dirty6 & 17) != 16)) {
					SleepRecordSheet.header("\u7ba1\u7406\u672c\u673a\u8bb0\u5f55", "\u7761\u7720\u8bb0\u5f55\u6309\u8d26\u53f7\u52a0\u5bc6\u4fdd\u5b58\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff0c\u6700\u591a\u4fdd\u7559 365 \u5929\u6216\u6700\u8fd1 200 \u665a\u3002", composer6, 54);
					Modifier sheetPadding = HealthRecordMapper.paddingEach(emptyModifier, 24.0f, 22.0f, 24.0f, 0.0f, 8);
					MeasurePolicy columnPolicy3 = Layout2.measurePolicy(new uy(12.0f, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer6, 6);
					int hashCode5 = Long.hashCode(composer6.T);
					ComposeScopeState localMap5 = composer6.m();
					Modifier materialized5 = ComposeRememberHelper.materialize(composer6, sheetPadding);
					composer6.i0();
					if (composer6.S) {
						composer6.l(nodeFactory);
					} else {
						composer6.r0();
					}
					ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer6, columnPolicy3);
					ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer6, localMap5);
					ComposeNodeSetter.set(NodeSetters.zeroCounter, composer6, Integer.valueOf(hashCode5));
					ComposeNodeSetter.markUpdated(composer6);
					ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer6, materialized5);
					// The clear button is shown only with supplement and the revoke button only
					// with expanded; each sits in its own f0 group closed by q(false).
					if (supplement) {
						composer6.f0(71596491);
						Object cached4 = composer6.T();
						// There is no change check here: each StateChangeAction (codes 28 and 29)
						// is built only when the slot holds the sentinel.
						if (cached4 == emptySentinel) {
							cached4 = new StateChangeAction(28, actionState);
							composer6.o0(cached4);
						}
						SleepRecordSheet.actionButton(25014, 40, (lx2) cached4, composer6, null, "\u6e05\u7a7a\u672c\u673a\u8bb0\u5f55", "sleep_clear", true, false);
					} else {
						// Both hidden optional groups open with -2120200982, while the shown cases
						// use the distinct integers 71596491 and 71600175.
						composer6.f0(-2120200982);
					}
					composer6.q(false);
					if (expanded) {
						composer6.f0(71600175);
						Object cached5 = composer6.T();
						if (cached5 == emptySentinel) {
							cached5 = new StateChangeAction(29, actionState);
							composer6.o0(cached5);
						}
						SleepRecordSheet.actionButton(25014, 40, (lx2) cached5, composer6, null, "\u64a4\u56de\u672c\u673a\u91c7\u96c6\u540c\u610f", "sleep_revoke", true, false);
					} else {
						composer6.f0(-2120200982);
					}
					composer6.q(false);
					// Unlike the two optional callbacks, the close callback is also rebuilt when g
					// reports closeState as changed.
					boolean closeChanged = composer6.g(closeState);
					Object cached6 = composer6.T();
					if (closeChanged || cached6 == emptySentinel) {
						cached6 = new StateResetAction(0, closeState);
						composer6.o0(cached6);
					}
					// The close button is always present and passes 54, 56 and a false flag where
					// the optional buttons pass 25014, 40 and true.
					SleepRecordSheet.actionButton(54, 56, (lx2) cached6, composer6, null, "\u5173\u95ed", "sleep_manage_close", false, false);
					composer6.q(true);
				} else {
					composer6.Z();
				}
				return unit;
			// Any other kind: a measurement illustration; subject is a nullable Integer image and
			// extra the MeasureKind whose icon is used when that image is null.
			default:
				Integer num = (Integer) subject;
				MeasureKind measureKind = (MeasureKind) extra;
				BoxConstraintsScope boxConstraintsScope2 = (BoxConstraintsScope) receiver;
				Composer composer7 = (Composer) composerValue;
				int dirty7 = (Integer) changed;
				Alignment centerStart = RecordHelper.CENTER_START;
				if ((dirty7 & 6) == 0) {
					dirty7 |= composer7.g(boxConstraintsScope2) ? 4 : 2;
				}
				if (composer7.W(dirty7 & 1, (dirty7 & 19) != 18)) {
					float maxHeight = boxConstraintsScope2.maxHeight();
					// The circle size is maxHeight times 0.48 with supplement or 0.66 without,
					// clamped to 110..228: maxHeight 300 gives 144 or 198, and maxHeight 200 with
					// supplement gives 96, raised to 110.
					float fraction = supplement ? 0.48f : 0.66f;
					float circleSize = ((c62) MathUtils.clamp(new c62(maxHeight * fraction), new c62(110.0f), new c62(228.0f))).a;
					Modifier sized2 = AnimationSpecs2.height(AnimationSpecs2.fillWidth(emptyModifier, 1.0f), circleSize);
					// The LabelFormatter handler has no change check, so it is built when the slot
					// holds the sentinel and then reused.
					Object cached7 = composer7.T();
					if (cached7 == emptySentinel) {
						cached7 = new LabelFormatter(28);
						composer7.o0(cached7);
					}
					Modifier handled = ArrowIcons.withHandler(sized2, (nx2) cached7);
					Alignment center = RecordHelper.CENTER;
					MeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(center, false);
					int hashCode6 = Long.hashCode(composer7.T);
					ComposeScopeState localMap6 = composer7.m();
					Modifier materialized6 = ComposeRememberHelper.materialize(composer7, handled);
					composer7.i0();
					if (composer7.S) {
						composer7.l(nodeFactory);
					} else {
						composer7.r0();
					}
					ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer7, boxPolicy2);
					ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer7, localMap6);
					ComposeNodeSetter.set(NodeSetters.zeroCounter, composer7, Integer.valueOf(hashCode6));
					ComposeNodeSetter.markUpdated(composer7);
					ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer7, materialized6);
					Modifier circle = AnimationSpecs2.size(emptyModifier, circleSize);
					Color2[] gradientColors = new Color2[2];
					gradientColors[0] = new Color2(ColorParser.fromArgb(4292670703L));
					gradientColors[1] = new Color2(Color2.Transparent);
					List listOf = MembershipOrderUiKt.listOf(gradientColors);
					// A circle of circleSize with a sweep gradient from a fixed ARGB color to
					// transparent and 100 percent corner rounding sits behind the images.
					BoxLayout.box(OnboardingUtils.applyBackground(circle, new SweepGradientBrush(listOf, null, 9205357640488583168L, Float.POSITIVE_INFINITY), CornerShapes.cornerPercent(100), 4), composer7, 0);
					ScaleMode fitScale = el1.b;
					// The measurement icon is drawn only while expanded is false: a non-null num
					// is shown as given, otherwise the icon comes from measureKind; when expanded,
					// only an empty f0 group is opened.
					if (!expanded && num != null) {
						composer7.f0(-913901885);
						SessionComposeUtils.showDrawableImage(num, null, HealthRecordMapper.paddingEach(gestureModifier.align(AnimationSpecs2.size(emptyModifier, circleSize), centerStart), 10.0f, 0.0f, 0.0f, 0.0f, 14), fitScale, composer7, 3120, 0);
						composer7.q(false);
					} else {
						if (!expanded) {
							composer7.f0(-913895562);
							int drawable;
							// Ordinals 3 and 4 share the pressure drawable, and ordinal 2 uses
							// watch_x1_angle rather than a measure drawable.
							switch (measureKind.ordinal()) {
								case 0:
									drawable = R.drawable.watch_measure_heart_v4;
									break;
								case 1:
									drawable = R.drawable.watch_measure_oxygen_v4;
									break;
								case 2:
									drawable = R.drawable.watch_x1_angle;
									break;
								case 3:
								case 4:
									drawable = R.drawable.watch_measure_pressure_v4;
									break;
								case 5:
									drawable = R.drawable.watch_measure_respiration_v4;
									break;
								case 6:
									drawable = R.drawable.watch_measure_temperature_v4;
									break;
								default:
									// An ordinal outside 0..6 calls ErrorHelper.unreachable and d
									// then returns null instead of Unit.
									ErrorHelper.unreachable();
									return null;
							}
							ImageComposables.image(DailyReportUi.loadVectorDrawable(drawable, composer7, 0), null, HealthRecordMapper.paddingEach(gestureModifier.align(AnimationSpecs2.size(emptyModifier, circleSize), centerStart), 10.0f, 0.0f, 0.0f, 0.0f, 14), null, fitScale, 0.0f, null, composer7, 24632, 104);
						} else {
							composer7.f0(1730507326);
						}
						composer7.q(false);
					}
					// When collapsed the companion image is 0.64 of circleSize at BOTTOM_END with
					// 12 of padding, so 198 gives 126.72; when expanded it fills the full circle,
					// centred and unpadded.
					ImageComposables.image(DailyReportUi.loadVectorDrawable(R.drawable.watch_measure_companion_v4, composer7, 0), null, HealthRecordMapper.paddingEach(gestureModifier.align(AnimationSpecs2.size(emptyModifier, !expanded ? circleSize * 0.64f : circleSize), !expanded ? RecordHelper.BOTTOM_END : center), 0.0f, 0.0f, expanded ? 0.0f : 12.0f, 0.0f, 11), null, fitScale, 0.0f, null, composer7, 24632, 104);
					composer7.q(true);
				} else {
					composer7.Z();
				}
				return unit;
		}
	}
}
