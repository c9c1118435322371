package actions

import android.widget.Toast
import com.example.tvs2024.activities.ControlActivity

// Shows the purchase flow's message on ControlActivity; a non-empty message is an error text.
class PurchaseSuccessJob(private val activity: ControlActivity, private val message: String) {
    fun invokeSuspend() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
