package unnamed

import java.util.concurrent.Callable

/**
 * A write on genius_map: kind 0 inserts the given rows, 1 deletes the rows of the given playlist
 * id, any other kind empties the table.
 */
class EpgDaoCall(private val dao: GeniusMapDao, private val kind: Int, private val argument: Any?) : Callable<Unit> {

    override fun call() {
        when (kind) {
            0 -> dao.insertAdapter.insertAll(argument as Iterable<*>)
            1 -> dao.deleteStatement.executeUpdate(argument)
            else -> dao.clearStatement.executeUpdate()
        }
    }
}
