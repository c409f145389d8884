/*
 * Holds final fields describing one candidate. The constructor clears the optional ones that
 * defaultsFlags marks, and toString returns a fixed text that contains no field value.
 */
package unnamed;

import java.util.List;

public final class PortraitCandidate {
   public final String name;
   public final long expiresAt;
   public final OperationKind source;
   public final String caption;
   public final String altText;
   public final List tags;
   public final boolean featured;
   public final String subtitle;
   public final MenuModel badge;
   public final ModuleRequest crop;
   public final RightsInfo rights;
   public final SleepSummary licence;
   public final MenuModel fallbackImage;

   public PortraitCandidate(String id, long expiresAt, OperationKind sourceType, String sourceUrl, String thumbnailUrl, List tags, boolean nsfw, String subtitle, MenuModel badge, ModuleRequest dimensions, RightsInfo copyrightInfo, SleepSummary licensingTerms, MenuModel photographer, int defaultsFlags) {
      if ((defaultsFlags & 128) != 0) {
         subtitle = null;
      }

      if ((defaultsFlags & 256) != 0) {
         badge = null;
      }

      if ((defaultsFlags & 512) != 0) {
         dimensions = null;
      }

      if ((defaultsFlags & 1024) != 0) {
         copyrightInfo = null;
      }

      if ((defaultsFlags & 2048) != 0) {
         licensingTerms = null;
      }

      if ((defaultsFlags & 4096) != 0) {
         photographer = null;
      }

      this.name = id;
      this.expiresAt = expiresAt;
      this.source = sourceType;
      this.caption = sourceUrl;
      this.altText = thumbnailUrl;
      this.tags = tags;
      this.featured = nsfw;
      this.subtitle = subtitle;
      this.badge = badge;
      this.crop = dimensions;
      this.rights = copyrightInfo;
      this.licence = licensingTerms;
      this.fallbackImage = photographer;
   }

   public String toString() {
      return "PortraitCandidate[redacted]";
   }
}
