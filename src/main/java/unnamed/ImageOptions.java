/*
 * An immutable value holding every option of an image request: context, bitmap config and colour
 * space, scale, precision, three boolean flags, disk cache key, parameters, size resolver,
 * transformations and three cache policies. equals compares all fifteen fields. hashCode folds
 * them in the same order with the multiply-by-31 scheme, reading inner members of parameters,
 * sizeResolver and transformations rather than the objects themselves. Only colorSpace and
 * diskCacheKey are null-checked in hashCode; every other object field is dereferenced directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;

public final class ImageOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final pp2 scale;
    public final dh2 precision;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final pv0 parameters;
    public final ux2 sizeResolver;
    public final iz1 transformations;
    public final kr memoryCachePolicy;
    public final kr diskCachePolicy;
    public final kr networkCachePolicy;

    public ImageOptions(
            Context context, Bitmap.Config config, ColorSpace colorSpace, pp2 scale, dh2 precision,
            boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey,
            pv0 parameters, ux2 sizeResolver,
            iz1 transformations, kr memoryCachePolicy, kr diskCachePolicy, kr networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.scale = scale;
        this.precision = precision;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.parameters = parameters;
        this.sizeResolver = sizeResolver;
        this.transformations = transformations;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ImageOptions) {
            ImageOptions other = (ImageOptions) obj;
            // config, precision and the three policies are compared by identity with ==. The
            // object fields go through x41.o, and the booleans are compared directly.
            return x41.o(this.context, other.context)
                    && this.config == other.config
                    && x41.o(this.colorSpace, other.colorSpace)
                    && x41.o(this.scale, other.scale)
                    && this.precision == other.precision
                    && this.allowInexactSize == other.allowInexactSize
                    && this.allowRgb565 == other.allowRgb565
                    && this.premultipliedAlpha == other.premultipliedAlpha
                    && x41.o(this.diskCacheKey, other.diskCacheKey)
                    && x41.o(this.parameters, other.parameters)
                    && x41.o(this.sizeResolver, other.sizeResolver)
                    && x41.o(this.transformations, other.transformations)
                    && this.memoryCachePolicy == other.memoryCachePolicy
                    && this.diskCachePolicy == other.diskCachePolicy
                    && this.networkCachePolicy == other.networkCachePolicy;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field, so field order
        // matters. For example, a context hash of 2 and a config hash of 5 give (5 + 2*31)*31 =
        // 2077 here.
        int hashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // mixBoolean receives the running value, the multiplier 31 and one flag. It is nested
        // three times, so allowInexactSize, allowRgb565 and premultipliedAlpha are folded in that
        // order after precision.
        int d = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((this.precision.hashCode() + ((this.scale.hashCode() + ((hashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31)) * 31, 31, this.allowInexactSize), 31, this.allowRgb565), 31, this.premultipliedAlpha);
        String str = this.diskCacheKey;
        // parameters contribute Arrays.hashCode of their f array, which depends on the elements
        // rather than on the array's identity.
        return this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.transformations.f.hashCode() + ((this.sizeResolver.a.hashCode() + ((Arrays.hashCode(this.parameters.f) + ((d + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
