package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

/**
 * Runs a DAO write off the caller's thread. Inside a transaction of the calling thread it runs
 * right there, so it joins that transaction.
 */
suspend fun <T> executeSuspending(db: AppDatabaseBase, callable: Callable<T>): T {
    if (db.isOpen && db.inTransaction()) return callable.call()
    return withContext(Dispatchers.IO) { callable.call() }
}

/** Runs a DAO read like [executeSuspending]; a cancelled caller cancels the signal. */
suspend fun <T> querySuspending(db: AppDatabaseBase, signal: CancellationSignal, callable: Callable<T>): T {
    if (db.isOpen && db.inTransaction()) return callable.call()
    return coroutineScope {
        val result = async(Dispatchers.IO) { callable.call() }
        try {
            result.await()
        } catch (e: CancellationException) {
            signal.cancel()
            throw e
        }
    }
}

/**
 * Runs [block] in one transaction on the database's transaction thread; the DAO calls inside it
 * join the transaction. It commits when the block returns and rolls back when it throws.
 */
/** [withTransaction] under the purge loop's name. */
suspend fun <R> AppDatabaseBase.inTransaction(block: suspend () -> R): R = withTransaction(block)

suspend fun <R> AppDatabaseBase.withTransaction(block: suspend () -> R): R {
    if (isOpen && inTransaction()) return runTransaction(block)
    return getTransactionLock().withLock {
        withContext(getTransactionDispatcher()) { runTransaction(block) }
    }
}

private suspend fun <R> AppDatabaseBase.runTransaction(block: suspend () -> R): R {
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}

/** Binds args to the shared statement and runs it as one UPDATE/DELETE transaction. */
internal fun SqlStatementBase.executeUpdate(vararg args: Any?): Int {
    val statement = acquire()
    try {
        args.forEachIndexed { i, value -> statement.bindValue(i + 1, value) }
        database.beginTransaction()
        try {
            val changed = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            return changed
        } finally {
            database.endTransaction()
        }
    } finally {
        release(statement)
    }
}

internal fun SqlStatement.bindValue(index: Int, value: Any?) {
    when (value) {
        null -> bindNull(index)
        is String -> bindString(index, value)
        is Boolean -> bindLong(index, if (value) 1L else 0L)
        is Number -> bindLong(index, value.toLong())
        else -> bindString(index, value.toString())
    }
}

/** Inserts the rows with the adapter inside one transaction. */
internal fun EntityAdapter.insertAll(rows: Iterable<*>) {
    database.beginTransaction()
    try {
        insert(rows)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}

/** "?,?,?" for n arguments. */
internal fun placeholders(n: Int): String = List(n) { "?" }.joinToString(",")
