/*
 * Draws the sleep-record screens and holds three unrelated helpers. renderSleepScreen hands off to
 * renderRecordDetail when its state has a detail. Otherwise it draws the archive list through
 * renderSegmentRow or renderSegmentTitle. renderRecordDetail reuses renderSegmentTitle, and
 * renderSegmentList colours its legend with stageColor. Each render method folds its arguments
 * into an int mask and lets composer.W choose between drawing and composer.Z. It then gives the
 * handle from composer.v() a callback that carries its arguments and the caller's mask.
 * buildByteStringTrie writes byte strings as an int-encoded trie, and handleCoroutineException
 * passes a failure to registered handlers and to the thread's uncaught-exception handler.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.CoroutineContext;



import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class SleepRecordScreens {
   /**
    * Both constants are built once when the class loads, each wrapping a ComposeDialogContent of a
    * different variant number (15 and 16).
    */
   public static final ComposableLambda10 ComposableLambdaA;
   public static final ComposableLambda10 ComposableLambdaB;

   static {
      ComposeDialogContent composedialogcontent = new ComposeDialogContent(15);
      ComposableLambdaA = new ComposableLambda10(772647095, false, composedialogcontent);
      ComposeDialogContent composedialogcontent1 = new ComposeDialogContent(16);
      ComposableLambdaB = new ComposableLambda10(368749605, false, composedialogcontent1);
   }

   /**
    * Draws a full-width bar for the segments, then a legend of their stages in rows of one (flag
    * true) or two, then a hint line. The mask k adds 4 or 2 from composer.i(arraylist) and 32 or
    * 16 from composer.h(flag) to the caller's i.
    */
   public static final void renderSegmentList(ArrayList arraylist, boolean flag, Composer composer, int i) {
      NodeSetter healthcontentlambda = NodeSetters.scoreFactory27;
      NodeSetter actionreducer = NodeSetters.zeroCounter;
      NodeSetter healthcontentlambda1 = NodeSetters.scoreFactory28;
      NodeSetter healthcontentlambda2 = NodeSetters.scoreFactory29;
      composer.g0(1860348709);
      int k = i | (composer.i(arraylist) ? 4 : 2) | (composer.h(flag) ? 32 : 16);

      // (k & 19) != 18 is false only when bit 0 is clear and bits 2 and 16 are set. For example, i
      // = 0 with both checks false gives k = 18, so composer.Z runs instead of the body.
      if (!composer.W(k & 1, (k & 19) != 18)) {
         composer.Z();
      } else {
         EmptyModifier emptymodifier = EmptyModifier.INSTANCE;
         // The bar is full width, gets 18 and 12 in the second and fourth value slots of
         // paddingEach, and is 38 high.
         Modifier barModifier = SizeModifiers.chainHeight(PaddingModifiers.paddingEach(SizeModifiers.chainWidth(emptymodifier, 1.0F), 0.0F, 18.0F, 0.0F, 12.0F, 5), 38.0F);
         // The result of composer.T() is compared with the shared sentinel. Only on a match is a
         // fresh MutableStateHolder2 built and given to composer.o0; otherwise the returned object
         // is reused as the click argument.
         Object object = composer.T();
         if (object == SharedCacheHolder.sharedCache) {
            object = new MutableStateHolder2(16);
            composer.o0(object);
         }

         Modifier clickableModifier = ArrowIcons.clickable(barModifier, false, (nx2)object);
         boolean flag1 = composer.i(arraylist);
         Object object1 = composer.T();
         // Unlike the holder above, this IndexedDrawTask is also rebuilt whenever
         // composer.i(arraylist) returns true, so it wraps the list that check was made on.
         if (flag1 || object1 == SharedCacheHolder.sharedCache) {
            object1 = new IndexedDrawTask(7, arraylist);
            composer.o0(object1);
         }

         rnb.a(clickableModifier, (nx2)object1, composer, 0);
         // Keep only the first segment of each stage for the legend.
         HashSet seenStages = new HashSet();
         ArrayList arraylist1 = new ArrayList();
         int l = 0;

         // HashSet.add returns false for a stage already seen, so stages keep the order they first
         // appear in: stages A, B, A, C give legend entries A, B, C.
         for(int i1 = arraylist.size(); l < i1; ++l) {
            Object object2 = arraylist.get(l);
            SegmentItem segmentitem = (SegmentItem)object2;
            if (seenStages.add(segmentitem.stage)) {
               arraylist1.add(object2);
            }
         }

         composer.f0(1088735955);
         // Continuing the example, legend A, B, C becomes rows [A, B] and [C] when flag is false,
         // or three single rows when it is true. An empty list gives no rows, but the hint below
         // is still drawn.
         ArrayList arraylist2 = CollectionUtils.chunked(arraylist1, flag ? 1 : 2);
         l = 0;

         for(int index = arraylist2.size(); l < index; ++l) {
            Object object3 = arraylist2.get(l);
            List list = (List)object3;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.chainWidth(emptymodifier, 1.0F), 0.0F, 3.0F, 1);
            // Each row is a node with spacing 8. After composer.i0, composer.S picks composer.l
            // with the constructor or composer.r0, and then the measure policy, scope state, key
            // hash and modifier are set in that fixed order.
            MeasurePolicy headerdateformattersholder = DateFormatter2.measurePolicy(new uy(8.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
            int i2 = Long.hashCode(composer.T);
            ComposeScopeState composescopestate = composer.m();
            Modifier modifier = ComposeRememberHelper.materialize(composer, rowModifier);
            DefaultsHolder4 defaultsholder4 = DefaultsHolder4.DEFAULT_VALUE;
            defaultsholder4.getClass();
            composer.i0();
            NodeConstructor defaultprovider = ComposeCompositionKey.CONSTRUCTOR;
            if (composer.S) {
               composer.l(defaultprovider);
            } else {
               composer.r0();
            }

            ComposeNodeSetter.set(healthcontentlambda2, composer, headerdateformattersholder);
            ComposeNodeSetter.set(healthcontentlambda1, composer, composescopestate);
            StringUtil.updateCompositeKeyHash(i2, composer, actionreducer, composer);
            // keyedIterator takes the materialized row modifier and the chunk and yields its
            // SegmentItems. Each item's node setup is matched by one composer.q(true) at the end
            // of its pass.
            Iterator iterator = StringUtil.keyedIterator(composer, modifier, healthcontentlambda, -195406709, list);

            while(iterator.hasNext()) {
               Object object4 = iterator.next();
               SegmentItem segmentitem1 = (SegmentItem)object4;
               // Every cell has weight 1 with fill true, so the one or two cells in a row split
               // its width equally.
               LayoutWeightElement shareoptions = new LayoutWeightElement(1.0F, true);
               Alignment.Vertical alignment = Alignments.HORIZONTAL_CENTER;
               MeasurePolicy headerdateformattersholder1 = DateFormatter2.measurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
               int j1 = Long.hashCode(composer.T);
               ComposeScopeState composescopestate1 = composer.m();
               Modifier modifier1 = ComposeRememberHelper.materialize(composer, shareoptions);
               defaultsholder4.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(defaultprovider);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.set(healthcontentlambda2, composer, headerdateformattersholder1);
               ComposeNodeSetter.set(healthcontentlambda1, composer, composescopestate1);
               StringUtil.updateCompositeKeyHash(j1, composer, actionreducer, composer);
               ComposeNodeSetter.set(healthcontentlambda, composer, modifier1);
               // The swatch is a box of size 10, rounded by 3 and filled with stageColor of the
               // item's stage. stageColor only handles stage ordinals 0 to 5.
               BoxLayout.box(OnboardingUtils.withBackground(SizeModifiers.chainSize(emptymodifier, 10.0F), stageColor(segmentitem1.stage), CornerShapes.cornerRadius(3.0F)), composer, 0);
               String s = segmentitem1.title;
               Modifier modifier2 = PaddingModifiers.paddingEach(emptymodifier, 7.0F, 0.0F, 0.0F, 0.0F, 14);
               long l1 = ReportComposables2.packInt(12);
               long l2 = ReportComposables2.packInt(20);
               // The title starts 7 in from the swatch. The values 12 and 20 go through
               // ReportComposables2.packInt before being passed as text parameters.
               ComposeStyles.StyledTextField(s, modifier2, ButtonStyleDefaults.contentColor, l1, null, null, 0L, null, l2, 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
               composer.q(true);
            }

            composer.q(false);
            composer.q(true);
         }

         // Runs once after the row loop, whatever the number of rows, matching the single f0 call
         // made before it.
         composer.q(false);
         // The hint says that blank spans are unrecorded periods and that grey marks stages that
         // could not be identified.
         CommonWidgets.HintText("空白表示未记录的时段；灰色表示无法识别的阶段。", PaddingModifiers.paddingEach(emptymodifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
      }

      // Both branches reach this point. A non-null handle gets a ComposeLambda5 holding the list,
      // flag and the caller's i, not the computed k.
      cn7 registryhandle = composer.v();
      if (registryhandle != null) {
         registryhandle.callback = new ComposeLambda5(arraylist, flag, i, 12);
      }
   }

   /**
    * Draws one record: a header, an optional refresh hint, and, when detail is present, its
    * primary segment's title, chart, segment toggle and two info toggles, followed by load
    * feedback and the manage, refresh and back actions. Each parameter whose slot in i is zero
    * gets bits from its check, in argument order: 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
    * 131072/65536. A non-zero slot is kept as the caller set it.
    */
   public static final void renderRecordDetail(WatchArchiveDetailState watcharchivedetailstate, boolean flag, boolean flag1, lx2 function0, lx2 function0_1, lx2 function0_2, Composer composer, int i) {
      composer.g0(-1856957385);
      int j;
      if ((i & 6) == 0) {
         if (composer.i(watcharchivedetailstate)) {
            j = 4;
         } else {
            j = 2;
         }

         j |= i;
      } else {
         j = i;
      }

      int k = j;
      if ((i & 48) == 0) {
         if (composer.h(flag)) {
            k = j | 32;
         } else {
            k = j | 16;
         }
      }

      int l = k;
      if ((i & 384) == 0) {
         if (composer.h(flag1)) {
            l = k | 256;
         } else {
            l = k | 128;
         }
      }

      int i1 = l;
      if ((i & 3072) == 0) {
         if (composer.i(function0)) {
            i1 = l | 2048;
         } else {
            i1 = l | 1024;
         }
      }

      int j1 = i1;
      if ((i & 24576) == 0) {
         if (composer.i(function0_1)) {
            j1 = i1 | 16384;
         } else {
            j1 = i1 | 8192;
         }
      }

      int k1 = j1;
      if ((196608 & i) == 0) {
         if (composer.i(function0_2)) {
            k1 = j1 | 131072;
         } else {
            k1 = j1 | 65536;
         }
      }

      // 74899 is bit 0 plus the lower bit of each of the six slots, and 74898 is the same without
      // bit 0. composer.Z replaces the body only when bit 0 is clear and every slot holds its
      // lower bit.
      if (!composer.W(k1 & 1, (74899 & k1) != 74898)) {
         composer.Z();
      } else {
         SectionWidgets.IconTextRow("留住\n一段休息", R.drawable.watch_metric_sleep_v1, false, composer, 6, 4);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
         boolean flag2 = watcharchivedetailstate.isRefreshing;
         SleepRecordInfo sleeprecordinfo = watcharchivedetailstate.detail;
         LoadState loadstate = watcharchivedetailstate.loadState;
         // The refresh hint appears only while isRefreshing, and its boolean says whether
         // loadState is LOADING. Each branch calls f0 with its own key number, and both are
         // followed by the same q(false).
         if (flag2) {
            composer.f0(-2124609323);
            HealthReportUiKt.showRefreshHint(0, composer, loadstate == LoadState.LOADING);
         } else {
            composer.f0(-1444236277);
         }

         composer.q(false);
         // A null detail adds nothing here, but the load feedback and the action buttons below
         // still render.
         if (sleeprecordinfo == null) {
            composer.f0(-1438239638);
            composer.q(false);
         } else {
            composer.f0(-1438239637);
            StepChart sleepsegmentinfo = sleeprecordinfo.primarySegment;
            // i1 = 2 makes renderSegmentTitle treat the subtitle as not supplied and reset it to
            // null itself.
            renderSegmentTitle(sleepsegmentinfo, (String)null, composer, 0, 2);
            LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
            // The chart badge and segment toggle need a non-empty segment list and a primary
            // status other than NONE. Otherwise IconBadge gets EmptyComposableBlock.EMPTY with the
            // same size arguments.
            if (!sleeprecordinfo.segments.isEmpty() && sleepsegmentinfo.status != SegmentStatus.NONE) {
               composer.f0(876595085);
               ContentLambda14 contentlambda14 = new ContentLambda14(sleepsegmentinfo, sleeprecordinfo, flag, 25);
               ComposableLambda10 composelambda = ComposableLambdas.rememberLambda(-389480949, contentlambda14, composer);
               CommonWidgets.IconBadge(0L, 20, composelambda, composer, 432, 1);
               LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
               // composer.d0 receives segmentId before the MutableIntState lookup. A new state
               // comes from rememberMutableInt(20, composer) only when composer.T() returns the
               // sentinel.
               composer.d0(305380812, sleepsegmentinfo.segmentId);
               Object object = composer.T();
               Object object1;
               if (object == SharedCacheHolder.sharedCache) {
                  object1 = TextUtils3.rememberMutableInt(20, composer);
               } else {
                  object1 = object;
               }

               MutableIntState mutableintstate1 = (MutableIntState)object1;
               ContentRenderer5 contentrenderer5 = new ContentRenderer5(15, sleeprecordinfo, mutableintstate1);
               ComposableLambda10 composelambda1 = ComposableLambdas.rememberLambda(2032852893, contentrenderer5, composer);
               // k1 >> 3 & 112 moves flag1's 256/128 into 32/16, which is ToggleButton's second
               // slot. 3078 sets both bits of the first and fourth slots, which hold the literal
               // title and the remembered lambda.
               SectionWidgets.ToggleButton("查看分段明细", flag1, false, composelambda1, composer, k1 >> 3 & 112 | 3078, 4);
               composer.q(false);
               composer.q(false);
            } else {
               composer.f0(876382177);
               CommonWidgets.IconBadge(0L, 20, EmptyComposableBlock.EMPTY, composer, 432, 1);
               composer.q(false);
            }

            LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
            // The same StatusSectionContent class serves both toggles, switched by its last
            // argument 0 or 1.
            StatusSectionContent infosectioncontent = new StatusSectionContent(sleepsegmentinfo, sleeprecordinfo, 0);
            ComposableLambda10 composelambda2 = ComposableLambdas.rememberLambda(881023492, infosectioncontent, composer);
            SectionWidgets.ToggleButton("关于这段睡眠", flag1, false, composelambda2, composer, k1 >> 3 & 112 | 3078, 4);
            LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
            infosectioncontent = new StatusSectionContent(sleepsegmentinfo, sleeprecordinfo, 1);
            ComposableLambda10 composelambda3 = ComposableLambdas.rememberLambda(859243949, infosectioncontent, composer);
            SectionWidgets.ToggleButton("时间与来源", flag1, false, composelambda3, composer, k1 >> 3 & 112 | 3078, 4);
            composer.q(false);
         }

         // Load feedback shows for any state other than AVAILABLE, with function0 as its action
         // and sleeprecordinfo != null passed as a flag. k1 & 896 keeps flag1's slot and k1 & 7168
         // keeps function0's, while 24576 sets both bits of the fifth slot, which holds the
         // literal message.
         if (loadstate != LoadState.AVAILABLE) {
            StringUtil.spacer(composer, -1436273555, modifier, 12.0F, composer);
            HealthReportUiKt.showLoadState(watcharchivedetailstate.loadState, watcharchivedetailstate.message, flag1, function0, "这条记录暂不可查看", sleeprecordinfo != null, false, composer, k1 & 896 | 24576 | k1 & 7168, 64);
         } else {
            composer.f0(-1444236277);
         }

         composer.q(false);
         LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
         // InfoDialog's fourth slot is 2048/1024. function0_2's 131072/65536 bits shift right 6 to
         // reach it, function0's bits already sit there, and function0_1's 16384/8192 shift right
         // 3.
         SectionWidgets.InfoDialog("管理这条记录", false, 0L, function0_2, composer, k1 >> 6 & 7168 | 6, 6);
         // Refresh is offered only when AVAILABLE; in other states function0 reaches showLoadState
         // instead.
         if (loadstate == LoadState.AVAILABLE) {
            composer.f0(-2124531901);
            SectionWidgets.InfoDialog("刷新记录", false, 0L, function0, composer, k1 & 7168 | 6, 6);
         } else {
            composer.f0(-1444236277);
         }

         composer.q(false);
         SectionWidgets.InfoDialog("返回睡眠档案", false, 0L, function0_1, composer, k1 >> 3 & 7168 | 6, 6);
      }

      cn7 registryhandle = composer.v();
      if (registryhandle != null) {
         // ForwardingComposable variant 3 receives all six arguments and the original i.
         registryhandle.callback = new ForwardingComposable(watcharchivedetailstate, flag, flag1, function0, function0_1, function0_2, i, 3);
      }
   }

   /**
    * Draws one card per segment: full width, at least 80 high, corner 24 and white, with function0
    * as surface's first argument. Its content is built from the segment and the ReportStatus
    * derived from it. The segment is checked with composer.g here, and k >> 3 & 14 moves
    * function0's 32/16 into 4/2.
    */
   public static final void renderSegmentRow(StepChart sleepsegmentinfo, lx2 function0, Composer composer, int i) {
      composer.g0(1596051753);
      int k = i | (composer.g(sleepsegmentinfo) ? 4 : 2) | (composer.i(function0) ? 32 : 16);

      if (!composer.W(k & 1, (k & 19) != 18)) {
         composer.Z();
      } else {
         ReportStatus reportstatus = HealthReportUiKt.describeRecordState(sleepsegmentinfo);
         SurfaceFactory.surface(function0, SizeModifiers.chainHeightIn(SizeModifiers.chainWidth(EmptyModifier.INSTANCE, 1.0F), 80.0F, 0.0F, 2), false, CornerShapes.cornerRadius(24.0F), Color2.White, 0L, 1.0F, null, null, ComposableLambdas.rememberLambda(-2017588108, new ComposableLambda5(2, sleepsegmentinfo, reportstatus), composer), composer, k >> 3 & 14 | 12607536, 868);
      }

      cn7 registryhandle = composer.v();
      if (registryhandle != null) {
         registryhandle.callback = new ComposableLambda5(sleepsegmentinfo, function0, i, 3);
      }
   }

   /**
    * Draws three hint lines: a fixed notice that one segment cannot show whether a day's sleep was
    * enough and that durations from different sources are not added, then noteText, then
    * extraNote. With one argument, the body is skipped only when bit 0 is clear and composer.g
    * gave 2.
    */
   public static final void renderSegmentNotes(StepChart sleepsegmentinfo, Composer composer, int i) {
      composer.g0(-1790618114);
      int j = (composer.g(sleepsegmentinfo) ? 4 : 2) | i;

      if (!composer.W(j & 1, (j & 3) != 2)) {
         composer.Z();
      } else {
         CommonWidgets.HintText("这里只是一段记录，不能据此判断一天是否睡得足够，也不把不同来源的时长相加。", null, false, composer, 6, 6);
         CommonWidgets.HintText(sleepsegmentinfo.noteText, null, false, composer, 0, 6);
         CommonWidgets.HintText(sleepsegmentinfo.extraNote, null, false, composer, 0, 6);
      }

      cn7 registryhandle = composer.v();
      if (registryhandle != null) {
         registryhandle.callback = new DispatchFunction4(sleepsegmentinfo, i, 15);
      }
   }

   /**
    * Draws a badge from the segment, its ReportStatus and an optional subtitle s. Bit 2 of i1
    * means s was not supplied: the second slot is forced to 48 without checking s, and s is reset
    * to null. When i already holds 48, as in renderSleepScreen's call with i1 = 0, composer.g(s)
    * is skipped as well.
    */
   public static final void renderSegmentTitle(StepChart sleepsegmentinfo, String s, Composer composer, int i, int i1) {
      composer.g0(-691783952);
      int j = (composer.g(sleepsegmentinfo) ? 4 : 2) | i;

      int k = j;
      if ((i1 & 2) != 0) {
         k = j | 48;
      } else if ((i & 48) == 0) {
         if (composer.g(s)) {
            k = j | 32;
         } else {
            k = j | 16;
         }
      }

      if (!composer.W(k & 1, (k & 19) != 18)) {
         composer.Z();
      } else {
         if ((i1 & 2) != 0) {
            s = null;
         }

         ReportStatus reportstatus = HealthReportUiKt.describeRecordState(sleepsegmentinfo);
         ComposableContentLambda2 composablecontentlambda2 = new ComposableContentLambda2(s, sleepsegmentinfo, reportstatus, 7);
         ComposableLambda10 composelambda = ComposableLambdas.rememberLambda(-1919855661, composablecontentlambda2, composer);
         CommonWidgets.IconBadge(0L, 22, composelambda, composer, 432, 1);
      }

      // s2 captures s after any null reset, and the callback passes it back with the original i
      // and i1, so a repeat call applies the same reset.
      String s2 = s;
      cn7 registryhandle = composer.v();
      if (registryhandle != null) {
         registryhandle.callback = new RecordNoteCallback(sleepsegmentinfo, s2, i, i1, 6);
      }
   }

   /**
    * Top-level screen. A non-null state.detail switches entirely to renderRecordDetail; otherwise
    * the list view is drawn. k2 gathers ten slots from i (the state, two flags and seven
    * callbacks) in the same way as renderRecordDetail, up to 536870912/268435456 for function0_4.
    */
   public static final void renderSleepScreen(ArchiveState2 sleeparchivestate, boolean flag, boolean flag1, lx2 function0, lx2 function0_1, nx2 function1, lx2 function0_2, lx2 function0_3, nx2 function1_1, lx2 function0_4, lx2 function0_5, lx2 function0_6, Composer composer, int i) {
      composer.g0(-1673447464);
      int j;
      if ((i & 6) == 0) {
         if (composer.i(sleeparchivestate)) {
            j = 4;
         } else {
            j = 2;
         }

         j |= i;
      } else {
         j = i;
      }

      int k = j;
      if ((i & 48) == 0) {
         if (composer.h(flag)) {
            k = j | 32;
         } else {
            k = j | 16;
         }
      }

      int l = k;
      if ((i & 384) == 0) {
         if (composer.h(flag1)) {
            l = k | 256;
         } else {
            l = k | 128;
         }
      }

      int i1 = l;
      if ((i & 3072) == 0) {
         if (composer.i(function0)) {
            i1 = l | 2048;
         } else {
            i1 = l | 1024;
         }
      }

      int j1 = i1;
      if ((i & 24576) == 0) {
         if (composer.i(function0_1)) {
            j1 = i1 | 16384;
         } else {
            j1 = i1 | 8192;
         }
      }

      int k1 = j1;
      if ((196608 & i) == 0) {
         if (composer.i(function1)) {
            k1 = j1 | 131072;
         } else {
            k1 = j1 | 65536;
         }
      }

      int l1 = k1;
      if ((1572864 & i) == 0) {
         if (composer.i(function0_2)) {
            l1 = k1 | 1048576;
         } else {
            l1 = k1 | 524288;
         }
      }

      int i2 = l1;
      if ((12582912 & i) == 0) {
         if (composer.i(function0_3)) {
            i2 = l1 | 8388608;
         } else {
            i2 = l1 | 4194304;
         }
      }

      int j2 = i2;
      if ((100663296 & i) == 0) {
         if (composer.i(function1_1)) {
            j2 = i2 | 67108864;
         } else {
            j2 = i2 | 33554432;
         }
      }

      int k2 = j2;
      if ((805306368 & i) == 0) {
         if (composer.i(function0_4)) {
            k2 = j2 | 536870912;
         } else {
            k2 = j2 | 268435456;
         }
      }

      // The last two callbacks are tracked in a second change mask.
      int l2 = (composer.i(function0_5) ? 4 : 2) | (composer.i(function0_6) ? 32 : 16);

      cn7 registryhandle;
      // 306783379 is bit 0 plus the lower bit of each of k2's ten slots. The body is skipped only
      // when k2 matches that pattern without bit 0 and l2 & 19 equals 18.
      if (!composer.W(k2 & 1, (k2 & 306783379) != 306783378 || (l2 & 19) != 18)) {
         composer.Z();
      } else {
         WatchArchiveDetailState watcharchivedetailstate = sleeparchivestate.detail;
         if (watcharchivedetailstate != null) {
            composer.f0(-1987624156);
            // (458752 & k2) == 131072 tests whether function1's slot holds exactly its upper bit.
            // Because it is joined with | rather than ||, composer.i(watcharchivedetailstate) is
            // called on every pass. The factory is rebuilt when either test holds or composer.T()
            // returns the sentinel.
            boolean flag2 = (458752 & k2) == 131072 | composer.i(watcharchivedetailstate);
            Object object = composer.T();
            Object object1;
            if (flag2 || object == SharedCacheHolder.sharedCache) {
               object1 = new DetailCallbackFactory(function1, watcharchivedetailstate, 0);
               composer.o0(object1);
               object = object1;
            }

            lx2 function0_7 = (lx2)object;
            // 234881024 is function1_1's slot and 67108864 is its upper bit, so this mirrors the
            // test above for factory variant 1.
            flag2 = (234881024 & k2) == 67108864 | composer.i(watcharchivedetailstate);
            object = composer.T();
            if (flag2 || object == SharedCacheHolder.sharedCache) {
               object1 = new DetailCallbackFactory(function1_1, watcharchivedetailstate, 1);
               composer.o0(object1);
               object = object1;
            }

            lx2 function0_8 = (lx2)object;
            // k2 & 1008 forwards both flags' slots unchanged. k2 >> 6 & 57344 moves function0_2's
            // 1048576/524288 into 16384/8192, which is renderRecordDetail's fifth slot. The state
            // and both factories get zero slots, so they are checked inside.
            renderRecordDetail(watcharchivedetailstate, flag, flag1, function0_7, function0_2, function0_8, composer, k2 & 1008 | k2 >> 6 & 57344);
            composer.q(false);
            registryhandle = composer.v();
            if (registryhandle != null) {
               // The detail path sets its own callback (variant 1) and returns, so the list code
               // and the final callback never run for it.
               registryhandle.callback = new ScreenRecomposeLambda(sleeparchivestate, flag, flag1, function0, function0_1, function1, function0_2, function0_3, function1_1, function0_4, function0_5, function0_6, i, 1);
            }
            return;
         } else {
            composer.f0(-1987624157);
            composer.q(false);
            boolean flag3;
            // NO_RECORD selects the waiting title and the empty-archive drawable. Otherwise
            // archived selects its own title, and both remaining cases use the sleep drawable.
            if (sleeparchivestate.loadState == LoadState.NO_RECORD) {
               flag3 = true;
            } else {
               flag3 = false;
            }

            boolean flag4 = sleeparchivestate.archived;
            LoadState loadstate = sleeparchivestate.loadState;
            List list = sleeparchivestate.records;
            String s;
            if (flag3) {
               s = "等记录慢慢到来";
            } else if (flag4) {
               s = "保存过的休息";
            } else {
               s = "把休息\n轻轻收好";
            }

            int l3;
            if (flag3) {
               l3 = R.drawable.watch_archive_empty_header_v3;
            } else {
               l3 = R.drawable.watch_metric_sleep_v1;
            }

            SectionWidgets.IconTextRow(s, l3, false, composer, 0, 4);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
            if (sleeparchivestate.showSpinner) {
               composer.f0(-1865216099);
               HealthReportUiKt.showRefreshHint(0, composer, loadstate == LoadState.LOADING);
            } else {
               composer.f0(-1989080598);
            }

            composer.q(false);
            // Archived mode lists every record in a column with spacing 12, under a hint that the
            // records are ordered by end time for the current account.
            if (flag4) {
               composer.f0(-1987025670);
               Modifier modifier1 = PaddingModifiers.paddingEach(modifier, 0.0F, 0.0F, 0.0F, 14.0F, 7);
               CommonWidgets.HintText("按结束时间排列 · 当前账号", modifier1, false, composer, 54, 4);
               MeasurePolicy columnmeasurepolicy = Layout2.columnMeasure(new uy(12.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
               int j3 = Long.hashCode(composer.T);
               ComposeScopeState composescopestate = composer.m();
               Modifier modifier2 = ComposeRememberHelper.materialize(composer, modifier);
               DefaultsHolder4 defaultsholder4 = DefaultsHolder4.DEFAULT_VALUE;
               defaultsholder4.getClass();
               composer.i0();
               NodeConstructor defaultprovider = ComposeCompositionKey.CONSTRUCTOR;
               if (composer.S) {
                  composer.l(defaultprovider);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnmeasurepolicy);
               ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, composescopestate);
               Integer integer = j3;
               ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, integer);
               ComposeNodeSetter.end(composer);
               Iterator iterator = StringUtil.keyedIterator(composer, modifier2, NodeSetters.scoreFactory27, 414221100, list);

               while(iterator.hasNext()) {
                  Object object2 = iterator.next();
                  StepChart sleepsegmentinfo = (StepChart)object2;
                  // Each record's segmentId goes to composer.d0 first. Its SegmentCallbackFactory
                  // (variant 0) is rebuilt when function1's slot holds 131072, when
                  // composer.g(record) is true, or when composer.T() returns the sentinel.
                  composer.d0(1961674771, sleepsegmentinfo.segmentId);
                  boolean flag5 = (458752 & k2) == 131072 | composer.g(sleepsegmentinfo);
                  Object object3 = composer.T();
                  Object object4;
                  if (flag5 || object3 == SharedCacheHolder.sharedCache) {
                     object4 = new SegmentCallbackFactory(function1, sleepsegmentinfo, 0);
                     composer.o0(object4);
                     object3 = object4;
                  }

                  lx2 function0_9 = (lx2)object3;
                  // renderSegmentRow is passed mask 0, so it checks both of its arguments itself.
                  renderSegmentRow(sleepsegmentinfo, function0_9, composer, 0);
                  composer.q(false);
               }

               StringUtil.endLoop(composer, false, true, false);
            } else {
               composer.f0(-1986722180);
               // Recent mode shows only the first record, if there is one, with the label "the
               // most recently ended segment". An empty list skips the title, the view button
               // (SegmentCallbackFactory variant 1), view-all and the about toggle.
               StepChart sleepsegmentinfo = (StepChart)CollectionUtils.firstOrNull(list);
               if (sleepsegmentinfo == null) {
                  composer.f0(-1986722181);
                  composer.q(false);
               } else {
                  composer.f0(-1986722180);
                  renderSegmentTitle(sleepsegmentinfo, "最近结束的一段", composer, 48, 0);
                  LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 16.0F));
                  boolean flag6 = (458752 & k2) == 131072 | composer.g(sleepsegmentinfo);
                  Object object5 = composer.T();
                  Object object6;
                  if (flag6 || object5 == SharedCacheHolder.sharedCache) {
                     object6 = new SegmentCallbackFactory(function1, sleepsegmentinfo, 1);
                     composer.o0(object6);
                     object5 = object6;
                  }

                  lx2 function0_10 = (lx2)object5;
                  CommonWidgets.ActionButton("查看这段睡眠", false, false, function0_10, composer, 6, 6);
                  // l2 << 9 & 7168 moves function0_5's 4/2 into 2048/1024.
                  SectionWidgets.InfoDialog("查看全部记录", false, 0L, function0_5, composer, l2 << 9 & 7168 | 6, 6);
                  ComposeBlock4 composeblock4 = new ComposeBlock4(7, sleepsegmentinfo);
                  ComposableLambda10 composelambda = ComposableLambdas.rememberLambda(-1662384914, composeblock4, composer);
                  SectionWidgets.ToggleButton("关于这段睡眠", flag1, false, composelambda, composer, k2 >> 3 & 112 | 3078, 4);
                  composer.q(false);
               }

               composer.q(false);
            }

            // Load feedback is skipped only when the state is AVAILABLE and there is at least one
            // record. An empty AVAILABLE list still shows it, with the no-saved-sleep text and the
            // pendingRecord != null flag.
            if (loadstate == LoadState.AVAILABLE && !list.isEmpty()) {
               composer.f0(-1989080598);
               composer.q(false);
            } else {
               StringUtil.spacer(composer, -1986339206, modifier, 12.0F, composer);
               HealthReportUiKt.showLoadState(sleeparchivestate.loadState, sleeparchivestate.message, flag1, function0, "还没有保存的睡眠", !list.isEmpty(), sleeparchivestate.pendingRecord != null, composer, k2 & 7168 | (k2 & 896 | 24576), 0);
               composer.q(false);
            }

            if (sleeparchivestate.loadingOlder) {
               composer.f0(-1865183399);
               SectionWidgets.StepCountLabel(k2 >> 3 & 112 | 6, composer, "正在读取较早记录", flag1);
            } else {
               composer.f0(-1989080598);
            }

            composer.q(false);
            // Paging shows when hasMore() is true and the view is archived or empty. An empty list
            // is labelled "continue reading" instead of "load more". function0_1's 16384/8192
            // shift right 3 into 2048/1024.
            if (sleeparchivestate.hasMore() && (flag4 || list.isEmpty())) {
               StringUtil.spacer(composer, -1986003538, modifier, 16.0F, composer);
               CommonWidgets.ActionButton(list.isEmpty() ? "继续读取" : "加载更多", false, false, function0_1, composer, k2 >> 3 & 7168, 6);
            } else {
               composer.f0(-1989080598);
            }

            composer.q(false);
            // The limit notice, which says older records may still exist, is shown only in
            // archived mode.
            if (sleeparchivestate.limitReached && flag4) {
               composer.f0(-1865174570);
               Modifier modifier3 = PaddingModifiers.paddingEach(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
               CommonWidgets.HintText("本次显示已达上限，仍可能有更早记录。", modifier3, false, composer, 54, 4);
            } else {
               composer.f0(-1989080598);
            }

            composer.q(false);
            // Back-to-recent uses function0_6, whose 32/16 bits in l2 are moved by << 6 into
            // 2048/1024.
            if (flag4) {
               composer.f0(-1865171832);
               SectionWidgets.InfoDialog("返回近期记录", false, 0L, function0_6, composer, l2 << 6 & 7168 | 6, 6);
               composer.q(false);
            } else {
               composer.f0(-1989080598);
               composer.q(false);
            }

            // The sync-result action appears for NO_RECORD or ERROR. k2 >> 12 & 7168 moves
            // function0_3's 8388608/4194304 into 2048/1024.
            if (flag3 || loadstate == LoadState.ERROR) {
               composer.f0(-1865168148);
               int i4 = k2 >> 12 & 7168 | 6;
               SectionWidgets.InfoDialog("查看同步结果", false, 0L, function0_3, composer, i4, 6);
            } else {
               composer.f0(-1989080598);
            }

            composer.q(false);
            LayoutNodes.updateNode(composer, SizeModifiers.chainHeight(modifier, 12.0F));
            ComposeScreenLambda3 composescreenlambda3 = new ComposeScreenLambda3(flag3, sleeparchivestate, function0_3, function0_4, 20);
            ComposableLambda10 composelambda2 = ComposableLambdas.rememberLambda(-1177052272, composescreenlambda3, composer);
            SectionWidgets.ToggleButton("更多与管理", flag1, false, composelambda2, composer, k2 >> 3 & 112 | 3078, 4);
            // Refresh is hidden while older records are loading, even when the state is AVAILABLE.
            if (loadstate == LoadState.AVAILABLE && !sleeparchivestate.loadingOlder) {
               composer.f0(-1865153082);
               int i4 = k2 & 7168 | 6;
               SectionWidgets.InfoDialog("刷新记录", false, 0L, function0, composer, i4, 6);
               composer.q(false);
            } else {
               composer.f0(-1989080598);
               composer.q(false);
            }
         }
      }

      // Reached after the list view or the skip branch. This callback uses variant 0, with the
      // caller's original i.
      registryhandle = composer.v();
      if (registryhandle != null) {
         registryhandle.callback = new ScreenRecomposeLambda(sleeparchivestate, flag, flag1, function0, function0_1, function1, function0_2, function0_3, function1_1, function0_4, function0_5, function0_6, i, 0);
      }
   }

   /**
    * Appends to node, as 4-byte ints, a trie over byteStrings[fromIndex, toIndex) starting at byte
    * byteStringOffset, and writes indexes values at the leaves. nodeOffset plus node.size / 4 is
    * where, in ints, the next int lands, and child positions are computed from it. The range must
    * be non-empty and no string shorter than byteStringOffset; otherwise Preconditions2.require is
    * called and nothing is written. Entries with equal bytes at an offset must sit next to each
    * other, as in sorted order.
    */
   public static void buildByteStringTrie(long nodeOffset, BufferRef node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
      if (fromIndex < toIndex) {
         for (int k = fromIndex; k < toIndex; k++) {
            if (((ByteString2) byteStrings.get(k)).length() < byteStringOffset) {
               Preconditions2.require("Failed requirement.");
               return;
            }
         }

         ByteString2 from = (ByteString2) byteStrings.get(fromIndex);
         ByteString2 to = (ByteString2) byteStrings.get(toIndex - 1);
         int prefixIndex;
         // A string ending exactly at this offset is a prefix of the others. Its index becomes
         // prefixIndex and it leaves the range; otherwise prefixIndex is -1. For example, "a" and
         // "ab" at offset 1 keep only "ab", with "a"'s index as the prefix.
         if (byteStringOffset == from.length()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteString2) byteStrings.get(fromIndex);
         } else {
            prefixIndex = -1;
         }

         // Comparing only the first and last entries works because equal bytes sit next to each
         // other: if those two match, every entry between them does too.
         if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset)) {
            // The entries differ at this offset: write a select node with one choice per distinct byte.
            int selectChoiceCount = 1;
            // Counts byte changes between neighbours. Bytes x, x, y, z at this offset give three
            // choices, and since the ends differ the count is at least 2.
            for (int k = fromIndex + 1; k < toIndex; k++) {
               if (((ByteString2) byteStrings.get(k - 1)).byteAt(byteStringOffset) != ((ByteString2) byteStrings.get(k)).byteAt(byteStringOffset)) {
                  selectChoiceCount++;
               }
            }

            // The first child's position skips the ints already in node, the two header ints, and
            // the choice bytes plus one target per choice. For example, an empty node at
            // nodeOffset 0 with two choices puts it at 6.
            long childNodesOffset = node.size / 4L + nodeOffset + 2L + selectChoiceCount * 2;
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int k = fromIndex; k < toIndex; k++) {
               byte rangeByte = ((ByteString2) byteStrings.get(k)).byteAt(byteStringOffset);
               if (k == fromIndex || rangeByte != ((ByteString2) byteStrings.get(k - 1)).byteAt(byteStringOffset)) {
                  // Masking with 0xff writes a negative Java byte as a value from 0 to 255.
                  node.writeInt(rangeByte & 0xff);
               }
            }

            BufferRef childNodes = new BufferRef();
            int rangeEnd;
            // Each pass finds rangeEnd, the end of the run sharing rangeByte, and moves fromIndex
            // to it, so targets are written in the same order as the choice bytes.
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
               byte rangeByte = ((ByteString2) byteStrings.get(fromIndex)).byteAt(byteStringOffset);
               int nextIndex = rangeEnd = fromIndex + 1;
               while (true) {
                  if (rangeEnd >= toIndex) {
                     rangeEnd = toIndex;
                     break;
                  }
                  if (rangeByte != ((ByteString2) byteStrings.get(rangeEnd)).byteAt(byteStringOffset)) {
                     break;
                  }
                  rangeEnd++;
               }

               // A run with one entry that ends right after this byte is a leaf, and its index is
               // written directly. Any other run gets the negated position of a child built
               // recursively one byte deeper.
               if (nextIndex == rangeEnd && byteStringOffset + 1 == ((ByteString2) byteStrings.get(fromIndex)).length()) {
                  node.writeInt(((Number) indexes.get(fromIndex)).intValue());
               } else {
                  // The position is read before the recursive call appends to childNodes, so it
                  // points at that child's first int.
                  node.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                  buildByteStringTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
               }
            }

            // Children are appended only after every target, which matches the childNodesOffset
            // computed for them.
            node.writeFrom(childNodes);
            return;
         }

         // All entries share the bytes at this offset: write a scan node for the common prefix.
         int min = Math.min(from.length(), to.length());
         int scanByteCount = 0;
         for (int k = byteStringOffset; k < min && from.byteAt(k) == to.byteAt(k); k++) {
            scanByteCount++;
         }

         // The arithmetic matches the select node, with scanByteCount bytes and one target: an
         // empty node at nodeOffset 0 scanning 3 bytes puts the child at 6. The count is written
         // negated and is at least 1, while a select count is at least 2, so the sign separates
         // the two kinds.
         long childNodesOffset = node.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
         node.writeInt(-scanByteCount);
         node.writeInt(prefixIndex);
         int scanEnd = byteStringOffset + scanByteCount;
         for (; byteStringOffset < scanEnd; byteStringOffset++) {
            node.writeInt(from.byteAt(byteStringOffset) & 0xff);
         }

         // With one entry left, the scan reaches its end and its index is the only target.
         if (fromIndex + 1 == toIndex) {
            if (scanEnd == ((ByteString2) byteStrings.get(fromIndex)).length()) {
               node.writeInt(((Number) indexes.get(fromIndex)).intValue());
               return;
            }
            Preconditions2.check("Check failed.");
            return;
         }

         // Several entries remain past the shared run, so one child is built from scanEnd over the
         // same range and appended after its negated position.
         BufferRef childNode = new BufferRef();
         node.writeInt((int) (childNode.size / 4L + childNodesOffset) * -1);
         buildByteStringTrie(childNodesOffset, childNode, scanEnd, byteStrings, fromIndex, toIndex, indexes);
         node.writeFrom(childNode);
         return;
      }

      // Reached when fromIndex >= toIndex.
      Preconditions2.require("Failed requirement.");
   }

   /**
    * Passes exception to every handler in ExceptionHandlerRegistry.handlers, then to the current
    * thread's uncaught-exception handler. A handler that throws does not stop the loop. What it
    * threw is reported at once: as-is if it is exception itself, otherwise wrapped in a
    * RuntimeException with exception attached.
    */
   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      for (CoroutineHandlerRegistry handler : (List<CoroutineHandlerRegistry>) ExceptionHandlerRegistry.handlers) {
         try {
            handler.handleFailure(context, exception);
         } catch (Throwable handlerException) {
            Throwable reported;
            if (exception == handlerException) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
               ErrorUtils.attach(reported, exception);
            }

            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }

      // Attaching CoroutineDebugInfo is best effort. Any throwable here is swallowed so the final
      // report still happens.
      try {
         ErrorUtils.attach(exception, new CoroutineDebugInfo(context));
      } catch (Throwable ignored) {
      }

      // Thread.getUncaughtExceptionHandler falls back to the thread group when none is set, so the
      // running thread always yields a receiver.
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   /**
    * Maps stage ordinals 0 to 5 to fixed colour constants packed by ColorUtils.longToHighBits. Any
    * other ordinal calls Unreachable.fail and returns 0L. The colour follows the enum's order, so
    * reordering or adding stages changes or breaks this mapping.
    */
   public static final long stageColor(RecordingState stage) {
      int ordinal = stage.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     if (ordinal == 5) {
                        return ColorUtils.longToHighBits(4288588211L);
                     } else {
                        Unreachable.fail();
                        return 0L;
                     }
                  } else {
                     return ColorUtils.longToHighBits(4291269335L);
                  }
               } else {
                  return ColorUtils.longToHighBits(4284700334L);
               }
            } else {
               return ColorUtils.longToHighBits(4289246700L);
            }
         } else {
            return ColorUtils.longToHighBits(4283735467L);
         }
      } else {
         return ColorUtils.longToHighBits(4293965180L);
      }
   }
}
