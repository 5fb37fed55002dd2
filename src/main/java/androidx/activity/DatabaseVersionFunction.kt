/*
 * Returns the version of a SupportSQLiteDatabase through the Function interface. The companion
 * holds stateless helpers: null-checked length, a JSON int lookup with a parsed default, an
 * unsigned-short adapter, and StringBuilder appenders whose returned text includes anything
 * already in the builder.
 */
package androidx.activity

import androidx.arch.core.util.Function
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteDatabase
import com.kwad.sdk.core.d.c
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import org.json.JSONObject

class DatabaseVersionFunction() : Function<Any?, Any?> {

    override fun apply(database: Any?): Any? {
        // A null argument or one of another type makes the cast throw.
        return (database as SupportSQLiteDatabase).version
    }

    companion object {

        @JvmStatic
        fun checkedLength(
            sequence: CharSequence?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Int {
            // Each check throws a NullPointerException that names the given parameter name if its
            // value is null. The function is checked but never invoked.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        @JvmStatic
        fun optIntWithDefault(defaultValue: String?, json: JSONObject, key: String?): Int {
            // The default is parsed before the lookup, so a non-numeric defaultValue throws
            // NumberFormatException even when the key is present.
            return json.optInt(key, Integer.parseInt(defaultValue))
        }

        @JvmStatic
        fun invokeWithUShort(values: ShortArray, index: Int, function: Function1<UShort, Any?>): Any? {
            // The bits are reinterpreted rather than range-checked, so -1 reaches the function as
            // 65535.
            return function.invoke(values[index].toUShort())
        }

        @JvmStatic
        fun appendView(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.toString())
            return builder.toString()
        }

        @JvmStatic
        fun childName(identifier: String, name: FqName, message: String?): FqName {
            val child = name.child(Name.identifier(identifier))
            // Throws with message if the child name is null.
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        @JvmStatic
        fun appendAndIncrement(counter: AtomicInteger, builder: StringBuilder): String {
            // Appends the value before incrementing: a counter at 5 appends "5" and is left at 6.
            builder.append(counter.getAndIncrement())
            return builder.toString()
        }

        @JvmStatic
        fun logHex(value: Int, builder: StringBuilder, tag: String?) {
            // Negative values print as unsigned two's complement, so 255 gives "ff" and -1 gives
            // "ffffffff". The builder's full text, not just the hex, is then passed with tag to
            // c.d.
            builder.append(Integer.toHexString(value))
            c.d(tag, builder.toString())
        }

    }
}
