/*
 * Provides a login screen composable plus a set of argument, index and state checks that throw
 * with formatted messages. LoginForm keeps the email, password, visibility and error flags in
 * remembered Compose state, derives per-field error flags from them, and passes everything to
 * CustomerLoginScreen inside a Scaffold. The login action comes from FlowHelpers.rememberAction
 * and calls handler.login with the current field texts. The check functions share
 * badPositionIndexes to build the message for a position that is out of range.
 */
package app.ui5

import android.util.Patterns
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.format.FormatSink
import app.format.FormatSpec
import app.format.LinkFormat
import app.action.ActionHandler
import app.navigation2.ComposeDefaults
import app.ui6.FlowHelpers

object LoginFormUtils {
    @JvmStatic
    @Composable
    fun LoginForm(handler: ActionHandler) {
        // Marks the page as viewed only once
        val pageViewState = remember { mutableStateOf(false) }
        // Remembered, so it turns true on the first composition and stays true on later ones.
        if (!pageViewState.value) {
            pageViewState.value = true
        }

        // This value is the current Context and is passed on as the screen's context.
        val actionTitle = LocalContext.current
        val actionSubtitle = ComposeDefaults.smallTextStyle.current
        val actionIcon = actionSubtitle.actionIcon
        val onAction = actionSubtitle.onAction
        val navigator = handler.cartRepository
        val coroutineScope = rememberCoroutineScope()

        // Field errors stay hidden until this flag is true; it is handed to CustomerLoginScreen,
        // which can set it.
        val errorState = remember { mutableStateOf(false) }
        val (passwordVisible, setPasswordVisible) = remember { mutableStateOf(false) }

        val (emailValue, setEmailValue) = remember { mutableStateOf(TextFieldValue()) }
        val email = emailValue.text
        // With errorState true, an empty email or one the platform email pattern rejects is
        // flagged; with errorState false nothing is flagged, whatever the text.
        val emailHasError = (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) &&
            errorState.value

        val (passwordValue, setPasswordValue) = remember { mutableStateOf(TextFieldValue()) }
        // Only length is checked: with errorState true, a four-character password is flagged and a
        // five-character one is not.
        val passwordHasError = passwordValue.text.length < 5 && errorState.value

        // The factory lambda reads emailValue and passwordValue when it runs, so login uses the
        // texts current at that moment.
        val loginState = FlowHelpers.rememberAction(
            flowFactory = { handler.login(emailValue.text, passwordValue.text) }
        )

        val keyEventModifier = LocalFocusManager.current
        val result = LocalSoftwareKeyboardController.current

        Scaffold(
            topBar = { CustomerLoginTopBar(handler) },
            bottomBar = { CustomerLoginBottomBar(handler) }
        ) {
            CustomerLoginScreen(
                loginState = loginState,
                actionHandler = handler,
                focusManager = keyEventModifier,
                onEmailChange = setEmailValue,
                emailValue = emailValue,
                emailHasError = emailHasError,
                keyboardController = result,
                coroutineScope = coroutineScope,
                navigator = navigator,
                passwordVisible = passwordVisible,
                onPasswordChange = setPasswordValue,
                passwordValue = passwordValue,
                passwordHasError = passwordHasError,
                onPasswordVisibleChange = setPasswordVisible,
                errorState = errorState,
                actionIcon = actionIcon,
                onAction = onAction,
                context = actionTitle,
                // The form starts below the top bar, not under it.
                contentPadding = it
            )
        }
    }

    /**
     * This does not test whether index exceeds size; callers invoke it only after a range check
     * fails. A negative index picks the first message; otherwise, if size is zero or more, the
     * index is treated as too large, so index 5 with size 3 gives the second message. A negative
     * size with a non-negative index throws IllegalArgumentException instead of returning.
     */
    fun badPositionIndexes(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            MessageFormatter.format("%s (%s) must not be negative", desc, index)
        } else if (size >= 0) {
            MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        } else {
            throw IllegalArgumentException(HashCombiner.append(size, "negative size: "))
        }
    }

    /**
     * The template is formatted with the single value only when the condition is false.
     */
    fun checkArgument(template: String, value: Long, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(MessageFormatter.format(template, value))
        }
    }

    /**
     * Valid indexes run from 0 to size - 1, so index 3 with size 3 fails the check. A negative
     * index is reported before the size is checked, and a negative size with a non-negative index
     * throws IllegalArgumentException.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val indexError = if (index < 0) {
                MessageFormatter.format("%s (%s) must not be negative", "index", index)
            } else {
                if (size < 0) {
                    throw IllegalArgumentException(HashCombiner.append(size, "negative size: "))
                }
                MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(indexError)
        }
    }

    fun checkNotNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * Unlike checkElementIndex, the upper bound is inclusive, so index 3 with size 3 passes.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndexes(index, size, "index"))
        }
    }

    /**
     * The valid range is 0 <= start <= end <= size. For start 2, end 1 and size 5, neither bound
     * is out of range, so the last branch reports that end is less than start.
     */
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        val boundsError = if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badPositionIndexes(start, size, "start index")
            } else if (end < 0 || end > size) {
                badPositionIndexes(end, size, "end index")
            } else {
                MessageFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
            }
        } else {
            null
        }
        if (boundsError != null) {
            throw IndexOutOfBoundsException(boundsError)
        }
    }

    fun checkState(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Only a LinkFormat writes anything, namely its delegate; every other FormatSpec leaves the
     * sink unchanged.
     */
    fun applyFormat(sink: FormatSink, format: FormatSpec) {
        if (format is LinkFormat) {
            sink.append(format.delegate)
        }
    }
}
