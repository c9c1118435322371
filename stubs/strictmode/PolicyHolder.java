// Renamed library piece (androidx.fragment FragmentStrictMode): the default policy.
package strictmode;

public final class PolicyHolder {
    public static final Policy DEFAULT = new Policy();
}
