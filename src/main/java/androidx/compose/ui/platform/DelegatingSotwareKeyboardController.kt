/*
 * Forwards show and hide keyboard requests to a text input service supplied at construction.
 */
package androidx.compose.ui.platform

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.text.input.TextInputService

/**
 * A [SoftwareKeyboardController] that delegates its calls to a [TextInputService].
 */
@ExperimentalComposeUiApi
class DelegatingSotwareKeyboardController(
    val textInputService: TextInputService?
) : SoftwareKeyboardController {
    override fun showSoftwareKeyboard() {
        // When textInputService is null, both methods return without doing anything.
        textInputService?.showSoftwareKeyboard()
    }

    override fun hideSoftwareKeyboard() {
        textInputService?.hideSoftwareKeyboard()
    }
}
