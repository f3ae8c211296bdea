// Stand-in for Play services' Task: here every task is already finished, with its result or its failure.
package com.google.android.gms.tasks

class Task<T> private constructor(private val result: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    /**
     * A failure is rethrown as it is here, while Play services wraps it in
     * RuntimeExecutionException.
     */
    fun getResult(): T = exception?.let { throw it } ?: result as T

    companion object {
        /** Runs the work now and keeps its outcome. */
        fun <T> of(work: () -> T): Task<T> = try {
            Task(work(), null)
        } catch (e: Exception) {
            Task(null, e)
        }
    }
}
