/*
 * Fills a grid of dashboard buttons from the activity_titles and activity_subtitles string arrays,
 * one cell per title, with thumbnails loaded in the background by an AsyncDrawableLoader. getView
 * shows a cached thumbnail at once, or queues a LoadRequest whose target receives the drawable
 * later, starting or restarting the loader's worker thread as needed. release recycles the icon
 * array and releases the loader when the adapter is done.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class GridAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    private AsyncDrawableLoader loader;
    private Bitmap placeholder;
    protected int rowLayout;
    protected int subtitleId;
    protected int thumbnailId;
    protected int titleId;
    /**
     * titles sets getCount; subtitles is indexed by the same positions, so it needs at least as
     * many entries.
     */
    private String titles[];
    private String subtitles[];
    private int accentColor;
    private final Context context;
    private TypedArray iconArray;

    public GridAdapter(Context context) {
        loader = null;
        placeholder = null;
        this.context = context;
        inflater = LayoutInflater.from(context);
        rowLayout = R.layout.mivorio_dashboard_buttongrid_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        Resources resources = context.getResources();
        if(resources != null) {
            titles = resources.getStringArray(R.array.activity_titles);
            subtitles = resources.getStringArray(R.array.activity_subtitles);
            loader = new AsyncDrawableLoader(new DrawableCache(context), context);
            try {
                accentColor = resources.getColor(R.color.secondary_color);
                return;
            } catch (Resources.NotFoundException e) {
            }
        }
        // Reached when there are no resources or the color lookup throws; a successful lookup
        // returns early and skips this default.
        accentColor = 0xff0084c1;
    }

    public final void release()
    {
        if(iconArray != null)
            iconArray.recycle();
        if(loader != null)
            loader.release();
    }

    public final void updateResources(Context context) {
        // Does nothing without a context or a loader; otherwise the loader reloads its icon array
        // from that context's resources.
        if(context == null || loader == null) {
            return;
        }
        Resources resources = context.getResources();
        if(resources == null) {
            return;
        } else {
            if(loader != null)
                loader.loadArray(resources);
            return;
        }
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in, and its child views are kept
        // in a ViewHolder tag so reuse skips findViewById.
        if (view == null) {
            view = this.inflater.inflate(rowLayout, parent, false);
            if (view != null) {
                ViewHolder newHolder = new ViewHolder();
                newHolder.title = (TextView) view.findViewById(titleId);
                newHolder.subtitle = (TextView) view.findViewById(subtitleId);
                newHolder.thumbnail = (ImageView) view.findViewById(thumbnailId);
                view.setTag(newHolder);
            }
        }
        if (view != null) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder != null) {
                if (holder.thumbnail != null) {
                    LoadRequestTarget target = new LoadRequestTarget(holder.thumbnail, position);
                    // The image is tagged with its position while a load may be pending; the tag
                    // is cleared below once a cached drawable is set.
                    holder.thumbnail.setTag(Integer.valueOf(position));
                    Drawable result = null;
                    // contains alone is not enough, because a DrawableCache returns null from get
                    // once its context has been collected.
                    if (loader.cache.contains(position))
                        result = loader.cache.get(position);
                    if (result == null) {
                        // not cached yet: queue it and make sure the worker thread runs
                        LoadRequest request = new LoadRequest(loader);
                        request.position = position;
                        request.callback = target;
                        loader.queue.add(request);
                        // A Thread object can be started only once, so a worker thread that has
                        // already finished is replaced by a new Thread running the same runnable.
                        if (loader.thread.getState() == Thread.State.NEW) {
                            loader.thread.start();
                        } else if (loader.thread.getState() == Thread.State.TERMINATED) {
                            loader.thread = new Thread(loader.worker);
                            loader.thread.start();
                        }
                    }

                    if (result != null) {
                        holder.thumbnail.setImageDrawable(result);
                        holder.thumbnail.setTag(null);
                    } else {
                        // Clears the recycled view's old image until the queued load delivers its
                        // drawable.
                        holder.thumbnail.setImageBitmap(null);
                    }
                }
                if (holder.subtitle != null) {
                    String subtitle = subtitles[position];
                    holder.subtitle.setText(subtitle);
                    // An empty subtitle is collapsed with GONE; visibility is set on every call
                    // because recycled views keep the previous cell's state.
                    if (subtitle.equals("")) {
                        holder.subtitle.setVisibility(View.GONE);
                    } else {
                        holder.subtitle.setVisibility(View.VISIBLE);
                    }
                }
                if (holder.title != null) {
                    holder.title.setText(titles[position]);
                }
            }
        }
        return view;
    }
}
