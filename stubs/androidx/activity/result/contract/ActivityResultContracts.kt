// Stand-in for androidx.activity 1.2's ActivityResultContract(s), which the served activity 1.1.0 lacks (only the
// contract MainActivity uses).
package androidx.activity.result.contract

abstract class ActivityResultContract<I, O>

class ActivityResultContracts {
    class RequestPermission : ActivityResultContract<String, Boolean>()
}
