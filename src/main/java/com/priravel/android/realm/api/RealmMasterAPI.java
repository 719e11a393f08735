/*
 * Implements the master data operations as RxJava observables, each wrapping one lambda that
 * RealmObservable.create runs against a Realm instance from the stored context. Writes delete
 * master rows, copy a master in by its primary key, attach a photo to the first master, or empty
 * ten entity tables.
 */
package com.priravel.android.realm.api;

import android.content.Context;

import com.priravel.android.realm.RealmLogger;
import com.priravel.android.realm.model.RealmCity;
import com.priravel.android.realm.model.RealmMaster;
import com.priravel.android.realm.model.RealmMasterPhoto;
import com.priravel.android.realm.model.RealmMasterService;
import com.priravel.android.realm.model.RealmOrder;
import com.priravel.android.realm.model.RealmPhone;
import com.priravel.android.realm.model.schedule.RealmSchedule;
import com.priravel.android.realm.model.schedule.RealmScheduleDaily;
import com.priravel.android.realm.model.schedule.RealmTimeRange;
import com.priravel.android.realm.model.schedule.RealmWorkplace;
import com.priravel.android.realm.rx.RealmObservable;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Iterator;

import rx.Observable;

public class RealmMasterAPI implements RealmMasterIAPI {

    private Context context;

    public RealmMasterAPI(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Boolean> isSignedIn() {
        // Emits true when one or more master rows exist, and with an empty table the size is 0 and
        // it emits false.
        return RealmObservable.create(context, realm -> realm.where(RealmMaster.class).findAll())
                .map(master -> master.size() != 0);
    }

    @Override
    public Observable<RealmMaster> getMaster() {
        // findFirst yields null when no master is stored.
        return RealmObservable.create(context, realm -> realm.where(RealmMaster.class).findFirst());
    }

    @Override
    public Observable<RealmMaster> removeAllAndCreateNewMaster(RealmMaster realmMaster) {

        return RealmObservable.create(context, realm -> {

            // Deleting all masters first leaves only the new one: stored tokens A and B plus a new
            // token C leave just C.
            Iterator it = realm.where(RealmMaster.class).findAll().iterator();

            while (it.hasNext()) {
                ((RealmObject) it.next()).deleteFromRealm();
            }

            //create new
            return realm.copyToRealmOrUpdate(realmMaster);

        });
    }

    @Override
    public Observable<Boolean> removeMasterFromDB() {

        return RealmObservable.create(context, realm -> {

            // Deletes master rows only, and the services, photos and cities they link to stay,
            // because Realm does not delete linked objects.
            Iterator it = realm.where(RealmMaster.class).findAll().iterator();

            while (it.hasNext()) {
                ((RealmObject) it.next()).deleteFromRealm();
            }

            return true;
        });
    }

    @Override
    public Observable<RealmMaster> updateMaster(RealmMaster realmMaster) {
        // copyToRealmOrUpdate matches on the token primary key: an equal token overwrites that
        // row, and a new token adds another master row.
        return RealmObservable.create(context, realm -> realm.copyToRealmOrUpdate(realmMaster));
    }

    @Override
    public Observable<RealmMaster> updateMasterPhoto(RealmMasterPhoto realmMasterPhoto) {

        return RealmObservable.create(context, realm -> {

            // Requires a stored master: with none, findFirst returns null and the setter call
            // throws a NullPointerException. The photo is copied in first so the master links to
            // the managed copy.
            RealmMaster master = realm.where(RealmMaster.class).findFirst();
            master.setRealmMasterPhoto(realm.copyToRealmOrUpdate(realmMasterPhoto));

            return realm.copyToRealmOrUpdate(master);
        });
    }

    public Observable<Boolean> clearTables() {
        return RealmObservable.create(
                context,
                this::clearTableAllTablesTransaction);
    }

    private <T extends RealmObject> void clearTableTransaction(
            Realm realm, Class<T> table) {
        RealmResults<?> realmResults = realm.where(table).findAll();
        RealmLogger.logClearTable(table, realmResults.size());
        realmResults.deleteAllFromRealm();
    }

    /**
     * Each table must be listed here to be emptied, because deleting a row leaves the objects it
     * links to in place; the lambda emits true after all ten.
     */
    private Boolean clearTableAllTablesTransaction(Realm realm) {
        clearTableTransaction(realm, RealmMaster.class);
        clearTableTransaction(realm, RealmPhone.class);
        clearTableTransaction(realm, RealmMasterService.class);
        clearTableTransaction(realm, RealmMasterPhoto.class);
        clearTableTransaction(realm, RealmSchedule.class);
        clearTableTransaction(realm, RealmScheduleDaily.class);
        clearTableTransaction(realm, RealmWorkplace.class);
        clearTableTransaction(realm, RealmCity.class);
        clearTableTransaction(realm, RealmTimeRange.class);
        clearTableTransaction(realm, RealmOrder.class);
        return true;
    }

}
