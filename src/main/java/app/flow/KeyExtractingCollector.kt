package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to a PreferenceKey holding the stored value and passes it on.
class KeyExtractingCollector(
    private val delegate: FlowCollector<PreferenceKey?>,
    private val repository: PreferencesRepository
) : FlowCollector<Preferences?> {
    override suspend fun emit(value: Preferences?) {
        // A null snapshot throws. A missing key passes on a PreferenceKey holding null.
        delegate.emit(PreferenceKey(value!![PreferenceKeys.KEY]))
    }
}
