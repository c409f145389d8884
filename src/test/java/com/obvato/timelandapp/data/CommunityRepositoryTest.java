package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvato.timelandapp.data.remote.request.CreatePostRequest;
import com.obvato.timelandapp.data.remote.response.community.CommentListResponse;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostListResponse;
import com.obvato.timelandapp.data.remote.response.community.CreatePostResponse;
import com.obvato.timelandapp.data.remote.response.community.LikeResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The community: a post found by its zone and tag, commented on and liked. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRepositoryTest {

    private final CommunityRepository community = CommunityRepository.getInstance();

    private static <T> T call(java.util.function.Consumer<Backend.Result<T>> start) {
        Backend.Result<T> r = new Backend.Result<>();
        start.accept(r);
        return r.get();
    }

    @Test
    public void postIsListedByTagThenCommentedAndLiked() {
        AuthRepositoryTest.signIn("13900000051");
        CreatePostRequest request = new CreatePostRequest("text", "exercise", "今天练了二十分钟八段锦");
        request.setTags(Collections.singletonList("八段锦"));
        long postId = call((Backend.Result<CreatePostResponse> r) -> community.createPost(request,
                Backend.into(CommunityRepository.CommunityCallback.class, r))).getPostId();

        CommunityPostListResponse tagged = call(r -> community.getPosts("exercise", "latest", 1, 10, "八段锦",
                Backend.into(CommunityRepository.CommunityCallback.class, r)));
        assertEquals(postId, tagged.getList().get(0).getId());
        CommunityPostListResponse otherTag = call(r -> community.getPosts("exercise", "latest", 1, 10, "太极",
                Backend.into(CommunityRepository.CommunityCallback.class, r)));
        assertTrue(otherTag.getList().isEmpty());

        call(r -> community.createComment(postId, "坚持就是胜利", null, Backend.into(CommunityRepository.CommunityCallback.class, r)));
        CommentListResponse comments = call(r -> community.getComments(postId, 1, 10, "latest",
                Backend.into(CommunityRepository.CommunityCallback.class, r)));
        assertEquals("坚持就是胜利", comments.getList().get(0).getContent());

        LikeResponse liked = call(r -> community.toggleLike(postId, Backend.into(CommunityRepository.CommunityCallback.class, r)));
        assertTrue(liked.isLiked());
        LikeResponse unliked = call(r -> community.toggleLike(postId, Backend.into(CommunityRepository.CommunityCallback.class, r)));
        assertFalse(unliked.isLiked());
        assertEquals(0, unliked.getLikeCount());
    }
}
