// Renamed GMA SDK piece (base of the remote ad creators).
package velmeto;

public abstract class AdCreator {
    public abstract Object initialize();

    public abstract Object createAdFromProxy(AdCreatorProxy proxy);

    public abstract Object createRewardedAdInstance();
}
