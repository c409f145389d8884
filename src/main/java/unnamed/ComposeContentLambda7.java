/*
 * Single callback type that runs one of several bodies chosen by variant. Each body reads its
 * captured values from the six slots arg0 to arg5 plus the call's input, and casts them without
 * checks, so callers must pass the types that variant expects. The bodies place children in a
 * layout, fill lazy lists for a community post detail and a mall health assistant, reset consent
 * and report UI state, or register a lifecycle observer. Most return Unit; variant 4 returns a
 * disposal task, and variant 3 returns null after Unreachable.fail for an unknown step.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ComposeContentLambda7 implements nx2 {
   public final int variant;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;

   public ComposeContentLambda7(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int variant) {
      this.variant = variant;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
   }

   // The variant selects which of the merged lambda bodies runs.
   @Override
   public final Object g(Object input) {
      Unit unit = Unit.INSTANCE;
      Object arg5 = this.arg5;
      Object arg4 = this.arg4;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      Object arg0 = this.arg0;
      switch (this.variant) {
         case 0: {
            int index = 0;
            int measurableIndex = 0;
            // Input is the placement scope; arg2 is used only for its layout direction.
            a37[] placeables = (a37[]) arg0;
            List measurables = (List) arg1;
            zf4 scope = (wn5) arg2;
            bp7 width = (bp7) arg3;
            bp7 height = (bp7) arg4;
            ad0 policy = (ad0) arg5;
            z27 placementScope = (z27) input;
            int length = placeables.length;

            // Each placeable is placed with the measurable at the same index and the shared width,
            // height and policy values, so measurables needs at least as many entries as
            // placeables.
            while (index < length) {
               a37 placeable = placeables[index];
               xc0.d(placementScope, placeable, (pn5) measurables.get(measurableIndex), scope.getLayoutDirection(), width.a, height.a, policy.a);
               index++;
               measurableIndex++;
            }

            return unit;
         }
         case 1: {
            CommunityPost post = (CommunityPost) arg0;
            CommunityDetailState detailState = (CommunityDetailState) arg1;
            CommentsHolder commentsHolder = detailState.comments;
            CommunityViewModel viewModel = (CommunityViewModel) arg2;
            nx2 firstAction = (nx2) arg3;
            nx2 secondAction = (nx2) arg4;
            MutableState state = (MutableState) arg5;
            zq4 list = (zq4) input;
            // Without a post, only one unkeyed comments section is added. With a post, keyed items
            // follow: the post itself, a comments title, and then either the comment rows plus a
            // more item or a single empty-state item.
            if (post == null) {
               zq4.k(list, null, new ComposableLambda10(-1839771643, true, new CommentsSection(detailState, viewModel, 0)), 3);
            } else {
               zq4.k(list, "detail-post", new ComposableLambda10(1254614158, true, new ComposeScreenLambda(post, viewModel, firstAction, secondAction, 2)), 2);
               zq4.k(list, "detail-comments-title", new ComposableLambda10(1679648133, true, new ContentLambda9(post, 2)), 2);
               Collection comments = null;
               CommunityPage page = (CommunityPage) commentsHolder.value;
               if (page != null) {
                  comments = page.getItems();
               }

               // A missing page and a page with no items both lead to the empty-state item.
               if (comments != null && !comments.isEmpty()) {
                  List items = ((CommunityPage) commentsHolder.value).getItems();
                  ActionSwitch keyFactory = new ActionSwitch(16);
                  int size = items.size();
                  // Each comment row is keyed through the ActionSwitch-based key function, and its
                  // content is bound to the same items list, post, view model and state.
                  list.l(size, new ItemKeyFunction(4, keyFactory, items), new ListIndexFunction(9, items, false), new ComposableLambda10(802480018, true, new CommentItemContent(items, post, viewModel, state, 0)));
                  zq4.k(list, "detail-comments-more", new ComposableLambda10(2109518898, true, new CommentsSection(detailState, viewModel, 2)), 2);
               } else {
                  zq4.k(list, "detail-comments-empty", new ComposableLambda10(1283504297, true, new CommentsSection(detailState, viewModel, 1)), 2);
               }
            }

            return unit;
         }
         case 2: {
            ConsentViewModel consent = (ConsentViewModel) arg0;
            MutableState state0 = (MutableState) arg1;
            MutableState state1 = (MutableState) arg2;
            MutableState state2 = (MutableState) arg3;
            MutableState state3 = (MutableState) arg4;
            MutableState state4 = (MutableState) arg5;
            String scene = (String) input;
            // Choosing a new scene first clears the four dialog and selection states. It then
            // bumps saveSequence, calls a(null) on any existing save job and clears the in-flight
            // markers, and only then records the requested scene.
            Boolean no = Boolean.FALSE;
            state0.setValue(no);
            state1.setValue(null);
            state2.setValue(null);
            state3.setValue(no);
            consent.saveSequence += 1L;
            sj4 saveJob = consent.saveJob;
            if (saveJob != null) {
               saveJob.a(null);
            }

            consent.saveInFlight = false;
            consent.inFlightScene = null;
            consent.requestedScene = scene;
            // The requested pages flow is reset to a fresh M03State before the load job is
            // launched; state4 is set true only after that launch.
            consent.requestedPagesFlow.l(null, new M03State());
            consent.launchJob(new SuspendBlock(consent, null, 11));
            state4.setValue(Boolean.TRUE);
            return unit;
         }
         case 3: {
            ValueProvider3 state = (ValueProvider3) arg0;
            lx2 firstCallback = (lx2) arg1;
            CommunityHealthViewModel viewModel = (CommunityHealthViewModel) arg2;
            lx2 secondCallback = (lx2) arg3;
            cy2 onAction = (cy2) arg4;
            MutableState mutable = (MutableState) arg5;
            zq4 list = (zq4) input;
            // A header item bound to the state always comes first; a dismissed assistant then gets
            // just one panel and no footer.
            zq4.k(list, null, new ComposableLambda10(1658631727, true, new ConsentDialogFunction(state, 0)), 3);
            if (((MallAssistantUiState) state.getValue()).isDismissed) {
               zq4.k(list, null, new ComposableLambda10(-1373334774, true, new ScreenContentLambda6(firstCallback, viewModel, secondCallback, 18)), 3);
            } else {
               if (((MallAssistantUiState) state.getValue()).message != null) {
                  zq4.k(list, null, new ComposableLambda10(1278646446, true, new ConsentDialogFunction(state, 1)), 3);
               }

               // Step ordinal 0 shows an overview with an optional detail item, 1 shows the
               // product selection, and 2 and 3 show the result banner; any other ordinal goes to
               // Unreachable.fail.
               int ordinal = ((MallAssistantUiState) state.getValue()).step.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2 && ordinal != 3) {
                        Unreachable.fail();
                        return null;
                     }

                     MallAssistantResult banner = ((MallAssistantUiState) state.getValue()).banner;
                     // A pending dialog takes precedence over the banner; with neither a dialog
                     // nor a banner, a panel appears only when the state is not editable.
                     if (((MallAssistantUiState) state.getValue()).dialog != null) {
                        zq4.k(list, null, new ComposableLambda10(-960682642, true, new ReportScreenContent(viewModel, state, 7)), 3);
                     } else if (banner == null) {
                        if (!((MallAssistantUiState) state.getValue()).isEditable) {
                           zq4.k(list, null, new ComposableLambda10(1856630514, true, new AuthorizationPanel(viewModel, 2)), 3);
                        }
                     } else {
                        zq4.k(list, null, new ComposableLambda10(-1496224649, true, new ScreenContentLambda6(banner, viewModel, state, 21)), 3);
                        // Fact and card rows are listed only for the banner states FACTS_ONLY,
                        // UNAVAILABLE or DELIVERED, and an UNKNOWN state adds its own item. The
                        // closing item at the end of this branch is added in every case.
                        if (iz.N(new String[]{"FACTS_ONLY", "UNAVAILABLE", "DELIVERED"}).contains(banner.getState())) {
                           List facts = banner.getFacts();
                           EventLabeler factKeys = new EventLabeler(12);
                           int factCount = facts.size();
                           // Facts, cards, items and grants each use their own EventLabeler inside
                           // ItemKeyFunction, so rows are keyed per list.
                           list.l(factCount, new ItemKeyFunction(16, factKeys, facts), new ListIndexFunction(16, facts, false), new ComposableLambda10(802480018, true, new ItemContent2(facts, state, 1)));
                           List cards = banner.getCards();
                           EventLabeler cardKeys = new EventLabeler(13);
                           int cardCount = cards.size();
                           list.l(cardCount, new ItemKeyFunction(17, cardKeys, cards), new ListIndexFunction(17, cards, false), new ComposableLambda10(802480018, true, new CommentItemContent(cards, viewModel, onAction, state, 3)));
                        }

                        if (Intrinsics.areEqual(banner.getState(), "UNKNOWN")) {
                           zq4.k(list, null, new ComposableLambda10(-1014453303, true, new ReportScreenContent(viewModel, state, 0)), 3);
                        }

                        zq4.k(list, null, new ComposableLambda10(1193474798, true, new ComposeScreenLambda(state, viewModel, banner, mutable, 24)), 3);
                     }
                  } else {
                     ProductSelection selection = ((MallAssistantUiState) state.getValue()).productSelection;
                     if (selection == null) {
                        if (!((MallAssistantUiState) state.getValue()).isEditable) {
                           zq4.k(list, null, new ComposableLambda10(894688042, true, new AuthorizationPanel(viewModel, 0)), 3);
                        }
                     } else {
                        zq4.k(list, null, new ComposableLambda10(-1727893160, true, new RenderStep(6, selection)), 3);
                        // A finished selection with no items adds a panel, and a loading selection
                        // adds a separate item. The item after the rows appears whenever the
                        // selection is loading or has items, which leaves it out only in the
                        // empty, finished case.
                        if (!selection.isLoading() && selection.getItems().isEmpty()) {
                           zq4.k(list, null, new ComposableLambda10(491035891, true, new AuthorizationPanel(viewModel, 1)), 3);
                        }

                        if (selection.isLoading()) {
                           zq4.k(list, null, new ComposableLambda10(-1246121814, true, new ReportScreenContent(viewModel, state, 4)), 3);
                        }

                        List items = selection.getItems();
                        EventLabeler itemKeys = new EventLabeler(10);
                        int itemCount = items.size();
                        list.l(itemCount, new ItemKeyFunction(18, itemKeys, items), new ListIndexFunction(18, items, false), new ComposableLambda10(802480018, true, new ItemContent22(items, viewModel, state, 1)));
                        if (selection.isLoading() || !selection.getItems().isEmpty()) {
                           zq4.k(list, null, new ComposableLambda10(336230251, true, new ScreenContentLambda6(viewModel, selection, state, 20)), 3);
                        }

                        Iterable grants = selection.getGrants();
                        // Revoked grants are dropped, so three grants with one REVOKED leave two
                        // rows; the grants header is added only if at least one grant remains.
                        ArrayList activeGrants = new ArrayList<>();
                        for (Object grant : grants) {
                           if (!Intrinsics.areEqual(((MallHealthGrant) grant).getState(), "REVOKED")) {
                              activeGrants.add(grant);
                           }
                        }

                        if (!activeGrants.isEmpty()) {
                           zq4.k(list, null, ComposableSingletons5.grantsHeader, 3);
                           EventLabeler grantKeys = new EventLabeler(11);
                           int grantCount = activeGrants.size();
                           list.l(grantCount, new ItemKeyFunction(19, grantKeys, activeGrants), new ListSpec(1, activeGrants), new ComposableLambda10(802480018, true, new ItemContent22(activeGrants, viewModel, state, 2)));
                        }

                        zq4.k(list, null, new ComposableLambda10(961806287, true, new ReportScreenContent(viewModel, state, 6)), 3);
                     }
                  }
               } else {
                  zq4.k(list, null, new ComposableLambda10(119683787, true, new ReportScreenContent(viewModel, state, 1)), 3);
                  if (((MallAssistantUiState) state.getValue()).detail != null) {
                     zq4.k(list, null, new ComposableLambda10(582884390, true, new ReportScreenContent(viewModel, state, 2)), 3);
                  }

                  zq4.k(list, null, new ComposableLambda10(-1127865854, true, new ReportScreenContent(viewModel, state, 3)), 3);
               }

               // When the state is editable, the editable footer is appended after whichever step
               // was shown.
               if (((MallAssistantUiState) state.getValue()).isEditable) {
                  zq4.k(list, null, ComposableSingletons5.editableFooter, 3);
               }
            }

            return unit;
         }
         case 4: {
            LifecycleOwner owner = (LifecycleOwner) arg0;
            Context context = (Context) arg1;
            MutableState state0 = (MutableState) arg2;
            MutableState state1 = (MutableState) arg3;
            MutableState state2 = (MutableState) arg4;
            DeepLinkResolver resolver = (DeepLinkResolver) arg5;
            // Registers a new observer on the owner's lifecycle and, unlike the other variants,
            // returns a DisposeTask built from the owner, the observer and the resolver instead of
            // Unit.
            LifecycleObserverImpl2 observer = new LifecycleObserverImpl2(owner, context, state0, state1, state2);
            owner.getLifecycle().addObserver(observer);
            return new DisposeTask(owner, observer, resolver, 12);
         }
         case 5: {
            JsonRecord source = (JsonRecord) arg0;
            MutableState state0 = (MutableState) arg1;
            MutableState state1 = (MutableState) arg2;
            MutableState state2 = (MutableState) arg3;
            MutableState state3 = (MutableState) arg4;
            MutableState state4 = (MutableState) arg5;
            // When input is true, state0 receives a string read from source through
            // getStringOrEmpty; when it is false, state0 becomes null. The pending files held in
            // states 1 to 3 are then cleared and state4 is reset to null.
            state0.setValue(((Boolean) input).booleanValue() ? ReportUtils2.getStringOrEmpty(source, "") : null);
            ReportScreens.clearPendingFiles(state1, state2, state3);
            state4.setValue(null);
            return unit;
         }
         default: {
            MutableState state0 = (MutableState) arg0;
            MutableState state1 = (MutableState) arg1;
            MutableState state2 = (MutableState) arg2;
            MutableState state3 = (MutableState) arg3;
            MutableState state4 = (MutableState) arg4;
            MutableState state5 = (MutableState) arg5;
            Boolean shown = (Boolean) input;
            // Stores the shown flag, clears the shared file states, sets state4's flag false
            // through setFlag and resets state5 to null; this body also runs for every variant
            // above 5.
            state0.setValue(shown);
            ReportShareSection.clearSharedFiles(state1, state2, state3);
            ReportShareSection.setFlag(state4, false);
            state5.setValue(null);
            return unit;
         }
      }
   }
}
