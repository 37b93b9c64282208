package com.mivorio.dev295341.app303729;

final class ZoomListener implements OnScaleListener {
    final ImageViewTouch view;

    ZoomListener(ImageViewTouch view) {
        this.view = view;
    }

    /**
     * Multiplies the running scaleFactor and clamps it to the range 0.9 to max zoom, e.g. 2.0 ×
     * 1.5 with max 3 gives 3. It also marks the view as scaled.
     */
    @Override
    public final boolean onScale(float f, float f1, float f2) {
        this.view.scaled = true;
        float f3 = this.view.scaleFactor * f;
        float f4 = Math.min(this.view.getMaxZoom(), Math.max(f3, 0.9F));
        this.view.zoomTo(f4, f1, f2);
        this.view.scaleFactor = Math.min(this.view.getMaxZoom(), Math.max(f4, 0.9F));
        this.view.zoomDirection = 1;
        this.view.invalidate();
        return true;
    }

}
