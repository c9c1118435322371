package app.runnable;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds an alert and shows it.
 */
public final class AlertTask implements Runnable {

	public final boolean dismissOnly, isError;
	public final Context context;
	public final String message;

	/**
	 * Creates a new task.
	 *
	 * @param modContext    the context the dialog is built with
	 * @param smMessage     the message to display
	 * @param smIsError     whether the title reads "Error" instead of "Info"
	 * @param smShowDismiss whether only a dismiss button is shown
	 */
	public AlertTask(final Context modContext,
					 final String smMessage,
					 final boolean smIsError,
					 final boolean smShowDismiss) {
		super();
		isError = smIsError;
		context = modContext;
		dismissOnly = smShowDismiss;
		message = smMessage;
	}

	@Override
	public final void run() {
		// The builder comes from the shared MobileAdsHolder instance, so that instance must exist
		// before this runs.
		final AlertDialog.Builder ab = adsdk.MobileAdsHolder.instance.dialogUtil.createDialogBuilder(context);
		ab.setMessage(message);
		ab.setTitle(isError ? "Error" : "Info");
		// With dismissOnly, a single neutral Dismiss button is shown. Otherwise "Learn More" is
		// handled by a ClickDispatcher given this task.
		if (dismissOnly) {
			// A null listener still closes the dialog when the button is clicked.
			ab.setNeutralButton("Dismiss", null);
		} else {
			ab.setPositiveButton("Learn More",
					new listener.ClickDispatcher(5, this));
			ab.setNegativeButton("Dismiss", null);
		}

		ab.create().show();
	}
}// END of AlertTask
