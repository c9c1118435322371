// Stand-in for the UMP dagger component of an activity: providers of the consent state and form source.
package consent;

import android.app.Activity;

public class ConsentComponent {
    static final ConsentState state = new ConsentState();
    public final ValueProvider stateProvider = () -> state;
    public final ValueProvider formSourceProvider = FormSource::new;

    public static ConsentComponent of(Activity activity) {
        return new ConsentComponent();
    }
}
