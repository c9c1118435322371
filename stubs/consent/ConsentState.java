// Stand-in for the UMP consent information: whether consent no longer needs a form.
package consent;

public class ConsentState {
    public boolean complete = true;

    public boolean isComplete() {
        return complete;
    }
}
