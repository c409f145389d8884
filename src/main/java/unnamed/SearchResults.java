package unnamed;

/**
 * A community search's answer (CommunityApi.search) as DataRepository reads it: a page of posts. No
 * file gives its JSON key and none carries a key annotation, so Gson reads it under this name.
 */
public final class SearchResults {
    private final CommunityPage<CommunityPost> page;

    public SearchResults(CommunityPage<CommunityPost> page) {
        this.page = page;
    }

    public final CommunityPage<CommunityPost> getPage() {
        return this.page;
    }
}
