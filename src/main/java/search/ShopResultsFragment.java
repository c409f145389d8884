/*
 * Shows products two a row and shares its paging state with ShopSearchCallback: keyword, page,
 * hasMore and isLoading. A request starts either in onViewCreated for the first page or on
 * scrolling for the next. Each callback records the keyword and page it was made for, and applies
 * its answer only while they still match.
 */
package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;
import com.obvato.timelandapp.ui.shop.ProductDetailActivity;
import com.obvato.timelandapp.util.SearchResultAdapter;

/**
 * The unified search's shop tab: the products found for the keyword, two a row, with further pages
 * loaded while scrolling; a product opens its page. Made after a search (the results show only
 * then), the tab searches the page's keyword itself.
 */
public class ShopResultsFragment extends Fragment {

    public String keyword = "";
    /**
     * One-based next page. The callback advances it after each successful answer.
     */
    public int page = 1;
    public boolean hasMore = true;
    /**
     * Set before every request and cleared by the callback. It keeps scrolling from starting a
     * second request at the same time.
     */
    public boolean isLoading = false;
    public View loadingView;
    public TextView emptyView;
    public SearchResultAdapter adapter;
    public ShopRepository shopRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_results, container, false);
        shopRepository = ShopRepository.getInstance();
        loadingView = view.findViewById(R.id.progress_loading);
        emptyView = view.findViewById(R.id.tv_empty);
        emptyView.setText(R.string.shop_search_empty);
        adapter = new SearchResultAdapter();
        adapter.palette = ThemeManager.getCurrentPalette(requireActivity());
        // Tapping a product and tapping its image both open the product's page.
        adapter.itemClickListener = product -> startActivity(ProductDetailActivity.createIntent(requireContext(), product.getId()));
        adapter.imageClickListener = product -> startActivity(ProductDetailActivity.createIntent(requireContext(), product.getId()));
        RecyclerView list = view.findViewById(R.id.rv_results);
        // Positions count products, not rows. With 20 products, the last visible position reaching
        // 17 starts the next page.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !isLoading && hasMore && !keyword.isEmpty()
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    isLoading = true;
                    // Asks for 20 products a page.
                    shopRepository.searchProducts(keyword, page, 20, new ShopSearchCallback(ShopResultsFragment.this));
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
        // Runs only when no keyword is set yet and the host already shows results.
        if (keyword.isEmpty() && host.binding.layoutResults.getVisibility() == View.VISIBLE) {
            keyword = host.binding.etSearch.getText().toString().trim();
            page = 1;
            hasMore = true;
            loadingView.setVisibility(View.VISIBLE);
            isLoading = true;
            // The callback is made after keyword and page are set, so it records the values of
            // this request.
            shopRepository.searchProducts(keyword, page, 20, new ShopSearchCallback(this));
        }
    }
}
