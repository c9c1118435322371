// Renamed library piece (androidx.collection ArrayMap): the real class.
package r;

public class b_2 extends androidx.collection.ArrayMap<Object, Object> {
}
