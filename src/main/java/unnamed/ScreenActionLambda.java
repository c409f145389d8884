/*
 * Renders one of thirty fixed pieces of Compose content from a single three-argument callback,
 * chosen by the kind value set at construction. Each call casts its three arguments and
 * null-checks the receiver. It then tests the change flags through composer.W. When that returns
 * true, it emits labels, hint texts, icons or progress placeholders built from literal strings and
 * shared style objects; otherwise it calls composer.Z. The only field is kind, which is final, so
 * one instance always takes the same branch. Each caller must pass the receiver type that its
 * kind's case expects.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;
import com.obvato.timelandapp.R;
import kotlin.Unit;

// Composable content lambdas; kind selects which content is rendered.
public final class ScreenActionLambda implements cy2 {
   /**
    * Selects the switch branch in d. Values 0 to 28 pick a specific case, and every other value,
    * negatives included, falls to the default label.
    */
   public final int kind;

   /**
    * Accepts any int without a range check; the value is only interpreted when d runs.
    */
   public ScreenActionLambda(int kind) {
      this.kind = kind;
   }

   /**
    * Draws the content chosen by kind and always returns Unit.INSTANCE. receiver must be the type each
    * case casts to (RowScope, ColumnScope or bd0). A mismatch throws ClassCastException, and a null receiver
    * throws NullPointerException at getClass. changedArg must be a boxed int; null fails on
    * unboxing.
    */
   @Override
   public final Object d(Object receiver, Object composerArg, Object changedArg) {
      // No case falls through, because every branch ends in a return.
      switch (this.kind) {
         case 0:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            // Example of the flag test on the next lines: means = 16 gives means & 1 = 0 and 16 &
            // 17 = 16, so W gets 0 and false. means = 17 gives 1 and true, and means = 0 gives 0
            // and true.
            int means = (int) changedArg;
            // The receiver is not used anywhere else in the case, so this call is its only null
            // check.
            receiver_raw.getClass();
            // W gets bit 0 of means and whether bits 0 and 4 together differ from 16. The drawing
            // branch runs only when W returns true.
            if (composer.W(means & 1, (means & 17) != 16)) {
               // The literal label is the only argument that varies among the plain-label cases (0
               // to 4, 7, 8, 10, 18, 19). All of them pass null, zero or false defaults and the
               // trailing ints 6, 0 and 262142. Each call site is separate, so editing one label
               // leaves the others unchanged.
               xd9.b(
                    "保存提醒",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               // Runs only when W returned false, and nothing is emitted on this path.
               composer.Z();
            }

            // Every case returns Unit.INSTANCE, whether or not it drew.
            return Unit.INSTANCE;
         }

         case 1:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same call shape as case 0, with a different literal.
               xd9.b(
                    "返回",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 2:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same call shape as case 0; only the string differs.
               xd9.b(
                    "取消这条提醒",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 3:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same call shape as case 0; only the string differs.
               xd9.b(
                    "打开通知设置",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 4:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same call shape as case 0; only the string differs.
               xd9.b(
                    "保留",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 5:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Among the single-label cases, only case 5 supplies a color and a text style, and
               // it also uses different trailing ints (390, 12582912, 131066). Case 9 uses the
               // same trailing ints with its own styles.
               TextStyle style = ReportReadingUiKt.typography.labelMedium;
               // colors is read only for this null check. The color actually passed comes from
               // CardDefaults2.accentColor.
               ReportReadingUiKt.colors.getClass();
               xd9.b(
                    "分享",
                    null,
                    CardDefaults2.accentColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    390,
                    12582912,
                    131066
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 6:{
            // Cases 6, 9, 11 to 15 and 20 to 24 cast the receiver to ColumnScope, and cases 16 and 17 cast
            // it to bd0. All others cast to RowScope. A caller must pass the matching type for the kind
            // it constructed.
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Passes NoticeKind.EMPTY, a title string, a body string and 128.0F. The remaining
               // optional arguments are null or false, followed by three trailing ints.
               EmptyStateCard.show(
                    NoticeKind.EMPTY,
                    "还没有报告",
                    "保存后的报告会在这里汇集。",
                    null,
                    null,
                    null,
                    null,
                    128.0F,
                    false,
                    null,
                    false,
                    composer,
                    113246646,
                    0,
                    1656
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 7:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same call shape as case 0; case 8 follows with the same shape and a different
               // string.
               xd9.b(
                    "确认关闭",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 8:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               xd9.b(
                    "暂不关闭",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 9:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Both texts in this case take their styles from the same typography object:
               // labelLarge for the title and labelMedium for the body. The title is emitted
               // before the body.
               AppTypography typography = CardDefaults1.timeoutInterceptor;
               TextStyle titleStyle = typography.labelLarge;
               xd9.b(
                    "评分正在整理",
                    null,
                    CardDefaults2.titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    390,
                    12582912,
                    131066
               );
               TextStyle bodyStyle = typography.labelMedium;
               // The body uses CardDefaults2.bodyColor, while the title above uses titleColor. The
               // trailing ints match those of the title call.
               xd9.b(
                    "本期记录可以先查看。健康评分需要服务端按当前资料和评分版本计算后显示。",
                    null,
                    CardDefaults2.bodyColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    390,
                    12582912,
                    131066
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 10:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same call shape as case 0; only the string differs.
               xd9.b(
                    "更新处理记录",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 11:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Each item is cast to String. A non-String item throws ClassCastException partway
               // through, after the earlier bullets are drawn. An empty list draws nothing but
               // still returns Unit.INSTANCE.
               for(Object item : BulletItems.items) {
                  // Each item is joined with a "· " prefix through DateUtils.concat and given a
                  // modifier from pac.n with 3.0F. Items are emitted in the list's iteration
                  // order, one call per item.
                  xd9.b(
                        DateUtils.concat("· ", (String) item),
                        pac.n(Modifier.Companion, 0.0F, 3.0F, 1),
                        BulletColors.bulletColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.footnote,
                        composer,
                        432,
                        12582912,
                        131064
                  );
               }
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 12:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // A single hint with a null modifier and false. Cases 12, 15 and 20 use this same
               // argument pattern.
               DeviceDetailScreen.HintText(
                  "按所选日期查看已保存的记录。不同手表、测量方式的记录分开显示。",
                  null,
                  false,
                  composer,
                  6,
                  6
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 13:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // The caption is emitted before the hint, so changing the order of these two calls
               // changes their order in the column.
               ArchiveReviewUi.showCaption("还没有这类记录", composer, 6);
               DeviceDetailScreen.HintText("所选日期内没有可展示的这类档案。", null, false, composer, 6, 6);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 14:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // The body text comes first. It is followed by a hint that, unlike the other hints,
               // carries a modifier from pac.p with 8.0F and trailing ints 54 and 4 instead of 6
               // and 6.
               HealthReportUiKt.showBodyText("没有提供睡眠分段", composer, 6);
               DeviceDetailScreen.HintText(
                  "这条记录还没有睡眠阶段信息。",
                  pac.p(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                  false,
                  composer,
                  54,
                  4
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 15:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Two hints are emitted in sequence with identical arguments apart from their
               // strings.
               DeviceDetailScreen.HintText(
                  "按保存顺序查看。分类只筛选已读取的记录，较早记录可继续加载。",
                  null,
                  false,
                  composer,
                  6,
                  6
               );
               DeviceDetailScreen.HintText("这里收录时间已确认的步数、心率与睡眠。", null, false, composer, 6, 6);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 16:{
            bd0 receiver_raw = (bd0) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // The drawable id goes to q2c.h along with the composer. The result becomes gfc.a's
               // first argument, with a size modifier of 72.0F.
               int icon = R.drawable.icon3d_steps_v1;
               gfc.a(
                    q2c.h(icon, composer, 0),
                    null,
                    SizeModifiers.size(Modifier.Companion, 72.0F),
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    440,
                    120
               );
               // Returns inside the branch. The Z path below reaches the same Unit.INSTANCE, so both paths
               // return identically.
               return Unit.INSTANCE;
            }

            composer.Z();
            return Unit.INSTANCE;
         }

         case 17:{
            bd0 receiver_raw = (bd0) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same as case 16, except for the heart drawable and a 64.0F size.
               int icon = R.drawable.icon3d_heart_v1;
               gfc.a(
                    q2c.h(icon, composer, 0),
                    null,
                    SizeModifiers.size(Modifier.Companion, 64.0F),
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    440,
                    120
               );
               return Unit.INSTANCE;
            }

            composer.Z();
            return Unit.INSTANCE;
         }

         case 18:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Cases 18 and 19 pass the identical string and arguments, so either kind renders
               // the same content.
               xd9.b(
                    "知道了",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 19:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               xd9.b(
                    "知道了",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 20:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // A single hint, with the same arguments pattern as case 12.
               DeviceDetailScreen.HintText(
                  "这里是这块手表已保存到时光岛的记录。",
                  null,
                  false,
                  composer,
                  6,
                  6
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 21:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // The hint is emitted first. Then comes a TitleText with its own trailing ints (6,
               // 2), making this the only case that uses TitleText.
               DeviceDetailScreen.HintText(
                  "这里显示手表发出的提醒。较早的消息可能只保存了接收信息；提醒项目由手表报告，不是 App 的健康判断。",
                  null,
                  false,
                  composer,
                  6,
                  6
               );
               DeviceDetailScreen.TitleText("没有消息不代表身体没有异常；已读只表示你看过。", null, composer, 6, 2);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 22:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Cases 22 and 23 make the same showProgressSteps call with the same heading and
               // typography. They differ only in the three Float values passed through
               // ListUtils.n: 0.4, 0.75 and 0.55 here, versus 1.0, 1.0 and 0.6 in case 23. In this
               // call the composer is the third argument.
               PaymentStatusKt.showProgressSteps(
                  438,
                  24,
                  composer,
                  null,
                  CardDefaults1.timeoutInterceptor,
                  "正在读取记录",
                  ListUtils.n(new Float[]{0.4F, 0.75F, 0.55F})
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 23:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same as case 22 except for the Float list.
               PaymentStatusKt.showProgressSteps(
                  438,
                  24,
                  composer,
                  null,
                  CardDefaults1.timeoutInterceptor,
                  "正在读取记录",
                  ListUtils.n(new Float[]{1.0F, 1.0F, 0.6F})
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 24:{
            ColumnScope receiver_raw = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Four title and subtitle rows are emitted in this fixed order. Each is tagged with
               // a different WatchModel constant (WATCH, ACTIVITY, HEART, PRESSURE), and all pass
               // 438.
               MeasureScreenKt.showTitleAndSubtitle(
                  "戴好手表",
                  "贴合手腕，松紧舒适。",
                  WatchModel.WATCH,
                  composer,
                  438
               );
               MeasureScreenKt.showTitleAndSubtitle(
                  "坐好放松",
                  "安静坐几分钟再开始。",
                  WatchModel.ACTIVITY,
                  composer,
                  438
               );
               MeasureScreenKt.showTitleAndSubtitle(
                  "手腕与心脏同高",
                  "手臂放在桌上，手腕抬到胸口高度。",
                  WatchModel.HEART,
                  composer,
                  438
               );
               MeasureScreenKt.showTitleAndSubtitle(
                  "测量中表带会收紧",
                  "不要说话或移动，等手表结束。",
                  WatchModel.PRESSURE,
                  composer,
                  438
               );
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 25:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Cases 25 to 28 and the default each draw a single SubtitleText from an RowScope
               // receiver.
               DeviceDetailScreen.SubtitleText("修改", composer, 6);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 26:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same single SubtitleText shape as case 25, with a different string.
               DeviceDetailScreen.SubtitleText("停止当前操作", composer, 6);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 27:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same single SubtitleText shape as case 25, with a different string.
               DeviceDetailScreen.SubtitleText("查看当前操作", composer, 6);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         case 28:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Same single SubtitleText shape as case 25, with a different string.
               DeviceDetailScreen.SubtitleText("回到设备页处理连接", composer, 6);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }

         // Reached for every kind outside 0 to 28. It draws a normal label, so an out-of-range
         // kind never fails here unless the receiver is not a RowScope.
         default:{
            RowScope receiver_raw = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int means = (int) changedArg;
            receiver_raw.getClass();
            if (composer.W(means & 1, (means & 17) != 16)) {
               // Example: kind 29 or kind -1 both land here and draw this label.
               DeviceDetailScreen.SubtitleText("我已在手表确认结束", composer, 6);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
