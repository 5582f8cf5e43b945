/*
 * Immutable value type for one celebrity voice entry: display name, image and audio resource ids,
 * voice id and quote. Equality, hashing and the string form all use the same five fields.
 */
package app.celebrity;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrityVoice {
    public final String celebrityName;
    public final int celebrityImageResId;
    public final int celebrityAudioResId;
    public final String voiceId;
    public final String quote;

    public CelebrityVoice(int celebrityImageResId, int celebrityAudioResId, String celebrityName, String voiceId, String quote) {
        this.celebrityName = celebrityName;
        this.celebrityImageResId = celebrityImageResId;
        this.celebrityAudioResId = celebrityAudioResId;
        this.voiceId = voiceId;
        this.quote = quote;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CelebrityVoice)) {
            return false;
        }
        CelebrityVoice other = (CelebrityVoice) o;
        String otherName = other.celebrityName;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null strings. hashCode,
        // however, dereferences celebrityName, voiceId and quote and throws NullPointerException
        // if any of them is null.
        if (!Intrinsics.areEqual(this.celebrityName, otherName)) {
            return false;
        }
        if (celebrityImageResId != other.celebrityImageResId) {
            return false;
        }
        if (celebrityAudioResId != other.celebrityAudioResId) {
            return false;
        }
        if (!Intrinsics.areEqual(voiceId, other.voiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(quote, other.quote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing follows the usual multiply-by-31 chain in field order: name, image, audio,
        // voiceId, quote. Integer.hashCode(x) is x itself, so an image id of 5 adds exactly 5
        // before the next multiply. Overflow wraps silently.
        int nameHash = celebrityName.hashCode() * 31;
        int imageHash = (Integer.hashCode(celebrityImageResId) + nameHash) * 31;
        int audioHash = (Integer.hashCode(this.celebrityAudioResId) + imageHash) * 31;
        // Folds voiceId into the running hash with multiplier 31, continuing the same chain.
        int voiceHash = (voiceId.hashCode() + audioHash) * 31;
        return quote.hashCode() + voiceHash;
    }

    @Override
    public final String toString() {
        return "CelebrityVoice(celebrityName=" + celebrityName + ", celebrityImageResId=" + celebrityImageResId + ", celebrityAudioResId=" + celebrityAudioResId
                + ", voiceId=" + voiceId + ", quote=" + quote + ")";
    }
}
