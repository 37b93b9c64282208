/*
 * Feeds a fragment pager from a Cursor, one page per row, with each row's _id as the item id.
 * instantiateItem records each page object's id in idByObject and destroyItem removes it, so
 * getItemPosition can map a page back to a position through positionIndex, which this class leaves
 * for subclasses to fill. Subclasses build each page in createFragment with the cursor already
 * moved to its row. A null cursor makes the adapter empty.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
    /**
     * Maps row id to page position; while it is null every page reports POSITION_NONE and is
     * rebuilt.
     */
    protected SparseIntArray positionIndex = null;
    protected Cursor cursor;
    protected boolean cursorValid;
    protected Context context;
    protected int idColumn;
    protected HashMap idByObject = new HashMap();

    public CursorPagerAdapter(Context context, FragmentManager manager, Cursor cursor) {
        super(manager);
        this.cursor = cursor;
        cursorValid = cursor != null;
        this.context = context;
        // Throws if the cursor has no _id column; -1 marks that there is no cursor.
        idColumn = cursorValid ? cursor.getColumnIndexOrThrow("_id") : -1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        idByObject.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return !cursorValid ? 0 : cursor.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result = null;
        if(cursorValid) {
            cursor.moveToPosition(position);
            result = createFragment(context, cursor);
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the superclass id, which is the position, when there is no cursor or the
        // row cannot be reached.
        if(!cursorValid || !cursor.moveToPosition(position)) {
            return super.getItemId(position);
        }
        return cursor.getInt(idColumn);
    }

    @Override
    public int getItemPosition(Object object) {
        // Unknown pages, or an unset positionIndex, give POSITION_NONE, which makes the
        // pager drop and recreate the page.
        Integer id = (Integer) idByObject.get(object);
        if(id == null || positionIndex == null)
            return POSITION_NONE;
        else
            return positionIndex.get(id.intValue(), POSITION_NONE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if(!cursorValid)
            throw new IllegalStateException("this should only be called when the cursor is valid");
        // The cursor must sit on the row before the id is read; super.instantiateItem may call
        // getItem, which moves the cursor to the same row again.
        if(!cursor.moveToPosition(position))
            throw new IllegalStateException("couldn't move cursor to position " + position);
        int id = cursor.getInt(idColumn);
        Object object = super.instantiateItem(container, position);
        idByObject.put(object, id);
        return object;
    }

    public abstract Fragment createFragment(Context context, Cursor cursor);
}
