// Renamed GMA SDK piece (the parameters of an ad-signals request).
package adrequest;

public final class AdRequestParams {
    public final String adUnitId;
    public final boolean flag;

    public AdRequestParams(String adUnitId, boolean flag) {
        this.adUnitId = adUnitId;
        this.flag = flag;
    }
}
