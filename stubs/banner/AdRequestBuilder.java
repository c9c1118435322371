// Stand-in for the GMA AdRequest.Builder.
package banner;

public class AdRequestBuilder {
}
