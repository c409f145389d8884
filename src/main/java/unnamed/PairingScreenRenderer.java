/*
 * Single function object that renders one of 30 branches (cases 0 to 28 plus a default), picked by
 * the variant number fixed at construction. The branches draw button labels, hints, captions and
 * small rows built from the scope argument. invoke receives a scope, a Composer and an Integer
 * flag word. Most branches ask the composer, using the flags, whether to emit content or skip the
 * group, and every branch returns NoValue.INSTANCE. Some branches ignore the scope; others cast it
 * to DetailRow, UsageRow, AppStats or ValuePair, and a scope of another type fails with
 * ClassCastException.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class PairingScreenRenderer implements TripleArgFunction {
   /**
    * Selects the branch in invoke. Any value outside 0 to 28, including negatives, goes to the
    * default hint.
    */
   public final int variant;

   public PairingScreenRenderer(int variant) {
      this.variant = variant;
   }

   // Each variant draws one fixed piece of content; the third argument carries the change flags.
   @Override
   public final Object invoke(Object scope, Object rawComposer, Object rawFlags) {
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)rawComposer;
            // rawFlags is unboxed from Integer, so a null flag argument throws
            // NullPointerException.
            int flags = (Integer)rawFlags;
            // shouldExecute gets the low flag bit and a test of bits 0 and 4 against the pattern
            // where only bit 4 is set. Flags 16 make that test false, while flags 0 or 17 make it
            // true. When shouldExecute returns false, nothing is drawn and the else path runs.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               Text.StyledTextField("已在手表确认结束", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               Text.StyledTextField("再检查一下", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 2: {
            DetailRow row = (DetailRow)scope;
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            // When bits 1 and 2 are both clear, the code asks composer.changed(row) and records
            // the answer: 2 if the row is unchanged, 4 if it changed. A caller that already set
            // either bit skips this query.
            if ((flags & 6) == 0) {
               flags |= !composer.changed(row) ? 2 : 4;
            }

            // The mask is now 19, so bit 1 also counts. Flags 16 with an unchanged row become 18,
            // and 18 & 19 == 18, so the body is skipped. With a changed row the flags become 20,
            // and 20 & 19 == 16, not 18, so the body runs.
            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               // The label is drawn as body text above the value as a hint; variant 6 uses the
               // same two fields in swapped roles.
               ReportComposables.showBodyText(row.label, composer, 0);
               MessageText.HintText(row.value, null, false, composer, 0, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 3: {
            AppStats stats = (AppStats)scope;
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            // This branch makes no skip decision here. Only bits 1 to 3 of the flags (mask 14) are
            // forwarded, which drops bit 0 and everything above bit 3.
            ReportScreens.renderAppStats(stats, composer, flags & 14);
            return NoValue.INSTANCE;
         }
         case 4: {
            ValuePair pair = (ValuePair)scope;
            Composer composer = (Composer)rawComposer;
            // The scope must be a ValuePair whose first element is a String title and whose second
            // is an AppStats. The flags are never read, and 0 is passed down, so no change
            // information reaches renderAppStats.
            MessageText.TitleText((String)pair.first, null, composer, 0, 2);
            ReportScreens.renderAppStats((AppStats)pair.second, composer, 0);
            return NoValue.INSTANCE;
         }
         case 5: {
            AppStats stats = (AppStats)scope;
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            // Identical to variant 3, including the mask of 14, under a separate case number.
            ReportScreens.renderAppStats(stats, composer, flags & 14);
            return NoValue.INSTANCE;
         }
         case 6: {
            DetailRow row = (DetailRow)scope;
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if ((flags & 6) == 0) {
               flags |= !composer.changed(row) ? 2 : 4;
            }

            // The change check is the same as in variant 2, but here the value becomes the body
            // text and the label becomes a title below it.
            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               ReportComposables.showBodyText(row.value, composer, 0);
               MessageText.TitleText(row.label, null, composer, 0, 2);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 7: {
            UsageRow row = (UsageRow)scope;
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if ((flags & 6) == 0) {
               flags |= !composer.changed(row) ? 2 : 4;
            }

            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               // Draws in a fixed order: the summary, then the recorded and received timestamps as
               // captioned lines, then the title.
               ReportComposables.showBodyText(row.summary, composer, 0);
               ReportComposables.showCaptionLine("记录时间", row.recordedAt, composer, 6);
               ReportComposables.showCaptionLine("App收到时间", row.receivedAt, composer, 6);
               MessageText.TitleText(row.title, null, composer, 0, 2);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Draws two lines: a caption saying the record arrived but cannot be shown yet,
               // then a subtitle saying it needs checking before it is turned into numbers.
               StepComponents.Caption("记录已收到，还不能展示", composer, 6);
               StepComponents.SubTitle("这部分内容需要进一步核对，暂不换算成数值。", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Uses the typography caption style plus a color chosen at render time.
               // composer.consume reads LocalAlternatePalette; true selects
               // ThemePalette.alternateHint and false selects ColorDefaults.hint.
               FontStyleSpec style = AppTypography.DEFAULT.caption;
               Text.StyledTextField("今天还没有血压记录，可以在下面查看更早的记录。", null,
                     ((Boolean)composer.consume(MessageText.LocalAlternatePalette)).booleanValue() ? ThemePalette.alternateHint : ColorDefaults.hint,
                     0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 12582912, 131066);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            // Variants 10 to 23, 25, 27, 28 and the default share this shape. Fixed text is drawn
            // only when shouldExecute allows it; otherwise the group is skipped, and the scope is
            // never read.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               Text.StyledTextField("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("暂时没有已保存的原件。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Draws two hints in order. The first says filtering covers only raw items already
               // read, and that the saved time is when the app received an item, not when the
               // watch recorded it.
               MessageText.HintText("分类只筛选已读取的原件。保存时间表示示例应用收到它的时间，不是手表记录发生的时间。", null, false, composer, 6, 6);
               MessageText.HintText("这里只保留原始内容供你查看，不自动用于趋势或健康画像。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("这个来源暂时没有已停用的记录。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.SubtitleText("暂不修改", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.SubtitleText("没找到手表？查看帮助", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Font size 12 and line height 20 are packed into long text units first. They are
               // then passed as the fourth and ninth arguments, together with the accent color and
               // medium weight.
               long fontSize = TextUnitPacking.packInt(12);
               long lineHeight = TextUnitPacking.packInt(20);
               Text.StyledTextField("确认型号", null, ColorDefaults.accent, fontSize, FontWeights.Medium, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.SubtitleText("打开系统设置", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("这里只显示手表发来的状态，不会开始测量。离开这一页或断开手表后，这里会清空。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("确认手表有电并保持开机，放在手机旁边。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 20: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("在系统弹窗中允许附近设备与蓝牙权限。部分旧版 Android 还需要开启定位服务。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("如果手表连接着其他手机或 HealthWear 等 App，请先在那里断开，再回到示例应用搜索。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 22: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.SubtitleText("查看本次同步", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("重启手表和手机蓝牙后重试。不同型号的支持范围，以实际连接和读取结果为准。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 24: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Every modifier here starts from BaseModifier.INSTANCE. The branch draws a guide
               // icon with padding 18 in the accent tint, then a node update carrying a top
               // padding of 8, then a subtitle, in that order.
               BaseModifier base = BaseModifier.INSTANCE;
               Modifier iconModifier = SizeModifiersKt.padding(base, 18.0F);
               long tint = ColorDefaults.accent;
               WatchUiKt.DeviceIcon(IconType.GUIDE, iconModifier, tint, 0.0F, composer, 438, 8);
               ContainerCard.updateNode(composer, SizeModifiersKt.paddingTop(base, 8.0F));
               MessageText.SubtitleText("先了解设备的功能与用法", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.SubtitleText("稍后再说", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 26: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Size 14 and line height 22 are packed the same way as in variant 16 before being
               // handed to StyledTextField.
               long fontSize = TextUnitPacking.packInt(14);
               long lineHeight = TextUnitPacking.packInt(22);
               Text.StyledTextField("上一步", null, 0L, fontSize, null, null, 0L, new TextLayoutProperties(3), lineHeight, 0, false, 0, 0, null, null, composer, 24582, 48, 259054);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 27: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.SubtitleText("返回教程列表", composer, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         case 28: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("还没有发送到手表", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer)rawComposer;
            int flags = (Integer)rawFlags;
            // The default branch is reached for any variant other than 0 to 28, so an unexpected
            // number still renders this do-not-disturb hint instead of failing.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               MessageText.HintText("开启勿扰后，手表提醒可能不响。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnding();
            }

            return NoValue.INSTANCE;
         }
      }
   }
}
