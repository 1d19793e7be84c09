/*
 * Resolves one of four Executor instances from a container and wraps it with F_2.l. Types 0, 1 and
 * 2 pick the n8.a_2, c_2 and b_2 qualifiers through q_2. Any other type, including 3 for
 * QUATERNARY, picks n8.d_2. The four companion instances share one g method and differ only in
 * type.
 */
package app.executors

import java.util.concurrent.Executor
import n8.b_2
import n8.c_2
import o8.d_2
import o8.q_2
import oe.F_2
import t.M_2

/**
 * Executor 系统配置
 */
class ExecutorProvider(@JvmField val type: Int) : d_2<Any> {
    companion object {
        @JvmField
        val PRIMARY = ExecutorProvider(0)

        @JvmField
        val SECONDARY = ExecutorProvider(1)

        @JvmField
        val TERTIARY = ExecutorProvider(2)

        @JvmField
        val QUATERNARY = ExecutorProvider(3)
    }

    override fun g(container: M_2): Any {
        return when (type) {
            0 -> {
                val executor = container.f(q_2(n8.a_2::class.java, Executor::class.java))
                F_2.l(executor as Executor)
            }

            1 -> {
                val executor = container.f(q_2(c_2::class.java, Executor::class.java))
                F_2.l(executor as Executor)
            }

            2 -> {
                val executor = container.f(q_2(b_2::class.java, Executor::class.java))
                F_2.l(executor as Executor)
            }

            else -> {
                // Qualified with n8.d_2, which is a different class from the o8.d_2 interface that
                // this class implements.
                val executor = container.f(q_2(n8.d_2::class.java, Executor::class.java))
                F_2.l(executor as Executor)
            }
        }
    }
}
