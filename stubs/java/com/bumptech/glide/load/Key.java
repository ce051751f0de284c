/* Stand-in for the image loader's cache key (see request.BaseRequestOptions). */
package com.bumptech.glide.load;

/** What tells one cached image from another. */
public interface Key {
}
