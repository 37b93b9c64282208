/*
 * Holds the child views of one grid cell in the cell's tag so GridAdapter does not look them up
 * again when the view is reused.
 */
package com.mivorio.dev295341.app303729;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    TextView title;
    TextView subtitle;
    ImageView thumbnail;
    int index;

    ViewHolder() {
        super();
        title = null;
        subtitle = null;
        thumbnail = null;
        index = 0;
    }
}
