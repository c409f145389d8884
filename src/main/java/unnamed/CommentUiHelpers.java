/*
 * Compose rendering for one community comment, plus small checks on trade and store policy strings
 * and helpers that copy object arrays with elements inserted or removed. renderCommentItem opens
 * an outer column holding the author header, then an inner column with an optional review label,
 * an optional reply-to line, the body text and an optional disclosure label, then a row with the
 * reply and more buttons. After rendering it registers a callback that captures every argument
 * with the restart scope.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.util.Set;

public abstract class CommentUiHelpers {
    public static final ComposableLambda10 commentDefaults = new ComposableLambda10(513280357, false, new StoreMessageContent(8));

    /**
     * defaultFlags bit 256 means isReply was not passed. changedFlags carries change bits the
     * caller already knows, three bits per parameter, starting at bit 1.
     */
    public static final void renderCommentItem(
        CommunityComment comment,
        String viewerId,
        ComposeSource headerSource,
        boolean replyEnabled,
        ValueProvider onHeaderClick,
        ValueProvider onHeaderAction,
        ValueProvider onReply,
        ValueProvider onMore,
        boolean isReply,
        Composer composer,
        int changedFlags,
        int defaultFlags
    ) {
        composer.startRestartGroup(-1548698587);
        // Change-tracking bits, one group per parameter
        int flags = changedFlags | (composer.changedInstance(comment) ? 4 : 2) | (composer.changed(viewerId) ? 32 : 16)
                | (composer.changedInstance(headerSource) ? 256 : 128) | (composer.changed(replyEnabled) ? 2048 : 1024)
                | (composer.changedInstance(onHeaderClick) ? 16384 : 8192) | (composer.changedInstance(onHeaderAction) ? 131072 : 65536)
                | (composer.changedInstance(onReply) ? 1048576 : 524288) | (composer.changedInstance(onMore) ? 8388608 : 4194304);
        int isReplyDefault = defaultFlags & 256;
        // A defaulted isReply gets both of its bits (33554432 and 67108864) set. Otherwise the
        // composer is asked only when the caller left both of those bits clear.
        if (isReplyDefault != 0) {
            flags |= 100663296;
        } else if ((100663296 & changedFlags) == 0) {
            flags |= composer.changed(isReply) ? 67108864 : 33554432;
        }

        // The mask keeps bit 0 and each parameter's "same" bit (2, 16, 128 … 33554432), and
        // 38347922 is all of those "same" bits without bit 0. The second argument is therefore
        // true when bit 0 is set or when any of the nine parameters lacks its "same" bit. When the
        // body is not run, skipToGroupEnd is used instead.
        if (composer.shouldExecute(flags & 1, (38347923 & flags) != 38347922)) {
            if (isReplyDefault != 0) {
                isReply = false;
            }

            Modifier containerModifier;
            // Replies get an inset, decorated container shaped by ActionTextDefaults.shape.
            // Top-level comments only get symmetric padding of 20 and 8.
            if (isReply) {
                containerModifier = StringUtil.decorate(14.0F, HealthRecordMapper.paddingDefault(Generic2.ZERO_PRESET, 40.0F, 0.0F, 20.0F, 12.0F, 2), ActionTextDefaults.shape, 12.0F);
            } else {
                containerModifier = HealthRecordMapper.paddingSymmetric(Generic2.ZERO_PRESET, 20.0F, 8.0F);
            }
            Modifier columnModifier = AnimationSpecs2.fillWidth(Generic2.ZERO_PRESET, 1.0F).then(containerModifier);
            // The column is tagged with the prefix followed by the comment id, so each comment's
            // node carries its own id.
            columnModifier = StringUtil.tagWithId("community_comment_", comment.getId(), columnModifier);
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(new uy(4.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposableFunction.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The setters below then update its measure policy, locals, key hash
            // and modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory28, composer, localMap);
            Integer boxedHash = hashCode;
            ComposeNodeSetter.set(ComposeNodeSetter.zeroCounter, composer, boxedHash);
            ComposeNodeSetter.reconcileKeyHash(composer);
            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory27, composer, materialized);
            // The header is marked as the viewer's own when the author id equals viewerId. The
            // flag argument moves the change bits of headerSource, onHeaderClick and
            // onHeaderAction (bits 7–9, 13–15 and 16–18) into the header's slots 1–3. 1572864 sets
            // both bits of slot 6 for the literal true.
            CommunityComposablesKt.PostAuthorHeader(comment.getAuthor(), headerSource, onHeaderClick, onHeaderAction, comment.getHeaderText(), Objects2.nullSafeEquals(comment.getAuthor().getUserId(), viewerId), true, composer, flags >> 6 & 7168 | (flags >> 3 & 112 | 1572864 | flags >> 6 & 896), 0);
            // Content under a top-level comment is padded by 56 in the first padding argument. A
            // reply's content gets no extra padding beyond its container's inset.
            Modifier contentPadding = HealthRecordMapper.paddingDefault(Generic2.ZERO_PRESET, isReply ? 0.0F : 56.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy contentPolicy = Layout2.columnMeasurePolicy(new uy(4.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentModifier = ComposableFunction.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory29, composer, contentPolicy);
            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory28, composer, contentLocals);
            StringUtil.setCompositeKeyHash(contentHash, composer, ComposeNodeSetter.zeroCounter, composer);
            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory27, composer, contentModifier);
            // The review label shows only on the viewer's own comment while its status is
            // PENDING_REVIEW. Each branch opens a replace group with its own key, so the composer
            // can tell which branch ran before.
            if (comment.isOwnComment() && Objects2.nullSafeEquals(comment.getStatus(), "PENDING_REVIEW")) {
                composer.startReplaceGroup(229910000);
                CommunityComposablesKt.Label(6, 6, 0L, 0L, composer, "评论审核中");
            } else {
                composer.startReplaceGroup(-1464373015);
            }

            composer.endGroup(false);
            // A null reply-to name emits only an empty group. Otherwise the name follows the fixed
            // prefix in muted caption style.
            String replyTo = comment.getReplyToName();
            if (replyTo == null) {
                composer.startReplaceGroup(-1462664110);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1462664109);
                String replyText = "回复 " + replyTo;
                ComposeStyles.StyledTextField(replyText, null, TypographyTokens.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.captionStyle, composer, 384, 12582912, 131066);
                composer.endGroup(false);
            }

            ComposeStyles.StyledTextField(comment.getContent(), null, TypographyTokens.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.bodyStyle, composer, 384, 12582912, 131066);
            Set summaryTypes = RecordValidator.summaryTypes;
            // A null label from aiDisclosureLabel emits an empty group and no Label.
            String disclosure = RecordValidator.aiDisclosureLabel(comment.getDisclosure());
            if (disclosure == null) {
                composer.startReplaceGroup(-1462442770);
            } else {
                composer.startReplaceGroup(-1462442769);
                CommunityComposablesKt.Label(0, 6, 0L, 0L, composer, disclosure);
            }

            composer.endGroup(false);
            Modifier rowModifier = AnimationSpecs2.fillWidth(Generic2.ZERO_PRESET, 1.0F);
            MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(LayoutHelper.OFFSET_MODIFIER, Alignments.HORIZONTAL_CENTER, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowContent = ComposableFunction.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory28, composer, rowLocals);
            StringUtil.setCompositeKeyHash(rowHash, composer, ComposeNodeSetter.zeroCounter, composer);
            ComposeNodeSetter.set(ComposeNodeSetter.scoreFactory27, composer, rowContent);
            // replyEnabled's bits pass through at 10–12, and onReply's bits 19–21 move down to
            // 4–6.
            CommunityComposablesKt.DialogButton(flags & 7168 | (flags >> 15 & 112 | 6), 4, onReply, composer, null, "回复", replyEnabled);
            Modifier moreModifier = AnimationSpecs2.sizeInDefault(Generic2.ZERO_PRESET, 48.0F, 0.0F, 2);
            // The semantics lambda is rebuilt only when the comment instance changed or nothing is
            // remembered yet (the sharedCache sentinel).
            boolean commentChanged = composer.changedInstance(comment);
            Object remembered = composer.rememberedValue();
            if (commentChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = new CallbackDispatcher3(24, comment);
                composer.updateRememberedValue(remembered);
            }

            // onMore's bits 22–24 move down to 1–3 for iconButton. The icon content is a
            // remembered lambda holding the comment.
            IconButtonLayout.iconButton(onMore, ArrowIcons.withSemantics(moreModifier, false, (UnaryFunction) remembered), false, null, null, null, null, ComposeSupport2.rememberLambda(-314095112, new SectionRenderer(12, comment), composer), composer, flags >> 21 & 14 | 805306368, 508);
            // The three true flags match the three nodes opened above: the row, the inner column
            // and the outer column.
            StringUtil.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }

        // The callback keeps the original changedFlags and defaultFlags, so this item can be
        // redrawn alone with the same inputs.
        cn7 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.callback = new DispatchLambda6(comment, viewerId, headerSource, replyEnabled, onHeaderClick, onHeaderAction, onReply, onMore, isReply, changedFlags, defaultFlags);
        }

    }

    /**
     * Eligible only when all of these hold: the trade uses local redemption with delivery NONE and
     * awaits payment; the payment is PENDING; its method is in supportedMethods; an APP_WECHAT
     * payment carries kind WECHAT_APP_PAY; the params are non-empty; and the expiry lies after
     * nowUtc.
     */
    public static final boolean isRedemptionEligible(BuyerTrade buyerTrade, Instant nowUtc, Set supportedMethods) {
        if (Objects2.nullSafeEquals(buyerTrade.getTrade().getPolicy().getFulfillmentMode(), "LOCAL_REDEMPTION") && Objects2.nullSafeEquals(buyerTrade.getTrade().getPolicy().getDeliveryType(), "NONE") && Objects2.nullSafeEquals(buyerTrade.getTrade().getStatus(), "PENDING_PAYMENT") && Objects2.nullSafeEquals(buyerTrade.getPayment().getStatus(), "PENDING") && supportedMethods.contains(buyerTrade.getPayment().getMethod()) && (!Objects2.nullSafeEquals(buyerTrade.getPayment().getMethod(), "APP_WECHAT") || Objects2.nullSafeEquals(buyerTrade.getPayment().getParams().get("kind"), "WECHAT_APP_PAY")) && !buyerTrade.getPayment().getParams().isEmpty()) {
            // An unparsable expiry counts as expired
            Object notExpired;
            try {
                notExpired = Instant.parse(buyerTrade.getTrade().getExpiresAt()).isAfter(nowUtc);
            } catch (Throwable e) {
                notExpired = new FailureResult(e);
            }

            Boolean fallback = Boolean.FALSE;
            // isAfter is strict, so an expiry equal to nowUtc yields false.
            if ((Boolean) (notExpired instanceof FailureResult ? fallback : notExpired)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the five-bit field starting at shift. For example, 0x3E0 at shift 5 gives 31, and the
     * mask drops any sign bits that the arithmetic shift brings in.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Returns a copy two elements longer, with later elements moved up by two. Inserting x and y
     * at 1 into [a, b, c] gives [a, x, y, b, c]; index must lie in 0..length.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayUtils.copyIntoDefault(array, result, 0, index, 6);
        ArrayUtils.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * This is the same policy test that opens isRedemptionEligible.
     */
    public static final boolean isLocalRedemption(MerchantStore store) {
        return Objects2.nullSafeEquals(store.getPolicy().getFulfillmentMode(), "LOCAL_REDEMPTION") && Objects2.nullSafeEquals(store.getPolicy().getDeliveryType(), "NONE");
    }

    public static final boolean isSelfOperated(MerchantStore store) {
        return Objects2.nullSafeEquals(store.getStoreNo(), "self") && Objects2.nullSafeEquals(store.getPolicy().getFulfillmentMode(), "SELF_OPERATED");
    }

    /**
     * Removing at 1 turns [a, b, c, d] into [a, d]. index+2 must not exceed the length.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayUtils.copyIntoDefault(array, result, 0, index, 6);
        ArrayUtils.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Removing at 1 turns [a, b, c] into [a, c]. An empty array fails already when the result is
     * sized.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayUtils.copyIntoDefault(array, result, 0, index, 6);
        ArrayUtils.copyInto(array, result, index, index + 1, array.length);
        return result;
    }
}
