package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ChatScopeHolder {
    public static final CoroutineErrorHandler scopeFactory;
    public final DecoderState repository;
    public final CoroutineScope scope;

    static {
        scopeFactory = new CoroutineErrorHandler(HealthDataMapper.DEFAULT);
    }

    public ChatScopeHolder(DecoderState decoderState) {
        this.repository = decoderState;
        s43 theme = Defaults10.defaultTheme;

        // Each holder gets its own scope, built from the error handler, theme, EmptyCoroutineContext.INSTANCE and a new
        // SupervisorHandle in that order.
        this.scope = ScopeHelpers.newScope(
                ArchiveReviewUi.plusElement(scopeFactory, theme)
                        .plus(EmptyCoroutineContext.INSTANCE)
                        .plus(new SupervisorHandle(null)));
    }
}
