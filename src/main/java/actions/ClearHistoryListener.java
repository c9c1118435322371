/*
 * Turns a confirmed clear-history tap into a coroutine in the HistoryActivity's lifecycle scope,
 * which ties the work to that activity so it is cancelled once the activity is destroyed.
 */
package actions;

import android.content.DialogInterface;

import com.example.tvs2024.activities.HistoryActivity;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

/** "Yes" of the clear-history confirmation: clears rows and files on the IO dispatcher. */
public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final HistoryActivity activity;

    public ClearHistoryListener(int kind, HistoryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored; CoroutineStart.DEFAULT schedules the coroutine
        // at once on the IO dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearHistoryCoroutine(activity, null));
    }
}
