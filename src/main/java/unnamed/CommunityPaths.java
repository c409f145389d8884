package unnamed;

public abstract class CommunityPaths {
    public static final RegexPattern POST_IMAGE_PATH = new RegexPattern("/api/v1/(?:public/)?community/posts/[A-Za-z0-9._:-]{1,96}/images/[A-Za-z0-9._:-]{1,96}(?:\\?thumbnail=(?:true|false))?");
    public static final RegexPattern PRODUCT_IMAGE_PATH = new RegexPattern("/api/v1/(?:public/)?community/associations/PRODUCT/[A-Za-z0-9._:-]{1,96}/images/[A-Za-z0-9._:-]{1,96}\\?merchantId=[A-Za-z0-9._:-]{1,96}(?:&thumbnail=(?:true|false))?");
    public static final RegexPattern AUTHOR_AVATAR_PATH = new RegexPattern("/api/v1/(?:public/)?community/authors/[A-Za-z0-9._:-]{1,96}/avatar/[A-Za-z0-9._:-]{1,96}(?:\\?thumbnail=(?:true|false))?");
}
