// Stand-in for the GMA SDK's placeholder rewarded ad: loads and shows nothing.
package velmeto;

public final class RewardedAdPlaceholder {
}
