/*
 * Consent coroutines driven by view models. Revoking onboarding consent signs out, and falls back
 * to a local sign-out when the remote call raises ReportException. A plan grant submits an
 * execution through the loader's runner. A sleep grant runs a chain of checks, serializes a
 * JSON-like payload and submits a consent command together with the verified account info.
 */
package unnamed

suspend fun revokeOnboardingConsent(vm: OnboardingViewModel, remote: Boolean) {
    try {
        vm.sessionClient.signOut(remote)
    } catch (error: ReportException) {
        val snapshot = vm.sessionStore.current()
        // While a request is still pending, the error is swallowed and there is neither a local
        // sign-out nor a message.
        if (snapshot.pendingRequest != null) return
        vm.signOutLocally(snapshot)
        vm.showMessage("已退出本机；远端撤销未确认，请联网后核实")
    }
}

suspend fun grantPlanConsent(vm: ExecuteLoader, confirmed: Boolean): Any? {
    val runner = vm.runner
    // Unconfirmed grants always execute with a count of 1; confirmed ones use the count currently
    // held in the state flow.
    val count = if (confirmed) vm.state.flow.value.count else 1
    return runner.submit {
        runner.execute(count)
    }
}

suspend fun grantSleepConsent(vm: SleepArchiveViewModel, confirmed: Boolean) {
    val state = vm.uiState
    val accountProvider = vm.accountProvider
    val config = vm.config
    val consent: SleepConsentState = state.value.consent ?: return
    val subjectId = vm.subjectId
    val current = vm.uiState.value
    // The first matching reason wins: unreadable records, then a pending operation; the
    // missing-account check runs only when neither applies.
    var blockedReason: String? = when {
        current.hasUnreadableRecords -> "有操作记录无法读取，暂不发送新的操作"
        current.pendingOperation != null -> "上一次操作的结果还没确认"
        else -> null
    }
    if (blockedReason == null) {
        blockedReason = if (accountProvider == null) "无法确认当前登录的账号，暂时不能操作" else null
    }
    val check = ConsentActionGate.evaluate(consent, subjectId, blockedReason)
    if (check !is ActionAllowed) {
        vm.showError((check as ActionBlocked).reason)
        return
    }
    // The gate is evaluated before the confirmation box, so a blocked consent reports its gate
    // reason even when unconfirmed.
    if (!confirmed) {
        vm.showError("请先阅读说明并勾选确认")
        return
    }
    // A missing account id ends the grant silently, while a provider account that differs from it
    // shows an error.
    val session = vm.currentAccountId() ?: return
    val cf = accountProvider?.invoke()
    if (cf == null || cf.accountId != session) {
        vm.showError("无法确认当前登录的账号，暂时不能操作")
        return
    }
    // A null scope epoch throws here; the require below then rejects epochs below 1, negative
    // revisions and a digest literal that fails the pattern, each with IllegalArgumentException.
    val longValue = requireNotNull(consent.scope.epoch).toLong()
    val operationId = vm.operationIdFactory()
    val revision = consent.revision
    CommandIds.validate(operationId, "operationId")
    require(
        longValue >= 1L && revision >= 0L &&
            NoticeDigests.PATTERN.matches("0b7c602614fd59f85999b4f00bee89f884ed8eda43a74f9c155858041d1e4d80")
    )
    // Example: epoch 3 and revision 0 serialize as
    // "expectedScopeEpoch":3,"expectedConsentRevision":0, while confirmed is written as an
    // unquoted true.
    val fields = arrayOf(
        "operationId" to operationId,
        "action" to "GRANT",
        "expectedScopeEpoch" to longValue,
        "expectedConsentRevision" to revision,
        "noticeVersion" to "sleep-profile-use-v1-review4",
        "noticeDigest" to "0b7c602614fd59f85999b4f00bee89f884ed8eda43a74f9c155858041d1e4d80",
        "confirmed" to true
    )
    // Serialized grant payload carried with the consent command
    val idBytes = fields.joinToString(separator = ",", prefix = "{", postfix = "}") { (key, value) ->
        "\"" + key + "\":" + if (value is String) "\"" + value + "\"" else value.toString()
    }.toByteArray(Charsets.UTF_8)
    val now = vm.clock()
    val cl1 = ConsentBuilder.build(
        config.clientId, session, operationId, CommandActionKind.CONSENT, "GRANT", null, null,
        longValue, consent.revision, null, idBytes, now
    )
    vm.submitCommand(cl1, cf)
}
