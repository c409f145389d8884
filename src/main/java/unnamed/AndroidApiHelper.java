/*
 * Static pass-throughs, one framework call each: a zero offset RenderEffect, applying an effect to
 * a RenderNode, building a ContentInfo and setting its flags, link Uri and extras, and turning on
 * text classification for a TextSelection request.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.textclassifier.TextSelection;

public abstract class AndroidApiHelper {

    /**
     * An offset of (0, 0) moves nothing, so the effect leaves drawn content where it is.
     */
    public static RenderEffect createEmptyOffsetEffect() {
        return RenderEffect.createOffsetEffect(0.0F, 0.0F);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect rEffect) {
        renderNode.setRenderEffect(rEffect);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * The flag is always set to true; nothing here can turn it off.
     */
    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

}
