package unnamed

/**
 * The mall search screen's state (MallSearchViewModel, LoadMoreCoroutine, RefreshCoroutine). No file
 * holds it; its eleven fields are read off the view model's `new MallSearchState(scope, mask)` and
 * `MallSearchState.copy(state, ..., mask)` (a set mask bit keeps the field, bit 0 being the scope)
 * and the coroutine's named `copy` arguments: the store searched, the query text and the category,
 * the store's categories (RefreshCoroutine), the products found, the first page's [phase], the last
 * page loaded, whether a full page promises more, a next page on its way, the first page's error
 * message, and the notice of a failed next page ([error]).
 */
data class MallSearchState(
    @JvmField val scope: MallSearchScope = MallSearchScope.INSTANCE,
    @JvmField val searchQuery: String = "",
    @JvmField val category: String = "",
    @JvmField val directories: List<MallDirectory> = emptyList(),
    @JvmField val items: List<ProductDto> = emptyList(),
    @JvmField val phase: LoadPhase = LoadPhase.IDLE,
    @JvmField val page: Int = 0,
    @JvmField val hasMore: Boolean = false,
    @JvmField val isLoadingMore: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val error: String? = null,
) {
    /** A fresh state; mask bit 0 set takes the default scope. */
    constructor(scope: MallSearchScope?, mask: Int) : this(if (mask and 1 != 0 || scope == null) MallSearchScope.INSTANCE else scope)

    companion object {
        /** [state] with the fields whose mask bit (1 for [searchQuery] ... 1024 for [error]) is clear replaced. */
        @JvmStatic
        fun copy(
            state: MallSearchState,
            searchQuery: String?,
            category: String?,
            directories: List<MallDirectory>?,
            items: List<ProductDto>?,
            phase: LoadPhase?,
            page: Int,
            hasMore: Boolean,
            isLoadingMore: Boolean,
            errorMessage: String?,
            error: String?,
            mask: Int,
        ): MallSearchState = MallSearchState(
            state.scope,
            if (mask and 2 != 0) state.searchQuery else searchQuery!!,
            if (mask and 4 != 0) state.category else category!!,
            if (mask and 8 != 0) state.directories else directories!!,
            if (mask and 16 != 0) state.items else items!!,
            if (mask and 32 != 0) state.phase else phase!!,
            if (mask and 64 != 0) state.page else page,
            if (mask and 128 != 0) state.hasMore else hasMore,
            if (mask and 256 != 0) state.isLoadingMore else isLoadingMore,
            if (mask and 512 != 0) state.errorMessage else errorMessage,
            if (mask and 1024 != 0) state.error else error,
        )
    }
}
