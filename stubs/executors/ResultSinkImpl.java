// Renamed library piece (gms tasks TaskCompletionSource): the real class.
package executors;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultSinkImpl extends TaskCompletionSource<Object> {
}
