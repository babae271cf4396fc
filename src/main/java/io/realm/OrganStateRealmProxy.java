/*
 * Maps the fourteen int fields of OrganState onto rows of the "class_OrganState" table and back.
 * Static methods build the schema and the table, check an existing table and collect its column
 * indices, copy objects in (copy, copyOrUpdate, insert, insertOrUpdate and the two JSON readers)
 * and copy them out (createDetachedCopy). An instance is bound to one row by
 * realm$injectObjectContext, which fills proxyState with the realm, row and flags and fills
 * columnInfo with the column indices. After that, every realmGet$ and realmSet$ method reads or
 * writes that row by index. The cache maps passed into the copy and insert methods tie each source
 * object to its result, so an object met twice in one pass is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.OrganState;

/**
 * Proxy for OrganState holding fourteen int fields. FIELD_NAMES, the schema, initTable, the column
 * info and toString all list the fields in the same order. An added or renamed field has to be
 * changed in each of them, since validateTable checks every name and a count of 14. All fields are
 * non-nullable: JSON null is refused, and validateTable rejects a column for which isColumnNullable is true.
 */
public class OrganStateRealmProxy extends solrato.realm.bean.OrganState implements RealmObjectProxy, OrganStateRealmProxyInterface {

    /**
     * Filled once in the static block below and handed out by getFieldNames. The list it wraps is
     * a local of that block, so nothing else holds a reference through which the names could
     * change after class loading.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Local to the static block. Only the unmodifiable view built from it escapes.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("heart");
        fieldNames.add("liver");
        fieldNames.add("lung");
        fieldNames.add("kidney");
        fieldNames.add("spleen");
        fieldNames.add("pericardium");
        fieldNames.add("lymph");
        fieldNames.add("smallIntestine");
        fieldNames.add("gallBladder");
        fieldNames.add("largeIntestine");
        fieldNames.add("bladder");
        fieldNames.add("stomach");
        fieldNames.add("spine");
        fieldNames.add("reproductive");
        // The view throws UnsupportedOperationException on add, remove or set, so callers of
        // getFieldNames can read the names but not edit them.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stays null until realm$injectObjectContext runs. Every getter and setter reads its column
     * index from here, so any of them called earlier fails with a NullPointerException.
     */
    private OrganStateColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag and the default-value flag for this proxy.
     * It is assigned only in realm$injectObjectContext, and that method returns early once it is
     * non-null.
     */
    private ProxyState<OrganState> proxyState;

    /**
     * The body assigns no field. proxyState has no initialiser, so whatever value it holds when
     * this line runs was set before the body, and the call below needs it to be non-null.
     */
    OrganStateRealmProxy() {
        // Ends the construction phase recorded in proxyState. Each setter first tests
        // proxyState.isUnderConstruction(), so writes made before this call take the construction
        // branch and writes made after it take the checkIfValid branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the fourteen values of newObject onto a new object from realm.createObjectInternal. The cache maps
     * source objects to their copies, and a hit returns that copy without reading newObject again.
     */
    public static OrganState copy(Realm realm, OrganState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A hit means newObject was already copied in this pass, and that earlier result is
        // returned without a second object being created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganState) cachedRealmObject;
        } else {
            // The managed object exists before any value is read from newObject, so the fourteen
            // setters below write into a row that is already in the realm.
            OrganState realmObject = realm.createObjectInternal(OrganState.class, false, Collections.emptyList());
            // The mapping is recorded before the values are copied, so it is in place as soon as
            // the new object exists.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Each value is read through the source's getter and written through the new object's
            // setter. When the source is a proxy itself, its getter runs checkIfValid on its own
            // realm and reads its own row.
            realmObject.realmSet$heart(newObject.realmGet$heart());
            realmObject.realmSet$liver(newObject.realmGet$liver());
            realmObject.realmSet$lung(newObject.realmGet$lung());
            realmObject.realmSet$kidney(newObject.realmGet$kidney());
            realmObject.realmSet$spleen(newObject.realmGet$spleen());
            realmObject.realmSet$pericardium(newObject.realmGet$pericardium());
            realmObject.realmSet$lymph(newObject.realmGet$lymph());
            realmObject.realmSet$smallIntestine(newObject.realmGet$smallIntestine());
            realmObject.realmSet$gallBladder(newObject.realmGet$gallBladder());
            realmObject.realmSet$largeIntestine(newObject.realmGet$largeIntestine());
            realmObject.realmSet$bladder(newObject.realmGet$bladder());
            realmObject.realmSet$stomach(newObject.realmGet$stomach());
            realmObject.realmSet$spine(newObject.realmGet$spine());
            realmObject.realmSet$reproductive(newObject.realmGet$reproductive());
            // The caller gets the new managed object. newObject itself is left as it was and is
            // not turned into a proxy.
            return realmObject;
        }
    }

