// Stand-in for the GMA SDK mediation adapter info (adapter/SDK version).
package velmeto;

public class AdInfo {
}
