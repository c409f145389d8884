/*
 * Exposes two loads from the secondary repository: plan history with a null argument, and reach
 * preferences parsed from a request task.
 */
package unnamed

class ReachPreferencesFetch(private val viewModel:HealthTabViewModel){
    suspend fun fetchInner() = viewModel.secondaryRepository.fetchPlanHistory(null)
    suspend fun fetchReachPreferences() = viewModel.secondaryRepository.let{repository->repository.execute(ReachPreferencesParser::reachPreferences,RepositoryRequestTask(repository,null,1))}
}
