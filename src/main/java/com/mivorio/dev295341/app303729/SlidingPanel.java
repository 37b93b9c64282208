/*
 * Base for a panel that is inflated from a subclass layout and added to a container; subclasses
 * give the layout id, decide with canShow whether it may appear, and set up the inflated view in
 * setupView. show adds the view and, for DOWN or UP positions on small screens, schedules a 500 ms
 * slide out of place by the view's own height 20 seconds later, with a HideOnAnimationEndListener
 * attached. The last view created by show is kept in panelView for setVisibility.
 */
package com.mivorio.dev295341.app303729;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlidingPanel {
    PanelHost host;
    boolean shown;
    View panelView;

    public SlidingPanel()
    {
        shown = false;
    }

    public View createView(LayoutInflater inflater)
    {
        View view;
        int layoutId = getLayoutId();
        // Returns null without inflating when canShow is false or there is no inflater; the result
        // of setupView is ignored.
        if(canShow() && inflater != null)
        {
            // Inflated with no parent, so the root element's layout attributes are dropped and the
            // container's default layout params apply when show adds it.
            view = inflater.inflate(layoutId, null);
            if(view != null)
                setupView(view);
        } else
        {
            view = null;
        }
        return view;
    }

    protected void onAttach(Activity activity)
    {
    }

    protected abstract boolean canShow();

    public boolean show(Activity activity, ViewGroup container, AdPosition position)
    {
        boolean added;
        if(activity != null && container != null)
        {
            // panelView is overwritten even when createView returns null, which makes
            // setVisibility do nothing afterwards.
            View view = panelView = createView(activity.getLayoutInflater());
            if(view == null)
            {
                added = false;
            } else
            {
                container.addView(view);
                // on small screens the panel slides out of view after 20 seconds
                switch(position)
                {
                // Any position other than DOWN or UP just adds the view.
                default:
                    added = true;
                    break;
                case DOWN:
                    added = true;
                    if(DisplayUtils.isSmallScreen(activity))
                    {
                        Handler handler = new Handler();
                        // Moves on Y from offset 0 to 1.0 of its own height, sliding down out of
                        // place; the UP case uses -1 to slide it up instead.
                        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
                        animation.setDuration(500L);
                        animation.setInterpolator(new AccelerateInterpolator(1.0F));
                        animation.setAnimationListener(new HideOnAnimationEndListener(view));
                        // new Handler() is bound to the calling thread's looper, so the animation
                        // starts on that thread after 20000 ms.
                        handler.postDelayed(new AnimationStarter(view, animation), 20000L);
                        added = true;
                    }
                    break;
                case UP:
                    added = true;
                    if(DisplayUtils.isSmallScreen(activity))
                    {
                        Handler handler = new Handler();
                        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1F);
                        animation.setDuration(500L);
                        animation.setInterpolator(new AccelerateInterpolator(1.0F));
                        animation.setAnimationListener(new HideOnAnimationEndListener(view));
                        handler.postDelayed(new AnimationStarter(view, animation), 20000L);
                        added = true;
                    }
                    break;
                }
            }
        } else
        {
            added = false;
        }
        return added;
    }

    protected abstract boolean setupView(View view);

    protected void onHide(Activity activity)
    {
    }

    protected void onDestroy(Activity activity)
    {
    }

    protected abstract int getLayoutId();

    /**
     * Sets the visibility of the view that show() added, if any.
     */
    public void setVisibility(int visibility)
    {
        if(panelView != null)
            panelView.setVisibility(visibility);
    }

    static class SavedState extends View.BaseSavedState
    {
        public static final android.os.Parcelable.Creator<SavedState> CREATOR = new SlidingPanelSavedStateCreator();

        SavedState(android.os.Parcel parcel)
        {
            super(parcel);
        }
    }
}
