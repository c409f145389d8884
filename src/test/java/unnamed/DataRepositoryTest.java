/*
 * Runs DataRepository against the replacement backend. Each repository is built on a signed-in
 * ComposeSession with a FeatureFlags switch; with the switch off, the repository reads through the
 * public paths. publish takes a draft and submits a post on it under an operation key that can
 * later be looked up. Other users get their own sessions on the same backend, and the backend's
 * review step decides what they can see. The last tests call RecordValidator and
 * CommunityAssociationInput directly and send nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The community's posts through DataRepository against the replacement backend, and the rules it checks. */
public class DataRepositoryTest {
    /**
     * The first user; the tests sign in 13800000052 and 13800000053 as further users on the same
     * backend.
     */
    private static final String PHONE = "13800000051";
    @Rule
    public final ComposeServer server = new ComposeServer();
    private CommunityApi api;
    private DataRepository repository;

    @Before
    public void start() throws Exception {
        api = server.service(CommunityApi.class);
        repository = repository(new ComposeSession(server, PHONE), true);
    }

    private DataRepository repository(ComposeSession session, boolean signedIn) {
        // The Dispatcher gets a function that returns Unit at once; the FeatureFlags switch
        // reports signedIn, and false routes reads to the public paths.
        return new DataRepository(api, session.transport, new Dispatcher(c -> Unit.INSTANCE), session.renewal,
                new FeatureFlags() {
                    @Override
                    public boolean isEnabled() {
                        return signedIn;
                    }
                });
    }

    private static ArrayList<String> list(String... items) {
        // A mutable ArrayList, because CommunityPostCreate takes ArrayList for its images and
        // topics.
        return new ArrayList<>(Arrays.asList(items));
    }

    private static CommunityPostCreate post(String draftId, String title, String body, ArrayList<String> images,
            ArrayList<String> topics, PostVisibility audience, CommunityHealthConfirmation health) {
        return new CommunityPostCreate(draftId, title, body, images, topics, null, audience,
                new ToggleSettings(true, true, false), false, health);
    }

    /** Takes a draft and publishes a post on it; gives the post's id. */
    private String publish(String body, PostVisibility audience, String operationKey) throws Exception {
        // invoke supplies the session's token to the lambda; the draft key is derived from the
        // operation key, so each publish takes its own draft.
        CommunityDraftReceipt draft = ComposeServer.call(c -> repository.invoke(
                (String token, kotlin.coroutines.Continuation k) -> api.createDraft(token, "draft-" + operationKey, k), c));
        CommunityOperation operation = ComposeServer.call(c -> repository.submitRequest(
                post(draft.getId(), "\u6807\u9898", body, list(), list("t-sleep"), audience, null), operationKey, c));
        // A new post starts out pending review; other users see it only once the backend reviews
        // it.
        assertEquals(ReviewStatus2.PENDING, operation.getState());
        return operation.getPostId();
    }

    @Test(timeout = 60_000)
    public void postIsPublishedAndReadBack() throws Exception {
        CommunityAccess access = ComposeServer.call(c -> repository.checkAccess(c));
        assertTrue(access.getAuthenticated());

        String postId = publish("slept eight hours", PostVisibility.COMMUNITY_MEMBERS, "op-1");
        CommunityOperation again = ComposeServer.call(c -> repository.getByName("op-1", c));
        assertEquals(postId, again.getPostId());
        // An unknown key comes back as a NOT_FOUND state, not as an exception.
        assertEquals(ReviewStatus2.NOT_FOUND, ComposeServer.<CommunityOperation>call(c -> repository.getByName("op-unknown", c)).getState());

        // An empty cursor asks for the first page, which holds the one post published in this
        // test.
        CommunityPage<CommunityPost> mine = ComposeServer.call(c -> repository.syncItems("", c));
        assertEquals(1, mine.items.size());
        assertEquals(postId, mine.items.get(0).getId());

        CommunityPost read = ComposeServer.call(c -> repository.loadByKey(postId, c));
        assertTrue(read.isOwned());
        assertEquals(PostVisibility.COMMUNITY_MEMBERS, read.getAudience());
        assertEquals("t-sleep", ((CommunityTopic) read.getTopics().get(0)).getId());

        SearchResults found = ComposeServer.call(c -> repository.sendMessage("eight", ContentType.POSTS, "", c));
        assertEquals(postId, found.getPage().items.get(0).getId());
    }

