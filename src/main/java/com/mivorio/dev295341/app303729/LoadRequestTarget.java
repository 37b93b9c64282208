/*
 * Pairs an ImageView with the position whose drawable it awaits.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets a loaded drawable on its ImageView only while the view's tag still holds this position,
 * so a recycled row does not show another position's image.
 */
final class LoadRequestTarget implements DrawableListener {
    final ImageView imageView;
    final int position;

    LoadRequestTarget(ImageView imageView, int position) {
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        // Comparing boxed values means a null tag or another position's tag never matches.
        if (Integer.valueOf(position).equals(imageView.getTag())) {
            imageView.setImageDrawable(drawable);
            // Clearing the tag makes a later delivery for this view do nothing until a new
            // position is tagged.
            imageView.setTag(null);
        }
    }
}
