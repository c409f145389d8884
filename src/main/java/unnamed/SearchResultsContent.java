/*
 * Four-argument composable body that shows search results content for one load state, chosen by
 * the state's ordinal. The five cases are a suggestion list, a loading placeholder, a
 * network-error notice with retry, a no-results notice, or a results grid; any other ordinal
 * throws. Every branch reads the ViewState2 held in resultsState and keeps its callbacks in
 * remembered slots, rebuilding each one only when its captured inputs compare as changed. Notices
 * and the grid act on the view model through small lambdas, and the empty-result notice also uses
 * the navigator.
 */
package unnamed;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class SearchResultsContent implements QuadFunction {
   public final CallbackHandle searchState;
   public final SearchViewModel2 viewModel;
   /**
    * Passed both to k23 for the grid and to the loading placeholder, so both layouts get the same
    * value.
    */
   public final int stateIndex;
   public final lp4 listState;
   /**
    * Holds a ViewState2 whose query, category and errorMessage are read again on each call.
    */
   public final MutableState resultsState;
   public final AppSettings onSearch;
   public final boolean showHeader;
   public final nx2 content;
   /**
    * Used only by the secondary action of the no-results notice.
    */
   public final ColorScheme2 navigator;

   public SearchResultsContent(CallbackHandle searchState, SearchViewModel2 viewModel, int stateIndex, lp4 listState, MutableState resultsState, AppSettings onSearch, boolean showHeader, nx2 content, ColorScheme2 navigator) {
      this.searchState = searchState;
      this.viewModel = viewModel;
      this.stateIndex = stateIndex;
      this.listState = listState;
      this.resultsState = resultsState;
      this.onSearch = onSearch;
      this.showHeader = showHeader;
      this.content = content;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
      NodeSetter setModifier = NodeSetters.SET_MODIFIER;
      NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      mn scope = (mn)scopeArg;
      LoadState5 loadState = (LoadState5)stateArg;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      Alignment topCenter = r03.d;
      // scope and loadState are null-checked through getClass before the ordinal is read.
      scope.getClass();
      loadState.getClass();
      // Ordinals map as 0 suggestions, 1 loading, 2 load error, 3 no results and 4 grid. Each
      // branch opens a group under its own key and closes it with q(false).
      int ordinal = loadState.ordinal();
      CallbackHandle searchState = this.searchState;
      SearchViewModel2 viewModel = this.viewModel;
      MutableState resultsState = this.resultsState;
      Object empty = SharedCacheHolder.sharedCache;
      if (ordinal != 0) {
         int stateIndex = this.stateIndex;
         if (ordinal != 1) {
            Modifier modifierCompanion = Modifier.Companion;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     // Any ordinal above 4 ends here, throwing what TextUtils3.unreachable
                     // returns.
                     throw TextUtils3.unreachable(1024842358, composer, false);
                  }

                  composer.f0(1706596536);
                  // resultKeys comes from the current query and category and is part of the change
                  // check below. A differing value therefore rebuilds the item lambda.
                  KeyHolder2 resultKeys = PaymentScreens.rememberValues(new Object[]{((ViewState2)resultsState.getValue()).query, ((ViewState2)resultsState.getValue()).category}, composer);
                  k23 gridCells = new k23(stateIndex);
                  Modifier gridModifier = xcc.c(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), "mall_search_results");
                  ng6 contentPadding = new ng6(8.0F, 8.0F, 8.0F, 24.0F);
                  uy itemSpacing = new uy(8.0F, true, new cu(2));
                  uy lineSpacing = new uy(8.0F, true, new cu(2));
                  boolean stateChanged = composer.g(resultsState);
                  AppSettings onSearch = this.onSearch;
                  boolean changed = stateChanged | composer.i(onSearch);
                  boolean showHeader = this.showHeader;
                  // The non-short-circuit | makes every comparison run on each pass. Each
                  // comparison reads its own slot, so skipping one would shift the rest.
                  boolean changed2 = changed | composer.h(showHeader) | composer.i(resultKeys) | composer.g(searchState);
                  nx2 content = this.content;
                  boolean changed3 = changed2 | composer.g(content) | composer.i(viewModel);
                  Object cachedItems = composer.T();
                  if (changed3 || cachedItems == empty) {
                     // SearchResultsLambda variant 2 receives everything the grid items use,
                     // including showHeader, the content lambda and resultKeys.
                     cachedItems = new SearchResultsLambda(2, resultsState, onSearch, resultKeys, searchState, content, viewModel, showHeader);
                     composer.o0(cachedItems);
                  }

                  nx2 gridContent = (nx2)cachedItems;
                  // The grid scrolls with the caller's listState rather than state created here.
                  uhc.b(gridCells, gridModifier, this.listState, contentPadding, lineSpacing, itemSpacing, null, false, null, gridContent, composer, 1769520, 912);
                  composer.q(false);
               } else {
                  composer.f0(1024862275);
                  // Both notice branches place their card in a full-size box aligned to the top
                  // center, built as a layout node like the grid's siblings.
                  Modifier boxModifier = pac.n(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), 24.0F, 0.0F, 2);
                  MeasurePolicy boxPolicy = xc0.c(topCenter, false);
                  int compositeKeyHash = Long.hashCode(composer.T);
                  zl6 localMap = composer.m();
                  Modifier materializedModifier = a0c.e(composer, boxModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }

                  gub.i(setMeasurePolicy, composer, boxPolicy);
                  gub.i(setLocalMap, composer, localMap);
                  // tl0.s takes the key hash and setter in place of the direct setter call used
                  // for the other node properties.
                  tl0.s(compositeKeyHash, composer, setCompositeKeyHash, composer);
                  gub.i(setModifier, composer, materializedModifier);
                  NoticeKind kind = NoticeKind.EMPTY;
                  String message = "换个关键词，或看看全部自营商品。";
                  // A non-empty category switches to a message suggesting another category;
                  // otherwise the message suggests other keywords or all products.
                  if (((ViewState2)resultsState.getValue()).category.length() > 0) {
                     message = "这个分类里没有符合的商品，换个分类或关键词再试试。";
                  }

                  Modifier noticeModifier = pac.p(modifierCompanion, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                  boolean showAllChanged = composer.i(viewModel);
                  Object cachedShowAll = composer.T();
                  if (showAllChanged || cachedShowAll == empty) {
                     cachedShowAll = new ShowAllLambda(viewModel, 0);
                     composer.o0(cachedShowAll);
                  }

                  lx2 onShowAll = (lx2)cachedShowAll;
                  // The primary action asks the view model to show all products, through
                  // ShowAllLambda variant 0.
                  StateAction2 showAllAction = new StateAction2("查看全部商品", onShowAll);
                  boolean navigateChanged = composer.i(viewModel);
                  Object cachedNavigate = composer.T();
                  if (navigateChanged || cachedNavigate == empty) {
                     // The secondary action captures both the view model and the navigator and is
                     // rebuilt only when the view model changes.
                     cachedNavigate = new NavigateLambda(viewModel, this.navigator, 0);
                     composer.o0(cachedNavigate);
                  }

                  lx2 onNavigate = (lx2)cachedNavigate;
                  NoticeCard.show(kind, "没有找到相关商品", message, noticeModifier, showAllAction, new StateAction2("", onNavigate), null, 0.0F, false, null, false, composer, 3126, 0, 1984);
                  // q(true) closes the box node and q(false) closes the branch group.
                  composer.q(true);
                  composer.q(false);
               }
            } else {
               composer.f0(1024848687);
               Modifier boxModifier = pac.n(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), 24.0F, 0.0F, 2);
               MeasurePolicy boxPolicy = xc0.c(topCenter, false);
               int compositeKeyHash = Long.hashCode(composer.T);
               zl6 localMap = composer.m();
               Modifier materializedModifier = a0c.e(composer, boxModifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }

               gub.i(setMeasurePolicy, composer, boxPolicy);
               gub.i(setLocalMap, composer, localMap);
               tl0.s(compositeKeyHash, composer, setCompositeKeyHash, composer);
               gub.i(setModifier, composer, materializedModifier);
               NoticeKind kind = NoticeKind.NETWORK;
               String error = ((ViewState2)resultsState.getValue()).errorMessage;
               // A null errorMessage or one equal to the title both end as the default network
               // hint. Any other text, for example a timeout message, is shown as it is.
               if (error != null) {
                  // The generic title is not repeated as the message
                  if (error.equals("这次没有加载成功")) {
                     error = null;
                  }

                  if (error == null) {
                     error = "请检查网络后再试一次。";
                  }
               } else {
                  error = "请检查网络后再试一次。";
               }

               Modifier noticeModifier = pac.p(modifierCompanion, 0.0F, 48.0F, 0.0F, 0.0F, 13);
               boolean retryChanged = composer.i(viewModel);
               Object cachedRetry = composer.T();
               if (retryChanged || cachedRetry == empty) {
                  // The retry reference points at SearchViewModel2.retry and is rebuilt when the
                  // view model changes.
                  RetryFunctionRef retryRef = new RetryFunctionRef(0, viewModel, SearchViewModel2.class, "retry", "retry()V", 0, 15);
                  composer.o0(retryRef);
                  cachedRetry = retryRef;
               }

               lx2 onRetry = (lx2)(FunctionRef)cachedRetry;
               NoticeCard.show(kind, "这次没有加载成功", error, noticeModifier, new StateAction2("", onRetry), null, null, 0.0F, false, null, false, composer, 3126, 0, 2016);
               // q(true) closes the box node and q(false) closes the branch group.
               composer.q(true);
               composer.q(false);
            }
         } else {
            composer.f0(1024846251);
            // Loading gets only stateIndex, matching the value the grid receives.
            SearchScreens.loadingPlaceholder(stateIndex, composer, 0);
            composer.q(false);
         }
      } else {
         composer.f0(1024840078);
         ViewState2 state = (ViewState2)resultsState.getValue();
         // Both suggestion handlers capture searchState and the view model and are rebuilt when
         // either one compares as changed.
         boolean suggestionChanged = composer.g(searchState) | composer.i(viewModel);
         Object cachedSuggestion = composer.T();
         if (suggestionChanged || cachedSuggestion == empty) {
            cachedSuggestion = new MultiActionRunnable(23, searchState, viewModel);
            composer.o0(cachedSuggestion);
         }

         lx2 onSuggestion = (lx2)cachedSuggestion;
         boolean selectChanged = composer.g(searchState) | composer.i(viewModel);
         Object cachedSelect = composer.T();
         if (selectChanged || cachedSelect == empty) {
            cachedSelect = new DispatchTask5(29, searchState, viewModel);
            composer.o0(cachedSelect);
         }

         // suggestionList receives the state read at the start of this branch, a tap handler and a
         // selection handler.
         SearchScreens.suggestionList(state, onSuggestion, (nx2)cachedSelect, composer, 0);
         composer.q(false);
      }

      return Unit.INSTANCE;
   }
}
