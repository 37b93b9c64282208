/*
 * One queued thumbnail load: the position to load and the listener that receives the result.
 */
package com.mivorio.dev295341.app303729;

final class LoadRequest {
    public DrawableListener callback;
    public int position;
    final AsyncDrawableLoader loader;

    LoadRequest(AsyncDrawableLoader loader) {
        this.loader = loader;
    }
}
