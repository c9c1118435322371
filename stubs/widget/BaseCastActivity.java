// Renamed library piece (Cast ExpandedControllerActivity, also named castui.ControllerActivity): the same activity.
package widget;

import castui.ControllerActivity;

public class BaseCastActivity extends ControllerActivity {
}
