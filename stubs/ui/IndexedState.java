// Renamed library piece (an unidentified view state holding a pending index).
package ui;

public class IndexedState {
    public int pendingIndex = -1;
}
