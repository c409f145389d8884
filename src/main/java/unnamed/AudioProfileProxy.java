/*
 * Immutable value holder for an audio encoding profile made of a codec, a media type, a bitrate, a
 * sample rate, a channel count and a profile. The constructor rejects a null media type. equals,
 * hashCode and toString all read the same six fields, so instances that compare equal also hash
 * alike.
 */
package unnamed;

public final class AudioProfileProxy {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    public AudioProfileProxy(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        // mediaType must be non-null because equals and hashCode call methods on it without
        // checking. The throw null after the helper call means the constructor never completes if
        // that helper returns normally.
        if (mediaType == null) {
            ThrowUtils.throwNullPointer("Null mediaType");
            throw null;
        }
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioProfileProxy) {
            AudioProfileProxy audioProfileProxy = (AudioProfileProxy) obj;
            if (this.codec == audioProfileProxy.codec && this.mediaType.equals(audioProfileProxy.mediaType) && this.bitrate == audioProfileProxy.bitrate && this.sampleRate == audioProfileProxy.sampleRate && this.channels == audioProfileProxy.channels && this.profile == audioProfileProxy.profile) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mediaType.hashCode();
        int i = this.bitrate;
        // Starting from codec ^ 1000003, each step multiplies the running value by 1000003 and
        // XORs in the next field in declaration order, and int overflow simply wraps. Because of
        // this order, swapping the values of two fields usually changes the hash.
        return ((((((((((this.codec ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ i) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channels) * 1000003) ^ this.profile;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProfileProxy{codec=");
        sb.append(this.codec);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", profile=");
        return tl0.n(sb, this.profile, "}");
    }
}
