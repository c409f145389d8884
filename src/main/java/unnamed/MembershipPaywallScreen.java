/*
 * Renders a paywall screen from an AppFeatureQuota as a Compose lambda, covering three cases: a
 * quota that has been refreshed, a feature that needs membership, and a used-up count. The kind
 * field picks the path: kind 0 builds the whole screen node by node, and kind 1 hands the same
 * quota and two actions to SettingsHelper2.a. In kind 0 the remaining count, the quota kind and
 * membership decide the title, the detail line, whether the benefits card and a second button
 * appear, and which action the main button runs. Each layout node built inline follows the same
 * sequence on the shared composer: open, set policy, locals, hash and modifier, fill, close.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds one quota snapshot and two click actions; invoke takes a composer and a boxed changed-bits
 * integer and returns Unit.
 */
public final class MembershipPaywallScreen implements BinaryOperation {
   /**
    * 0 selects the inline screen and 1 the delegating call; it is set only by the constructors.
    */
   public final int kind;
   public final Supplier dismissAction;
   public final AppFeatureQuota quotaState;
   public final Supplier upgradeAction;

   /**
    * Sets kind 1, the path that forwards to SettingsHelper2.a; the flags argument is not stored.
    */
   public MembershipPaywallScreen(AppFeatureQuota quotaState, Supplier dismissAction, Supplier upgradeAction, int flags) {
      this.kind = 1;
      this.quotaState = quotaState;
      this.dismissAction = dismissAction;
      this.upgradeAction = upgradeAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Supplier upgradeAction = this.upgradeAction;
      AppFeatureQuota quota = this.quotaState;
      switch (kind) {
         case 0: {
            String quotaKind = quota.kind;
            int remaining = quota.remaining;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Bit 0 of changed, and whether bits 0–1 differ from 2, go to composer.W; when it
            // returns false the else branch calls composer.Z instead of emitting anything.
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               Modifier modifier = ModifierCompanion.a;
               // The root column fills the width, scrolls vertically with the state from
               // ScrollModifiers.g and carries the test tag membership_paywall for UI tests.
               Modifier rootModifier = TestTagModifiers.c(
                     ScrollModifiers.h(SizeModifiers.f(modifier, 1.0F), ScrollModifiers.g(composer), true, true),
                     "membership_paywall");
               Alignment.Vertical start = AlignmentCompanion.VERTICAL_TOP;
               Arrangement.Vertical top = Alignments.e;
               MeasurePolicy rootPolicy = BoxLayout.a(top, start, composer, 0);
               int rootHash = Long.hashCode(composer.T);
               zl6 rootLocals = composer.m();
               Modifier rootMaterialized = ComposeUtils.e(composer, rootModifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               // Opens a node: while composer.S is set a new node is created with the factory,
               // otherwise the existing one is reused. The four setters that follow must run
               // before any child is emitted, and a matching composer.q(true) closes the node.
               composer.i0();
               if (composer.S) {
                  composer.l(ComposeNodeFactory.S);
               } else {
                  composer.r0();
               }

               NodeSetter setMeasurePolicy = ComposeLocals.g;
               ComposeNodeSetter.i(setMeasurePolicy, composer, rootPolicy);
               NodeSetter setLocals = ComposeLocals.f;
               ComposeNodeSetter.i(setLocals, composer, rootLocals);
               Integer rootHashKey = rootHash;
               NodeSetter setHash = ComposeLocals.h;
               ComposeNodeSetter.i(setHash, composer, rootHashKey);
               ComposeNodeSetter.h(composer);
               NodeSetter setModifier = ComposeLocals.e;
               ComposeNodeSetter.i(setModifier, composer, rootMaterialized);

               // Header with hero image
               Modifier headerModifier = SizeModifiers.h(SizeModifiers.f(modifier, 1.0F), 132.0F);
               Alignment topStart = AlignmentCompanion.c;
               MeasurePolicy headerPolicy = ColumnScope2.c(topStart, false);
               int headerHash = Long.hashCode(composer.T);
               zl6 headerLocals = composer.m();
               Modifier headerMaterialized = ComposeUtils.e(composer, headerModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(ComposeNodeFactory.S);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.i(setMeasurePolicy, composer, headerPolicy);
               ComposeNodeSetter.i(setLocals, composer, headerLocals);
               CollectionsUtil.s(headerHash, composer, setHash, composer);
               ComposeNodeSetter.i(setModifier, composer, headerMaterialized);
               // The hero image fills the 132dp header and is aligned to the centre of the end
               // edge.
               ImageBox.a(ImageResource.h(R.drawable.membership_hero_lighthouse_v2, composer, 0), null, SizeModifiers.d(modifier, 1.0F), AlignmentCompanion.CENTER_END, el1.a, 0.0F, null, composer, 28088, 96);
               Modifier gradientModifier = SizeModifiers.d(modifier, 1.0F);
               long background = ActionTextDefaults.p;
               // Two colour stops, Color2.f at fraction 0 and the screen background at 1, form a
               // gradient drawn over the image so it fades into the background colour.
               Pair2[] stops = new Pair2[]{new Pair2(0.0F, new Color2(Color2.f)), new Pair2(1.0F, new Color2(background))};
               ColumnScope2.a(Objects2.e(gradientModifier, AlignmentCompanion.Z(stops, 0.0F, 0.0F, 14), null, 6), composer, 6);
               DefaultGestureModifier boxScope = DefaultGestureModifier.a;
               // A 36×4 bar in the background colour, rounded by DimensionsUtil.a(50) and set 10dp
               // from the top at alignment d.
               ColumnScope2.a(Objects2.f(SizeModifiers.q(Padding2.p(boxScope.a(modifier, AlignmentCompanion.d), 0.0F, 10.0F, 0.0F, 0.0F, 13), 36.0F, 4.0F), background, DimensionsUtil.a(50)), composer, 0);
               Modifier closeModifier = Padding2.l(boxScope.a(modifier, AlignmentCompanion.e), 4.0F);
               Supplier dismissAction = this.dismissAction;
               // The close button sits at alignment e with 4dp padding and runs dismissAction; its
               // content is CommunityScreens.a.
               SettingsHelper.b(dismissAction, closeModifier, false, null, null, null, CommunityScreens.a, composer, 1572864, 60);
               Modifier badgeModifier = Padding2.p(boxScope.a(modifier, AlignmentCompanion.i), 20.0F, 0.0F, 0.0F, 4.0F, 6);
               MeasurePolicy badgePolicy = ColumnScope2.c(topStart, false);
               int badgeHash = Long.hashCode(composer.T);
               zl6 badgeLocals = composer.m();
               Modifier badgeMaterialized = ComposeUtils.e(composer, badgeModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(ComposeNodeFactory.S);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.i(setMeasurePolicy, composer, badgePolicy);
               ComposeNodeSetter.i(setLocals, composer, badgeLocals);
               CollectionsUtil.s(badgeHash, composer, setHash, composer);
               ComposeNodeSetter.i(setModifier, composer, badgeMaterialized);
               ComposeUiKt.b(0, composer);
               // These two closes end the badge box and then the header box; dropping either would
               // nest the content column inside the header.
               composer.q(true);
               composer.q(true);

               // Content column
               Modifier contentModifier = Padding2.p(Padding2.n(SizeModifiers.f(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
               // Children of the content column are spaced 16dp apart.
               MeasurePolicy contentPolicy = BoxLayout.a(new uy(16.0F, true, new cu(2)), start, composer, 6);
               int contentHash = Long.hashCode(composer.T);
               zl6 contentLocals = composer.m();
               Modifier contentMaterialized = ComposeUtils.e(composer, contentModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(ComposeNodeFactory.S);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.i(setMeasurePolicy, composer, contentPolicy);
               ComposeNodeSetter.i(setLocals, composer, contentLocals);
               CollectionsUtil.s(contentHash, composer, setHash, composer);
               ComposeNodeSetter.i(setModifier, composer, contentMaterialized);
               int used = quota.used;
               Instant resetsAt = quota.resetsAt;
               Map memberDailyLimits = quota.memberDailyLimits;
               int limit = quota.limit;
               String feature = quota.feature;
               // hasRemaining is tested before the quota kind in each choice below, so a refreshed
               // quota gets the updated wording even when the kind is MEMBERSHIP_REQUIRED.
               boolean hasRemaining = remaining > 0;
               boolean hasReset = resetsAt != null;

               // The title is chosen in this order: quota available again; the feature is for
               // members only; a member has used today's count; otherwise a non-member is out of
               // free uses. That last case reads as today's free Q&A count when a reset time
               // exists, or as the feature's free count when it does not.
               String title;
               if (hasRemaining) {
                  title = "使用额度已更新";
               } else if (quotaKind.equals("MEMBERSHIP_REQUIRED")) {
                  title = quota.featureLabel().concat("\n是会员功能");
               } else if (quota.isMember()) {
                  title = Strings.B("今天的", quota.featureLabel(), "次数已用完");
               } else {
                  title = hasReset ? "今天的免费问答次数已用完" : quota.featureLabel().concat("的免费次数\n已用完");
               }

               PanelStyle typography = kh9.b;
               TextStyle titleStyle = typography.c;
               TextStyle bodyStyle = typography.g;
               long titleColor = ActionTextDefaults.f;
               // Remembered slot: composer.T returns the stored value, and the sharedCache
               // sentinel means nothing is stored yet, so the semantics object is built once and
               // saved with o0 for later recompositions.
               Object titleSemantics = composer.T();
               if (titleSemantics == SharedCacheHolder.sharedCache) {
                  titleSemantics = new ShopDispatcher(21);
                  composer.o0(titleSemantics);
               }

               Text.b(title, CardSurface.b(modifier, false, (nx2) titleSemantics), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131064);
               String detail;
               // The detail line gives the remaining count when quota is back, or a fixed note for
               // members-only features saying past check-up reports can be stored without using
               // analysis counts. Otherwise it shows used over limit, followed by whether that is
               // today's quota or the cumulative free quota.
               if (hasRemaining) {
                  detail = Strings.j(remaining, "还可使用 ", " 次");
               } else if (quotaKind.equals("MEMBERSHIP_REQUIRED")) {
                  detail = "把以前的体检单存进来，只存数据，不占报告分析次数";
               } else {
                  String quotaScope = hasReset ? "今日额度" : "累计免费额度";
                  detail = CollectionsUtil.p(used, limit, "已使用 ", " / ", " 次").append(quotaScope).toString();
               }

               int reserved = quota.reserved;
               // Reserved uses are appended as a count still being processed: with reserved 2 the
               // suffix says 2 more are in progress, and with 0 nothing is added.
               String summary = detail.concat(reserved > 0 ? Strings.j(reserved, "，另有 ", " 次正在处理中") : "");
               // This semantics object depends on the summary text, so it is rebuilt when
               // composer.g reports the string changed, as well as when the slot is empty.
               boolean summaryChanged = composer.g(summary);
               Object summarySemantics = composer.T();
               if (summaryChanged || summarySemantics == SharedCacheHolder.sharedCache) {
                  summarySemantics = new Function1Holder(summary, 4);
                  composer.o0(summarySemantics);
               }

               Modifier summaryModifier = CardSurface.b(modifier, true, (nx2) summarySemantics);
               // The summary column stacks the progress bar and the summary text 6dp apart, and
               // its semantics modifier carries the summary string.
               MeasurePolicy summaryPolicy = BoxLayout.a(new uy(6.0F, true, new cu(2)), start, composer, 6);
               int summaryHash = Long.hashCode(composer.T);
               zl6 summaryLocals = composer.m();
               Modifier summaryMaterialized = ComposeUtils.e(composer, summaryModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(ComposeNodeFactory.S);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.i(setMeasurePolicy, composer, summaryPolicy);
               ComposeNodeSetter.i(setLocals, composer, summaryLocals);
               CollectionsUtil.s(summaryHash, composer, setHash, composer);
               ComposeNodeSetter.i(setModifier, composer, summaryMaterialized);
               // limit > 0 guards the division below; with limit 0 the float division would give
               // infinity, or NaN when used is also 0.
               if (limit > 0) {
                  // Usage progress bar
                  composer.f0(-1254610694);
                  // The fill fraction is used over limit clamped to 0..1: used 2 of limit 5 gives
                  // 0.4 of the width, while used 7 of 5 gives 1.4 and is clamped to a full bar.
                  float progress = MathUtils.f((float) used / limit, 0.0F, 1.0F);
                  Modifier trackSize = SizeModifiers.h(SizeModifiers.f(modifier, 1.0F), 10.0F);
                  RoundedCornerShape pillShape = DimensionsUtil.a;
                  Modifier trackClip = BackgroundModifiers.c(trackSize, pillShape);
                  long trackColor = ActionTextDefaults.q;
                  EmptyStyle rectangle = RectangleShapes.a;
                  Modifier trackModifier = Objects2.f(trackClip, trackColor, rectangle);
                  MeasurePolicy trackPolicy = ColumnScope2.c(topStart, false);
                  int trackHash = Long.hashCode(composer.T);
                  zl6 trackLocals = composer.m();
                  Modifier trackMaterialized = ComposeUtils.e(composer, trackModifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(ComposeNodeFactory.S);
                  } else {
                     composer.r0();
                  }

                  ComposeNodeSetter.i(setMeasurePolicy, composer, trackPolicy);
                  ComposeNodeSetter.i(setLocals, composer, trackLocals);
                  CollectionsUtil.s(trackHash, composer, setHash, composer);
                  ComposeNodeSetter.i(setModifier, composer, trackMaterialized);
                  // The fill is a 10dp pill whose width fraction is progress, coloured b while
                  // uses remain and h once they run out.
                  ColumnScope2.a(Objects2.f(BackgroundModifiers.c(SizeModifiers.h(SizeModifiers.f(modifier, progress), 10.0F), pillShape), hasRemaining ? ActionTextDefaults.b : ActionTextDefaults.h, rectangle), composer, 0);
                  composer.q(true);
               } else {
                  composer.f0(-1258805180);
               }

               composer.q(false);
               long mutedColor = ActionTextDefaults.g;
               Text.b(summary, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
               // Closes the summary column opened above.
               composer.q(true);
               // The benefits card is shown only to non-members with nothing left; members and
               // users with remaining uses go straight to the reset line.
               if (!hasRemaining && !quota.isMember()) {
                  // Membership benefits card
                  composer.f0(-1006188679);
                  Modifier cardClip = BackgroundModifiers.c(SizeModifiers.f(modifier, 1.0F), DimensionsUtil.b(20.0F));
                  Color2[] cardColors = new Color2[2];
                  cardColors[0] = new Color2(titleColor);
                  long accentColor = ActionTextDefaults.c;
                  cardColors[1] = new Color2(accentColor);
                  Modifier cardModifier = Padding2.l(Objects2.e(cardClip, AlignmentCompanion.K(ListUtils.n(cardColors)), null, 6), 18.0F);
                  // The card is a row with the icon and then a weighted text column, 14dp apart,
                  // with children aligned by AlignmentCompanion.m.
                  MeasurePolicy cardPolicy = BoxLayout2.a(new uy(14.0F, true, new cu(2)), AlignmentCompanion.m, composer, 54);
                  int cardHash = Long.hashCode(composer.T);
                  zl6 cardLocals = composer.m();
                  Modifier cardMaterialized = ComposeUtils.e(composer, cardModifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(ComposeNodeFactory.S);
                  } else {
                     composer.r0();
                  }

                  ComposeNodeSetter.i(setMeasurePolicy, composer, cardPolicy);
                  ComposeNodeSetter.i(setLocals, composer, cardLocals);
                  CollectionsUtil.s(cardHash, composer, setHash, composer);
                  ComposeNodeSetter.i(setModifier, composer, cardMaterialized);
                  int featureIcon;
                  // Picks the icon for the feature key, and any key not listed falls back to the
                  // steward icon. feature must be non-null here, because a switch on a null String
                  // throws NullPointerException.
                  switch (feature) {
                     case "health.photo.medicine":
                        featureIcon = R.drawable.photo_medicine;
                        break;
                     case "health.photo.observation":
                        featureIcon = R.drawable.photo_region_palm_v1;
                        break;
                     case "health.photo.food":
                        featureIcon = R.drawable.photo_food;
                        break;
                     case "health.photo.report":
                        featureIcon = R.drawable.photo_report;
                        break;
                     default:
                        featureIcon = R.drawable.icon3d_steward_v1;
                        break;
                  }

                  ComposeUiKt.c(featureIcon, 52.0F, composer, 48);
                  // Weight 1 with fill set gives the text column the width left in the row after
                  // the 52dp icon.
                  LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                  MeasurePolicy cardTextPolicy = BoxLayout.a(top, start, composer, 0);
                  int cardTextHash = Long.hashCode(composer.T);
                  zl6 cardTextLocals = composer.m();
                  Modifier cardTextMaterialized = ComposeUtils.e(composer, textWeight);
                  composer.i0();
                  if (composer.S) {
                     composer.l(ComposeNodeFactory.S);
                  } else {
                     composer.r0();
                  }

                  ComposeNodeSetter.i(setMeasurePolicy, composer, cardTextPolicy);
                  ComposeNodeSetter.i(setLocals, composer, cardTextLocals);
                  CollectionsUtil.s(cardTextHash, composer, setHash, composer);
                  ComposeNodeSetter.i(setModifier, composer, cardTextMaterialized);
                  Text.b("开通会员后", null, ActionTextDefaults.k, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
                  String featureLabel = quota.featureLabel();
                  // This is the member daily limit for the current feature; a missing entry shows
                  // an em dash, so the line reads as the label, every day, 20 times, or the label,
                  // every day, —, times.
                  Object memberLimit = (Integer) memberDailyLimits.get(feature);
                  String dash = "—";
                  Object shownLimit = memberLimit == null ? "—" : memberLimit;
                  Text.b(new StringBuilder(featureLabel).append("每天 ").append(shownLimit).append(" 次").toString(), null, background, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.d, composer, 384, 12582912, 131066);
                  // Closes the text column; the next call closes the card row.
                  composer.q(true);
                  composer.q(true);
                  Modifier benefitsModifier = Padding2.m(Button2.q(3, SizeModifiers.f(modifier, 1.0F), false), 16.0F, 4.0F);
                  MeasurePolicy benefitsPolicy = BoxLayout.a(top, start, composer, 0);
                  int benefitsHash = Long.hashCode(composer.T);
                  zl6 benefitsLocals = composer.m();
                  Modifier benefitsMaterialized = ComposeUtils.e(composer, benefitsModifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(ComposeNodeFactory.S);
                  } else {
                     composer.r0();
                  }

                  ComposeNodeSetter.i(setMeasurePolicy, composer, benefitsPolicy);
                  ComposeNodeSetter.i(setLocals, composer, benefitsLocals);
                  CollectionsUtil.s(benefitsHash, composer, setHash, composer);
                  ComposeNodeSetter.i(setModifier, composer, benefitsMaterialized);
                  // When the current feature is food, the photo row shows the report icon and
                  // names the other photo kinds; for any other feature it shows the food icon and
                  // the four-kind title.
                  int photoIcon = feature.equals("health.photo.food") ? R.drawable.photo_report : R.drawable.photo_food;
                  String photoTitle = feature.equals("health.photo.food") ? "手舌面、报告、药盒" : "四类拍照分析";
                  // Looks up member limits for four keys in a fixed order, observation, report,
                  // medicine and food, each prefixed with health.photo.; an absent key adds null
                  // to the list.
                  Iterable photoKinds = ListUtils.n(new String[]{"observation", "report", "medicine", "food"});
                  ArrayList photoLimits = new ArrayList<>(ListUtils.h(photoKinds));
                  Iterator kindIterator = photoKinds.iterator();

                  while (kindIterator.hasNext()) {
                     photoLimits.add((Integer) memberDailyLimits.get("health.photo." + (String) kindIterator.next()));
                  }

                  // Any photo kind without a limit shows a dash instead of a summary
                  boolean missingLimit = false;
                  for (int position = 0; position < photoLimits.size(); position++) {
                     if ((Integer) photoLimits.get(position) == null) {
                        missingLimit = true;
                        break;
                     }
                  }

                  String photoLimit;
                  if (missingLimit) {
                     photoLimit = "—";
                  } else {
                     // With all four limits present, a result of 1 from Strings.a shows one
                     // per-day figure taken from CollectionCounts.O, and any other result shows
                     // the per-feature wording.
                     photoLimit = Strings.a(photoLimits) == 1 ? "各 " + CollectionCounts.O(photoLimits) + " 次／天" : "按功能额度";
                  }

                  SettingsHelper2.b(photoIcon, 0, composer, photoTitle, photoLimit);
                  Divider2.a(null, 0.0F, ActionTextDefaults.q, composer, 384, 3);
                  // The chat row shows the health.ai.chat limit as times per day, or the dash when
                  // no limit is set.
                  Number chatLimit = (Integer) memberDailyLimits.get("health.ai.chat");
                  SettingsHelper2.b(R.drawable.icon3d_steward_v1, 48, composer, "AI 管家聊天", chatLimit != null ? HashCombiner.o(chatLimit.intValue(), " 次/天") : dash);
                  // Closes the benefits column, then the card group opened by f0.
                  composer.q(true);
                  composer.q(false);
               } else {
                  composer.f0(-1010936422);
                  composer.q(false);
               }

               // The reset line appears only when resetsAt is set: the instant is formatted as
               // month, day and 24-hour time in the device's default zone, followed by the
               // restore-quota text.
               if (resetsAt == null) {
                  composer.f0(-1004920253);
                  composer.q(false);
               } else {
                  composer.f0(-1004920252);
                  Text.b(HashUtil.l(DateTimeFormatter.ofPattern("M月d日 HH:mm").withZone(ZoneId.systemDefault()).format(resetsAt), " 恢复今日额度"), null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                  composer.q(false);
               }

               Text.b("已生成的记录仍可查看和分享", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
               // Main button labels: keep using when quota remains, got it for members, otherwise
               // view membership plans; only that last case runs upgradeAction, and the others run
               // dismissAction.
               String buttonLabel = hasRemaining ? "返回继续使用" : quota.isMember() ? "知道了" : "查看会员方案";
               ComposeUiKt.a(0, 2, !hasRemaining && !quota.isMember() ? upgradeAction : dismissAction, composer, buttonLabel, false);
               // Same condition as the benefits card: non-members who are out of uses also get a
               // secondary button with a 48dp height constraint that runs dismissAction and shows
               // CommunityScreens.b.
               if (!quota.isMember() && !hasRemaining) {
                  composer.f0(383238922);
                  ConfirmButton.f(dismissAction, SizeModifiers.j(SizeModifiers.f(modifier, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, CommunityScreens.b, composer, 805306416, 508);
               } else {
                  composer.f0(-1010936422);
               }

               composer.q(false);
               // An 8dp spacer ends the content, then the two closes end the content column and
               // the root column.
               ContainerCard.c(composer, SizeModifiers.h(modifier, 8.0F));
               composer.q(true);
               composer.q(true);
            } else {
               // Skip path taken when W returns false; nothing is emitted.
               composer.Z();
            }

            return unit;
         }
         default: {
            // Kind 1 unboxes the incoming changed value but does not use it; BitOps.m(1) is passed
            // as the changed mask, with the same quota and actions, to SettingsHelper2.a.
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int changed = BitOps.m(1);
            SettingsHelper2.a(quota, this.dismissAction, upgradeAction, composer, changed);
            return unit;
         }
      }
   }

   /**
    * Sets kind 0, the path that draws the full screen inline; unlike the other constructor,
    * dismissAction comes first here.
    */
   public MembershipPaywallScreen(Supplier dismissAction, AppFeatureQuota quotaState, Supplier upgradeAction) {
      this.kind = 0;
      this.dismissAction = dismissAction;
      this.quotaState = quotaState;
      this.upgradeAction = upgradeAction;
   }
}
