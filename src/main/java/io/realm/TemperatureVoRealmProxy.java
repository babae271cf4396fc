/*
 * Maps the TemperatureVo model onto a Realm table of six nullable string columns. Static methods
 * create or check the table and schema, copy unmanaged objects in, bulk-insert rows through native
 * table calls, build objects from JSON, and make detached copies. Each proxy instance reads and
 * writes its fields through a Row, using column positions held in a TemperatureVoColumnInfo.
 * realm$injectObjectContext must fill proxyState and columnInfo from the thread's object context
 * before any accessor runs. The cache maps passed to the copy and insert methods record which
 * source objects already have rows during one call chain.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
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

import solrato.realm.bean.TemperatureVo;

/**
 * Extends the model class so a managed instance can be used wherever a TemperatureVo is expected.
 * It overrides the six getters and six setters to read and write the row at columnInfo's positions
 * instead of plain object state.
 */
public class TemperatureVoRealmProxy extends TemperatureVo implements RealmObjectProxy, TemperatureVoRealmProxyInterface
{


    /**
     * Column positions for the six fields. It is assigned only in realm$injectObjectContext and
     * read by every accessor, so it stays null until that injection has run.
     */
    private TemperatureVoColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, the accept-default-value flag and the excluded fields. It
     * is assigned only in realm$injectObjectContext, whose early return keeps the first context
     * once this is set.
     */
    private ProxyState<TemperatureVo> proxyState;
    /**
     * Field names in the same order as the columns added by initTable. getFieldNames hands out
     * this one shared unmodifiable instance.
     */
    private static final List<String> FIELD_NAMES;


    static {
        // Keep this list, the properties in createRealmObjectSchema, the columns in initTable and
        // the checks in validateTable in step when a field is added or renamed, since each repeats
        // the six names by hand.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("temperatureData");
        fieldNames.add("temperatureDataTime");
        fieldNames.add("shareIcon");
        fieldNames.add("shareInfo");
        fieldNames.add("shareTitle");
        fieldNames.add("shareUrl");
        // Wrapping in unmodifiableList makes add or remove calls through getFieldNames throw
        // UnsupportedOperationException, so the static list cannot be changed by callers.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }


    /**
     * Marks construction finished, so later setter calls take the direct row-write branch instead
     * of the under-construction branch. This line relies on proxyState having been filled by
     * realm$injectObjectContext before it runs.
     */
    TemperatureVoRealmProxy() {
        proxyState.setConstructionFinished();
    }


    /**
     * Looks up the source in the cache first and returns the existing copy on a hit. Otherwise it
     * creates a new managed row with createObjectInternal and copies the six strings across
     * through the setters, nulls included. Within one cache, a given source object therefore
     * yields one row no matter how often it is passed.
     */
    public static TemperatureVo copy(Realm realm, TemperatureVo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        TemperatureVo realmObject = (TemperatureVo) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            TemperatureVo realmObject2 = (TemperatureVo) realm.createObjectInternal(TemperatureVo.class, false, Collections.emptyList());
            // The pair is cached before any field is copied. A later lookup of the same source in
            // this call chain then finds this row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject2);
            realmObject2.realmSet$temperatureData(newObject.realmGet$temperatureData());
            realmObject2.realmSet$temperatureDataTime(newObject.realmGet$temperatureDataTime());
            realmObject2.realmSet$shareIcon(newObject.realmGet$shareIcon());
            realmObject2.realmSet$shareInfo(newObject.realmGet$shareInfo());
            realmObject2.realmSet$shareTitle(newObject.realmGet$shareTitle());
            realmObject2.realmSet$shareUrl(newObject.realmGet$shareUrl());
            return realmObject2;
        }
    }

