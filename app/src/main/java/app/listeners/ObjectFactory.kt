/*
 * Creates a fresh object on each invocation, with the kind code choosing between a SparseIntArray,
 * a SparseArray, and a PhotoAdapter over a new empty list.
 */
package app.listeners

import android.util.SparseArray
import android.util.SparseIntArray
import com.kl.sjkljshc.adapter.PhotoAdapter

class ObjectFactory(private val kind: Int) : () -> Any {
    // static init
    companion object {
        val sparseIntArrayFactory = ObjectFactory(0)
        val sparseArrayFactory = ObjectFactory(1)
        val photoAdapterFactory = ObjectFactory(2)
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> SparseIntArray()
            1 -> SparseArray<Any>()
            else -> PhotoAdapter(ArrayList())
        }
    }
}
