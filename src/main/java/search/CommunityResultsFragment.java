/*
 * Shows posts through a CommentAdapter, followed by a FooterAdapter that shows the paging state,
 * both joined in one ConcatAdapter. refresh drives both the first search and each further page. It
 * shares keyword, page, hasMore and loading with its callbacks. A request counter lets only the
 * newest request's answer touch the list. The view is built in onCreateView before onViewCreated
 * may start the first search, because refresh does nothing while getView() is null.
 */
package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostListResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;
import com.obvato.timelandapp.ui.community.PostDetailActivity;
import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

import adapter.CommentAdapter;
import adapter.FooterAdapter;

/**
 * The unified search's community tab: the posts found for the keyword, with further pages loaded
 * while scrolling; a post opens its page, its author theirs. Opened after a search, the tab searches
 * the page's keyword itself.
 */
public class CommunityResultsFragment extends Fragment {

    /** Posts a page. */
    public static final int PAGE_SIZE = 20;

    /**
     * While the keyword is empty, refresh does nothing, so the tab stays blank until it has one.
     */
    public String keyword = "";
    /**
     * The next page to ask for, one-based. It goes up by one after each successful answer.
     */
    public int page = 1;
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Each request takes the next number. An answer whose number is no longer the latest is
     * dropped, so a new search started during a page load is not mixed with the older results.
     */
    private int requestSeq = 0;
    public CommentAdapter postAdapter;
    public FooterAdapter footerAdapter;
    public View loadingView;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_results, container, false);
        loadingView = view.findViewById(R.id.progress_loading);
        emptyView = view.findViewById(R.id.tv_empty);
        emptyView.setText(R.string.community_search_empty);
        postAdapter = new CommentAdapter();
        postAdapter.applyPalette(ThemeManager.getCurrentPalette(requireActivity()));
        postAdapter.itemListener = new CommentAdapter.ItemListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The post adapter holds CommunityPostResponse items, so the cast takes the post's
                // id for its detail page.
                startActivity(PostDetailActivity.newIntent(requireContext(), ((CommunityPostResponse) item).getId()));
            }

            @Override
            public void onUserClick(Object item, int position) {
                CommunityPostResponse post = (CommunityPostResponse) item;
                // A post without a user opens nothing.
                if (post.getUser() != null) {
                    startActivity(CommunityUserProfileActivity.createIntent(requireContext(), post.getUser().getUserId()));
                }
            }

            @Override
            public void onLikeClick(Object item, int position) {
                // A like tap opens the post, the same as tapping the row.
                onItemClick(item, position);
            }
        };
        footerAdapter = new FooterAdapter();
        RecyclerView list = view.findViewById(R.id.rv_results);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(new ConcatAdapter(postAdapter, footerAdapter));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads when scrolling down brings the last visible row within three of the last
                // post. The count excludes the footer. With 20 posts, reaching position 17 asks
                // for page 2. refresh(false) itself ignores the call while a load runs or no pages
                // remain.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= postAdapter.getItemCount() - 3) {
                    refresh(false);
                }
            }
        });
        return view;
    }

    /** Made after the page searched (the tab was not open then): searches the page's keyword. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UnifiedSearchActivity host = (UnifiedSearchActivity) requireActivity();
        // Searches only if no keyword was set yet and the host already shows results.
        if (keyword.isEmpty() && host.binding.layoutResults.getVisibility() == View.VISIBLE) {
            keyword = host.binding.etSearch.getText().toString().trim();
            refresh(true);
        }
    }

    /** Searches the posts again from the first page (reset) or loads the next page. */
    public void refresh(boolean reset) {
        // A reset goes through even while a load runs. Its new request number makes the older
        // answer be ignored.
        if ((loading && !reset) || keyword.isEmpty() || getView() == null) {
            return;
        }
        if (reset) {
            page = 1;
            hasMore = true;
            // Clears the old posts right away, so they don't show under the spinner for the new
            // keyword.
            postAdapter.setItems(null);
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else if (!hasMore) {
            return;
        } else {
            footerAdapter.setState(FooterAdapter.STATE_LOADING);
        }
        loading = true;
        // Captured per request, for the callbacks to compare with the current requestSeq.
        final int request = ++requestSeq;
        CommunityRepository.getInstance().searchPosts(keyword, null, page, PAGE_SIZE,
                new CommunityRepository.CommunityCallback<CommunityPostListResponse>() {
                    @Override
                    public void onSuccess(CommunityPostListResponse data) {
                        if (request != requestSeq) {
                            return;
                        }
                        // loading is cleared before the view check. Otherwise a view made later
                        // would find loading stuck at true and could never page.
                        loading = false;
                        if (getView() == null) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        if (reset) {
                            postAdapter.setItems(data != null ? data.getList() : null);
                        } else if (data != null) {
                            postAdapter.addItems(data.getList());
                        }
                        // Missing data or missing pagination counts as no further page.
                        hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
                        // Also runs after a reset: page was set to 1, page 1 arrived, and the next
                        // request asks for page 2.
                        page++;
                        // The footer shows its end state only when there are posts and none
                        // remain. With no posts it stays idle and the empty line shows instead.
                        footerAdapter.setState(hasMore || postAdapter.getItemCount() == 0
                                ? FooterAdapter.STATE_IDLE : FooterAdapter.STATE_END);
                        emptyView.setVisibility(postAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (request != requestSeq) {
                            return;
                        }
                        loading = false;
                        if (getView() == null) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        // page is not advanced on an error, so the next scroll asks for the same
                        // page again.
                        footerAdapter.setState(FooterAdapter.STATE_IDLE);
                        emptyView.setVisibility(postAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