    @Test(timeout = 60_000)
    public void audienceChangesOnTheVersionRead() throws Exception {
        String postId = publish("a walk", PostVisibility.PUBLIC, "op-2");
        // A freshly published post is at version 1; this change succeeds and moves it to version
        // 2.
        CommunityPost changed = ComposeServer.call(c -> repository.loadItem(postId,
                new CommunityAudienceUpdate(1, PostVisibility.ONLY_ME), "aud-1", c));
        assertEquals(PostVisibility.ONLY_ME, changed.getAudience());
        assertEquals(2, changed.getVersion());
        try {
            // Sent against the version already replaced, so the backend answers 409 with code
            // 40950.
            ComposeServer.call(c -> repository.loadItem(postId, new CommunityAudienceUpdate(1, PostVisibility.PUBLIC), "aud-2", c));
            fail();
        } catch (ApiException e) {
            assertEquals(409, e.statusCode);
            assertEquals(40950, e.code);
        }
    }

    @Test(timeout = 60_000)
    public void withoutTheSwitchPostsComeFromThePublicPaths() throws Exception {
        String postId = publish("open to all", PostVisibility.PUBLIC, "op-3");
        ComposeSession other = new ComposeSession(server, "13800000052");
        DataRepository guest = repository(other, false);
        // With the switch off, access comes back as CommunityAccess(0).
        assertEquals(new CommunityAccess(0), ComposeServer.call(c -> guest.checkAccess(c)));
        try {
            // A post awaiting review is not served on the public path, so the guest gets 404.
            ComposeServer.call(c -> guest.loadByKey(postId, c));
            fail();
        } catch (ApiException e) {
            assertEquals(404, e.statusCode);
        }
        server.backend.reviewCommunityPost(postId);
        CommunityPost read = ComposeServer.call(c -> guest.loadByKey(postId, c));
        assertEquals("open to all", read.getBody());
        // Read on the public path after review, the post is not marked as the guest's own.
        assertFalse(read.isOwned());
    }

    @Test(timeout = 60_000)
    public void postIsLikedAuthorFollowedAndPostDeleted() throws Exception {
        String postId = publish("a run", PostVisibility.COMMUNITY_MEMBERS, "op-4");
        server.backend.reviewCommunityPost(postId);
        DataRepository reader = repository(new ComposeSession(server, "13800000053"), true);

        CommunityRelation like = ComposeServer.call(c -> reader.perform(
                (String token, kotlin.coroutines.Continuation k) -> new RequestCoroutine(reader, "like-1", postId, true, 3).invoke(token, k), c));
        assertTrue(like.isEnabled());
        assertEquals(1, like.getCount());
        CommunityPost seen = ComposeServer.call(c -> reader.loadByKey(postId, c));
        assertTrue(seen.isLiked());
        assertEquals(1, seen.getLikeCount());
        String authorId = seen.getAuthor().getId();
        CommunityRelation follow = ComposeServer.call(c -> reader.perform(
                (String token, kotlin.coroutines.Continuation k) -> new RequestCoroutine(reader, "follow-1", authorId, true, 0).invoke(token, k), c));
        assertTrue(follow.isEnabled());

        // The author deletes through their own repository, after which the reader's read gets 404.
        ComposeServer.call(c -> repository.perform(
                (String token, kotlin.coroutines.Continuation k) -> new RequestLambda(repository, "delete-1", postId, 2).invoke(token, k), c));
        try {
            ComposeServer.call(c -> reader.loadByKey(postId, c));
            fail();
        } catch (ApiException e) {
            assertEquals(404, e.statusCode);
        }
    }

    /**
     * Only IllegalArgumentException is caught, so an ApiException, which would mean a request went
     * out, fails the test.
     */
    private void refusedBeforeSending(CommunityPostCreate post) throws Exception {
        try {
            ComposeServer.call(c -> repository.submitRequest(post, "k", c));
            fail();
        } catch (IllegalArgumentException expected) {
            // refused before any request
        }
    }

