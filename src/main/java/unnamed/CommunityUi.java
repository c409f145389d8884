/*
 * Renders a community area through a Compose-style composer and also checks update metadata.
 * renderCommunityRoot is the entry point. It collects root state from the view model, keeps three
 * local states for the post menu, the delete prompt and the image viewer, and emits column nodes
 * by hand. In feed mode it shows renderCommunityScreen, which uses renderActionButton; in other
 * modes it shows a titled panel through renderContentByType, which hands most modes to
 * renderState. Every composable starts a restart group, builds change flags, skips when it may,
 * and stores a restart callback at the end. validateCompatibility checks an update policy through
 * validateReleaseInfo and isHttpsUrl, and withFrameNanos depends on frameClockOf.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.CoroutineContext;


import androidx.compose.ui.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CommunityUi {
    /**
     * Built once when the class loads, so every caller shares this one lambda instance wrapping
     * ActionButtonContent(0). The integer is the key ComposableLambda10 is created with.
     */
    public static final ComposableLambda10 emptyContent = new ComposableLambda10(878496769, false, new ActionButtonContent(0));

    /**
     * Collects stateHolder into a lifecycle-aware MutableState and hands its current value to
     * content. Only stateHolder is compared here. The bits for content come only from the caller's
     * changed value, which is why renderContentByType passes 48 to mark content as unchanged.
     */
    public static final void renderState(kx8 stateHolder, ComposableLambda10 content, Composer composer, int changed) {
        composer.startRestartGroup(213386719);
        // Each parameter owns a three-bit slot starting at bit 1: 4 means different from the last
        // pass, 2 means the same. Example: an unchanged holder with changed=48 gives 2|48=50, and
        // 50&19=18, so the body may be skipped. A new holder gives 52, and 52&19=16, so the body
        // runs.
        int flags = (composer.changedInstance(stateHolder) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            MutableState state = PhotoPickerSupport.collectWithLifecycle(stateHolder, composer);
            content.invoke(state.getValue(), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer hands back a restart handle, the callback set here re-invokes
        // renderState with the same arguments and the original changed bits. This lets
        // recomposition restart at this function without re-running its caller.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ContentLambda(stateHolder, content, changed, 25);
        }
    }

    /**
     * Lays out a full-width row holding the actions for the given sort, using createAction,
     * voiceAction and imageAction. The getClass calls throw NullPointerException on a null
     * argument before any group is opened, so the composer never sees a group that was started and
     * not closed.
     */
    public static final void renderActionButton(final FollowFilter sort, final SuspendFunction1 createAction, final Supplier voiceAction, final Supplier imageAction, Composer composer, int changed) {
        sort.getClass();
        createAction.getClass();
        voiceAction.getClass();
        imageAction.getClass();
        composer.startRestartGroup(52364430);
        // All four slots are compared on every call, whatever bits the caller sent. sort is
        // compared by its ordinal, so the enum is tracked as an int. 1171 masks the force bit plus
        // the low bit of each of the four slots. The result equals 1170 only when all four are the
        // same and nothing forces a run.
        int flags = changed | (composer.changedInt(sort.ordinal()) ? 4 : 2) | (composer.changedInstance(createAction) ? 32 : 16) | (composer.changedInstance(voiceAction) ? 256 : 128) | (composer.changedInstance(imageAction) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            // Modifier chain: full width, the surface color with the default shape, then symmetric
            // padding of 12 and 4.
            Modifier modifier = HealthRecordMapper.paddingSymmetric(OnboardingUtils.withBackground(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ActionTextDefaults.surfaceColor, EmptyStyle.DEFAULT_SHAPE), 12.0F, 4.0F);
            // The row items are spaced 2.0 apart. rememberLambda stores ComposeScreenLambda under
            // a fixed integer key so the composer can find the same slot on the next pass.
            uy horizontalArrangement = new uy(2.0F, true, new cu(2));
            ComposableLambda10 content = ComposeSupport2.rememberLambda(-1966475277, new ComposeScreenLambda(createAction, sort, voiceAction, imageAction, 3), composer);
            Surface2.layout(modifier, LayoutHelper.OFFSET_MODIFIER, horizontalArrangement, null, 0, 0, content, composer, 1573302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the four arguments and the caller's changed bits, so a
            // restart rebuilds the same row.
            endRestartGroup.callback = new ComposableBlock(changed, 6, sort, createAction, voiceAction, imageAction);
        }
    }

    /**
     * Shows the feed: an action row, a caption, then a pull-to-refresh list that takes the
     * remaining height. modifier is the fixed ComposeModifier.INSTANCE rather than a parameter. It
     * still takes the first change slot, so the other six parameters keep slots 2 to 7.
     */
    public static final void renderCommunityScreen(CommunityViewModel viewModel, final String sortedPeers, final BannerState pagerState, final Supplier onPageChanged, SuspendFunction1 onRefresh, SuspendFunction1 onDeletePost, Composer composer, int changed) {
        composer.startRestartGroup(1116258591);
        Modifier modifier = ComposeModifier.INSTANCE;
        int flags;
        // A zero result for a slot mask means the caller gave no information for that slot, so the
        // argument is compared here. When the caller did fill the slot, its bits are used as
        // given.
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(sortedPeers) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(pagerState) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onPageChanged) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.changedInstance(onRefresh) ? 131072 : 65536;
        }
        int flags2 = (1572864 & changed) == 0 ? flags | (composer.changedInstance(onDeletePost) ? 1048576 : 524288) : flags;
        // 599187 masks the force bit and the low bit of all seven slots. Any slot marked
        // different, or left unknown, makes the body run.
        if (composer.shouldExecute(flags2 & 1, (flags2 & 599187) != 599186)) {
            // The feed state flow is collected with the lifecycle. The current sort and the load
            // for that sort are both read from this one MutableState.
            MutableState state = PhotoPickerSupport.collectWithLifecycle(viewModel.feed.state, composer);
            FollowFilter sort = ((CommunityFeedState) state.getValue()).sort;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            int pageChangedFlags = flags2 & 57344;
            // pageChangedFlags == 16384 means onPageChanged was marked different. The create
            // action is rebuilt when that holds, when viewModel is a new instance, or when the
            // slot is still empty. Remembered slots are read in call order, so each
            // rememberedValue/updateRememberedValue pair must keep its position in this sequence.
            boolean createInvalid = viewModelChanged | pageChangedFlags == 16384;
            Object createValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (createInvalid || createValue == empty) {
                createValue = new CaptureLambda(27, viewModel, onPageChanged);
                composer.updateRememberedValue(createValue);
            }
            SuspendFunction1 createAction = (SuspendFunction1) createValue;
            boolean searchInvalid = composer.changedInstance(viewModel);
            Object searchValue = composer.rememberedValue();
            if (searchInvalid || searchValue == empty) {
                // Bound references to the view model's search and inbox methods. They are rebuilt
                // only when viewModel changes, and renderActionButton receives them as voiceAction
                // and imageAction respectively.
                ActionTask task = new ActionTask(0, viewModel, CommunityViewModel.class, "search", "search$app()V", 0, 3);
                composer.updateRememberedValue(task);
                searchValue = task;
            }
            Supplier voiceAction = (Supplier) (FunctionRef3) searchValue;
            boolean inboxInvalid = composer.changedInstance(viewModel);
            Object inboxValue = composer.rememberedValue();
            if (inboxInvalid || inboxValue == empty) {
                ActionTask task = new ActionTask(0, viewModel, CommunityViewModel.class, "inbox", "inbox$app()V", 0, 4);
                composer.updateRememberedValue(task);
                inboxValue = task;
            }
            renderActionButton(sort, createAction, voiceAction, (Supplier) (FunctionRef3) inboxValue, composer, 0);
            // (flags2 >> 6) & 14 moves the sortedPeers slot (bits 7-9) down to Caption's first
            // slot (bits 1-3). For example, a changed string's 256 becomes 4.
            CommunityComposablesKt.Caption(sortedPeers, null, composer, (flags2 >> 6) & 14);
            CommunityLoad listState = ((CommunityFeedState) state.getValue()).listForSort();
            int defaultFlags = CommunityFeedEmptyState.DEFAULT_FLAGS;
            // data stays null until a page has been loaded. In that case noPosts is false, so a
            // list that has not loaded yet is not treated as having no posts.
            CommunityPage page = (CommunityPage) listState.data;
            // A loaded first page with no items and no further cursor.
            boolean noPosts = page != null && page.items().isEmpty() && page.nextCursor() == null;
            boolean loadMoreInvalid = composer.changedInstance(viewModel) | pageChangedFlags == 16384;
            Object loadMoreValue = composer.rememberedValue();
            if (loadMoreInvalid || loadMoreValue == empty) {
                // The load-more action uses the same invalidation rule as createAction: it is
                // rebuilt on a new viewModel or when onPageChanged is marked different.
                loadMoreValue = new StateTransitionAction(viewModel, onPageChanged, 3);
                composer.updateRememberedValue(loadMoreValue);
            }
            Supplier loadMore = (Supplier) loadMoreValue;
            // refreshing drives the refresh indicator. enabled is false while the list for the
            // current sort is loading, and that value is passed to refreshBox.
            boolean refreshing = ((CommunityFeedState) state.getValue()).listForSort().refreshing;
            boolean enabled = !((CommunityFeedState) state.getValue()).listForSort().loading;
            // A weight of 1 with fill lets the list take whatever height is left after the action
            // row and the caption.
            Modifier listModifier = AnimationSpecs2.fillMaxWidth(modifier.weight(EmptyModifier.INSTANCE, 1.0F, true), 1.0F);
            boolean refreshInvalid = composer.changedInstance(viewModel);
            Object refreshValue = composer.rememberedValue();
            if (refreshInvalid || refreshValue == empty) {
                // The refresh action DeferredAction3(viewModel, 19) is remembered per view model
                // instance.
                refreshValue = new DeferredAction3(viewModel, 19);
                composer.updateRememberedValue(refreshValue);
            }
            // ComposeSwitchLambda receives pagerState, noPosts, loadMore, the collected state,
            // viewModel and both callbacks, and builds the list body from them inside the refresh
            // box.
            StewardComposables.refreshBox(refreshing, (Supplier) refreshValue, listModifier, enabled, 0.0F, ComposeSupport2.rememberLambda(2004159570, new ComposeSwitchLambda(pagerState, noPosts, loadMore, state, viewModel, onRefresh, onDeletePost), composer), composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new Updater(viewModel, sortedPeers, pagerState, onPageChanged, onRefresh, onDeletePost, changed);
        }
    }

    /**
     * Picks the panel for panelMode's ordinal. Most modes pass one state source (detail, compose,
     * profileSection, subpageSection or auxiliaryState) to renderState along with a mode-specific
     * content lambda. Ordinal 7 calls ComplaintScreens.screen directly. Any ordinal outside 1 to
     * 17 produces an empty group.
     */
    public static final void renderContentByType(PanelMode panelMode, final CommunityViewModel viewModel, Supplier onBack, SuspendFunction1 onCopyText, WriteAction onOpenUrl, SuspendFunction1 onViewImage, SuspendFunction1 onViewVideo, Composer composer, int changed) {
        // Both section sources are read before the group starts. Several cases below share each of
        // them.
        DataSource2 dataSource2 = viewModel.profileSection;
        SectionSource sectionSource = viewModel.subpageSection;
        composer.startRestartGroup(693058588);
        int baseFlags = (composer.changedInt(panelMode.ordinal()) ? 4 : 2) | changed;
        // onBack is compared on every call. viewModel, onCopyText and onOpenUrl are compared only
        // when the caller left their slots empty. The slots for onViewImage and onViewVideo come
        // only from the caller's changed value.
        int flags = ((changed & 48) == 0 ? baseFlags | (composer.changedInstance(viewModel) ? 32 : 16) : baseFlags) | (composer.changedInstance(onBack) ? 256 : 128);
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onCopyText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onOpenUrl) ? 16384 : 8192;
        }
        if (composer.shouldExecute(flags & 1, (599187 & flags) != 599186)) {
            // Each case opens a replace group with its own key and closes it before break, so a
            // mode switch replaces the old panel's slots instead of reusing them. Ordinals 4, 5
            // and 17 share one content lambda. The pairs 9/10 and 11/12 each share a ModeContent,
            // which gets panelMode so it can tell the pair apart.
            switch (panelMode.ordinal()) {
                case 1:
                    composer.startReplaceGroup(309382840);
                    renderState(viewModel.detail.state, ComposeSupport2.rememberLambda(-429565648, new ContentLambda2(viewModel, onBack, onViewImage, onViewVideo, 0), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 2:
                    composer.startReplaceGroup(309386978);
                    renderState(viewModel.compose.state, ComposeSupport2.rememberLambda(-1794740170, new ButtonBuilder(viewModel, 1), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 3:
                    composer.startReplaceGroup(309390418);
                    renderState(dataSource2.state, ComposeSupport2.rememberLambda(-666967576, new ComposeBlockLambda(viewModel, onViewImage, onViewVideo, 9), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 4:
                case 5:
                case 17:
                    composer.startReplaceGroup(309395934);
                    renderState(dataSource2.state, ComposeSupport2.rememberLambda(-1935637655, new ContentLambda2(viewModel, onBack, onViewImage, onViewVideo, 1), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 6:
                    composer.startReplaceGroup(309400456);
                    renderState(dataSource2.state, ComposeSupport2.rememberLambda(1090659562, new ComposeSection(7, viewModel, onOpenUrl), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 7:
                    composer.startReplaceGroup(309406100);
                    // (flags >> 3) & 1022 moves the viewModel, onBack and onCopyText slots (bits
                    // 4-12) down one slot to become the callee's first three slots. For example, a
                    // changed viewModel's 32 becomes 4.
                    ComplaintScreens.screen(viewModel, onBack, onCopyText, composer, (flags >> 3) & 1022);
                    composer.endGroup(false);
                    break;
                case 8:
                    composer.startReplaceGroup(309409111);
                    renderState(sectionSource.state, ComposeSupport2.rememberLambda(-825040387, new ButtonBuilder(viewModel, 2), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 9:
                case 10:
                    composer.startReplaceGroup(309415049);
                    renderState(sectionSource.state, ComposeSupport2.rememberLambda(-2093710466, new ModeContent(viewModel, panelMode, onBack, 0), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 11:
                case 12:
                    composer.startReplaceGroup(309420621);
                    renderState(sectionSource.state, ComposeSupport2.rememberLambda(932586751, new ModeContent(viewModel, panelMode, onBack, 1), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 13:
                    composer.startReplaceGroup(309425387);
                    renderState(sectionSource.state, ComposeSupport2.rememberLambda(-336083328, new ContentDispatcher(viewModel, onBack, 2), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 14:
                    composer.startReplaceGroup(309429231);
                    renderState(sectionSource.state, ComposeSupport2.rememberLambda(2134585980, new ContentDispatcher(viewModel, onBack, 3), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 15:
                    composer.startReplaceGroup(309433301);
                    renderState(sectionSource.state, ComposeSupport2.rememberLambda(865915901, new ContentDispatcher(viewModel, onBack, 0), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                case 16:
                    composer.startReplaceGroup(309437385);
                    // This mode reads viewModel.auxiliaryState instead of a section source.
                    renderState(viewModel.auxiliaryState, ComposeSupport2.rememberLambda(112356273, new ContentDispatcher(viewModel, onBack, 1), composer), composer, 48);
                    composer.endGroup(false);
                    break;
                default:
                    // An empty group keeps the group count the same for modes that show nothing.
                    composer.startReplaceGroup(309440320);
                    composer.endGroup(false);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures all seven arguments and the changed bits.
            endRestartGroup.callback = new ContentSwitch(panelMode, viewModel, onBack, onCopyText, onOpenUrl, onViewImage, onViewVideo, changed);
        }
    }

    /**
     * Shows a full-size list with 88 units of bottom padding, whose items come from a
     * MediaContentLambda built from composerState and the callbacks. changed1 marks defaulted
     * slots: bit 64 for onSubmitPost, bit 128 for sheetState, and bit 256 for the ninth slot,
     * whose value is the constant false.
     */
    public static final void renderBottomSheet(CommunityLoad composerState, final CommunityViewModel viewModel, Supplier onDismiss, Supplier onSelectCategory, SuspendFunction1 onBack, SuspendFunction1 onSelectTopic, WriteAction onSubmitPost, QueryHolder sheetState, Composer composer, int changed, int changed1) {
        composerState.getClass();
        onDismiss.getClass();
        onSelectCategory.getClass();
        onBack.getClass();
        onSelectTopic.getClass();
        composer.startRestartGroup(-1820486294);
        int flags;
        // Slots are filled only where the caller left them empty: composerState, viewModel and the
        // four Supplier/SuspendFunction1 callbacks are compared by instance.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(composerState) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onSelectCategory) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.changedInstance(onSelectTopic) ? 131072 : 65536;
        }
        int submitDefault = changed1 & 64;
        WriteAction submitAction;
        // A defaulted onSubmitPost gets both bits of its slot (1572864), so it never counts as
        // changed. The defaults block below then replaces it with null.
        if (submitDefault != 0) {
            flags |= 1572864;
            submitAction = onSubmitPost;
        } else {
            submitAction = onSubmitPost;
            if ((changed & 1572864) == 0) {
                flags |= composer.changedInstance(onSubmitPost) ? 1048576 : 524288;
            }
        }
        QueryHolder sheetState2;
        // sheetState is compared only when the caller gave no bits and did not default it. A
        // defaulted sheetState is first recorded as unchanged (4194304), because its real value is
        // only created in the defaults block.
        if ((changed & 12582912) == 0) {
            int stateFlag;
            if ((changed1 & 128) == 0) {
                sheetState2 = sheetState;
                if (composer.changed(sheetState)) {
                    stateFlag = 8388608;
                } else {
                    stateFlag = 4194304;
                }
            } else {
                sheetState2 = sheetState;
                stateFlag = 4194304;
            }
            flags |= stateFlag;
        } else {
            sheetState2 = sheetState;
        }
        if ((changed1 & 256) != 0) {
            // The ninth slot is either marked fixed by the default bit or compared against the
            // constant false.
            flags |= 100663296;
        } else if ((changed & 100663296) == 0) {
            flags |= composer.changedBoolean(false) ? 67108864 : 33554432;
        }
        // 38347923 masks the force bit and the low bit of all nine slots. 38347922 means every
        // slot is unchanged.
        if (composer.shouldExecute(flags & 1, (38347923 & flags) != 38347922)) {
            // The defaults block runs between startDefaults and endDefaults. If bit 0 of changed
            // is set and the composer says the defaults are still valid, the previous values stay
            // and only a defaulted sheetState's bits are cleared. Otherwise a defaulted
            // onSubmitPost becomes null and a defaulted sheetState becomes a new scroll state
            // remembered at index 0.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = (changed1 & 128) != 0 ? flags & 0xfe3fffff : flags;
            } else {
                submitAction = submitDefault != 0 ? null : submitAction;
                if ((changed1 & 128) != 0) {
                    sheetState2 = ScrollDefaults.rememberState(0, composer, 3);
                    // 0xfe3fffff clears bits 22-24, the sheetState slot. This stops a freshly
                    // remembered state from carrying a stale change claim into the list call.
                    flags &= 0xfe3fffff;
                }
            }
            composer.endDefaults();
            Modifier modifier = AnimationSpecs2.fillMaxSize(EmptyModifier.INSTANCE, 1.0F);
            PaddingValuesImpl contentPadding = HealthRecordMapper.insetsOf(0.0F, 0.0F, 0.0F, 88.0F, 7);
            // The item lambda is rebuilt when any value it captures may have changed. Each masked
            // test checks for that slot's "different" bit: for example, (3670016 & flags) ==
            // 1048576 tests onSubmitPost. composerState and viewModel are also compared by
            // instance.
            boolean invalid = (3670016 & flags) == 1048576 | (234881024 & flags) == 67108864 | (flags & 896) == 256 | composer.changedInstance(composerState)
                    | (flags & 7168) == 2048 | composer.changedInstance(viewModel) | (57344 & flags) == 16384 | (458752 & flags) == 131072;
            Object content = composer.rememberedValue();
            if (invalid || content == Composers.EMPTY) {
                MediaContentLambda lambda = new MediaContentLambda(submitAction, composerState, onDismiss, onSelectCategory, viewModel, onBack, onSelectTopic, 0);
                composer.updateRememberedValue(lambda);
                content = lambda;
            }
            // (flags >> 18) & 112 moves the sheetState slot (bits 22-24) into the list call's
            // second slot (bits 4-6). 390 adds fixed bits for the other slots.
            RenderSurface.list(modifier, sheetState2, contentPadding, null, null, null, false, null, (SuspendFunction1) content, composer, (flags >> 18) & 112 | 390, 504);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures submitAction and sheetState2 as resolved on this pass,
            // together with both original change words.
            endRestartGroup.callback = new StateContent(composerState, viewModel, onDismiss, onSelectCategory, onBack, onSelectTopic, submitAction, sheetState2, changed, changed1);
        }
    }

    /**
     * Publish button: at least 48 units tall, corners rounded at 24, accent container with
     * surface-colored content, padding 16 horizontal and 8 vertical, and tagged
     * "community_publish". Unlike the other functions, changed comes first and modifier last.
     * getClass makes a null onClick throw before the group opens.
     */
    public static final void renderPublishButton(int changed, Supplier onClick, Composer composer, Modifier modifier) {
        onClick.getClass();
        composer.startRestartGroup(1617939396);
        // Only onClick and modifier have slots. 19 and 18 test the force bit and both "same" bits,
        // in the same way as in renderState.
        int flags = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            RoundedCornerShape container = CornerShapes.rounded(24.0F);
            PaddingValuesImpl defaultPadding = ColorDefaults.contentPadding;
            ColorSet colors = ColorDefaults.buttonColors(TypographyTokens.accent, ActionTextDefaults.surfaceColor, 0L, 0L, composer, 12);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F);
            BorderSet border = ColorDefaults.border(30);
            // (flags & 14) forwards onClick's slot as the button's first slot. 0x30c00000 adds
            // fixed bits for the constant arguments.
            ConfirmButton.button(onClick, TestTagModifier.testTag(AnimationSpecs2.heightIn(modifier, 48.0F, 0.0F, 2), "community_publish"), false, container, colors, border, null, contentPadding, null, AppLog.defaultSpec, composer, (flags & 14) | 0x30c00000, 324);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new PublishButtonContent(onClick, modifier, changed);
        }
    }

    /**
     * Wraps content with a CommunityBitmapCache provided through EventSource.LOCAL. The cache is
     * created once per view model from getters for epochToken and authenticated plus
     * DeferredAction3(viewModel, 15). An effect keyed on the epoch, a lifecycle observer and a
     * second captured callback all receive this same cache instance.
     */
    public static final void observeEpochAndRender(final CommunityViewModel viewModel, ComposableLambda10 content, Supplier onLogin, Supplier onLogout, SuspendFunction1 onCancel, WriteAction onPinPost, Composer composer, int changed) {
        onLogin.getClass();
        onLogout.getClass();
        onCancel.getClass();
        onPinPost.getClass();
        composer.startRestartGroup(1051320905);
        int flags = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onLogin) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onLogout) ? 2048 : 1024;
        }
        // 74899 masks six slots. The onCancel and onPinPost slots are never compared here, so
        // their bits come only from the caller's changed value.
        if (composer.shouldExecute(flags & 1, (74899 & flags) != 74898)) {
            // Collecting epochFlow makes this function recompose when the epoch changes. The long
            // value then serves as a key for the effect below.
            long epoch = ((Number) PhotoPickerSupport.collectWithLifecycle(viewModel.epochFlow, composer).getValue()).longValue();
            boolean cacheInvalid = composer.changed(viewModel);
            Object cacheValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (cacheInvalid || cacheValue == empty) {
                // The cache is built only when viewModel changes or the slot is empty, so every
                // pass for the same view model shares one cache.
                CommunityBitmapCache cache = new CommunityBitmapCache(new ActionTask(0, viewModel, CommunityViewModel.class, "epochToken", "epochToken$app()J", 0, 6),
                        new ActionTask(0, viewModel, CommunityViewModel.class, "authenticated", "authenticated$app()Z", 0, 7), new DeferredAction3(viewModel, 15));
                composer.updateRememberedValue(cache);
                cacheValue = cache;
            }
            CommunityBitmapCache frameCache = (CommunityBitmapCache) cacheValue;
            // The DisconnectCallback is recreated when the epoch, viewModel or the cache changes.
            // For example, if the epoch moves from 3 to 4 with the same view model, changedLong
            // reports true and a callback holding 4 is registered.
            boolean epochInvalid = composer.changedLong(epoch) | composer.changedInstance(viewModel) | composer.changedInstance(frameCache);
            Object effectValue = composer.rememberedValue();
            if (epochInvalid || effectValue == empty) {
                effectValue = new DisconnectCallback(epoch, viewModel, frameCache);
                composer.updateRememberedValue(effectValue);
            }
            ComposeStateHelpers.registerEffect((Supplier) effectValue, composer);
            // The lifecycle observer lives in its own replace group. It is rebuilt when the cache
            // or the lifecycle instance changes, so a different lifecycle owner gets a new
            // CaptureLambda.
            composer.startReplaceGroup(1002101141);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalOwnersProvider.lifecycleOwner)).getLifecycle();
            boolean lifecycleInvalid = composer.changedInstance(frameCache) | composer.changedInstance(lifecycle);
            Object observerValue = composer.rememberedValue();
            if (lifecycleInvalid || observerValue == empty) {
                observerValue = new CaptureLambda(26, frameCache, lifecycle);
                composer.updateRememberedValue(observerValue);
            }
            ComposeStateHelpers.rememberCaptured2(lifecycle, frameCache, (SuspendFunction1) observerValue, composer);
            composer.endGroup(false);
            boolean disposeInvalid = composer.changedInstance(frameCache);
            Object disposeValue = composer.rememberedValue();
            if (disposeInvalid || disposeValue == empty) {
                // CallbackDispatcher3(26, cache) is rebuilt only for a new cache and is passed to
                // rememberCaptured1 with the cache as its key.
                disposeValue = new CallbackDispatcher3(26, frameCache);
                composer.updateRememberedValue(disposeValue);
            }
            ComposeStateHelpers.rememberCaptured1(frameCache, (SuspendFunction1) disposeValue, composer);
            // The cache is provided before the content is composed, so ColumnsRenderer and
            // anything below it can read it through EventSource.LOCAL.
            ComposeStates.rememberKeyed(EventSource.LOCAL.provides(frameCache), ComposeSupport2.rememberLambda(-1954343543, new ColumnsRenderer(viewModel, content, onLogin, onLogout, onCancel, onPinPost), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new Updater(viewModel, content, onLogin, onLogout, onCancel, onPinPost, changed, 0);
        }
    }

    /**
     * Root of the community UI. It collects rootState, then either exits early, or builds the
     * outer column with the feed or a titled panel, followed by the optional bottom bar, menu
     * sheet, delete prompt, discard prompt and image dialog.
     */
    public static final void renderCommunityRoot(final CommunityViewModel viewModel, ComposableLambda10 bottomBar, Supplier onSelectFollowing, Supplier onSelectForYou, SuspendFunction1 onSelectTopic, WriteAction onMarkTopicRead, Composer composer, int changed) {
        composer.startRestartGroup(-805371898);
        // All six arguments are compared on every call. The caller's changed bits are ORed in, so
        // a forced run from the caller still applies.
        int baseFlags = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(bottomBar) ? 32 : 16) | (composer.changedInstance(onSelectFollowing) ? 256 : 128)
                | (composer.changedInstance(onSelectForYou) ? 2048 : 1024) | (composer.changedInstance(onSelectTopic) ? 16384 : 8192);
        int flags = (composer.changedInstance(onMarkTopicRead) ? 131072 : 65536) | baseFlags;
        cn7 endRestartGroup;
        ColumnsRenderer recompose;
        if (composer.shouldExecute(flags & 1, (74899 & flags) != 74898)) {
            MutableState rootState = PhotoPickerSupport.collectWithLifecycle(viewModel.rootState, composer);
            boolean exitRequested = ((CommunityComposerState) rootState.getValue()).exitRequested;
            EmptyMarker empty = Composers.EMPTY;
            // When exitRequested is set, only an effect keyed on viewModel runs, invoking
            // onSelectForYou through FlowActionLambda. The function then returns early, but it
            // first calls endRestartGroup because every startRestartGroup must be closed even on
            // this path.
            if (exitRequested) {
                composer.startReplaceGroup(-1146495046);
                // exitInvalid is 1 only when the onSelectForYou slot says different (2048).
                int exitInvalid = (flags & 7168) != 2048 ? 0 : 1;
                Object exitValue = composer.rememberedValue();
                if (exitInvalid != 0 || exitValue == empty) {
                    exitValue = new FlowActionLambda(onSelectForYou, null, 0);
                    composer.updateRememberedValue(exitValue);
                }
                ComposeStateHelpers.rememberComposableLambda1((WriteAction) exitValue, composer, viewModel);
                composer.endGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    recompose = new ColumnsRenderer(viewModel, bottomBar, onSelectFollowing, onSelectForYou, onSelectTopic, onMarkTopicRead, changed, 1);
                    endRestartGroup.callback = recompose;
                    return;
                }
                return;
            }
            // An empty replace group stands in for the exit branch's group, so the composer sees a
            // group at this position in both branches.
            composer.startReplaceGroup(-1150925380);
            composer.endGroup(false);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalOwnersProvider.lifecycleOwner)).getLifecycle();
            // Three MutableStates are remembered once with no key, each starting as null.
            // postState drives the menu sheet, secondPostState the delete prompt and imageState
            // the image dialog shown after the column. A null value in any of them means that
            // layer is not shown.
            Object menuPostValue = composer.rememberedValue();
            if (menuPostValue == empty) {
                menuPostValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(menuPostValue);
            }
            MutableState postState = (MutableState) menuPostValue;
            Object deletePostValue = composer.rememberedValue();
            if (deletePostValue == empty) {
                deletePostValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(deletePostValue);
            }
            MutableState secondPostState = (MutableState) deletePostValue;
            Object imageValue = composer.rememberedValue();
            if (imageValue == empty) {
                imageValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(imageValue);
            }
            MutableState imageState = (MutableState) imageValue;
            BannerStateImpl pagerState = BannerStates.rememberBannerState(composer);
            // refreshKey is the key for the effect built from BackgroundJob. The job is rebuilt
            // when rootState or viewModel changes, or when onSelectFollowing is marked different
            // (256).
            Boolean refreshKey = ((CommunityComposerState) rootState.getValue()).refreshKey;
            boolean refreshChanged = composer.changed(rootState) | composer.changedInstance(viewModel);
            int followingFlags = flags & 896;
            boolean refreshInvalid = refreshChanged | followingFlags == 256;
            Object refreshValue = composer.rememberedValue();
            if (refreshInvalid || refreshValue == empty) {
                refreshValue = new BackgroundJob(viewModel, onSelectFollowing, rootState, null, 3);
                composer.updateRememberedValue(refreshValue);
            }
            ComposeStateHelpers.rememberComposableLambda1((WriteAction) refreshValue, composer, refreshKey);
            boolean lifecycleInvalid = composer.changedInstance(viewModel) | composer.changedInstance(lifecycle);
            Object observerValue = composer.rememberedValue();
            if (lifecycleInvalid || observerValue == empty) {
                // StateLambda captures lifecycle, viewModel and all three local states. It is
                // rebuilt when viewModel or the lifecycle instance changes.
                observerValue = new StateLambda((Object) lifecycle, (Object) viewModel, postState, (Object) secondPostState, (Object) imageState, 5);
                composer.updateRememberedValue(observerValue);
            }
            SuspendFunction1 observer = (SuspendFunction1) observerValue;
            // (flags << 3) & 112 moves viewModel's slot (bits 1-3) to the second slot (bits 4-6)
            // for callees that take viewModel second. For example, 4 becomes 32.
            int viewModelFlags = (flags << 3) & 112;
            ComposeStateHelpers.rememberCaptured2(lifecycle, viewModel, observer, composer);
            boolean backChanged = composer.changedInstance(viewModel);
            int forYouFlags = flags & 7168;
            boolean backInvalid = backChanged | forYouFlags == 2048;
            Object backValue = composer.rememberedValue();
            if (backInvalid || backValue == empty) {
                backValue = new StateTransitionAction(viewModel, onSelectForYou, 1);
                composer.updateRememberedValue(backValue);
            }
            // Back handling goes through StateTransitionAction(viewModel, onSelectForYou, 1),
            // rebuilt on a new viewModel or a different onSelectForYou.
            DeferredStateGuard.handle(0, 1, (Supplier) backValue, composer, false);
            boolean isFeed = ((CommunityComposerState) rootState.getValue()).mode == PanelMode.FEED;
            boolean visibleInvalid = composer.changedInstance(viewModel);
            Object visibleValue = composer.rememberedValue();
            if (visibleInvalid || visibleValue == empty) {
                visibleValue = new SupplierLambda(viewModel, null, 0);
                composer.updateRememberedValue(visibleValue);
            }
            // rememberUpdated wraps the remembered SupplierLambda. Only feed mode uses the result,
            // passing it to bottomBar.
            Supplier bottomBarAction = GraphicsLayer.rememberUpdated((WriteAction) visibleValue, composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier fillModifier = AnimationSpecs2.fillMaxSize(base, 1.0F);
            Modifier backgroundModifier;
            // Feed, DETAIL and COMPOSE get the surface color background. Every other mode gets
            // systemPadding instead.
            if (!isFeed && ((CommunityComposerState) rootState.getValue()).mode != PanelMode.DETAIL && ((CommunityComposerState) rootState.getValue()).mode != PanelMode.COMPOSE) {
                backgroundModifier = Format.systemPadding(base);
            } else {
                backgroundModifier = OnboardingUtils.withBackground(base, ActionTextDefaults.surfaceColor, EmptyStyle.DEFAULT_SHAPE);
            }
            Modifier rootModifier = TestTagModifier.testTag(fillModifier.then(backgroundModifier), "community_root");
            Alignment.Horizontal horizontalAlignment = AlignmentCompanion.VERTICAL_TOP;
            VerticalArrangement verticalArrangement = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
            // This block emits a column node by hand. It starts a reusable node, creates it on
            // first insertion or reuses it otherwise, then sets the measure policy, the
            // composition locals and the compound key hash, applies pending changes, and finally
            // sets the materialized modifier. Each startReusableNode here is matched by a later
            // endGroup(true) or endNodes call.
            MeasurePolicy measurePolicy = MeasurePolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, rootModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetLambda setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
            ComposeSetLambda setLocalMap = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocalMap, composer, compositionContext);
            Integer hash = hashCode;
            HashSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, hash);
            ComposeNodeSetter.applyPending(composer);
            ComposeSetLambda setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Both the weight guard and the clamp work on the constant 1.0, so they pass and
            // weight ends up as 1.0. contentModifier therefore takes all leftover height and the
            // full width.
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            float weight;
            if (1.0F > Float.MAX_VALUE) {
                weight = Float.MAX_VALUE;
            } else {
                weight = 1.0F;
            }
            Modifier contentModifier = AnimationSpecs2.fillMaxWidth(new LayoutWeightElement(weight, true), 1.0F);
            InsetsSpec insets;
            // In feed mode the content insets are limited to the sides given by 16 | SIDE_FLAGS
            // through LimitedInsets. Other modes apply the full content insets.
            if (isFeed) {
                composer.startReplaceGroup(404771670);
                WeakHashMap holders = InsetsHolderCache.instances;
                InsetsValue contentInsets = InsetsHolders.current(composer).contentInsets;
                int sides = 16 | InsetsSides.SIDE_FLAGS;
                insets = new LimitedInsets(contentInsets, sides);
            } else {
                composer.startReplaceGroup(404774087);
                WeakHashMap holders = InsetsHolderCache.instances;
                insets = InsetsHolders.current(composer).contentInsets;
            }
            composer.endGroup(false);
            Modifier paddedModifier = InsetsModifiers.insetsPadding(contentModifier, insets);
            MeasurePolicy innerPolicy = MeasurePolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext innerContext = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposeRememberHelper.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, innerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, innerContext);
            NodeHelpers.setCompoundHash(innerHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, innerMaterialized);
            MutableState shownImage;
            // Feed branch: onMenu stores a post in postState, and the second StateSetter stores an
            // image in imageState. 0x1b0006 marks the modifier, onRefresh and onDeletePost slots
            // as fixed. (flags << 6) & 57344 moves onSelectFollowing's slot (bits 7-9) into
            // onPageChanged's slot (bits 13-15).
            if (isFeed) {
                composer.startReplaceGroup(1338164754);
                String caption = ((CommunityComposerState) rootState.getValue()).caption;
                Object menuValue = composer.rememberedValue();
                if (menuValue == empty) {
                    menuValue = new StateSetter(9, postState);
                    composer.updateRememberedValue(menuValue);
                }
                SuspendFunction1 onMenu = (SuspendFunction1) menuValue;
                Object openImageValue = composer.rememberedValue();
                if (openImageValue == empty) {
                    openImageValue = new StateSetter(10, imageState);
                    composer.updateRememberedValue(openImageValue);
                }
                renderCommunityScreen(viewModel, caption, pagerState, onSelectFollowing, onMenu, (SuspendFunction1) openImageValue, composer, 0x1b0006 | viewModelFlags | (flags << 6) & 57344);
                composer.endGroup(false);
                shownImage = imageState;
            } else {
                composer.startReplaceGroup(-1466402586);
                int ordinal = ((CommunityComposerState) rootState.getValue()).mode.ordinal();
                DeferredAction3 action;
                // Toolbar action by ordinal. Ordinals 4 and 5 skip the switch, and 17 breaks out
                // of the switch only, so all three reach DeferredAction3(viewModel, 20). Ordinals
                // 11 to 16 map to codes 21 to 26. Any other ordinal leaves action null. For
                // example, ordinal 13 gives code 23, and ordinal 8 gives null.
                selectAction: {
                    if (ordinal != 4 && ordinal != 5) {
                        switch (ordinal) {
                            case 11:
                                action = new DeferredAction3(viewModel, 21);
                                break selectAction;
                            case 12:
                                action = new DeferredAction3(viewModel, 22);
                                break selectAction;
                            case 13:
                                action = new DeferredAction3(viewModel, 23);
                                break selectAction;
                            case 14:
                                action = new DeferredAction3(viewModel, 24);
                                break selectAction;
                            case 15:
                                action = new DeferredAction3(viewModel, 25);
                                break selectAction;
                            case 16:
                                action = new DeferredAction3(viewModel, 26);
                                break selectAction;
                            case 17:
                                break;
                            default:
                                action = null;
                                break selectAction;
                        }
                    }
                    action = new DeferredAction3(viewModel, 20);
                }
                // The title depends on the ordinal. Ordinal 2 collects compose state and picks one
                // of two fixed strings by sharingHealthRecord. Ordinals 4 and 6 use fixed strings.
                // Every other mode uses rootState's title. Each branch has its own group key, and
                // ordinal 2 collects its state inside its group.
                int titleOrdinal = ((CommunityComposerState) rootState.getValue()).mode.ordinal();
                String title;
                if (titleOrdinal != 2) {
                    if (titleOrdinal != 4) {
                        if (titleOrdinal != 6) {
                            composer.startReplaceGroup(1338191607);
                            composer.endGroup(false);
                            title = ((CommunityComposerState) rootState.getValue()).title;
                        } else {
                            composer.startReplaceGroup(-812365411);
                            composer.endGroup(false);
                            title = "\u5173\u8054\u5185\u5bb9";
                        }
                    } else {
                        composer.startReplaceGroup(-849692494);
                        composer.endGroup(false);
                        title = "\u4e2a\u4eba\u4e3b\u9875";
                    }
                } else {
                    composer.startReplaceGroup(-1466060036);
                    title = ((ComposeState) PhotoPickerSupport.collectWithLifecycle(viewModel.compose.state, composer).getValue()).sharingHealthRecord ? "\u5206\u4eab\u5065\u5eb7\u8bb0\u5f55"
                            : "\u53d1\u5e03\u52a8\u6001";
                    composer.endGroup(false);
                }
                ComposableLambda10 actions;
                // Title actions are shown when an action was chosen or the mode is MESSAGES. For
                // MESSAGES, TitleActions receives a null action along with viewModel and
                // rootState.
                if (action == null && ((CommunityComposerState) rootState.getValue()).mode != PanelMode.MESSAGES) {
                    composer.startReplaceGroup(-1465560565);
                    composer.endGroup(false);
                    actions = null;
                } else {
                    composer.startReplaceGroup(1338197804);
                    actions = ComposeSupport2.rememberLambda(1254757654, new TitleActions(action, viewModel, rootState, 10), composer);
                    composer.endGroup(false);
                }
                // The title-bar back action is rebuilt on a new viewModel or when onSelectForYou
                // is marked different.
                boolean titleBackInvalid = composer.changedInstance(viewModel) | forYouFlags == 2048;
                Object titleBackValue = composer.rememberedValue();
                if (titleBackInvalid || titleBackValue == empty) {
                    titleBackValue = new StateTransitionAction(viewModel, onSelectForYou, 2);
                    composer.updateRememberedValue(titleBackValue);
                }
                Supplier onTitleBack = (Supplier) titleBackValue;
                TopBars.topBar(title, onTitleBack, null, null, actions, composer, 0, 44);
                CommunityComposablesKt.Caption(((CommunityComposerState) rootState.getValue()).caption, null, composer, 0);
                if (!(1.0F > 0.0)) {
                    InlineErrors.illegalArgument("invalid weight; must be greater than zero");
                }
                // The outer box takes the remaining height through weight 1 and full width. Inside
                // it, the page box is capped at 680 units wide and then fills the space it has.
                Modifier boxModifier = AnimationSpecs2.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                BoxMeasurePolicy outerPolicy = Boxes.measurePolicy(AlignmentCompanion.OUTER_BOX_ALIGNMENT, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext boxContext = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposeRememberHelper.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, outerPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, boxContext);
                NodeHelpers.setCompoundHash(boxHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
                Modifier pageModifier = AnimationSpecs2.fillMaxSize(AnimationSpecs2.widthIn(base, 0.0F, 680.0F, 1), 1.0F);
                BoxMeasurePolicy innerBoxPolicy = Boxes.measurePolicy(AlignmentCompanion.INNER_BOX_ALIGNMENT, false);
                int pageHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext pageContext = composer.currentCompositionLocalMap();
                Modifier pageMaterialized = ComposeRememberHelper.materialize(composer, pageModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, innerBoxPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, pageContext);
                NodeHelpers.setCompoundHash(pageHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, pageMaterialized);
                PanelMode currentMode = ((CommunityComposerState) rootState.getValue()).mode;
                Object menuValue = composer.rememberedValue();
                if (menuValue == empty) {
                    menuValue = new StateSetter(11, postState);
                    composer.updateRememberedValue(menuValue);
                }
                SuspendFunction1 onMenu = (SuspendFunction1) menuValue;
                Object openImageValue = composer.rememberedValue();
                if (openImageValue == empty) {
                    // shownImage is set to imageState here and in the else branch, so it holds
                    // imageState on every path. The StateSetter stores images opened from the
                    // panel.
                    openImageValue = new StateSetter(12, shownImage = imageState);
                    composer.updateRememberedValue(openImageValue);
                } else {
                    shownImage = imageState;
                }
                SuspendFunction1 onImage = (SuspendFunction1) openImageValue;
                // shifted = flags >> 3 moves each slot down one. onSelectTopic (bits 13-15) lands
                // in onCopyText's slot (masked by 7168), and onMarkTopicRead (bits 16-18) lands in
                // onOpenUrl's slot (masked by 57344). followingFlags stays in bits 7-9, the onBack
                // slot. 0x1b0000 marks the two image and video slots as fixed.
                int shifted = flags >> 3;
                renderContentByType(currentMode, viewModel, onSelectFollowing, onSelectTopic, onMarkTopicRead, onMenu, onImage, composer, viewModelFlags | 0x1b0000 | followingFlags | shifted & 7168 | shifted & 57344);
                // Closes the two box nodes opened above. The endGroup(true) that follows closes
                // the inner column node.
                NodeHelpers.endNodes(composer, true, true, false);
            }
            composer.endGroup(true);
            // The bottom bar is emitted only in feed mode. The empty group in the other branch
            // keeps the group sequence alike in both modes.
            if (isFeed) {
                composer.startReplaceGroup(404834610);
                bottomBar.invoke(bottomBarAction, composer, flags & 112);
            } else {
                composer.startReplaceGroup(-343164058);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // Overlay layers come after the outer column node is closed. Each one appears only
            // while its state is non-null. The menu sheet dismisses through RefCallback(16), and
            // its content captures both postState and secondPostState.
            CommunityPost menuPost = (CommunityPost) postState.getValue();
            if (menuPost == null) {
                composer.startReplaceGroup(-1142684465);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1142684464);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new RefCallback(16, postState);
                    composer.updateRememberedValue(dismissValue);
                }
                PanelRenderer.sheet((Supplier) dismissValue, ComposeSupport2.rememberLambda(1321171333, new ComposableBlock(menuPost, viewModel, postState, secondPostState, 5), composer), composer, 54);
                composer.endGroup(false);
            }
            CommunityPost deletePost = (CommunityPost) secondPostState.getValue();
            if (deletePost == null) {
                composer.startReplaceGroup(-1140682330);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1140682329);
                // The confirm action is rebuilt when viewModel or the post held in secondPostState
                // changes, so it is bound to the current post.
                boolean deleteInvalid = composer.changedInstance(viewModel) | composer.changedInstance(deletePost);
                Object confirmValue = composer.rememberedValue();
                if (deleteInvalid || confirmValue == empty) {
                    confirmValue = new ActionLambda2(viewModel, deletePost, secondPostState, 0);
                    composer.updateRememberedValue(confirmValue);
                }
                Supplier onConfirmDelete = (Supplier) confirmValue;
                Object keepValue = composer.rememberedValue();
                if (keepValue == empty) {
                    keepValue = new RefCallback(13, secondPostState);
                    composer.updateRememberedValue(keepValue);
                }
                // Confirmation dialog built from four fixed strings. The first callback is the
                // ActionLambda2 built above, and the second is RefCallback(13) on secondPostState.
                Format.confirmDialog("\u5220\u9664\u8fd9\u6761\u52a8\u6001\uff1f",
                        "\u5220\u9664\u540e\u5c06\u505c\u6b62\u5c55\u793a\u8fd9\u6761\u52a8\u6001\u3002",
                        "\u5220\u9664", "\u4fdd\u7559", onConfirmDelete, (Supplier) keepValue, true, false, null, composer, 1772982, 384);
                composer.endGroup(false);
            }
            // The discard prompt follows rootState's confirmDiscard flag and calls DeferredAction3
            // with codes 16 and 17. The else branch opens a group that is closed by the shared
            // endGroup below.
            if (((CommunityComposerState) rootState.getValue()).confirmDiscard) {
                composer.startReplaceGroup(-868073313);
                boolean discardInvalid = composer.changedInstance(viewModel);
                Object discardValue = composer.rememberedValue();
                if (discardInvalid || discardValue == empty) {
                    discardValue = new DeferredAction3(viewModel, 16);
                    composer.updateRememberedValue(discardValue);
                }
                Supplier onDiscard = (Supplier) discardValue;
                boolean continueInvalid = composer.changedInstance(viewModel);
                Object continueValue = composer.rememberedValue();
                if (continueInvalid || continueValue == empty) {
                    continueValue = new DeferredAction3(viewModel, 17);
                    composer.updateRememberedValue(continueValue);
                }
                Format.confirmDialog("\u7ee7\u7eed\u7f16\u8f91\u8fd8\u662f\u653e\u5f03\uff1f",
                        "\u672c\u6b21\u8fd8\u6ca1\u6709\u53d1\u5e03\u3002", "\u653e\u5f03\u672c\u6b21\u7f16\u8f91",
                        "\u7ee7\u7eed\u7f16\u8f91", onDiscard, (Supplier) continueValue, true, false, null, composer, 1576374, 384);
            } else {
                composer.startReplaceGroup(-1150925380);
            }
            composer.endGroup(false);
            // When shownImage holds an image, a dialog shows it. RefCallback(14) on the same state
            // closes the dialog, and EffectContent renders the image with the view model.
            Image2 image = (Image2) shownImage.getValue();
            if (image == null) {
                composer.startReplaceGroup(-1140295109);
            } else {
                composer.startReplaceGroup(-1140295108);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new RefCallback(14, shownImage);
                    composer.updateRememberedValue(closeValue);
                }
                SensorRecordBase.dialog((Supplier) closeValue, null, ComposeSupport2.rememberLambda(1231186090, new EffectContent(image, viewModel, shownImage, 0), composer), composer, 390, 2);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // This is reached after the skip path or a full render. The callback re-runs the root with
        // the original changed bits.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        recompose = new ColumnsRenderer(viewModel, bottomBar, onSelectFollowing, onSelectForYou, onSelectTopic, onMarkTopicRead, changed, 2);
        endRestartGroup.callback = recompose;
    }

    /**
     * Looks up the context element stored under the key DisplayInsets.EIGHT and returns it as a
     * FrameClock. If no such element exists, it reports an illegal state with the message shown
     * and then returns null.
     */
    public static final FrameClock frameClockOf(CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(DisplayInsets.EIGHT);
        if (clock != null) {
            return clock;
        }
        Preconditions2.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Returns true only for an https URI that has a host and no user info, query or fragment. Any
     * exception, including a parse failure, is wrapped in FailureResult and mapped to false. A
     * null url makes the URI constructor throw NullPointerException, which also gives false. An
     * http scheme, or an https address with a query, is false.
     */
    public static final boolean isHttpsUrl(String url) {
        Object result;
        try {
            URI uri = new URI(url);
            // nullSafeEquals accepts a null scheme, so relative references yield false here
            // instead of throwing.
            result = Objects2.nullSafeEquals(uri.getScheme(), "https") && uri.getHost() != null && uri.getUserInfo() == null
                    && uri.getFragment() == null && uri.getQuery() == null;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof FailureResult ? fallback : result);
    }

    /**
     * Checks the fields of a release one by one. The first failing check reports "Failed
     * requirement." through Preconditions2.illegalArgument and returns. Returning without a report
     * means every check passed.
     */
    public static final void validateReleaseInfo(ModelFile info) {
        info.getClass();
        ArrayList abis = info.abis;
        ArrayList labels = info.labels;
        // releaseId must be 1 to 80 ASCII letters, digits, underscores or hyphens.
        if (TextPatterns.matches("[a-zA-Z0-9_-]{1,80}", info.releaseId)) {
            int versionCode = info.versionCode;
            // versionCode must be between 26 and 2100000000 inclusive. versionName must be
            // "3.minor.patch", where minor and patch are 0 or up to five digits without a leading
            // zero. For example, "3.12.0" passes, while "3.012.0" and "4.0.0" fail.
            if (26 <= versionCode && versionCode < 2100000001 && TextPatterns.matches("3\\.(0|[1-9][0-9]{0,4})\\.(0|[1-9][0-9]{0,4})", info.versionName)) {
                // packageName must equal the fixed literal. A mismatch and an out-of-range minSdk
                // both fall through to the same failure report after these blocks.
                if (info.packageName.equals("com.example.app")) {
                    int minSdk = info.minSdk;
                    // minSdk must be between 26 and 100 inclusive.
                    if (26 <= minSdk && minSdk < 101) {
                        if (!abis.isEmpty()) {
                            boolean empty = abis.isEmpty();
                            int index = 0;
                            if (!empty) {
                                int size = abis.size();
                                int abiIndex = 0;
                                while (abiIndex < size) {
                                    Object element = abis.get(abiIndex);
                                    abiIndex++;
                                    String abi = (String) element;
                                    // Every ABI must be one of the four listed names. A new set is
                                    // built for each element before the membership test.
                                    if (!ArrayHelpers.toSet(new String[]{"arm64-v8a", "armeabi-v7a", "x86", "x86_64"}).contains(abi)) {
                                        Preconditions2.illegalArgument("Failed requirement.");
                                        return;
                                    }
                                }
                            }
                            long fileSize = info.fileSize;
                            // fileSize must be between 1 and 2147483648 bytes. Both digests must
                            // be exactly 64 lowercase hex characters, which is the hex length of a
                            // SHA-256 value.
                            if (1L <= fileSize && fileSize < 2147483649L && TextPatterns.matches("[a-f0-9]{64}", info.fileSha256)
                                    && TextPatterns.matches("[a-f0-9]{64}", info.signerSha256)) {
                                if (isHttpsUrl(info.downloadUrl) && isHttpsUrl(info.notesUrl)) {
                                    // There must be 1 to 8 labels, each non-blank and at most 160
                                    // characters.
                                    if (!labels.isEmpty() && labels.size() <= 8) {
                                        if (!labels.isEmpty()) {
                                            int size = labels.size();
                                            while (index < size) {
                                                Object element = labels.get(index);
                                                index++;
                                                String label = (String) element;
                                                if (TextChecks.isBlank(label) || label.length() > 160) {
                                                    Preconditions2.illegalArgument("Failed requirement.");
                                                    return;
                                                }
                                            }
                                        }
                                        return;
                                    }
                                    Preconditions2.illegalArgument("Failed requirement.");
                                    return;
                                }
                                Preconditions2.illegalArgument("Failed requirement.");
                                return;
                            }
                            Preconditions2.illegalArgument("Failed requirement.");
                            return;
                        }
                        Preconditions2.illegalArgument("Failed requirement.");
                        return;
                    }
                }
                Preconditions2.illegalArgument("Failed requirement.");
                return;
            }
            Preconditions2.illegalArgument("Failed requirement.");
            return;
        }
        Preconditions2.illegalArgument("Failed requirement.");
    }

    /**
     * Checks an update policy against a release and a device. The int info is compared with the
     * release's minSdk, and signingDisposition is tested for membership of each ABI string. As in
     * validateReleaseInfo, each failure reports through Preconditions2.
     */
    public static final void validateCompatibility(DownloadSpec policy, int info, Set signingDisposition) {
        ReleaseState state = policy.state;
        int recommendedVersionCode = policy.recommendedVersionCode;
        // id must be 1 to 18 digits, and recommendedVersionCode must not be negative.
        if (TextPatterns.matches("[0-9]{1,18}", policy.id) && recommendedVersionCode >= 0) {
            long cacheSeconds = policy.cacheSeconds;
            // cacheSeconds must be between 3600 and 2592000, and retrySeconds between 300 and
            // 86400, inclusive. A failure of either reaches the shared failure report.
            if (3600L <= cacheSeconds && cacheSeconds < 2592001L) {
                long retrySeconds = policy.retrySeconds;
                if (300L <= retrySeconds && retrySeconds < 86401L) {
                    ModelFile info2 = policy.release;
                    // An UNPUBLISHED policy must carry no release and a recommended code of 0, and
                    // then passes without further checks.
                    if (state == ReleaseState.UNPUBLISHED) {
                        if (info2 != null || recommendedVersionCode != 0) {
                            Preconditions2.illegalArgument("Failed requirement.");
                            return;
                        }
                    } else {
                        // Every other state needs a release. A missing one reports "Required value
                        // was null.". A present one is fully validated, and the recommended code
                        // may not exceed its versionCode.
                        if (info2 == null) {
                            Preconditions2.illegalArgument("Required value was null.");
                            return;
                        }
                        validateReleaseInfo(info2);
                        int latestVersionCode = info2.versionCode;
                        if (recommendedVersionCode > latestVersionCode) {
                            Preconditions2.illegalArgument("Failed requirement.");
                            return;
                        }
                        // The state the policy must declare, derived from the release and this device.
                        ReleaseState recommendedState;
                        // If the release's versionCode is 150 or less, the state is CURRENT
                        // whatever the device. Otherwise the device must meet minSdk and at least
                        // one ABI must be in the set, giving REQUIRED when the recommended code is
                        // above 150 and OPTIONAL otherwise; failing that, INCOMPATIBLE. For
                        // example, latest 200, recommended 180, info 30, minSdk 26 and a matching
                        // ABI give REQUIRED; with info 25 they give INCOMPATIBLE.
                        resolve: {
                            if (150 >= latestVersionCode) {
                                recommendedState = ReleaseState.CURRENT;
                            } else {
                                incompatible: {
                                    if (info >= info2.minSdk) {
                                        ArrayList abis = info2.abis;
                                        if (!abis.isEmpty()) {
                                            int size = abis.size();
                                            int index = 0;
                                            Object abi;
                                            // The loop stops at the first ABI found in the set.
                                            // Running out of elements breaks to the INCOMPATIBLE
                                            // assignment.
                                            do {
                                                if (index >= size) {
                                                    break incompatible;
                                                }
                                                abi = abis.get(index);
                                                index++;
                                            } while (!signingDisposition.contains((String) abi));
                                            recommendedState = 150 < recommendedVersionCode ? ReleaseState.REQUIRED : ReleaseState.OPTIONAL;
                                            break resolve;
                                        }
                                    }
                                }
                                recommendedState = ReleaseState.INCOMPATIBLE;
                            }
                        }
                        // The declared state must match the derived one, or the policy is
                        // rejected.
                        if (state != recommendedState) {
                            Preconditions2.illegalArgument("Failed requirement.");
                            return;
                        }
                    }
                    return;
                }
            }
            Preconditions2.illegalArgument("Failed requirement.");
            return;
        }
        Preconditions2.illegalArgument("Failed requirement.");
    }

    /**
     * Takes the coroutine context from the continuation and gets its frame clock through
     * frameClockOf. It then awaits a frame with onFrame wrapped in RetryLambda and returns
     * whatever awaitFrame returns. getClass makes a null context throw before the lookup.
     */
    public static final Object withFrameNanos(SuspendFunction1 onFrame, TaggedContinuation frame) {
        CoroutineContext context = frame.context;
        context.getClass();
        return frameClockOf(context).awaitFrame(new RetryLambda(1, onFrame), frame);
    }
}
