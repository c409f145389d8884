package unnamed

internal class zd0 {
    val a = z46(0, arrayOfNulls<ae0>(16))

    // Passes the value to every registered node, one after another
    suspend fun a(value: oo7) {
        val items = this.a.a
        // Visits only the first c slots of the 16-slot array.
        val count = this.a.c
        for (i in 0 until count) {
            val callback = items[i] as ae0
            val task = t4(10, value)
            i15.a(callback, task)
        }
    }
}
