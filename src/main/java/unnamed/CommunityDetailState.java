/*
 * Immutable screen state for a community post detail view. It holds the post id, load states for
 * the post and for its comments, the comment being replied to, the draft text, two comment flags,
 * an optional notice and an AI declaration flag. copy builds the next state from an old one, using
 * a bit mask to choose for each field whether to keep the old value or take the passed one.
 */
package unnamed;

public final class CommunityDetailState {
   public final String postId;
   public final CommunityLoad post;
   public final CommunityLoad comments;
   public final CommunityComment replyTo;
   public final String draft;
   public final boolean commentBusy;
   public final boolean commentUnknown;
   public final String notice;
   public final boolean aiDeclared;

   /**
    * Starts a fresh state. Bit 1 of flags drops the given id and stores null instead. Both loads
    * start from the same default load value, the draft is empty, there is no reply target or
    * notice, and every boolean is false.
    */
   public CommunityDetailState(String postId, int flags) {
      this((flags & 1) != 0 ? null : postId, new CommunityLoad(null, null, false, false, 31), new CommunityLoad(null, null, false, false, 31),
              null, "", false, false, null, false);
   }

   public CommunityDetailState(final String postId, final CommunityLoad post, final CommunityLoad comments, final CommunityComment replyTo, final String draft, boolean commentBusy, boolean commentUnknown, final String notice, boolean aiDeclared) {
      this.postId = postId;
      this.post = post;
      this.comments = comments;
      this.replyTo = replyTo;
      this.draft = draft;
      this.commentBusy = commentBusy;
      this.commentUnknown = commentUnknown;
      this.notice = notice;
      this.aiDeclared = aiDeclared;
   }

   // The post id is always taken from the source state.
   public static CommunityDetailState copy(CommunityDetailState state, CommunityLoad post, CommunityLoad comments, CommunityComment replyTo, String draft, boolean commentBusy, boolean commentUnknown, String notice, boolean aiDeclared, int mask) {
      // A set bit keeps the old field and a clear bit takes the argument: 2 post, 4 comments, 8
      // replyTo, 16 draft, 32 commentBusy, 64 commentUnknown, 128 notice, 256 aiDeclared. Bit 1 is
      // not read. For example, mask 494 sets every one of these bits except 16, so it copies the
      // state and replaces only the draft.
      String postId = state.postId;
      if ((mask & 2) != 0) {
         post = state.post;
      }

      if ((mask & 4) != 0) {
         comments = state.comments;
      }

      if ((mask & 8) != 0) {
         replyTo = state.replyTo;
      }

      if ((mask & 16) != 0) {
         draft = state.draft;
      }

      if ((mask & 32) != 0) {
         commentBusy = state.commentBusy;
      }

      if ((mask & 64) != 0) {
         commentUnknown = state.commentUnknown;
      }

      if ((mask & 128) != 0) {
         notice = state.notice;
      }

      if ((mask & 256) != 0) {
         aiDeclared = state.aiDeclared;
      }

      return new CommunityDetailState(postId, post, comments, replyTo, draft, commentBusy, commentUnknown, notice, aiDeclared);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CommunityDetailState(postId=");
      builder.append(this.postId);
      builder.append(", post=");
      builder.append(this.post);
      builder.append(", comments=");
      builder.append(this.comments);
      builder.append(", replyTo=");
      builder.append(this.replyTo);
      builder.append(", draft=");
      builder.append(this.draft);
      builder.append(", commentBusy=").append(this.commentBusy);
      builder.append(", commentUnknown=").append(this.commentUnknown);
      builder.append(", notice=");
      builder.append(this.notice);
      builder.append(", aiDeclared=").append(this.aiDeclared);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // postId, replyTo and notice may be null and then hash as 0. post, comments and draft are
      // dereferenced, so they must be non-null.
      int result = (this.postId == null ? 0 : this.postId.hashCode()) * 31;
      result = (this.post.hashCode() + result) * 31;
      result = (this.comments.hashCode() + result) * 31;
      result = (result + (this.replyTo == null ? 0 : this.replyTo.hashCode())) * 31;
      result = (result + this.draft.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.commentBusy)) * 31;
      result = (result + Boolean.hashCode(this.commentUnknown)) * 31;
      result = (result + (this.notice == null ? 0 : this.notice.hashCode())) * 31;
      return Boolean.hashCode(this.aiDeclared) + result;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityDetailState)) {
         return false;
      } else {
         CommunityDetailState state = (CommunityDetailState)other;
         // Fields are compared in declaration order, with null-safe equality for objects and ==
         // for booleans. The method returns false at the first difference and covers the same
         // fields that hashCode uses.
         if (!Objects2.nullSafeEquals(this.postId, state.postId)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.post, state.post)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.comments, state.comments)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.replyTo, state.replyTo)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.draft, state.draft)) {
            return false;
         } else if (this.commentBusy != state.commentBusy) {
            return false;
         } else if (this.commentUnknown != state.commentUnknown) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.notice, state.notice)) {
            return false;
         } else {
            return this.aiDeclared == state.aiDeclared;
         }
      }
   }
}
