// Renamed library piece (kotlinx.coroutines.CoroutineScope, second name): the same as coroutines.TaskScope.
package async;

public interface Scope extends coroutines.TaskScope {}
