/*
 * Backs the RealmWorkplace model with one row of the "class_RealmWorkplace" table. Each
 * realmGet$/realmSet$ accessor reads or writes one column of that row through a ProxyState taken
 * from the thread-local object context. The static helpers move whole objects into and out of the
 * Realm: JSON import, copyOrUpdate/copy/update, the insert and insertOrUpdate fast paths and
 * createDetachedCopy. All of them walk the same thirteen fields and hand the two lists and four
 * single links to the proxy classes of the linked types. They share an identity cache so that each
 * source object is written once, even when the object graph contains cycles. The nested
 * column-info class maps field names to column indices; validateTable builds it from an open file
 * and rejects any file whose schema differs from the one createExpectedObjectSchemaInfo describes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.priravel.android.realm.model.RealmAddress;
import com.priravel.android.realm.model.RealmMaster;
import com.priravel.android.realm.model.RealmMasterService;
import com.priravel.android.realm.model.RealmSalon;
import com.priravel.android.realm.model.RealmWorkplaceStation;
import com.priravel.android.realm.model.schedule.RealmSchedule;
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
 * The constructor below dereferences proxyState, so realm$injectObjectContext must already have
 * filled it before the constructor body runs. Every construction in this class happens between
 * objectContext.set and objectContext.clear for exactly that reason.
 */
