/*
 * Binds the RealmScheduleDaily model to rows of the "class_RealmScheduleDaily" table. A proxy
 * subclass reads and writes each column through a ProxyState that holds the owning Realm and Row.
 * Column indexes are resolved once into RealmScheduleDailyColumnInfo, and validateTable hands that
 * info back after checking an existing file against the expected schema. Static helpers bring
 * objects into the table from a JSONObject, from a JsonReader stream, from unmanaged instances
 * (copyOrUpdate, copy, update) or by direct native row writes (insert, insertOrUpdate), and
 * createDetachedCopy reads them back out as depth-limited unmanaged copies. Links to
 * RealmTimeRange and RealmWorkplace are handed to those types' proxy helpers, which share one
 * identity cache per operation so that a shared or cyclic reference maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.priravel.android.realm.model.schedule.RealmScheduleDaily;
import com.priravel.android.realm.model.schedule.RealmTimeRange;
import com.priravel.android.realm.model.schedule.RealmWorkplace;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass that stands in for a RealmScheduleDaily whose data lives in a table row rather than in
 * Java fields. Instances are only built while a thread-local object context names the row, which
 * realm$injectObjectContext turns into proxyState and columnInfo. Every override reads or writes
 * the row directly, so a proxy reflects later changes to that row and must be used on the thread
 * and Realm instance that own it.
 */
