package io.realm;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

/**
 * Stand-in for Realm's BaseRealm (the in-memory io.realm stand-in, see Realm): one open instance of a Realm
 * path, with its tables (SharedRealm), schema and mediator.
 */
public abstract class BaseRealm implements Closeable {

    /** What mediator.newInstance hands to a new proxy's constructor. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final long threadId;
    final RealmConfiguration configuration;
    final SharedRealm sharedRealm;
    final RealmProxyMediator mediator;
    final RealmSchema schema;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        // The tables come from process memory that every instance on the same path shares, never
        // from a file as in Realm, so nothing written here outlives the process.
        this.sharedRealm = SharedRealm.getInstance(configuration.getPath());
        this.mediator = configuration.getSchemaMediator();
        this.schema = openSchema();
    }

    /** The first open of a path makes its tables; every open checks them and finds the column indices. */
    private RealmSchema openSchema() {
        synchronized (sharedRealm) {
            if (sharedRealm.schemaCache == null) {
                RealmSchema realmSchema = new RealmSchema();
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    mediator.createRealmObjectSchema(clazz, realmSchema);
                    mediator.createTable(clazz, sharedRealm);
                }
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    realmSchema.putColumnInfo(clazz, mediator.validateTable(clazz, sharedRealm, false));
                }
                sharedRealm.schemaCache = realmSchema;
            }
            return (RealmSchema) sharedRealm.schemaCache;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    /** Closes this instance for good; Realm counts the opens of one thread first. */
    void doClose() {
        if (!closed && sharedRealm.isInTransaction()) {
            sharedRealm.cancelTransaction();
        }
        closed = true;
    }

    Class<? extends RealmModel> modelClass(Class<?> clazz) {
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> model = (Class<? extends RealmModel>) (RealmObjectProxy.class.isAssignableFrom(clazz)
                ? clazz.getSuperclass() : clazz);
        return model;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(mediator.getTableName(modelClass(clazz)));
    }

    <E extends RealmModel> E get(Class<E> clazz, Row row) {
        return mediator.newInstance(clazz, this, row, schema.getColumnInfo(clazz), false, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Row row = getTable(clazz).getRow(rowIndex);
        return mediator.newInstance(clazz, this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }
}
