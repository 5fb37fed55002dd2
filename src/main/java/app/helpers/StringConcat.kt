/*
 * Stateless string and XML helpers, plus two methods that throw: one always, and one for any
 * non-null argument.
 */
package app.helpers

import org.xmlpull.v1.XmlSerializer
import java.io.IOException

class StringConcat() {

    companion object {

        @JvmStatic
        fun unsupportedFlowOperation(): Nothing {
            // The flow operation this stands for has no implementation.
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun concatParts(first: String, firstNumber: Int, second: String?, secondNumber: Int): String {
            // For ("a", 1, "b", 2) this returns "a1b2", and a null second appends "null".
            return StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            // Kotlin's String plus turns nulls into "null", so two nulls give "nullnull".
            return first + second
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeTextAndEndTag(text: String?, serializer: XmlSerializer, namespace: String?, name: String?) {
            // A null text is written as the string "null".
            serializer.text(text.toString())
            serializer.endTag(namespace, name)
        }

        @JvmStatic
        fun hashCombine(value: String, offset: Int, factor: Int): Int {
            // The Int arithmetic wraps silently on overflow. For example, "a" hashes to 97, so
            // offset 3 and factor 2 give 200.
            return (value.hashCode() + offset) * factor
        }

        @JvmStatic
        fun requireNull(value: Any?) {
            if (value != null) {
                throw ClassCastException()
            }
        }

    }
}
