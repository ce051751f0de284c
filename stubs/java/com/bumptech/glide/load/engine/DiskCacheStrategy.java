/* Stand-in for the image loader's disk cache choice (see request.BaseRequestOptions). */
package com.bumptech.glide.load.engine;

/** What a load keeps on disk. */
public enum DiskCacheStrategy {
    ALL, NONE
}
