// Stand-in for androidx.activity 1.2's Activity Result API (registerForActivityResult, launcher, callback), which the
// served activity 1.1.0 lacks: a headless fragment asks for the permission and hands the answer to the callback.
package androidx.activity.result

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}

@Suppress("UNCHECKED_CAST")
fun <I, O> FragmentActivity.registerForActivityResult(
    contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> = object : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        val fragment = PermissionResultFragment()
        fragment.onResult = { granted -> callback.onActivityResult(granted as O) }
        supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        fragment.requestPermissions(arrayOf(input as String), 1)
    }
}

class PermissionResultFragment : Fragment() {
    var onResult: ((Boolean) -> Unit)? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        onResult?.invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
