/*
 * Header view for pull-to-refresh that inflates a label, an arrow and a progress bar and switches
 * between pull, release and refreshing states. showRelease and showPull turn the arrow half a turn
 * each way over 150 ms and keep the end angle. showRefreshing replaces the arrow with the spinner.
 * reset brings back the pull label, shows the arrow and hides the spinner. The label setters
 * change only the stored text, which appears at the next state call that uses it.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader extends FrameLayout {
    private final Animation flipDown;
    private final TextView label;
    private final ProgressBar progress;
    private final ImageView arrow;
    private final Animation flipUp;
    private String releaseLabel;
    private String pullLabel;
    private String refreshingLabel;

    public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
        super(context);
        // Inflating with this view as the root attaches the layout, so the lookups below search
        // inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
        this.label = (TextView) view.findViewById(R.id.pull_to_refresh_text);
        this.arrow = (ImageView) view.findViewById(R.id.pull_to_refresh_image);
        this.progress = (ProgressBar) view.findViewById(R.id.pull_to_refresh_progress);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Half a turn counterclockwise around the arrow's own centre: 0.5 relative to self is the
        // middle.
        this.flipUp = new RotateAnimation(0.0F, -180.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // Both rotations share one linear interpolator, so the arrow turns at a constant rate.
        this.flipUp.setInterpolator(interpolator);
        this.flipUp.setDuration(150L);
        // Fill-after holds the arrow at its final angle after the animation ends, so it stays
        // flipped until the next rotation.
        this.flipUp.setFillAfter(true);
        // The reverse turn, from -180 back to 0, undoes flipUp.
        this.flipDown = new RotateAnimation(-180.0F, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.flipDown.setInterpolator(interpolator);
        this.flipDown.setDuration(150L);
        this.flipDown.setFillAfter(true);
        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;

        // Mode 2 pulls up from the bottom; everything else pulls down.
        switch (mode) {
            case 2:
                this.arrow.setImageResource(R.drawable.pulltorefresh_up_arrow);
                break;
            default:
                this.arrow.setImageResource(R.drawable.pulltorefresh_down_arrow);
                break;
        }
    }

    /**
     * Restores the idle look: pull text, arrow visible, spinner gone.
     */
    public final void reset() {
        this.label.setText(this.pullLabel);
        this.arrow.setVisibility(View.VISIBLE);
        this.progress.setVisibility(View.GONE);
    }

    public final void showRelease() {
        this.label.setText(this.releaseLabel);
        // Clearing first drops any flip still running, so the new rotation always starts from its
        // own first angle.
        this.arrow.clearAnimation();
        this.arrow.startAnimation(this.flipUp);
    }

    public final void showRefreshing() {
        this.label.setText(this.refreshingLabel);
        this.arrow.clearAnimation();
        // INVISIBLE rather than GONE keeps the arrow's space in the layout while the spinner
        // shows.
        this.arrow.setVisibility(View.INVISIBLE);
        this.progress.setVisibility(View.VISIBLE);
    }

    public final void showPull() {
        this.label.setText(this.pullLabel);
        this.arrow.clearAnimation();
        this.arrow.startAnimation(this.flipDown);
    }

    public final void setPullLabel(String pullLabel) {
        // The shown text changes only at the next reset or showPull.
        this.pullLabel = pullLabel;
    }

    public final void setRefreshingLabel(String refreshingLabel) {
        // The shown text changes only at the next showRefreshing.
        this.refreshingLabel = refreshingLabel;
    }

    public final void setReleaseLabel(String releaseLabel) {
        // The shown text changes only at the next showRelease.
        this.releaseLabel = releaseLabel;
    }

    public final void setTextColor(int color) {
        this.label.setTextColor(color);
    }
}
