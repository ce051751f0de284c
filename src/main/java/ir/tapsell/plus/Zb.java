/*
 * Subclass of Glide's RequestOptions in which nearly every override calls the superclass method of
 * the same name and casts the result to Zb. Each cast throws ClassCastException if the superclass
 * returns an object that is not a Zb. The overrides keep BaseRequestOptions as their declared
 * return type, so only A gives callers a Zb without a cast.
 */
package ir.tapsell.plus;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class Zb extends RequestOptions {
    /**
     * Accepts a RequestOptions and returns Zb, so chained calls need no cast. It delegates to the
     * same superclass a as the override below.
     */
    @CheckResult
    @NonNull
    public final Zb A(@NonNull RequestOptions requestOptions) {
        return (Zb) super.a(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions a(@NonNull BaseRequestOptions baseRequestOptions) {
        return (Zb) super.a(baseRequestOptions);
    }

    @Override
    @NonNull
    public final BaseRequestOptions b() {
        return (Zb) super.b();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions c_4() {
        return (Zb) super.c_4();
    }

    @Override
    @CheckResult
    public final Object clone() {
        return (Zb) super.c_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions d(@NonNull Class cls) {
        return (Zb) super.d(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions e(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (Zb) super.e(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions f(@NonNull DownsampleStrategy downsampleStrategy) {
        return (Zb) super.f(downsampleStrategy);
    }

    @Override
    @NonNull
    public final BaseRequestOptions i() {
        // The one override that does not call the superclass. It sets the inherited flag o on this
        // same instance and returns it, so every holder of this object sees the change.
        this.o = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions j() {
        return (Zb) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions k() {
        return (Zb) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions l() {
        return (Zb) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions n(int i, int i2) {
        return (Zb) super.n(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions o(@Nullable Drawable drawable) {
        return (Zb) super.o(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions p(@NonNull Priority priority) {
        return (Zb) super.p(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions s(@NonNull Option option, @NonNull Object obj) {
        return (Zb) super.s(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions t(@NonNull Key key) {
        return (Zb) super.t(key);
    }

    /**
     * FloatRange states that the argument must lie from 0.0 to 1.0. Lint checks the annotation,
     * not the run time, and the value goes to the superclass unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions u(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (Zb) super.u(f);
    }

    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions v() {
        return (Zb) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions w(@Nullable Resources.Theme theme) {
        return (Zb) super.w(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final  BaseRequestOptions z() {
        return (Zb) super.z();
    }
}
