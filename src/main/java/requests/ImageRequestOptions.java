package requests;

import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions, under the name its callers import. */
public class ImageRequestOptions extends RequestOptions {
}
