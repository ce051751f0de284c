/*
 * Stand-in for the image loader's request options, which this build does not have. It keeps each
 * option that a call sets, under the shrunk method names that ir.tapsell.plus.Zb calls, and does
 * no image loading.
 */
package com.bumptech.glide.request;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.LinkedHashMap;
import java.util.Map;

/** Options for loading an image; once locked (i()), they change only in a copy (c_4()). */
public abstract class BaseRequestOptions implements Cloneable {
    /** Each option set so far: a name, or an Option, with its value. */
    public Map<Object, Object> options = new LinkedHashMap<>();
    /** The lock. */
    protected boolean o;

    private BaseRequestOptions set(Object option, Object value) {
        if (o) {
            throw new IllegalStateException("These options are locked: change a copy (c_4())");
        }
        options.put(option, value);
        return this;
    }

    /** Takes over each option that other sets. */
    public BaseRequestOptions a(BaseRequestOptions other) {
        for (Map.Entry<Object, Object> option : other.options.entrySet()) {
            set(option.getKey(), option.getValue());
        }
        return this;
    }

    public BaseRequestOptions b() {
        return set("b", true);
    }

    /** An unlocked copy of the same class, with options of its own. */
    public BaseRequestOptions c_4() {
        try {
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            copy.options = new LinkedHashMap<>(options);
            copy.o = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public BaseRequestOptions d(Class resourceClass) {
        return set("resourceClass", resourceClass);
    }

    public BaseRequestOptions e(DiskCacheStrategy strategy) {
        return set("diskCacheStrategy", strategy);
    }

    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return set("downsampleStrategy", strategy);
    }

    public BaseRequestOptions i() {
        o = true;
        return this;
    }

    public BaseRequestOptions j() {
        return set("j", true);
    }

    public BaseRequestOptions k() {
        return set("k", true);
    }

    public BaseRequestOptions l() {
        return set("l", true);
    }

    public BaseRequestOptions n(int width, int height) {
        return set("size", width + "x" + height);
    }

    public BaseRequestOptions o(Drawable placeholder) {
        return set("placeholder", placeholder);
    }

    public BaseRequestOptions p(Priority priority) {
        return set("priority", priority);
    }

    public BaseRequestOptions s(Option option, Object value) {
        return set(option, value);
    }

    public BaseRequestOptions t(Key signature) {
        return set("signature", signature);
    }

    public BaseRequestOptions u(float sizeMultiplier) {
        return set("sizeMultiplier", sizeMultiplier);
    }

    public BaseRequestOptions v() {
        return set("v", true);
    }

    public BaseRequestOptions w(Resources.Theme theme) {
        return set("theme", theme);
    }

    public BaseRequestOptions z() {
        return set("z", true);
    }
}
