/*
 * Bundles many small UI callbacks into one class: each instance captures four values and an
 * integer selector, and invoke switches on the selector to run the matching body. Most bodies are
 * Jetpack Compose content. They receive a Composer and change flags, skip their work when the
 * composer says nothing changed, and keep click handlers in the composer's remembered slots,
 * rebuilt when the values they capture change. Some bodies emit layout nodes directly and others
 * hand off to screen-level functions. Selector 3 is different: it takes an error text and a
 * pending flag and updates a confirm screen's state instead of drawing. The constructor used must
 * put each value in the slot its branch casts from, or invoke throws a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.android.MainActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;

/**
 * One composable lambda body per {@code kind}; the four captured values are kept in {@code arg0}..{@code arg3}.
 */
public final class ComposableBlock implements ComposableCallback2 {
    /**
     * First captured value, cast per kind: for example SmsState for kind 0, a Modifier for kind 1,
     * AuthGate for kind 3 and the menu-expanded MutableValue for kind 27.
     */
    public final Object arg0;

    /**
     * Second captured value; the fixed-kind constructors put the action (kind 8) or the
     * ConfirmViewModel (kind 3) here, and every other kind casts it to its own type.
     */
    public final Object arg1;

    /**
     * Third captured value; it holds the label or message String for kinds 3, 7 and 8, and other
     * types elsewhere, such as the PageCursor of kind 10.
     */
    public final Object arg2;

    /**
     * Fourth captured value, for example the TextStyling of kind 0, the ResultRefresher of kind 3
     * and the Modifier that kind 8 passes on to the sheet.
     */
    public final Object arg3;

    /**
     * Selector for the switch in invoke: 0 to 28 pick a listed branch, and any other value falls
     * through to the default deadline-row branch.
     */
    public final int kind;

    /**
     * Fixes kind 8. The action goes into arg1 and the label into arg2 because case 8 casts them
     * from the second and third slots. The flags argument is not stored.
     */
    public ComposableBlock(SheetSpec spec, String label, Callback0 action, Modifier modifier, int flags) {
        this.kind = 8;
        this.arg0 = spec;
        this.arg2 = label;
        this.arg1 = action;
        this.arg3 = modifier;
    }

    /**
     * Fixes kind 3, the state-updating branch. The message is stored in arg2 and the refresher in
     * arg3 to match the casts in case 3.
     */
    public ComposableBlock(AuthGate auth, ConfirmViewModel authUi, ResultRefresher media, String message) {
        this.kind = 3;
        this.arg0 = auth;
        this.arg1 = authUi;
        this.arg3 = media;
        this.arg2 = message;
    }

    /**
     * General form with an explicit selector that stores the four values in argument order. The
     * leading int is not stored.
     */
    public ComposableBlock(int flags, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }

    /**
     * Puts the Callback0 into arg1 and the String into arg2. This is the layout that cases 2 and
     * 16 read, where the third slot is a String and the fourth a Modifier or a callback.
     */
    public ComposableBlock(Object first, Callback0 action, Object fourth, String text, int flags, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = action;
        this.arg3 = fourth;
        this.arg2 = text;
    }