@SuppressWarnings({"all"})
public class RealmScheduleDailyRealmProxy extends RealmScheduleDaily
        implements RealmObjectProxy, RealmScheduleDailyRealmProxyInterface {

    // Caches the table column index of each of the eight model fields, so accessors can address
    // columns by number instead of looking names up on every read or write. The super(8) capacity
    // matches the eight addColumnDetails calls in the table constructor.
    static final class RealmScheduleDailyColumnInfo extends ColumnInfo {

        /**
         * Each of these eight fields holds the column index of the field it is named after. They
         * are filled either by resolving names against a live table or by copying them from
         * another column info.
         */
        long idIndex;
        long dateInMsIndex;
        long scheduleIdIndex;
        long dayOffIndex;
        long workDayRangeIndex;
        long breakRangesIndex;
        long workplaceIndex;
        long minIntervalIndex;

        /**
         * Resolves every field name against the given table, passing the type the accessors
         * expect, and stores the returned indexes. validateTable builds one of these before it
         * checks nullability, primary key and link targets, because those checks are made by
         * index.
         */
        RealmScheduleDailyColumnInfo(SharedRealm sharedRealm, Table table) {
            super(8);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.dateInMsIndex = addColumnDetails(table, "dateInMs", RealmFieldType.INTEGER);
            this.scheduleIdIndex = addColumnDetails(table, "scheduleId", RealmFieldType.INTEGER);
            this.dayOffIndex = addColumnDetails(table, "dayOff", RealmFieldType.BOOLEAN);
            this.workDayRangeIndex = addColumnDetails(table, "workDayRange", RealmFieldType.OBJECT);
            this.breakRangesIndex = addColumnDetails(table, "breakRanges", RealmFieldType.LIST);
            this.workplaceIndex = addColumnDetails(table, "workplace", RealmFieldType.OBJECT);
            this.minIntervalIndex = addColumnDetails(table, "minInterval", RealmFieldType.INTEGER);
        }

        /**
         * Snapshot constructor: the base class records the mutability flag, and copy(src, this)
         * then takes over all eight indexes from the source.
         */
        RealmScheduleDailyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmScheduleDailyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmScheduleDailyColumnInfo src = (RealmScheduleDailyColumnInfo) rawSrc;
            final RealmScheduleDailyColumnInfo dst = (RealmScheduleDailyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dateInMsIndex = src.dateInMsIndex;
            dst.scheduleIdIndex = src.scheduleIdIndex;
            dst.dayOffIndex = src.dayOffIndex;
            dst.workDayRangeIndex = src.workDayRangeIndex;
            dst.breakRangesIndex = src.breakRangesIndex;
            dst.workplaceIndex = src.workplaceIndex;
            dst.minIntervalIndex = src.minIntervalIndex;
        }
    }

    // Built once when the class loads. It does not read FIELD_NAMES, so it is not affected by that
    // list being filled later in the static block below.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // Field names in schema column order. The list is wrapped as unmodifiable, so callers of
    // getFieldNames can read it but cannot change it.
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("dateInMs");
        fieldNames.add("scheduleId");
        fieldNames.add("dayOff");
        fieldNames.add("workDayRange");
        fieldNames.add("breakRanges");
        fieldNames.add("workplace");
        fieldNames.add("minInterval");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    // Column indexes for the Realm this proxy belongs to, taken from the object context when the
    // proxy is created.
    private RealmScheduleDailyColumnInfo columnInfo;
    // Holds the Realm instance and Row this proxy reads from, plus the construction-time flags
    // that the setters check.
    private ProxyState<RealmScheduleDaily> proxyState;
    // Lazily created wrapper around the breakRanges link list, kept so that repeated getter calls
    // return the same RealmList instance.
    private RealmList<RealmTimeRange> breakRangesRealmList;

    // By the time this body runs, proxyState must already have been set up by
    // realm$injectObjectContext. Marking construction finished switches the setters from their
    // construction path to their normal path, so assignments made by the model's own initializers
    // fall under the construction rules.
    RealmScheduleDailyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first injection takes effect. A later call returns early, so the Realm and row
        // bound at creation stay bound for the life of the proxy.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context has to have been filled by objectContext.set just before the
        // proxy is created, as createOrUpdateUsingJsonObject and copyOrUpdate do, and cleared
        // afterwards. Otherwise the proxy would pick up whatever row the context last named.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmScheduleDailyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmScheduleDaily>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether values assigned while the object is still under
        // construction reach the row. The exclude list names link fields that must not be written
        // in that phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // After construction, any assignment to id throws RealmException, even one that sets the
        // same value again. The Realm validity check still runs first, so on a closed Realm that
        // error is reported instead.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Long realmGet$dateInMs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateInMsIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateInMsIndex);
    }

    // Writes follow two paths. While the object is under construction, the write is skipped unless
    // default values are accepted, and it goes through the Table by column and row index with a
    // trailing true flag. After construction, the Realm is checked and the write goes through the
    // Row. In both paths a null value clears the column rather than storing zero.
    public void realmSet$dateInMs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateInMsIndex, row$realm.getIndex(), true);
                return;
            }
            // value is known to be non-null at this point, so the unboxing cast cannot throw.
            row$realm.getTable().setLong(columnInfo.dateInMsIndex, row$realm.getIndex(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateInMsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateInMsIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$scheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scheduleIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleIdIndex);
    }

    // Same two-path pattern as the dateInMs setter. The Integer is widened to long for storage, so
    // every int value round-trips exactly through the getter.
    public void realmSet$scheduleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.scheduleIdIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.scheduleIdIndex, row$realm.getIndex(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.scheduleIdIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$dayOff() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dayOffIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.dayOffIndex);
    }

    // Same construction and normal paths as the other nullable scalar setters, with null clearing
    // the column.
    public void realmSet$dayOff(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dayOffIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.dayOffIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayOffIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.dayOffIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmTimeRange realmGet$workDayRange() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workDayRangeIndex)) {
            return null;
        }
        return (RealmTimeRange) proxyState.getRealm$realm().get(RealmTimeRange.class, proxyState.getRow$realm().getLink(columnInfo.workDayRangeIndex), false, Collections.<String>emptyList());
    }

    // While under construction, the write is skipped when defaults are not accepted or when
    // workDayRange is in the exclude list. An unmanaged value is first copied into this Realm, and
    // the link is then stored. After construction, an unmanaged value is rejected instead of
    // copied, and a value from another Realm instance is rejected in both paths.
    public void realmSet$workDayRange(RealmTimeRange value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it, so a
            // default assigned during construction is not copied into the Realm only to be
            // replaced by the JSON value right after.
            if (proxyState.getExcludeFields$realm().contains("workDayRange")) {
                return;
            }
            // The cast to Realm assumes this proxy lives in a typed Realm, because copyToRealm is
            // only called on that type.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.workDayRangeIndex);
                return;
            }
            if (!RealmObject.isValid((RealmModel) value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The comparison is by reference, so a value managed by a different Realm instance is
            // refused even if that instance opens the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row$realm.getTable().setLink(columnInfo.workDayRangeIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workDayRangeIndex);
            return;
        }
        // Outside construction there is no automatic copy, so both an unmanaged object and a
        // deleted or invalidated one fail here with the same message.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.workDayRangeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public RealmList<RealmTimeRange> realmGet$breakRanges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (breakRangesRealmList != null) {
            return breakRangesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.breakRangesIndex);
            breakRangesRealmList = new RealmList<RealmTimeRange>(RealmTimeRange.class, linkView, proxyState.getRealm$realm());
            return breakRangesRealmList;
        }
    }

    // Replaces the whole link list. During construction the early checks may return, but otherwise
    // the code falls through to the normal path below, so the construction path and the normal
    // path share one clear-and-refill loop. A null value leaves the list empty.
    public void realmSet$breakRanges(RealmList<RealmTimeRange> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("breakRanges")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list in which elements that are null or
            // already managed are kept as they are and every other element is copied into this
            // Realm. The caller's list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmTimeRange> original = value;
                value = new RealmList<RealmTimeRange>();
                for (RealmTimeRange item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The existing links are cleared before the new elements are validated. If an element
        // fails a check partway through, the list keeps only the elements added before that point.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.breakRangesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed and valid and must belong to this very Realm instance,
            // the same rules the single-link setters apply.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmWorkplace realmGet$workplace() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workplaceIndex)) {
            return null;
        }
        return (RealmWorkplace) proxyState.getRealm$realm().get(RealmWorkplace.class, proxyState.getRow$realm().getLink(columnInfo.workplaceIndex), false, Collections.<String>emptyList());
    }

    // Mirrors the workDayRange setter: during construction it honours the accept-default flag and
    // the exclude list and copies an unmanaged value in first; afterwards it requires a valid
    // managed value from the same Realm instance, and null clears the link.
    public void realmSet$workplace(RealmWorkplace value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workplace")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.workplaceIndex);
                return;
            }
            if (!RealmObject.isValid((RealmModel) value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row$realm.getTable().setLink(columnInfo.workplaceIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workplaceIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.workplaceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$minInterval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minIntervalIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.minIntervalIndex);
    }

    // Same two-path write pattern as scheduleId, with null clearing the column.
    public void realmSet$minInterval(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.minIntervalIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.minIntervalIndex, row$realm.getIndex(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minIntervalIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.minIntervalIndex, value);
    }

    // Describes the class as this code expects it: a string id carrying flags that no other
    // property gets, three nullable scalars, two links to RealmTimeRange (one single, one list)
    // and a link to RealmWorkplace. The flags on id match what validateTable requires: id is the
    // primary key and has a search index.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmScheduleDaily");
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addProperty("dateInMs", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("scheduleId", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("dayOff", RealmFieldType.BOOLEAN, false, false, false);
        builder.addLinkedProperty("workDayRange", RealmFieldType.OBJECT, "RealmTimeRange");
        builder.addLinkedProperty("breakRanges", RealmFieldType.LIST, "RealmTimeRange");
        builder.addLinkedProperty("workplace", RealmFieldType.OBJECT, "RealmWorkplace");
        builder.addProperty("minInterval", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Checks an existing file against the expected schema and returns the resolved column info,
    // throwing RealmMigrationNeededException at the first mismatch. Every check compares by name,
    // type, nullability or link target, so the order of columns in the file does not matter as
    // long as each lookup succeeds.
    public static RealmScheduleDailyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmScheduleDaily")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmScheduleDaily' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmScheduleDaily");
        final long columnCount = table.getColumnCount();
        // Fewer than eight columns always fails. More than eight is only logged when
        // allowExtraColumns is set: a table with 9 columns and the flag set is accepted, while
        // without the flag it throws.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over all columns so that each field check is one lookup. Extra
        // columns land in the map but are never examined.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the field checks because the primary key, nullability
        // and link-target checks below address columns by index.
        final RealmScheduleDailyColumnInfo columnInfo = new RealmScheduleDailyColumnInfo(sharedRealm, table);

        // The file must have a primary key, and it must be the id column. A key on any other
        // column throws, and the message names that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Besides type STRING, id must be nullable in the file and must carry a search index. Both
        // are checked only after the existence and type checks have passed.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("dateInMs")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateInMs' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateInMs") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'dateInMs' in existing Realm file.");
        }
        // The boxed scalar fields (dateInMs here, and likewise scheduleId, dayOff and minInterval
        // below) must be nullable columns. A non-nullable column would be unable to hold the null
        // these accessors can write.
        if (!table.isColumnNullable(columnInfo.dateInMsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateInMs' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'dateInMs' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("scheduleId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'scheduleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scheduleId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'scheduleId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.scheduleIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'scheduleId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'scheduleId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dayOff")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dayOff' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dayOff") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'dayOff' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dayOffIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dayOff' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'dayOff' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("workDayRange")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'workDayRange' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("workDayRange") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmTimeRange' for field 'workDayRange'");
        }
        // A link field is accepted only if the target class table exists and the table the link
        // column points to has the same schema as that class table. Each link field looks its
        // target table up on its own, even when two fields share a target.
        if (!sharedRealm.hasTable("class_RealmTimeRange")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmTimeRange' for field 'workDayRange'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmTimeRange");
        if (!table.getLinkTarget(columnInfo.workDayRangeIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'workDayRange': '" + table.getLinkTarget(columnInfo.workDayRangeIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("breakRanges")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breakRanges'");
        }
        if (columnTypes.get("breakRanges") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmTimeRange' for field 'breakRanges'");
        }
        if (!sharedRealm.hasTable("class_RealmTimeRange")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmTimeRange' for field 'breakRanges'");
        }
        Table table_3 = sharedRealm.getTable("class_RealmTimeRange");
        if (!table.getLinkTarget(columnInfo.breakRangesIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'breakRanges': '" + table.getLinkTarget(columnInfo.breakRangesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("workplace")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'workplace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("workplace") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmWorkplace' for field 'workplace'");
        }
        if (!sharedRealm.hasTable("class_RealmWorkplace")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmWorkplace' for field 'workplace'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmWorkplace");
        if (!table.getLinkTarget(columnInfo.workplaceIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'workplace': '" + table.getLinkTarget(columnInfo.workplaceIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("minInterval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minInterval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minInterval") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'minInterval' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.minIntervalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minInterval' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minInterval' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed. The returned column info is what proxies later
        // receive through the object context.
        return columnInfo;
    }

    // The table name is the model name with a "class_" prefix, the same name validateTable looks
    // up.
    public static String getTableName() {
        return "class_RealmScheduleDaily";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RealmScheduleDaily createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for the three link fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(3);
        RealmScheduleDaily obj = null;
        if (update) {
            Table table = realm.getTable(RealmScheduleDaily.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an update without an "id"
            // key searches for the row whose primary key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just before the proxy is built and cleared in finally, so
                    // a failure during construction cannot leave the thread-local naming this row.
                    // Passing false for accept-default keeps the model's initializers from
                    // overwriting the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmScheduleDaily.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmScheduleDailyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. Creation requires an "id" key, and an
        // explicit JSON null creates the row with a null primary key.
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction defaults because the
            // code below assigns them from the JSON anyway.
            if (json.has("workDayRange")) {
                excludeFields.add("workDayRange");
            }
            if (json.has("breakRanges")) {
                excludeFields.add("breakRanges");
            }
            if (json.has("workplace")) {
                excludeFields.add("workplace");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RealmScheduleDailyRealmProxy) realm.createObjectInternal(RealmScheduleDaily.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmScheduleDailyRealmProxy) realm.createObjectInternal(RealmScheduleDaily.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For each scalar, a JSON null clears the column and any other value is read with the
        // org.json getter of the matching type.
        if (json.has("dateInMs")) {
            if (json.isNull("dateInMs")) {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dateInMs(null);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dateInMs((long) json.getLong("dateInMs"));
            }
        }
        if (json.has("scheduleId")) {
            if (json.isNull("scheduleId")) {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$scheduleId(null);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$scheduleId((int) json.getInt("scheduleId"));
            }
        }
        if (json.has("dayOff")) {
            if (json.isNull("dayOff")) {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dayOff(null);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dayOff((boolean) json.getBoolean("dayOff"));
            }
        }
        // A nested object is created or updated recursively with the same update flag, and the
        // managed result is then linked.
        if (json.has("workDayRange")) {
            if (json.isNull("workDayRange")) {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workDayRange(null);
            } else {
                RealmTimeRange workDayRangeObj = RealmTimeRangeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workDayRange"), update);
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workDayRange(workDayRangeObj);
            }
        }
        // A JSON null empties the list through the setter. An array first clears the current links
        // and then appends one nested object per element, so on update the list is replaced rather
        // than extended.
        if (json.has("breakRanges")) {
            if (json.isNull("breakRanges")) {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$breakRanges(null);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmGet$breakRanges().clear();
                JSONArray array = json.getJSONArray("breakRanges");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an array element is not an object,
                    // so a null element aborts the whole call.
                    RealmTimeRange item = RealmTimeRangeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmGet$breakRanges().add(item);
                }
            }
        }
        if (json.has("workplace")) {
            if (json.isNull("workplace")) {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workplace(null);
            } else {
                RealmWorkplace workplaceObj = RealmWorkplaceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workplace"), update);
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workplace(workplaceObj);
            }
        }
        if (json.has("minInterval")) {
            if (json.isNull("minInterval")) {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$minInterval(null);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$minInterval((int) json.getInt("minInterval"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RealmScheduleDaily createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RealmScheduleDaily obj = new RealmScheduleDaily();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null token has to be consumed with skipValue before the field is set,
                // otherwise the reader would not advance to the next name. The same applies to
                // every field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set whether the id was null or a string, because only the key's presence is
                // required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dateInMs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dateInMs(null);
                } else {
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dateInMs((long) reader.nextLong());
                }
            } else if (name.equals("scheduleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$scheduleId(null);
                } else {
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$scheduleId((int) reader.nextInt());
                }
            } else if (name.equals("dayOff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dayOff(null);
                } else {
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$dayOff((boolean) reader.nextBoolean());
                }
            } else if (name.equals("workDayRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workDayRange(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader,
                    // leaving the reader positioned at the next name of this object.
                    RealmTimeRange workDayRangeObj = RealmTimeRangeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workDayRange(workDayRangeObj);
                }
            } else if (name.equals("breakRanges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$breakRanges(null);
                } else {
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$breakRanges(new RealmList<RealmTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTimeRange item = RealmTimeRangeRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmScheduleDailyRealmProxyInterface) obj).realmGet$breakRanges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("workplace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workplace(null);
                } else {
                    RealmWorkplace workplaceObj = RealmWorkplaceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$workplace(workplaceObj);
                }
            } else if (name.equals("minInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$minInterval(null);
                } else {
                    ((RealmScheduleDailyRealmProxyInterface) obj).realmSet$minInterval((int) reader.nextInt());
                }
            } else {
                // Skipping the value of an unrecognised key keeps the reader in step with the
                // object's structure.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Every field has been read by this point. Nested objects were created as the stream was
        // read, while this object reaches the Realm only through this copy.
        return realm.copyToRealm(obj);
    }

    // Resolves in order: objects from another thread throw; objects already managed by the same
    // file are returned unchanged; objects already in the cache return their managed counterpart.
    // With update set, a row with a matching id is wrapped and overwritten by update(); otherwise
    // copy() creates a new row.
    public static RealmScheduleDaily copyOrUpdate(Realm realm, RealmScheduleDaily object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        final boolean isProxy = object instanceof RealmObjectProxy;
        if (isProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared, so a managed object from another thread throws even
                // when both Realms open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (isProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Equal paths mean the object already lives in this file, so it is returned
                // without copying, even if it came from a different Realm instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation. A
        // repeated or cyclic reference therefore yields the same managed object instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmScheduleDaily) cachedRealmObject;
        }
        RealmScheduleDaily realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmScheduleDaily.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RealmScheduleDailyRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // When no row matches, the code falls back to copy(), but that call still receives the
            // original update flag, so linked objects are copied or updated in update mode.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmScheduleDaily.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmScheduleDailyRealmProxy();
                    // The proxy is cached before update() follows the links, so a link that leads
                    // back to this object finds it in the cache.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update() receives the existing managed proxy, while copy() creates a new row from the
        // source object's id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    // Creates a new row with the source's id, with construction defaults turned off, and caches it
    // before any links are followed so cycles stop at the cached object. Scalars are copied as
    // they are. Each linked object is taken from the cache when present and otherwise copied or
    // updated recursively with the same update flag.
    public static RealmScheduleDaily copy(Realm realm, RealmScheduleDaily newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmScheduleDaily) cachedRealmObject;
        }
        // createObjectInternal receives the primary key up front, so the row exists with its id
        // before any other field is written.
        RealmScheduleDaily realmObject = realm.createObjectInternal(RealmScheduleDaily.class, ((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$dateInMs(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$dateInMs());
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$scheduleId(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$scheduleId());
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$dayOff(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$dayOff());

        RealmTimeRange workDayRangeObj = ((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$workDayRange();
        if (workDayRangeObj != null) {
            RealmTimeRange cachedworkDayRange = (RealmTimeRange) cache.get(workDayRangeObj);
            if (cachedworkDayRange != null) {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workDayRange(cachedworkDayRange);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workDayRange(RealmTimeRangeRealmProxy.copyOrUpdate(realm, workDayRangeObj, update, cache));
            }
        } else {
            ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workDayRange(null);
        }

        // A null source list leaves the new object's list empty. Otherwise the items are appended
        // in order to the new row's list, which starts empty.
        RealmList<RealmTimeRange> breakRangesList = ((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$breakRanges();
        if (breakRangesList != null) {
            RealmList<RealmTimeRange> breakRangesRealmList = ((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$breakRanges();
            for (int i = 0; i < breakRangesList.size(); i++) {
                RealmTimeRange item = breakRangesList.get(i);
                RealmTimeRange cachebreakRanges = (RealmTimeRange) cache.get(item);
                if (cachebreakRanges != null) {
                    breakRangesRealmList.add(cachebreakRanges);
                } else {
                    breakRangesRealmList.add(RealmTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Handled like workDayRange: a cached counterpart when one exists, otherwise a recursive
        // copyOrUpdate, and null clears the link.
        RealmWorkplace workplaceObj = ((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$workplace();
        if (workplaceObj != null) {
            RealmWorkplace cachedworkplace = (RealmWorkplace) cache.get(workplaceObj);
            if (cachedworkplace != null) {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workplace(cachedworkplace);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workplace(RealmWorkplaceRealmProxy.copyOrUpdate(realm, workplaceObj, update, cache));
            }
        } else {
            ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workplace(null);
        }
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$minInterval(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$minInterval());
        return realmObject;
    }

    // Writes the object straight into native rows and returns its row index. An object already
    // managed by this file returns its own index. A new row is created when no row has the id, and
    // an existing id throws. Null scalars and links are skipped, so those columns keep whatever
    // the new row starts with. Linked objects are inserted recursively.
    public static long insert(Realm realm, RealmScheduleDaily object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmScheduleDaily.class);
        // The raw native table pointer lets the native setters below be called directly.
        long tableNativePtr = table.getNativePtr();
        RealmScheduleDailyColumnInfo columnInfo = (RealmScheduleDailyColumnInfo) realm.schema.getColumnInfo(RealmScheduleDaily.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        } else {
            // Insert never overwrites: inserting two objects that both have id "x" throws on the
            // second one.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row is cached before the links are followed, so a linked object that refers back
        // here reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        Number dateInMsValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dateInMs();
        if (dateInMsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateInMsIndex, rowIndex, dateInMsValue.longValue(), false);
        }
        Number scheduleIdValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$scheduleId();
        if (scheduleIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, scheduleIdValue.longValue(), false);
        }
        Boolean dayOffValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dayOff();
        if (dayOffValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dayOffIndex, rowIndex, dayOffValue, false);
        }

        RealmTimeRange workDayRangeObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workDayRange();
        if (workDayRangeObj != null) {
            Long cacheworkDayRange = cache.get(workDayRangeObj);
            if (cacheworkDayRange == null) {
                cacheworkDayRange = RealmTimeRangeRealmProxy.insert(realm, workDayRangeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workDayRangeIndex, rowIndex, cacheworkDayRange, false);
        }

        RealmList<RealmTimeRange> breakRangesList = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$breakRanges();
        if (breakRangesList != null) {
            // Items are appended to the new row's link list. An item already in the cache reuses
            // its row, and any other item is inserted first.
            long breakRangesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.breakRangesIndex, rowIndex);
            for (RealmTimeRange breakRangesListItem : breakRangesList) {
                Long cachebreakRanges = cache.get(breakRangesListItem);
                if (cachebreakRanges == null) {
                    cachebreakRanges = RealmTimeRangeRealmProxy.insert(realm, breakRangesListItem, cache);
                }
                LinkView.nativeAdd(breakRangesNativeLinkViewPtr, cachebreakRanges);
            }
        }

        RealmWorkplace workplaceObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workplace();
        if (workplaceObj != null) {
            Long cacheworkplace = cache.get(workplaceObj);
            if (cacheworkplace == null) {
                cacheworkplace = RealmWorkplaceRealmProxy.insert(realm, workplaceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workplaceIndex, rowIndex, cacheworkplace, false);
        }
        Number minIntervalValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$minInterval();
        if (minIntervalValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minIntervalIndex, rowIndex, minIntervalValue.longValue(), false);
        }
        return rowIndex;
    }

    // Batch form of insert. The table, pointer, column info and key column are looked up once for
    // the whole iterator. Objects already in the cache are skipped, and managed objects from this
    // file only record their existing row index.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmScheduleDaily.class);
        long tableNativePtr = table.getNativePtr();
        RealmScheduleDailyColumnInfo columnInfo = (RealmScheduleDailyColumnInfo) realm.schema.getColumnInfo(RealmScheduleDaily.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmScheduleDaily object = null;
        while (objects.hasNext()) {
            object = (RealmScheduleDaily) objects.next();
            // Because the cache is shared with the recursive calls, an object already written as a
            // link of an earlier element is not written a second time here.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                } else {
                    // An id that is already in the table throws, which stops the rest of the
                    // batch. Rows written for earlier elements stay as they were written.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                Number dateInMsValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dateInMs();
                if (dateInMsValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dateInMsIndex, rowIndex, dateInMsValue.longValue(), false);
                }
                Number scheduleIdValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$scheduleId();
                if (scheduleIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, scheduleIdValue.longValue(), false);
                }
                Boolean dayOffValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dayOff();
                if (dayOffValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.dayOffIndex, rowIndex, dayOffValue, false);
                }

                RealmTimeRange workDayRangeObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workDayRange();
                if (workDayRangeObj != null) {
                    Long cacheworkDayRange = cache.get(workDayRangeObj);
                    if (cacheworkDayRange == null) {
                        cacheworkDayRange = RealmTimeRangeRealmProxy.insert(realm, workDayRangeObj, cache);
                    }
                    table.setLink(columnInfo.workDayRangeIndex, rowIndex, cacheworkDayRange, false);
                }

                RealmList<RealmTimeRange> breakRangesList = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$breakRanges();
                if (breakRangesList != null) {
                    long breakRangesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.breakRangesIndex, rowIndex);
                    for (RealmTimeRange breakRangesListItem : breakRangesList) {
                        Long cachebreakRanges = cache.get(breakRangesListItem);
                        if (cachebreakRanges == null) {
                            cachebreakRanges = RealmTimeRangeRealmProxy.insert(realm, breakRangesListItem, cache);
                        }
                        LinkView.nativeAdd(breakRangesNativeLinkViewPtr, cachebreakRanges);
                    }
                }

                RealmWorkplace workplaceObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workplace();
                if (workplaceObj != null) {
                    Long cacheworkplace = cache.get(workplaceObj);
                    if (cacheworkplace == null) {
                        cacheworkplace = RealmWorkplaceRealmProxy.insert(realm, workplaceObj, cache);
                    }
                    table.setLink(columnInfo.workplaceIndex, rowIndex, cacheworkplace, false);
                }
                Number minIntervalValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$minInterval();
                if (minIntervalValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minIntervalIndex, rowIndex, minIntervalValue.longValue(), false);
                }
            }
        }
    }

    // Like insert, except that an existing row with the same id is reused and overwritten instead
    // of causing an exception. Null values are written explicitly, so the row ends up mirroring
    // the object: an existing row with dayOff true updated from an object whose dayOff is null
    // ends with dayOff null.
    public static long insertOrUpdate(Realm realm, RealmScheduleDaily object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmScheduleDaily.class);
        long tableNativePtr = table.getNativePtr();
        RealmScheduleDailyColumnInfo columnInfo = (RealmScheduleDailyColumnInfo) realm.schema.getColumnInfo(RealmScheduleDaily.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        }
        cache.put(object, rowIndex);
        Number dateInMsValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dateInMs();
        if (dateInMsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateInMsIndex, rowIndex, dateInMsValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateInMsIndex, rowIndex, false);
        }
        Number scheduleIdValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$scheduleId();
        if (scheduleIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, scheduleIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, false);
        }
        Boolean dayOffValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dayOff();
        if (dayOffValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dayOffIndex, rowIndex, dayOffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOffIndex, rowIndex, false);
        }

        RealmTimeRange workDayRangeObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workDayRange();
        if (workDayRangeObj != null) {
            Long cacheworkDayRange = cache.get(workDayRangeObj);
            if (cacheworkDayRange == null) {
                cacheworkDayRange = RealmTimeRangeRealmProxy.insertOrUpdate(realm, workDayRangeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workDayRangeIndex, rowIndex, cacheworkDayRange, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workDayRangeIndex, rowIndex);
        }

        // The link list is cleared whether or not the source list is null, so a null list on the
        // object leaves the row with no break ranges.
        long breakRangesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.breakRangesIndex, rowIndex);
        LinkView.nativeClear(breakRangesNativeLinkViewPtr);
        RealmList<RealmTimeRange> breakRangesList = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$breakRanges();
        if (breakRangesList != null) {
            for (RealmTimeRange breakRangesListItem : breakRangesList) {
                Long cachebreakRanges = cache.get(breakRangesListItem);
                if (cachebreakRanges == null) {
                    cachebreakRanges = RealmTimeRangeRealmProxy.insertOrUpdate(realm, breakRangesListItem, cache);
                }
                LinkView.nativeAdd(breakRangesNativeLinkViewPtr, cachebreakRanges);
            }
        }

        RealmWorkplace workplaceObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workplace();
        if (workplaceObj != null) {
            Long cacheworkplace = cache.get(workplaceObj);
            if (cacheworkplace == null) {
                cacheworkplace = RealmWorkplaceRealmProxy.insertOrUpdate(realm, workplaceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workplaceIndex, rowIndex, cacheworkplace, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workplaceIndex, rowIndex);
        }
        Number minIntervalValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$minInterval();
        if (minIntervalValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minIntervalIndex, rowIndex, minIntervalValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minIntervalIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Batch form of insertOrUpdate, with the same skipping of cached objects and of managed
    // objects from this file as batch insert.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmScheduleDaily.class);
        long tableNativePtr = table.getNativePtr();
        RealmScheduleDailyColumnInfo columnInfo = (RealmScheduleDailyColumnInfo) realm.schema.getColumnInfo(RealmScheduleDaily.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmScheduleDaily object = null;
        while (objects.hasNext()) {
            object = (RealmScheduleDaily) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                }
                cache.put(object, rowIndex);
                Number dateInMsValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dateInMs();
                if (dateInMsValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dateInMsIndex, rowIndex, dateInMsValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateInMsIndex, rowIndex, false);
                }
                Number scheduleIdValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$scheduleId();
                if (scheduleIdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, scheduleIdValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, false);
                }
                Boolean dayOffValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$dayOff();
                if (dayOffValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.dayOffIndex, rowIndex, dayOffValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dayOffIndex, rowIndex, false);
                }

                RealmTimeRange workDayRangeObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workDayRange();
                if (workDayRangeObj != null) {
                    Long cacheworkDayRange = cache.get(workDayRangeObj);
                    if (cacheworkDayRange == null) {
                        cacheworkDayRange = RealmTimeRangeRealmProxy.insertOrUpdate(realm, workDayRangeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workDayRangeIndex, rowIndex, cacheworkDayRange, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workDayRangeIndex, rowIndex);
                }

                long breakRangesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.breakRangesIndex, rowIndex);
                LinkView.nativeClear(breakRangesNativeLinkViewPtr);
                RealmList<RealmTimeRange> breakRangesList = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$breakRanges();
                if (breakRangesList != null) {
                    for (RealmTimeRange breakRangesListItem : breakRangesList) {
                        Long cachebreakRanges = cache.get(breakRangesListItem);
                        if (cachebreakRanges == null) {
                            cachebreakRanges = RealmTimeRangeRealmProxy.insertOrUpdate(realm, breakRangesListItem, cache);
                        }
                        LinkView.nativeAdd(breakRangesNativeLinkViewPtr, cachebreakRanges);
                    }
                }

                RealmWorkplace workplaceObj = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$workplace();
                if (workplaceObj != null) {
                    Long cacheworkplace = cache.get(workplaceObj);
                    if (cacheworkplace == null) {
                        cacheworkplace = RealmWorkplaceRealmProxy.insertOrUpdate(realm, workplaceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workplaceIndex, rowIndex, cacheworkplace, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workplaceIndex, rowIndex);
                }
                Number minIntervalValue = ((RealmScheduleDailyRealmProxyInterface)object).realmGet$minInterval();
                if (minIntervalValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minIntervalIndex, rowIndex, minIntervalValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minIntervalIndex, rowIndex, false);
                }
            }
        }
    }

    // Builds an unmanaged copy that follows links down to maxDepth. Links deeper than that become
    // null. The cache records the shallowest depth at which each object was copied. For maxDepth
    // 1: the root at depth 0 gets its scalars and its links copied at depth 1; those copies keep
    // their scalars, but their own links would be at depth 2 and are null.
    public static RealmScheduleDaily createDetachedCopy(RealmScheduleDaily realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source object, or a depth beyond the limit, yields null, which is how links are
        // cut off past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmScheduleDaily unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmScheduleDaily();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy already reaches
            // at least as deep and is reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmScheduleDaily)cachedObject.object;
            }
            unmanagedObject = (RealmScheduleDaily) cachedObject.object;
            // Reached now at a shallower depth than before, so the same copy is refilled below and
            // its links can extend further than on the first visit.
            cachedObject.minDepth = currentDepth;
        }
        ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$id(((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$id());
        ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$dateInMs(((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$dateInMs());
        ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$scheduleId(((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$scheduleId());
        ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$dayOff(((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$dayOff());

        // Deep copy of workDayRange
        ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$workDayRange(RealmTimeRangeRealmProxy.createDetachedCopy(((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$workDayRange(), currentDepth + 1, maxDepth, cache));

        // Deep copy of breakRanges
        if (currentDepth == maxDepth) {
            ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$breakRanges(null);
        } else {
            // The list is only copied below maxDepth. At maxDepth itself the list is set to null,
            // while each item is copied one level deeper.
            final RealmList<RealmTimeRange> managebreakRangesList = ((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$breakRanges();
            final RealmList<RealmTimeRange> unmanagedbreakRangesList = new RealmList<RealmTimeRange>();
            ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$breakRanges(unmanagedbreakRangesList);
            int nextDepth = currentDepth + 1;
            int size = managebreakRangesList.size();
            for (int i = 0; i < size; i++) {
                RealmTimeRange item = RealmTimeRangeRealmProxy.createDetachedCopy(managebreakRangesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbreakRangesList.add(item);
            }
        }

        // Deep copy of workplace
        ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$workplace(RealmWorkplaceRealmProxy.createDetachedCopy(((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$workplace(), currentDepth + 1, maxDepth, cache));
        ((RealmScheduleDailyRealmProxyInterface) unmanagedObject).realmSet$minInterval(((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$minInterval());
        return unmanagedObject;
    }

    // Overwrites every non-key field of the managed realmObject from newObject, nulls included,
    // and leaves id untouched. Linked objects come from the cache or from copyOrUpdate with update
    // forced on, so nested rows with matching ids are updated too.
    static RealmScheduleDaily update(Realm realm, RealmScheduleDaily realmObject, RealmScheduleDaily newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$dateInMs(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$dateInMs());
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$scheduleId(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$scheduleId());
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$dayOff(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$dayOff());
        RealmTimeRange workDayRangeObj = ((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$workDayRange();
        if (workDayRangeObj != null) {
            RealmTimeRange cachedworkDayRange = (RealmTimeRange) cache.get(workDayRangeObj);
            if (cachedworkDayRange != null) {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workDayRange(cachedworkDayRange);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workDayRange(RealmTimeRangeRealmProxy.copyOrUpdate(realm, workDayRangeObj, true, cache));
            }
        } else {
            ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workDayRange(null);
        }
        RealmList<RealmTimeRange> breakRangesList = ((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$breakRanges();
        RealmList<RealmTimeRange> breakRangesRealmList = ((RealmScheduleDailyRealmProxyInterface) realmObject).realmGet$breakRanges();
        // The existing links are always cleared first, so a null list on newObject leaves the
        // managed list empty rather than unchanged.
        breakRangesRealmList.clear();
        if (breakRangesList != null) {
            for (int i = 0; i < breakRangesList.size(); i++) {
                RealmTimeRange breakRangesItem = breakRangesList.get(i);
                RealmTimeRange cachebreakRanges = (RealmTimeRange) cache.get(breakRangesItem);
                if (cachebreakRanges != null) {
                    breakRangesRealmList.add(cachebreakRanges);
                } else {
                    breakRangesRealmList.add(RealmTimeRangeRealmProxy.copyOrUpdate(realm, breakRangesItem, true, cache));
                }
            }
        }
        RealmWorkplace workplaceObj = ((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$workplace();
        if (workplaceObj != null) {
            RealmWorkplace cachedworkplace = (RealmWorkplace) cache.get(workplaceObj);
            if (cachedworkplace != null) {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workplace(cachedworkplace);
            } else {
                ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workplace(RealmWorkplaceRealmProxy.copyOrUpdate(realm, workplaceObj, true, cache));
            }
        } else {
            ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$workplace(null);
        }
        ((RealmScheduleDailyRealmProxyInterface) realmObject).realmSet$minInterval(((RealmScheduleDailyRealmProxyInterface) newObject).realmGet$minInterval());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmScheduleDaily = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateInMs:");
        stringBuilder.append(realmGet$dateInMs() != null ? realmGet$dateInMs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleId:");
        stringBuilder.append(realmGet$scheduleId() != null ? realmGet$scheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOff:");
        stringBuilder.append(realmGet$dayOff() != null ? realmGet$dayOff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workDayRange:");
        stringBuilder.append(realmGet$workDayRange() != null ? "RealmTimeRange" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breakRanges:");
        stringBuilder.append("RealmList<RealmTimeRange>[").append(realmGet$breakRanges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workplace:");
        stringBuilder.append(realmGet$workplace() != null ? "RealmWorkplace" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minInterval:");
        stringBuilder.append(realmGet$minInterval() != null ? realmGet$minInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmScheduleDailyRealmProxy aRealmScheduleDaily = (RealmScheduleDailyRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmScheduleDaily.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmScheduleDaily.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmScheduleDaily.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
