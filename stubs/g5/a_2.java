// Renamed library piece (Cast media UI controller owner of an image binder).
package g5;

public class a_2 {

    public void F() {
    }
}