    /**
     * Plain positional form with the selector last; arg0 to arg3 receive the four values in
     * argument order.
     */
    public ComposableBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }

    /**
     * Fixes kind 7. The first parameter lands in arg2, and case 7 passes that value as the first
     * argument to the carousel, so the parameter order here and the call order there must stay in
     * step.
     */
    public ComposableBlock(String third, String first, String second, Callback3 fourth, int flags) {
        this.kind = 7;
        this.arg2 = third;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = fourth;
    }

    /**
     * For composable kinds, arg0 is the Composer and arg1 the boxed change flags. For kind 3 they
     * are an error String and a Boolean pending flag. Every branch returns the same Unit value, so
     * the result carries no information about which branch ran.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // Node factory used by each createNode call in the switch when a layout node is inserted
        // for the first time.
        NodeConstructor nodeFactory = LayoutNodes.FACTORY;
        UiModifierRoot modifier = UiModifierRoot.INSTANCE;
        // Value compared by identity with rememberedValue results. A slot that still holds it has
        // nothing cached yet, so the handler is built and stored.
        Object empty = SharedCacheHolder.sharedCache;
        boolean noFlag = false;
        Unit unit = UnitValue.INSTANCE;
        // Local copies of the four slots; each branch casts them to its own types.
        Object fourth = this.arg3;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (kind) {
            case 0: {
                SmsState smsState = (SmsState) first;
                SendSmsAction sendAction = (SendSmsAction) second;
                String text = (String) third;
                TextStyling labelStyle = (TextStyling) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // The composer decides from bit 0 and the low two bits of flags whether the body
                // must run. When it must not, skipToGroupEnd keeps what was emitted last time.
                // Most branches below open with this same gate.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The button is enabled only when no send is in flight and the cooldown has
                    // reached zero: a cooldown of 3 disables it, while 0 or a negative value
                    // enables it.
                    boolean enabled = !smsState.sending && smsState.cooldown <= 0L;
                    // The root modifier gets a minimum height of 48 plus padding, then a test tag.
                    // The label is a remembered composable lambda over the state, text and style,
                    // so the label can recompose without the button rebuilding it.
                    Buttons.button(sendAction, TestTags.testTag(PaddingModifiers.paddingWithMask(SizeModifiers.minHeight(modifier, 48.0F, 0.0F, 2), 0.0F, 0.0F, 4.0F, 0.0F, 11), "auth_send_sms"),
                            enabled, null, null, null, null, ComposableLambdas.remember(-932191748, new SmsButtonLabel(smsState, text, labelStyle), composer), composer, 805306416,
                            504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Modifier baseModifier = (Modifier) first;
                MutableValue sizeState = (MutableValue) second;
                ContentSlot content = (ContentSlot) third;
                OverlayHost overlay = (OverlayHost) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The size tracker has no change key, so it is built on the first composition
                    // of this slot and keeps the sizeState captured at that time.
                    Object tracker = composer.rememberedValue();
                    if (tracker == empty) {
                        tracker = new SizeTracker(1, sizeState);
                        composer.updateRememberedValue(tracker);
                    }
                    // The tracker becomes the box's placement callback, wrapping the caller's base
                    // modifier.
                    Modifier placedModifier = PlacementModifiers.onPlaced(baseModifier, (Callback1) tracker);
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, true);
                    // Emits one layout node. It starts a reusable node, creates it on first
                    // insertion or reuses the existing one, then sets the measure policy, the
                    // composition locals, the key hash and the modifier in that order. Content
                    // runs inside the node, and endGroup(true) closes it. Every start must be
                    // matched by an end, or the composer's group structure breaks.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, placedModifier);
                    composer.startReusableNode();
                    // inserting is true when this position is composed for the first time, so a
                    // fresh node is built. On recomposition the node already in the tree is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiSupport.set(NodeSetters.MEASURE_POLICY, composer, boxPolicy);
                    UiSupport.set(NodeSetters.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    UiSupport.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                    UiSupport.commitKeyHash(composer);
                    UiSupport.set(NodeSetters.MODIFIER, composer, materialized);
                    // The caller's content is emitted first and the overlay after it, so inside
                    // the box the overlay is the later child.
                    content.render(composer, 0);
                    // Like the tracker, the overlay action is cached once with no change key and
                    // wraps the same sizeState.
                    Object overlayAction = composer.rememberedValue();
                    if (overlayAction == empty) {
                        overlayAction = new OverlayAction(16, sizeState);
                        composer.updateRememberedValue(overlayAction);
                    }
                    overlay.show((Callback0) overlayAction, composer, 6);
                    // Closes the box node opened by startReusableNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                PagedItems items = (PagedItems) first;
                Callback0 action = (Callback0) second;
                Modifier itemModifier = (Modifier) fourth;
                String title = (String) third;
                Composer composer = (Composer) arg0;
                // Hands off to the section screen with its own fixed flag value; the incoming arg1
                // is not read in this branch.
                ListScreens.section(items, action, itemModifier, title, composer, ChangedFlags.update(1));
                return unit;
            }

            case 3: {
                AuthGate auth = (AuthGate) first;
                ConfirmViewModel authUi = (ConfirmViewModel) second;
                ResultRefresher media = (ResultRefresher) fourth;
                String message = (String) third;
                // In this branch the callback arguments are data: arg0 is an error text and arg1
                // tells whether the result is still pending.
                String error = (String) arg0;
                boolean pending = (Boolean) arg1;
                // Nothing happens unless the gate currently reports true; current() is cast to
                // Boolean, so it must return one.
                if ((Boolean) auth.current()) {
                    // The replacement is built from the value just read. If another writer changes
                    // the state in between, compareAndSet fails and the copy is rebuilt from the
                    // newer state. When pending, one field gets message and the error field gets a
                    // fixed notice; otherwise that field is cleared and error is stored.
                    StateStore uiState = authUi.uiState;
                    Object value;
                    // Retry until the compare-and-set of the new state succeeds.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            ConfirmUiState.copy((ConfirmUiState) value, null, null, null, pending ? message : null, null, null, null, false,
                            null, false,
                            pending
                            ? "\u786e\u8ba4\u7ed3\u679c\u6682\u672a\u67e5\u5230\uff0c\u8bf7\u67e5\u770b\u786e\u8ba4\u7ed3\u679c"
                            : error, false, null, null, 29687))) {
                    }
                    // The media refresh runs only for a pending result, and only after the state
                    // write has succeeded.
                    if (pending) {
                        media.refresh();
                    }
                }
                return unit;
            }

            case 4: {
                ProfileScreenState screenState = (ProfileScreenState) first;
                ProfileViewModel viewModel = (ProfileViewModel) second;
                MutableValue sheetVisible = (MutableValue) third;
                Callback0 onFollowChanged = (Callback0) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Nothing is drawn until a userId is known; the same empty group key used
                    // below stands in for the content when it is null.
                    String userId = screenState.userId;
                    LoadResult profileResult = screenState.profile;
                    if (userId != null) {
                        composer.startReplaceGroup(-1039576070);
                        // profileResult.data is cast directly to UserProfile, so a null here means
                        // no profile data. That case selects the error and loading view.
                        UserProfile profile = (UserProfile) profileResult.data;
                        if (profile == null) {
                            composer.startReplaceGroup(-33533783);
                            boolean loading = profileResult.loading;
                            String error = profileResult.error;
                            // The retry handler is rebuilt when either the view model or the
                            // screen-state instance changes, so it calls into the pair from the
                            // latest composition.
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(screenState);
                            Object retry = composer.rememberedValue();
                            if (changed || retry == empty) {
                                retry = new RetryAction(viewModel, screenState);
                                composer.updateRememberedValue(retry);
                            }
                            // Shows the load error together with the loading flag and a fixed
                            // fallback title, with the cached retry action wired in.
                            ProfileViews.errorState(384, (Callback0) retry, composer, null, error, "\u8d44\u6599\u6682\u4e0d\u53ef\u7528", loading);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-33528627);
                            // Card chain, applied in order: 16 padding outside, full width, card
                            // background, then 16 padding inside.
                            Modifier columnModifier = PaddingModifiers.paddingAll(UiWidgets.cardBackground(3, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingAll(modifier, 16.0F), 1.0F), false), 16.0F);
                            MeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(new uy(10.0F, true, new cu(2)), Alignments.START, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentLocals();
                            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter measurePolicySetter = NodeSetters.MEASURE_POLICY;
                            UiSupport.set(measurePolicySetter, composer, columnPolicy);
                            NodeSetter localsSetter = NodeSetters.LOCALS;
                            UiSupport.set(localsSetter, composer, locals);
                            Integer keyHashValue = keyHash;
                            KeyHashSetter keyHashSetter = NodeSetters.KEY_HASH;
                            UiSupport.set(keyHashSetter, composer, keyHashValue);
                            UiSupport.commitKeyHash(composer);
                            NodeSetter modifierSetter = NodeSetters.MODIFIER;
                            UiSupport.set(modifierSetter, composer, materialized);
                            UserInfo user = profile.user();
                            SessionInfo session = viewModel.session;
                            // Avatar taps go to a no-op handler that is cached once.
                            Object noOp = composer.rememberedValue();
                            if (noOp == empty) {
                                noOp = new NoOpAction(2);
                                composer.updateRememberedValue(noOp);
                            }
                            Callback0 onAvatarClick = (Callback0) noOp;
                            Callback0 onMoreClick;
                            // The user's own profile gets no more-button, and an empty replace
                            // group keeps the slot layout aligned. Other profiles get a handler
                            // that works on sheetVisible, rebuilt when that state changes.
                            if (profile.isSelf()) {
                                composer.startReplaceGroup(1170159865);
                                composer.endGroup(false);
                                onMoreClick = null;
                            } else {
                                composer.startReplaceGroup(1170171336);
                                boolean sheetChanged = composer.changed(sheetVisible);
                                Object showSheet = composer.rememberedValue();
                                if (sheetChanged || showSheet == empty) {
                                    showSheet = new FlagAction(11, sheetVisible);
                                    composer.updateRememberedValue(showSheet);
                                }
                                onMoreClick = (Callback0) showSheet;
                                composer.endGroup(false);
                            }
                            ProfileViews.header(user, session, onAvatarClick, onMoreClick, null, false, false, composer, 384, 112);
                            // The location line appears only when the user has an ipLocation.
                            // Either branch opens a group that the endGroup after the if closes.
                            String ipLocation = profile.user().ipLocation();
                            if (ipLocation == null) {
                                composer.startReplaceGroup(1170242852);
                            } else {
                                composer.startReplaceGroup(1170242853);
                                String ipText = "IP \u5c5e\u5730\uff1a".concat(ipLocation);
                                TextStyling captionStyle = AppPalette.CAPTION;
                                TextViews.text(ipText, null, AppPalette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                        384, 12582912, 131066);
                            }
                            composer.endGroup(false);
                            // Row node holding the following and follower counts; unlike the card
                            // column, it uses the plain root modifier.
                            MeasurePolicy statsPolicy = RowLayouts.measurePolicy(new uy(28.0F, true, new cu(2)), Alignments.TOP, composer, 6);
                            int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap statsLocals = composer.currentLocals();
                            Modifier statsModifier = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiSupport.set(measurePolicySetter, composer, statsPolicy);
                            UiSupport.set(localsSetter, composer, statsLocals);
                            ComposeHelpers.setKeyHash(statsKeyHash, composer, keyHashSetter, composer);
                            UiSupport.set(modifierSetter, composer, statsModifier);
                            String followingCount = String.valueOf(profile.followingCount());
                            // followLabel is the same literal as the first stat's label, and it
                            // also labels the follow button when the viewer is not yet following.
                            String followLabel = "\u5173\u6ce8";
                            StatViews.stat("\u5173\u6ce8", followingCount, composer, 6);
                            StatViews.stat("\u7c89\u4e1d", String.valueOf(profile.followerCount()), composer, 6);
                            composer.endGroup(true);
                            // The follow button appears only for other users. Its handler is
                            // rebuilt when the view model, the profile instance or onFollowChanged
                            // changes.
                            if (!profile.isSelf()) {
                                composer.startReplaceGroup(-377879791);
                                String buttonLabel = profile.isFollowing() ? "\u5df2\u5173\u6ce8" : followLabel;
                                boolean followChanged = composer.changedInstance(viewModel) | composer.changedInstance(profile) | composer.changed(onFollowChanged);
                                Object follow = composer.rememberedValue();
                                if (followChanged || follow == empty) {
                                    follow = new TriAction(viewModel, profile, onFollowChanged, 26);
                                    composer.updateRememberedValue(follow);
                                }
                                ProfileViews.actionButton(384, 8, (Callback0) follow, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F), buttonLabel, false);
                            } else {
                                composer.startReplaceGroup(1159267582);
                            }
                            // Closes, in order, the follow-button group, the card column node and
                            // the replace group opened for a loaded profile.
                            composer.endGroup(false);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // The sheet is shown only for a loaded profile while sheetVisible is true.
                        // Dismissal goes through a FlagAction on the same state with selector 12,
                        // while the opener used 11.
                        if (profile != null && (Boolean) sheetVisible.getValue()) {
                            composer.startReplaceGroup(-33495790);
                            boolean sheetChanged = composer.changed(sheetVisible);
                            Object hideSheet = composer.rememberedValue();
                            if (sheetChanged || hideSheet == empty) {
                                hideSheet = new FlagAction(12, sheetVisible);
                                composer.updateRememberedValue(hideSheet);
                            }
                            // Sheet content is a remembered lambda over the profile, sheetVisible
                            // and the view model.
                            Sheets.bottomSheet((Callback0) hideSheet, ComposableLambdas.remember(2102972337, new ProfileSheetContent(profile, sheetVisible, viewModel, 9), composer), composer, 48);
                        } else {
                            composer.startReplaceGroup(-1049990551);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1049990551);
                    }
                    // Closes the outer group, opened either for a present userId or as the empty
                    // group for a null one.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                PostItem post = (PostItem) first;
                ProfileViewModel viewModel = (ProfileViewModel) second;
                MutableValue menuVisible = (MutableValue) third;
                MutableValue deleteConfirmVisible = (MutableValue) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Full-width scrollable column with 20 horizontal padding, plus further top
                    // and bottom padding from the masked padding call.
                    Modifier columnModifier = PaddingModifiers.paddingWithMask(PaddingModifiers.paddingSymmetric(ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollModifiers.rememberScroll(composer), true, true), 20.0F, 0.0F, 2), 0.0F, 24.0F,
                            0.0F, 20.0F, 5);
                    MeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(new uy(12.0F, true, new cu(2)), Alignments.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiSupport.set(NodeSetters.MEASURE_POLICY, composer, columnPolicy);
                    UiSupport.set(NodeSetters.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    UiSupport.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                    UiSupport.commitKeyHash(composer);
                    UiSupport.set(NodeSetters.MODIFIER, composer, materialized);
                    TypeSet typeSet = AppType.DEFAULT;
                    TextStyling titleStyle = typeSet.title;
                    TextViews.text("\u52a8\u6001\u64cd\u4f5c", null, AppPalette.HEADING, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 390, 12582912, 131066);
                    // Owners get the management menu and a delete button. Everyone else gets the
                    // report and block menu. Each path opens a replace group that is closed just
                    // before the column node ends.
                    boolean mine = post.isMine();
                    AppIcon privacyIcon = AppIcon.PRIVACY;
                    if (mine) {
                        composer.startReplaceGroup(342718889);
                        composer.startReplaceGroup(1119434920);
                        // Entries are added in a fixed order and only when allowed, so the list
                        // holds one to six items. A public post with no permission flags shows
                        // three; an only-me post with none shows just the review request.
                        ListBuilder actions = UiLists.newBuilder();
                        // Only public posts offer the switch marked with the PERSON icon.
                        if (post.visibility() == Visibility.PUBLIC) {
                            composer.startReplaceGroup(1556913477);
                            // Each entry's handler is a PostMenuAction over the same view model,
                            // post and menu state, told apart only by its selector number. It is
                            // rebuilt when the view model or the post instance changes.
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(post);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new PostMenuAction(viewModel, post, menuVisible, 1);
                                composer.updateRememberedValue(action);
                            }
                            Callback0 onClick = (Callback0) action;
                            actions.add(new MenuAction("\u6539\u4e3a\u793e\u533a\u7528\u6237\u53ef\u89c1", AppIcon.PERSON, onClick, null,
                                    null, false, 120));
                        } else {
                            composer.startReplaceGroup(1010986807);
                        }
                        composer.endGroup(false);
                        // Any visibility other than ONLY_ME offers the LOCK entry, so a public
                        // post gets both visibility entries.
                        if (post.visibility() != Visibility.ONLY_ME) {
                            composer.startReplaceGroup(1556919704);
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(post);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new PostMenuAction(viewModel, post, menuVisible, 2);
                                composer.updateRememberedValue(action);
                            }
                            Callback0 onClick = (Callback0) action;
                            actions.add(new MenuAction("\u6539\u4e3a\u4ec5\u81ea\u5df1\u53ef\u89c1", AppIcon.LOCK, onClick, null, null,
                                    false, 120));
                        } else {
                            composer.startReplaceGroup(1010986807);
                        }
                        composer.endGroup(false);
                        // The next three entries depend on the post's permission flags rather than
                        // its visibility.
                        if (post.permissions().canCloseComments()) {
                            composer.startReplaceGroup(1556925151);
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(post);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new PostMenuAction(viewModel, post, menuVisible, 3);
                                composer.updateRememberedValue(action);
                            }
                            Callback0 onClick = (Callback0) action;
                            actions.add(new MenuAction("\u5173\u95ed\u8bc4\u8bba", AppIcon.CHAT, onClick, null, null, false, 120));
                        } else {
                            composer.startReplaceGroup(1010986807);
                        }
                        composer.endGroup(false);
                        if (post.permissions().canLimitToMutual()) {
                            composer.startReplaceGroup(1556929859);
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(post);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new PostMenuAction(viewModel, post, menuVisible, 4);
                                composer.updateRememberedValue(action);
                            }
                            Callback0 onClick = (Callback0) action;
                            actions.add(new MenuAction("\u4ec5\u53cc\u5411\u5173\u6ce8\u53ef\u4e92\u52a8", privacyIcon, onClick, null, null,
                                    false, 120));
                        } else {
                            composer.startReplaceGroup(1010986807);
                        }
                        composer.endGroup(false);
                        if (post.permissions().canForbidRepost()) {
                            composer.startReplaceGroup(1556934595);
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(post);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new PostMenuAction(viewModel, post, menuVisible, 5);
                                composer.updateRememberedValue(action);
                            }
                            Callback0 onClick = (Callback0) action;
                            actions.add(new MenuAction("\u7981\u6b62\u5e73\u53f0\u5185\u8f6c\u8f7d", AppIcon.POLICY, onClick, null, null,
                                    false, 120));
                        } else {
                            composer.startReplaceGroup(1010986807);
                        }
                        composer.endGroup(false);
                        // The review-request entry with the HELP icon is added for every owned
                        // post.
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(post);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new PostMenuAction(viewModel, post, menuVisible, 6);
                            composer.updateRememberedValue(action);
                        }
                        Callback0 onClick = (Callback0) action;
                        actions.add(new MenuAction("\u7533\u8bf7\u590d\u6838", AppIcon.HELP, onClick, null, null, false, 120));
                        // The builder is finished before the inner group closes, and actionGroup
                        // then draws the finished list.
                        ListBuilder builtActions = UiLists.build(actions);
                        composer.endGroup(false);
                        ActionLists.actionGroup(builtActions, null, null, composer, 0, 6);
                        // The delete handler is keyed only on the post instance, but it receives
                        // both the menu state and the delete-confirm state.
                        boolean postChanged = composer.changedInstance(post);
                        Object delete = composer.rememberedValue();
                        if (postChanged || delete == empty) {
                            delete = new TriAction(post, menuVisible, deleteConfirmVisible, 27);
                            composer.updateRememberedValue(delete);
                        }
                        // Full-width button in the DANGER tone.
                        ActionButtons.button("\u5220\u9664\u8fd9\u6761\u52a8\u6001", (Callback0) delete, typeSet, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false,
                                null, ButtonTone.DANGER, false, null, composer, 12586374, 880);
                        composer.endGroup(false);
                    } else {
                        // Non-owners get three fixed entries: report, abuse report and block, with
                        // selectors 7, 8 and 9. The abuse entry reuses the icon of the owner's
                        // mutual-only entry.
                        composer.startReplaceGroup(1119472703);
                        boolean reportChanged = composer.changedInstance(viewModel) | composer.changedInstance(post);
                        Object report = composer.rememberedValue();
                        if (reportChanged || report == empty) {
                            report = new PostMenuAction(viewModel, post, menuVisible, 7);
                            composer.updateRememberedValue(report);
                        }
                        Callback0 onReport = (Callback0) report;
                        MenuAction reportItem = new MenuAction("\u4e3e\u62a5\u5e16\u5b50\u5185\u5bb9", AppIcon.REPORT, onReport, null, null, false,
                                120);
                        boolean abuseChanged = composer.changedInstance(viewModel) | composer.changedInstance(post);
                        Object abuse = composer.rememberedValue();
                        if (abuseChanged || abuse == empty) {
                            abuse = new PostMenuAction(viewModel, post, menuVisible, 8);
                            composer.updateRememberedValue(abuse);
                        }
                        Callback0 onAbuseReport = (Callback0) abuse;
                        MenuAction abuseItem = new MenuAction("\u7f51\u7edc\u66b4\u529b\u4e3e\u62a5", privacyIcon, onAbuseReport, null, null, false, 120);
                        boolean blockChanged = composer.changedInstance(viewModel) | composer.changedInstance(post);
                        Object block = composer.rememberedValue();
                        if (blockChanged || block == empty) {
                            block = new PostMenuAction(viewModel, post, menuVisible, 9);
                            composer.updateRememberedValue(block);
                        }
                        // Fixed-size array handed to listOf; its order is the display order.
                        MenuAction[] items = new MenuAction[3];
                        items[0] = reportItem;
                        items[1] = abuseItem;
                        Callback0 onBlock = (Callback0) block;
                        items[2] = new MenuAction("\u5c4f\u853d\u8be5\u7528\u6237", AppIcon.CLOSE, onBlock, null, null, false, 120);
                        ActionLists.actionGroup(UiLists.listOf(items), null, null, composer, 0, 6);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                PagedItems items = (PagedItems) first;
                Callback1 onItemClick = (Callback1) second;
                Callback0 topic = (Callback0) third;
                Callback0 refresh = (Callback0) fourth;
                Composer composer = (Composer) arg0;
                FeedScreens.feed(items, onItemClick, topic, refresh, composer, ChangedFlags.update(1));
                return unit;
            }

            case 7: {
                String str = (String) third;
                String str2 = (String) first;
                String str3 = (String) second;
                Callback3 content = (Callback3) fourth;
                Composer composer = (Composer) arg0;
                CarouselScreens.carousel(str, str2, str3, content, composer, ChangedFlags.update(1));
                return unit;
            }

            case 8: {
                SheetSpec spec = (SheetSpec) first;
                String label = (String) third;
                Callback0 action = (Callback0) second;
                Modifier sheetModifier = (Modifier) fourth;
                Composer composer = (Composer) arg0;
                SheetScreens.sheet(spec, label, action, sheetModifier, composer, ChangedFlags.update(1));
                return unit;
            }

            case 9: {
                EditorSession session = (EditorSession) first;
                EditorActions actions = (EditorActions) second;
                EditorState editorState = (EditorState) third;
                EditorLayout layout = (EditorLayout) fourth;
                Composer composer = (Composer) arg0;
                EditorScreens.editor(session, actions, editorState, layout, composer, ChangedFlags.update(1));
                return unit;
            }

            case 10: {
                EditorPage page = (EditorPage) first;
                EditorState editorState = (EditorState) second;
                PageCursor cursor = (PageCursor) third;
                MutableValue visible = (MutableValue) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Only the locked flag of the editor state reaches the page view directly.
                    boolean locked = editorState.locked;
                    // The page action is rebuilt when the editor state, the page, the visibility
                    // state or the cursor changes. Both paths hand the current page and cursor to
                    // the view.
                    boolean changed = composer.changedInstance(editorState) | composer.changedInstance(page) | composer.changed(visible) | composer.changed(cursor);
                    Object action = composer.rememberedValue();
                    PageCursor currentCursor;
                    EditorPage currentPage;
                    if (!changed && action != empty) {
                        currentCursor = cursor;
                        currentPage = page;
                    } else {
                        EditorPageAction pageAction = new EditorPageAction(editorState, currentPage = page, currentCursor = cursor, visible, 1);
                        composer.updateRememberedValue(pageAction);
                        action = pageAction;
                    }
                    EditorPages.page(currentPage, locked, currentCursor, (Callback1) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 11: {
                CommentsState comments = (CommentsState) first;
                EditorState editorState = (EditorState) second;
                ItemRepository repository = (ItemRepository) third;
                PromptHandler promptHandler = (PromptHandler) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    CommentMeta meta = comments.meta;
                    // The add button is enabled only when meta exists, fewer items are loaded than
                    // meta.limit, at least one item is visible and the editor is unlocked. For
                    // example, a limit of 5 with 5 loaded disables it, and so does a null meta.
                    boolean enabled = meta != null && comments.loaded.size() < meta.limit && !comments.visibleItems().isEmpty() && !editorState.locked;
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object semantics = composer.rememberedValue();
                    if (repositoryChanged || semantics == empty) {
                        // Semantics callback over the repository, rebuilt when the repository
                        // instance changes and attached to the button's modifier.
                        semantics = new SemanticsAction(repository, 0);
                        composer.updateRememberedValue(semantics);
                    }
                    Modifier buttonModifier = SemanticsModifiers.semantics(modifier, false, (Callback1) semantics);
                    // The add handler depends on both promptHandler and repository, so a change to
                    // either one rebuilds it.
                    boolean addChanged = composer.changed(promptHandler) | composer.changedInstance(repository);
                    Object add = composer.rememberedValue();
                    if (addChanged || add == empty) {
                        add = new AddAction(promptHandler, repository, 1);
                        composer.updateRememberedValue(add);
                    }
                    UiWidgets.primaryButton("\u52a0\u4e0a\u8fd9\u4ef6", (Callback0) add, buttonModifier, enabled, false, false, composer, 6, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                ListScrollState scrollState = (ListScrollState) first;
                ArrayList items = (ArrayList) second;
                EditorState editorState = (EditorState) third;
                CommentActions commentActions = (CommentActions) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Only the locked flag of the editor state is passed to the comment list.
                    CommentLists.commentList(scrollState, items, editorState.locked, commentActions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 13: {
                ArrayList items = (ArrayList) first;
                ZoneId zoneId = (ZoneId) second;
                Instant instant = (Instant) third;
                TimelineActions timelineActions = (TimelineActions) fourth;
                Composer composer = (Composer) arg0;
                // Pass-through to the timeline with the captured zone and instant and a fixed flag
                // value.
                TimelineScreens.timeline(items, zoneId, instant, timelineActions, composer, ChangedFlags.update(1));
                return unit;
            }

            case 14: {
                DetailState detailState = (DetailState) first;
                Callback1 navigate = (Callback1) second;
                Long targetId = (Long) third;
                MutableValue dialogVisible = (MutableValue) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // noFlag is false, so this is the same gate as in the other branches.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : noFlag)) {
                    DetailInfo detail = detailState.detail;
                    DetailExtras extras = detailState.extras;
                    // The primary action is keyed on detailState and navigate only; dialogVisible
                    // is captured by it but is not part of the key.
                    boolean changed = composer.changedInstance(detailState) | composer.changed(navigate);
                    Object primary = composer.rememberedValue();
                    if (changed || primary == empty) {
                        primary = new DetailAction(detailState, navigate, dialogVisible, 22);
                        composer.updateRememberedValue(primary);
                    }
                    Callback0 onPrimaryClick = (Callback0) primary;
                    // Back and share are both NavAction over navigate, told apart by selectors 2
                    // and 3, and each is keyed only on navigate.
                    boolean backChanged = composer.changed(navigate);
                    Object back = composer.rememberedValue();
                    if (backChanged || back == empty) {
                        back = new NavAction(2, navigate);
                        composer.updateRememberedValue(back);
                    }
                    Callback0 onBackClick = (Callback0) back;
                    boolean shareChanged = composer.changed(navigate);
                    Object share = composer.rememberedValue();
                    if (shareChanged || share == empty) {
                        share = new NavAction(3, navigate);
                        composer.updateRememberedValue(share);
                    }
                    DetailScreens.detail(detail, extras, onPrimaryClick, onBackClick, (Callback0) share, targetId, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 15: {
                SpecModuleKind moduleKind = (SpecModuleKind) first;
                SpecSnapshot snapshot = (SpecSnapshot) second;
                Callback1 specChangeCallback = (Callback1) third;
                Callback0 onRefresh = (Callback0) fourth;
                Composer composer = (Composer) arg0;
                // Unlike the other pass-through branches, this one uses the fixed flag value 3073.
                SpecScreens.specPage(moduleKind, snapshot, specChangeCallback, onRefresh, composer, ChangedFlags.update(3073));
                return unit;
            }

            case 16: {
                WantedItem wanted = (WantedItem) first;
                Callback0 firstAction = (Callback0) second;
                Callback0 secondAction = (Callback0) fourth;
                String label = (String) third;
                Composer composer = (Composer) arg0;
                WantedScreens.header(wanted, firstAction, secondAction, label, composer, ChangedFlags.update(1));
                return unit;
            }

            case 17: {
                WantedItem wanted = (WantedItem) first;
                Callback0 firstAction = (Callback0) second;
                Callback0 secondAction = (Callback0) third;
                Callback0 thirdAction = (Callback0) fourth;
                Composer composer = (Composer) arg0;
                WantedScreens.actionBar(wanted, firstAction, secondAction, thirdAction, composer, ChangedFlags.update(1));
                return unit;
            }

            case 18: {
                Callback0 onDismiss = (Callback0) first;
                Modifier dialogModifier = (Modifier) second;
                OfferDraft draft = (OfferDraft) third;
                OfferEditor editor = (OfferEditor) fourth;
                Composer composer = (Composer) arg0;
                OfferDialogs.editor(onDismiss, dialogModifier, draft, editor, composer, ChangedFlags.update(1));
                return unit;
            }

            case 19: {
                MainScreenState screenState = (MainScreenState) first;
                ShareTarget target = (ShareTarget) second;
                String title = (String) third;
                Callback0 onDismiss = (Callback0) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                int stableFlag = MainActivity.$stable;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : noFlag)) {
                    // The confirm handler is rebuilt when any of its four captured values changes.
                    // The button content is the shared CONFIRM_CONTENT.
                    boolean changed = composer.changedInstance(screenState) | composer.changedInstance(target) | composer.changed(title) | composer.changed(onDismiss);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        QuadAction quadAction = new QuadAction(screenState, target, title, onDismiss, 14);
                        composer.updateRememberedValue(quadAction);
                        action = quadAction;
                    }
                    Buttons.button((Callback0) action, null, false, null, null, null, null, UiLists.CONFIRM_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 20: {
                SpecModuleKind moduleKind = (SpecModuleKind) first;
                MainScreenState screenState = (MainScreenState) second;
                ObservableValue launchState = (MutableValue) third;
                MutableValue dialogVisible = (MutableValue) fourth;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                int stableFlag = MainActivity.$stable;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : noFlag)) {
                    // A new SpecSnapshot is built on each composition from two separate reads of
                    // launchState.
                    SpecModule module = ((LaunchState) launchState.getValue()).specModule;
                    Long specTime = ((LaunchState) launchState.getValue()).specTime;
                    SpecSnapshot snapshot = new SpecSnapshot(module, specTime);
                    // The selection handler is keyed on the screen-state instance and the module
                    // kind's ordinal, so switching to another module kind rebuilds it.
                    boolean changed = composer.changedInstance(screenState) | composer.changedInt(moduleKind.ordinal());
                    Object select = composer.rememberedValue();
                    if (changed || select == empty) {
                        select = new ModuleAction(17, screenState, moduleKind);
                        composer.updateRememberedValue(select);
                    }
                    Callback1 onSelect = (Callback1) select;
                    // The dismiss handler has no change key. It is built on the first composition
                    // of this slot with the dialogVisible captured then.
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DialogFlagAction(24, dialogVisible);
                        composer.updateRememberedValue(dismiss);
                    }
                    SpecScreens.specPage(moduleKind, snapshot, onSelect, (Callback0) dismiss, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 21:
                return renderPrivacyPrompt(arg0, arg1);

            case 22:
                return renderPurchaseBar(arg0, arg1);

            case 23:
                return renderProductCard(arg0, arg1);

            case 24:
                return renderSummaryCard(arg0, arg1);

            // Pass-through to the product grid with the list state, card style and both callbacks.
            case 25: {
                ProductListState listState = (ProductListState) first;
                ProductCardStyle style = (ProductCardStyle) second;
                Callback0 action = (Callback0) third;
                Callback1 onItemClick = (Callback1) fourth;
                Composer composer = (Composer) arg0;
                ProductLists.grid(listState, style, action, onItemClick, composer, ChangedFlags.update(1));
                return unit;
            }

            case 26:
                return renderBundleBuyBar(arg0, arg1);

            case 27:
                return renderOrderMoreMenu(arg0, arg1);

            case 28:
                return renderDeadlineNotice(arg0, arg1);

            // Every selector not listed above, 29 included, lands here and draws the deadline row
            // with a fixed flag value.
            default: {
                Callback0 action = (Callback0) first;
                Instant instant = (Instant) second;
                Callback1 onChange = (Callback1) third;
                Callback0 onDismiss = (Callback0) fourth;
                Composer composer = (Composer) arg0;
                DeadlineViews.deadlineRow(action, instant, onChange, onDismiss, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }

    /**
     * Draws a button running a QuadAction over the deadline state, the reference time and both
     * callbacks. The button is enabled only when a deadline exists and its date is not after the
     * reference date.
     */
    private final Object renderDeadlineNotice(Object arg0, Object arg1) {
        DeadlineState deadlineState = (DeadlineState) this.arg0;
        Instant now = (Instant) this.arg1;
        Callback1 onChange = (Callback1) this.arg2;
        Callback0 onDismiss = (Callback0) this.arg3;
        Composer composer = (Composer) arg0;
        int flags = (Integer) arg1;
        boolean enabled = true;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The deadline state and callbacks are compared by equality and now by instance to
            // decide whether to rebuild the handler.
            boolean changed = composer.changed(deadlineState) | composer.changedInstance(now) | composer.changed(onChange) | composer.changed(onDismiss);
            Object action = composer.rememberedValue();
            if (changed || action == SharedCacheHolder.sharedCache) {
                QuadAction quadAction = new QuadAction(deadlineState, now, onChange, onDismiss, 26);
                composer.updateRememberedValue(quadAction);
                action = quadAction;
            }
            Callback0 onClick = (Callback0) action;
            // A null deadline disables the button outright.
            Number deadline = deadlineState.deadlineMillis();
            if (deadline != null) {
                // The deadline's millis become a UTC calendar date, while now becomes a date in
                // the system zone. A deadline on the same date or an earlier one leaves the button
                // enabled; a deadline on the next date disables it.
                long millis = deadline.longValue();
                // Disabled when there is no reference time or the deadline's date lies after it.
                if (now == null || Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                        .isAfter(now.atZone(ZoneId.systemDefault()).toLocalDate())) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            Buttons.button(onClick, null, enabled, null, null, null, null, UiSupport.BUTTON_CONTENT, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Box holding a more-icon button and a dropdown. The toggle and dismiss handlers are cached
     * once over menuExpanded, and the dropdown content is a remembered lambda over the order, both
     * actions and the same state.
     */
    private final Object renderOrderMoreMenu(Object arg0, Object arg1) {
        MutableValue menuExpanded = (MutableValue) this.arg0;
        OrderItem order = (OrderItem) this.arg1;
        Callback0 firstAction = (Callback0) this.arg2;
        Callback0 secondAction = (Callback0) this.arg3;
        Composer composer = (Composer) arg0;
        int flags = (Integer) arg1;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.FACTORY);
            } else {
                composer.useNode();
            }
            UiSupport.set(NodeSetters.MEASURE_POLICY, composer, boxPolicy);
            UiSupport.set(NodeSetters.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            UiSupport.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            UiSupport.commitKeyHash(composer);
            UiSupport.set(NodeSetters.MODIFIER, composer, materialized);
            Object toggle = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (toggle == empty) {
                // The toggle has no change key, so it stays bound to the menuExpanded seen first
                // for this slot; the same holds for the dismiss handler below.
                toggle = new ToggleAction(29, menuExpanded);
                composer.updateRememberedValue(toggle);
            }
            Callback0 onToggle = (Callback0) toggle;
            // Test tag on the more button so UI tests can find it.
            Modifier menuTestTag = TestTags.testTag(modifier, "membership_orders_more");
            IconButtons.iconButton(AppIcon.MORE, "\u66f4\u591a\u8ba2\u5355\u64cd\u4f5c", onToggle, menuTestTag, 0L, false, composer, 3510, 112);
            // The dropdown's expanded flag is the value of menuExpanded read on this composition.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new DismissAction(0, menuExpanded);
                composer.updateRememberedValue(dismiss);
            }
            DropdownMenus.dropdown(expanded, (Callback0) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.remember(-1099050776, new OrderMenuContent(order, firstAction, secondAction, menuExpanded, 29), composer), composer, 48, 2044);
            // Closes the box node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row with a quantity stepper and a weighted buy button. Both enabled states depend on the
     * shared busy flag in uiState.
     */
    private final Object renderBundleBuyBar(Object arg0, Object arg1) {
        QuantityState quantity = (QuantityState) this.arg0;
        BundleDetail bundle = (BundleDetail) this.arg1;
        ComposableCallback2 onBuy = (ComposableCallback2) this.arg2;
        ObservableValue uiState = (MutableValue) this.arg3;
        Composer composer = (Composer) arg0;
        int flags = (Integer) arg1;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.FACTORY);
            } else {
                composer.useNode();
            }
            UiSupport.set(NodeSetters.MEASURE_POLICY, composer, rowPolicy);
            UiSupport.set(NodeSetters.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            UiSupport.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            UiSupport.commitKeyHash(composer);
            UiSupport.set(NodeSetters.MODIFIER, composer, materialized);
            // count() is called again for each bound check and for the label, so those reads see
            // the quantity as it is at each call.
            long count = quantity.count();
            boolean canDecrease;
            // Decrease is allowed while not busy and the count is above 1; increase while not busy
            // and the count is below 20. At count 1 only increase is enabled, at 20 only decrease,
            // and a busy state disables both.
            if (!((BundleUiState) uiState.getValue()).busy && quantity.count() > 1) {
                canDecrease = true;
            } else {
                canDecrease = false;
            }
            boolean canIncrease;
            if (!((BundleUiState) uiState.getValue()).busy && quantity.count() < 20) {
                canIncrease = true;
            } else {
                canIncrease = false;
            }
            // Both stepper handlers are QuantityAction on the same state with selectors 9 and 10,
            // each rebuilt when quantity changes by equality.
            boolean decreaseChanged = composer.changed(quantity);
            Object decrease = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (decreaseChanged || decrease == empty) {
                decrease = new QuantityAction(quantity, 9);
                composer.updateRememberedValue(decrease);
            }
            Callback0 onDecrease = (Callback0) decrease;
            boolean increaseChanged = composer.changed(quantity);
            Object increase = composer.rememberedValue();
            if (increaseChanged || increase == empty) {
                increase = new QuantityAction(quantity, 10);
                composer.updateRememberedValue(increase);
            }
            // The stepper is shifted 12 to the left.
            ShopWidgets.quantityStepper(count, canDecrease, canIncrease, onDecrease, (Callback0) increase, OffsetModifiers.offset(modifier, -12.0F, 0.0F, 2), composer, 196608);
            // The buy label embeds the current count between two fixed text pieces.
            String buyLabel = StringFormats.wrap(quantity.count(), "\u8d2d\u4e70\u7ec4\u5408\uff08", " \u5957\uff09");
            // Buying needs an idle state, a status equal to the PUBLISHED literal and a non-null
            // offer; a bundle with any other status gets a disabled button.
            boolean canBuy = !((BundleUiState) uiState.getValue()).busy && Equality.areEqual(bundle.status(), "PUBLISHED") && bundle.offer() != null;
            // Weight 1 with fill lets the buy button take the row's remaining width after the
            // stepper.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The buy handler is rebuilt when onBuy, the bundle instance or the quantity changes.
            boolean buyChanged = composer.changed(onBuy) | composer.changedInstance(bundle) | composer.changed(quantity);
            Object buy = composer.rememberedValue();
            if (buyChanged || buy == empty) {
                buy = new BuyAction(onBuy, bundle, quantity, 16);
                composer.updateRememberedValue(buy);
            }
            ShopWidgets.buyButton(buyLabel, canBuy, weight, null, (Callback0) buy, composer, 0, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Clickable card for a bundle entry: a square full-width image, then an inner column with the
     * name, an optional subtitle and the price. The whole outer column is one click target whose
     * accessibility label joins a fixed prefix and the product name.
     */
    private final Object renderSummaryCard(Object arg0, Object arg1) {
        InteractionSrc interactions = (InteractionSrc) this.arg0;
        BundleEntry entry = (BundleEntry) this.arg1;
        Callback0 onClick = (Callback0) this.arg2;
        ImageLoader imageLoader = (ImageLoader) this.arg3;
        Composer composer = (Composer) arg0;
        int flags = (Integer) arg1;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The indication comes from the composition local, so the click feedback follows what
            // the surrounding composition provides.
            IndicationStyle indication = (IndicationStyle) composer.consume(IndicationLocals.LOCAL);
            String clickLabel = StringJoins.concat("\u67e5\u770b", entry.product().name());
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            Modifier clickModifier = ClickModifiers.clickable(modifier, interactions, indication, false, clickLabel, null, onClick, 20);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.MEASURE_POLICY;
            UiSupport.set(measurePolicySetter, composer, columnPolicy);
            NodeSetter localsSetter = NodeSetters.LOCALS;
            UiSupport.set(localsSetter, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter keyHashSetter = NodeSetters.KEY_HASH;
            UiSupport.set(keyHashSetter, composer, keyHashValue);
            UiSupport.commitKeyHash(composer);
            NodeSetter modifierSetter = NodeSetters.MODIFIER;
            UiSupport.set(modifierSetter, composer, materialized);
            // The image URL is built from the product's image id and the entry's variant and
            // format. An aspect ratio of 1 keeps the image square at full width.
            ImageViews.image(imageLoader, ImageUrls.build(entry.product().imageId(), entry.variant(), false, 8, entry.format()), entry.product().name(), RatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), null, null, null,
                    null, null, composer, 3072, 496);
            Modifier infoModifier = PaddingModifiers.padding(modifier, 10.0F, 8.0F, 10.0F, 10.0F);
            MeasurePolicy infoPolicy = MeasurePolicies.measurePolicy(new uy(4.0F, true, new cu(2)), start, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap infoLocals = composer.currentLocals();
            Modifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiSupport.set(measurePolicySetter, composer, infoPolicy);
            UiSupport.set(localsSetter, composer, infoLocals);
            ComposeHelpers.setKeyHash(infoKeyHash, composer, keyHashSetter, composer);
            UiSupport.set(modifierSetter, composer, infoMaterialized);
            TextViews.text(entry.product().name(), null, ThemeColors.PRIMARY, TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(21), 2, false, 2, 0, null, null, composer,
                    24960, 25008, 239594);
            String subtitle = entry.product().subtitle();
            // Blank subtitles are treated as absent, so a whitespace-only subtitle takes the
            // empty-group path.
            if (subtitle == null || TextChecks.isBlank(subtitle)) {
                subtitle = null;
            }
            if (subtitle == null) {
                composer.startReplaceGroup(-31607593);
            } else {
                composer.startReplaceGroup(-31607592);
                TextViews.text(subtitle, null, ThemeColors.SECONDARY, TextUnits.sp(12), null, null, 0L, null, TextUnits.sp(17), 2, false, 1, 0, null, null, composer,
                        24960, 25008, 239594);
            }
            composer.endGroup(false);
            ShopWidgets.price(entry.product().price().text(), TextUnits.sp(18), PaddingModifiers.paddingWithMask(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, composer, 432, 8);
            // Closes the inner info column, then the outer clickable column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Clickable product card: a square cover, then an info column with the title, an optional
     * subtitle and a price box. The price box shows a pending note, a not-on-sale note, the
     * formatted price or a fallback text, in that order of precedence.
     */
    private final Object renderProductCard(Object arg0, Object arg1) {
        InteractionSrc interactions = (InteractionSrc) this.arg0;
        ProductItem product = (ProductItem) this.arg1;
        Callback0 onClick = (Callback0) this.arg2;
        ProductCardStyle style = (ProductCardStyle) this.arg3;
        Composer composer = (Composer) arg0;
        int flags = (Integer) arg1;
        boolean shouldRender = composer.shouldExecute(flags & 1, (flags & 3) != 2);
        Unit unit = UnitValue.INSTANCE;
        if (shouldRender) {
            IndicationStyle indication = (IndicationStyle) composer.consume(IndicationLocals.LOCAL);
            String clickLabel = "\u67e5\u770b".concat(product.name());
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            Modifier clickModifier = ClickModifiers.clickable(modifier, interactions, indication, false, clickLabel, null, onClick, 20);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.MEASURE_POLICY;
            UiSupport.set(measurePolicySetter, composer, columnPolicy);
            NodeSetter localsSetter = NodeSetters.LOCALS;
            UiSupport.set(localsSetter, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter keyHashSetter = NodeSetters.KEY_HASH;
            UiSupport.set(keyHashSetter, composer, keyHashValue);
            UiSupport.commitKeyHash(composer);
            NodeSetter modifierSetter = NodeSetters.MODIFIER;
            UiSupport.set(modifierSetter, composer, materialized);
            ProductSeries series = product.series();
            // imageUrl is null when the product has no series.
            String imageUrl = series != null ? series.imageUrl() : null;
            String code = product.code();
            String name = product.name();
            Modifier coverModifier = RatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F);
            ProductSeries coverSeries = product.series();
            ImageVariant variant = ImageVariant.CARD;
            String variantUrl;
            // The card URL is requested from the series for its own image URL and the CARD
            // variant; without a series it stays null.
            if (coverSeries != null) {
                ProductSeries urlSeries = product.series();
                String seriesUrl;
                if (urlSeries != null) {
                    seriesUrl = urlSeries.imageUrl();
                } else {
                    seriesUrl = null;
                }
                variantUrl = coverSeries.imageUrlFor(seriesUrl, variant);
            } else {
                variantUrl = null;
            }
            ProductCards.cover(style, imageUrl, code, variant, name, coverModifier, null, null, true, variantUrl, composer, 100862976, 192);
            Modifier infoModifier = PaddingModifiers.padding(modifier, 10.0F, 8.0F, 10.0F, 10.0F);
            MeasurePolicy infoPolicy = MeasurePolicies.measurePolicy(new uy(4.0F, true, new cu(2)), start, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap infoLocals = composer.currentLocals();
            Modifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiSupport.set(measurePolicySetter, composer, infoPolicy);
            UiSupport.set(localsSetter, composer, infoLocals);
            ComposeHelpers.setKeyHash(infoKeyHash, composer, keyHashSetter, composer);
            UiSupport.set(modifierSetter, composer, infoMaterialized);
            ProductSeries titleSeries = product.series();
            String seriesTitle;
            // The series title is only shown when present, not blank and not repeating the product name.
            if (titleSeries == null || (seriesTitle = titleSeries.title()) == null || TextChecks.isBlank(seriesTitle) || ProductText.repeatsName(product, seriesTitle)) {
                seriesTitle = null;
            }
            // Drops the null parts and joins the rest with a space. A product named A shows just A
            // when the series title was dropped, and A B when the series title B is kept.
            TextViews.text(JoinHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{product.name(), seriesTitle}), " ", null, null, null, 62), null, ThemeColors.PRIMARY, TextUnits.sp(15), null, null,
                    0L, null, TextUnits.sp(21), 2, false, 2, 0, null, null, composer, 24960, 25008, 239594);
            // A subtitle is considered only when the price is not pending, and a null subtitle
            // opens an empty group instead.
            if (!style.pricePending()) {
                composer.startReplaceGroup(-760569828);
                String subtitle = ProductFormat.subtitle(product);
                if (subtitle == null) {
                    composer.startReplaceGroup(-2102828187);
                } else {
                    composer.startReplaceGroup(-2102828186);
                    TextViews.text(subtitle, null, ThemeColors.SECONDARY, TextUnits.sp(12), null, null, 0L, null, TextUnits.sp(17), 2, false, 1, 0, null, null, composer,
                            24960, 25008, 239594);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2106425209);
            }
            composer.endGroup(false);
            Modifier priceModifier = PaddingModifiers.paddingWithMask(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            // The price area is a top-start box, so each of the price states fills the same slot
            // under the text.
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int priceKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap priceLocals = composer.currentLocals();
            Modifier priceMaterialized = ModifierMaterializer.materialize(composer, priceModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiSupport.set(measurePolicySetter, composer, boxPolicy);
            UiSupport.set(localsSetter, composer, priceLocals);
            ComposeHelpers.setKeyHash(priceKeyHash, composer, keyHashSetter, composer);
            UiSupport.set(modifierSetter, composer, priceMaterialized);
            if (style.pricePending()) {
                composer.startReplaceGroup(1160759607);
                ProductCards.priceNote("\u4ef7\u683c\u5f85\u5b9a", null, composer, 6);
                composer.endGroup(false);
            } else if (ProductFormat.notOnSale(product)) {
                composer.startReplaceGroup(1160761815);
                ProductCards.priceNote("\u6682\u672a\u5f00\u552e", null, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1623936582);
                String priceText = ProductFormat.priceText(product);
                // shown records whether a price was drawn; a null value selects the fallback text
                // below.
                Unit shown;
                if (priceText == null) {
                    composer.startReplaceGroup(1623954468);
                    composer.endGroup(false);
                    shown = null;
                } else {
                    composer.startReplaceGroup(1623954469);
                    ShopWidgets.price(priceText, TextUnits.sp(18), null, 0L, composer, 48, 12);
                    composer.endGroup(false);
                    shown = unit;
                }
                if (shown == null) {
                    composer.startReplaceGroup(1160766250);
                    TextViews.text("\u6682\u4e0d\u53ef\u552e", null, ThemeColors.SECONDARY, TextUnits.sp(14), null, null, 0L, null, TextUnits.sp(20), 0, false,
                            0, 0, null, null, composer, 24966, 48, 260074);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1160763708);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // At this point the price box, the info column and the outer column are still open,
            // while the other render methods close each one with its own endGroup(true).
            ComposeHelpers.endNodes(composer, true, true, true);
            return unit;
        }
        // Skipped composition: the card emitted before is kept.
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * Shows the update dialog with the current UI settings, a finish handler bound to the
     * activity's finish(), the result launcher and a PairAction over the screen state and the
     * activity.
     */
    private final Object renderPurchaseBar(Object arg0, Object arg1) {
        UpdateInfo update = (UpdateInfo) this.arg0;
        MainScreenState screenState = (MainScreenState) this.arg1;
        MainActivity activity = (MainActivity) this.arg2;
        ResultLauncher launcher = (ResultLauncher) this.arg3;
        Composer composer = (Composer) arg0;
        int flags = (Integer) arg1;
        int stableFlag = MainActivity.$stable;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            UiSettings settings = screenState.uiSettings();
            boolean activityChanged = composer.changedInstance(activity);
            Object finish = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (activityChanged || finish == empty) {
                // The reference targets finish() on this activity instance and is rebuilt when the
                // activity instance changes, so the cached handler follows the current activity.
                finish = new BoundFunctionRef(0, activity, MainActivity.class, "finish", "finish()V", 0, 28);
                composer.updateRememberedValue(finish);
            }
            Callback0 onFinish = (Callback0) finish;
            // The second handler depends on both the screen state and the activity, so a change to
            // either one rebuilds it.
            boolean changed = composer.changedInstance(screenState) | composer.changedInstance(activity);
            Object action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new PairAction(28, screenState, activity);
                composer.updateRememberedValue(action);
            }
            UpdateScreens.updateDialog(update, settings, onFinish, launcher, (Callback0) action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the privacy dialog from the launch state's pending flag and text. Accept is bound to
     * acceptPrivacy on the controller and decline to the activity's finish(), each rebuilt when
     * its target instance changes.
     */
    private final Object renderPrivacyPrompt(Object arg0, Object arg1) {
        MainScreenState screenState = (MainScreenState) this.arg0;
        PrivacyController privacy = (PrivacyController) this.arg1;
        MainActivity activity = (MainActivity) this.arg2;
        ObservableValue launchState = (MutableValue) this.arg3;
        Composer composer = (Composer) arg0;
        int flags = (Integer) arg1;
        int stableFlag = MainActivity.$stable;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            UiSettings settings = screenState.uiSettings();
            // The pending flag and the text come from two separate reads of launchState.
            boolean privacyPending = ((LaunchState) launchState.getValue()).privacyPending;
            String privacyText = ((LaunchState) launchState.getValue()).privacyText;
            boolean privacyChanged = composer.changedInstance(privacy);
            Object accept = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (privacyChanged || accept == empty) {
                // Bound reference to acceptPrivacy on the current controller, cached until the
                // controller instance changes.
                BoundFunctionRef reference = new BoundFunctionRef(0, privacy, PrivacyController.class, "acceptPrivacy", "acceptPrivacy()V", 0, 26);
                composer.updateRememberedValue(reference);
                accept = reference;
            }
            Callback0 onAccept = (Callback0) accept;
            boolean activityChanged = composer.changedInstance(activity);
            Object finish = composer.rememberedValue();
            if (activityChanged || finish == empty) {
                BoundFunctionRef reference = new BoundFunctionRef(0, activity, MainActivity.class, "finish", "finish()V", 0, 27);
                composer.updateRememberedValue(reference);
                finish = reference;
            }
            PrivacyScreens.privacyDialog(settings, privacyPending, privacyText, onAccept, (Callback0) finish, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
