/*
 * Applies pinch steps to an ImageViewTouch by multiplying the stored scaleFactor by each step's
 * scale and clamping to the range 0.9 to maxZoom; scaleFactor 2 with a step of 1.5 zooms to 3
 * unless maxZoom is lower. Setting scaled also stops GestureListener from firing a long click.
 */
package com.mivorio.dev295341.app303729;

final class ZoomListener implements OnScaleListener {
    final ImageViewTouch view;

    ZoomListener(ImageViewTouch view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(float scale, float focusX, float focusY) {
        this.view.scaled = true;
        float newScale = this.view.scaleFactor * scale;
        float clampedScale = Math.min(this.view.getMaxZoom(), Math.max(newScale, 0.9F));
        this.view.zoomTo(clampedScale, focusX, focusY);
        this.view.scaleFactor = Math.min(this.view.getMaxZoom(), Math.max(clampedScale, 0.9F));
        this.view.zoomDirection = 1;
        this.view.invalidate();
        return true;
    }

}
