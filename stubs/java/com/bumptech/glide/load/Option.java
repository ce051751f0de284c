/* Stand-in for the image loader's named option (see request.BaseRequestOptions). */
package com.bumptech.glide.load;

/** A named option of a load. */
public final class Option {
    public final String key;

    public Option(String key) {
        this.key = key;
    }
}
