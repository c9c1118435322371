// Renamed library piece (an unidentified picker widget): keeps the selected value.
package picker;

public class SelectionView {
    public Object selected;

    public void select(Object value) {
        selected = value;
    }
}
