/*
 * Contract for reading, replacing, updating and deleting the stored master, with each operation
 * returned as an RxJava observable.
 */
package com.priravel.android.realm.api;

import com.priravel.android.realm.model.RealmMaster;
import com.priravel.android.realm.model.RealmMasterPhoto;

import rx.Observable;

public interface RealmMasterIAPI {

	Observable<Boolean> isSignedIn();

	Observable<RealmMaster> getMaster();

	Observable<RealmMaster> removeAllAndCreateNewMaster(RealmMaster realmMaster);

	Observable<RealmMaster> updateMaster(RealmMaster realmMaster);

	Observable<RealmMaster> updateMasterPhoto(RealmMasterPhoto realmMasterPhoto);

	/**
	 * The raw Observable type carries Boolean values in RealmMasterAPI.
	 */
	Observable removeMasterFromDB();
}
