// Stand-in for the GMA AdRequest built from its builder.
package banner;

public class BannerRequest {
    public BannerRequest(AdRequestBuilder builder) {
    }
}
