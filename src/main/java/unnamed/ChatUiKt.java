/*
 * Draws the chat feature as Compose functions that each take a Composer and an int of change
 * flags. ChatScreen is the entry point: it hands off to WishCardScreen or NamingScreen when
 * state.wishCard or state.namingScope is set. Otherwise it remembers list state, a coroutine
 * scope, a follow-latest flag, the opening message ids and a MessageEntryTracker, starts effects
 * on them and passes all of it to a root content lambda. Each function folds per-parameter flags
 * into dirty, skips its body when every input reports unchanged, keeps lambdas in slots keyed on
 * their inputs, emits layout nodes and finally stores a callback holding its arguments.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;







import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;

import com.obvato.timelandapp.R;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.Collections;

/**
 * Abstract and without instance members; callers use only its static composables, the one shared
 * shape and the shadow helper.
 */
public abstract class ChatUiKt {
   /**
    * Built once in the static initializer from s48.b(22.0F). ChatWelcome hands this same instance
    * to both welcome card surfaces and to welcomeCardShadow, so each shadow follows its card's
    * corners.
    */
   public static final RoundedCornerShape bubbleShape;

   static {
      bubbleShape = s48.b(22.0F);
   }

   /**
    * Shows a ChatImage's preview bitmap through gfc.b with a fixed content description.
    * ChatMessageItem calls it under a sizeIn of 220, and ChatComposer calls it for the pending
    * image in a 66 square.
    */
   public static final void ChatImagePreview(ChatImage image, Modifier modifier, Composer composer, int changed) {
      composer.g0(502400830);
      // Compose change flags: low bits per parameter tell whether it changed since the last composition
      int dirty = (composer.g(image) ? 4 : 2) | changed;
      // The modifier's slot (0x30) is filled only when the caller left those bits zero; a caller
      // that already knows the modifier's state passes it there. The image slot is always filled,
      // because the caller's bits are ORed into either 4 or 2.
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(modifier) ? 32 : 16;
      }
      // Mask 0x13 keeps bit 0 plus the low flag bit of each of the two slots, and 18 is 2 | 16,
      // the pattern when image and modifier both report unchanged. Any other mix makes the second
      // argument true: image 4 with modifier 16 gives 20 & 0x13 = 16, which is not 18.
      if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
         Bitmap bitmap = (Bitmap) image.preview.bitmap;
         // This f0 group is closed by the q(false) at the end of the body, so any exit added
         // between them must still close it.
         composer.f0(1770866631);
         boolean bitmapChanged = composer.g(bitmap);
         Object imageBitmap = composer.T();
         // SharedCacheHolder.sharedCache marks an empty remembered slot. The fi wrapper is rebuilt only for a different
         // bitmap or on first use.
         if (bitmapChanged || imageBitmap == SharedCacheHolder.sharedCache) {
            imageBitmap = new fi(bitmap);
            composer.o0(imageBitmap);
         }
         // dirty << 3 & 0x380 moves the modifier's flags from slot 0x70 to 0x380, the third slot
         // of gfc.b, where the modifier is the third argument: 32 becomes 256 and 16 becomes 128.
         // 0x6030 supplies fixed bits for other slots.
         gfc.b((fi) imageBitmap, "\u672c\u6b21\u9009\u62e9\u7684\u56fe\u7247", modifier, el1.a, composer,
               dirty << 3 & 0x380 | 0x6030, 232);
         composer.q(false);
      } else {
         composer.Z();
      }
      // The scope from composer.v() is null-checked; when present it gets a t6 callback holding
      // image, modifier and the caller's original changed value rather than dirty.
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new t6(image, modifier, changed, 3);
      }
   }

   /**
    * Shows text with the range from caretIndex to its end drawn in ChatColors.accent. A block
    * built from an animated value is attached to the modifier of the whole text element. The
    * styled yo and that block are both remembered and rebuilt only when their own inputs change.
    */
   public static final void BlinkingCaretText(yo text, int caretIndex, Composer composer, int changed) {
      composer.g0(575123751);
      // text takes slot 0 (4 or 2) and caretIndex slot 1 (32 or 16). Both are ORed in whatever
      // bits the caller already set in those slots.
      int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.e(caretIndex) ? 32 : 16);
      if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
         // caretAlpha comes from a transition labelled caret that moves between 1.0 and 0.15, with
         // 520 and pq7.Reverse in its spec. jd8.a is called on every run of the body, and only the
         // remembered block further down depends on its result.
         xc4 caretAlpha = jd8.a(jd8.d("caret", composer, 0), 1.0F, 0.15F, ngc.l(ngc.r(520, 6, null), pq7.Reverse, 4),
               "caret alpha", composer, 29112, 0);
         // (dirty & 0xe) == 4 means slot 0 (text) reported changed, and (dirty & 0x70) == 32 means
         // slot 1 (caretIndex) did. Either one, or an empty slot, rebuilds the styled text.
         int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
         Object styled = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (inputsChanged != 0 || styled == empty) {
            // Colors everything from the caret position onwards with the accent color
            styled = new yo(0, text.b,
                  Collections.singletonList(new xo(new tv8(ChatColors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534), caretIndex, text.b.length())));
            composer.o0(styled);
         }
         yo caretText = (yo) styled;
         // t31.f is passed as the text color, while the characters from caretIndex on carry their
         // own ChatColors.accent style.
         long textColor = t31.f;
         TextStyle style = ChatTypography.typography.n;
         boolean alphaChanged = composer.g(caretAlpha);
         Object alphaBlock = composer.T();
         // Keyed on caretAlpha through composer.g: a new animated value object gives a new l10
         // block, and an unchanged one keeps the old block.
         if (alphaChanged || alphaBlock == empty) {
            alphaBlock = new l10(caretAlpha, 4);
            composer.o0(alphaBlock);
         }
         nx2 layerBlock = (nx2) alphaBlock;
         Modifier alphaModifier = b7c.b(Modifier.Companion, layerBlock);
         Object semanticsBlock = composer.T();
         // No key here, so the mx0(9) semantics block is made on the first run and kept for as
         // long as this slot lives.
         if (semanticsBlock == empty) {
            semanticsBlock = new mx0(9);
            composer.o0(semanticsBlock);
         }
         // mc8.a joins the modifier carrying the layer block with that semantics block before
         // xd9.c draws caretText in ChatTypography's n style.
         xd9.c(caretText, mc8.a(alphaModifier, (nx2) semanticsBlock), textColor, 0L, null, null, 0L, 0L, 0, false, 0,
               0, null, null, style, composer, 384, 100663296, 262136);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new jy0(text, caretIndex, changed, 0);
      }
   }

   /**
    * Lays out a full-width column. It holds a new-conversation button when replyStatus is UNKNOWN,
    * and a notice row with a close button when state.notice is set. Then comes the composer
    * surface, whose content lambda holds state, callbacks and permissions, and finally a fixed
    * footer text when there are messages and voice is idle.
    */
   public static final void ChatBottomBar(ChatState state, ChatCallbacks callbacks, ChatPermissions permissions,
         Composer composer, int changed) {
      composer.g0(115681225);
      // state goes through composer.i, while callbacks and permissions go through composer.g; all
      // three are ORed in unconditionally. Mask 0x93 keeps bit 0 and the low flag bit of slots
      // 0-2, and 146 = 2 + 16 + 128 is the all-unchanged pattern. One changed input (4, 32 or 256)
      // is enough to run the body.
      int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(callbacks) ? 32 : 16)
            | (composer.g(permissions) ? 256 : 128);
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier companion = Modifier.Companion;
         Modifier columnModifier = pac.p(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
         MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
         // Long.hashCode folds the 64-bit composer.T into an int as (int)(v ^ (v >>> 32)); the
         // result is later set on the node through SET_COMPOSITE_KEY_HASH.
         int compositeKey = Long.hashCode(composer.T);
         zl6 localMap = composer.m();
         Modifier materialized = a0c.e(composer, columnModifier);
         composer.i0();
         boolean inserting = composer.S;
         NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
         // With composer.S true, NodeSetters.CONSTRUCTOR is handed to l; otherwise r0 is called.
         // The setters after it apply the measure policy, the resolved locals from composer.m(),
         // the composite key hash and the materialized modifier, in that order.
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         gub.i(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
         gub.i(setLocalMap, composer, localMap);
         Integer key = compositeKey;
         NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
         gub.i(setCompositeKey, composer, key);
         gub.h(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         gub.i(setModifier, composer, materialized);
         // Each branch opens its own f0 group with a distinct key, and the single q(false) after
         // the if closes whichever one was opened. The empty else group keeps that pairing when no
         // button is drawn.
         if (state.replyStatus == ReplyStatus.UNKNOWN) {
            composer.f0(1209634071);
            lx2 onNewConversation = callbacks.onNewConversation;
            Alignment.Horizontal centerHorizontally = r03.p;
            // The button gets a ks3 built from the horizontal alignment r03.p, a heightIn of 48
            // and the test tag chat_new_conversation; xmb.i supplies its content.
            y26.f(onNewConversation, xcc.c(SizeModifiers.heightIn(new ks3(centerHorizontally), 48.0F, 0.0F, 2), "chat_new_conversation"),
                  false, null, null, null, null, xmb.i, composer, 805306368, 508);
         } else {
            composer.f0(1167558639);
         }
         composer.q(false);
         String notice = state.notice;
         // A null notice still opens and closes an empty group, so this step accounts for one
         // group whether or not the row is shown.
         if (notice == null) {
            composer.f0(1209880520);
            composer.q(false);
         } else {
            composer.f0(1209880521);
            Modifier rowModifier = pac.p(SizeModifiers.fillMaxWidth(companion, 1.0F), 24.0F, 0.0F, 10.0F, 0.0F, 10);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocalMap = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocalMap, composer, rowLocalMap);
            tl0.s(rowKey, composer, setCompositeKey, composer);
            gub.i(setModifier, composer, rowMaterialized);
            long noticeColor = ChatColors.textSecondary;
            TextStyle noticeStyle = ChatTypography.typography.o;
            // LayoutWeightElement(1.0F, true) gives the notice text the row's remaining width,
            // leaving room for the 48-wide close button after it.
            Modifier noticeModifier = xcc.c(new LayoutWeightElement(1.0F, true), "chat_notice");
            Object semanticsBlock = composer.T();
            if (semanticsBlock == SharedCacheHolder.sharedCache) {
               semanticsBlock = new mx0(1);
               composer.o0(semanticsBlock);
            }
            xd9.b(notice, mc8.b(noticeModifier, false, (nx2) semanticsBlock), noticeColor, 0L, null, null, 0L, null,
                  0L, 0, false, 0, 0, null, noticeStyle, composer, 384, 12582912, 131064);
            // defaults 104 is 0x40 | 0x20 | 0x08. So ChatIconButton substitutes Modifier.Companion
            // for the null modifier, true for enabled and an empty test tag. The explicit
            // textMuted tint is kept because bit 0x10 is clear.
            ChatIconButton("close", "\u6536\u8d77\u63d0\u793a", callbacks.onDismissNotice, null, ChatColors.textMuted,
                  false, null, composer, 24630, 104);
            // q(true) closes the row node and q(false) closes the notice group, in that order.
            composer.q(true);
            composer.q(false);
         }
         Modifier composerModifier = pac.m(SizeModifiers.fillMaxWidth(companion, 1.0F), 14.0F, 4.0F);
         RoundedCornerShape composerShape = ChatDimens.composerShape;
         // composerShadow and the j49.a surface get the same composerShape, so the shadow outline
         // follows the surface. The ox0 content receives the same three inputs this function was
         // given.
         j49.a(xcc.c(ChatComponentsKt.composerShadow(composerModifier, composerShape, 8.0F), "chat_composer"),
               composerShape, ChatColors.surface, 0L, 0.0F, 0.0F, ChatComponentsKt.cardBorder,
               szb.d(1525014616, new ox0(state, callbacks, permissions), composer), composer, 14156208, 56);
         // The footer needs both a non-empty message list and avatarAction equal to
         // VoiceState.IDLE; during voice input or on an empty chat only an empty group is opened.
         if (!state.messages.isEmpty() && state.avatarAction == VoiceState.IDLE) {
            composer.f0(1212019490);
            TextStyle footStyle = TextStyleFactory.copy(ChatTypography.typography.j, 0L, 0L, null, null, 0L, 0L, null, null, 131587,
                  14680063);
            long footColor = ChatColors.textMuted;
            xd9.b("\u65f6\u5149\u7ba1\u5bb6\u662f AI\uff0c\u56de\u7b54\u53ef\u80fd\u6709\u9519\uff0c\u4e0d\u80fd\u4ee3\u66ff\u533b\u751f\u770b\u75c5\uff1b\u8eab\u4f53\u4e0d\u8212\u670d\u8bf7\u627e\u533b\u751f\u3002",
                  xcc.c(pac.p(pac.n(SizeModifiers.fillMaxWidth(companion, 1.0F), 24.0F, 0.0F, 2), 0.0F, 2.0F, 0.0F, 4.0F, 5),
                        "chat_ai_foot"),
                  footColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, footStyle, composer, 438, 0,
                  130040);
         } else {
            composer.f0(1167558639);
         }
         composer.q(false);
         composer.q(true);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ox0(state, callbacks, permissions, changed, 1);
      }
   }

   /**
    * Builds a top bar in a full-width box with a 64 heightIn. It holds a 48 back button aligned to
    * the start, a row of avatar or spacer, a weighted title column and a trailing 36 spacer, plus
    * a history button when showHistory is set. The subtitle line is assembled from topic and
    * topicInSession.
    */
   public static final void ChatTopBar(int changed, lx2 onBack, lx2 onHistory, Composer composer, String topic,
         String backLabel, boolean topicInSession, boolean showHistory, boolean showAvatar) {
      composer.g0(-1777675025);
      int topicDirty = (composer.g(topic) ? 4 : 2) | changed;
      // Slots are topic 0, topicInSession 1 (only when the caller's 0x30 bits are zero), onBack 2
      // (256/128) and onHistory 3 (2048/1024). backLabel, showHistory and showAvatar in slots 4-6
      // likewise keep the caller's bits when those are set.
      int dirty = ((changed & 0x30) == 0 ? topicDirty | (composer.h(topicInSession) ? 32 : 16) : topicDirty)
            | (composer.i(onBack) ? 256 : 128) | (composer.i(onHistory) ? 2048 : 1024);
      if ((changed & 0x6000) == 0) {
         dirty |= composer.g(backLabel) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.h(showHistory) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.h(showAvatar) ? 1048576 : 524288;
      }
      // 0x92493 keeps bit 0 and the low flag bit of all seven slots. 599186 is 0x92492, the sum 2
      // + 16 + 128 + 1024 + 8192 + 65536 + 524288 when every input reports unchanged.
      if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
         Modifier companion = Modifier.Companion;
         Modifier boxModifier = pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 64.0F, 0.0F, 2), 6.0F, 0.0F, 2);
         MeasurePolicy boxPolicy = xc0.c(r03.c, false);
         int compositeKey = Long.hashCode(composer.T);
         zl6 localMap = composer.m();
         Modifier materialized = a0c.e(composer, boxModifier);
         composer.i0();
         boolean inserting = composer.S;
         NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         gub.i(setMeasurePolicy, composer, boxPolicy);
         NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
         gub.i(setLocalMap, composer, localMap);
         Integer key = compositeKey;
         NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
         gub.i(setCompositeKey, composer, key);
         gub.h(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         gub.i(setModifier, composer, materialized);
         Alignment centerStart = r03.f;
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // dirty >> 6 & 0xe moves onBack's flags from 0x180 to slot 0 of n7c.b, where onBack is
         // the first argument: 256 >> 6 = 4 and 128 >> 6 = 2. The button's rd0 content holds
         // backLabel.
         n7c.b(onBack, xcc.c(SizeModifiers.size(boxScope.align(companion, centerStart), 48.0F), "chat_back"), false, null, null, null,
               szb.d(-1184595253, new rd0(backLabel, 3), composer), composer, dirty >> 6 & 0xe | 0x180000, 60);
         Modifier rowModifier = pac.m(SizeModifiers.fillMaxWidth(boxScope.align(companion, r03.g), 1.0F), 50.0F, 6.0F);
         Alignment.Vertical centerVertically = r03.m;
         MeasurePolicy rowPolicy = x48.a(new uy(10.0F, true, new cu(2)), centerVertically, composer, 54);
         int rowKey = Long.hashCode(composer.T);
         zl6 rowLocalMap = composer.m();
         Modifier rowMaterialized = a0c.e(composer, rowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, rowPolicy);
         gub.i(setLocalMap, composer, rowLocalMap);
         tl0.s(rowKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, rowMaterialized);
         // Both branches fill a 36-wide slot, either the avatar at size 36 or an empty spacer of
         // width 36. The title column therefore starts at the same place whether or not showAvatar
         // is set.
         if (showAvatar) {
            composer.f0(-774578599);
            ChatComponentsKt.ButlerAvatar(36.0F, null, composer, 6);
         } else {
            composer.f0(-774577758);
            khc.c(composer, SizeModifiers.width(companion, 36.0F));
         }
         composer.q(false);
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         Alignment.Horizontal centerHorizontally = r03.p;
         MeasurePolicy columnPolicy = f41.a(qe4.e, centerHorizontally, composer, 48);
         int columnKey = Long.hashCode(composer.T);
         zl6 columnLocalMap = composer.m();
         Modifier columnMaterialized = a0c.e(composer, weight);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, columnPolicy);
         gub.i(setLocalMap, composer, columnLocalMap);
         tl0.s(columnKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, columnMaterialized);
         // The title is the displayName of the ButlerProfile returned for LocalButlerProfile,
         // drawn SEMI_BOLD in typography.m and tagged chat_title.
         String title = ((ButlerProfile) composer.k(ButlerProfileKt.LocalButlerProfile)).displayName;
         long titleColor = ChatColors.textPrimary;
         xh9 typography = ChatTypography.typography;
         TextStyle titleStyle = TextStyleFactory.copy(typography.m, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211);
         Modifier titleModifier = xcc.c(SizeModifiers.fillMaxWidth(companion, 1.0F), "chat_title");
         Object semanticsBlock = composer.T();
         if (semanticsBlock == SharedCacheHolder.sharedCache) {
            semanticsBlock = new pd0(29);
            composer.o0(semanticsBlock);
         }
         xd9.b(title, mc8.b(titleModifier, false, (nx2) semanticsBlock), titleColor, 0L, null, null, 0L, new TextLayout2(3),
               0L, 2, false, 1, 0, null, titleStyle, composer, 384, 24960, 109560);
         // The subtitle is a fixed prefix plus one of three tails. A null topic gives a fixed
         // phrase. A topic outside the session gives a fixed phrase followed by the topic, and
         // topicInSession true gives the topic followed by a fixed suffix. Example: topic T with
         // topicInSession false yields prefix, phrase, then T.
         xd9.b("AI \u7ba1\u5bb6 \u00b7 "
               .concat(topic != null
                     ? !topicInSession ? "\u6b63\u5728\u5173\u6ce8 \u00b7 ".concat(topic)
                           : topic.concat(" \u00b7 \u672c\u6b21\u4ea4\u6d41")
                     : "\u966a\u4f60\u56de\u987e\u751f\u6d3b"),
               null, ChatColors.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, typography.j, composer,
               384, 12607872, 110586);
         composer.q(true);
         // This trailing 36-wide spacer mirrors the leading avatar slot, so the weighted title
         // column has a 36 slot on each side.
         khc.c(composer, SizeModifiers.width(companion, 36.0F));
         composer.q(true);
         // The history button is aligned with r03.h inside the box. dirty >> 3 & 0x380 moves
         // onHistory from 0xc00 to ChatIconButton's onClick slot 0x180 (2048 becomes 256).
         // defaults 48 is 0x20 | 0x10, so the 0L tint becomes textPrimary and enabled becomes
         // true; 0x180036 marks the icon, description and test tag as fixed.
         if (showHistory) {
            composer.f0(-1279976084);
            ChatIconButton("history", "\u4f1a\u8bdd\u8bb0\u5f55", onHistory, boxScope.align(companion, r03.h), 0L, false,
                  "chat_history", composer, dirty >> 3 & 0x380 | 0x180036, 48);
         } else {
            composer.f0(-1300214279);
         }
         composer.q(false);
         composer.q(true);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new gx0(topic, topicInSession, onBack, onHistory, backLabel, showHistory, showAvatar, changed);
      }
   }

   /**
    * Renders one message. A USER message is an indented column with an optional image, its text,
    * and a send-status line or retry row. Any other role gets the butler avatar, the xmb.f header
    * and the rx0 bubble content, stacked when the font is large and side by side otherwise.
    */
   public static final void ChatMessageItem(ChatMessage message, nx2 onSuggestionClick, boolean animationsEnabled,
         boolean isLatest, boolean animateNewMessages, MessageEntryTracker tracker, lx2 onRetry, String topic,
         long timestamp, nx2 onLinkClick, Composer composer, int changed) {
      // The four node setters, the start alignment and the flag values 54 and 6 are read once up
      // front because both role branches and their nested nodes reuse them.
      NodeSetter setModifier = NodeSetters.SET_MODIFIER;
      NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
      NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      Alignment.Horizontal start = r03.o;
      Integer rowChanged = 54;
      composer.g0(1936696211);
      Integer avatarChanged = 6;
      // There are ten slots, all ORed in unconditionally: message 0, onSuggestionClick 1,
      // animationsEnabled 2, isLatest 3, animateNewMessages 4, tracker 5, onRetry 6, topic 7,
      // timestamp 8 (via composer.f on the long) and onLinkClick 9. Slot 9's flags, 536870912 and
      // 268435456, sit at bits 29 and 28.
      int paramsDirty = changed | (composer.g(message) ? 4 : 2) | (composer.i(onSuggestionClick) ? 32 : 16)
            | (composer.h(animationsEnabled) ? 256 : 128) | (composer.h(isLatest) ? 2048 : 1024)
            | (composer.h(animateNewMessages) ? 16384 : 8192) | (composer.i(tracker) ? 131072 : 65536)
            | (composer.i(onRetry) ? 1048576 : 524288) | (composer.g(topic) ? 8388608 : 4194304)
            | (composer.f(timestamp) ? 67108864 : 33554432);
      int dirty = (composer.i(onLinkClick) ? 536870912 : 268435456) | paramsDirty;
      // 0x12492493 keeps bit 0 and the low flag bit of all ten slots, and 306783378 is 0x12492492,
      // the value when every slot reports unchanged.
      if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         long id = message.id;
         SendStatus sendStatus = message.sendStatus;
         // The flag is keyed only on message.id, so a change to the message's other fields keeps
         // the remembered value.
         boolean idChanged = composer.f(id);
         Object firstSeen = composer.T();
         if (idChanged || firstSeen == SharedCacheHolder.sharedCache) {
            // Only messages seen for the first time play the entrance animation
            firstSeen = tracker.thinkingSegmentIds.add(id) && animateNewMessages;
            composer.o0(firstSeen);
         }
         boolean isNew = (Boolean) firstSeen;
         pb0 border = ChatComponentsKt.cardBorder;
         int largeFont;
         // largeFont is 1 when g0() of the Density from LocalKeys.DENSITY is 1.3 or more. It
         // selects the 32 user indent instead of 56, and the stacked avatar layout for other
         // roles.
         if (((Density) composer.k(LocalKeys.DENSITY)).g0() >= 1.3F) {
            largeFont = 1;
         } else {
            largeFont = 0;
         }
         MessageRole role = message.role;
         MessageRole user = MessageRole.USER;
         Modifier companion = Modifier.Companion;
         NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
         Arrangement.Vertical top = qe4.e;
         if (role == user) {
            composer.f0(1821661022);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            float startPadding;
            if (largeFont != 0) {
               startPadding = 32.0F;
            } else {
               RoundedCornerShape cardShape = ChatDimens.cardShape;
               startPadding = 56.0F;
            }
            RoundedCornerShape cardShape = ChatDimens.cardShape;
            Modifier padded = pac.p(fullWidth, startPadding, 4.0F, 18.0F, 0.0F, 8);
            // The user column animates in only when animationsEnabled and the remembered isNew
            // flag are both true; entranceAnimation also receives the message id.
            boolean animate = animationsEnabled && isNew;
            Modifier columnModifier = ChatMotionKt.entranceAnimation(padded, animate, id, 0.0F, composer, 0, 12);
            MeasurePolicy columnPolicy = f41.a(top, r03.q, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            composer.i0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocalMap, composer, localMap);
            tl0.s(compositeKey, composer, setCompositeKey, composer);
            gub.i(setModifier, composer, materialized);
            ChatImage image = message.image;
            // Both image branches open an f0 group that the shared q(false) closes, so the group
            // count is the same with or without an image.
            if (image == null) {
               composer.f0(-1502440005);
            } else {
               composer.f0(-1502440004);
               ChatImagePreview(image, wrb.c(SizeModifiers.sizeIn(companion, 0.0F, 0.0F, 220.0F, 3), fs9.b), composer, 48);
            }
            composer.q(false);
            // An image-only message has empty text, so MessageText is not called for it and only
            // the preview is shown.
            if (message.text.length() > 0) {
               composer.f0(644275377);
               ChatComponentsKt.MessageText(message.text, pac.p(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0, composer,
                     48, 4);
            } else {
               composer.f0(-1535017346);
            }
            composer.q(false);
            // The branch is chosen by ordinal. Ordinal 1 draws nothing, and ordinal 3 draws the
            // retry row. Every other ordinal draws a muted status line, with one string for
            // PENDING and another for anything else. Reordering the SendStatus constants would
            // change which status lands in which branch.
            int ordinal = sendStatus.ordinal();
            if (ordinal != 1) {
               if (ordinal != 3) {
                  composer.f0(-1501294399);
                  String statusText = sendStatus == SendStatus.PENDING ? "\u53d1\u9001\u4e2d"
                        : "\u53d1\u9001\u7ed3\u679c\u5f85\u786e\u8ba4";
                  long statusColor = ChatColors.textMuted;
                  TextStyle statusStyle = ChatTypography.typography.g;
                  xd9.b(statusText, pac.p(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), statusColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, statusStyle, composer, 432, 12582912, 131064);
                  composer.q(false);
               } else {
                  composer.f0(644282267);
                  // The retry row's qx0 content holds timestamp, message and onRetry, and gac.a
                  // lays it out with qe4.d and qe4.g.
                  ComposableLambda10 retryContent = szb.d(-801771551, new qx0(0, timestamp, message, onRetry), composer);
                  gac.a(null, qe4.d, qe4.g, null, 0, 0, retryContent, composer, 1573296, 57);
                  composer.q(false);
               }
            } else {
               composer.f0(644280200);
               composer.q(false);
            }
            composer.q(true);
            composer.q(false);
         } else {
            composer.f0(1823431711);
            // bubbleContent is built once per run and used by whichever layout follows, so both
            // layouts show the same bubble. It captures the message, both animation flags,
            // tracker, isLatest, topic and both click handlers.
            ComposableLambda10 bubbleContent = szb.d(-1250061245, new rx0(message, animationsEnabled, tracker, isLatest, topic,
                  animateNewMessages, onSuggestionClick, onLinkClick), composer);
            RoundedCornerShape cardShape = ChatDimens.cardShape;
            // The assistant item combines the same isNew flag with animationsEnabled, as the user
            // branch does, and passes 6 as its own flags.
            Modifier itemModifier = ChatMotionKt.entranceAnimation(pac.m(companion, 18.0F, 4.0F),
                  animationsEnabled && isNew, id, 0.0F, composer, 6, 12);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            ComposableLambda10 header = xmb.f;
            if (largeFont != 0) {
               // Large fonts: avatar row above the bubble
               composer.f0(1444396862);
               MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
               int compositeKey = Long.hashCode(composer.T);
               zl6 localMap = composer.m();
               Modifier materialized = a0c.e(composer, itemModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               gub.i(setMeasurePolicy, composer, columnPolicy);
               gub.i(setLocalMap, composer, localMap);
               tl0.s(compositeKey, composer, setCompositeKey, composer);
               gub.i(setModifier, composer, materialized);
               Alignment.Vertical centerVertically = r03.m;
               MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
               int rowKey = Long.hashCode(composer.T);
               zl6 rowLocalMap = composer.m();
               Modifier rowMaterialized = a0c.e(composer, companion);
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               gub.i(setMeasurePolicy, composer, rowPolicy);
               gub.i(setLocalMap, composer, rowLocalMap);
               tl0.s(rowKey, composer, setCompositeKey, composer);
               gub.i(setModifier, composer, rowMaterialized);
               ChatComponentsKt.ButlerAvatar(ChatDimens.avatarSize, null, composer, 6);
               // In the stacked layout the xmb.f header sits in the row beside the avatar, and the
               // bubble goes below that row in the outer column.
               header.n(composer, avatarChanged);
               composer.q(true);
               // rowChanged (54) is passed as the flags for bubbleContent in both layouts, with
               // ColumnScopeInstance as its scope.
               bubbleContent.d(columnScope, composer, rowChanged);
               composer.q(true);
               composer.q(false);
            } else {
               // Normal fonts: avatar beside the bubble
               composer.f0(1444405541);
               MeasurePolicy rowPolicy = x48.a(qe4.c, r03.l, composer, 0);
               int compositeKey = Long.hashCode(composer.T);
               zl6 localMap = composer.m();
               Modifier materialized = a0c.e(composer, itemModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               gub.i(setMeasurePolicy, composer, rowPolicy);
               gub.i(setLocalMap, composer, localMap);
               tl0.s(compositeKey, composer, setCompositeKey, composer);
               gub.i(setModifier, composer, materialized);
               // In the side-by-side layout the avatar comes first. The weighted column after it
               // takes the rest of the row, starts 12 from the avatar and holds the header and
               // then the bubble.
               ChatComponentsKt.ButlerAvatar(ChatDimens.avatarSize, null, composer, 6);
               Modifier columnModifier = pac.p(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
               MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
               int columnKey = Long.hashCode(composer.T);
               zl6 columnLocalMap = composer.m();
               Modifier columnMaterialized = a0c.e(composer, columnModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               gub.i(setMeasurePolicy, composer, columnPolicy);
               gub.i(setLocalMap, composer, columnLocalMap);
               tl0.s(columnKey, composer, setCompositeKey, composer);
               gub.i(setModifier, composer, columnMaterialized);
               header.n(composer, avatarChanged);
               bubbleContent.d(columnScope, composer, rowChanged);
               tl0.v(composer, true, true, false);
            }
            composer.q(false);
         }
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new sx0(message, onSuggestionClick, animationsEnabled, isLatest, animateNewMessages, tracker,
               onRetry, topic, timestamp, onLinkClick, changed);
      }
   }

   /**
    * A button from y26.a with a heightIn of 48, content padding 24, 8, 24, 8, shape s48.a, and
    * colors from hf0.a built from containerColor and ChatColors.surface. The text is its content
    * through up0. Defaults bit 4 stands for the modifier and bit 8 for the color.
    */
   public static final void ChatFilledButton(String text, lx2 onClick, Modifier modifier, long containerColor,
         Composer composer, int changed, int defaults) {
      composer.g0(-966441030);
      // text's slot is filled only when the caller's bits 6 are zero; onClick's slot (32/16) is
      // always ORed in.
      int dirty = ((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed)
            | (composer.i(onClick) ? 32 : 16);
      int modifierDefault = defaults & 4;
      Modifier actualModifier = modifier;
      if (modifierDefault != 0) {
         // A defaulted modifier or colour is marked static so it never counts as changed. Modifier.Companion
         // and ChatColors.accent are substituted inside the body.
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.g(modifier) ? 256 : 128;
      }
      int colorDefault = defaults & 8;
      if (colorDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.f(containerColor) ? 2048 : 1024;
      }
      // 0x493 keeps bit 0 and the low flag bit of slots 0-3, and 1170 is 2 + 16 + 128 + 1024. A
      // defaulted modifier adds 0x180 and a defaulted color adds 0xc00. Since 0x180 & 0x493 = 128
      // and 0xc00 & 0x493 = 1024, both match the unchanged pattern.
      if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         if (colorDefault != 0) {
            // Example: defaults = 12 sets both bits, so the body uses Modifier.Companion and
            // ChatColors.accent whatever values were passed.
            containerColor = ChatColors.accent;
         }
         RoundedCornerShape shape = s48.a;
         ng6 defaultPadding = hf0.a;
         ButtonColors colors = hf0.a(containerColor, ChatColors.surface, 0L, 0L, composer, 12);
         ng6 contentPadding = new ng6(24.0F, 8.0F, 24.0F, 8.0F);
         // dirty >> 3 & 0xe moves onClick's flags from slot 1 to y26.a's first slot, where onClick
         // is the first argument: 32 becomes 4 and 16 becomes 2.
         y26.a(onClick, SizeModifiers.heightIn(actualModifier, 48.0F, 0.0F, 2), false, shape, colors, null, null, contentPadding, null,
               szb.d(-665198134, new up0(text, 3), composer), composer, dirty >> 3 & 0xe | 0x30c30000, 324);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         // When the body was skipped, actualModifier and containerColor still hold the values
         // passed in. defaults travels with them, so a rerun applies the same substitutions.
         scope.callback = new iy0(text, onClick, actualModifier, containerColor, changed, defaults);
      }
   }

   /**
    * Top-level chat screen. A set wishCard wins over a set namingScope, and either one returns
    * right after drawing its screen, so none of the remembered state further down is created on
    * those passes. Otherwise it remembers and wires the list state, effects and tracker, and lays
    * everything out in a full-size root.
    */
   public static final void ChatScreen(ChatState state, ChatCallbacks callbacks, ChatPermissions permissions,
         Composer composer, int changed) {
      // proposal, messages and currentSessionId are read before the group opens. They serve as
      // keys for the remembered values and effects below.
      ChatProposal proposal = state.proposal;
      List messages = state.messages;
      long sessionId = state.currentSessionId;
      composer.g0(-670193050);
      int dirty;
      // The slots are state 0, callbacks 1, a constant false in slot 2 and permissions 3. Each one
      // is filled only when the caller left its bits zero.
      if ((changed & 6) == 0) {
         dirty = (composer.i(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(callbacks) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(false) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(permissions) ? 2048 : 1024;
      }
      cn7 scope;
      qv0 recompose;
      if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.b0();
         if ((changed & 1) != 0 && !composer.E()) {
            composer.Z();
         }
         composer.r();
         ChatSystemBarsKt.ChatSystemBars(0, composer);
         // Each early return stores its own qv0 callback before leaving: the last argument is 4
         // here, 5 for the naming screen and 6 at the end. A non-null scope therefore gets a
         // callback on every exit.
         if (state.wishCard != null) {
            composer.f0(1582008180);
            // dirty & 0x7e passes the state and callbacks slots straight through. dirty >> 3 &
            // 0x380 moves permissions from 0xc00 to slot 2 (2048 becomes 256), and this function's
            // constant false slot is dropped.
            WishCardScreenKt.WishCardScreen(state, callbacks, permissions, composer, dirty >> 3 & 0x380 | dirty & 0x7e);
            composer.q(false);
            scope = composer.v();
            if (scope != null) {
               recompose = new qv0(state, callbacks, permissions, changed, 4);
               scope.callback = recompose;
               return;
            }
            return;
         }
         // With no wish card, an empty group with key 1574718716 is opened and closed. The naming
         // check below does the same with the same key.
         composer.f0(1574718716);
         composer.q(false);
         if (state.namingScope != null) {
            composer.f0(1582118292);
            NamingScreenKt.NamingScreen(state, callbacks, permissions, composer, dirty >> 3 & 0x380 | dirty & 0x7e);
            composer.q(false);
            scope = composer.v();
            if (scope != null) {
               recompose = new qv0(state, callbacks, permissions, changed, 5);
               scope.callback = recompose;
               return;
            }
            return;
         }
         composer.f0(1574718716);
         composer.q(false);
         boolean reduceMotion = ChatMotionKt.reduceMotion(composer);
         Density density = (Density) composer.k(LocalKeys.DENSITY);
         // voiceActive is true for any avatarAction other than VoiceState.IDLE and is passed on to
         // the content lambda.
         boolean voiceActive = state.avatarAction != VoiceState.IDLE;
         jr4 listState = kr4.a(0, composer, 3);
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         // No key here, so the scope from d6c.k is made on the first run and kept while this slot
         // lives.
         if (remembered == empty) {
            remembered = d6c.k(composer);
            composer.o0(remembered);
         }
         CoroutineScope coroutineScope = (CoroutineScope) remembered;
         boolean sessionChanged = composer.f(sessionId);
         Object followState = composer.T();
         // Keyed on sessionId: a new session id replaces the old state with a fresh one holding
         // TRUE, so each session starts with followLatest TRUE even if it had been set FALSE
         // before.
         if (sessionChanged || followState == empty) {
            followState = hhc.b(Boolean.TRUE);
            composer.o0(followState);
         }
         MutableState followLatest = (MutableState) followState;
         Object initialIds = composer.T();
         if (initialIds == empty) {
            // Ids of the messages present when the screen opened
            ArrayList ids = new ArrayList<>(ListUtils.h(messages));
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
               ids.add(Long.valueOf(((ChatMessage) iterator.next()).id));
            }
            initialIds = CollectionUtils.F0(ids);
            composer.o0(initialIds);
         }
         Set initialMessageIds = (Set) initialIds;
         Object trackerState = composer.T();
         if (trackerState == empty) {
            // Remembered without keys, so one tracker serves the whole life of this slot across
            // session changes, and ids recorded in one session stay recorded.
            trackerState = new MessageEntryTracker();
            composer.o0(trackerState);
         }
         MessageEntryTracker tracker = (MessageEntryTracker) trackerState;
         Long sessionKey = sessionId;
         // The single | runs both calls on every pass instead of stopping at the first true one,
         // so the same calls happen each time.
         boolean scrollInputsChanged = composer.g(listState) | composer.g(followLatest);
         Object scrollEffect = composer.T();
         if (scrollInputsChanged || scrollEffect == empty) {
            // py0 holds listState and followLatest, and d6c.f receives it together with listState
            // and sessionId.
            scrollEffect = new py0(listState, followLatest, null, 0);
            composer.o0(scrollEffect);
         }
         d6c.f(listState, sessionKey, (by2) scrollEffect, composer);
         // latestMessages comes from hhc.c on the current list and is one of the keys and captures
         // of the message effect.
         MutableState latestMessages = hhc.c(messages, composer);
         boolean proposalChanged = composer.g(proposal);
         Object proposalState = composer.T();
         // proposalShown starts FALSE and is replaced with a fresh FALSE whenever composer.g
         // reports a different proposal.
         if (proposalChanged || proposalState == empty) {
            proposalState = hhc.b(Boolean.FALSE);
            composer.o0(proposalState);
         }
         MutableState proposalShown = (MutableState) proposalState;
         ReplyStatus replyStatus = state.replyStatus;
         Boolean reduceMotionKey = reduceMotion;
         // Six inputs are joined with | as above; any one of them reporting a change rebuilds qy0,
         // which also holds initialMessageIds and tracker.
         boolean messageInputsChanged = composer.g(proposalShown) | composer.i(state) | composer.g(latestMessages)
               | composer.h(reduceMotion) | composer.i(initialMessageIds) | composer.i(tracker);
         Object messageEffect = composer.T();
         if (messageInputsChanged || messageEffect == empty) {
            messageEffect = new qy0(state, reduceMotion, initialMessageIds, proposalShown, latestMessages, tracker,
                  null);
            composer.o0(messageEffect);
         }
         // d6c.g receives proposal, replyStatus and reduceMotion together with the qy0 block.
         d6c.g(proposal, replyStatus, reduceMotionKey, (by2) messageEffect, composer);
         boolean hasMessages = !messages.isEmpty();
         Long sessionKey2 = sessionId;
         Boolean hasMessagesKey = hasMessages;
         boolean followInputsChanged = composer.h(hasMessages) | composer.g(followLatest) | composer.g(listState);
         Object followEffect = composer.T();
         if (followInputsChanged || followEffect == empty) {
            // d10 holds hasMessages, listState and followLatest. It is rebuilt when hasMessages
            // flips, for example when the first message arrives in an empty chat.
            followEffect = new d10(hasMessages, listState, followLatest, null, 2);
            composer.o0(followEffect);
         }
         d6c.g(listState, sessionKey2, hasMessagesKey, (by2) followEffect, composer);
         WeakHashMap insetsHolders = jya.w;
         wm statusBars = jac.b(composer).g;
         wm navigationBars = jac.b(composer).b;
         // statusBars and navigationBars are paired in a ko9, and that pair is paired again with
         // ime to form screenInsets for the content lambda.
         ko9 systemBars = new ko9(statusBars, navigationBars);
         ls9 ime = jac.b(composer).j;
         ko9 screenInsets = new ko9(systemBars, ime);
         // imeBottom is computed inside its own group by passing a value from jac.b(composer).f
         // through density.X.
         composer.f0(189667235);
         float imeBottom = density.X(jac.b(composer).f.e().b);
         composer.q(false);
         // The root is full size, filled with ChatColors.background using fbc.a, tagged
         // chat_screen and aligned by r03.d. Its cy0 content receives the remembered state and
         // effect inputs plus density, imeBottom, insets, callbacks and permissions.
         qe4.a(xcc.c(Backgrounds.background(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), ChatColors.background, fbc.a), "chat_screen"), r03.d,
               szb.d(-1669894960, new cy0(density, voiceActive, state, imeBottom, listState, screenInsets, hasMessages,
                     callbacks, permissions, reduceMotion, initialMessageIds, tracker, proposalShown, followLatest,
                     coroutineScope), composer),
               composer, 3126, 4);
      } else {
         composer.Z();
      }
      scope = composer.v();
      if (scope == null) {
         return;
      }
      // This is reached after a normal run or a skip, and this callback uses 6 as its last
      // argument.
      recompose = new qv0(state, callbacks, permissions, changed, 6);
      scope.callback = recompose;
   }

   /**
    * A 48 square action button with a test tag. It is colored accent on surface when enabled and
    * accentMuted with textMuted when disabled, and shows icon and description through by0. Only
    * onClick and enabled are flagged here; icon, description and testTag rely on bits from the
    * caller.
    */
   public static final void ComposerActionButton(int changed, lx2 onClick, Composer composer, String icon,
         String description, String testTag, boolean enabled) {
      composer.g0(273819078);
      // onClick sits in slot 2 (256/128) and enabled in slot 3 (2048/1024), while slots 0, 1 and 4
      // come only from changed. Callers pass 24630 (0x6036), or 27702 (0x6c36) for the stop
      // button, whose extra 0xc00 bits mean enabled is not flagged here.
      int dirty = (composer.i(onClick) ? 256 : 128) | changed;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(enabled) ? 2048 : 1024;
      }
      // 0x2493 keeps bit 0 and the low flag bit of slots 0-4, and 9362 = 2 + 16 + 128 + 1024 +
      // 8192. With 24630 from the caller, 0x6036 & 0x2493 = 0x2012, so an unchanged onClick (128)
      // and enabled (1024) give exactly 9362 and the second argument is false.
      if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
         Modifier buttonModifier = xcc.c(SizeModifiers.size(Modifier.Companion, 48.0F), testTag);
         long containerColor = ChatColors.accent;
         long contentColor = ChatColors.surface;
         long disabledContainerColor = ChatColors.accentMuted;
         long disabledContentColor = ChatColors.textMuted;
         // Default button colors are cached in the color scheme's e0 field. The first call with a
         // given scheme builds an i84 from four x31.b lookups and stores it there, and later calls
         // reuse it. Because the cache lives on the scheme object, every button reading that
         // scheme sees the same instance.
         w31 colorScheme = ((hn5) composer.k(jn5.a)).a;
         i84 defaultColors = colorScheme.e0;
         if (defaultColors == null) {
            defaultColors = new i84(x31.b(colorScheme, 25), x31.b(colorScheme, 9),
                  t31.b(0.1F, x31.b(colorScheme, 17)), t31.b(0.38F, x31.b(colorScheme, 17)));
            colorScheme.e0 = defaultColors;
         }
         // dirty >> 6 & 0xe moves onClick from slot 2 into n7c.a's slot 0. dirty >> 3 & 0x380
         // moves enabled from 0xc00 into slot 2 (0x180), matching their argument positions: 2048
         // >> 3 = 256.
         n7c.a(onClick, buttonModifier, enabled, null,
               defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor),
               szb.d(296960678, new by0(icon, description, enabled, 0), composer), composer,
               dirty >> 6 & 0xe | 0x180000 | dirty >> 3 & 0x380);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new nu0(icon, description, onClick, enabled, testTag, changed, 1);
      }
   }

   /**
    * Draws R.drawable.home_coast through gfc.a at BiasAlignment(0.1, 0.2), slightly right of and
    * below center. A layer block and then a draw block are applied to the given modifier.
    */
   public static final void CoastBackground(Modifier modifier, Composer composer, int changed) {
      composer.g0(-40927595);
      int dirty = (composer.g(modifier) ? 4 : 2) | changed;
      if (composer.W(dirty & 1, (dirty & 3) != 2)) {
         ph6 painter = q2c.h(R.drawable.home_coast, composer, 0);
         Alignment alignment = new BiasAlignment(0.1F, 0.2F);
         // pd0(27) and pd0(28) have no keys, so each is made on the first run and kept; only the
         // modifier's flags decide whether this body runs.
         Object layerBlock = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (layerBlock == empty) {
            layerBlock = new pd0(27);
            composer.o0(layerBlock);
         }
         Modifier layered = b7c.b(modifier, (nx2) layerBlock);
         Object drawBlock = composer.T();
         if (drawBlock == empty) {
            drawBlock = new pd0(28);
            composer.o0(drawBlock);
         }
         gfc.a(painter, null, z5c.c(layered, (nx2) drawBlock), alignment, el1.a, 0.0F, null, composer, 27704, 96);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new cv0(modifier, changed, 2);
      }
   }

   /**
    * A column with an optional pending-image row and a loading bar while imageLoading. The input
    * row holds an image button or a 12-wide spacer, the text field, an optional mic/keyboard
    * toggle, and one action button chosen from stop, voice and send. The fy0 lambdas (kinds 0, 1,
    * 2) and b5 capture focusManager, keyboardController and callbacks.
    */
   public static final void ChatComposer(ChatState state, ChatCallbacks callbacks, ChatPermissions permissions,
         Composer composer, int changed) {
      Alignment center = r03.c;
      composer.g0(589157830);
      int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(callbacks) ? 32 : 16)
            | (composer.g(permissions) ? 256 : 128);
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         // zs2 is remembered without keys, attached to the text field through t6c.i, and also
         // handed to the b5 toggle lambda.
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (remembered == empty) {
            remembered = new zs2();
            composer.o0(remembered);
         }
         zs2 focusRequester = (zs2) remembered;
         vu8 keyboardController = (vu8) composer.k(CompositionLocalsKt.getLocalSoftwareKeyboardController());
         br2 focusManager = (br2) composer.k(CompositionLocalsKt.getLocalFocusManager());
         Modifier companion = Modifier.Companion;
         Modifier columnModifier = pac.l(companion, 4.0F);
         MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
         int compositeKey = Long.hashCode(composer.T);
         zl6 localMap = composer.m();
         Modifier materialized = a0c.e(composer, columnModifier);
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
         Integer key = compositeKey;
         NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
         gub.i(setCompositeKey, composer, key);
         gub.h(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         gub.i(setModifier, composer, materialized);
         ChatImage pendingImage = state.pendingImage;
         ReplyStatus replyStatus = state.replyStatus;
         boolean imageLoading = state.imageLoading;
         Arrangement.Horizontal horizontalStart = qe4.c;
         // With a pending image, the row shows a 66 square preview and, in the same box, a 48
         // remove button at r03.e tagged chat_remove_image. A weighted fixed label follows 12 from
         // it.
         if (pendingImage == null) {
            composer.f0(-2011317636);
            composer.q(false);
         } else {
            composer.f0(-2011317635);
            Modifier rowModifier = pac.p(SizeModifiers.fillMaxWidth(companion, 1.0F), 8.0F, 4.0F, 0.0F, 4.0F, 4);
            MeasurePolicy rowPolicy = x48.a(horizontalStart, r03.m, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            zl6 rowLocalMap = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocalMap, composer, rowLocalMap);
            tl0.s(rowKey, composer, setCompositeKey, composer);
            gub.i(setModifier, composer, rowMaterialized);
            MeasurePolicy boxPolicy = xc0.c(center, false);
            int boxKey = Long.hashCode(composer.T);
            zl6 boxLocalMap = composer.m();
            Modifier boxMaterialized = a0c.e(composer, companion);
            composer.i0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.r0();
            }
            gub.i(setMeasurePolicy, composer, boxPolicy);
            gub.i(setLocalMap, composer, boxLocalMap);
            tl0.s(boxKey, composer, setCompositeKey, composer);
            gub.i(setModifier, composer, boxMaterialized);
            ChatImagePreview(pendingImage, wrb.c(SizeModifiers.size(companion, 66.0F), s48.b(14.0F)), composer, 0);
            lx2 onRemoveImage = callbacks.onRemoveImage;
            Modifier removeModifier = SizeModifiers.size(companion, 48.0F);
            Alignment topEnd = r03.e;
            n7c.b(onRemoveImage, xcc.c(BoxScopeInstance.INSTANCE.align(removeModifier, topEnd), "chat_remove_image"), false, null, null, null,
                  xmb.l, composer, 1572864, 60);
            composer.q(true);
            long pendingColor = ChatColors.textMuted;
            TextStyle pendingStyle = ChatTypography.typography.j;
            xd9.b("\u5f85\u53d1\u9001 \u00b7 1 \u5f20\u56fe\u7247",
                  pac.p(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14), pendingColor, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, pendingStyle, composer, 390, 12582912, 131064);
            composer.q(true);
            composer.q(false);
         }
         // While imageLoading is true, wg7.c draws across the full width with accent and
         // accentMuted, tagged chat_image_loading.
         if (imageLoading) {
            composer.f0(-1034678886);
            wg7.c(xcc.c(pac.n(SizeModifiers.fillMaxWidth(companion, 1.0F), 12.0F, 0.0F, 2), "chat_image_loading"), ChatColors.accent,
                  ChatColors.accentMuted, 0, 0.0F, composer, 438, 24);
         } else {
            composer.f0(-2056593166);
         }
         composer.q(false);
         Modifier inputRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
         MeasurePolicy inputRowPolicy = x48.a(horizontalStart, r03.n, composer, 48);
         int inputRowKey = Long.hashCode(composer.T);
         zl6 inputRowLocalMap = composer.m();
         Modifier inputRowMaterialized = a0c.e(composer, inputRowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, inputRowPolicy);
         gub.i(setLocalMap, composer, inputRowLocalMap);
         tl0.s(inputRowKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, inputRowMaterialized);
         boolean imagePickerEnabled = permissions.imagePickerEnabled;
         boolean voiceInputEnabled = permissions.voiceInputEnabled;
         // With the picker enabled, a photo button appears, tinted textSecondary and enabled by
         // state.inputEnabled; otherwise a 12-wide spacer takes its place.
         if (imagePickerEnabled) {
            composer.f0(-183784535);
            // (dirty & 0x70) == 32 reuses callbacks' changed bit as a key. onPick is therefore
            // rebuilt for a new focusManager, keyboardController or callbacks without another
            // check on callbacks.
            boolean pickInputsChanged = composer.i(focusManager) | composer.g(keyboardController)
                  | (dirty & 0x70) == 32;
            Object onPick = composer.T();
            if (pickInputsChanged || onPick == empty) {
               onPick = new fy0(focusManager, keyboardController, callbacks, 0);
               composer.o0(onPick);
            }
            ChatIconButton("photo", "\u9009\u62e9\u56fe\u7247", (lx2) onPick, null, ChatColors.textSecondary,
                  state.inputEnabled, "chat_image", composer, 1597494, 8);
            composer.q(false);
         } else {
            composer.f0(-183778053);
            khc.c(composer, SizeModifiers.width(companion, 12.0F));
            composer.q(false);
         }
         String inputText = state.inputText;
         nx2 onInputChange = callbacks.onInputChange;
         boolean inputEnabled = state.inputEnabled;
         // The field shows state.inputText and reports edits through callbacks.onInputChange. It
         // takes the weighted width with a heightIn of 48, uses typography.f copied with
         // textPrimary, and passes yu8 built from the accent color; its rv0 lambda holds state.
         y80.c(inputText, onInputChange,
               xcc.c(t6c.i(SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 48.0F, 0.0F, 2), focusRequester), "chat_input"), inputEnabled,
               TextStyleFactory.copy(ChatTypography.typography.f, ChatColors.textPrimary, 0L, null, null, 0L, 0L, null, null, 0,
                     16777214),
               null, null, false, 5, 1, null, null, null, new yu8(ChatColors.accent),
               szb.d(1478434639, new rv0(state, 1), composer), composer, 805306368, 221190, 14800);
         boolean hasContent;
         // hasContent is false only when `Strings.Q(inputText)` holds and no image is pending. A
         // pending image alone is enough to count as content.
         if (Strings.Q(state.inputText) && state.pendingImage == null) {
            hasContent = false;
         } else {
            hasContent = true;
         }
         if (voiceInputEnabled) {
            composer.f0(-183740808);
            // The toggle shows the mic icon when there is content and the keyboard icon when there
            // is none, with descriptions to match. hasContent is among b5's keys, so the lambda is
            // rebuilt when it flips.
            String secondaryIcon = hasContent ? "mic" : "keyboard";
            String secondaryDescription = hasContent ? "\u8bed\u97f3\u8f93\u5165" : "\u952e\u76d8\u8f93\u5165";
            boolean secondaryInputsChanged = composer.h(hasContent) | composer.i(focusManager)
                  | composer.g(keyboardController) | (dirty & 0x70) == 32;
            Object onSecondary = composer.T();
            if (secondaryInputsChanged || onSecondary == empty) {
               onSecondary = new b5(hasContent, focusManager, keyboardController, callbacks, focusRequester);
               composer.o0(onSecondary);
            }
            ChatIconButton(secondaryIcon, secondaryDescription, (lx2) onSecondary, null, ChatColors.textSecondary,
                  state.inputEnabled, "chat_secondary_input", composer, 1597440, 8);
         } else {
            composer.f0(-1448981162);
         }
         composer.q(false);
         Modifier actionBoxModifier = pac.p(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
         MeasurePolicy actionBoxPolicy = xc0.c(center, false);
         int actionBoxKey = Long.hashCode(composer.T);
         zl6 actionBoxLocalMap = composer.m();
         Modifier actionBoxMaterialized = a0c.e(composer, actionBoxModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, actionBoxPolicy);
         gub.i(setLocalMap, composer, actionBoxLocalMap);
         tl0.s(actionBoxKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, actionBoxMaterialized);
         // Exactly one action button is drawn. GENERATING gives the stop button, which is always
         // enabled; otherwise an empty input with voice enabled gives the voice button, and
         // anything else gives send. Example: with voice disabled and nothing typed, send is shown
         // but disabled because hasContent is false.
         if (replyStatus == ReplyStatus.GENERATING) {
            composer.f0(-2018996279);
            // 27702 includes 0xc00, so the literal true for enabled comes with the caller's own
            // flag bits.
            ComposerActionButton(27702, callbacks.onStopReply, composer, "stop", "\u505c\u6b62\u56de\u590d",
                  "chat_stop_reply", true);
            composer.q(false);
         } else if (!hasContent && voiceInputEnabled) {
            composer.f0(-2018981664);
            boolean voiceInputsChanged = composer.i(focusManager) | composer.g(keyboardController)
                  | (dirty & 0x70) == 32;
            Object onVoice = composer.T();
            if (voiceInputsChanged || onVoice == empty) {
               onVoice = new fy0(focusManager, keyboardController, callbacks, 2);
               composer.o0(onVoice);
            }
            ComposerActionButton(24630, (lx2) onVoice, composer, "mic", "\u5f00\u59cb\u8bed\u97f3\u8f93\u5165",
                  "chat_voice", state.inputEnabled);
            composer.q(false);
         } else {
            composer.f0(-2018992262);
            boolean sendInputsChanged = composer.i(focusManager) | composer.g(keyboardController)
                  | (dirty & 0x70) == 32;
            Object onSend = composer.T();
            if (sendInputsChanged || onSend == empty) {
               onSend = new fy0(focusManager, keyboardController, callbacks, 1);
               composer.o0(onSend);
            }
            // Send is enabled only with content, inputEnabled true, no image loading, replyStatus
            // other than UNKNOWN, no namingScope and pendingSendId 0. Typed text while
            // pendingSendId is non-zero therefore leaves it disabled.
            ComposerActionButton(24630, (lx2) onSend, composer, "send", "\u786e\u8ba4\u53d1\u9001", "chat_send",
                  hasContent && state.inputEnabled && !imageLoading && replyStatus != ReplyStatus.UNKNOWN
                        && state.namingScope == null && state.pendingSendId == 0L);
            composer.q(false);
         }
         tl0.v(composer, true, true, true);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new ox0(state, callbacks, permissions, changed, 2);
      }
   }

   /**
    * Puts the ux0 content, which holds onAccept, in a ChatCard tagged chat_consent with no click
    * handler. ChatWelcome passes a null modifier with defaults 2, which selects
    * Modifier.Companion.
    */
   public static final void MemoryConsentCard(lx2 onAccept, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.g0(1862560523);
      int dirty = (composer.i(onAccept) ? 4 : 2) | changed;
      // Defaults bit 2 stands for the modifier, and a set bit means Modifier.Companion.
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.g(modifier) ? 32 : 16;
      }
      Modifier actualModifier;
      if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         } else {
            actualModifier = modifier;
         }
         // dirty >> 3 & 0xe moves the modifier's flags (32/16) into ChatCard's slot 0 (4/2).
         // defaults 4 goes with the null third argument, as in ChatProposalCard, while
         // ChatNoteCard passes a handler with defaults 0.
         ChatComponentsKt.ChatCard(actualModifier, "chat_consent", null,
               szb.d(872987555, new ux0(onAccept, 0), composer), composer, dirty >> 3 & 0xe | 0xc30, 4);
      } else {
         composer.Z();
         // On a skip the raw modifier, possibly null, goes into the callback together with
         // defaults, so a rerun makes the substitution again.
         actualModifier = modifier;
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new vx0(onAccept, actualModifier, changed, defaults, 0);
      }
   }

   /**
    * A 48 square icon button from n7c.b whose mk content is built from icon, description, enabled
    * and tint. The defaults bits are 0x08 for the modifier (Modifier.Companion), 0x10 for the tint
    * (ChatColors.textPrimary), 0x20 for enabled (true) and 0x40 for testTag (empty string).
    */
   public static final void ChatIconButton(String icon, String description, lx2 onClick, Modifier modifier, long tint,
         boolean enabled, String testTag, Composer composer, int changed, int defaults) {
      composer.g0(1202541467);
      int dirty;
      // There are seven slots, from icon in slot 0 to testTag in slot 6. Each is filled only when
      // the caller left its bits zero, and defaulted ones get both bits set (0xc00, 0x6000,
      // 0x30000, 0x180000).
      if ((changed & 6) == 0) {
         dirty = (composer.g(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(description) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.i(onClick) ? 256 : 128;
      }
      int modifierDefault = defaults & 8;
      Modifier actualModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.g(modifier) ? 2048 : 1024;
      }
      int tintDefault = defaults & 0x10;
      if (tintDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.f(tint) ? 16384 : 8192;
      }
      int enabledDefault = defaults & 0x20;
      if (enabledDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.h(enabled) ? 131072 : 65536;
      }
      int testTagDefault = defaults & 0x40;
      String actualTestTag = testTag;
      if (testTagDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.g(testTag) ? 1048576 : 524288;
      }
      boolean actualEnabled;
      // 0x92493 and 599186 form the same seven-slot all-unchanged test that ChatTopBar uses.
      if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         if (tintDefault != 0) {
            tint = ChatColors.textPrimary;
         }
         actualEnabled = enabledDefault != 0 ? true : enabled;
         if (testTagDefault != 0) {
            actualTestTag = "";
         }
         Modifier buttonModifier = xcc.c(SizeModifiers.size(actualModifier, 48.0F), actualTestTag);
         ComposableLambda10 content = szb.d(-852984775, new mk(icon, description, actualEnabled, tint, 1), composer);
         // dirty >> 6 & 0xe moves onClick from slot 2 into n7c.b's slot 0. dirty >> 9 & 0x380
         // moves enabled from 0x30000 into slot 2: 0x20000 >> 9 = 0x100.
         n7c.b(onClick, buttonModifier, actualEnabled, null, null, null, content, composer,
               dirty >> 6 & 0xe | 0x180000 | dirty >> 9 & 0x380, 56);
      } else {
         composer.Z();
         // A skipped run keeps the passed enabled value; because the callback carries defaults, a
         // rerun with 0x20 set restores true.
         actualEnabled = enabled;
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new px0(icon, description, onClick, actualModifier, tint, actualEnabled, actualTestTag, changed,
               defaults);
      }
   }

   /**
    * A full-width pill row on ChatColors.surface with the card border. It holds a weighted column
    * with a fixed title and a status line, then a manage button calling onManage. PARTIAL picks
    * one status line and any other status picks the other.
    */
   public static final void MemoryOffBanner(MemoryStatus status, lx2 onManage, Composer composer, int changed) {
      composer.g0(-1738772295);
      // status is flagged through its ordinal via composer.e, so slot 0 depends only on which
      // constant is passed.
      int dirty = changed | (composer.e(status.ordinal()) ? 4 : 2) | (composer.i(onManage) ? 32 : 16);
      if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier companion = Modifier.Companion;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         RoundedCornerShape cardShape = ChatDimens.cardShape;
         Modifier tagged = xcc.c(pac.n(fullWidth, 18.0F, 0.0F, 2), "chat_memory_off");
         long backgroundColor = ChatColors.surface;
         RoundedCornerShape pillShape = fs9.b;
         Modifier withBackground = Backgrounds.background(tagged, backgroundColor, pillShape);
         pb0 border = ChatComponentsKt.cardBorder;
         // Background and border share pillShape (fs9.b), so the border follows the filled shape;
         // padding 16, 4, 4, 4 is applied after both.
         Modifier rowModifier = pac.o(ro1.d(withBackground, border.a, border.b, pillShape), 16.0F, 4.0F, 4.0F, 4.0F);
         Alignment.Vertical centerVertically = r03.m;
         MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         zl6 localMap = composer.m();
         Modifier materialized = a0c.e(composer, rowModifier);
         composer.i0();
         boolean inserting = composer.S;
         NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         gub.i(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
         gub.i(setLocalMap, composer, localMap);
         Integer key = compositeKey;
         NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
         gub.i(setCompositeKey, composer, key);
         gub.h(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         Modifier columnModifier = pac.n(tl0.d(composer, materialized, setModifier, 1.0F, true), 0.0F, 8.0F, 1);
         MeasurePolicy columnPolicy = f41.a(new uy(2.0F, true, new cu(2)), r03.o, composer, 6);
         int columnKey = Long.hashCode(composer.T);
         zl6 columnLocalMap = composer.m();
         Modifier columnMaterialized = a0c.e(composer, columnModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, columnPolicy);
         gub.i(setLocalMap, composer, columnLocalMap);
         tl0.s(columnKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, columnMaterialized);
         long titleColor = ChatColors.textPrimary;
         xh9 typography = ChatTypography.typography;
         xd9.b("\u81ea\u52a8\u8bb0\u5fc6\u672a\u5f00\u542f", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false,
               0, 0, null, typography.i, composer, 390, 12582912, 131066);
         xd9.b(status == MemoryStatus.PARTIAL
               ? "\u6388\u6743\u5c1a\u672a\u5b8c\u6574\uff0c\u53ef\u5728\u7ba1\u7406\u4e2d\u67e5\u770b"
               : "\u672c\u6b21\u804a\u5929\u4e0d\u4f1a\u81ea\u52a8\u52a0\u5165\u957f\u671f\u8bb0\u5fc6", null,
               ChatColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.g, composer, 384,
               12582912, 131066);
         composer.q(true);
         // dirty >> 3 & 0xe moves onManage's flags from slot 1 to y26.f's slot 0. The button has a
         // heightIn of 48 and the tag chat_manage_memory.
         y26.f(onManage, xcc.c(SizeModifiers.heightIn(companion, 48.0F, 0.0F, 2), "chat_manage_memory"), false, null, null, null, null,
               xmb.c, composer, dirty >> 3 & 0xe | 0x30000030, 508);
         composer.q(true);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new e5(status, onManage, changed, 18);
      }
   }

   /**
    * A ChatCard tagged chat_note whose click handler is the remembered r4 toggle; the ay0 content
    * receives note and the same MutableState.
    */
   public static final void ChatNoteCard(String note, Composer composer, int changed) {
      composer.g0(-36762019);
      int dirty = (composer.g(note) ? 4 : 2) | changed;
      if (composer.W(dirty & 1, (dirty & 3) != 2)) {
         Object[] saveKeys = {note};
         Object initializer = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (initializer == empty) {
            initializer = new u8(29);
            composer.o0(initializer);
         }
         // The state comes from idc.d with note as the only entry of its key array and the
         // remembered u8(29) initializer. The r4 toggle is rebuilt whenever composer.g reports a
         // different state object.
         MutableState expanded = (MutableState) idc.d(saveKeys, (lx2) initializer, composer, 48);
         RoundedCornerShape cardShape = ChatDimens.cardShape;
         Modifier cardModifier = pac.n(Modifier.Companion, 18.0F, 0.0F, 2);
         boolean expandedChanged = composer.g(expanded);
         Object onToggle = composer.T();
         if (expandedChanged || onToggle == empty) {
            onToggle = new r4(27, expanded);
            composer.o0(onToggle);
         }
         ChatComponentsKt.ChatCard(cardModifier, "chat_note", (lx2) onToggle,
               szb.d(-508124987, new ay0(note, expanded, 0), composer), composer, 3126, 0);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new rd0(note, changed, 4);
      }
   }

   /**
    * Puts cc content holding proposal and callbacks into a ChatCard tagged chat_proposal, with a
    * null click handler and defaults 4 as in MemoryConsentCard.
    */
   public static final void ChatProposalCard(ChatProposal proposal, ChatCallbacks callbacks, Composer composer,
         int changed) {
      composer.g0(528364783);
      int dirty = (composer.i(proposal) ? 4 : 2) | changed | (composer.g(callbacks) ? 32 : 16);
      if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
         RoundedCornerShape cardShape = ChatDimens.cardShape;
         ChatComponentsKt.ChatCard(pac.n(Modifier.Companion, 18.0F, 0.0F, 2), "chat_proposal", null,
               szb.d(2041743703, new cc(5, proposal, callbacks), composer), composer, 3126, 4);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new e5(proposal, callbacks, changed, 21);
      }
   }

   /**
    * A row tagged chat_thinking with the avatar, a 34 by 12 canvas drawn by l10 from dotsProgress,
    * and a fixed label. With animate false no transition is created and dotsProgress is null,
    * which the draw block receives as is.
    */
   public static final void ThinkingIndicator(int changed, Composer composer, boolean animate) {
      composer.g0(-52283822);
      int dirty = changed | (composer.h(animate) ? 4 : 2);
      if (composer.W(dirty & 1, (dirty & 3) != 2)) {
         xc4 dotsProgress;
         // animate true builds a transition labelled thinking that runs from 0 to 1 with 1200 in
         // its spec, under one group key; false opens an empty group under another key.
         if (animate) {
            composer.f0(1485870855);
            dotsProgress = jd8.a(jd8.d("thinking", composer, 0), 0.0F, 1.0F,
                  ngc.l(ngc.r(1200, 2, y92.b), null, 6), "dots", composer, 29112, 0);
            composer.q(false);
         } else {
            composer.f0(1486039339);
            composer.q(false);
            dotsProgress = null;
         }
         RoundedCornerShape cardShape = ChatDimens.cardShape;
         Modifier companion = Modifier.Companion;
         Modifier rowModifier = xcc.c(pac.m(companion, 18.0F, 4.0F), "chat_thinking");
         Alignment.Vertical centerVertically = r03.m;
         MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         zl6 localMap = composer.m();
         Modifier materialized = a0c.e(composer, rowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(NodeSetters.CONSTRUCTOR);
         } else {
            composer.r0();
         }
         gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
         gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
         Integer key = compositeKey;
         gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, key);
         gub.h(composer);
         gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
         ChatComponentsKt.ButlerAvatar(ChatDimens.avatarSize, null, composer, 6);
         Modifier dotsModifier = SizeModifiers.size(pac.p(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14), 34.0F, 12.0F);
         // Keyed on dotsProgress, so toggling animate gives a new l10 block.
         boolean progressChanged = composer.g(dotsProgress);
         Object drawDots = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (progressChanged || drawDots == empty) {
            drawDots = new l10(dotsProgress, 3);
            composer.o0(drawDots);
         }
         rnb.a(dotsModifier, (nx2) drawDots, composer, 6);
         long labelColor = ChatColors.textSecondary;
         TextStyle labelStyle = ChatTypography.typography.f;
         Modifier labelModifier = pac.p(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
         Object semanticsBlock = composer.T();
         if (semanticsBlock == empty) {
            semanticsBlock = new mx0(2);
            composer.o0(semanticsBlock);
         }
         xd9.b("\u7ba1\u5bb6\u6b63\u5728\u60f3\u2026", mc8.b(labelModifier, false, (nx2) semanticsBlock), labelColor,
               0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131064);
         composer.q(true);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new tx0(animate, changed, 0);
      }
   }

   /**
    * A full-width surface tagged chat_urgent with shape fs9.a, urgentContainer fill and a 1-wide
    * urgentBorder outline. Its mf0 content gets urgentContent, level and onAction. level is
    * flagged by its ordinal, as in MemoryOffBanner.
    */
   public static final void UrgentBanner(UrgencyLevel level, nx2 onAction, Composer composer, int changed) {
      composer.g0(202146463);
      int dirty = (composer.e(level.ordinal()) ? 4 : 2) | changed | (composer.i(onAction) ? 32 : 16);
      if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
         long contentColor = ChatColors.urgentContent;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
         RoundedCornerShape cardShape = ChatDimens.cardShape;
         j49.a(xcc.c(pac.n(fullWidth, 18.0F, 0.0F, 2), "chat_urgent"), fs9.a, ChatColors.urgentContainer, 0L, 0.0F,
               0.0F, iv1.a(1.0F, ChatColors.urgentBorder),
               szb.d(-953922630, new mf0(1, contentColor, level, onAction), composer), composer, 14156214, 56);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new e5(level, onAction, changed, 19);
      }
   }

   /**
    * A column that enters with visible. It holds a status line for avatarAction, a portraitSize
    * box with a halo and the portrait, a waveform canvas, the transcript or a placeholder, and a
    * fixed hint. The halo and the waveform both read the animated level.
    */
   public static final void VoiceInputPanel(ChatState state, boolean visible, float portraitSize, Composer composer,
         int changed) {
      composer.g0(-180824807);
      int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.h(visible) ? 32 : 16)
            | (composer.d(portraitSize) ? 256 : 128);
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         // The target is microphoneLevel while visible and 0 when hidden, and the first value
         // given to ngc.r is 100 or 0 to match, so hiding aims the level at 0.
         ValueProvider3 level = an.b(visible ? state.microphoneLevel : 0.0F, ngc.r(visible ? 100 : 0, 6, null),
               "microphone level", composer, 3072, 20);
         long haloColor = ChatColors.accentMuted;
         long waveColor = t31.b(0.45F, ChatColors.accent);
         Modifier companion = Modifier.Companion;
         // dirty & 0x70 passes visible's slot straight through, because visible is also
         // entranceAnimation's second argument; null stands where ChatMessageItem passes the
         // message id.
         Modifier columnModifier = ChatMotionKt.entranceAnimation(pac.m(SizeModifiers.fillMaxWidth(companion, 1.0F), 24.0F, 20.0F), visible,
               null, 0.0F, composer, dirty & 0x70 | 6, 14);
         Alignment.Horizontal centerHorizontally = r03.p;
         MeasurePolicy columnPolicy = f41.a(qe4.e, centerHorizontally, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         zl6 localMap = composer.m();
         Modifier materialized = a0c.e(composer, columnModifier);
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
         Integer key = compositeKey;
         NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
         gub.i(setCompositeKey, composer, key);
         gub.h(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         gub.i(setModifier, composer, materialized);
         VoiceState voiceState = state.avatarAction;
         String transcript = state.transcript;
         int ordinal = voiceState.ordinal();
         String statusText;
         // The line is chosen by VoiceState ordinal: 1 gives one line, 3 another, and anything
         // else a third. Reordering the VoiceState constants would shift these texts.
         if (ordinal != 1) {
            if (ordinal != 3) {
               statusText = "\u6b63\u5728\u542c\u4f60\u8bf4";
            } else {
               statusText = "\u6b63\u5728\u6574\u7406\u4f60\u8bf4\u7684\u8bdd";
            }
         } else {
            statusText = "\u6b63\u5728\u51c6\u5907\u8bed\u97f3";
         }
         long primaryColor = ChatColors.textPrimary;
         xh9 typography = ChatTypography.typography;
         TextStyle statusStyle = typography.m;
         Object semanticsBlock = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (semanticsBlock == empty) {
            semanticsBlock = new mx0(5);
            composer.o0(semanticsBlock);
         }
         xd9.b(statusText, mc8.b(companion, false, (nx2) semanticsBlock), primaryColor, 0L, null, null, 0L, null, 0L,
               0, false, 0, 0, null, statusStyle, composer, 384, 12582912, 131064);
         // The box is a portraitSize square below 20 of top padding. The portrait is 0.77 of it,
         // so 200 gives 154, and the halo matches the full box size around it.
         Modifier boxModifier = SizeModifiers.size(pac.p(companion, 0.0F, 20.0F, 0.0F, 0.0F, 13), portraitSize);
         MeasurePolicy boxPolicy = xc0.c(r03.g, false);
         int boxKey = Long.hashCode(composer.T);
         zl6 boxLocalMap = composer.m();
         Modifier boxMaterialized = a0c.e(composer, boxModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, boxPolicy);
         gub.i(setLocalMap, composer, boxLocalMap);
         tl0.s(boxKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, boxMaterialized);
         Modifier haloModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
         boolean levelChanged = composer.g(level);
         Object drawHalo = composer.T();
         if (levelChanged || drawHalo == empty) {
            // xx0 also captures haloColor and waveColor, but only level is a key; both colors are
            // derived from fixed ChatColors values on every run.
            drawHalo = new xx0(haloColor, waveColor, level);
            composer.o0(drawHalo);
         }
         rnb.a(haloModifier, (nx2) drawHalo, composer, 0);
         ButlerPortraitKt.ButlerPortrait(0, SizeModifiers.size(companion, 0.77F * portraitSize), 0, composer, 6, 4);
         composer.q(true);
         // The waveform is 0.75 of the width and 35 high, tagged chat_waveform; its yx0 block has
         // its own key check on the same level.
         Modifier waveformModifier = xcc.c(SizeModifiers.height(SizeModifiers.fillMaxWidth(pac.n(companion, 0.0F, 24.0F, 1), 0.75F), 35.0F), "chat_waveform");
         boolean waveLevelChanged = composer.g(level);
         Object drawWave = composer.T();
         if (waveLevelChanged || drawWave == empty) {
            drawWave = new yx0(waveColor, level, 0);
            composer.o0(drawWave);
         }
         rnb.a(waveformModifier, (nx2) drawWave, composer, 6);
         // The placeholder and muted colour are used when `Strings.Q(transcript)` holds, and the
         // transcript itself otherwise.
         String transcriptText = Strings.Q(transcript) ? "\u6162\u6162\u8bf4\uff0c\u6211\u5728\u8fd9\u91cc\u3002"
               : transcript;
         long transcriptColor = Strings.Q(transcript) ? ChatColors.textMuted : primaryColor;
         TextStyle transcriptStyle = TextStyleFactory.copy(typography.d, 0L, 0L, FontWeights.NORMAL, null, 0L, 0L, null, null, 0, 16777211);
         xd9.b(transcriptText, xcc.c(SizeModifiers.fillMaxWidth(companion, 1.0F), "chat_transcript"), transcriptColor, 0L, null, null, 0L,
               null, 0L, 0, false, 0, 0, null, transcriptStyle, composer, 48, 0, 131064);
         long hintColor = ChatColors.textMuted;
         TextStyle hintStyle = typography.j;
         xd9.b("\u8bc6\u522b\u5185\u5bb9\u5c1a\u672a\u53d1\u9001\u7ed9\u7ba1\u5bb6",
               pac.p(companion, 0.0F, 20.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
               0, null, hintStyle, composer, 438, 12582912, 131064);
         composer.q(true);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new zx0(state, visible, portraitSize, changed);
      }
   }

   /**
    * A welcome column that enters with visible. It holds a header of height headerHeight with a
    * backdrop or glow plus the portrait, then a greeting sized against g0(), a hint, an optional
    * card, and the memory consent card while consent is pending.
    */
   public static final void ChatWelcome(WelcomeContent content, ChatCallbacks callbacks, ChatPermissions permissions,
         boolean visible, float headerHeight, boolean showBackdrop, Composer composer, int changed) {
      composer.g0(345214644);
      // Six slots, all ORed in: content 0, callbacks 1, permissions 2, visible 3, headerHeight 4
      // via composer.d, and showBackdrop 5. 0x12493 and 74898 (2 + 16 + 128 + 1024 + 8192 + 65536)
      // test that every one of them is unchanged.
      int dirty = changed | (composer.i(content) ? 4 : 2) | (composer.g(callbacks) ? 32 : 16)
            | (composer.g(permissions) ? 256 : 128) | (composer.h(visible) ? 2048 : 1024)
            | (composer.d(headerHeight) ? 16384 : 8192) | (composer.h(showBackdrop) ? 131072 : 65536);
      if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (remembered == empty) {
            // Greeting chosen once from the time of day
            int hour = LocalTime.now().getHour();
            // Hours 5-10, 11-12, 13-17 and 18-23 map to four greetings, and hours 0-4 to a fifth.
            // Example: a first composition at 12:30 gives the 11-13 greeting, which is kept even
            // if the screen stays open into the evening.
            if (5 <= hour && hour < 11) {
               remembered = "\u65e9\u4e0a\u597d";
            } else if (11 <= hour && hour < 13) {
               remembered = "\u4e2d\u5348\u597d";
            } else if (13 <= hour && hour < 18) {
               remembered = "\u4e0b\u5348\u597d";
            } else if (18 <= hour && hour < 24) {
               remembered = "\u665a\u4e0a\u597d";
            } else {
               remembered = "\u591c\u6df1\u4e86";
            }
            composer.o0(remembered);
         }
         String greeting = (String) remembered;
         Modifier companion = Modifier.Companion;
         // dirty >> 6 & 0x70 moves visible's flags from slot 3 to entranceAnimation's slot 1: 2048
         // >> 6 = 32.
         Modifier columnModifier = ChatMotionKt.entranceAnimation(SizeModifiers.fillMaxWidth(companion, 1.0F), visible, null, 0.0F, composer,
               dirty >> 6 & 0x70 | 6, 14);
         Alignment.Horizontal start = r03.o;
         Arrangement.Vertical top = qe4.e;
         MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
         int compositeKey = Long.hashCode(composer.T);
         zl6 localMap = composer.m();
         Modifier materialized = a0c.e(composer, columnModifier);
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
         Integer key = compositeKey;
         NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
         gub.i(setCompositeKey, composer, key);
         gub.h(composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         gub.i(setModifier, composer, materialized);
         Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), headerHeight);
         MeasurePolicy headerPolicy = xc0.c(r03.j, false);
         int headerKey = Long.hashCode(composer.T);
         zl6 headerLocalMap = composer.m();
         Modifier headerMaterialized = a0c.e(composer, headerModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, headerPolicy);
         gub.i(setLocalMap, composer, headerLocalMap);
         tl0.s(headerKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, headerMaterialized);
         // showBackdrop draws WelcomeBackground over the whole header box. Otherwise an mx0(3)
         // canvas half the width and 0.12 of headerHeight tall is drawn. Example: headerHeight 200
         // gives a 24-high glow and a 188 portrait (0.94).
         if (showBackdrop) {
            composer.f0(-1761066177);
            WelcomeStyle.WelcomeBackground(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), composer, 0);
            composer.q(false);
         } else {
            composer.f0(-1761064218);
            Modifier glowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.5F), 0.12F * headerHeight);
            Object drawGlow = composer.T();
            if (drawGlow == empty) {
               drawGlow = new mx0(3);
               composer.o0(drawGlow);
            }
            rnb.a(glowModifier, (nx2) drawGlow, composer, 48);
            composer.q(false);
         }
         ButlerPortraitKt.ButlerPortrait(0, SizeModifiers.size(companion, 0.94F * headerHeight), 0, composer, 6, 4);
         composer.q(true);
         Modifier bodyModifier = pac.n(companion, 24.0F, 0.0F, 2);
         MeasurePolicy bodyPolicy = f41.a(top, start, composer, 0);
         int bodyKey = Long.hashCode(composer.T);
         zl6 bodyLocalMap = composer.m();
         Modifier bodyMaterialized = a0c.e(composer, bodyModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         gub.i(setMeasurePolicy, composer, bodyPolicy);
         gub.i(setLocalMap, composer, bodyLocalMap);
         tl0.s(bodyKey, composer, setCompositeKey, composer);
         gub.i(setModifier, composer, bodyMaterialized);
         // Shrinks the greeting so large system font scales keep it at about 40sp
         float fontFactor = 40.0F / (((Density) composer.k(LocalKeys.DENSITY)).g0() * 31.0F);
         // Example: g0() of 1.0 gives 40/31 ≈ 1.29, clamped to 1, so the size is 31 and the line
         // height 42. A g0() of 2.0 gives 40/62 ≈ 0.645, so the size is 20 and the line height
         // about 27.1, and 20 × 2 = 40.
         if (fontFactor > 1.0F) {
            fontFactor = 1.0F;
         }
         // dn1.l joins the remembered greeting with a fixed suffix that contains a line break.
         String greetingText = dn1.l(greeting, "\uff0c\n\u60f3\u4ece\u54ea\u91cc\u804a\u8d77\uff1f");
         long greetingColor = WelcomeStyle.greetingColor;
         long fontSize = tm5.g(31.0F * fontFactor, 4294967296L);
         long lineHeight = tm5.g(42.0F * fontFactor, 4294967296L);
         FontWeight fontWeight = FontWeights.SEMI_BOLD;
         Modifier greetingModifier = pac.p(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13);
         Object semanticsBlock = composer.T();
         if (semanticsBlock == empty) {
            semanticsBlock = new mx0(4);
            composer.o0(semanticsBlock);
         }
         xd9.b(greetingText, mc8.b(greetingModifier, false, (nx2) semanticsBlock), greetingColor, fontSize, fontWeight,
               vt2.c, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1573248, 0, 259880);
         String hint = (String) content.hint;
         Collection starters = (List) content.starters;
         // The fallback hint order is: image picker enabled first, then a non-empty starters list,
         // then a general line. A hint from content wins over all three.
         if (hint == null) {
            if (permissions.imagePickerEnabled) {
               hint = "\u8bf4\u8bf4\u611f\u53d7\uff0c\u6216\u8005\u5e26\u6765\u4e00\u5f20\u60f3\u804a\u7684\u56fe\u7247\u3002";
            } else if (!starters.isEmpty()) {
               hint = "\u8bf4\u8bf4\u611f\u53d7\uff0c\u6216\u8005\u4ece\u4e0b\u9762\u6311\u4e00\u4e2a\u5f00\u5934\u3002";
            } else {
               hint = "\u8bf4\u8bf4\u611f\u53d7\uff0c\u60f3\u5230\u4ec0\u4e48\u90fd\u53ef\u4ee5\u804a\u3002";
            }
         }
         long hintColor = WelcomeStyle.subtitleColor;
         long hintSize = tm5.d(16);
         long hintLineHeight = tm5.d(25);
         xd9.b(hint, pac.p(companion, 0.0F, 10.0F, 0.0F, 22.0F, 5), hintColor, hintSize, null, null, 0L, null,
               hintLineHeight, 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
         // This reads content.hint again rather than the local hint, which the fallback may have
         // filled; using the local would make this check pass every time.
         if ((String) content.hint != null) {
            composer.f0(-756998150);
            Modifier cardModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            RoundedCornerShape shape = bubbleShape;
            j49.a(welcomeCardShadow(cardModifier, shape), shape, t31.c, 0L, 0.0F, 0.0F, null,
                  szb.d(-938624174, new a0(9, callbacks), composer), composer, 12583344, 120);
            composer.q(false);
         } else {
            // Without a content hint, the card appears only when starters is non-empty and is
            // built from e5 holding content and callbacks. With neither, nothing is drawn here.
            if (!starters.isEmpty()) {
               composer.f0(-755594594);
               Modifier cardModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
               RoundedCornerShape shape = bubbleShape;
               j49.a(welcomeCardShadow(cardModifier, shape), shape, t31.c, 0L, 0.0F, 0.0F, null,
                     szb.d(576297417, new e5(20, content, callbacks), composer), composer, 12583344, 120);
            } else {
               composer.f0(-783705766);
            }
            composer.q(false);
         }
         // tl0.u receives the key -754295601 and 16 before MemoryConsentCard is drawn with
         // defaults 2, which makes its modifier Modifier.Companion.
         if (permissions.consentPending) {
            tl0.u(composer, -754295601, companion, 16.0F, composer);
            MemoryConsentCard(callbacks.onAcceptConsent, null, composer, 0, 2);
         } else {
            composer.f0(-783705766);
         }
         composer.q(false);
         composer.q(true);
         composer.q(true);
      } else {
         composer.Z();
      }
      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new wx0(content, callbacks, permissions, visible, headerHeight, showBackdrop, changed);
      }
   }

   /**
    * Applies qfc.c with 14, the given shape, and two variants of WelcomeStyle.shadowColor made by
    * t31.b with 0.1 and 0.16. Both ChatWelcome cards pass bubbleShape, the same shape their
    * surfaces use.
    */
   public static Modifier welcomeCardShadow(Modifier modifier, bg8 shape) {
      long shadowColor = WelcomeStyle.shadowColor;
      return qfc.c(modifier, 14.0F, shape, t31.b(0.1F, shadowColor), t31.b(0.16F, shadowColor), 4);
   }
}
