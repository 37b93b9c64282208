/*
 * Holds a bitmap with a rotation and the size of its rotated bounding box, recomputed whenever a
 * non-null bitmap is set.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatableBitmap {
	Bitmap bitmap;
	int width;
    int height;
	int sourceWidth;
	int sourceHeight;
	int rotation = 0;
	
	public RotatableBitmap() {
		this.setBitmap(null);
	}
	
	/**
	 * Maps the source rectangle through the rotation and keeps the box size; e.g. 100 by 50 at 90
	 * degrees gives width 50 and height 100, while 0 keeps 100 by 50.
	 */
	final void updateSize() {
		final Matrix matrix = new Matrix();
		final int halfWidth = this.sourceWidth / 2;
		final int halfHeight = this.sourceHeight / 2;
		matrix.preTranslate(-halfWidth, -halfHeight);
		matrix.postRotate(this.rotation);
		matrix.postTranslate(halfWidth, halfWidth);
		final RectF dimension = new RectF(0.0f, 0.0f,
				this.sourceWidth, this.sourceHeight);
		matrix.mapRect(dimension);
		this.width = (int)dimension.width();
		this.height = (int)dimension.height();
	}

	/**
	 * A null bitmap keeps the previous sizes.
	 */
	public final void setBitmap(final Bitmap bitmap) {
		this.bitmap = bitmap;
		if (this.bitmap != null) {
			this.sourceWidth = bitmap.getWidth();
			this.sourceHeight = bitmap.getHeight();
			this.updateSize();
		}
	}
}
