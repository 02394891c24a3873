/*
 * Holds an SQL text and its boxed arguments in a slot array indexed from 1. Arguments are
 * normalised to Long, Double, byte[], String or null so that bindTo can choose the SQLiteProgram
 * call by type. acquire reuses a pooled instance whose array is large enough, or allocates a new
 * one. release wipes the arguments and returns the instance to a bounded pool. Callers acquire,
 * bind, build the cursor and then release.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * A query text with its arguments, bound by type when the cursor is made. Instances are pooled:
 * release puts one back after its cursor is closed.
 */
public final class RoomQuery {
    /**
     * At most 15 idle instances are kept; an instance released while the pool is full is left to
     * the garbage collector.
     */
    private static final int POOL_LIMIT = 15;
    private static final ArrayDeque<RoomQuery> POOL = new ArrayDeque<>();

    public String sql;
    public int argCount;
    private Object[] bindings;

    private RoomQuery(int capacity) {
        // There is one extra slot because index 0 is never used; arguments occupy 1 to capacity.
        this.bindings = new Object[capacity + 1];
    }

    /** A query of sql with room for argCount arguments, indexed from 1. */
    public static RoomQuery acquire(int argCount, String sql) {
        RoomQuery query = null;
        synchronized (POOL) {
            for (RoomQuery pooled : POOL) {
                // length > argCount means there is a slot for every index from 1 to argCount. For
                // example, a pooled query built for 3 arguments has length 4 and serves any
                // request for up to 3.
                if (pooled.bindings.length > argCount) {
                    query = pooled;
                    break;
                }
            }
            if (query != null) {
                // The instance is removed inside the same lock that found it, so two threads
                // cannot take the same one.
                POOL.remove(query);
            }
        }
        if (query == null) {
            query = new RoomQuery(argCount);
        }
        query.sql = sql;
        query.argCount = argCount;
        return query;
    }

    public void bindString(int index, String value) {
        this.bindings[index] = value;
    }

    public void bindLong(int index, long value) {
        this.bindings[index] = value;
    }

    public void bindDouble(int index, double value) {
        this.bindings[index] = value;
    }

    public void bindNull(int index) {
        this.bindings[index] = null;
    }

    /** Binds args[0] to index 1 and so on. */
    public void bindAll(Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            // Booleans become 1 or 0 and the small integer types widen to Long, while Float widens
            // to Double, so bindTo's type tests catch them. Other values are stored as given.
            if (value instanceof Boolean) {
                value = ((Boolean) value) ? 1L : 0L;
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                value = ((Number) value).longValue();
            } else if (value instanceof Float) {
                value = ((Float) value).doubleValue();
            }
            this.bindings[i + 1] = value;
        }
    }

    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= this.argCount; index++) {
            Object value = this.bindings[index];
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(index, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            } else {
                // Any other object, a String for example, is bound as its toString text.
                program.bindString(index, value.toString());
            }
        }
    }

    public void release() {
        // The slots are wiped before pooling so a reused instance carries no old values into its
        // next query.
        Arrays.fill(this.bindings, null);
        synchronized (POOL) {
            // The contains check stops a second release of the same instance from pooling it
            // twice, which would hand it to two acquirers.
            if (POOL.size() < POOL_LIMIT && !POOL.contains(this)) {
                POOL.addLast(this);
            }
        }
    }
}
