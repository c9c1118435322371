// Renamed library piece (kotlinx.coroutines.CoroutineScope, also named async.Scope): the real interface.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {}
