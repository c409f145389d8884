/*
 * Renders the message screens and turns message links into action buttons. renderMessageDetail
 * chooses between the message center list, drawn by MessageInboxKt.MessageCenterScreen, and a
 * titled screen whose body comes from ComposableContent2. renderMallMessageDetail draws the mall
 * list, and renderMessageItem draws one item's status label. renderMessageRoute maps an item's
 * link to at most one labelled button, using its category, the two patterns and the optional
 * TaskOwner. Each composable packs per-argument change flags into an int, branches on W's result,
 * and then stores a wrapper with the same arguments as the callback of the scope returned by v.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

// Messaging screen orchestration and mixed-domain message routing.
public abstract class MessageScreenKt {
    /**
     * Both patterns capture a hyphenated 8-4-4-4-12 hexadecimal id that follows a fixed route
     * prefix. The result of d on FEEDBACK_PATTERN is passed on to the click lambda, while
     * PROFILE_PATTERN is only tested for a match.
     */
    public static final tp7 FEEDBACK_PATTERN = new tp7("user\\.feedback\\?feedbackId=([0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12})");
    public static final tp7 PROFILE_PATTERN = new tp7("user\\.profile\\?changeId=([0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12})");

    // Shows the message's category label together with its read state.
    public static final void renderMessageItem(SearchItem searchItem, Composer composer, int changed) {
        composer.g0(155361050);
        // Each argument gets a three-bit slot in the flags, where 4 marks it as reported changed
        // by i and 2 as not. For this single argument, dirty & 3 equals 2 only when nothing is
        // flagged and bit 0 of changed is clear.
        int dirty = changed | (composer.i(searchItem) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // The label joins the category label from NotificationCategoryMapper, a middle dot and
            // the word for unread or read, so an unread item ends in " · 未读".
            String label = Strings.concat3(NotificationCategoryMapper.categorize(searchItem).label, " · ", searchItem.isUnread() ? "未读" : "已读");
            // The same isUnread test picks both the status word and the text color, so the two
            // always agree.
            long color = searchItem.isUnread() ? Dimen.unreadColor : Dimen.readColor;
            long fontSize = ReportComposables2.packInt(13);
            long lineHeight = ReportComposables2.packInt(20);
            ComposeStyles.StyledTextField(label, null, color, fontSize, FontWeights.MEDIUM, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 260010);
        } else {
            composer.Z();
        }
        // The callback is set after either branch, so it is stored whether or not the body ran. It
        // receives the caller's changed bits, not the locally computed dirty.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposeLambdaWrapper4(searchItem, changed, 10);
        }
    }

    // Mall message list body inside a padded, spaced container.
    public static final void renderMallMessageDetail(SearchState searchState, lx2 onBack, lx2 onRefresh, nx2 onSelect, TaskOwner dependencies, Composer composer, int changed) {
        composer.g0(268165742);
        int dirty = changed | (composer.i(searchState) ? 4 : 2) | (composer.i(onBack) ? 32 : 16) | (composer.i(onRefresh) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024)
                | (composer.g(dependencies) ? 16384 : 8192);
        // With five slots, 0x2493 keeps bit 0 plus the middle bit of each slot, and 9362 (0x2492)
        // is the value where every slot shows the 2 marker. Any argument flagged 4, or bit 0 being
        // set, makes the two differ and takes the branch that builds the surface.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier modifier = xcc.c(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), "mall-message-detail");
            ng6 padding = new ng6(16.0F, 16.0F, 16.0F, 16.0F);
            uy arrangement = new uy(16.0F, true, new cu(2));
            // invalid is true when i reports searchState changed, or when a lambda or dependencies
            // slot carries the changed marker. For example, onRefresh's slot masked by 0x380
            // equals 256 only when its i check returned true.
            boolean invalid = composer.i(searchState) | (dirty & 0x70) == 32 | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048
                    | (dirty & 0x380) == 256;
            Object content = composer.T();
            // A new LaunchedSync capturing all five inputs is built only when something it
            // captures is flagged or T returned the shared sentinel. Otherwise the object from T
            // is used as the content.
            if (invalid || content == SharedCacheHolder.sharedCache) {
                LaunchedSync lambda = new LaunchedSync(searchState, onBack, dependencies, onSelect, onRefresh, 11);
                composer.o0(lambda);
                content = lambda;
            }
            ComposableHelpersKt.RenderSurface(modifier, null, padding, arrangement, null, null, false, null, (nx2) content, composer, 24966, 490);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposeLambda2(searchState, onBack, onRefresh, onSelect, dependencies, changed, 16);
        }
    }

    // Shows the message center list when it has content, otherwise the titled screen around a message detail or the mall list.
    public static final void renderMessageDetail(SearchState searchState, lx2 onBack, lx2 onRefresh, lx2 onAction, lx2 onLoad, lx2 onCopy, nx2 onSelect, lx2 onClose, lx2 shareLogs, lx2 onEdit,
            lx2 onDismiss, nx2 trackMission, TaskOwner dependencies, Composer composer, int changed, int changed5) {
        composer.g0(-695409399);
        // The flags are split across two ints because ten slots fill changed3 (searchState through
        // onEdit). onDismiss, trackMission and dependencies restart at slot 0 in changedHigh.
        int changed2 = (composer.i(searchState) ? 4 : 2) | changed | (composer.i(onBack) ? 32 : 16);
        // The onRefresh check is skipped when the caller already filled its slot (changed & 0x180
        // is nonzero), and the caller's bits are kept for it.
        int changed3 = ((changed & 0x180) == 0 ? changed2 | (composer.i(onRefresh) ? 256 : 128) : changed2) | (composer.i(onAction) ? 2048 : 1024)
                | (composer.i(onLoad) ? 16384 : 8192) | (composer.i(onCopy) ? 131072 : 65536) | (composer.i(onSelect) ? 1048576 : 524288)
                | (composer.i(onClose) ? 8388608 : 4194304) | (composer.i(shareLogs) ? 67108864 : 33554432)
                | (composer.i(onEdit) ? 536870912 : 268435456);
        int changed4 = (composer.i(onDismiss) ? 4 : 2) | (composer.i(trackMission) ? 32 : 16);
        // Bit 0x1000 of changed5 marks dependencies as defaulted. Its slot is then forced to 0x180
        // instead of being checked with g, and owner is cleared to null once the body runs.
        int dependenciesDefault = changed5 & 0x1000;
        int changedHigh;
        TaskOwner owner;
        if (dependenciesDefault != 0) {
            changedHigh = changed4 | 0x180;
            owner = dependencies;
        } else {
            owner = dependencies;
            changedHigh = changed4 | (composer.g(dependencies) ? 256 : 128);
        }
        cn7 scope;
        // 0x12492493 against 306783378 (0x12492492) applies the all-unchanged test to the ten
        // slots of changed3. 0x93 against 146 does the same for the three slots of changedHigh,
        // and a difference in either runs the body.
        if (composer.W(changed3 & 1, (changed3 & 0x12492493) != 306783378 || (changedHigh & 0x93) != 146)) {
            if (dependenciesDefault != 0) {
                owner = null;
            }
            boolean isMessageDetail = searchState.detail != null;
            // A non-null owner selects both the list path and the message center title. A
            // defaulted or null dependencies falls back to the mall title.
            boolean isCenteredLists = owner != null;
            jr4 listState = kr4.a(0, composer, 3);
            // changed3 >> 18 & 0x70 moves onClose's flags from slot 7 (bits 22 to 24) into slot 1
            // for renderButton.
            ButtonHost.renderButton(changed3 >> 18 & 0x70, 0, onClose, composer, isMessageDetail);
            if (!isMessageDetail) {
                composer.f0(1981482258);
                // Only the list view sets this up. onLoad goes through hhc.c, and the resulting
                // MutableState together with listState is captured by a StateSyncLambda handed to
                // d6c.e. That lambda is rebuilt when g flags either value or T gives the sentinel.
                MutableState latestOnLoad = hhc.c(onLoad, composer);
                boolean invalid = composer.g(listState) | composer.g(latestOnLoad);
                Object effect = composer.T();
                if (invalid || effect == SharedCacheHolder.sharedCache) {
                    effect = new StateSyncLambda(listState, latestOnLoad, null, 1);
                    composer.o0(effect);
                }
                d6c.e((by2) effect, composer, listState);
            } else {
                composer.f0(1979238137);
            }
            composer.q(false);
            // The message center list appears for a loaded, non-detail view with an owner. The
            // only exception is an empty state with no more pages, no error and no notice that is
            // still refreshing. For example, a loaded state with no items, no more pages and
            // refreshing false still shows the list, because !refreshing is true.
            if (!isMessageDetail && owner != null && searchState.loaded
                    && (!searchState.items.isEmpty() || searchState.pager.hasMore() || searchState.error != null || !searchState.refreshing || searchState.notice != null)) {
                composer.f0(1982167730);
                // MessageCenterScreen takes its parameters in a different order, so the flags are
                // moved slot by slot. shifted carries onAction through onSelect from slots 3–6 to
                // slots 4–7. << 6 moves onBack from slot 1 to slot 3, owner keeps slot 2 of
                // changedHigh, and << 24 moves onDismiss to slot 8. listState's slot 1 stays zero.
                int shifted = changed3 << 3;
                MessageInboxKt.MessageCenterScreen(searchState, listState, owner, onBack, onAction, onLoad, onCopy, onSelect, onDismiss, composer,
                        changed3 & 0xe | changedHigh & 0x380 | changed3 << 6 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                        | shifted & 0x1c00000 | changedHigh << 24 & 0xe000000);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new SuspendInvoker(searchState, onBack, onRefresh, onAction, onLoad, onCopy, onSelect, onClose, shareLogs, onEdit, onDismiss, trackMission, owner, changed, changed5, 0);
                }
                // The early return after setting callback variant 0 keeps the titled screen below
                // from also being built.
                return;
            }
            composer.f0(1979238137);
            composer.q(false);
            // A detail wins first and gives the message detail title. Otherwise a non-null owner
            // gives the message center title, and anything else gives the mall messages title.
            String title = isMessageDetail ? "消息详情" : isCenteredLists ? "消息中心" : "商城消息";
            // While a detail is shown, back invokes onClose; in every other case it invokes
            // onBack.
            lx2 back = isMessageDetail ? onClose : onBack;
            // The ComposableContent2 body receives the detail flag and owner choice made here,
            // along with listState and the callbacks.
            GeneratedAnalyticsModelsKt.ShowScreenContent(title, back, searchState.showBack, false, null, null, 0L,
                    szb.d(927059407, new ComposableContent2(isMessageDetail, searchState, shareLogs, onEdit, trackMission, owner, onAction, listState, isCenteredLists, onRefresh, onDismiss, onSelect, onCopy, onLoad), composer),
                    composer, 12582912, 120);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // Here owner is null only if the body ran with dependencies defaulted. When the body was
        // skipped, owner still holds the dependencies argument.
        scope.callback = new SuspendInvoker(searchState, onBack, onRefresh, onAction, onLoad, onCopy, onSelect, onClose, shareLogs, onEdit, onDismiss, trackMission, owner, changed, changed5, 1);
    }

    // Shows an action button for the message's link, chosen by its category and link form.
    public static final void renderMessageRoute(SearchItem searchItem, boolean z, TaskOwner dependencies, nx2 onAction, Composer composer, int changed) {
        composer.g0(329382520);
        // The slots are searchItem 0, z 1 (checked via h), dependencies 2 (via g) and onAction 3.
        // 0x493 versus 1170 applies the same all-unchanged test to these four.
        int dirty = changed | (composer.i(searchItem) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.g(dependencies) ? 256 : 128) | (composer.i(onAction) ? 2048 : 1024);
        cn7 scope;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            String str = searchItem.getLink();
            // A message without a link shows no button. Callback variant 0 is set before the early
            // return so this path also registers it.
            if (str == null) {
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new ScheduledCallback(searchItem, z, dependencies, onAction, changed, 0);
                }
                return;
            }
            boolean isSteward = Intrinsics.areEqual(searchItem.getCategory(), "STEWARD");
            // A STEWARD item is only tried here when dependencies is present. Without dependencies
            // it reaches the order-link branch below. If no report button results, control falls
            // through to the category checks, and since STEWARD matches neither COMMUNITY nor
            // SYSTEM there, nothing is shown.
            if (isSteward && dependencies != null) {
                composer.f0(-1365343781);
                // removePrefix returns the string unchanged when the prefix is absent, so the
                // inequality proves the link began with health.daily/ before reportIdPattern tests
                // the remainder. For example, health.daily/X yields X, and a button appears only
                // if X matches.
                String dateFromRoute = StringsKt.removePrefix(str, "health.daily/");
                if (!dateFromRoute.equals(str) && ReportScreenKt.reportIdPattern.e(dateFromRoute)) {
                    composer.f0(-1365192129);
                    Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The click lambda is rebuilt when g flags the extracted value, or when the
                    // dependencies slot (masked by 0x380) equals 256.
                    boolean invalid = composer.g(dateFromRoute) | (dirty & 0x380) == 256;
                    Object onClick = composer.T();
                    if (invalid || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new DeferredCallTask(dependencies, dateFromRoute, 0);
                        composer.o0(onClick);
                    }
                    // dirty & 0x70 forwards z's flags. The early return that follows, with
                    // callback variant 1, keeps the later branches from adding a second button.
                    AnnouncementRouter.ShowPrimaryTag(dirty & 0x70 | 0x186, (lx2) onClick, composer, modifier, "查看这一天的日报", z);
                    composer.q(false);
                    composer.q(false);
                    scope = composer.v();
                    if (scope != null) {
                        scope.callback = new ScheduledCallback(searchItem, z, dependencies, onAction, changed, 1);
                    }
                    return;
                }
                composer.f0(-1375644182);
                composer.q(false);
            } else {
                composer.f0(-1375644182);
            }
            composer.q(false);
            // The else branch handles ORDER items and also every item when dependencies is null,
            // so without dependencies only a link that parseOrderLink accepts can produce a
            // button.
            if (dependencies != null && !Intrinsics.areEqual(searchItem.getCategory(), "ORDER")) {
                if (Intrinsics.areEqual(searchItem.getCategory(), "COMMUNITY")) {
                    composer.f0(-1364734352);
                    tp7 linkPattern = CommunityLinks.linkPattern;
                    // Both prefixes are extracted up front, but a post id wins: the author button
                    // appears only when no post id was found.
                    String str3 = RouteLinks.extractAfter(str, "community/post/");
                    String str4 = RouteLinks.extractAfter(str, "community/author/");
                    if (str3 != null) {
                        composer.f0(-1290945102);
                        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                        boolean invalid = (dirty & 0x380) == 256 | composer.g(str3);
                        Object onClick = composer.T();
                        if (invalid || onClick == SharedCacheHolder.sharedCache) {
                            onClick = new DeferredCallTask(dependencies, str3, 1);
                            composer.o0(onClick);
                        }
                        AnnouncementRouter.ShowPrimaryTag(dirty & 0x70 | 0x186, (lx2) onClick, composer, modifier, "查看动态", z);
                        composer.q(false);
                    } else {
                        if (str4 != null) {
                            composer.f0(-1290941128);
                            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                            boolean invalid = composer.g(str4) | (dirty & 0x380) == 256;
                            Object onClick = composer.T();
                            if (invalid || onClick == SharedCacheHolder.sharedCache) {
                                onClick = new DeferredCallTask(dependencies, str4, 2);
                                composer.o0(onClick);
                            }
                            AnnouncementRouter.ShowPrimaryTag(dirty & 0x70 | 0x186, (lx2) onClick, composer, modifier, "查看作者主页", z);
                        } else {
                            composer.f0(-1375644182);
                        }
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    if (Intrinsics.areEqual(searchItem.getCategory(), "SYSTEM")) {
                        composer.f0(-1364325276);
                        // A feedback match takes precedence over the profile pattern, and the
                        // object from d is captured by the click lambda.
                        gn5 feedbackId = FEEDBACK_PATTERN.d(str);
                        if (feedbackId != null) {
                            composer.f0(-1290933824);
                            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                            boolean invalid = composer.i(feedbackId) | (dirty & 0x380) == 256;
                            Object onClick = composer.T();
                            if (invalid || onClick == SharedCacheHolder.sharedCache) {
                                onClick = new MultiActionRunnable(20, dependencies, feedbackId);
                                composer.o0(onClick);
                            }
                            AnnouncementRouter.ShowPrimaryTag(dirty & 0x70 | 0x186, (lx2) onClick, composer, modifier, "查看反馈", z);
                            composer.q(false);
                        } else {
                            if (PROFILE_PATTERN.e(str)) {
                                composer.f0(-1290928955);
                                Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                                // The profile button passes dependencies.profileAction directly,
                                // so no cached lambda is built and the captured id plays no part.
                                AnnouncementRouter.ShowPrimaryTag(dirty & 0x70 | 0x186, dependencies.profileAction, composer, modifier, "查看个人资料", z);
                            } else {
                                composer.f0(-1375644182);
                            }
                            composer.q(false);
                        }
                    } else {
                        composer.f0(-1375644182);
                    }
                    composer.q(false);
                }
            } else {
                composer.f0(-1364989451);
                // When parseOrderLink returns null, the method ends with callback variant 2 and
                // shows no button.
                PendingInput pendingInput = Channels.parseOrderLink(str);
                if (pendingInput == null) {
                    composer.q(false);
                    scope = composer.v();
                    if (scope != null) {
                        scope.callback = new ScheduledCallback(searchItem, z, dependencies, onAction, changed, 2);
                    }
                    return;
                }
                // An OrderMessage gets the order label, and any other parsed PendingInput gets the
                // after-sales label.
                String str2 = pendingInput instanceof OrderMessage ? "查看订单" : "查看售后";
                Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                // This lambda calls onAction rather than dependencies. Its cache therefore depends
                // on onAction's slot (0x1c00 equal to 2048) instead of the dependencies slot.
                boolean invalid = composer.i(pendingInput) | (dirty & 0x1c00) == 2048;
                Object onClick = composer.T();
                if (invalid || onClick == SharedCacheHolder.sharedCache) {
                    onClick = new MultiActionRunnable(19, onAction, pendingInput);
                    composer.o0(onClick);
                }
                AnnouncementRouter.ShowPrimaryTag(dirty & 0x70 | 0x180, (lx2) onClick, composer, modifier, str2, z);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // Variant 3 covers every path that reaches the end, including a skipped body and branches
        // that showed no button.
        scope.callback = new ScheduledCallback(searchItem, z, dependencies, onAction, changed, 3);
    }

    // Formats an ISO-8601 instant in the system zone; null when absent or unparsable.
    public static final String formatMessageTime(String value) {
        String result = null;
        Object formatted = null;
        if (value != null) {
            Object outcome;
            // Any Throwable from building the formatter, looking up the zone, parsing or
            // formatting is caught and turned into a FailureResult rather than thrown.
            try {
                // The output has year, month and day marked with Chinese unit characters, with
                // month and day unpadded. It is followed by 24-hour hours and minutes in the
                // device's default zone.
                outcome = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm").withZone(ZoneId.systemDefault())
                        .format(Instant.parse(value));
            } catch (Throwable th) {
                outcome = new FailureResult(th);
            }
            // Only a non-failure outcome is kept, so unparsable input yields null just as null
            // input does.
            if (!(outcome instanceof FailureResult)) {
                formatted = outcome;
            }
            result = (String) formatted;
        }
        return result;
    }
}
