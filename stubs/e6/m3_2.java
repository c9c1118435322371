// Renamed library piece (Firebase Analytics app metadata parcel): a is the app id, V the consent settings.
package e6;

public class m3_2 {
    public String a;
    public String V;
}
