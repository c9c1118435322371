// Stand-in for a code path the library build left out (WebViewApi.startTracing): always throws.
package stubs;

public final class Unreachable {
    public static void fail() {
        throw new UnsupportedOperationException("not available in this build");
    }
}
