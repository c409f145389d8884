/*
 * Builds the saved-message screens from a WatchDataUiState and converts JournalEntry records to
 * and from JSON. drawMessageList and drawDetailPage are the entry points: each draws
 * drawStatusIcon first, then either drawListState when there is nothing to show, or
 * drawUpdateState followed by the message content, passing down slices of its own dirty bits.
 * toJson and parseMessageRecord share one version-1 key set, and parsing checks the stored SHA-256
 * against the decoded body. invokeDefaultMethod and rethrow are reflection helpers that let any
 * failure surface unwrapped.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Screen pieces for the saved-message views, plus the JSON form of a JournalEntry. Each draw
 * method folds its arguments into 3-bit groups of dirty (bits 1-3 for the first argument, 4-6 for
 * the second, 7-9 for the third, and so on). It draws inside the branch guarded by composer.W.
 * Last, it stores a lambda built from the same arguments and the caller's original flags in the
 * cn7 from composer.v(), when one is returned.
 */
public abstract class MessagePanels {
    /**
     * Both lambdas are final and are created once in the static initializer, from
     * ScreenActionLambda variants 22 and 23.
     */
    public static final ComposableLambda10 headerStyle;
    public static final ComposableLambda10 bodyStyle;

    /**
     * Picks the header image. It stays watch_messages_header_v5 whenever hasDevices is true; only
     * with no devices does loadState switch it to the empty or error image, and any other load
     * state keeps the header image.
     */
    public static final void drawStatusIcon(WatchDataUiState state, boolean hasDevices, Composer composer, int flags) {
        int dirty;
        composer.g0(1538034179);
        // (flags & 6) == 0 means the caller left the state group empty, so it is filled from
        // composer.i(state): 4 for true, 2 for false. A group the caller already set is kept. The
        // hasDevices group (mask 48) is filled the same way with 32 or 16.
        if ((flags & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.h(hasDevices) ? 32 : 16;
        }
        // The second argument to composer.W is false only when dirty & 19 equals 18, that is state
        // group 2, hasDevices group 16 and bit 0 clear. For example dirty 18 gives false, while 4
        // | 16 = 20 gives 20 & 19 = 16 and so true.
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            int drawable = R.drawable.watch_messages_header_v5;
            if (!hasDevices) {
                if (state.loadState == LoadState.NO_RECORD) {
                    drawable = R.drawable.watch_messages_empty_v5;
                } else if (state.loadState == LoadState.ERROR) {
                    drawable = R.drawable.watch_messages_error_v5;
                }
            }
            // The chosen image is drawn with the size argument 48, inside a full-width modifier
            // padded by 2.5.
            StepGoalUi.ProgressIcon(
                    drawable,
                    48,
                    composer,
                    ResponseParser.padding(
                            AnimationSpecs2.fillFraction(
                                    Modifier.Companion,
                                    1.0f
                            ),
                            2.5f
                    )
            );
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ComposableLambda7(state, hasDevices, flags, 4);
        }
    }

