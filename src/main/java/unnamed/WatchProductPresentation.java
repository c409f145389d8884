/*
 * Display data for one watch model: brand and model names, optional artwork resource ids, and a
 * picker scale and model code. The constructor's last argument is a bit mask that substitutes
 * defaults. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

public final class WatchProductPresentation {
    public final WatchModel model;
    public final String brandTitle;
    public final String modelName;
    public final Integer artworkRes;
    public final Integer introductionArtworkRes;
    public final float pickerArtworkScale;
    public final Integer pickerArtworkRes;
    public final String pickerModelCode;

    public WatchProductPresentation(
            WatchModel watchModel,
            String str,
            String str2,
            Integer num,
            Integer num2,
            Integer num3,
            String str3,
            int i
    ) {
        // Mask 8 drops the artwork id to null, and that artwork value then also feeds the copies
        // below.
        if ((i & 8) != 0) {
            num = null;
        }
        // Mask 16 copies artworkRes into introductionArtworkRes in place of num2; with mask 8|16
        // both end up null.
        Integer obj2 = (i & 16) != 0 ? num : num2;
        // The scale has no argument of its own: mask 32 selects 1.0, and otherwise it is 0.88.
        float f = (i & 32) != 0 ? 1.0f : 0.88f;
        // Mask 64 likewise copies artworkRes into pickerArtworkRes in place of num3, and mask 128
        // clears pickerModelCode. For example, mask 16|64 with num 5 stores 5 in all three artwork
        // fields and a scale of 0.88.
        Integer num4 = (i & 64) != 0 ? num : num3;
        String str4 = (i & 128) != 0 ? null : str3;
        this.model = watchModel;
        this.brandTitle = str;
        this.modelName = str2;
        this.artworkRes = num;
        this.introductionArtworkRes = obj2;
        this.pickerArtworkScale = f;
        this.pickerArtworkRes = num4;
        this.pickerModelCode = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchProductPresentation)) {
            return false;
        }
        WatchProductPresentation watchProductPresentation = (WatchProductPresentation) obj;
        // model is compared by reference and the two names by equals, so they must be non-null.
        // The optional fields are compared null-safely and the scale with Float.compare, so NaN
        // equals NaN and 0.0 differs from -0.0.
        return this.model == watchProductPresentation.model && this.brandTitle.equals(watchProductPresentation.brandTitle) && this.modelName.equals(watchProductPresentation.modelName) && Objects2.nullSafeEquals(this.artworkRes, watchProductPresentation.artworkRes) && Objects2.nullSafeEquals(this.introductionArtworkRes, watchProductPresentation.introductionArtworkRes) && Float.compare(this.pickerArtworkScale, watchProductPresentation.pickerArtworkScale) == 0 && Objects2.nullSafeEquals(this.pickerArtworkRes, watchProductPresentation.pickerArtworkRes) && Objects2.nullSafeEquals(this.pickerModelCode, watchProductPresentation.pickerModelCode);
    }

    public final int hashCode() {
        // The hash chains model, brandTitle and modelName through HashUtils.combine. It then adds
        // each nullable id, as 0 when null, with multiply-by-31 steps, and mixes in the scale
        // through combineFloat.
        int iCombine = HashUtils.combine(HashUtils.combine(this.model.hashCode() * 31, 31, this.brandTitle), 31, this.modelName);
        Integer artwork = this.artworkRes;
        int i = (iCombine + (artwork == null ? 0 : artwork.hashCode())) * 31;
        Integer introduction = this.introductionArtworkRes;
        int i2 = (i + (introduction == null ? 0 : introduction.hashCode())) * 31;
        int iCombine2 = HashUtils.combineFloat(this.pickerArtworkScale, i2, 31);
        Integer num = this.pickerArtworkRes;
        int i3 = (iCombine2 + (num == null ? 0 : num.hashCode())) * 31;
        String code = this.pickerModelCode;
        return i3 + (code != null ? code.hashCode() : 0);
    }

    public final String toString() {
        WatchModel watchModel = this.model;
        String str = this.brandTitle;
        String str2 = this.modelName;
        Integer num = this.artworkRes;
        Integer num2 = this.introductionArtworkRes;
        float f = this.pickerArtworkScale;
        Integer num3 = this.pickerArtworkRes;
        String str3 = this.pickerModelCode;
        StringBuilder sb = new StringBuilder();
        sb.append("WatchProductPresentation(model=");
        sb.append(watchModel);
        sb.append(", brandTitle=");
        sb.append(str);
        sb.append(", modelName=");
        sb.append(str2);
        sb.append(", artworkRes=");
        sb.append(num);
        sb.append(", introductionArtworkRes=");
        sb.append(num2);
        sb.append(", pickerArtworkScale=");
        sb.append(f);
        sb.append(", pickerArtworkRes=");
        sb.append(num3);
        sb.append(", pickerModelCode=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
