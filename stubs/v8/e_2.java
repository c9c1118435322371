// Renamed Crashlytics piece (DefaultSettingsJsonTransform): reads the settings JSON like the v3 transform.
package v8;

public class e_2 extends app.crashlytics.FirebaseSettingsProvider {
}
