/* Stand-in for the image loader's downsampling choice (see request.BaseRequestOptions). */
package com.bumptech.glide.load.resource.bitmap;

/** How a large image is scaled down. */
public enum DownsampleStrategy {
    FIT_CENTER, CENTER_INSIDE
}
