// Renamed Crashlytics piece (SettingsV3JsonTransform, merged with its time provider): the same class as app.crashlytics.FirebaseSettingsProvider.
package e8;

public class a0_2 extends app.crashlytics.FirebaseSettingsProvider {
}
