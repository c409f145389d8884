/*
 * Thin suspend extensions on AccountChangeGuard that forward an accountId unchanged to
 * accountStore's onboarding and companion lookups.
 */
package unnamed

internal suspend fun AccountChangeGuard.fetchOnboarding(accountId: String): CompetitionCategoryGuideDto {
    return accountStore.getOnboarding(accountId)
}

internal suspend fun AccountChangeGuard.fetchCompanion(accountId: String): MemoryStreamStatsDto {
    return accountStore.getCompanion(accountId)
}