    /**
     * Unlike the other draw methods, this one always recomputes the updater group from
     * composer.i(updater) and ORs it onto flags, even when the caller already set it. The skip
     * test then looks only at bits 0 and 1 (dirty & 3 != 2).
     */
    public static final void drawMessageSection(CoroutineUpdater updater, Composer composer, int flags) {
        int dirty;
        composer.g0(257821253);

        dirty = (composer.i(updater) ? 4 : 2) | flags;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // The section content, SectionContentLambda variant 0 over updater, goes into a
            // surface given two uy values, built from 12 and 8, each with cu(2).
            Surface2.surface(
                    null,
                    new uy(
                            12.0f,
                            true,
                            new cu(2)
                    ),
                    new uy(
                            8.0f,
                            true,
                            new cu(2)
                    ),
                    null,
                    0,
                    0,
                    ComposeSupport2.rememberLambda(
                            779324522,
                            new SectionContentLambda(
                                    updater,
                                    0
                            ),
                            composer
                    ),
                    composer,
                    1573296,
                    57
            );
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new SectionRecomposeLambda(updater, flags);
        }
    }

    /**
     * Draws the placeholder for a list with nothing to show, chosen by the ordinal of
     * state.loadState. Ordinal 1 shows the reading label. Ordinals 3 and 4 show an icon badge
     * whose content is ScreenContentLambda9 variant 24 or 25 over onLoad. Every other ordinal goes
     * to HealthReportUiKt.showLoadState with the error message and the empty-list text.
     */
    public static final void drawListState(WatchDataUiState state, boolean loadedAny, lx2 onLoad, Composer composer, int flags) {
        int dirty;
        composer.g0(-1941723793);
        if ((flags & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.h(loadedAny) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.i(onLoad) ? 256 : 128;
        }
        // dirty & 147 keeps bit 0 plus the low bits of all three groups. The draw can be skipped
        // only when this equals 146 = 2 + 16 + 128, where each group holds its low code and bit 0
        // is clear.
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            int runtimeMode = state.loadState.ordinal();
            if (runtimeMode != 1) {
                if (runtimeMode != 3) {
                    if (runtimeMode != 4) {
                        composer.f0(-1980734851);
                        LoadState loadState = state.loadState;
                        String errorMessage = state.errorMessage;
                        // Shifting dirty left by 3 moves loadedAny's group from mask 112 to 896
                        // and onLoad's group from 896 to 7168. These are the third and fourth
                        // slots of showLoadState, where those two values are passed. 24576 sets
                        // both bits of the fifth slot, which holds the literal text.
                        int scopedFlags = dirty << 3;
                        HealthReportUiKt.showLoadState(
                                loadState,
                                errorMessage,
                                loadedAny,
                                onLoad,
                                "还没有保存的消息",
                                false,
                                false,
                                composer,
                                (scopedFlags & 896) | 24576 | (scopedFlags & 7168),
                                96
                        );
                        composer.q(false);
                    } else {
                        composer.f0(-1980742293);
                        DeviceDetailScreen.showIconBadge(
                                0L,
                                24,
                                ComposeSupport2.rememberLambda(
                                        -1942683182,
                                        new ScreenContentLambda9(
                                                onLoad,
                                                25
                                        ),
                                        composer
                                ),
                                composer,
                                432,
                                1
                        );
                        composer.q(false);
                    }
                } else {
                    composer.f0(-1980750765);
                    DeviceDetailScreen.showIconBadge(
                            0L,
                            24,
                            ComposeSupport2.rememberLambda(
                                    -39223087,
                                    new ScreenContentLambda9(
                                            onLoad,
                                            24
                                    ),
                                    composer
                            ),
                            composer,
                            432,
                            1
                    );
                    composer.q(false);
                }
            } else {
                composer.f0(-1980753266);
                // The label receives loadedAny's own group (dirty & 112), together with 6 in the
                // first group for the constant text.
                StepGoalUi.StepCountLabel(
                        (dirty & 112) | 6,
                        composer,
                        "正在读取消息",
                        loadedAny
                );
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Variant 4 of DetailPageLambda; drawUpdateState uses variants 5 and 6 with the same
            // arguments.
            scopeUpdate.callback = new DetailPageLambda(state, loadedAny, onLoad, flags, 4);
        }
    }

    /**
     * Draws the update strip above loaded messages, and nothing when state.showUpdateStatus is
     * false. In LOADING it shows the updating label; otherwise it shows a fixed hint and a reload
     * button wired to onLoad. Both drawing paths end with a node padded by 12.
     */
    public static final void drawUpdateState(WatchDataUiState state, boolean loadedAny, lx2 onLoad, Composer composer, int flags) {
        int dirty;
        composer.g0(-1946455443);
        if ((flags & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.h(loadedAny) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.i(onLoad) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            // This early exit stores its own callback (variant 5) and returns from inside the
            // composer.W branch, so the composer.v() call at the end of the method is not reached
            // on this path.
            if (!state.showUpdateStatus) {
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new DetailPageLambda(state, loadedAny, onLoad, flags, 5);
                }
                return;
            }

            if (state.loadState == LoadState.LOADING) {
                composer.f0(2062066092);
                StepGoalUi.StepCountLabel(
                        (dirty & 112) | 6,
                        composer,
                        "正在更新消息",
                        loadedAny
                );
                composer.q(false);
            } else {
                composer.f0(-500417868);
                DeviceDetailScreen.HintText(
                        "更新未完成，下面是上次读取的内容。",
                        null,
                        false,
                        composer,
                        6,
                        6
                );
                // (dirty << 3) & 7168 moves onLoad's group from 896 to 7168, the fourth slot of
                // InfoDialog, where onLoad is passed; 6 fills the first slot for the constant
                // label.
                StepGoalUi.InfoDialog(
                        "重新加载",
                        false,
                        0L,
                        onLoad,
                        composer,
                        ((dirty << 3) & 7168) | 6,
                        6
                );
                composer.q(false);
            }
            ComposableHelpersKt.updateNode(
                    composer,
                    AnimationSpecs2.padding(
                            Modifier.Companion,
                            12.0f
                    )
            );
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new DetailPageLambda(state, loadedAny, onLoad, flags, 6);
        }
    }

    /**
     * Draws the saved-message list screen. With no cards it draws only the status icon and
     * drawListState. Otherwise it draws drawUpdateState, then one of two layouts. With
     * state.showAll it draws every card that has an updater, plus paging controls and a
     * back-to-overview button. Without it, only the first card and an expand toggle. A refresh
     * button follows when the state is AVAILABLE and no older batch is loading.
     */
    public static final void drawMessageList(
            WatchDataUiState state,
            boolean expanded,
            lx2 onLoad,
            lx2 onLoadMore,
            nx2 onExpandToggle,
            BinaryOperation onClick,
            Composer composer,
            int flags
    ) {
        int dirty;
        LoadState loadState = state.loadState;
        boolean loadingOlder = state.loadingOlder;
        List visibleDevices = state.cards;
        // A null callback fails here with NullPointerException before composer.g0 is reached; a
        // null state already fails on the reads just above.
        onLoad.getClass();
        onLoadMore.getClass();
        onExpandToggle.getClass();
        onClick.getClass();
        composer.g0(151372284);
        if ((flags & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.h(expanded) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.i(onLoad) ? 256 : 128;
        }
        // Groups four to six (masks 3072, 24576 and 196608) hold onLoadMore, onExpandToggle and
        // onClick. Each is filled from composer.i only when the caller left it zero.
        if ((flags & 3072) == 0) {
            dirty |= composer.i(onLoadMore) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.i(onExpandToggle) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and the low bits of all six groups. The body can be skipped only at
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536.
        if (composer.W(dirty & 1, (dirty & 74899) != 74898)) {
            // dirty & 14 hands over only the state group, so drawStatusIcon fills its hasDevices
            // group itself from !visibleDevices.isEmpty().
            drawStatusIcon(
                    state,
                    !visibleDevices.isEmpty(),
                    composer,
                    dirty & 14
            );
            ComposableHelpersKt.updateNode(
                    composer,
                    AnimationSpecs2.padding(
                            Modifier.Companion,
                            12.0f
                    )
            );
            // With no cards, drawListState gets dirty & 1022 (groups one to three). These line up
            // because its first three parameters are the same state, expanded and onLoad. The
            // method then returns after storing variant 0 of ListRecomposeLambda.
            if (visibleDevices.isEmpty()) {
                composer.f0(-183630497);
                drawListState(state, expanded, onLoad, composer, dirty & 1022);
                composer.q(false);
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new ListRecomposeLambda(state, expanded, onLoad, onLoadMore, onExpandToggle, onClick, flags, 0);
                }
                return;
            }

            composer.f0(-184551290);
            composer.q(false);
            // Keeps expanded's group (mask 112) for the loading label and the expand toggle below,
            // which both receive expanded.
            int scopedFlags = dirty & 112;
            drawUpdateState(state, expanded, onLoad, composer, dirty & 1022);
            if (state.showAll) {
                composer.f0(-183443164);
                DeviceDetailScreen.TitleText(
                        "按保存顺序，从新到旧",
                        ModifierHelpers.paddingEach(
                                Modifier.Companion,
                                0.0f,
                                0.0f,
                                0.0f,
                                12.0f,
                                7
                        ),
                        composer,
                        54,
                        0
                );

                LayoutPolicy placeable;
                int compositeKeyHash;
                ComposeScopeState ureAnimContext;
                Modifier remember;
                // The cards go into a column built from a uy of 12 and VERTICAL_TOP. The layout
                // policy, scope state, composite key hash and modifier are set on the node through
                // ComposeNodeSetter before any card is drawn.
                placeable = Layout2.column(
                        new uy(
                                12.0f,
                                true,
                                new cu(2)
                        ),
                        Alignments.VERTICAL_TOP,
                        composer,
                        6
                );
                compositeKeyHash = Long.hashCode(composer.T);
                ureAnimContext = composer.m();
                remember = ComposeRememberHelper.rememberModifier(
                        composer,
                        Modifier.Companion
                );
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(ComposeCompositionKey.NODE_CREATOR);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, placeable);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, ureAnimContext);
                ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(compositeKeyHash));
                ComposeNodeSetter.finish(composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, remember);
                composer.f0(-800794078);
                // Only cards with a non-null updater are drawn, so a card without one is left out
                // of the list.
                ArrayList records = new ArrayList();
                for (Object element : visibleDevices) {
                    if (((ReportCard) element).updater != null) {
                        records.add(element);
                    }
                }
                for (Object device : records) {
                    ReportCard selectedDevice = (ReportCard) device;
                    composer.d0(74100508, selectedDevice.header.key);
                    CoroutineUpdater updater = selectedDevice.updater;
                    if (updater == null) {
                        Preconditions2.fail("Required value was null.");
                        return;
                    }

                    Modifier adjust = AnimationSpecs2.sizeRange(AnimationSpecs2.fillFraction(
                            Modifier.Companion,
                            1.0f
                    ), 80.0f, 0.0f, 2);
                    long accent = Color2.White;
                    RoundedCornerShape shape = CornerShapes.cornerRadius(24.0f);
                    // The non-short-circuit | makes composer.i(selectedDevice) run on every pass.
                    // The handler is rebuilt when onClick's group (mask 458752) equals 131072,
                    // when that call returns true, or when the remembered slot holds
                    // SharedCacheHolder.sharedCache. The new ModeDispatcher (variant 3) is then
                    // stored with composer.o0.
                    boolean consumed = (dirty & 458752) == 131072 | composer.i(selectedDevice);
                    Object rememberedValue = composer.T();
                    Object lambda = SharedCacheHolder.sharedCache;
                    if (consumed || rememberedValue == lambda) {
                        rememberedValue = new ModeDispatcher(onClick, selectedDevice, 3);
                        composer.o0(rememberedValue);
                    }
                    // Each card is a white, full-width surface with corner radius 24 and size
                    // range 80. Its action is the remembered handler and its content is
                    // SectionRecomposeLambda over the card's updater.
                    SurfaceFactory.surface(
                            (lx2) rememberedValue,
                            adjust,
                            false,
                            shape,
                            accent,
                            0L,
                            1.0f,
                            null,
                            null,
                            ComposeSupport2.rememberLambda(
                                    1589658106,
                                    new SectionRecomposeLambda(updater),
                                    composer
                            ),
                            composer,
                            12607536,
                            868
                    );
                    composer.q(false);
                }
                composer.q(false);
                composer.q(true);

                // The batch hint appears only when hasMoreBatches is set. Its button also needs
                // loadingOlder false and loadState AVAILABLE or ERROR, so in any other state only
                // the hint shows.
                if (state.hasMoreBatches) {
                    composer.f0(-182572560);
                    DeviceDetailScreen.HintText(
                            "本次已显示较多消息，可继续查看下一批。",
                            ModifierHelpers.paddingEach(
                                    Modifier.Companion,
                                    0.0f,
                                    12.0f,
                                    0.0f,
                                    0.0f,
                                    13
                            ),
                            false,
                            composer,
                            54,
                            4
                    );
                    if (loadingOlder) {
                        composer.f0(-184551290);
                        composer.q(false);
                    } else {
                        LoadState[] remaining = new LoadState[2];
                        remaining[0] = LoadState.AVAILABLE;
                        remaining[1] = LoadState.ERROR;
                        if (iz.N(remaining).contains(loadState)) {
                            StringUtil.spacer(composer, -182385475, Modifier.Companion, 12.0f, composer);
                            // dirty & 7168 passes onLoadMore's group in the fourth slot, where
                            // onLoadMore is also the fourth argument.
                            DeviceDetailScreen.ActionButton(
                                    "继续查看更早消息",
                                    false,
                                    false,
                                    onLoadMore,
                                    composer,
                                    (dirty & 7168) | 6,
                                    6
                            );
                            composer.q(false);
                        } else {
                            composer.f0(-184551290);
                            composer.q(false);
                        }
                    }
                } else {
                    composer.f0(-184551290);
                }
                composer.q(false);

                // While an older batch loads, the label takes the place of the load-more button.
                // Otherwise the button needs state.canLoadMore() and a state other than ERROR,
                // unlike the batch button above, which also allows ERROR.
                if (loadingOlder) {
                    StringUtil.spacer(
                            composer,
                            -182240767,
                            Modifier.Companion,
                            12.0f,
                            composer
                    );
                    StepGoalUi.StepCountLabel(
                            scopedFlags | 6,
                            composer,
                            "正在读取较早消息",
                            expanded
                    );
                    composer.q(false);
                } else {
                    if (state.canLoadMore() && loadState != LoadState.ERROR) {
                        StringUtil.spacer(
                                composer,
                                -182091223,
                                Modifier.Companion,
                                16.0f,
                                composer
                        );
                        DeviceDetailScreen.ActionButton(
                                "加载更多",
                                false,
                                false,
                                onLoadMore,
                                composer,
                                (dirty & 7168) | 6,
                                6
                        );
                    } else {
                        composer.f0(-184551290);
                    }
                    composer.q(false);
                }

                // The back-to-overview handler, NavigateBackLambda variant 14 over onExpandToggle,
                // is rebuilt only when onExpandToggle's group (mask 57344) equals 16384 or nothing
                // has been remembered yet.
                int copiedSnapshot = dirty & 57344;
                Object cachedValue = SharedCacheHolder.sharedCache;
                boolean openCancelOrder = copiedSnapshot == 16384;
                Object closeOrderRequest = composer.T();
                if (openCancelOrder || closeOrderRequest == cachedValue) {
                    closeOrderRequest = new NavigateBackLambda(14, onExpandToggle);
                    composer.o0(closeOrderRequest);
                }
                StepGoalUi.InfoDialog(
                        "返回概览",
                        false,
                        0L,
                        (lx2) closeOrderRequest,
                        composer,
                        6,
                        6
                );

                composer.q(false);
            } else {
                composer.f0(-181902433);
                // Without showAll, only the first card is shown. CollectionsKt.first cannot find
                // an empty list here because that case returned earlier. A null updater draws
                // nothing for the card but still draws the toggle below.
                ReportCard device = (ReportCard) CollectionsKt.first(visibleDevices);
                CoroutineUpdater updater = device.updater;
                if (updater == null) {
                    composer.f0(-181850850);
                    composer.q(false);
                } else {
                    composer.f0(-181850849);
                    DeviceDetailScreen.showIconBadge(
                            0L,
                            22,
                            ComposeSupport2.rememberLambda(
                                    -690726904,
                                    new ComposeHealthContentLambda(
                                            updater,
                                            onClick,
                                            device,
                                            onExpandToggle,
                                            23
                                    ),
                                    composer
                            ),
                            composer,
                            432,
                            1
                    );
                    composer.q(false);
                }
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(Modifier.Companion, 12.0f));
                // scopedFlags | 3078 passes expanded's group with 6 for the text and 3072 for the
                // fourth slot, which holds RecordUtils2.defaultCache.
                StepGoalUi.ToggleButton("这些消息是什么", expanded, false, RecordUtils2.defaultCache, composer, scopedFlags | 3078, 4);
                composer.q(false);
            }

            // The refresh button uses the same shift as drawUpdateState, moving onLoad's group
            // from 896 to 7168. It is hidden while older messages load, and in every state other
            // than AVAILABLE.
            if (loadState == LoadState.AVAILABLE && !loadingOlder) {
                composer.f0(-560028374);
                StepGoalUi.InfoDialog(
                        "刷新消息",
                        false,
                        0L,
                        onLoad,
                        composer,
                        ((dirty << 3) & 7168) | 6,
                        6
                );
            } else {
                composer.f0(-184551290);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ListRecomposeLambda(state, expanded, onLoad, onLoadMore, onExpandToggle, onClick, flags, 1);
        }
    }

    /**
     * Draws one message's detail page, using the updater of state.detail.card. Without an updater
     * it draws nothing more when state.pendingDetail is set, or drawListState when it is not, and
     * returns early with ComposeBlockWrapper variant 0. With an updater it draws drawUpdateState,
     * a badge, and a toggle whose content is SectionContentLambda variant 1.
     */
    public static final void drawDetailPage(WatchDataUiState state, boolean expanded, lx2 onLoad, lx2 onAction, Composer composer, int flags) {
        // A null state or callback fails here with NullPointerException before composer.g0 is
        // reached.
        state.getClass();
        onLoad.getClass();
        onAction.getClass();
        composer.g0(683649406);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.h(expanded) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.i(onLoad) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.i(onAction) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bits of the four groups; only 1170 = 2 + 16 + 128 + 1024 lets
        // the body be skipped.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            DeviceHeader deviceHeader = state.detail;
            CoroutineUpdater healthUi;
            if (deviceHeader != null) {
                healthUi = deviceHeader.card.updater;
            } else {
                healthUi = null;
            }
            // A detail with an updater counts as having devices, so the header image is used;
            // otherwise loadState picks the empty or error image.
            drawStatusIcon(state, healthUi != null, composer, dirty & 14);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(Modifier.Companion, 12.0f));

            if (healthUi == null) {
                composer.f0(-135179214);
                if (state.pendingDetail != null) {
                    composer.f0(-139052540);
                } else {
                    composer.f0(-142906330);
                    drawListState(state, expanded, onLoad, composer, dirty & 1022);
                }
                composer.q(false);
                composer.q(false);
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new ComposeBlockWrapper(state, expanded, onLoad, onAction, flags, 0);
                }
                return;
            } else {
                composer.f0(-139052540);
                composer.q(false);
                drawUpdateState(state, expanded, onLoad, composer, dirty & 1022);

                // The badge content, ComposableContentLambda2 variant 10, carries the updater, the
                // whole state and onAction, with the same 432 and 1 flags as the list screen's
                // badges.
                DeviceDetailScreen.showIconBadge(
                        0L,
                        22,
                        ComposeSupport2.rememberLambda(
                                -1066098591,
                                new ComposableContentLambda2(
                                        healthUi,
                                        state,
                                        onAction,
                                        10
                                ),
                                composer
                        ),
                        composer,
                        432,
                        1
                );

                composer.f0(-139052540);
                composer.q(false);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(Modifier.Companion, 12.0f));

                // The toggle gets expanded's group (dirty & 112) with 3078: 6 for the text and
                // 3072 for the fourth slot, which holds the content lambda.
                StepGoalUi.ToggleButton(
                        "时间与来源",
                        expanded,
                        false,
                        ComposeSupport2.rememberLambda(483186998, new SectionContentLambda(healthUi, 1), composer),
                        composer,
                        (dirty & 112) | 3078,
                        4
                );
            }
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ComposeBlockWrapper(state, expanded, onLoad, onAction, flags, 1);
        }
    }

    /**
     * Rebuilds a JournalEntry from the JSON written by toJson. It requires version 1 and checks
     * the body against bodySha256 before reading anything else. It then needs operationId, kind,
     * method, path, headers, state, sends, createdAtMs and updatedAtMs; other fields fall back to
     * null, and bodyExpired to false.
     */
    public static JournalEntry parseMessageRecord(String json) {
        try {
            JsonRecord jsonObject = JsonUtils2.parseJsonString(json).asJsonObject();

            if (jsonObject.w("version").asInt() != 1) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }

            String body = MessagePanels.optionalString(jsonObject, "body");
            String bodySha256 = MessagePanels.optionalString(jsonObject, "bodySha256");
            if (bodySha256 == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }

            // The hash check runs only when a body is present, so an entry with no body keeps its
            // stored bodySha256 unchecked.
            if (body != null) {
                byte[] bytes = Base64.getDecoder().decode(body);
                bytes.getClass();
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                digest.getClass();

                // Hex-encode the digest of the decoded body and compare it with the stored hash.
                StringBuilder sb = TextUtils3.newBuilder("");
                int length = digest.length;
                int count = 0;
                byte value;
                // Each digest byte goes through the %02x pattern. Formatter prints a negative byte
                // as unsigned, so -1 becomes "ff" and 10 becomes "0a", and the 32-byte SHA-256
                // digest yields 64 lowercase hex characters.
                for (int index = 0; index < length; index = StringFormats.appendFormatted(new Object[]{value}, 1, "%02x", sb, index, 1)) {
                    value = digest[index];
                    count++;
                    if (count > 1) {
                        ((Appendable) sb).append((CharSequence) "");
                    }
                }
                ((Appendable) sb).append((CharSequence) "");

                // The comparison is exact and case-sensitive, so a stored hash written in
                // uppercase hex does not match.
                if (!sb.toString().equals(bodySha256)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }

            String operationId = MessagePanels.optionalString(jsonObject, "operationId");
            if (operationId == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }

            String kindName = MessagePanels.optionalString(jsonObject, "kind");
            if (kindName == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }

            // valueOf throws IllegalArgumentException for a name that is not a ConsentOperation
            // constant; the catch below rethrows it unchanged, and the same applies to
            // JournalState further down.
            ConsentOperation kind = ConsentOperation.valueOf(kindName);
            String httpMethod = MessagePanels.optionalString(jsonObject, "method");
            if (httpMethod == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }

            String path = MessagePanels.optionalString(jsonObject, "path");
            if (path == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }

            // headers must be present, since getClass fails on a null result. Each element must be
            // an array whose items 0 and 1 become one pair, added in array order.
            JsonArrayNode headersJson = jsonObject.x("headers");
            headersJson.getClass();
            ArrayList headers = new ArrayList(MembershipOrderUiKt.sizeHint(headersJson));
            for (Object headerJson : headersJson.a) {
                JsonArrayNode headerArray = ((JsonElement2) headerJson).asJsonArray();
                StringUtil.addHeader(headerArray.v(0).asString(), headerArray.v(1).asString(), headers);
            }

            String localRecordId = MessagePanels.optionalString(jsonObject, "localRecordId");
            String remoteInstanceId = MessagePanels.optionalString(jsonObject, "sourceInstanceId");
            String remoteRecordId = MessagePanels.optionalString(jsonObject, "sourceRecordId");
            // The numeric optional fields become null when their key is absent; expectedScopeEpoch
            // is read as a long and the two revisions as ints.
            JsonElement2 sourceRevisionElement = jsonObject.w("sourceRevision");
            Integer sourceRevision = sourceRevisionElement != null ? Integer.valueOf(sourceRevisionElement.asInt()) : null;
            JsonElement2 expectedScopeEpochElement = jsonObject.w("expectedScopeEpoch");
            Long expectedScopeEpoch = expectedScopeEpochElement != null ? Long.valueOf(expectedScopeEpochElement.asLong()) : null;
            JsonElement2 saveConsentRevisionElement = jsonObject.w("saveConsentRevision");
            Integer saveConsentRevision = saveConsentRevisionElement != null ? Integer.valueOf(saveConsentRevisionElement.asInt()) : null;
            String recordZoneId = MessagePanels.optionalString(jsonObject, "zoneId");
            String stateName = MessagePanels.optionalString(jsonObject, "state");
            if (stateName == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }

            JournalState journalState = JournalState.valueOf(stateName);
            // sends, createdAtMs and updatedAtMs are read without the null check used for the
            // optional fields above, so each must be present for parsing to succeed.
            int sendCount = jsonObject.w("sends").asInt();
            long createdAt = jsonObject.w("createdAtMs").asLong();
            long updatedAt = jsonObject.w("updatedAtMs").asLong();
            String lastFailReason = MessagePanels.optionalString(jsonObject, "lastReason");
            String consentResponseRecordId = MessagePanels.optionalString(jsonObject, "serverRecordId");
            JsonElement2 bodyExpiredElement = jsonObject.w("bodyExpired");
            // A missing bodyExpired means false, matching toJson, which writes the key only when
            // it is true.
            boolean pruned = bodyExpiredElement != null ? bodyExpiredElement.asBoolean() : false;

            return new JournalEntry(
                    operationId,
                    kind,
                    httpMethod,
                    path,
                    headers,
                    body,
                    bodySha256,
                    localRecordId,
                    remoteInstanceId,
                    remoteRecordId,
                    sourceRevision,
                    expectedScopeEpoch,
                    saveConsentRevision,
                    recordZoneId,
                    journalState,
                    sendCount,
                    createdAt,
                    updatedAt,
                    lastFailReason,
                    consentResponseRecordId,
                    pruned
            );
        } catch (Throwable ex) {
            // Every Throwable, including checked ones from MessageDigest, leaves through rethrow
            // unchanged rather than wrapped.
            throw rethrow(ex);
        }
    }

    static {
        // Both styles are built once, when the class loads, each with its own key and
        // ScreenActionLambda variant.
        ScreenActionLambda lambda1 = new ScreenActionLambda(22);
        headerStyle = new ComposableLambda10(1437264228, false, lambda1);
        ScreenActionLambda lambda2 = new ScreenActionLambda(23);
        bodyStyle = new ComposableLambda10(1279342939, false, lambda2);
    }

    /**
     * Returns null both for a missing key and for an explicit JSON null, so callers cannot tell
     * the two apart; any other element is read with asString.
     */
    public static final String optionalString(JsonRecord object, String key) {
        JsonElement2 jsonElement = object.w(key);
        if (jsonElement == null) {
            return null;
        } else {
            if (jsonElement instanceof JsonNull2) {
                jsonElement = null;
            }
            if (jsonElement == null) {
                return null;
            } else {
                return jsonElement.asString();
            }
        }
    }

    /**
     * Writes the version-1 layout that parseMessageRecord reads back. bodySha256 is copied from
     * the entry, not computed, so when a body is present the parse succeeds only if that stored
     * hash matches bodyBase64.
     */
    public static String toJson(JournalEntry entry) {
        JsonRecord jsonObject = new JsonRecord();
        jsonObject.t("version", 1);
        jsonObject.u("operationId", entry.operationId);
        jsonObject.u("kind", entry.kind.name());
        jsonObject.u("method", entry.method);
        jsonObject.u("path", entry.path);
        // Headers become an array of two-element arrays [first, second] in list order, which
        // parseMessageRecord turns back into pairs through StringUtil.addHeader.
        JsonArrayNode jsonArray = new JsonArrayNode();
        Iterator iterator = entry.headers.iterator();

        while (iterator.hasNext()) {
            Pair2 pair = (Pair2) iterator.next();
            String first = (String) pair.first;
            String second = (String) pair.second;
            JsonArrayNode jsonArray2 = new JsonArrayNode();

            jsonArray2.t(first);
            jsonArray2.t(second);
            jsonArray.r(jsonArray2);
        }
        jsonObject.r(jsonArray, "headers");

        // Null optional fields are left out instead of being written, and parseMessageRecord reads
        // a missing key back as null.
        String bodyBase64 = entry.bodyBase64;
        if (bodyBase64 != null) {
            jsonObject.u("body", bodyBase64);
        }
        jsonObject.u("bodySha256", entry.bodySha256);

        String localRecordId = entry.localRecordId;
        if (localRecordId != null) {
            jsonObject.u("localRecordId", localRecordId);
        }

        String sourceInstanceId = entry.sourceInstanceId;
        if (sourceInstanceId != null) {
            jsonObject.u("sourceInstanceId", sourceInstanceId);
        }

        String sourceRecordId = entry.sourceRecordId;
        if (sourceRecordId != null) {
            jsonObject.u("sourceRecordId", sourceRecordId);
        }

        Number sourceRevision = entry.sourceRevision;
        if (sourceRevision != null) {
            jsonObject.t("sourceRevision", sourceRevision.intValue());
        }

        Number expectedScopeEpoch = entry.expectedScopeEpoch;
        if (expectedScopeEpoch != null) {
            jsonObject.t("expectedScopeEpoch", expectedScopeEpoch.longValue());
        }

        Number saveConsentRevision = entry.saveConsentRevision;
        if (saveConsentRevision != null) {
            jsonObject.t("saveConsentRevision", saveConsentRevision.intValue());
        }

        String zoneId = entry.zoneId;
        if (zoneId != null) {
            jsonObject.u("zoneId", zoneId);
        }

        jsonObject.u("state", entry.state.name());
        jsonObject.t("sends", entry.sends);
        jsonObject.t("createdAtMs", entry.createdAtMs);
        jsonObject.t("updatedAtMs", entry.updatedAtMs);

        String lastReason = entry.lastReason;
        if (lastReason != null) {
            jsonObject.u("lastReason", lastReason);
        }

        String serverRecordId = entry.serverRecordId;
        if (serverRecordId != null) {
            jsonObject.u("serverRecordId", serverRecordId);
        }

        if (entry.bodyExpired) {
            jsonObject.s("bodyExpired", Boolean.TRUE);
        }

        return jsonObject.toString();
    }
    /**
     * Holds the reflective (Class, int) constructor of MethodHandles.Lookup; it is filled on the
     * first invokeDefaultMethod call that finds it and reused afterwards.
     */
    public static Constructor lookupConstructor;

    // Invokes an interface's default implementation through a Lookup created with all access modes.
    public static Object invokeDefaultMethod(Method defaultAction, Class interfaceClass, Object instance, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        try {
            if (MessagePanels.lookupConstructor == null) {
                // If getDeclaredConstructor or setAccessible throws, the failure goes through
                // rethrow unchanged and the cache stays null, so the next call looks the
                // constructor up again.
                Constructor cons = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
                cons.setAccessible(true);
                MessagePanels.lookupConstructor = cons;
            }
            Constructor cons2 = MessagePanels.lookupConstructor;
            // unreflectSpecial with interfaceClass as the special caller binds to the interface's
            // own method body, not to an override on instance. bindTo supplies instance as the
            // receiver, and args fill the remaining parameters.
            MethodHandle mh = ((MethodHandles.Lookup) cons2.newInstance(interfaceClass, -1)).unreflectSpecial(defaultAction, interfaceClass);
            return mh.bindTo(instance).invokeWithArguments(args);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Throws the given throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        // Callers write throw rethrow(ex) so the compiler sees the path end, and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