    /**
     * Order matters: the thread check first, then the same-getPath() pass-through, then the cache, then
     * a fresh copy.
     */
    public static OrganState copyOrUpdate(Realm realm, OrganState object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source whose realm field threadId differs from this realm's threadId is refused with the
        // other-thread message. Objects whose realmGet$proxyState().getRealm$realm() is null skip both this check and
        // the next one, and go to the cache or a new copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object with the same getPath() as this realm is returned unchanged, so copying an object
        // back into its own realm creates nothing new. This test runs after the thread check, so
        // an object from another thread fails before it can be passed through here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // copy repeats this same lookup, so a hit here only saves that call and returns the object
        // made earlier in this pass.
        OrganState realmObject = (OrganState) cache.get(object);
        if (realmObject != null) {
            return (OrganState) realmObject;
        } else {
            // Reached for unmanaged objects, for proxies whose realm is null, and for proxies from
            // another file on the same thread. copy puts the result in the cache before filling
            // it.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The managed object is created first, and then only the keys that are present are written, in
     * the fixed order heart to reproductive, whatever their order in the JSON. A key that is
     * missing leaves that column as the new row starts it. Keys other than the fourteen names are
     * never looked up and so are ignored. The org.json getInt accepts numbers and numeric strings,
     * truncating a value such as 3.7 to 3, and throws JSONException for values it cannot convert.
     */
    public static OrganState createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Created before any key is read. Unlike createUsingJsonStream, a throw further down
        // happens after this object already exists in the realm, with the fields before the
        // failing key already set.
        OrganState obj = realm.createObjectInternal(OrganState.class, true, Collections.emptyList());
        // has is tested before isNull, so a missing key is skipped quietly, while a key present
        // with JSON null throws.
        if (json.has("heart")) {
            if (json.isNull("heart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heart' to null.");
            } else {
                // Example: {"heart": 72} sets heart to 72. {"heart": "72"} also gives 72, because
                // getInt parses numeric strings.
                obj.realmSet$heart((int) json.getInt("heart"));
            }
        }
        if (json.has("liver")) {
            if (json.isNull("liver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liver' to null.");
            } else {
                obj.realmSet$liver((int) json.getInt("liver"));
            }
        }
        if (json.has("lung")) {
            if (json.isNull("lung")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lung' to null.");
            } else {
                obj.realmSet$lung((int) json.getInt("lung"));
            }
        }
        if (json.has("kidney")) {
            if (json.isNull("kidney")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kidney' to null.");
            } else {
                obj.realmSet$kidney((int) json.getInt("kidney"));
            }
        }
        if (json.has("spleen")) {
            if (json.isNull("spleen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spleen' to null.");
            } else {
                obj.realmSet$spleen((int) json.getInt("spleen"));
            }
        }
        if (json.has("pericardium")) {
            if (json.isNull("pericardium")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pericardium' to null.");
            } else {
                obj.realmSet$pericardium((int) json.getInt("pericardium"));
            }
        }
        if (json.has("lymph")) {
            if (json.isNull("lymph")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lymph' to null.");
            } else {
                obj.realmSet$lymph((int) json.getInt("lymph"));
            }
        }
        if (json.has("smallIntestine")) {
            if (json.isNull("smallIntestine")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smallIntestine' to null.");
            } else {
                obj.realmSet$smallIntestine((int) json.getInt("smallIntestine"));
            }
        }
        if (json.has("gallBladder")) {
            if (json.isNull("gallBladder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gallBladder' to null.");
            } else {
                obj.realmSet$gallBladder((int) json.getInt("gallBladder"));
            }
        }
        if (json.has("largeIntestine")) {
            if (json.isNull("largeIntestine")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'largeIntestine' to null.");
            } else {
                obj.realmSet$largeIntestine((int) json.getInt("largeIntestine"));
            }
        }
        if (json.has("bladder")) {
            if (json.isNull("bladder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bladder' to null.");
            } else {
                obj.realmSet$bladder((int) json.getInt("bladder"));
            }
        }
        if (json.has("stomach")) {
            if (json.isNull("stomach")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stomach' to null.");
            } else {
                obj.realmSet$stomach((int) json.getInt("stomach"));
            }
        }
        if (json.has("spine")) {
            if (json.isNull("spine")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spine' to null.");
            } else {
                obj.realmSet$spine((int) json.getInt("spine"));
            }
        }
        if (json.has("reproductive")) {
            if (json.isNull("reproductive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reproductive' to null.");
            } else {
                obj.realmSet$reproductive((int) json.getInt("reproductive"));
            }
        }
        // Returns the managed object, with every key that was present applied.
        return obj;
    }

    /**
     * Defines properties only when realmSchema.contains reports no "OrganState". An existing one is
     * returned from realmSchema.get as it is, with no check that its properties match.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("OrganState")) {
            // The class name given here is the one that contains and get test, so all three calls
            // must use the same spelling.
            RealmObjectSchema realmObjectSchema = realmSchema.create("OrganState");
            // One INTEGER property per field, in the same order as FIELD_NAMES. The three trailing
            // flags are identical for all fourteen, so a new int field would copy this line.
            realmObjectSchema.add(new Property("heart", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("liver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lung", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("kidney", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("spleen", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("pericardium", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lymph", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("smallIntestine", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("gallBladder", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("largeIntestine", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("bladder", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("stomach", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("spine", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("reproductive", RealmFieldType.INTEGER, false, false, true));
            // Only the freshly created schema is returned from this branch. The get below serves
            // every later call once "OrganState" exists.
            return realmObjectSchema;
        }
        return realmSchema.get("OrganState");
    }

    /**
     * Unlike the JSONObject path, this builds a plain OrganState first and hands it to realm.copyToRealm
     * only after the whole object has been read, so a throw never reaches realm.copyToRealm. Keys not listed
     * are skipped, a key given twice keeps its last value, and absent keys keep the OrganState
     * default.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrganState createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain OrganState and not a proxy, so the setters called on it in the loop are
        // OrganState's own and not the realmSet$ methods of this class.
        OrganState obj = new OrganState();
        // The android JsonReader throws IllegalStateException here if the next token does not open
        // an object, for example when the stream starts with an array.
        reader.beginObject();
        // Each pass reads one name and then consumes exactly one value, either through nextInt or
        // through skipValue, which keeps the reader in step for the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched with String.equals, so "Heart" or "HEART" fall through to the
            // final skipValue and are ignored.
            if (name.equals("heart")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is left just past
                    // it and not on the null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heart' to null.");
                } else {
                    // JsonReader.nextInt accepts an int written as a number or as a string. A
                    // value such as 3.0 gives 3, while 3.5 or a number outside int range throws
                    // NumberFormatException.
                    obj.realmSet$heart((int) reader.nextInt());
                }
            } else if (name.equals("liver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liver' to null.");
                } else {
                    obj.realmSet$liver((int) reader.nextInt());
                }
            } else if (name.equals("lung")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lung' to null.");
                } else {
                    obj.realmSet$lung((int) reader.nextInt());
                }
            } else if (name.equals("kidney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kidney' to null.");
                } else {
                    obj.realmSet$kidney((int) reader.nextInt());
                }
            } else if (name.equals("spleen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'spleen' to null.");
                } else {
                    obj.realmSet$spleen((int) reader.nextInt());
                }
            } else if (name.equals("pericardium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pericardium' to null.");
                } else {
                    obj.realmSet$pericardium((int) reader.nextInt());
                }
            } else if (name.equals("lymph")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lymph' to null.");
                } else {
                    obj.realmSet$lymph((int) reader.nextInt());
                }
            } else if (name.equals("smallIntestine")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'smallIntestine' to null.");
                } else {
                    obj.realmSet$smallIntestine((int) reader.nextInt());
                }
            } else if (name.equals("gallBladder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gallBladder' to null.");
                } else {
                    obj.realmSet$gallBladder((int) reader.nextInt());
                }
            } else if (name.equals("largeIntestine")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'largeIntestine' to null.");
                } else {
                    obj.realmSet$largeIntestine((int) reader.nextInt());
                }
            } else if (name.equals("bladder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bladder' to null.");
                } else {
                    obj.realmSet$bladder((int) reader.nextInt());
                }
            } else if (name.equals("stomach")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stomach' to null.");
                } else {
                    obj.realmSet$stomach((int) reader.nextInt());
                }
            } else if (name.equals("spine")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'spine' to null.");
                } else {
                    obj.realmSet$spine((int) reader.nextInt());
                }
            } else if (name.equals("reproductive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reproductive' to null.");
                } else {
                    obj.realmSet$reproductive((int) reader.nextInt());
                }
            } else {
                // skipValue consumes the whole value, including any nested object or array, so an
                // unknown key cannot shift the reader onto the wrong token.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It is reached only after every pair has been read, so the
        // reader is left after this object for whatever the caller reads next.
        reader.endObject();
        // The plain obj is copied into the realm only now, and the managed copy is returned. obj
        // is left unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same unmodifiable list on each call, so callers may keep and share it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the table and its fourteen columns only when the shared realm has no table of this
     * name. An existing table is returned as it is, with no checks. validateTable is the method
     * that compares an existing table against this class.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_OrganState")) {
            // Called here only after hasTable reported no such table, and the columns below are
            // added to what it returns.
            Table table = sharedRealm.getTable("class_OrganState");
            // Every column is INTEGER with a false flag. validateTable rejects any of these
            // columns whose isColumnNullable is true, so this flag and that check have to stay in
            // agreement.
            table.addColumn(RealmFieldType.INTEGER, "heart", false);
            table.addColumn(RealmFieldType.INTEGER, "liver", false);
            table.addColumn(RealmFieldType.INTEGER, "lung", false);
            table.addColumn(RealmFieldType.INTEGER, "kidney", false);
            table.addColumn(RealmFieldType.INTEGER, "spleen", false);
            table.addColumn(RealmFieldType.INTEGER, "pericardium", false);
            table.addColumn(RealmFieldType.INTEGER, "lymph", false);
            table.addColumn(RealmFieldType.INTEGER, "smallIntestine", false);
            table.addColumn(RealmFieldType.INTEGER, "gallBladder", false);
            table.addColumn(RealmFieldType.INTEGER, "largeIntestine", false);
            table.addColumn(RealmFieldType.INTEGER, "bladder", false);
            table.addColumn(RealmFieldType.INTEGER, "stomach", false);
            table.addColumn(RealmFieldType.INTEGER, "spine", false);
            table.addColumn(RealmFieldType.INTEGER, "reproductive", false);
            table.setPrimaryKey("");
            return table;
        }
        // The same table name is used by validateTable and returned by getTableName, so all three
        // have to change together.
        return sharedRealm.getTable("class_OrganState");
    }

    /**
     * Objects already in cache are skipped, so an object that appears twice in the iterator yields
     * one row. An object with the same getPath() as this realm gets its existing row index recorded and
     * no new row. Every other object is cast to OrganState, so another model type in the iterator
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The native table pointer and the column indices are resolved once, before the loop, and
        // reused for every object in the iterator.
        long tableNativePtr = realm.getTable(OrganState.class).getNativePtr();
        // The cast assumes the schema holds an OrganStateColumnInfo for this class. Any other
        // ColumnInfo type would throw ClassCastException before a single row is added.
        OrganStateColumnInfo columnInfo = (OrganStateColumnInfo) realm.schema.getColumnInfo(OrganState.class);
        // Declared as the proxy interface so the realmGet$ calls below compile against both plain
        // OrganState objects and proxies.
        OrganStateRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (OrganState) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // One empty row is added per new object, and the returned index is what the fourteen
            // writes below address and what the cache records.
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            // Recorded before the values are written, so a later occurrence of the same object in
            // the iterator hits the containsKey test above and adds no second row.
            cache.put((RealmModel) object, rowIndex);
            // Each int getter result widens to long for nativeSetLong without any change of value.
            // The column is chosen by index from columnInfo, not by position in this list.
            Table.nativeSetLong(tableNativePtr, columnInfo.heartIndex, rowIndex, object.realmGet$heart(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.liverIndex, rowIndex, object.realmGet$liver(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lungIndex, rowIndex, object.realmGet$lung(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.kidneyIndex, rowIndex, object.realmGet$kidney(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.spleenIndex, rowIndex, object.realmGet$spleen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pericardiumIndex, rowIndex, object.realmGet$pericardium(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lymphIndex, rowIndex, object.realmGet$lymph(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.smallIntestineIndex, rowIndex, object.realmGet$smallIntestine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.gallBladderIndex, rowIndex, object.realmGet$gallBladder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.largeIntestineIndex, rowIndex, object.realmGet$largeIntestine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bladderIndex, rowIndex, object.realmGet$bladder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stomachIndex, rowIndex, object.realmGet$stomach(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.spineIndex, rowIndex, object.realmGet$spine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reproductiveIndex, rowIndex, object.realmGet$reproductive(), false);
        }
    }

    /**
     * Follows the same steps as the bulk insert above: objects already in cache are skipped,
     * proxies with the same getPath() as this realm record their existing row index, and every
     * other object gets one new row filled column by column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(OrganState.class).getNativePtr();
        OrganStateColumnInfo columnInfo = (OrganStateColumnInfo) realm.schema.getColumnInfo(OrganState.class);
        OrganStateRealmProxyInterface object = null;
        while (objects.hasNext()) {
            // The cast to OrganState throws ClassCastException for any other model type in the
            // iterator, before the cache is touched for that element.
            object = (OrganState) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Only proxies whose realm has the same getPath() skip the row creation. Unmanaged
            // objects and proxies of another file fall through and are written as new rows.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // As in insert, the index returned for the new row is used for the cache entry and for
            // all fourteen writes.
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put((RealmModel) object, rowIndex);
            // The column order of these writes does not matter, since each call names its column
            // index explicitly.
            Table.nativeSetLong(tableNativePtr, columnInfo.heartIndex, rowIndex, object.realmGet$heart(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.liverIndex, rowIndex, object.realmGet$liver(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lungIndex, rowIndex, object.realmGet$lung(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.kidneyIndex, rowIndex, object.realmGet$kidney(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.spleenIndex, rowIndex, object.realmGet$spleen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pericardiumIndex, rowIndex, object.realmGet$pericardium(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lymphIndex, rowIndex, object.realmGet$lymph(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.smallIntestineIndex, rowIndex, object.realmGet$smallIntestine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.gallBladderIndex, rowIndex, object.realmGet$gallBladder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.largeIntestineIndex, rowIndex, object.realmGet$largeIntestine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bladderIndex, rowIndex, object.realmGet$bladder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stomachIndex, rowIndex, object.realmGet$stomach(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.spineIndex, rowIndex, object.realmGet$spine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reproductiveIndex, rowIndex, object.realmGet$reproductive(), false);
        }
    }

    /**
     * Checks the stored table against this class. The table must exist, hold at least 14 columns
     * and have no primary key, and each of the 14 fields must be an INTEGER column for which
     * isColumnNullable(index) is false. Any failure throws RealmMigrationNeededException.
     */
    public static OrganStateColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checked first, so a realm without the table fails with the missing-class message before
        // any column is counted.
        if (!sharedRealm.hasTable("class_OrganState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OrganState' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OrganState");
        // Counts every column in the table, including any that are not among the fourteen fields.
        final long columnCount = table.getColumnCount();
        // Example: with 13 columns the next test throws whatever allowExtraColumns is. With 16
        // columns and allowExtraColumns true, only a debug line is logged and the checks go on.
        // With 16 columns and allowExtraColumns false, it throws.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder takes columnCount, so the log reads "expected 14 but was
                // 16" for a 16-column table.
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of every column. Extra columns enter the map too, but no check
        // below reads them.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // columnInfo is built before the per-field checks below, which then use its indices for
        // the isColumnNullable test.
        final OrganStateColumnInfo columnInfo = new OrganStateColumnInfo(sharedRealm.getPath(), table);

        // A table that reports a primary key through hasPrimaryKey() is refused, and the message names that
        // column via getColumnName(getPrimaryKey()).
        if (table.hasPrimaryKey()) {
            // Refused regardless of which column is the key, since this class declares none. The
            // message names that column.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field is checked for presence, then type, then the isColumnNullable test. The type check is
        // reached only once the name is known to exist.
        if (!columnTypes.containsKey("heart")) {
            // Presence is checked against the column map built above, before the type is read, so
            // a missing column never reaches the INTEGER test with a null type.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message names the Java type the class expects, not the type found. A "heart" column
        // of any non-INTEGER type ends up here.
        if (columnTypes.get("heart") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'heart' in existing Realm file.");
        }
        // Uses the index found by OrganStateColumnInfo for this name, not a position in the column
        // loop, so extra columns placed before "heart" do not shift the test.
        if (table.isColumnNullable(columnInfo.heartIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heart' does support null values in the existing Realm file. Use corresponding boxed type for field 'heart' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each remaining field repeats the same three steps, presence, type and nullability, in
        // FIELD_NAMES order. The first failure stops the method, so only one problem is reported
        // per call.
        if (!columnTypes.containsKey("liver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'liver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'liver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.liverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'liver' does support null values in the existing Realm file. Use corresponding boxed type for field 'liver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lung")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lung' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lung") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lung' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lungIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lung' does support null values in the existing Realm file. Use corresponding boxed type for field 'lung' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("kidney")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'kidney' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kidney") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'kidney' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.kidneyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'kidney' does support null values in the existing Realm file. Use corresponding boxed type for field 'kidney' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("spleen")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'spleen' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("spleen") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'spleen' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.spleenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'spleen' does support null values in the existing Realm file. Use corresponding boxed type for field 'spleen' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pericardium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pericardium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pericardium") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'pericardium' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pericardiumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pericardium' does support null values in the existing Realm file. Use corresponding boxed type for field 'pericardium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lymph")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lymph' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lymph") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lymph' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lymphIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lymph' does support null values in the existing Realm file. Use corresponding boxed type for field 'lymph' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("smallIntestine")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'smallIntestine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("smallIntestine") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'smallIntestine' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.smallIntestineIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'smallIntestine' does support null values in the existing Realm file. Use corresponding boxed type for field 'smallIntestine' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gallBladder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gallBladder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gallBladder") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'gallBladder' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gallBladderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gallBladder' does support null values in the existing Realm file. Use corresponding boxed type for field 'gallBladder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("largeIntestine")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'largeIntestine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("largeIntestine") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'largeIntestine' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.largeIntestineIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'largeIntestine' does support null values in the existing Realm file. Use corresponding boxed type for field 'largeIntestine' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bladder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bladder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bladder") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'bladder' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bladderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bladder' does support null values in the existing Realm file. Use corresponding boxed type for field 'bladder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stomach")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stomach' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stomach") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'stomach' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stomachIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stomach' does support null values in the existing Realm file. Use corresponding boxed type for field 'stomach' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("spine")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'spine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("spine") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'spine' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.spineIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'spine' does support null values in the existing Realm file. Use corresponding boxed type for field 'spine' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reproductive")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reproductive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reproductive") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'reproductive' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.reproductiveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reproductive' does support null values in the existing Realm file. Use corresponding boxed type for field 'reproductive' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after all fourteen fields have passed every check, with indices taken from
        // this table.
        return columnInfo;
    }

    /**
     * Built from the same three values that equals compares (getPath(), table name, row index), so equal
     * proxies hash alike. Field values play no part, and a null name counts as 0.
     */
    public int hashCode() {
        // Reads proxyState without a null check, so the proxy must already have been injected. No
        // checkIfValid call is made here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Worked example: a null path, a null table name and rowIndex 5 give 17*31 = 527, then
        // 527*31 = 16337, then 16337 + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves. Index 5
        // contributes 5, while index 4294967297 (high 1, low 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    /**
     * Two proxies are equal when they share getPath(), table name and row index, whatever their field
     * values. The exact-class test means a plain OrganState is never equal to a proxy, even when
     * it holds the same numbers.
     */
    public boolean equals(Object object) {
        // The same instance is equal to itself without reading proxyState.
        if (this == object) {
            return true;
        }
        // A subclass of this proxy, or a plain OrganState, fails here even when it has the same
        // row.
        if (object == null || OrganStateRealmProxy.class != object.getClass()) {
            return false;
        }
        OrganStateRealmProxy otherObject = (OrganStateRealmProxy) object;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherObject.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, and a null path against a non-null one does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherObject.proxyState.getRow$realm().getTable().getName();
        // The table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // After path and table, the row index alone decides. Two proxies on row 3 of the same
        // table and file are equal.
        if (proxyState.getRow$realm().getIndex() != otherObject.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Runs once per proxy: a second call returns at once, so a context read later is never
     * applied. columnInfo comes from getColumnInfo() of the current context and must be an
     * OrganStateColumnInfo, or the cast throws ClassCastException.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the context BaseRealm.objectContext holds at this moment, so injection must happen
        // while that context describes this proxy's row and realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Set before proxyState, so by the time proxyState becomes non-null the column indices the
        // getters need are already in place.
        columnInfo = (OrganStateColumnInfo) objectContext.getColumnInfo();
        // Once proxyState is assigned, the early return above blocks any later call, so the four
        // values below are set exactly once.
        proxyState = new ProxyState<OrganState>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // This flag decides in the setters whether writes during construction are applied or
        // dropped.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }


    /**
     * Each getter calls proxyState.getRealm$realm().checkIfValid() before reading and narrows the stored long to int, so a
     * stored 2147483648 would read back as -2147483648. Values written through this class's
     * setters are ints and round-trip unchanged.
     */
    @Override
    public int realmGet$bladder() {
        proxyState.getRealm$realm().checkIfValid();
        // Example: a stored 7 reads back as 7. Values outside int range lose their high bits in
        // the narrowing cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bladderIndex);
    }

    /**
     * Same steps as realmGet$bladder, reading the column at columnInfo.gallBladderIndex.
     */
    @Override
    public int realmGet$gallBladder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gallBladderIndex);
    }

    /**
     * Same steps as realmGet$bladder. The column index comes from columnInfo, which is set only in
     * realm$injectObjectContext, so calling this before injection fails.
     */
    @Override
    public int realmGet$heart() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heartIndex);
    }

    /**
     * Reads columnInfo.kidneyIndex after the same validity check. toString reads it through this
     * method.
     */
    @Override
    public int realmGet$kidney() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kidneyIndex);
    }

    /**
     * Reads columnInfo.largeIntestineIndex with the same check and the same narrowing to int.
     */
    @Override
    public int realmGet$largeIntestine() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.largeIntestineIndex);
    }

    /**
     * Same steps, on columnInfo.liverIndex.
     */
    @Override
    public int realmGet$liver() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.liverIndex);
    }

    /**
     * Same steps, on columnInfo.lungIndex.
     */
    @Override
    public int realmGet$lung() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lungIndex);
    }

    /**
     * Same steps, on columnInfo.lymphIndex.
     */
    @Override
    public int realmGet$lymph() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lymphIndex);
    }

    /**
     * Same steps, on columnInfo.pericardiumIndex.
     */
    @Override
    public int realmGet$pericardium() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pericardiumIndex);
    }

    /**
     * Returns proxyState without checkIfValid, so copyOrUpdate, insert and insertOrUpdate can read
     * the owning realm and row of any proxy. The result is null before injection.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Same steps, on columnInfo.reproductiveIndex.
     */
    @Override
    public int realmGet$reproductive() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reproductiveIndex);
    }

    /**
     * Same steps, on columnInfo.smallIntestineIndex.
     */
    @Override
    public int realmGet$smallIntestine() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.smallIntestineIndex);
    }

    /**
     * Same steps, on columnInfo.spineIndex.
     */
    @Override
    public int realmGet$spine() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.spineIndex);
    }

    /**
     * Same steps, on columnInfo.spleenIndex.
     */
    @Override
    public int realmGet$spleen() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.spleenIndex);
    }

    /**
     * Same steps, on columnInfo.stomachIndex.
     */
    @Override
    public int realmGet$stomach() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stomachIndex);
    }


    /**
     * When isUnderConstruction() is true and getAcceptDefaultValue$realm() is false, the value is dropped with no error. When both are true,
     * the write goes through the row's table with a trailing true argument. Otherwise checkIfValid() runs
     * first and the row is set directly. The int widens to long with no change of value.
     */
    @Override
    public void realmSet$bladder(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, the write is dropped here and the row keeps what it
            // had.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row's table is written by row index, not through the row's
            // own setter, and without checkIfValid.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bladderIndex, row.getIndex(), value, true);
        } else {
            // Outside construction the realm is checked before each write, so a write through a
            // proxy whose realm fails checkIfValid goes no further.
            proxyState.getRealm$realm().checkIfValid();
            // Writes the widened int to this proxy's own row at the bladder column index.
            proxyState.getRow$realm().setLong(columnInfo.bladderIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$gallBladder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Example: during construction with default values accepted, realmSet$gallBladder(4)
            // stores 4 in the gallBladder column of this row.
            row.getTable().setLong(columnInfo.gallBladderIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.gallBladderIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$heart(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This is the path the proxy setters take while the constructor has not yet reached
            // setConstructionFinished.
            row.getTable().setLong(columnInfo.heartIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, every write lands directly on the row held in proxyState.
            proxyState.getRow$realm().setLong(columnInfo.heartIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$kidney(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The row index comes from proxyState's row, so the write addresses this proxy's row
            // in the table.
            row.getTable().setLong(columnInfo.kidneyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.kidneyIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$largeIntestine(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.largeIntestineIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The value is written as long, and realmGet$largeIntestine narrows it back to int, so
            // an int round-trips unchanged.
            proxyState.getRow$realm().setLong(columnInfo.largeIntestineIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$liver(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.liverIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // checkIfValid above runs before this write, so a proxy rejected by that check does
            // not reach the row.
            proxyState.getRow$realm().setLong(columnInfo.liverIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$lung(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lungIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the lung column. copy calls this setter on a new managed object for each
            // value it copies.
            proxyState.getRow$realm().setLong(columnInfo.lungIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$lymph(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lymphIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the lymph column of this proxy's row.
            proxyState.getRow$realm().setLong(columnInfo.lymphIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$pericardium(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pericardiumIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the pericardium column of this proxy's row.
            proxyState.getRow$realm().setLong(columnInfo.pericardiumIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$reproductive(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.reproductiveIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the reproductive column. As with the other setters, any int value is
            // accepted, with no range check.
            proxyState.getRow$realm().setLong(columnInfo.reproductiveIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$smallIntestine(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.smallIntestineIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the smallIntestine column of this proxy's row.
            proxyState.getRow$realm().setLong(columnInfo.smallIntestineIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$spine(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.spineIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the spine column of this proxy's row.
            proxyState.getRow$realm().setLong(columnInfo.spineIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$spleen(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.spleenIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the spleen column of this proxy's row.
            proxyState.getRow$realm().setLong(columnInfo.spleenIndex, value);
        }
    }

    /**
     * Same branches as realmSet$bladder, including the silent drop when isUnderConstruction() is true and getAcceptDefaultValue$realm() is
     * false.
     */
    @Override
    public void realmSet$stomach(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stomachIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Stores into the stomach column of this proxy's row.
            proxyState.getRow$realm().setLong(columnInfo.stomachIndex, value);
        }
    }


    @Override
    public String toString() {
        // Tested first, so no getter, and so no checkIfValid, runs on an object that
        // RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output with values 1 to 14 in field order: "OrganState =
        // [{heart:1},{liver:2},...,{reproductive:14}]".
        StringBuilder stringBuilder = new StringBuilder("OrganState = [");
        stringBuilder.append("{heart:");
        stringBuilder.append(realmGet$heart());
        stringBuilder.append("}");
        // A comma follows each field except the last, so the output has thirteen commas between
        // the fourteen braces.
        stringBuilder.append(",");
        stringBuilder.append("{liver:");
        stringBuilder.append(realmGet$liver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lung:");
        stringBuilder.append(realmGet$lung());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kidney:");
        stringBuilder.append(realmGet$kidney());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spleen:");
        stringBuilder.append(realmGet$spleen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pericardium:");
        stringBuilder.append(realmGet$pericardium());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lymph:");
        stringBuilder.append(realmGet$lymph());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallIntestine:");
        stringBuilder.append(realmGet$smallIntestine());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gallBladder:");
        stringBuilder.append(realmGet$gallBladder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeIntestine:");
        stringBuilder.append(realmGet$largeIntestine());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bladder:");
        stringBuilder.append(realmGet$bladder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stomach:");
        stringBuilder.append(realmGet$stomach());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spine:");
        stringBuilder.append(realmGet$spine());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reproductive:");
        stringBuilder.append(realmGet$reproductive());
        stringBuilder.append("}");
        // Closes the list directly after the reproductive entry, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @SuppressWarnings("cast")
    public static OrganState createDetachedCopy(OrganState realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 makes a copy and a call at depth 1 returns
        // null. A null realmObject also returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, so the same source reached twice maps
        // to one unmanaged copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        OrganState unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 2 and reached again at depth 3 is returned as it
                // is. Reached at depth 1, it takes the else branch, gets minDepth 1 and is
                // refilled below.
                return (OrganState) cachedObject.object;
            } else {
                unmanagedObject = (OrganState) cachedObject.object;
                // Lowering minDepth makes a later visit at this depth or deeper return the cached
                // copy without reading the source again.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new OrganState();
            // Cached before its fields are filled, with the depth at which it was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The values are read from the source's getters each time this point is reached, so a
        // refill takes what the row holds now.
        unmanagedObject.realmSet$heart(realmObject.realmGet$heart());
        unmanagedObject.realmSet$liver(realmObject.realmGet$liver());
        unmanagedObject.realmSet$lung(realmObject.realmGet$lung());
        unmanagedObject.realmSet$kidney(realmObject.realmGet$kidney());
        unmanagedObject.realmSet$spleen(realmObject.realmGet$spleen());
        unmanagedObject.realmSet$pericardium(realmObject.realmGet$pericardium());
        unmanagedObject.realmSet$lymph(realmObject.realmGet$lymph());
        unmanagedObject.realmSet$smallIntestine(realmObject.realmGet$smallIntestine());
        unmanagedObject.realmSet$gallBladder(realmObject.realmGet$gallBladder());
        unmanagedObject.realmSet$largeIntestine(realmObject.realmGet$largeIntestine());
        unmanagedObject.realmSet$bladder(realmObject.realmGet$bladder());
        unmanagedObject.realmSet$stomach(realmObject.realmGet$stomach());
        unmanagedObject.realmSet$spine(realmObject.realmGet$spine());
        unmanagedObject.realmSet$reproductive(realmObject.realmGet$reproductive());
        // Returns a plain OrganState that is not tied to any realm.
        return unmanagedObject;
    }

    /**
     * Unlike the bulk insert, this method does not look in cache before adding a row, and its
     * same-path branch returns the existing index without writing to cache.
     */
    public static long insert(Realm realm, OrganState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A proxy with the same getPath() as this realm already has a row, so its index is
            // returned and no row is added.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Resolved on each call, not once per batch as in the bulk version.
        long tableNativePtr = realm.getTable(OrganState.class).getNativePtr();
        OrganStateColumnInfo columnInfo = (OrganStateColumnInfo) realm.schema.getColumnInfo(OrganState.class);
        // Adds exactly one row. Its index is both cached and returned.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the values are written, so the cache entry exists as soon as the row
        // does.
        cache.put(object, rowIndex);
        // Each int is widened to long and written by column index. None of the fourteen columns is
        // skipped, so every field of the new row is set.
        Table.nativeSetLong(tableNativePtr, columnInfo.heartIndex, rowIndex, object.realmGet$heart(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.liverIndex, rowIndex, object.realmGet$liver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lungIndex, rowIndex, object.realmGet$lung(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidneyIndex, rowIndex, object.realmGet$kidney(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spleenIndex, rowIndex, object.realmGet$spleen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pericardiumIndex, rowIndex, object.realmGet$pericardium(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lymphIndex, rowIndex, object.realmGet$lymph(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.smallIntestineIndex, rowIndex, object.realmGet$smallIntestine(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gallBladderIndex, rowIndex, object.realmGet$gallBladder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.largeIntestineIndex, rowIndex, object.realmGet$largeIntestine(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bladderIndex, rowIndex, object.realmGet$bladder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stomachIndex, rowIndex, object.realmGet$stomach(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spineIndex, rowIndex, object.realmGet$spine(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reproductiveIndex, rowIndex, object.realmGet$reproductive(), false);
        // The index of the row just written. A same-path proxy never reaches here.
        return rowIndex;
    }

    /**
     * Same steps and the same cache behaviour as insert.
     */
    public static long insertOrUpdate(Realm realm, OrganState object, Map<RealmModel, Long> cache) {
        // A proxy with the same getPath() returns its current row index, as in insert, and the
        // cache is not written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(OrganState.class).getNativePtr();
        OrganStateColumnInfo columnInfo = (OrganStateColumnInfo) realm.schema.getColumnInfo(OrganState.class);
        // Each object that gets this far adds one new row, exactly as in insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The new index is cached before the values are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartIndex, rowIndex, object.realmGet$heart(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.liverIndex, rowIndex, object.realmGet$liver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lungIndex, rowIndex, object.realmGet$lung(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidneyIndex, rowIndex, object.realmGet$kidney(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spleenIndex, rowIndex, object.realmGet$spleen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pericardiumIndex, rowIndex, object.realmGet$pericardium(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lymphIndex, rowIndex, object.realmGet$lymph(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.smallIntestineIndex, rowIndex, object.realmGet$smallIntestine(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gallBladderIndex, rowIndex, object.realmGet$gallBladder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.largeIntestineIndex, rowIndex, object.realmGet$largeIntestine(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bladderIndex, rowIndex, object.realmGet$bladder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stomachIndex, rowIndex, object.realmGet$stomach(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spineIndex, rowIndex, object.realmGet$spine(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reproductiveIndex, rowIndex, object.realmGet$reproductive(), false);
        // Returns the index of the row just added and filled.
        return rowIndex;
    }

    /**
     * Must match the literal used by initTable and validateTable. A rename has to be made in all
     * three places.
     */
    public static String getTableName() {
        return "class_OrganState";
    }

    /**
     * Column indices of the fourteen fields in one table, each filled from getValidColumnIndex(path, table,
     * "OrganState", name).
     */
    static final class OrganStateColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is filled by the constructor from the table, or taken from another instance
         * by copyColumnInfoFrom. The getters, setters and insert methods pass these values
         * straight to the row and table calls.
         */
        public long heartIndex;
        public long liverIndex;
        public long lungIndex;
        public long kidneyIndex;
        public long spleenIndex;
        public long pericardiumIndex;
        public long lymphIndex;
        public long smallIntestineIndex;
        public long gallBladderIndex;
        public long largeIntestineIndex;
        public long bladderIndex;
        public long stomachIndex;
        public long spineIndex;
        public long reproductiveIndex;

        OrganStateColumnInfo(String path, Table table) {
            // Sized for the fourteen entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            // Each index is stored twice, in the typed field used by this class and in indicesMap
            // under the field name.
            this.heartIndex = getValidColumnIndex(path, table, "OrganState", "heart");
            indicesMap.put("heart", this.heartIndex);
            this.liverIndex = getValidColumnIndex(path, table, "OrganState", "liver");
            indicesMap.put("liver", this.liverIndex);
            this.lungIndex = getValidColumnIndex(path, table, "OrganState", "lung");
            indicesMap.put("lung", this.lungIndex);
            this.kidneyIndex = getValidColumnIndex(path, table, "OrganState", "kidney");
            indicesMap.put("kidney", this.kidneyIndex);
            this.spleenIndex = getValidColumnIndex(path, table, "OrganState", "spleen");
            indicesMap.put("spleen", this.spleenIndex);
            this.pericardiumIndex = getValidColumnIndex(path, table, "OrganState", "pericardium");
            indicesMap.put("pericardium", this.pericardiumIndex);
            this.lymphIndex = getValidColumnIndex(path, table, "OrganState", "lymph");
            indicesMap.put("lymph", this.lymphIndex);
            this.smallIntestineIndex = getValidColumnIndex(path, table, "OrganState", "smallIntestine");
            indicesMap.put("smallIntestine", this.smallIntestineIndex);
            this.gallBladderIndex = getValidColumnIndex(path, table, "OrganState", "gallBladder");
            indicesMap.put("gallBladder", this.gallBladderIndex);
            this.largeIntestineIndex = getValidColumnIndex(path, table, "OrganState", "largeIntestine");
            indicesMap.put("largeIntestine", this.largeIntestineIndex);
            this.bladderIndex = getValidColumnIndex(path, table, "OrganState", "bladder");
            indicesMap.put("bladder", this.bladderIndex);
            this.stomachIndex = getValidColumnIndex(path, table, "OrganState", "stomach");
            indicesMap.put("stomach", this.stomachIndex);
            this.spineIndex = getValidColumnIndex(path, table, "OrganState", "spine");
            indicesMap.put("spine", this.spineIndex);
            this.reproductiveIndex = getValidColumnIndex(path, table, "OrganState", "reproductive");
            indicesMap.put("reproductive", this.reproductiveIndex);
            // The map handed to the base class holds the same fourteen name-to-index pairs as the
            // fields above.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // Throws ClassCastException if src is a ColumnInfo of another model class, before any
            // field is overwritten.
            final OrganStateColumnInfo srcInfo = (OrganStateColumnInfo) src;
            // All fourteen indices are taken from src, so after this call this instance addresses
            // the same columns as src.
            this.heartIndex = srcInfo.heartIndex;
            this.liverIndex = srcInfo.liverIndex;
            this.lungIndex = srcInfo.lungIndex;
            this.kidneyIndex = srcInfo.kidneyIndex;
            this.spleenIndex = srcInfo.spleenIndex;
            this.pericardiumIndex = srcInfo.pericardiumIndex;
            this.lymphIndex = srcInfo.lymphIndex;
            this.smallIntestineIndex = srcInfo.smallIntestineIndex;
            this.gallBladderIndex = srcInfo.gallBladderIndex;
            this.largeIntestineIndex = srcInfo.largeIntestineIndex;
            this.bladderIndex = srcInfo.bladderIndex;
            this.stomachIndex = srcInfo.stomachIndex;
            this.spineIndex = srcInfo.spineIndex;
            this.reproductiveIndex = srcInfo.reproductiveIndex;

            // Keeps the base class's name map in line with the fourteen fields copied above.
            setIndicesMap(srcInfo.getIndicesMap());
        }

        @Override
        public final OrganStateColumnInfo clone() {
            // The cast narrows the base clone to this type, so callers get an OrganStateColumnInfo
            // without casting it themselves.
            return (OrganStateColumnInfo) super.clone();
        }

    }
}
