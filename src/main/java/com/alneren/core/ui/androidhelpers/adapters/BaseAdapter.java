package com.alneren.core.ui.androidhelpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import common.ItemHolderFactory;

/**
 * Holder creation is delegated to an ItemHolderFactory; count, view type and binding are delegated to
 * subclasses.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter {

	/**
	 * Inner class, so each instance belongs to an enclosing BaseAdapter; only that adapter can
	 * construct or update it.
	 */
	public class ItemPosition {
		public BaseAdapter adapter;

		public int position;

        public int offset;

		private ItemPosition(BaseAdapter adapter, int position, int offset) {
			this.adapter = adapter;
			this.position = position;
			this.offset = offset;
		}

		private ItemPosition update(final int position, final BaseAdapter adapter, final int offset) {
			this.adapter = adapter;
			this.position = position;
            this.offset = offset;
			return this;
		}
	}

	public enum StickyLevel {
		NO_STICKY,
		LEVEL_1
	}

	@Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        	// Assumes every holder came from createItemHolder; any other ViewHolder type fails
        	// this cast.
        	bindViewHolder((ItemHolder) viewHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        	return createItemHolder(parent, viewType);
        }

        public final ItemHolder createItemHolder(final ViewGroup parent, final int viewType) {
        	// setDispatcher must be called before the RecyclerView creates holders, or this throws
        	// NullPointerException.
        	return dispatcher.createViewHolder(parent, viewType);
        }

        private ItemHolderFactory dispatcher;

        public void setDispatcher(final ItemHolderFactory dispatcher) {
        	this.dispatcher = dispatcher;
        }

        public final void bindViewHolder(final ItemHolder holder, final int position) {
        	bindItem(holder, position);
        }

        /**
         * Should return the number of items with self considered.
         *
         * @return the number of items this adapter is made of
         */
        public abstract int countItems();

        /**
         * <p>Binds the viewholder the item to draw on the screen.
         *
         * @param holder the itemholder describing both how to generate the view of the item and to handle its viewholder
         * @param position the item index
         */
        public abstract void bindItem(final ItemHolder holder, final int position);

        /**
         * <p>Requires the item viewtype given a position in range [0; countItems() -1]
         *
         * @param position the item position
         * @return the viewtype of the item
         */
        public abstract int itemViewType(int position);

        @Override
        public final int getItemCount() {
        	return countItems();
        }

        @Override
        public final int getItemViewType(final int position) {
          return itemViewType(position);
        }

        /**
         * <p>Returns the shared position object filled with the given position, no adapter and the position as offset.
         *
         * @param itemPosition the item position
         * @return the shared position object
         */
        public ItemPosition getItemPosition(final int itemPosition) {
        	// Returns the shared instance, so position 5 yields adapter null, position 5 and
        	// offset 5, overwritten by the next call.
        	return updateItemPosition(itemPosition, null, itemPosition);
        }

        /**
         * <p>Allows to update the temporary {@link #itemPosition} object to avoid creation and
         * garbage collection of {@code ItemPosition} objects.
         */
        public ItemPosition itemPosition = new ItemPosition(null, 0, -1);

        public final ItemPosition updateItemPosition(final int itemPosition, final BaseAdapter adapter, final int offset) {
        	// Mutates and returns the one shared instance; a reference kept from an earlier call
        	// sees the new values.
        	return this.itemPosition.update(itemPosition, adapter, offset);
        }

        private RecyclerView recyclerView = null;

        protected RecyclerView getRecyclerView() {
        	return recyclerView;
        }

        private boolean attached = false;

        protected boolean isAttached() {
        	return attached;
        }

        protected void onRecyclerViewAttached(final RecyclerView parent) { }

        protected void onRecyclerViewDetached(final RecyclerView parent) { }

        @Override
        public void onAttachedToRecyclerView(final RecyclerView parent) {
        	// State is set before the hook so onRecyclerViewAttached sees isAttached() true and a
        	// non-null getRecyclerView().
        	attached = true;
        	recyclerView = parent;
        	onRecyclerViewAttached(recyclerView);
        	super.onAttachedToRecyclerView(parent);
        }

        @Override
        public void onDetachedFromRecyclerView(final RecyclerView parent) {
        	// Cleared before the hook, so onRecyclerViewDetached gets null from getRecyclerView()
        	// and must use its parent argument.
        	attached = false;
        	recyclerView = null;
        	onRecyclerViewDetached(parent);
        	super.onDetachedFromRecyclerView(parent);
        }

        /**
         * <p>Notifies individual items changes according to their count.
         */
        protected void notifyItemsChanged(final int previousItemCount, final int newItemCount) {
        	// From 5 to 3 items: remove 2 at index 3, then change 0..2. From 3 to 5: insert 2 at
        	// index 3, then change 0..2.
        	if (newItemCount == 0) {
        		notifyItemRangeRemoved(0, previousItemCount);
        	} else if (newItemCount == previousItemCount) {
        		notifyItemRangeChanged(0, newItemCount);
        	} else if (previousItemCount > newItemCount) {
        		notifyItemRangeRemoved(newItemCount, previousItemCount - newItemCount);
        		notifyItemRangeChanged(0, newItemCount);
        	} else {
        		notifyItemRangeInserted(previousItemCount, newItemCount - previousItemCount);
        		notifyItemRangeChanged(0, previousItemCount);
        	}
        }

	public static class ItemHolder extends RecyclerView.ViewHolder {
		private Map<Integer, View> views = new HashMap<>();
		private View view;

		public ItemHolder(Context context, int layoutId, ViewGroup parent) {
			// attachToRoot is false because the RecyclerView adds the item view itself; parent
			// only supplies layout params.
			this(LayoutInflater.from(context).inflate(layoutId, parent, false));
		}

		public ItemHolder(View view) {
			super(view);
			this.view = view;
		}

		public View getView() {
			return view;
		}
	}
}
