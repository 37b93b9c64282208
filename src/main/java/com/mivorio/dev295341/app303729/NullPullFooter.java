/*
 * SlidingPanel that never displays anything: canShow, setupView and show all return false,
 * getLayoutId returns 0 and createView returns null, so callers get neither a layout nor a view.
 */
package com.mivorio.dev295341.app303729;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullPullFooter extends SlidingPanel {
    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean setupView(View view) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, AdPosition position) {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }
}
