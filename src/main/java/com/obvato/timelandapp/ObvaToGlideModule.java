package com.obvato.timelandapp;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 全局配置：为所有图片请求设置默认请求选项。
 */
@GlideModule
public final class ObvaToGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // The cast keeps the chained set(...) result typed as RequestOptions for the call below.
        RequestOptions cacheConfig = (RequestOptions) new RequestOptions()
                .set(HttpGlideUrlLoader.TIMEOUT, 8000);
        builder.setDefaultRequestOptions(cacheConfig);
    }
}
