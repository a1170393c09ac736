/*
 * Builds a new throwable from a reflected constructor that is chosen by kind, with the given
 * throwable as its cause. It returns null if the constructor is absent or any construction step
 * throws.
 */
package unnamed

import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 通过反射构造与原异常同类型的新异常，失败时返回 null。
 *
 * kind 0：(message, cause)；1：(cause)；2：(message) 后 initCause；3：无参构造后 initCause。
 */
class StackTraceRecoverer(
    @JvmField val kind: Int,
    @JvmField val initCauseConstructor: Any?
) : Lambda<Throwable?>(1), Function1<Throwable, Throwable?> {
    override fun invoke(e: Throwable): Throwable? {
        // Any kind outside 0 to 3 throws a NullPointerException here and never reaches the else
        // branch.
        if (kind !in 0..3) throw NullPointerException()
        // If the constructor is null, the !! below throws inside runCatching, so the result is
        // null.
        val constructor = initCauseConstructor as Constructor<*>?
        return when (kind) {
            0 -> runCatching { constructor!!.newInstance(e.message, e) as Throwable }.getOrNull()
            1 -> runCatching { constructor!!.newInstance(e) as Throwable }.getOrNull()
            // initCause throws IllegalStateException if the new instance already has a cause;
            // runCatching turns that into null.
            2 -> runCatching { (constructor!!.newInstance(e.message) as Throwable).apply { initCause(e) } }.getOrNull()
            else -> runCatching { (constructor!!.newInstance() as Throwable).apply { initCause(e) } }.getOrNull()
        }
    }

}