public class RealmWorkplaceRealmProxy extends RealmWorkplace
    implements RealmObjectProxy, RealmWorkplaceRealmProxyInterface {

    /**
     * Holds the column index of every field in the workplace table of one realm file. Indices are
     * looked up by column name, so they follow the file's real column order rather than the order
     * of FIELD_NAMES.
     */
    static final class RealmWorkplaceColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long orderTypeIndex;
        long enabledIndex;
        long timeOffsetInMinIndex;
        long isCashAvailableIndex;
        long isCardAvailableIndex;
        long stationsIndex;
        long masterServicesIndex;
        long realmScheduleIndex;
        long addressIndex;
        long masterIndex;
        long salonIndex;

        /**
         * super(13) sizes the info for the thirteen fields. Each addColumnDetails call records the
         * name and expected type and returns that column's index in this table. A schema field
         * added without a line here would leave its index at zero.
         */
        RealmWorkplaceColumnInfo(SharedRealm realm, Table table) {
            super(13);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.titleIndex = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.orderTypeIndex = addColumnDetails(table, "orderType", RealmFieldType.STRING);
            this.enabledIndex = addColumnDetails(table, "enabled", RealmFieldType.BOOLEAN);
            this.timeOffsetInMinIndex = addColumnDetails(table, "timeOffsetInMin", RealmFieldType.INTEGER);
            this.isCashAvailableIndex = addColumnDetails(table, "isCashAvailable", RealmFieldType.BOOLEAN);
            this.isCardAvailableIndex = addColumnDetails(table, "isCardAvailable", RealmFieldType.BOOLEAN);
            this.stationsIndex = addColumnDetails(table, "stations", RealmFieldType.LIST);
            this.masterServicesIndex = addColumnDetails(table, "masterServices", RealmFieldType.LIST);
            this.realmScheduleIndex = addColumnDetails(table, "realmSchedule", RealmFieldType.OBJECT);
            this.addressIndex = addColumnDetails(table, "address", RealmFieldType.OBJECT);
            this.masterIndex = addColumnDetails(table, "master", RealmFieldType.OBJECT);
            this.salonIndex = addColumnDetails(table, "salon", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor that forwards the mutability flag to the base class, then copies every
         * index from src through the copy method below.
         */
        RealmWorkplaceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent copy with the requested mutability; indices are copied by value,
         * so later changes to either object do not affect the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmWorkplaceColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RealmWorkplaceColumnInfo, otherwise the casts throw
         * ClassCastException. Every index field must be listed here, or copies would keep a zero
         * or stale index for the missing field.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmWorkplaceColumnInfo src = (RealmWorkplaceColumnInfo) rawSrc;
            final RealmWorkplaceColumnInfo dst = (RealmWorkplaceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.orderTypeIndex = src.orderTypeIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.timeOffsetInMinIndex = src.timeOffsetInMinIndex;
            dst.isCashAvailableIndex = src.isCashAvailableIndex;
            dst.isCardAvailableIndex = src.isCardAvailableIndex;
            dst.stationsIndex = src.stationsIndex;
            dst.masterServicesIndex = src.masterServicesIndex;
            dst.realmScheduleIndex = src.realmScheduleIndex;
            dst.addressIndex = src.addressIndex;
            dst.masterIndex = src.masterIndex;
            dst.salonIndex = src.salonIndex;
        }
    }

    /**
     * Field names in schema declaration order, wrapped as unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("title");
        fieldNames.add("orderType");
        fieldNames.add("enabled");
        fieldNames.add("timeOffsetInMin");
        fieldNames.add("isCashAvailable");
        fieldNames.add("isCardAvailable");
        fieldNames.add("stations");
        fieldNames.add("masterServices");
        fieldNames.add("realmSchedule");
        fieldNames.add("address");
        fieldNames.add("master");
        fieldNames.add("salon");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set once by realm$injectObjectContext; every accessor reads its column indices from here
     * instead of looking them up by name.
     */
    private RealmWorkplaceColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, after which it ties this proxy to one realm
     * instance and one row for the object's lifetime.
     */
    private ProxyState<RealmWorkplace> proxyState;
    /**
     * Lazily created wrapper around the stations link list. It is built on the first
     * realmGet$stations and reused afterwards, because the row behind this proxy never changes.
     */
    private RealmList<RealmWorkplaceStation> stationsRealmList;
    /**
     * Same lazy cache as stationsRealmList, for the masterServices link list.
     */
    private RealmList<RealmMasterService> masterServicesRealmList;

    /**
     * Closes the construction phase. From here on the setters take their normal path, which writes
     * directly to the row instead of applying the construction-time default handling.
     */
    RealmWorkplaceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * thread-local context into a new ProxyState. It must run while a caller has filled that
     * context, as createOrUpdateUsingJsonObject and copyOrUpdate do around their constructor
     * calls.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so state injected once is never overwritten by whatever the
        // context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The cast assumes the context holds column info for the workplace table; info for any
        // other class would fail here with ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmWorkplaceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmWorkplace>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only affect the setters while the object is still under construction:
        // one decides whether construction-time values are written at all, the other names link
        // fields that are skipped entirely.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row each time; the realm is checked for validity
     * first so a closed or otherwise unusable realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created through createObjectInternal or
     * createRowWithPrimaryKey. A value assigned during construction is silently dropped, and any
     * later assignment throws, even when the new value equals the old one.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction has finished; the validity check above runs first, so a
        // closed realm reports that problem instead of this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the title column holds null; the column is nullable, as validateTable
     * requires.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Has two modes. While under construction, the value is written only if the context accepts
     * default values, and it goes through the table by row index with the trailing flag set to
     * true. After construction, it validates the realm and writes through the row, storing null
     * explicitly for a null value.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as copyOrUpdate and the JSON
            // update path do, anything assigned during construction is dropped, and the real
            // values are written later through the normal path.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            // Returns before the validity check, so construction-time writes do not check the
            // realm.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Same read path as title: the stored string, or null for a null column.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderTypeIndex);
    }

    /**
     * Same two-mode write as realmSet$title, applied to the orderType column.
     */
    public void realmSet$orderType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderTypeIndex, value);
        }
    }

    /**
     * The null test must come first, because getBoolean returns a primitive and cannot represent a
     * missing value; a null column therefore comes back as a null Boolean rather than false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
    }

    /**
     * Same two-mode write as the string setters; a null Boolean becomes a null cell instead of
     * being unboxed, which would throw NullPointerException.
     */
    public void realmSet$enabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
        }
    }

    /**
     * The column is stored as a 64-bit integer and narrowed to int on read. Values written through
     * this class always fit in an int, but a larger value stored in the file by other means would
     * wrap: for example, 3000000000 reads back as -1294967296.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$timeOffsetInMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeOffsetInMinIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeOffsetInMinIndex);
    }

    /**
     * The Integer is unboxed and widened to long for storage; null is stored as a null cell.
     */
    public void realmSet$timeOffsetInMin(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeOffsetInMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.timeOffsetInMinIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeOffsetInMinIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.timeOffsetInMinIndex, value.intValue());
        }
    }

    /**
     * Same null-aware Boolean read as realmGet$enabled.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isCashAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCashAvailableIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCashAvailableIndex);
    }

    /**
     * Same two-mode Boolean write as realmSet$enabled, applied to the isCashAvailable column.
     */
    public void realmSet$isCashAvailable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCashAvailableIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isCashAvailableIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCashAvailableIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isCashAvailableIndex, value);
        }
    }

    /**
     * Same null-aware Boolean read as realmGet$enabled.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isCardAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCardAvailableIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCardAvailableIndex);
    }

    /**
     * Same two-mode Boolean write as realmSet$enabled, applied to the isCardAvailable column.
     */
    public void realmSet$isCardAvailable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCardAvailableIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isCardAvailableIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCardAvailableIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isCardAvailableIndex, value);
        }
    }

    /**
     * Returns a live, managed list backed by the row's link list, so adding to or removing from it
     * edits the stored links directly. The returned instance is the same on every call.
     */
    public RealmList<RealmWorkplaceStation> realmGet$stations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stationsRealmList != null) {
            return stationsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.stationsIndex);
            stationsRealmList = new RealmList<RealmWorkplaceStation>(RealmWorkplaceStation.class, linkView, proxyState.getRealm$realm());
            return stationsRealmList;
        }
    }

    /**
     * Replaces the whole stations link list. Under construction, the call is ignored when defaults
     * are refused or when "stations" is excluded, because JSON import fills the field itself
     * afterwards. Otherwise an unmanaged list is rebuilt with each unmanaged element copied into
     * this realm, and control falls through to the common path, which clears the links and relinks
     * each element by row index.
     */
    public void realmSet$stations(RealmList<RealmWorkplaceStation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            boolean stationsExists = false;
            // JSON import puts "stations" in the excluded list whenever the JSON carries that key,
            // so the value the model assigns during construction cannot race with the imported
            // list.
            if (proxyState.getExcludeFields$realm().contains("stations")) {
                stationsExists = true;
            }
            if (stationsExists) {
                return;
            }
            // A managed list is passed through unchanged. In an unmanaged list, each unmanaged
            // element becomes a new row via copyToRealm, while null and already-managed elements
            // are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmWorkplaceStation> original = value;
                value = new RealmList<RealmWorkplaceStation>();
                for (RealmWorkplaceStation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.stationsIndex);
        // The existing links are cleared before the new value is checked, so passing null leaves
        // an empty list rather than keeping the old links.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be both managed and still valid; the check runs inside the loop,
            // so elements linked before a rejected element stay in the list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares realm instances by identity, so an object from another instance, even one
            // opened on the same file, is rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the linked object's row index is stored; the link list refers to rows in the
            // target table, not to Java objects.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy, cached live list as realmGet$stations, over the masterServices link column.
     */
    public RealmList<RealmMasterService> realmGet$masterServices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (masterServicesRealmList != null) {
            return masterServicesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.masterServicesIndex);
            masterServicesRealmList = new RealmList<RealmMasterService>(RealmMasterService.class, linkView, proxyState.getRealm$realm());
            return masterServicesRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$stations: construction-time values are skipped when
     * refused or excluded, unmanaged elements are copied in, then the list is cleared and every
     * element is relinked after the managed, valid and same-realm checks.
     */
    public void realmSet$masterServices(RealmList<RealmMasterService> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            boolean masterServicesExists = false;
            // Set by JSON import when the JSON has a "masterServices" key, so the imported list is
            // not overwritten by a construction-time value.
            if (proxyState.getExcludeFields$realm().contains("masterServices")) {
                masterServicesExists = true;
            }
            if (masterServicesExists) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmMasterService> original = value;
                value = new RealmList<RealmMasterService>();
                for (RealmMasterService item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.masterServicesIndex);
        // Cleared first, so null leaves an empty list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Identity comparison of realm instances, as for stations.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A null link yields null; otherwise a new proxy is built for the linked row through realm.get
     * on every call. Two results from separate calls are therefore distinct Java objects that
     * still compare equal.
     */
    @SuppressWarnings("cast")
    public RealmSchedule realmGet$realmSchedule() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmScheduleIndex)) {
            return null;
        }
        return (com.priravel.android.realm.model.schedule.RealmSchedule) proxyState.getRealm$realm().get(RealmSchedule.class, proxyState.getRow$realm().getLink(columnInfo.realmScheduleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single realmSchedule link. Under construction, it honours the
     * default-value flag and the excluded-field list, copies an unmanaged value into this realm,
     * then writes the link through the table with the trailing flag true. After construction, it
     * requires a managed, valid value from the same realm instance and writes through the row;
     * null clears the link.
     */
    public void realmSet$realmSchedule(RealmSchedule value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            boolean realmScheduleExists = false;
            if (proxyState.getExcludeFields$realm().contains("realmSchedule")) {
                realmScheduleExists = true;
            }
            if (realmScheduleExists) {
                return;
            }
            // copyToRealm creates a new row for the linked object, so the link always points at a
            // managed row. An unmanaged value that is passed twice therefore becomes two rows.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.realmScheduleIndex);
                return;
            }
            // Only validity is checked here, because the value is already known to be managed: it
            // was either managed on entry or was just produced by copyToRealm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index in the link column of this object's row.
            row.getTable().setLink(columnInfo.realmScheduleIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.realmScheduleIndex);
            return;
        }
        // After construction, an unmanaged value is rejected instead of being copied, so callers
        // must copy it into the realm first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.realmScheduleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Null for an empty link; otherwise a fresh proxy over the linked address row.
     */
    @SuppressWarnings("cast")
    public RealmAddress realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressIndex)) {
            return null;
        }
        return (RealmAddress) proxyState.getRealm$realm().get(RealmAddress.class, proxyState.getRow$realm().getLink(columnInfo.addressIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$realmSchedule, applied to the address link: excluded or refused
     * construction-time values are skipped, unmanaged values are copied in only during
     * construction, and null clears the link.
     */
    public void realmSet$address(RealmAddress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            boolean addressExists = false;
            if (proxyState.getExcludeFields$realm().contains("address")) {
                addressExists = true;
            }
            if (addressExists) {
                return;
            }
            // Copying during construction gives the link a managed row to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addressIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.addressIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path: the realm must still be valid, and the value must already be managed by
        // this very realm instance.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addressIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.addressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Null for an empty link; otherwise a fresh proxy over the linked master row.
     */
    @SuppressWarnings("cast")
    public RealmMaster realmGet$master() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.masterIndex)) {
            return null;
        }
        return (RealmMaster) proxyState.getRealm$realm().get(RealmMaster.class, proxyState.getRow$realm().getLink(columnInfo.masterIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$realmSchedule, applied to the master column.
     */
    public void realmSet$master(RealmMaster value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            boolean masterExists = false;
            if (proxyState.getExcludeFields$realm().contains("master")) {
                masterExists = true;
            }
            if (masterExists) {
                return;
            }
            // Copies an unmanaged master into this realm so that only a row index needs to be
            // stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.masterIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.masterIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path: a null value clears the link, and any other value must pass the managed,
        // valid and same-instance checks below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.masterIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.masterIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Null for an empty link; otherwise a fresh proxy over the linked salon row.
     */
    @SuppressWarnings("cast")
    public RealmSalon realmGet$salon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.salonIndex)) {
            return null;
        }
        return (RealmSalon) proxyState.getRealm$realm().get(RealmSalon.class, proxyState.getRow$realm().getLink(columnInfo.salonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$realmSchedule, applied to the salon column.
     */
    public void realmSet$salon(RealmSalon value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            boolean salonExists = false;
            if (proxyState.getExcludeFields$realm().contains("salon")) {
                salonExists = true;
            }
            if (salonExists) {
                return;
            }
            // Copies an unmanaged salon into this realm during construction; after construction,
            // such a value is rejected instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.salonIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.salonIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path, with the same checks as the other single links.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.salonIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.salonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the schema this class needs. "id" is the primary key and indexed but not required,
     * so it may hold null, and every scalar field is optional. The six link fields name their
     * target classes, and the list fields use the LIST type.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmWorkplace");
        // arguments: primary key, indexed, required
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addProperty("orderType", RealmFieldType.STRING, false, false, false);
        builder.addProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addProperty("timeOffsetInMin", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("isCashAvailable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addProperty("isCardAvailable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addLinkedProperty("stations", RealmFieldType.LIST, "RealmWorkplaceStation");
        builder.addLinkedProperty("masterServices", RealmFieldType.LIST, "RealmMasterService");
        builder.addLinkedProperty("realmSchedule", RealmFieldType.OBJECT, "RealmSchedule");
        builder.addLinkedProperty("address", RealmFieldType.OBJECT, "RealmAddress");
        builder.addLinkedProperty("master", RealmFieldType.OBJECT, "RealmMaster");
        builder.addLinkedProperty("salon", RealmFieldType.OBJECT, "RealmSalon");
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file against the expected schema and returns the column info used by
     * every proxy of this class. The checks are: the table exists; it has at least 13 columns; the
     * primary key is the "id" column; each field exists with the right type; every scalar field is
     * nullable; "id" has a search index; and each link column targets a table with the expected
     * schema. The first failure throws RealmMigrationNeededException carrying the file path.
     */
    public static RealmWorkplaceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmWorkplace")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmWorkplace' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmWorkplace");
        final long columnCount = table.getColumnCount();
        // Fewer than 13 columns always fails. More than 13 fails unless allowExtraColumns is true,
        // in which case the count is only logged; with 15 columns and allowExtraColumns true, for
        // example, validation continues and the two extra columns are never checked.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Maps each actual column name to its type. Extra columns appear in the map but are never
        // looked up.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so that the primary-key and nullability checks below can
        // use indices resolved by name.
        final RealmWorkplaceColumnInfo columnInfo = new RealmWorkplaceColumnInfo(sharedRealm, table);

        // Check properties
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The primary key must sit on the column that was resolved for "id"; if it sits on any
            // other column, the error message names that column.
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
        // The primary key column must be nullable, matching the optional "id" declared in
        // createExpectedObjectSchemaInfo.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Passes only if "id" has a search index, as the expected schema declares it indexed.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // Every scalar field here is a boxed or object type, so its column must accept null; a
        // required column in the file is reported as a mismatch.
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderType' is required. Either set @Required to field 'orderType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("enabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'enabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'enabled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.enabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'enabled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'enabled' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timeOffsetInMin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timeOffsetInMin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeOffsetInMin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'timeOffsetInMin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timeOffsetInMinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timeOffsetInMin' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'timeOffsetInMin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCashAvailable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCashAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCashAvailable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isCashAvailable' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isCashAvailableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCashAvailable' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isCashAvailable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCardAvailable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCardAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCardAvailable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isCardAvailable' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isCardAvailableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCardAvailable' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isCardAvailable' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields are checked in three steps: the column is present, the column is a LIST, and
        // the target table exists.
        if (!columnTypes.containsKey("stations")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stations'");
        }
        if (columnTypes.get("stations") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmWorkplaceStation' for field 'stations'");
        }
        if (!sharedRealm.hasTable("class_RealmWorkplaceStation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmWorkplaceStation' for field 'stations'");
        }
        Table table_1 = sharedRealm.getTable("class_RealmWorkplaceStation");
        // The link column's own target table must have the same schema as the table found by name,
        // so a list that points at a different class is caught.
        if (!table.getLinkTarget(columnInfo.stationsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'stations': '" + table.getLinkTarget(columnInfo.stationsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("masterServices")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'masterServices'");
        }
        if (columnTypes.get("masterServices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmMasterService' for field 'masterServices'");
        }
        if (!sharedRealm.hasTable("class_RealmMasterService")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmMasterService' for field 'masterServices'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmMasterService");
        if (!table.getLinkTarget(columnInfo.masterServicesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'masterServices': '" + table.getLinkTarget(columnInfo.masterServicesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // Object links go through the same three checks as lists, except that the column type must
        // be OBJECT.
        if (!columnTypes.containsKey("realmSchedule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'realmSchedule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realmSchedule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmSchedule' for field 'realmSchedule'");
        }
        if (!sharedRealm.hasTable("class_RealmSchedule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmSchedule' for field 'realmSchedule'");
        }
        Table table_3 = sharedRealm.getTable("class_RealmSchedule");
        if (!table.getLinkTarget(columnInfo.realmScheduleIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'realmSchedule': '" + table.getLinkTarget(columnInfo.realmScheduleIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmAddress' for field 'address'");
        }
        if (!sharedRealm.hasTable("class_RealmAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmAddress' for field 'address'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmAddress");
        if (!table.getLinkTarget(columnInfo.addressIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'address': '" + table.getLinkTarget(columnInfo.addressIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("master")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'master' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("master") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmMaster' for field 'master'");
        }
        if (!sharedRealm.hasTable("class_RealmMaster")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmMaster' for field 'master'");
        }
        Table table_5 = sharedRealm.getTable("class_RealmMaster");
        if (!table.getLinkTarget(columnInfo.masterIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'master': '" + table.getLinkTarget(columnInfo.masterIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("salon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'salon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("salon") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmSalon' for field 'salon'");
        }
        if (!sharedRealm.hasTable("class_RealmSalon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmSalon' for field 'salon'");
        }
        Table table_6 = sharedRealm.getTable("class_RealmSalon");
        if (!table.getLinkTarget(columnInfo.salonIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'salon': '" + table.getLinkTarget(columnInfo.salonIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }

        // Returned only when every check has passed, so its indices are known to match the file.
        return columnInfo;
    }

    /**
     * The table name is the "class_" prefix followed by the model class name, the same string that
     * validateTable looks up.
     */
    public static String getTableName() {
        return "class_RealmWorkplace";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a workplace from a JSONObject or, when update is true, rewrites the row whose "id"
     * matches. Only keys present in the JSON are written, so an update leaves the other columns as
     * they were. Nested objects and list elements go through their own proxies' import with the
     * same update flag. The result is a managed proxy.
     */
    @SuppressWarnings("cast")
    public static RealmWorkplace createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity six matches the six link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(6);
        RealmWorkplaceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmWorkplace.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update on and no "id"
            // key, the search looks for a row with a null key. The missing-key error is thrown
            // later only if no such row exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Builds the proxy over the found row with default values refused and no
                    // exclusions, so the construction phase does not change anything in the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmWorkplace.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmWorkplaceRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched, so a new row has to be created.
        if (obj == null) {
            // Link keys present in the JSON are excluded from construction-time assignment,
            // because the code below imports them explicitly.
            if (json.has("stations")) {
                excludeFields.add("stations");
            }
            if (json.has("masterServices")) {
                excludeFields.add("masterServices");
            }
            if (json.has("realmSchedule")) {
                excludeFields.add("realmSchedule");
            }
            if (json.has("address")) {
                excludeFields.add("address");
            }
            if (json.has("master")) {
                excludeFields.add("master");
            }
            if (json.has("salon")) {
                excludeFields.add("salon");
            }
            // The new row is created with its primary key, either null or the JSON string. A JSON
            // object without an "id" key cannot create a row.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RealmWorkplaceRealmProxy) realm.createObjectInternal(RealmWorkplace.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmWorkplaceRealmProxy) realm.createObjectInternal(RealmWorkplace.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each scalar key is handled only if present: JSON null stores null, and any other value
        // is read with the matching typed getter.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("orderType")) {
            if (json.isNull("orderType")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$orderType(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$orderType((String) json.getString("orderType"));
            }
        }
        // JSONObject.getBoolean also accepts the strings "true" and "false"; any other value
        // throws JSONException.
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$enabled(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        // getInt coerces the JSON value to an int, so a fractional number loses its fraction, and
        // a value that cannot be coerced throws JSONException.
        if (json.has("timeOffsetInMin")) {
            if (json.isNull("timeOffsetInMin")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$timeOffsetInMin(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$timeOffsetInMin((int) json.getInt("timeOffsetInMin"));
            }
        }
        if (json.has("isCashAvailable")) {
            if (json.isNull("isCashAvailable")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCashAvailable(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCashAvailable((boolean) json.getBoolean("isCashAvailable"));
            }
        }
        if (json.has("isCardAvailable")) {
            if (json.isNull("isCardAvailable")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCardAvailable(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCardAvailable((boolean) json.getBoolean("isCardAvailable"));
            }
        }
        // A JSON null empties the list. An array replaces the list's contents: the list is cleared
        // first, then each element is imported and appended in array order.
        if (json.has("stations")) {
            if (json.isNull("stations")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$stations(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmGet$stations().clear();
                // getJSONArray throws JSONException when the value is not an array, which leaves
                // the list already cleared.
                JSONArray array = json.getJSONArray("stations");
                for (int i = 0; i < array.length(); i++) {
                    // Each element resolves through the station import with the same update flag,
                    // so a station whose key already exists may be updated in place and then
                    // linked here.
                    com.priravel.android.realm.model.RealmWorkplaceStation item = RealmWorkplaceStationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmWorkplaceRealmProxyInterface) obj).realmGet$stations().add(item);
                }
            }
        }
        // Same clear-then-append handling as stations, for masterServices.
        if (json.has("masterServices")) {
            if (json.isNull("masterServices")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$masterServices(null);
            } else {
                ((RealmWorkplaceRealmProxyInterface) obj).realmGet$masterServices().clear();
                JSONArray array = json.getJSONArray("masterServices");
                for (int i = 0; i < array.length(); i++) {
                    // Imported through the master service proxy, with the same update flag.
                    com.priravel.android.realm.model.RealmMasterService item = RealmMasterServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmWorkplaceRealmProxyInterface) obj).realmGet$masterServices().add(item);
                }
            }
        }
        // A JSON null clears the link; an object is imported or updated through its own proxy and
        // then linked.
        if (json.has("realmSchedule")) {
            if (json.isNull("realmSchedule")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$realmSchedule(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object.
                com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = RealmScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmSchedule"), update);
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$realmSchedule(realmScheduleObj);
            }
        }
        // Same null-or-import handling as realmSchedule.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$address(null);
            } else {
                com.priravel.android.realm.model.RealmAddress addressObj = RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$address(addressObj);
            }
        }
        // Same null-or-import handling as realmSchedule.
        if (json.has("master")) {
            if (json.isNull("master")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$master(null);
            } else {
                com.priravel.android.realm.model.RealmMaster masterObj = RealmMasterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("master"), update);
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$master(masterObj);
            }
        }
        // Same null-or-import handling as realmSchedule.
        if (json.has("salon")) {
            if (json.isNull("salon")) {
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$salon(null);
            } else {
                com.priravel.android.realm.model.RealmSalon salonObj = RealmSalonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("salon"), update);
                ((RealmWorkplaceRealmProxyInterface) obj).realmSet$salon(salonObj);
            }
        }
        // Either the proxy over the updated row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmWorkplace and then copies it into the realm,
     * so the workplace row itself is written only after the whole object has been read. JsonReader
     * is an Android class from API level 11, which is why the method carries TargetApi(11). The
     * reader must be positioned at the start of an object, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmWorkplace createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Becomes true when an "id" key appears, even if its value is null, so a null primary key
        // is accepted.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance, so the setters called on it during parsing do not touch any
        // realm.
        final RealmWorkplace obj = new RealmWorkplace();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on; otherwise the next
                // nextName call would find the null token still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Recorded once the key has been seen; the check itself happens after the object
                // has been fully read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("orderType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$orderType(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$orderType((String) reader.nextString());
                }
            } else if (name.equals("enabled")) {
                // nextBoolean throws IllegalStateException when the next token is not a boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$enabled(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timeOffsetInMin")) {
                // nextInt throws NumberFormatException for numbers that cannot be represented
                // exactly as an int, such as 1.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$timeOffsetInMin(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$timeOffsetInMin((int) reader.nextInt());
                }
            } else if (name.equals("isCashAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCashAvailable(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCashAvailable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCardAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCardAvailable(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$isCardAvailable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("stations")) {
                // A JSON null stores a null list on the unmanaged object. An array installs a
                // fresh empty list and appends each element parsed by the station proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$stations(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$stations(new RealmList<com.priravel.android.realm.model.RealmWorkplaceStation>());
                    // The nested reader calls consume one element object each, so the loop ends
                    // exactly at the array's closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.priravel.android.realm.model.RealmWorkplaceStation item = RealmWorkplaceStationRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmWorkplaceRealmProxyInterface) obj).realmGet$stations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("masterServices")) {
                // Same handling as stations, for masterServices.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$masterServices(null);
                } else {
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$masterServices(new RealmList<com.priravel.android.realm.model.RealmMasterService>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.priravel.android.realm.model.RealmMasterService item = RealmMasterServiceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmWorkplaceRealmProxyInterface) obj).realmGet$masterServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("realmSchedule")) {
                // The nested object is parsed by its own proxy, which reads from the same reader
                // position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$realmSchedule(null);
                } else {
                    com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = RealmScheduleRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$realmSchedule(realmScheduleObj);
                }
            } else if (name.equals("address")) {
                // Same nested-object handling as realmSchedule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    com.priravel.android.realm.model.RealmAddress addressObj = RealmAddressRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$address(addressObj);
                }
            } else if (name.equals("master")) {
                // Same nested-object handling as realmSchedule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$master(null);
                } else {
                    com.priravel.android.realm.model.RealmMaster masterObj = RealmMasterRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$master(masterObj);
                }
            } else if (name.equals("salon")) {
                // Same nested-object handling as realmSchedule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$salon(null);
                } else {
                    com.priravel.android.realm.model.RealmSalon salonObj = RealmSalonRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmWorkplaceRealmProxyInterface) obj).realmSet$salon(salonObj);
                }
            } else {
                // skipValue also skips nested objects and arrays, so unknown keys of any shape are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged graph into the realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object graph into this realm. Objects from another thread's realm
     * are rejected, and objects already in a realm with the same file path are returned as they
     * are. Otherwise, with update set and a matching "id" row, that row is overwritten through
     * update; in every other case a new row is made through copy. The cache maps source objects to
     * their managed results, so shared or cyclic references resolve to one row.
     */
    public static RealmWorkplace copyOrUpdate(Realm realm, RealmWorkplace object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies bound to a realm are checked; an unmanaged object has no realm and passes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares file paths, not instances, so an object managed by any instance on the same
        // file counts as already present.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its existing copy, which
        // ends the recursion for cyclic graphs.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (RealmWorkplace) realmObject;
        }
        RealmWorkplace realmObject_1 = null;
        // Starts from update and drops to false when no row has the key. The false value then
        // selects copy, which still receives the original update flag for child objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmWorkplace.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RealmWorkplaceRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null key is searched for as a null cell.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with default values refused, so the construction
                    // phase writes nothing before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmWorkplace.class), false, Collections.<String> emptyList());
                    realmObject_1 = new io.realm.RealmWorkplaceRealmProxy();
                    // Cached before update runs, so any child that refers back to this object
                    // links to the existing row instead of creating another.
                    cache.put(object, (RealmObjectProxy) realmObject_1);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the existing row; copy creates a new one.
        return (canUpdate) ? update(realm, realmObject_1, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's "id" and copies every other field into it. Children
     * found in the cache are linked directly; the rest go through their proxies' copyOrUpdate with
     * the caller's update flag. The source must not already have a row with that key in this
     * realm, since the row is created unconditionally.
     */
    public static RealmWorkplace copy(Realm realm, RealmWorkplace newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A repeated source object returns the row made for it earlier.
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (RealmWorkplace) realmObject;
        }
        // Default values are refused and nothing is excluded, so the fields come only from the
        // explicit setter calls that follow.
        RealmWorkplace realmObject_1 = realm.createObjectInternal(RealmWorkplace.class, ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after creation and before the link fields are copied, so a cycle back to
        // this object links to this row rather than starting a second copy with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject_1);
        ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$title(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$title());
        ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$orderType(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$orderType());
        ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$enabled(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$enabled());
        ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$timeOffsetInMin(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$timeOffsetInMin());
        ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$isCashAvailable(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$isCashAvailable());
        ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$isCardAvailable(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$isCardAvailable());

        // A null source list leaves the new row's list empty; otherwise each element is appended
        // in order.
        RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsList = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$stations();
        if (stationsList != null) {
            RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsRealmList = ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmGet$stations();
            for (int i = 0; i < stationsList.size(); i++) {
                com.priravel.android.realm.model.RealmWorkplaceStation stationsItem = stationsList.get(i);
                // Elements already copied earlier in this operation are reused, so one source
                // station linked from two places becomes one row.
                com.priravel.android.realm.model.RealmWorkplaceStation cachestations = (com.priravel.android.realm.model.RealmWorkplaceStation) cache.get(stationsItem);
                if (cachestations != null) {
                    stationsRealmList.add(cachestations);
                } else {
                    stationsRealmList.add(RealmWorkplaceStationRealmProxy.copyOrUpdate(realm, stationsItem, update, cache));
                }
            }
        }

        // Same element handling as stations, for masterServices.
        RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesList = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$masterServices();
        if (masterServicesList != null) {
            RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesRealmList = ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmGet$masterServices();
            for (int i = 0; i < masterServicesList.size(); i++) {
                com.priravel.android.realm.model.RealmMasterService masterServicesItem = masterServicesList.get(i);
                com.priravel.android.realm.model.RealmMasterService cachemasterServices = (com.priravel.android.realm.model.RealmMasterService) cache.get(masterServicesItem);
                if (cachemasterServices != null) {
                    masterServicesRealmList.add(cachemasterServices);
                } else {
                    masterServicesRealmList.add(RealmMasterServiceRealmProxy.copyOrUpdate(realm, masterServicesItem, update, cache));
                }
            }
        }

        // A null link is written as null; otherwise the cached copy is used, or the child is
        // copied or updated.
        com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$realmSchedule();
        if (realmScheduleObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$realmSchedule(null);
        } else {
            com.priravel.android.realm.model.schedule.RealmSchedule cacherealmSchedule = (com.priravel.android.realm.model.schedule.RealmSchedule) cache.get(realmScheduleObj);
            if (cacherealmSchedule != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$realmSchedule(cacherealmSchedule);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$realmSchedule(RealmScheduleRealmProxy.copyOrUpdate(realm, realmScheduleObj, update, cache));
            }
        }

        // Same link handling as realmSchedule.
        com.priravel.android.realm.model.RealmAddress addressObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$address();
        if (addressObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$address(null);
        } else {
            com.priravel.android.realm.model.RealmAddress cacheaddress = (com.priravel.android.realm.model.RealmAddress) cache.get(addressObj);
            if (cacheaddress != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$address(cacheaddress);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$address(RealmAddressRealmProxy.copyOrUpdate(realm, addressObj, update, cache));
            }
        }

        // Same link handling as realmSchedule.
        com.priravel.android.realm.model.RealmMaster masterObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$master();
        if (masterObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$master(null);
        } else {
            com.priravel.android.realm.model.RealmMaster cachemaster = (com.priravel.android.realm.model.RealmMaster) cache.get(masterObj);
            if (cachemaster != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$master(cachemaster);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$master(RealmMasterRealmProxy.copyOrUpdate(realm, masterObj, update, cache));
            }
        }

        // Same link handling as realmSchedule.
        com.priravel.android.realm.model.RealmSalon salonObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$salon();
        if (salonObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$salon(null);
        } else {
            com.priravel.android.realm.model.RealmSalon cachesalon = (com.priravel.android.realm.model.RealmSalon) cache.get(salonObj);
            if (cachesalon != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$salon(cachesalon);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject_1).realmSet$salon(RealmSalonRealmProxy.copyOrUpdate(realm, salonObj, update, cache));
            }
        }
        return realmObject_1;
    }

    /**
     * Fast insert that writes through native table calls without building a managed proxy,
     * returning the new row index. An object already managed in a realm with the same path returns
     * its own row index. A key that already exists throws through
     * throwDuplicatePrimaryKeyException. Null scalars and links are skipped, leaving the new row's
     * initial values, and list elements are appended after inserting any that are not yet cached.
     */
    public static long insert(Realm realm, RealmWorkplace object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmWorkplace.class);
        // The raw native handle of the table, which all the static Table.native* calls below take
        // in place of the Table object.
        long tableNativePtr = table.getNativePtr();
        RealmWorkplaceColumnInfo columnInfo = (RealmWorkplaceColumnInfo) realm.schema.getColumnInfo(RealmWorkplace.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmWorkplaceRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // Searching for an existing row first decides between creating a row and failing on a
            // duplicate.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set; every other column keeps its
            // initial value until it is written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // Raises the duplicate-key error for this value, so an existing row is never
            // overwritten by insert.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a child that leads back to this object reuses
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$title = ((RealmWorkplaceRealmProxyInterface) object).realmGet$title();
        // A null title is not written; the new row keeps the column's initial value.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$orderType = ((RealmWorkplaceRealmProxyInterface) object).realmGet$orderType();
        if (realmGet$orderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIndex, rowIndex, realmGet$orderType, false);
        }
        Boolean realmGet$enabled = ((RealmWorkplaceRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        }
        // Read as Number so that longValue can widen it for the native setter.
        Number realmGet$timeOffsetInMin = ((RealmWorkplaceRealmProxyInterface) object).realmGet$timeOffsetInMin();
        if (realmGet$timeOffsetInMin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeOffsetInMinIndex, rowIndex, realmGet$timeOffsetInMin.longValue(), false);
        }
        Boolean realmGet$isCashAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCashAvailable();
        if (realmGet$isCashAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCashAvailableIndex, rowIndex, realmGet$isCashAvailable, false);
        }
        Boolean realmGet$isCardAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCardAvailable();
        if (realmGet$isCardAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCardAvailableIndex, rowIndex, realmGet$isCardAvailable, false);
        }

        RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$stations();
        if (stationsList != null) {
            // Native handle of this row's stations link list; the elements are appended to it in
            // source order.
            long stationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsIndex, rowIndex);
            for (com.priravel.android.realm.model.RealmWorkplaceStation stationsItem : stationsList) {
                // A cache hit reuses an existing row index. For example, a station object that
                // appears twice in the list is inserted once and linked twice.
                Long cacheItemIndexstations = cache.get(stationsItem);
                if (cacheItemIndexstations == null) {
                    cacheItemIndexstations = RealmWorkplaceStationRealmProxy.insert(realm, stationsItem, cache);
                }
                // Appends the child's row index to the link list.
                LinkView.nativeAdd(stationsNativeLinkViewPtr, cacheItemIndexstations);
            }
        }

        // Same append loop as stations, for masterServices.
        RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$masterServices();
        if (masterServicesList != null) {
            long masterServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.masterServicesIndex, rowIndex);
            for (com.priravel.android.realm.model.RealmMasterService masterServicesItem : masterServicesList) {
                Long cacheItemIndexmasterServices = cache.get(masterServicesItem);
                if (cacheItemIndexmasterServices == null) {
                    cacheItemIndexmasterServices = RealmMasterServiceRealmProxy.insert(realm, masterServicesItem, cache);
                }
                LinkView.nativeAdd(masterServicesNativeLinkViewPtr, cacheItemIndexmasterServices);
            }
        }

        com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$realmSchedule();
        if (realmScheduleObj != null) {
            // The child is inserted only if this operation has not already written it.
            Long cacheItemIndexrealmSchedule = cache.get(realmScheduleObj);
            if (cacheItemIndexrealmSchedule == null) {
                cacheItemIndexrealmSchedule = RealmScheduleRealmProxy.insert(realm, realmScheduleObj, cache);
            }
            // Links this row to the child's row index; the trailing false is the same default flag
            // used by the scalar writes above.
            Table.nativeSetLink(tableNativePtr, columnInfo.realmScheduleIndex, rowIndex, cacheItemIndexrealmSchedule, false);
        }

        // Same link handling as realmSchedule, for address.
        com.priravel.android.realm.model.RealmAddress addressObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheItemIndexaddress = cache.get(addressObj);
            if (cacheItemIndexaddress == null) {
                cacheItemIndexaddress = RealmAddressRealmProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheItemIndexaddress, false);
        }

        // Same link handling as realmSchedule, for master.
        com.priravel.android.realm.model.RealmMaster masterObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$master();
        if (masterObj != null) {
            Long cacheItemIndexmaster = cache.get(masterObj);
            if (cacheItemIndexmaster == null) {
                cacheItemIndexmaster = RealmMasterRealmProxy.insert(realm, masterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.masterIndex, rowIndex, cacheItemIndexmaster, false);
        }

        // Same link handling as realmSchedule, for salon.
        com.priravel.android.realm.model.RealmSalon salonObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$salon();
        if (salonObj != null) {
            Long cacheItemIndexsalon = cache.get(salonObj);
            if (cacheItemIndexsalon == null) {
                cacheItemIndexsalon = RealmSalonRealmProxy.insert(realm, salonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salonIndex, rowIndex, cacheItemIndexsalon, false);
        }
        // The row index is also stored in the cache under the source object.
        return rowIndex;
    }

    /**
     * Batch version of insert. The table, native handle, column info and primary-key index are
     * looked up once, and each object from the iterator is then processed with the same rules.
     * Objects already in the cache, including ones inserted as children of earlier objects, are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWorkplace.class);
        long tableNativePtr = table.getNativePtr();
        RealmWorkplaceColumnInfo columnInfo = (RealmWorkplaceColumnInfo) realm.schema.getColumnInfo(RealmWorkplace.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects already handled in this batch, so a duplicate reference in the
            // iterator produces no duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in a realm with this path is only recorded by its
                    // row index; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RealmWorkplaceRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // A key that already exists in the table aborts the batch with the
                    // duplicate-key error; rows written earlier in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$title = ((RealmWorkplaceRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$orderType = ((RealmWorkplaceRealmProxyInterface) object).realmGet$orderType();
                if (realmGet$orderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIndex, rowIndex, realmGet$orderType, false);
                }
                Boolean realmGet$enabled = ((RealmWorkplaceRealmProxyInterface) object).realmGet$enabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
                }
                Number realmGet$timeOffsetInMin = ((RealmWorkplaceRealmProxyInterface) object).realmGet$timeOffsetInMin();
                if (realmGet$timeOffsetInMin != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeOffsetInMinIndex, rowIndex, realmGet$timeOffsetInMin.longValue(), false);
                }
                Boolean realmGet$isCashAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCashAvailable();
                if (realmGet$isCashAvailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCashAvailableIndex, rowIndex, realmGet$isCashAvailable, false);
                }
                Boolean realmGet$isCardAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCardAvailable();
                if (realmGet$isCardAvailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCardAvailableIndex, rowIndex, realmGet$isCardAvailable, false);
                }

                // Same append loop as the single-object insert.
                RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$stations();
                if (stationsList != null) {
                    long stationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsIndex, rowIndex);
                    for (com.priravel.android.realm.model.RealmWorkplaceStation stationsItem : stationsList) {
                        Long cacheItemIndexstations = cache.get(stationsItem);
                        if (cacheItemIndexstations == null) {
                            cacheItemIndexstations = RealmWorkplaceStationRealmProxy.insert(realm, stationsItem, cache);
                        }
                        LinkView.nativeAdd(stationsNativeLinkViewPtr, cacheItemIndexstations);
                    }
                }

                RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$masterServices();
                if (masterServicesList != null) {
                    long masterServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.masterServicesIndex, rowIndex);
                    for (com.priravel.android.realm.model.RealmMasterService masterServicesItem : masterServicesList) {
                        Long cacheItemIndexmasterServices = cache.get(masterServicesItem);
                        if (cacheItemIndexmasterServices == null) {
                            cacheItemIndexmasterServices = RealmMasterServiceRealmProxy.insert(realm, masterServicesItem, cache);
                        }
                        LinkView.nativeAdd(masterServicesNativeLinkViewPtr, cacheItemIndexmasterServices);
                    }
                }

                com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$realmSchedule();
                if (realmScheduleObj != null) {
                    Long cacheItemIndexrealmSchedule = cache.get(realmScheduleObj);
                    if (cacheItemIndexrealmSchedule == null) {
                        cacheItemIndexrealmSchedule = RealmScheduleRealmProxy.insert(realm, realmScheduleObj, cache);
                    }
                    // Written through the Table object rather than the native static call; the
                    // column, row, target and flag are the same as in the single-object insert.
                    table.setLink(columnInfo.realmScheduleIndex, rowIndex, cacheItemIndexrealmSchedule, false);
                }

                com.priravel.android.realm.model.RealmAddress addressObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheItemIndexaddress = cache.get(addressObj);
                    if (cacheItemIndexaddress == null) {
                        cacheItemIndexaddress = RealmAddressRealmProxy.insert(realm, addressObj, cache);
                    }
                    table.setLink(columnInfo.addressIndex, rowIndex, cacheItemIndexaddress, false);
                }

                com.priravel.android.realm.model.RealmMaster masterObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$master();
                if (masterObj != null) {
                    Long cacheItemIndexmaster = cache.get(masterObj);
                    if (cacheItemIndexmaster == null) {
                        cacheItemIndexmaster = RealmMasterRealmProxy.insert(realm, masterObj, cache);
                    }
                    table.setLink(columnInfo.masterIndex, rowIndex, cacheItemIndexmaster, false);
                }

                com.priravel.android.realm.model.RealmSalon salonObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$salon();
                if (salonObj != null) {
                    Long cacheItemIndexsalon = cache.get(salonObj);
                    if (cacheItemIndexsalon == null) {
                        cacheItemIndexsalon = RealmSalonRealmProxy.insert(realm, salonObj, cache);
                    }
                    table.setLink(columnInfo.salonIndex, rowIndex, cacheItemIndexsalon, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of rejected. Every
     * column is written, with nulls stored explicitly, both lists are cleared and rebuilt, and
     * absent links are cleared. The row therefore mirrors the source object exactly. Children go
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmWorkplace object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmWorkplace.class);
        long tableNativePtr = table.getNativePtr();
        RealmWorkplaceColumnInfo columnInfo = (RealmWorkplaceColumnInfo) realm.schema.getColumnInfo(RealmWorkplace.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmWorkplaceRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row has this key; otherwise the existing row index is
            // reused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // Cached before the links are written, so cycles resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$title = ((RealmWorkplaceRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Unlike insert, a null value is written so that an old title does not survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$orderType = ((RealmWorkplaceRealmProxyInterface) object).realmGet$orderType();
        if (realmGet$orderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIndex, rowIndex, realmGet$orderType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIndex, rowIndex, false);
        }
        Boolean realmGet$enabled = ((RealmWorkplaceRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        Number realmGet$timeOffsetInMin = ((RealmWorkplaceRealmProxyInterface) object).realmGet$timeOffsetInMin();
        if (realmGet$timeOffsetInMin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeOffsetInMinIndex, rowIndex, realmGet$timeOffsetInMin.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeOffsetInMinIndex, rowIndex, false);
        }
        Boolean realmGet$isCashAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCashAvailable();
        if (realmGet$isCashAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCashAvailableIndex, rowIndex, realmGet$isCashAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCashAvailableIndex, rowIndex, false);
        }
        Boolean realmGet$isCardAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCardAvailable();
        if (realmGet$isCardAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCardAvailableIndex, rowIndex, realmGet$isCardAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCardAvailableIndex, rowIndex, false);
        }

        // The link list is fetched and cleared even when the source list is null, so a null list
        // on the source leaves an empty list on the row.
        long stationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsIndex, rowIndex);
        LinkView.nativeClear(stationsNativeLinkViewPtr);
        RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$stations();
        if (stationsList != null) {
            for (com.priravel.android.realm.model.RealmWorkplaceStation stationsItem : stationsList) {
                Long cacheItemIndexstations = cache.get(stationsItem);
                if (cacheItemIndexstations == null) {
                    // The child is inserted or updated by its key, then linked.
                    cacheItemIndexstations = RealmWorkplaceStationRealmProxy.insertOrUpdate(realm, stationsItem, cache);
                }
                LinkView.nativeAdd(stationsNativeLinkViewPtr, cacheItemIndexstations);
            }
        }

        // Same clear-and-refill handling as stations, for masterServices.
        long masterServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.masterServicesIndex, rowIndex);
        LinkView.nativeClear(masterServicesNativeLinkViewPtr);
        RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$masterServices();
        if (masterServicesList != null) {
            for (com.priravel.android.realm.model.RealmMasterService masterServicesItem : masterServicesList) {
                Long cacheItemIndexmasterServices = cache.get(masterServicesItem);
                if (cacheItemIndexmasterServices == null) {
                    cacheItemIndexmasterServices = RealmMasterServiceRealmProxy.insertOrUpdate(realm, masterServicesItem, cache);
                }
                LinkView.nativeAdd(masterServicesNativeLinkViewPtr, cacheItemIndexmasterServices);
            }
        }

        com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$realmSchedule();
        if (realmScheduleObj != null) {
            Long cacheItemIndexrealmSchedule = cache.get(realmScheduleObj);
            if (cacheItemIndexrealmSchedule == null) {
                cacheItemIndexrealmSchedule = RealmScheduleRealmProxy.insertOrUpdate(realm, realmScheduleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmScheduleIndex, rowIndex, cacheItemIndexrealmSchedule, false);
        } else {
            // An absent link clears any link left from an earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmScheduleIndex, rowIndex);
        }

        com.priravel.android.realm.model.RealmAddress addressObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheItemIndexaddress = cache.get(addressObj);
            if (cacheItemIndexaddress == null) {
                cacheItemIndexaddress = RealmAddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheItemIndexaddress, false);
        } else {
            // Same clearing rule as realmSchedule.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
        }

        com.priravel.android.realm.model.RealmMaster masterObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$master();
        if (masterObj != null) {
            Long cacheItemIndexmaster = cache.get(masterObj);
            if (cacheItemIndexmaster == null) {
                cacheItemIndexmaster = RealmMasterRealmProxy.insertOrUpdate(realm, masterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.masterIndex, rowIndex, cacheItemIndexmaster, false);
        } else {
            // Same clearing rule as realmSchedule.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.masterIndex, rowIndex);
        }

        com.priravel.android.realm.model.RealmSalon salonObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$salon();
        if (salonObj != null) {
            Long cacheItemIndexsalon = cache.get(salonObj);
            if (cacheItemIndexsalon == null) {
                cacheItemIndexsalon = RealmSalonRealmProxy.insertOrUpdate(realm, salonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salonIndex, rowIndex, cacheItemIndexsalon, false);
        } else {
            // Same clearing rule as realmSchedule.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.salonIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate, with the same overwrite rules per object and the same
     * per-batch cache as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWorkplace.class);
        long tableNativePtr = table.getNativePtr();
        RealmWorkplaceColumnInfo columnInfo = (RealmWorkplaceColumnInfo) realm.schema.getColumnInfo(RealmWorkplace.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already written earlier in this batch, directly or as children, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in a realm with this path are only recorded by their row
                    // index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RealmWorkplaceRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Existing rows are reused, so repeated runs over the same data do not fail.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((RealmWorkplaceRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    // A null title is written explicitly, replacing whatever was stored.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$orderType = ((RealmWorkplaceRealmProxyInterface) object).realmGet$orderType();
                if (realmGet$orderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIndex, rowIndex, realmGet$orderType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIndex, rowIndex, false);
                }
                Boolean realmGet$enabled = ((RealmWorkplaceRealmProxyInterface) object).realmGet$enabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
                }
                Number realmGet$timeOffsetInMin = ((RealmWorkplaceRealmProxyInterface) object).realmGet$timeOffsetInMin();
                if (realmGet$timeOffsetInMin != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeOffsetInMinIndex, rowIndex, realmGet$timeOffsetInMin.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeOffsetInMinIndex, rowIndex, false);
                }
                Boolean realmGet$isCashAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCashAvailable();
                if (realmGet$isCashAvailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCashAvailableIndex, rowIndex, realmGet$isCashAvailable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCashAvailableIndex, rowIndex, false);
                }
                Boolean realmGet$isCardAvailable = ((RealmWorkplaceRealmProxyInterface) object).realmGet$isCardAvailable();
                if (realmGet$isCardAvailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCardAvailableIndex, rowIndex, realmGet$isCardAvailable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCardAvailableIndex, rowIndex, false);
                }

                long stationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stationsIndex, rowIndex);
                // Cleared before the refill, as in the single-object version.
                LinkView.nativeClear(stationsNativeLinkViewPtr);
                RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$stations();
                if (stationsList != null) {
                    for (com.priravel.android.realm.model.RealmWorkplaceStation stationsItem : stationsList) {
                        Long cacheItemIndexstations = cache.get(stationsItem);
                        if (cacheItemIndexstations == null) {
                            cacheItemIndexstations = RealmWorkplaceStationRealmProxy.insertOrUpdate(realm, stationsItem, cache);
                        }
                        LinkView.nativeAdd(stationsNativeLinkViewPtr, cacheItemIndexstations);
                    }
                }

                long masterServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.masterServicesIndex, rowIndex);
                // Cleared before the refill, as in the single-object version.
                LinkView.nativeClear(masterServicesNativeLinkViewPtr);
                RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesList = ((RealmWorkplaceRealmProxyInterface) object).realmGet$masterServices();
                if (masterServicesList != null) {
                    for (com.priravel.android.realm.model.RealmMasterService masterServicesItem : masterServicesList) {
                        Long cacheItemIndexmasterServices = cache.get(masterServicesItem);
                        if (cacheItemIndexmasterServices == null) {
                            cacheItemIndexmasterServices = RealmMasterServiceRealmProxy.insertOrUpdate(realm, masterServicesItem, cache);
                        }
                        LinkView.nativeAdd(masterServicesNativeLinkViewPtr, cacheItemIndexmasterServices);
                    }
                }

                com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$realmSchedule();
                if (realmScheduleObj != null) {
                    Long cacheItemIndexrealmSchedule = cache.get(realmScheduleObj);
                    if (cacheItemIndexrealmSchedule == null) {
                        cacheItemIndexrealmSchedule = RealmScheduleRealmProxy.insertOrUpdate(realm, realmScheduleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmScheduleIndex, rowIndex, cacheItemIndexrealmSchedule, false);
                } else {
                    // A null schedule on the source clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.realmScheduleIndex, rowIndex);
                }

                com.priravel.android.realm.model.RealmAddress addressObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheItemIndexaddress = cache.get(addressObj);
                    if (cacheItemIndexaddress == null) {
                        cacheItemIndexaddress = RealmAddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheItemIndexaddress, false);
                } else {
                    // A null address on the source clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
                }

                com.priravel.android.realm.model.RealmMaster masterObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$master();
                if (masterObj != null) {
                    Long cacheItemIndexmaster = cache.get(masterObj);
                    if (cacheItemIndexmaster == null) {
                        cacheItemIndexmaster = RealmMasterRealmProxy.insertOrUpdate(realm, masterObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.masterIndex, rowIndex, cacheItemIndexmaster, false);
                } else {
                    // A null master on the source clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.masterIndex, rowIndex);
                }

                com.priravel.android.realm.model.RealmSalon salonObj = ((RealmWorkplaceRealmProxyInterface) object).realmGet$salon();
                if (salonObj != null) {
                    Long cacheItemIndexsalon = cache.get(salonObj);
                    if (cacheItemIndexsalon == null) {
                        cacheItemIndexsalon = RealmSalonRealmProxy.insertOrUpdate(realm, salonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.salonIndex, rowIndex, cacheItemIndexsalon, false);
                } else {
                    // A null salon on the source clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.salonIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. Scalars are
     * always copied. At maxDepth, the lists become null and the single links become null, because
     * the child call at depth maxDepth + 1 returns null. The cache maps each managed object to its
     * copy and the shallowest depth at which it was reached, so shared objects become one copy.
     */
    public static RealmWorkplace createDetachedCopy(RealmWorkplace realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond the limit, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object was already copied during this detach.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWorkplace unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWorkplace();
            // Records the new copy with its depth before recursing, so cycles back to this object
            // return this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same depth or deeper: the existing copy already holds at
                // least as much of the graph.
                return (RealmWorkplace)cachedObject.object;
            }
            unmanagedObject = (RealmWorkplace)cachedObject.object;
            // Reached at a shallower depth than before: the same instance is refilled with more
            // remaining depth. For example, with maxDepth 2, an object first met at depth 2 got
            // null lists; met again at depth 0, its lists are rebuilt down to depth 2.
            cachedObject.minDepth = currentDepth;
        }
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$id(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$id());
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$title(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$title());
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$orderType(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$orderType());
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$enabled(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$enabled());
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$timeOffsetInMin(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$timeOffsetInMin());
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$isCashAvailable(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$isCashAvailable());
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$isCardAvailable(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$isCardAvailable());

        // Deep copy of stations
        if (currentDepth == maxDepth) {
            ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$stations(null);
        } else {
            // Read from the managed source, which is still open while the copy is made.
            RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> managedstationsList = ((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$stations();
            RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> unmanagedstationsList = new RealmList<com.priravel.android.realm.model.RealmWorkplaceStation>();
            ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$stations(unmanagedstationsList);
            // Elements sit one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedstationsList.size();
            for (int i = 0; i < size; i++) {
                // An element beyond maxDepth would come back as null, but this branch runs only
                // when currentDepth < maxDepth, so nextDepth never exceeds maxDepth.
                com.priravel.android.realm.model.RealmWorkplaceStation item = RealmWorkplaceStationRealmProxy.createDetachedCopy(managedstationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstationsList.add(item);
            }
        }

        // Deep copy of masterServices
        if (currentDepth == maxDepth) {
            ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$masterServices(null);
        } else {
            // Same per-element copy as stations, for masterServices.
            RealmList<com.priravel.android.realm.model.RealmMasterService> managedmasterServicesList = ((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$masterServices();
            RealmList<com.priravel.android.realm.model.RealmMasterService> unmanagedmasterServicesList = new RealmList<com.priravel.android.realm.model.RealmMasterService>();
            ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$masterServices(unmanagedmasterServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedmasterServicesList.size();
            for (int i = 0; i < size; i++) {
                com.priravel.android.realm.model.RealmMasterService item = RealmMasterServiceRealmProxy.createDetachedCopy(managedmasterServicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmasterServicesList.add(item);
            }
        }

        // Deep copy of realmSchedule
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$realmSchedule(RealmScheduleRealmProxy.createDetachedCopy(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$realmSchedule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of address
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$address(RealmAddressRealmProxy.createDetachedCopy(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$address(), currentDepth + 1, maxDepth, cache));

        // Deep copy of master
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$master(RealmMasterRealmProxy.createDetachedCopy(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$master(), currentDepth + 1, maxDepth, cache));

        // Deep copy of salon
        ((RealmWorkplaceRealmProxyInterface) unmanagedObject).realmSet$salon(RealmSalonRealmProxy.createDetachedCopy(((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$salon(), currentDepth + 1, maxDepth, cache));

        // An unmanaged object that no longer depends on the realm; at maxDepth, its lists and
        // links are null.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except "id" on the managed realmObject with the values from
     * newObject. Both lists are cleared and then refilled in order, and null links are cleared.
     * Children are resolved from the cache or through copyOrUpdate with update true, so linked
     * objects that share a key are updated as well.
     */
    static RealmWorkplace update(Realm realm, RealmWorkplace realmObject, RealmWorkplace newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$title(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$title());
        ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$orderType(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$orderType());
        ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$enabled(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$enabled());
        ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$timeOffsetInMin(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$timeOffsetInMin());
        ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$isCashAvailable(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$isCashAvailable());
        ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$isCardAvailable(((RealmWorkplaceRealmProxyInterface) newObject).realmGet$isCardAvailable());
        RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsList = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$stations();
        RealmList<com.priravel.android.realm.model.RealmWorkplaceStation> stationsRealmList = ((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$stations();
        // Cleared even when the source list is null, leaving an empty list.
        stationsRealmList.clear();
        if (stationsList != null) {
            for (int i = 0; i < stationsList.size(); i++) {
                com.priravel.android.realm.model.RealmWorkplaceStation stationsItem = stationsList.get(i);
                com.priravel.android.realm.model.RealmWorkplaceStation cachestations = (com.priravel.android.realm.model.RealmWorkplaceStation) cache.get(stationsItem);
                if (cachestations != null) {
                    stationsRealmList.add(cachestations);
                } else {
                    // update always passes true, so a child whose key exists is overwritten rather
                    // than duplicated.
                    stationsRealmList.add(RealmWorkplaceStationRealmProxy.copyOrUpdate(realm, stationsItem, true, cache));
                }
            }
        }
        RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesList = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$masterServices();
        RealmList<com.priravel.android.realm.model.RealmMasterService> masterServicesRealmList = ((RealmWorkplaceRealmProxyInterface) realmObject).realmGet$masterServices();
        // Same clear-then-refill handling as stations, for masterServices.
        masterServicesRealmList.clear();
        if (masterServicesList != null) {
            for (int i = 0; i < masterServicesList.size(); i++) {
                com.priravel.android.realm.model.RealmMasterService masterServicesItem = masterServicesList.get(i);
                com.priravel.android.realm.model.RealmMasterService cachemasterServices = (com.priravel.android.realm.model.RealmMasterService) cache.get(masterServicesItem);
                if (cachemasterServices != null) {
                    masterServicesRealmList.add(cachemasterServices);
                } else {
                    masterServicesRealmList.add(RealmMasterServiceRealmProxy.copyOrUpdate(realm, masterServicesItem, true, cache));
                }
            }
        }
        // A null link on the source clears the stored link.
        com.priravel.android.realm.model.schedule.RealmSchedule realmScheduleObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$realmSchedule();
        if (realmScheduleObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$realmSchedule(null);
        } else {
            com.priravel.android.realm.model.schedule.RealmSchedule cacherealmSchedule = (com.priravel.android.realm.model.schedule.RealmSchedule) cache.get(realmScheduleObj);
            if (cacherealmSchedule != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$realmSchedule(cacherealmSchedule);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$realmSchedule(RealmScheduleRealmProxy.copyOrUpdate(realm, realmScheduleObj, true, cache));
            }
        }
        // Same link handling as realmSchedule.
        com.priravel.android.realm.model.RealmAddress addressObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$address();
        if (addressObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$address(null);
        } else {
            com.priravel.android.realm.model.RealmAddress cacheaddress = (com.priravel.android.realm.model.RealmAddress) cache.get(addressObj);
            if (cacheaddress != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$address(cacheaddress);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$address(RealmAddressRealmProxy.copyOrUpdate(realm, addressObj, true, cache));
            }
        }
        // Same link handling as realmSchedule.
        com.priravel.android.realm.model.RealmMaster masterObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$master();
        if (masterObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$master(null);
        } else {
            com.priravel.android.realm.model.RealmMaster cachemaster = (com.priravel.android.realm.model.RealmMaster) cache.get(masterObj);
            if (cachemaster != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$master(cachemaster);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$master(RealmMasterRealmProxy.copyOrUpdate(realm, masterObj, true, cache));
            }
        }
        // Same link handling as realmSchedule.
        com.priravel.android.realm.model.RealmSalon salonObj = ((RealmWorkplaceRealmProxyInterface) newObject).realmGet$salon();
        if (salonObj == null) {
            ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$salon(null);
        } else {
            com.priravel.android.realm.model.RealmSalon cachesalon = (com.priravel.android.realm.model.RealmSalon) cache.get(salonObj);
            if (cachesalon != null) {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$salon(cachesalon);
            } else {
                ((RealmWorkplaceRealmProxyInterface) realmObject).realmSet$salon(RealmSalonRealmProxy.copyOrUpdate(realm, salonObj, true, cache));
            }
        }
        // Returns the same managed instance it was given.
        return realmObject;
    }

    /**
     * Gives a short description of the row. An invalid object prints only "Invalid object".
     * Scalars print their values or "null", lists print only their size, and links print only the
     * linked type's name or "null". A row with id w1, no title and two stations starts
     * "RealmWorkplace = proxy[{id:w1},{title:null},".
     */
    @Override
    public String toString() {
        // Checked first, because every getter below would throw on a deleted row or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWorkplace = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderType:");
        stringBuilder.append(realmGet$orderType() != null ? realmGet$orderType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeOffsetInMin:");
        stringBuilder.append(realmGet$timeOffsetInMin() != null ? realmGet$timeOffsetInMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCashAvailable:");
        stringBuilder.append(realmGet$isCashAvailable() != null ? realmGet$isCashAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCardAvailable:");
        stringBuilder.append(realmGet$isCardAvailable() != null ? realmGet$isCardAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stations:");
        // Only the size is printed, which avoids printing every linked object.
        stringBuilder.append("RealmList<RealmWorkplaceStation>[").append(realmGet$stations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{masterServices:");
        stringBuilder.append("RealmList<RealmMasterService>[").append(realmGet$masterServices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmSchedule:");
        // Prints the type name rather than the linked object itself.
        stringBuilder.append(realmGet$realmSchedule() != null ? "RealmSchedule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? "RealmAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{master:");
        stringBuilder.append(realmGet$master() != null ? "RealmMaster" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salon:");
        stringBuilder.append(realmGet$salon() != null ? "RealmSalon" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding that the static helpers read to check ownership and to
     * find row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: the realm file path, the table name and
     * the row index. Proxies for the same row therefore hash alike, even across separate realm.get
     * calls.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation; a null path or name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its two halves; a row index of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same realm file path, the same
     * table name and the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy never equals an unmanaged RealmWorkplace or an
        // object of a subclass.
        if (o == null || getClass() != o.getClass()) return false;

        RealmWorkplaceRealmProxy aRealmWorkplace = (RealmWorkplaceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmWorkplace.proxyState.getRealm$realm().getPath();
        // Paths are compared by content, so proxies from two realm instances on the same file can
        // be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmWorkplace.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check: equal only if both point at the same row index.
        if (proxyState.getRow$realm().getIndex() != aRealmWorkplace.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
