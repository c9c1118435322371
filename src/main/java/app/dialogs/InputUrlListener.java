package app.dialogs;

/** Host of InputUrlDialog (MainActivity). */
public interface InputUrlListener {
}
