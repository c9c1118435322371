// Stand-in for the Google Mobile Ads SDK's screen-state tracker: remembers whether the user is present.
package support;

public class ScreenStateTracker {
    public boolean isUserPresent = true;
}
