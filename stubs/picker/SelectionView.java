// Renamed library piece (an unidentified picker widget): keeps the selected value.
package picker;

public class SelectionView {
    public static int MODE;
    public Object selected;

    public void select(Object value) {
        selected = value;
    }
}
