// Renamed library piece (Firebase Analytics consent types).
package e6;

public enum o1_2 {
    AD_STORAGE, ANALYTICS_STORAGE
}
