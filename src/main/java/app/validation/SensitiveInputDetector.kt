/*
 * Decides whether a view holds input to be treated as sensitive. A TextView counts when any of six
 * checks on its inputType, transformation method or current text matches. The public entry runs
 * the checks in a fixed short-circuit order. Each check, like the entry, returns false when
 * CrashShield reports it crashed or when it throws, and the Throwable goes to
 * CrashShield.handleThrowable.
 */
package app.validation

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import app.crash2.CrashShield

object SensitiveInputDetector {
    /**
     * Detect if the inputType contains sensitive input based on mask and value
     */
    private fun isCreditCard(textView: TextView): Boolean {
        if (CrashShield.isObjectCrashed(this)) return false
        try {
            val value = ViewTextUtils.getText(textView)
            // Only whitespace is stripped, so "4111 1111 1111 1111" goes on to the digit loop,
            // while a dash stops the loop at the first non-digit with false.
            val creditCardDelimiters = Regex("\\s")
            val creditCardNumber = creditCardDelimiters.replace(value, "")
            val numberLength = creditCardNumber.length
            // A length outside 12 to 19 characters after stripping returns false before any digit
            // is read.
            if (numberLength !in 12..19) return false
            var sum = 0
            var index = numberLength - 1
            var even = false
            // Luhn check from the rightmost digit, doubling every second one starting with the
            // second from the right. For 4111111111111111 the eight undoubled ones give 8, the
            // seven doubled ones give 14 and the leading 4 doubles to 8, so the sum is 30, which
            // passes.
            while (index >= 0) {
                val digit = creditCardNumber[index]
                if (!Character.isDigit(digit)) {
                    return false
                }
                val n = digit.digitToInt()
                if (even) {
                    var nDoubled = 2 * n
                    if (nDoubled > 9) {
                        // A doubled digit here is 10 to 18, so n % 10 + 1 equals its digit sum,
                        // e.g. 14 becomes 5.
                        nDoubled = nDoubled % 10 + 1
                    }
                    sum += nDoubled
                } else {
                    sum += n
                }
                even = !even
                index--
            }
            return sum % 10 == 0
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            return false
        }
    }

    /**
     * Detect if the inputType contains sensitive input based on mask and value
     */
    private fun isEmail(textView: TextView): Boolean {
        if (CrashShield.isObjectCrashed(this)) return false
        try {
            // An inputType exactly equal to the email variation answers true without reading the
            // text.
            if (textView.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                return true
            }
            val text = ViewTextUtils.getText(textView)
            return when {
                // Otherwise the whole text must match Android's email pattern; null or empty text
                // is false.
                text.isNullOrEmpty() -> false
                else -> Patterns.EMAIL_ADDRESS.matcher(text).matches()
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            return false
        }
    }

    /**
     * Detect if the inputType contains sensitive input based on mask and value
     */
    private fun isPassword(textView: TextView): Boolean {
        if (CrashShield.isObjectCrashed(this)) return false
        try {
            // A field counts as a password if its inputType equals the password variation or if it
            // masks characters through PasswordTransformationMethod, whichever way it was set up.
            return textView.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    textView.transformationMethod is PasswordTransformationMethod
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            return false
        }
    }

    /**
     * Detect if the inputType contains sensitive input based on mask and value
     */
    private fun isNumberPassword(textView: TextView): Boolean {
        if (CrashShield.isObjectCrashed(this)) return false
        try {
            return textView.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            return false
        }
    }

    /**
     * Detect if the inputType contains sensitive input based on mask and value
     */
    private fun isWebPassword(textView: TextView): Boolean {
        if (CrashShield.isObjectCrashed(this)) return false
        try {
            return textView.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            return false
        }
    }

    /**
     * Detect if the inputType contains sensitive input based on mask and value
     */
    private fun isPhone(textView: TextView): Boolean {
        if (CrashShield.isObjectCrashed(this)) return false
        try {
            // Compares the whole inputType value, so a phone class combined with any extra flag
            // gives false.
            return textView.inputType == InputType.TYPE_CLASS_PHONE
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            return false
        }
    }

    /**
     * Checks whether the inputType contains masked ( which would be replaced with *)
     */
    @JvmStatic
    fun containsSensitiveInput(view: View?): Boolean {
        // The entry registers with CrashShield under the class object, while the helpers pass the
        // object instance.
        if (CrashShield.isObjectCrashed(SensitiveInputDetector::class.java)) return false
        try {
            // Null and non-TextView views give false. For a TextView the checks stop at the first
            // true, so the card check reads the text only after the password check fails, and the
            // email check runs last.
            return if (view is TextView) {
                isPassword(view) ||
                        isCreditCard(view) ||
                        isNumberPassword(view) ||
                        isWebPassword(view) ||
                        isPhone(view) ||
                        isEmail(view)
            } else {
                false
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, SensitiveInputDetector::class.java)
            return false
        }
    }
}
