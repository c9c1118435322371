// Stand-in for the GMA AdSize: width and height in dp, with the inline adaptive maximum height.
package banner;

public class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    public static final BannerSize FALLBACK = new BannerSize(-1, -2);
    public final int width;
    public final int height;
    public int maxHeight;
    public boolean inlineAdaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
