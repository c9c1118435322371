// Stand-in for androidx.profileinstaller ProfileInstallerInitializer (not served here).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
