// Renamed library piece (kotlin Ref.ObjectRef): a box for one value shared between a lambda and its maker.
package refs;

public final class ObjectHolder {
    public Object value;
}
