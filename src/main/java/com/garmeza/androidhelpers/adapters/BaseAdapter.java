/*
 * RecyclerView adapter base that sends item count, view type and binding to the abstract getCount,
 * getViewType and bindItem, and builds holders through a ViewHolderFactory. setFactory must be
 * called before the RecyclerView asks for holders. Attach and detach callbacks record the current
 * RecyclerView and then call overridable hooks. Position lookups all reuse one mutable
 * ItemPosition, and CachedViewHolder memoizes findViewById results per id.
 */
package com.garmeza.androidhelpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import helpers.ViewHolderFactory;

public abstract class BaseAdapter extends RecyclerView.Adapter {

  private boolean attached = false;
  private RecyclerView recyclerView = null;
  /**
   * One shared instance that getPosition and findPosition overwrite and return, so a result held
   * by a caller changes on the next lookup; it starts as adapter null, index 0, position -1.
   */
  public ItemPosition currentPosition = new ItemPosition(null, 0, -1);
  /**
   * Stays null until setFactory runs; newViewHolder dereferences it, so creating holders earlier
   * throws NullPointerException.
   */
  private ViewHolderFactory factory;

  public final void bind(CachedViewHolder holder, final int position) {
    bindItem(holder, position);
  }

  public abstract int getCount();
  public abstract void bindItem(CachedViewHolder holder, int position);

  @Override
  public final int getItemCount() {
    return getCount();
  }

  public void setFactory(ViewHolderFactory factory) {
    this.factory = factory;
  }

  @Override
  public final int getItemViewType(int position) {
    return getViewType(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return newViewHolder(viewGroup, i);
  }

  public final CachedViewHolder newViewHolder(ViewGroup viewGroup, int viewType) {
    return factory.createViewHolder(viewGroup, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // The cast relies on onCreateViewHolder returning CachedViewHolder instances, as the default
    // does through newViewHolder.
    bind((CachedViewHolder) viewHolder, i);
  }

  public ItemPosition getPosition(int adapterPosition) {
    // Uses the same value as both index and position, and records this adapter.
    return ItemPosition.obtain(currentPosition, adapterPosition, this, adapterPosition);
  }

  public ItemPosition getItemPosition(int position) {
    // Unlike getPosition, this records a null adapter.
    return findPosition(position, null, position);
  }

  public final ItemPosition findPosition(int position, BaseAdapter adapter, int statementPosition) {
    return ItemPosition.obtain(currentPosition, position, adapter, statementPosition);
  }

  public abstract int getViewType(int position);

  protected RecyclerView getRecyclerView() {
    return recyclerView;
  }

  protected boolean isAttached() {
    return attached;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Fields are set before the hook, so onRecyclerViewAttached sees isAttached true and
    // getRecyclerView non-null.
    this.attached = true;
    this.recyclerView = recyclerView;
    onRecyclerViewAttached(recyclerView);
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView view) {
    // Fields are cleared before the hook, so onRecyclerViewDetached must use its argument rather
    // than getRecyclerView.
    this.attached = false;
    this.recyclerView = null;
    onRecyclerViewDetached(view);
    super.onDetachedFromRecyclerView(view);
  }

  // Notifies removals, insertions and changes between the two item counts.
  protected void notifyItemsChanged(int newSize, int oldSize) {
    // Examples: old 3, new 5 inserts positions 3 to 4 (count 2), then changes 0 to 2; old 5, new 2
    // removes positions 2 to 4 (count 3), then changes 0 to 1.
    if (oldSize == 0) {
      notifyItemRangeInserted(0, newSize);
    } else if (oldSize == newSize) {
      notifyItemRangeChanged(0, oldSize);
    } else {
      if (newSize > oldSize) {
        notifyItemRangeInserted(oldSize, newSize - oldSize);
        notifyItemRangeChanged(0, oldSize);
      } else {
        notifyItemRangeRemoved(newSize, oldSize - newSize);
        notifyItemRangeChanged(0, newSize);
      }
    }
  }

  protected void onRecyclerViewAttached(RecyclerView view) {
  }

  public void onRecyclerViewDetached(RecyclerView view) {
  }

  public static class CachedViewHolder extends RecyclerView.ViewHolder {

    private Map<Integer, View> views = new HashMap<>();
    private View rootView;

    public CachedViewHolder(Context context, int layoutId, ViewGroup parent) {
      // attachToRoot is false, so the view takes the parent's layout params without being added;
      // RecyclerView adds it itself.
      this(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public CachedViewHolder(View itemView) {
      super(itemView);
      this.rootView = itemView;
    }

    public View getRootView() {
      return rootView;
    }

    public View findView(int id) {
      // containsKey is checked rather than a null get, so an id that resolved to null is cached
      // too and not searched again.
      if (views.containsKey(id)) {
        return views.get(id);
      } else {
        View view = itemView.findViewById(id);
        views.put(id, view);
        return view;
      }
    }
  }

  public class ItemPosition {
    public BaseAdapter adapter;
    public int index;
    public int position;

    private ItemPosition(BaseAdapter adapter, int index, int position) {
      this.adapter = adapter;
      this.index = index;
      this.position = position;
    }

    /**
     * Mutates in place and returns this, which is how obtain reuses one instance.
     */
    private ItemPosition update(int index, BaseAdapter adapter, int position) {
      this.adapter = adapter;
      this.index = index;
      this.position = position;
      return this;
    }

    static ItemPosition obtain(ItemPosition holder, int index, BaseAdapter adapter, int position) {
      return holder.update(index, adapter, position);
    }
  }

  public enum StickyLevel {
    NO_STICKY, LEVEL_1
  }
}
