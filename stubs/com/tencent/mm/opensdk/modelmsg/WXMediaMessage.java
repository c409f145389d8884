package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

/** Stand-in for the WeChat open SDK: a message with its media object and a thumbnail of at most 64 KB. */
public final class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public boolean checkArgs() {
        if (thumbData != null && thumbData.length > 65536) {
            return false;
        }
        return mediaObject != null && mediaObject.checkArgs();
    }

    public void toBundle(Bundle bundle) {
        bundle.putString("_wxobject_title", title);
        bundle.putString("_wxobject_description", description);
        bundle.putByteArray("_wxobject_thumbdata", thumbData);
        if (mediaObject != null) {
            bundle.putInt("_wxobject_type", mediaObject.type());
            mediaObject.serialize(bundle);
        }
    }

    /** The content of a message. */
    public interface IMediaObject {
        int type();

        boolean checkArgs();

        void serialize(Bundle bundle);
    }
}
