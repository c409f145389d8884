package com.obvato.timelandapp;

import android.content.Context;

import b3.a_2;

import com.bumptech.glide.f;

import m3.e_2;

import z8.l_2;

/**
 * Glide 全局配置：为所有图片请求设置默认请求选项。
 */
public final class ObvaToGlideModule extends l_2 {

    @Override
    public final void g(Context context, f builder) {
        // The cast keeps the chained x(...) result typed as e_2 for the constructor call below.
        e_2 cacheConfig = (e_2) new e_2()
                .x(a_2.b, 8000);
        builder.m = new a3.e_2(14, cacheConfig);
    }
}
