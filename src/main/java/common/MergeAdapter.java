/*
 * Shows the rows of several child adapters one after another as a single list. Rows and view types
 * are found by walking the children in the order they were added. A merged view type stands for
 * one pair of child index and the child's own view type. This way, holders are created and bound
 * by the child that owns the row.
 */
package common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** One list made of several adapters one after another (a header, its rows, the next header ...). */
public class MergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RecyclerView.Adapter> adapters = new ArrayList<>();
    private final List<int[]> viewTypes = new ArrayList<>();

    public void addAdapter(RecyclerView.Adapter adapter) {
        adapters.add(adapter);
        // A new adapter adds rows after all the existing ones, so the whole list is reported as
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    /** The adapter that holds the position, and the position in it. */
    private int[] locate(int position) {
        // Walks the children, taking each one's count off the position until it falls inside one.
        // For example, with counts 1, 3 and 1, position 2 passes the first child (2 ≥ 1), becomes
        // 1, and lands at row 1 of child 1. A position at or past the total throws.
        for (int index = 0; index < adapters.size(); index++) {
            int count = adapters.get(index).getItemCount();
            if (position < count) {
                return new int[]{index, position};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = locate(position);
        // A pair gets the next free index the first time it is seen and keeps it after that. Two
        // children that use the same inner type therefore still get different merged types.
        int[] type = {place[0], adapters.get(place[0]).getItemViewType(place[1])};
        for (int index = 0; index < viewTypes.size(); index++) {
            if (viewTypes.get(index)[0] == type[0] && viewTypes.get(index)[1] == type[1]) {
                return index;
            }
        }
        viewTypes.add(type);
        return viewTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an index that getItemViewType handed out, so it maps back to the child and
        // the type that child expects.
        int[] type = viewTypes.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        // The same child that created the holder for this type binds it, using the position inside
        // that child.
        adapters.get(place[0]).onBindViewHolder(holder, place[1]);
    }
}
