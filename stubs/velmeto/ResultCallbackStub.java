// Renamed GMA SDK piece (the Stub of the ad-inspector result callback).
package velmeto;

public abstract class ResultCallbackStub {
    public abstract void onResult(ResponseInfoParcel result);
}
