// Renamed library piece (a pending selection of an unidentified picker widget): the view and the value to select.
package picker;

public class PendingSelection {
    public Object owner;
    public Object value;
}
