/* Stand-in for the image loader's load priority (see request.BaseRequestOptions). */
package com.bumptech.glide;

/** How soon an image is loaded. */
public enum Priority {
    HIGH, NORMAL, LOW
}
