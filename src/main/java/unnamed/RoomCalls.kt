package unnamed

import java.util.concurrent.Callable

object RoomCalls {

    /** Runs a DAO callable like a suspending DAO method. */
    suspend fun perform(db: AppDatabaseBase, callable: Callable<*>): Any? = executeSuspending(db, callable)
}
