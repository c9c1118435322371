// Renamed library piece (androidx.recyclerview ListUpdateCallback): the real callbacks hand on to the renamed ones.
package recycler;

import androidx.recyclerview.widget.ListUpdateCallback;

public interface ListChangeCallback extends ListUpdateCallback {
    void onItemRangeChanged(int position, Object payload, int count);

    void onItemRangeInserted(int position, int count);

    void onItemRangeRemoved(int position, int count);

    void onItemRangeMoved(int fromPosition, int toPosition);

    @Override default void onChanged(int position, int count, Object payload) { onItemRangeChanged(position, payload, count); }
    @Override default void onInserted(int position, int count) { onItemRangeInserted(position, count); }
    @Override default void onRemoved(int position, int count) { onItemRangeRemoved(position, count); }
    @Override default void onMoved(int fromPosition, int toPosition) { onItemRangeMoved(fromPosition, toPosition); }
}
