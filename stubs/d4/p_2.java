// Stand-in for the GMA SDK's AdSize (renamed): width a and height b.
package d4;

public class p_2 {
    public final int a;
    public final int b;

    public p_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
