/*
 * One suspend-function object with two unrelated behaviours, chosen by the constructor used: phase
 * 0 reacts to new layout coordinates of a text field, and phase 1 handles an exception from a
 * health-tab selection. The six stored fields are typed Object and cast back in invoke according
 * to phase, so a field such as message holds a ChartState in one mode and a String in the other.
 * In phase 1, state changes go into HealthTabViewModel.stateFlow through compareAndSet retry
 * loops. A suspended view model also has its loading loop started again before Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandler implements SuspendFunction1
{
    /**
     * 0 for the text-field constructor, 1 for the health-tab constructor; invoke treats every
     * value other than 0 as the health-tab case.
     */
    public final int phase;
    /**
     * In phase 1, true skips all user-facing messages; in phase 0, false skips every handle,
     * toolbar and layout update after the coordinates are stored.
     */
    public final boolean fromSelection;
    public final Object viewModel;
    public final Object context;
    public final Object message;
    public final Object fallback;
    public final Object fallbackMessage;
    
    public SelectionHandler(final TextFieldState viewModel, final boolean fromSelection, final SelectionPolicy context, final ChartState message, final Payload fallback, final OffsetMapping fallbackMessage) {
        this.phase = 0;
        this.viewModel = viewModel;
        this.fromSelection = fromSelection;
        this.context = context;
        this.message = message;
        this.fallback = fallback;
        this.fallbackMessage = fallbackMessage;
    }
    
    public SelectionHandler(final boolean fromSelection, final SuspendFunction1 viewModel, final HealthTabViewModel context, final String message, final SuspendFunction1 fallback, final String fallbackMessage) {
        this.phase = 1;
        this.fromSelection = fromSelection;
        this.viewModel = viewModel;
        this.context = context;
        this.message = message;
        this.fallback = fallback;
        this.fallbackMessage = fallbackMessage;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int phase = this.phase;
        final Unit instance = Unit.INSTANCE;
        // The fields are read once into locals; each branch casts them to the types its
        // constructor stored.
        final Object fallbackMessage = this.fallbackMessage;
        final Object fallback = this.fallback;
        final Object message = this.message;
        final Object context = this.context;
        final Object viewModel = this.viewModel;
        final boolean fromSelection = this.fromSelection;
        switch (phase) {
            default: {
                // Recovers the phase-1 arguments from the shared fields; the argument o is the
                // failure, and getClass rejects null.
                final SuspendFunction1 errorHandler = (SuspendFunction1)viewModel;
                final HealthTabViewModel healthTabViewModel = (HealthTabViewModel)context;
                final String selectionKey = (String)message;
                final SuspendFunction1 messageResolver = (SuspendFunction1)fallback;
                final String defaultMessage = (String)fallbackMessage;
                final Exception ex = (Exception)o;
                ex.getClass();
                // The selection for selectionKey is updated with false before any message
                // handling, on every path.
                HealthTabViewModel.updateSelection(healthTabViewModel, selectionKey, false);
                final MutableStateFlow sessionState = healthTabViewModel.stateFlow;
                // The labelled block lets a plan error that has been dealt with jump straight to
                // the final loading check.
                handled: {
                    if (!fromSelection) {
                        // Plan errors without a specific message fall through to the generic message below.
                        generic: {
                            if (ex instanceof HealthPlanException) {
                                // A true result from errorHandler skips both the message and the
                                // reload and jumps past the generic branch.
                                if (!(Boolean)errorHandler.invoke(ex)) {
                                    final ErrorType errorCode = ((HealthPlanException)ex).errorCode;
                                    final String s;
                                    // Ordinals 0 to 3, 6 to 8 and 13 each pick a fixed message;
                                    // any other ordinal, such as 5, breaks out to the generic
                                    // message path.
                                    switch (errorCode.ordinal()) {
                                        case 13: {
                                            s = "健康数据权限已关闭，重新打开后可以继续。";
                                            break;
                                        }
                                        case 8: {
                                            s = "这里刚刚有更新，请看一下再选";
                                            break;
                                        }
                                        case 7: {
                                            s = "这一天已经不能补记了";
                                            break;
                                        }
                                        case 6: {
                                            s = "可以选的事还在准备中，过几天再来看看";
                                            break;
                                        }
                                        case 2:
                                        case 3: {
                                            s = "情况有变化，已为你刷新";
                                            break;
                                        }
                                        case 1: {
                                            s = "下一阶段计划暂未开放";
                                            break;
                                        }
                                        case 0: {
                                            s = "下一阶段计划属于会员";
                                            break;
                                        }
                                        default: {
                                            break generic;
                                        }
                                    }
                                    // For these five error types the tab switches to the OVERVIEW
                                    // section with the message; the others keep the current
                                    // section and only gain the message.
                                    final boolean toOverview = errorCode == ErrorType.STATE_INVALID || errorCode == ErrorType.ACTIVE_EXISTS || errorCode == ErrorType.MEMBERSHIP_REQUIRED || errorCode == ErrorType.NEXT_STAGE_UNAVAILABLE || errorCode == ErrorType.HEALTH_SPACE_CLOSED;
                                    // Retries until compareAndSet succeeds, deriving the new state
                                    // from the latest value each time, so a concurrent update is
                                    // not overwritten.
                                    while (true) {
                                        final Object value = sessionState.getValue();
                                        final HealthTabUiState healthTabUiState = (HealthTabUiState)value;
                                        if (sessionState.compareAndSet(value, toOverview ? healthTabUiState.switchTo(HealthSection.OVERVIEW, s) : HealthTabUiState.copy(healthTabUiState, null, null, false, null, s, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741807))) {
                                            break;
                                        }
                                    }
                                    // After the message is written, loading restarts for every
                                    // mapped code except LIBRARY_UNAVAILABLE and
                                    // CHECKIN_OUT_OF_RANGE.
                                    if (errorCode != ErrorType.LIBRARY_UNAVAILABLE && errorCode != ErrorType.CHECKIN_OUT_OF_RANGE) {
                                        healthTabViewModel.restartLoading();
                                    }
                                }
                                break handled;
                            }
                        }
                        while (true) {
                            final Object value = sessionState.getValue();
                            final HealthTabUiState state = (HealthTabUiState)value;
                            // The resolver runs on every retry; if it returns null, classifyError
                            // ordinal 4 gives an unavailable-section message, ordinal 5 gives a
                            // sign-in prompt, and any other ordinal gives the caller's
                            // defaultMessage.
                            String s8 = (String)messageResolver.invoke(ex);
                            if (s8 == null) {
                                switch (HealthTabViewModel.classifyError(ex).ordinal()) {
                                    default: {
                                        s8 = defaultMessage;
                                        break;
                                    }
                                    case 4: {
                                        s8 = "这部分暂时无法使用";
                                        break;
                                    }
                                    case 5: {
                                        s8 = "请先登录";
                                        break;
                                    }
                                }
                            }
                            // Same retry pattern as above, writing s8 without changing the
                            // section.
                            if (sessionState.compareAndSet(value, HealthTabUiState.copy(state, null, null, false, null, s8, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741807))) {
                                break;
                            }
                        }
                    }
                }
                // Runs on every phase-1 path, including fromSelection and the errorHandler case,
                // and restarts the loading loop when the view model is suspended.
                if (healthTabViewModel.suspended) {
                    healthTabViewModel.startLoadingLoop(false);
                }
                return instance;
            }
            case 0: {
                final TextFieldState textFieldState = (TextFieldState)viewModel;
                final MutableValue showCursorHandle = textFieldState.showCursorHandle;
                final SelectionPolicy selectionPolicy = (SelectionPolicy)context;
                final ChartState chartState = (ChartState)message;
                final Payload payload = (Payload)fallback;
                final OffsetMapping offsetMapping = (OffsetMapping)fallbackMessage;
                // The new coordinates are recorded on the state and, when a layout result exists,
                // on that result as innerCoordinates, before any visibility check reads them.
                final NodeCoordinates coordinates = textFieldState.layoutCoordinates = (NodeCoordinates)o;
                final TextLayoutHolder layoutHolder = textFieldState.layoutResult();
                if (layoutHolder != null) {
                    layoutHolder.innerCoordinates = coordinates;
                }
                if (fromSelection) {
                    // In Selection mode the toolbar shows only while showToolbar is true and the
                    // window has focus; the start and end handles follow isHandleVisible, and the
                    // cursor handle shows only for a collapsed selection.
                    if (textFieldState.handleState() == SelectionMode.Selection) {
                        if ((Boolean)textFieldState.showToolbar.getValue() && ((WindowFocus)selectionPolicy).isFocused()) {
                            chartState.showToolbar();
                        }
                        else {
                            chartState.hideToolbar();
                        }
                        final boolean startVisible = SelectionBounds.isHandleVisible(chartState, true);
                        textFieldState.showStartHandle.setValue(startVisible);
                        final boolean endVisible = SelectionBounds.isHandleVisible(chartState, false);
                        textFieldState.showEndHandle.setValue(endVisible);
                        showCursorHandle.setValue(TextRanges.isCollapsed(payload.selection));
                    }
                    else if (textFieldState.handleState() == SelectionMode.Cursor) {
                        showCursorHandle.setValue(SelectionBounds.isHandleVisible(chartState, true));
                    }
                    // Runs in every handle mode once fromSelection is true.
                    FocusNotifier.notifyFocusedRect(textFieldState, payload, offsetMapping);
                    final TextLayoutHolder currentLayout = textFieldState.layoutResult();
                    if (currentLayout != null) {
                        final InputSession session = textFieldState.inputSession;
                        // The platform layout update needs a live session, focus, attached inner
                        // coordinates and decoration coordinates; if any of these is missing, the
                        // update is skipped without notice.
                        if (session != null && textFieldState.hasFocus()) {
                            final NodeCoordinates innerCoordinates = currentLayout.innerCoordinates;
                            if (innerCoordinates != null && innerCoordinates.isAttached()) {
                                final NodeCoordinates decorationCoordinates = currentLayout.decorationCoordinates;
                                if (decorationCoordinates != null) {
                                    final TextLayoutData layout = currentLayout.layout;
                                    final CoordinateMapper mapper = new CoordinateMapper(7, innerCoordinates);
                                    // The bounds are the visible part of the inner coordinates and
                                    // the decoration box expressed in inner-local space, passed
                                    // along with a mapper built from the inner coordinates.
                                    final BoundsRect innerBounds = CoordinateBounds.visibleBounds(innerCoordinates);
                                    final BoundsRect decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false);
                                    // Only the session that is still current may update the layout.
                                    if (Objects2.nullSafeEquals((InputSession)session.service.currentSession.get(), session)) {
                                        session.platformService.updateTextLayout(payload, offsetMapping, layout, mapper, innerBounds, decorationBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return instance;
            }
        }
    }
}
