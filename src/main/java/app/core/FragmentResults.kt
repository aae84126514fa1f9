package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Posts a result under requestKey to the listener the parent fragment manager holds for it (as
 * fragment-ktx's extension of the same name, which the class path does not serve).
 */
fun Fragment.setFragmentResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}