    @Test(timeout = 60_000)
    public void postsBreakingThePublishingRulesAreNotSent() throws Exception {
        PostVisibility pub = PostVisibility.PUBLIC;
        // In order: a blank draft id, ten images, a repeated image, four topics, forty-one emoji
        // in the title, and a blank body.
        refusedBeforeSending(post(" ", null, "text", list(), list(), pub, null));
        refusedBeforeSending(post("d", null, "text", list("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), list(), pub, null));
        refusedBeforeSending(post("d", null, "text", list("1", "1"), list(), pub, null));
        refusedBeforeSending(post("d", null, "text", list(), list("a", "b", "c", "d"), pub, null));
        refusedBeforeSending(post("d", String.join("", Collections.nCopies(41, "\uD83D\uDE00")), "text", list(), list(), pub, null));
        refusedBeforeSending(post("d", null, " ", list(), list(), pub, null));
        // A health share: not public, no text or images, both confirmations given.
        CommunityHealthConfirmation confirmed = new CommunityHealthConfirmation("pv1", 1, "s", "c", "1", "1", true, true);
        CommunityHealthConfirmation unconfirmed = new CommunityHealthConfirmation("pv1", 1, "s", "c", "1", "1", true, false);
        // In order: a health share that is public, one on ONLY_ME that carries text, and one that
        // lacks the second confirmation.
        refusedBeforeSending(post("d", null, null, list(), list(), pub, confirmed));
        refusedBeforeSending(post("d", null, "text", list(), list(), PostVisibility.ONLY_ME, confirmed));
        refusedBeforeSending(post("d", null, null, list(), list(), PostVisibility.ONLY_ME, unconfirmed));

        // Forty emoji are forty code points: sent, and the server answers that no such draft was taken.
        try {
            // Forty emoji pass the local check; draft "d" was never taken, so the backend refuses
            // it with code 40052.
            ComposeServer.call(c -> repository.submitRequest(post("d", String.join("", Collections.nCopies(40, "\uD83D\uDE00")),
                    "text", list(), list(), pub, null), "k", c));
            fail();
        } catch (ApiException e) {
            assertEquals(40052, e.code);
        }
    }

    /**
     * Builds a post answer with every other field fixed, so each call changes only the rule under
     * test.
     */
    private static CommunityPost answer(String authorName, InfoCategory kind, PostVisibility audience, CommunityHealthCard health,
            List<Image2> images, long likes) {
        return new CommunityPost("p1", new Author("u1", authorName, null, false), kind, "PUBLISHED", null, "b", images,
                Collections.emptyList(), null, health, audience, new ToggleSettings(0), null, false, "", likes, 0, false,
                false, false, 1);
    }

    private static void refused(CommunityPost post, boolean publicOnly) {
        try {
            // Exception is caught rather than Throwable, so the AssertionError from fail() still
            // ends the test.
            RecordValidator.validate(post, publicOnly);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ContractViolationException);
        }
    }

    @Test
    public void answersBreakingThePostRulesAreRefused() {
        CommunityHealthCard steps = new CommunityHealthCard("STEPS", "steps", "8000", "steps", "today", "watch", null, null);
        List<Image2> none = Collections.emptyList();
        // Both of these pass: a public general post with the switch off, and a health share for
        // members with the switch on.
        RecordValidator.validate(answer("ann", InfoCategory.GENERAL, PostVisibility.PUBLIC, null, none, 0), true);
        RecordValidator.validate(answer("ann", InfoCategory.HEALTH, PostVisibility.COMMUNITY_MEMBERS, steps, none, 0), false);
        // A blank author name is refused, and so are negative likes on the next line.
        refused(answer(" ", InfoCategory.GENERAL, PostVisibility.PUBLIC, null, none, 0), false);
        refused(answer("ann", InfoCategory.GENERAL, PostVisibility.PUBLIC, null, none, -1), false);
        // Without the switch only public posts that are no health shares are taken.
        refused(answer("ann", InfoCategory.GENERAL, PostVisibility.COMMUNITY_MEMBERS, null, none, 0), true);
        refused(answer("ann", InfoCategory.HEALTH, PostVisibility.COMMUNITY_MEMBERS, steps, none, 0), true);
        // A health card only on a health share, which is not public, of a known kind, without images, with a unit for its value.
        refused(answer("ann", InfoCategory.GENERAL, PostVisibility.PUBLIC, steps, none, 0), false);
        refused(answer("ann", InfoCategory.HEALTH, PostVisibility.PUBLIC, steps, none, 0), false);
        refused(answer("ann", InfoCategory.HEALTH, PostVisibility.ONLY_ME,
                new CommunityHealthCard("WEIGHT", "w", null, null, "today", "scale", null, null), none, 0), false);
        refused(answer("ann", InfoCategory.HEALTH, PostVisibility.ONLY_ME, steps,
                Collections.singletonList(new Image2("i1", "u", null, null)), 0), false);
        refused(answer("ann", InfoCategory.HEALTH, PostVisibility.ONLY_ME,
                new CommunityHealthCard("STEPS", "steps", "8000", null, "today", "watch", null, null), none, 0), false);
    }

    @Test
    public void linkWithoutAKindHashesLikeItsEqual() {
        // The kind is left null; two equal links must still give the same hash.
        CommunityAssociationInput link = new CommunityAssociationInput(null, "m-1", null, null);
        assertEquals(link.hashCode(), new CommunityAssociationInput(null, "m-1", null, null).hashCode());
    }
}
