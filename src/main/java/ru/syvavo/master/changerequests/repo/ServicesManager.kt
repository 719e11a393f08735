/*
 * Loads service catalogs from RestApi and maps the JSON:API payloads into Category lists. It can
 * load either the whole service catalog or the services a master offers at one workplace, and it
 * can patch a single master service. No method applies a scheduler, so threading is left to the
 * subscriber.
 */
package ru.syvavo.master.changerequests.repo

import com.priravel.android.businesslogic.extensions.groupServicesInCategories
import com.priravel.android.mappers.voToDTO.MasterServiceVOJsonApiMapper
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.Service
import com.priravel.android.model.categories.mappers.CategoryDTOMapper
import com.priravel.android.model.categories.mappers.MasterServiceDTOMapper
import com.priravel.android.model.categories.mappers.ServiceDTOMapper
import com.priravel.android.model.filter.ClassFilterEnum
import com.priravel.android.model.filter.SexFilterEnum
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.rest.RestApi

import rx.Observable

class ServicesManager(private val restApi: RestApi,
                      private val userPrefs: UserPrefsStorage<*>) {

    fun loadNewCategories(classFilterEnum: ClassFilterEnum?): Observable<List<Category<Service>>> =
            restApi.getCategoriesV2("service-sections," +
                                    "service-sections.services," +
                                    "service-sections.services.service-group",
                                    1000)
                    .map {
                        it.data.map {
                            // A new mapper chain is built for each category. classFilterEnum,
                            // which may be null, goes unchanged to ServiceDTOMapper, while the sex
                            // filter is fixed to NOT_DEFINED.
                            CategoryDTOMapper(SexFilterEnum.NOT_DEFINED, ServiceDTOMapper(classFilterEnum), false).call(it)
                        }
                    }

    fun loadWorkplaceCategories(workplace: WorkplaceVO): Observable<List<Category<MasterService>>> =
            restApi.getWorkplaceV2(workplace.id,
                                   "services," +
                                   "master," +
                                   "master-services," +
                                   "prices," +
                                   "services.service-section," +
                                   "services.service-section.service-category," +
                                   "services.service-group")
                    .map {
                        // Only the first workplace in the response is used, so an empty data list
                        // fails the stream.
                        it.data[0]
                    }
                    .map {
                        // Master services are grouped into categories before mapping. When the
                        // workplace has no masterServices, the safe calls fall through to an empty
                        // list instead of null.
                        it.masterServices?.groupServicesInCategories()?.map {
                            CategoryDTOMapper(SexFilterEnum.NOT_DEFINED, MasterServiceDTOMapper(), false).call(it)
                        } ?: emptyList()
                    }

    /**
     * Sends the service, converted to a JSON:API body, under its own id. It then maps the first
     * returned record back to a MasterService, so the result comes from the server's response
     * rather than from the input.
     */
    fun patchMasterService(masterService: MasterService): Observable<MasterService> =
            restApi.patchMasterService(masterService.id, MasterServiceVOJsonApiMapper().call(masterService))
                    .map { it.data[0] }
                    .map(MasterServiceDTOMapper())
}
