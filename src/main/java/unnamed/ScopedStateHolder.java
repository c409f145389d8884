/*
 * View model whose single DecisionRepository runs on its own view-model scope and combines three
 * strategies, DecisionLocal, DelayedSyncCoroutine and DecisionRemote, each built from the same
 * config and session value.
 */
package unnamed;

public final class ScopedStateHolder extends BaseViewModel {

    // 🔥 显式声明控制器（状态中枢）
    public final DecisionRepository holder;

    public ScopedStateHolder(
            NotificationConfig config,
            long currentSession
    ) {
        DelayedSyncCoroutine delayed =
                new DelayedSyncCoroutine(config, currentSession, null);
        DecisionRemote remote =
                new DecisionRemote(config, currentSession, null);

        DecisionLocal decision = new DecisionLocal(config, currentSession, null, 1);
        // 构造 Holder（所有策略在这里组装）
        holder = new DecisionRepository(
                ViewModelScopes.scopeOf(this),
                decision,
                delayed,
                remote
        );
    }
}