    /**
     * The checks run in this order. An object whose owner's a differs from this realm's a is
     * rejected. One whose owner's getPath() equals this realm's getPath() is returned as-is, with no new row.
     * Anything else comes from the cache if present, and is copied otherwise.
     */
    public static TemperatureVo copyOrUpdate(Realm realm, TemperatureVo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy managed by a realm on another thread is refused before anything is touched, by
        // comparing threadId values. An unmanaged object, or a proxy whose getRealm$realm() is
        // null, skips both managed-object checks and falls through to the cache lookup.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return newObject;
        } else {
            BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
            // A cache hit means copy already made a row for this source earlier in the same call
            // chain. On a miss, copy creates the row and records it in the cache itself.
            return cachedRealmObject != null ? (TemperatureVo)cachedRealmObject : copy(realm, newObject, update, cache);
        }
    }

    /**
     * Always creates a new row, then sets only the keys present in the JSON. A key that is present
     * with a JSON null value stores null, while an absent key leaves that column as the new row
     * holds it. For example, {"shareUrl": null, "shareIcon": "a.png"} writes two columns and
     * leaves four untouched. getString also turns a non-string value into text, so
     * {"temperatureData": 36.5} stores "36.5".
     */
    public static TemperatureVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        TemperatureVo obj = (TemperatureVo)realm.createObjectInternal(TemperatureVo.class, true, Collections.emptyList());
        if (json.has("temperatureData")) {
            // has() is true for an explicit JSON null, so this inner isNull check is what
            // separates "set to null" from "set to a string". Absent keys never reach here.
            if (json.isNull("temperatureData")) {
                obj.realmSet$temperatureData((String)null);
            } else {
                obj.realmSet$temperatureData(json.getString("temperatureData"));
            }
        }

        if (json.has("temperatureDataTime")) {
            if (json.isNull("temperatureDataTime")) {
                obj.realmSet$temperatureDataTime((String)null);
            } else {
                obj.realmSet$temperatureDataTime(json.getString("temperatureDataTime"));
            }
        }

        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon((String)null);
            } else {
                obj.realmSet$shareIcon(json.getString("shareIcon"));
            }
        }

        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo((String)null);
            } else {
                obj.realmSet$shareInfo(json.getString("shareInfo"));
            }
        }

        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle((String)null);
            } else {
                obj.realmSet$shareTitle(json.getString("shareTitle"));
            }
        }

        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl((String)null);
            } else {
                obj.realmSet$shareUrl(json.getString("shareUrl"));
            }
        }

        return obj;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Only when contains("TemperatureVo") is false are the six STRING properties added. Otherwise
        // get("TemperatureVo") is returned as-is, and changes to the properties here do not reach
        // it.
        if (!realmSchema.contains("TemperatureVo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TemperatureVo");
            realmObjectSchema.add(new Property("temperatureData", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("temperatureDataTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        } else {
            return realmSchema.get("TemperatureVo");
        }
    }

    /**
     * android.util.JsonReader and JsonToken exist from API level 11, which matches the level named
     * in this annotation.
     */
    @TargetApi(11)
    public static TemperatureVo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is filled while unmanaged and only handed to realm.copyToRealm after the closing brace.
        // A malformed stream therefore throws before realm.copyToRealm is reached.
        TemperatureVo obj = new TemperatureVo();
        // Throws if the next token is not the start of an object. Nothing has been created or
        // written at that point.
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("temperatureData")) {
                // A null token has to be consumed with skipValue, because nextString fails on a
                // null token. The field is then set to null explicitly, so a null in the stream
                // clears a value set earlier by the same key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$temperatureData((String)null);
                } else {
                    // nextString also accepts a number token and returns its text form, so 36.5 in
                    // the stream is stored as the string "36.5".
                    obj.realmSet$temperatureData(reader.nextString());
                }
            } else if (name.equals("temperatureDataTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$temperatureDataTime((String)null);
                } else {
                    obj.realmSet$temperatureDataTime(reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareIcon((String)null);
                } else {
                    obj.realmSet$shareIcon(reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareInfo((String)null);
                } else {
                    obj.realmSet$shareInfo(reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareTitle((String)null);
                } else {
                    obj.realmSet$shareTitle(reader.nextString());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareUrl((String)null);
                } else {
                    obj.realmSet$shareUrl(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra keys in the stream do not stop the parse.
                reader.skipValue();
            }
        }

        // Consumes the closing brace of the object opened by beginObject. Anything after it in the
        // stream is left for the caller.
        reader.endObject();
        // The result is the managed copy produced by copyToRealm, not obj itself. Callers should
        // use the returned reference to see the stored row.
        return (TemperatureVo)realm.copyToRealm(obj);
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy. Every caller sees the same six
     * names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name is the class name with a class_ prefix. initTable and validateTable repeat
     * the same literal, so all three must change together.
     */
    public static String getTableName() {
        return "class_TemperatureVo";
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Columns are only added when sharedRealm.hasTable is false for this name. A table that already exists is
        // returned without being checked; validateTable does the checking.
        if (!sharedRealm.hasTable("class_TemperatureVo")) {
            Table table = sharedRealm.getTable("class_TemperatureVo");
            // The true argument makes each column nullable. validateTable later rejects any of the
            // six columns whose isColumnNullable returns false, and the setters store nulls
            // through setNull.
            table.addColumn(RealmFieldType.STRING, "temperatureData", true);
            table.addColumn(RealmFieldType.STRING, "temperatureDataTime", true);
            table.addColumn(RealmFieldType.STRING, "shareIcon", true);
            table.addColumn(RealmFieldType.STRING, "shareInfo", true);
            table.addColumn(RealmFieldType.STRING, "shareTitle", true);
            table.addColumn(RealmFieldType.STRING, "shareUrl", true);
            table.setPrimaryKey("");
            return table;
        } else {
            return sharedRealm.getTable("class_TemperatureVo");
        }
    }

    /**
     * Writes each object from the iterator as a raw row through native table calls. It skips
     * objects already in the cache, so an object that appears twice in the stream gets one row.
     * The table pointer and column info are fetched once before the loop and reused for every row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo)realm.schema.getColumnInfo(TemperatureVo.class);

        while(objects.hasNext()) {
            // The cast to TemperatureVo throws ClassCastException if the iterator yields a
            // different model type. Rows for objects earlier in the iteration have already been
            // added by then.
            TemperatureVoRealmProxyInterface object = (TemperatureVo)objects.next();
            if (!cache.containsKey(object)) {
                // A proxy whose owner's getPath() equals this realm's getPath() adds no row. Its existing row
                // index goes into the cache instead.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Adds one empty row and records its index in the cache before any field is
                    // set. A repeat of the same object later in this batch then hits the
                    // containsKey check and is skipped.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    ((Map) cache).put(object, rowIndex);
                    String realmGet$temperatureData = object.realmGet$temperatureData();
                    // Null fields are skipped here rather than written with nativeSetNull. A null
                    // field therefore leaves the new row's initial value in that column, unlike
                    // the insertOrUpdate loop.
                    if (realmGet$temperatureData != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataIndex, rowIndex, realmGet$temperatureData, false);
                    }

                    String realmGet$temperatureDataTime = object.realmGet$temperatureDataTime();
                    if (realmGet$temperatureDataTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataTimeIndex, rowIndex, realmGet$temperatureDataTime, false);
                    }

                    String realmGet$shareIcon = object.realmGet$shareIcon();
                    if (realmGet$shareIcon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                    }

                    String realmGet$shareInfo = object.realmGet$shareInfo();
                    if (realmGet$shareInfo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                    }

                    String realmGet$shareTitle = object.realmGet$shareTitle();
                    if (realmGet$shareTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                    }

                    String realmGet$shareUrl = object.realmGet$shareUrl();
                    if (realmGet$shareUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                    }
                }
            }
        }

    }

    /**
     * Runs the same loop as the iterator insert, with one difference: a null field is written with
     * nativeSetNull instead of skipped, so all six columns of a new row are set explicitly. A
     * non-cached object that is not a proxy of this realm's file always gets a new row appended.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo)realm.schema.getColumnInfo(TemperatureVo.class);

        while(objects.hasNext()) {
            TemperatureVoRealmProxyInterface object = (TemperatureVo)objects.next();
            if (!cache.containsKey(object)) {
                // A proxy of the same file contributes its existing row index without writing
                // anything. Afterwards every object processed from the iterator has an entry in
                // the cache, whichever branch it took.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    ((Map) cache).put(object, rowIndex);
                    String realmGet$temperatureData = object.realmGet$temperatureData();
                    if (realmGet$temperatureData != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataIndex, rowIndex, realmGet$temperatureData, false);
                    } else {
                        // Writing null explicitly means the stored value does not depend on what
                        // an empty row holds initially. The other five columns follow the same
                        // set-or-null pattern below.
                        Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDataIndex, rowIndex, false);
                    }

                    String realmGet$temperatureDataTime = object.realmGet$temperatureDataTime();
                    if (realmGet$temperatureDataTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataTimeIndex, rowIndex, realmGet$temperatureDataTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDataTimeIndex, rowIndex, false);
                    }

                    String realmGet$shareIcon = object.realmGet$shareIcon();
                    if (realmGet$shareIcon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                    }

                    String realmGet$shareInfo = object.realmGet$shareInfo();
                    if (realmGet$shareInfo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                    }

                    String realmGet$shareTitle = object.realmGet$shareTitle();
                    if (realmGet$shareTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                    }

                    String realmGet$shareUrl = object.realmGet$shareUrl();
                    if (realmGet$shareUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                    }
                }
            }
        }

    }

    /**
     * Checks an existing table against the six expected string columns and returns their positions
     * for the accessors. Every mismatch is reported as a RealmMigrationNeededException carrying
     * the file path.
     */
    public static TemperatureVoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TemperatureVo")) {
            Table table = sharedRealm.getTable("class_TemperatureVo");
            long columnCount = table.getColumnCount();
            // Fewer than six columns always fails. More than six fails unless allowExtraColumns is
            // true, in which case it is only logged at debug level. For example, 8 columns with
            // allowExtraColumns true passes this step, while 5 fails either way.
            if (columnCount != 6L) {
                if (columnCount < 6L) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
                }

                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 6 but was %1$d", new Object[]{Long.valueOf(columnCount)});
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
                }
            }

            // Maps each column name to its type so the field checks below look columns up by name,
            // not position. A table that stores shareUrl first still validates.
            Map<String, RealmFieldType> columnTypes = new HashMap();

            for(long i = 0L; i < columnCount; ++i) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The column info is built before any field is checked. A field is then rejected if it
            // is missing, is not STRING, or gets false from isColumnNullable() for its index.
            TemperatureVoColumnInfo columnInfo = new TemperatureVoColumnInfo(sharedRealm.getPath(), table);
            // Any primary key on the table fails validation. This is checked before the six
            // fields, so its message wins even if fields are also wrong.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            } else if (!columnTypes.containsKey("temperatureData")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'temperatureData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("temperatureData") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'temperatureData' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.temperatureDataIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'temperatureData' is required. Either set @Required to field 'temperatureData' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("temperatureDataTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'temperatureDataTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("temperatureDataTime") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'temperatureDataTime' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.temperatureDataTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'temperatureDataTime' is required. Either set @Required to field 'temperatureDataTime' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("shareIcon")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("shareIcon") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareIcon' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.shareIconIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareIcon' is required. Either set @Required to field 'shareIcon' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("shareInfo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("shareInfo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareInfo' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.shareInfoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareInfo' is required. Either set @Required to field 'shareInfo' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("shareTitle")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.shareTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("shareUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.shareUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
            } else {
                // Reached only when all six fields pass all three checks, tested in the order
                // temperatureData to shareUrl. The first failing check decides which message is
                // thrown.
                return columnInfo;
            }
        } else {
            // A missing table is reported as a migration problem rather than created. Only
            // initTable adds the table and its columns.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TemperatureVo' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Two proxies are equal when their owners' getPath() values, their tables' getName() values and their row
     * indices all match, even as distinct instances. A null on both sides of either string
     * comparison counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { // 判断二者是否使用同一引用
            return true;
        }
        if (o == null) { // 判断是否与null相等
            return false;
        }
        // The classes must match exactly, so a plain TemperatureVo, or any other class, never
        // equals a proxy, even when it holds the same values.
        if (TemperatureVoRealmProxy.class != o.getClass()) { // 判断是否是同一个类所产生的对象
            return false;
        }
        TemperatureVoRealmProxy otherObj = (TemperatureVoRealmProxy) o;
        // getRealm$realm() and getRow$realm() are dereferenced without null checks. Both proxies
        // must have been injected before equals is called.
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = otherObj.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getIndex() != otherObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, path, table name and row index, so two
        // equal proxies get the same hash.
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        // Standard 17/31 combination. A null path or table name contributes 0, matching the
        // null-equals-null rule in equals.
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its upper half into its lower half.
        // Index 5 gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext()
    {
        // Once proxyState is set, later calls return at once, so a proxy keeps the realm, row and
        // settings from its first injection.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local object context. The proxy takes whatever realm, row, column info
        // and settings are prepared there on the current thread at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemperatureVoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TemperatureVo>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Copies the flag that the setters consult while isUnderConstruction() is true. When it is
        // false, those setter calls write nothing.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }


    /**
     * Each getter calls checkIfValid before reading, so reading from a closed or invalid realm
     * throws instead of returning data. A null column comes back as null.
     */
    @Override
    public String realmGet$shareIcon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.shareIconIndex);
    }


    @Override
    public String realmGet$shareInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.shareInfoIndex);
    }


    @Override
    public String realmGet$shareTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.shareTitleIndex);
    }


    @Override
    public String realmGet$shareUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.shareUrlIndex);
    }


    /**
     * Same read pattern as the other getters, using temperatureDataIndex. The column position is
     * taken from columnInfo on each call, not cached locally.
     */
    @Override
    public String realmGet$temperatureData() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.temperatureDataIndex);
    }


    @Override
    public String realmGet$temperatureDataTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String) this.proxyState.getRow$realm().getString(this.columnInfo.temperatureDataTimeIndex);
    }


    @Override
    public void realmSet$shareIcon(String value) {
        // When isUnderConstruction() is true, the write goes through the row's table and is dropped entirely if getAcceptDefaultValue$realm()
        // is false. Otherwise the write goes straight to the row.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The construction path writes through the row's table by index, passing true as
                // the last argument. The row-level setNull and setString in the other branch take
                // no such flag.
                row.getTable().setNull(this.columnInfo.shareIconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.shareIconIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction, validity is checked before the write, so a closed or invalid
            // realm throws and nothing is written.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareIconIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareIconIndex, (String) value);
            }
        }
    }


    @Override
    public void realmSet$shareInfo(String value) {
        // Same two-branch write as realmSet$shareIcon, but targeting shareInfoIndex. The
        // default-value flag can drop the write only while construction is unfinished.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shareInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.shareInfoIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareInfoIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareInfoIndex, (String) value);
            }
        }
    }


    @Override
    public void realmSet$shareTitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shareTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.shareTitleIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareTitleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareTitleIndex, (String) value);
            }
        }
    }


    @Override
    public void realmSet$shareUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shareUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.shareUrlIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareUrlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareUrlIndex, (String) value);
            }
        }
    }


    @Override
    public void realmSet$temperatureData(String value) {
        // Same two-branch write as the other setters, targeting temperatureDataIndex. copy and the
        // JSON paths reach the row through this method.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.temperatureDataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.temperatureDataIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.temperatureDataIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.temperatureDataIndex, (String) value);
            }
        }
    }


    @Override
    public void realmSet$temperatureDataTime(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.temperatureDataTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.temperatureDataTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.temperatureDataTimeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.temperatureDataTimeIndex, (String) value);
            }
        }
    }


    @Override
    public String toString() {
        // isValid is checked first, so an invalid or deleted proxy prints Invalid object instead
        // of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Renders the six fields as {name:value} pairs inside TemperatureVo = [...], with the
            // text null for null fields. With only shareUrl set to u, the output is TemperatureVo
            // = [{temperatureData:null},{temperatureDataTime:null},...,{shareUrl:u}].
            StringBuilder stringBuilder = new StringBuilder("TemperatureVo = [").append("{");
            stringBuilder.append("temperatureData").append(":");
            // Each getter is called twice per field, once for the null test and once to append, so
            // each field runs checkIfValid twice.
            stringBuilder.append(realmGet$temperatureData() != null ? realmGet$temperatureData() : "null");
            stringBuilder.append("}").append(",").append("{");
            stringBuilder.append("temperatureDataTime").append(":");
            stringBuilder.append(realmGet$temperatureDataTime() != null ? realmGet$temperatureDataTime() : "null");
            stringBuilder.append("}").append(",").append("{");
            stringBuilder.append("shareIcon").append(":");
            stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
            stringBuilder.append("}").append(",").append("{");
            stringBuilder.append("shareInfo").append(":");
            stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
            stringBuilder.append("}").append(",").append("{");
            stringBuilder.append("shareTitle").append(":");
            stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
            stringBuilder.append("}").append(",").append("{");
            stringBuilder.append("shareUrl").append(":");
            stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Only a proxy whose owner's getPath() equals this realm's getPath() is short-circuited. The cache is
     * written but not read here, so passing the same unmanaged object twice adds two rows.
     */
    public static long insertOrUpdate(Realm realm, TemperatureVo object, Map<RealmModel, Long> cache)
    {
        // 如果已经被创建，则返回行索引
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            // Returns the existing row index and writes nothing. The cache is also left unchanged
            // on this path.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo) realm.schema.getColumnInfo(TemperatureVo.class);
        // Appends exactly one empty row. Its index is both what this method returns and the value
        // recorded in the cache for object.
        long rowIndex=Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        //设置
        String realmGet$temperatureData = object.realmGet$temperatureData();
        if(realmGet$temperatureData != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataIndex, rowIndex, realmGet$temperatureData, false);
        }
        else
        {
            // Null is written explicitly, so after this method all six columns of the new row hold
            // the object's current values.
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDataIndex, rowIndex, false);
        }


        String realmGet$temperatureDataTime  = object.realmGet$temperatureDataTime();
        if(realmGet$temperatureDataTime!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.temperatureDataTimeIndex,rowIndex,realmGet$temperatureDataTime,false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr,columnInfo.temperatureDataTimeIndex,rowIndex,false);
        }


        String  realmGet$shareIcon = object.realmGet$shareIcon();
        if(realmGet$shareIcon!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareIconIndex,rowIndex,realmGet$shareIcon,false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr,columnInfo.shareIconIndex,rowIndex,false);
        }



        String  realmGet$shareInfo = object.realmGet$shareInfo();
        if(realmGet$shareInfo!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareInfoIndex,rowIndex,realmGet$shareInfo,false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr,columnInfo.shareInfoIndex,rowIndex,false);
        }


        String  realmGet$shareTitle = object.realmGet$shareTitle();
        if(realmGet$shareTitle!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareTitleIndex,rowIndex,realmGet$shareTitle,false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr,columnInfo.shareTitleIndex,rowIndex,false);
        }


        String  realmGet$shareUrl = object.realmGet$shareUrl();
        if(realmGet$shareUrl!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareUrlIndex,rowIndex,realmGet$shareUrl,false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr,columnInfo.shareUrlIndex,rowIndex,false);
        }
        return rowIndex;

    }


    /**
     * Works like the single insertOrUpdate, except that null fields are skipped instead of set to
     * null. A proxy of the same file returns its existing index untouched. Otherwise a new row is
     * always appended, since the cache is written but not read here.
     */
    public static long insert(Realm realm, TemperatureVo object, Map<RealmModel,Long> cache)
    {
        // 如果已经被创建，则返回行索引
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            // No row is added and the cache is not updated for a proxy that already lives in this
            // realm's file.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo) realm.schema.getColumnInfo(TemperatureVo.class);

        //创建对象
        long rawObjectIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is recorded against its new row index before any field is written.
        cache.put(object,rawObjectIndex);


        //设置属性值
        String realmGet$temperatureData = object.realmGet$temperatureData();
        if(realmGet$temperatureData!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.temperatureDataIndex,rawObjectIndex,realmGet$temperatureData,false);
        }

        String realmGet$temperatureDataTime = object.realmGet$temperatureDataTime();
        if(realmGet$temperatureDataTime!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.temperatureDataTimeIndex,rawObjectIndex,realmGet$temperatureDataTime,false);
        }

        String realmGet$shareIcon = object.realmGet$shareIcon();
        if(realmGet$shareIcon!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareIconIndex,rawObjectIndex,realmGet$shareIcon,false);
        }


        String realmGet$shareInfo = object.realmGet$shareInfo();
        if(realmGet$shareInfo!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareInfoIndex,rawObjectIndex,realmGet$shareInfo,false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if(realmGet$shareTitle!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareTitleIndex,rawObjectIndex,realmGet$shareTitle,false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if(realmGet$shareUrl!=null)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.shareUrlIndex,rawObjectIndex,realmGet$shareUrl,false);
        }
        return rawObjectIndex;

    }


    /**
     * Builds an unmanaged TemperatureVo holding the source's current six values. The cache maps
     * each source to one detached copy per call chain. currentDepth and maxDepth bound how far
     * from the starting object copies are made.
     */
    public static TemperatureVo createDetachedCopy(TemperatureVo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        //如果当前深度超过最大深度，则直接返回null
        if(currentDepth > maxDepth || realmObject == null){
            return null;
        }
        // See if it's already in the cache.
        RealmObjectProxy.CacheData cacheData = cache.get(realmObject);
        TemperatureVo standaloneObject;
        if(cacheData != null){ //已经缓存了对象。
            // Reuse the cached object or recreate it because it was encountered at a lower depth.
            if(currentDepth >= cacheData.minDepth){
                return (TemperatureVo) cacheData.object;
            } else {
                standaloneObject = (TemperatureVo) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
        } else {     //否则，创建新的对象，并且加入到 缓存中。
            // The copy is a plain TemperatureVo, not a proxy. It is cached with the current depth
            // before its fields are filled.
            standaloneObject = new TemperatureVo();
            //将此 对象放入到缓存对象中。
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        // Values are read through the source's getters, so a managed source must still be valid
        // here. A proxy getter calls checkIfValid on each read.
        standaloneObject.realmSet$temperatureData(realmObject.realmGet$temperatureData());
        standaloneObject.realmSet$temperatureDataTime(realmObject.realmGet$temperatureDataTime());
        standaloneObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        standaloneObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        standaloneObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
        standaloneObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());

        //返回 初始化以后的 对象
        return standaloneObject;
    }





    /**
     * Holds the column position of each of the six fields as a long, read by the proxy accessors
     * and by the native insert calls. Instances can be cloned and refreshed in place through
     * copyColumnInfoFrom.
     */
    static final class TemperatureVoColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {
        public long temperatureDataIndex;
        public long temperatureDataTimeIndex;
        public long shareIconIndex;
        public long shareInfoIndex;
        public long shareTitleIndex;
        public long shareUrlIndex;

        /**
         * The map is keyed by the same six names as FIELD_NAMES and sized for exactly those six
         * entries. A new field needs its own index field here, an entry in this map, and a copy
         * line in copyColumnInfoFrom.
         */
        TemperatureVoColumnInfo(String path, Table table) {
            // Each position is looked up by name through getValidColumnIndex, so the indices
            // follow the table's actual layout rather than the order fields are declared in.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.temperatureDataIndex = this.getValidColumnIndex(path, table, "TemperatureVo", "temperatureData");
            indicesMap.put("temperatureData", Long.valueOf(this.temperatureDataIndex));
            this.temperatureDataTimeIndex = this.getValidColumnIndex(path, table, "TemperatureVo", "temperatureDataTime");
            indicesMap.put("temperatureDataTime", Long.valueOf(this.temperatureDataTimeIndex));
            this.shareIconIndex = this.getValidColumnIndex(path, table, "TemperatureVo", "shareIcon");
            indicesMap.put("shareIcon", Long.valueOf(this.shareIconIndex));
            this.shareInfoIndex = this.getValidColumnIndex(path, table, "TemperatureVo", "shareInfo");
            indicesMap.put("shareInfo", Long.valueOf(this.shareInfoIndex));
            this.shareTitleIndex = this.getValidColumnIndex(path, table, "TemperatureVo", "shareTitle");
            indicesMap.put("shareTitle", Long.valueOf(this.shareTitleIndex));
            this.shareUrlIndex = this.getValidColumnIndex(path, table, "TemperatureVo", "shareUrl");
            indicesMap.put("shareUrl", Long.valueOf(this.shareUrlIndex));
            // Hands the name-to-position map to the base class once all six entries are in place.
            this.setIndicesMap(indicesMap);
        }


        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo rawSrc) {
            // Overwrites this instance's positions in place, so any code holding this instance
            // reads the new positions without swapping references. The cast throws
            // ClassCastException if rawSrc belongs to another model.
            final TemperatureVoColumnInfo src = (TemperatureVoColumnInfo) rawSrc;
            this.temperatureDataIndex = src.temperatureDataIndex;
            this.temperatureDataTimeIndex = src.temperatureDataTimeIndex;
            this.shareIconIndex = src.shareIconIndex;
            this.shareInfoIndex = src.shareInfoIndex;
            this.shareTitleIndex = src.shareTitleIndex;
            this.shareUrlIndex = src.shareUrlIndex;
            this.setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final TemperatureVoColumnInfo clone() {
            return (TemperatureVoColumnInfo) super.clone();
        }
    }


}
