// Renamed library piece (androidx.fragment FragmentStrictMode.Policy).
package strictmode;

public class Policy {
}
