/*
 * Three patterns for community image paths under /api/v1/, each with an optional public/ segment.
 * Every id segment must be 1 to 96 characters from letters, digits, dot, underscore, colon or
 * hyphen, and a true or false thumbnail flag may follow.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class CommunityPaths {
    public static final Regex POST_IMAGE_PATH = new Regex("/api/v1/(?:public/)?community/posts/[A-Za-z0-9._:-]{1,96}/images/[A-Za-z0-9._:-]{1,96}(?:\\?thumbnail=(?:true|false))?");
    /**
     * Product image paths require a merchantId query, so the optional thumbnail flag here is
     * joined with & rather than ?.
     */
    public static final Regex PRODUCT_IMAGE_PATH = new Regex("/api/v1/(?:public/)?community/associations/PRODUCT/[A-Za-z0-9._:-]{1,96}/images/[A-Za-z0-9._:-]{1,96}\\?merchantId=[A-Za-z0-9._:-]{1,96}(?:&thumbnail=(?:true|false))?");
    public static final Regex AUTHOR_AVATAR_PATH = new Regex("/api/v1/(?:public/)?community/authors/[A-Za-z0-9._:-]{1,96}/avatar/[A-Za-z0-9._:-]{1,96}(?:\\?thumbnail=(?:true|false))?");
}
