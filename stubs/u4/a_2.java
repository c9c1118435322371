// Stand-in for the GMA SDK tagging-library JS interface: no click signals.
package u4;

public class a_2 {
    public String getClickSignals(String query) { return ""; }
}
