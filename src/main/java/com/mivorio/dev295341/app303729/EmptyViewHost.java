/*
 * One setter through which a list receives its empty-state view.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;

/**
 * A list that shows a view of its own while it has no items.
 */
interface EmptyViewHost {
    void setListEmptyView(View view);
}
