/* Stand-in for the image loader's request options (see BaseRequestOptions). */
package com.bumptech.glide.request;

/** Request options that can be made directly. */
public class RequestOptions extends BaseRequestOptions {
    public RequestOptions() {
    }
}
