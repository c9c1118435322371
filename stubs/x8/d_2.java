// Stand-in for Firebase's FirebaseInstallationsApi (renamed).
package x8;

public interface d_2 {
}
