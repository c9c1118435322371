// Renamed library piece (androidx.recyclerview AdapterListUpdateCallback): the adapter it notifies.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterChangeCallback {
    public final RecyclerView.Adapter observer;

    public AdapterChangeCallback(RecyclerView.Adapter observer) { this.observer = observer; }
}
