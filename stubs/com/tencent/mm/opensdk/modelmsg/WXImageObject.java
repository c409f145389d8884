package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

/**
 * Stand-in for the WeChat open SDK: an image, given as its bytes (at most 25 MB) or as a path or content
 * URI that WeChat reads.
 */
public final class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;
    public String imagePath;

    public WXImageObject() {
    }

    public WXImageObject(byte[] imageData) {
        this.imageData = imageData;
    }

    @Override
    public int type() {
        return 2;
    }

    @Override
    public boolean checkArgs() {
        boolean hasData = imageData != null && imageData.length > 0;
        boolean hasPath = imagePath != null && !imagePath.isEmpty();
        if (!hasData && !hasPath) {
            return false;
        }
        return !hasData || imageData.length <= 26214400;
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putByteArray("_wximageobject_imageData", imageData);
        bundle.putString("_wximageobject_imagePath", imagePath);
    }
}
