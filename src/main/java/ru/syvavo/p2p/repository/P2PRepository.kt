/*
 * Wraps P2PApi calls in RxJava Observables and turns each response's data list into
 * WalletOneFormData or view objects. Calls made for the current user read the uuid from
 * userPrefsStorage each time they run. Card calls also send a UserType value.
 */
package ru.syvavo.p2p.repository

import com.priravel.android.mappers.dtoToVO.DealsDtoToVoMapper
import com.priravel.android.mappers.dtoToVO.ToolsDtoToVOMapper
import com.priravel.android.model.DealVO
import com.priravel.android.model.ToolsVO
import com.priravel.android.model.User
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.rest.entity.structure.DealDTO
import com.priravel.android.rest.entity.structure.ToolsDTO
import io.reactivex.Observable
import ru.syvavo.p2p.model.WalletOneFormData
import ru.syvavo.p2p.rest.P2PApi

class P2PRepository(private val jsonApi: P2PApi, private val userPrefsStorage: UserPrefsStorage<out User>) {

    fun loadBindCardFormData(): Observable<WalletOneFormData> {
        // A missing uuid is sent as an empty string. If data is empty, data[0] throws, and the
        // Observable ends with that error.
        return jsonApi
            .getBindCardFormData(userPrefsStorage.uuid ?: "")
            .map { it.data[0] }
            .map {
                WalletOneFormData(
                    it.action,
                    it.params?.let {
                        mapOf(
                            "PlatformPayerId" to it.PlatformPayerId,
                            "PlatformBeneficiaryId" to it.PlatformBeneficiaryId,
                            "PhoneNumber" to it.PhoneNumber,
                            "PlatformId" to it.PlatformId,
                            "ReturnUrl" to it.ReturnUrl,
                            "Signature" to it.Signature,
                            "Timestamp" to it.Timestamp
                        )
                    }
                )
            }

    }

    fun loadCards(userType: UserType): Observable<List<ToolsVO>> {
        // Here the uuid is passed as it is, possibly null. The cast fails with an error for any
        // element that is not a ToolsDTO.
        return jsonApi.tools(userType.value, userPrefsStorage.uuid)
            .map { json -> json.data.map { ToolsDtoToVOMapper().call(it as ToolsDTO) } }
    }

    fun getPaymentFormData(orderId: String): Observable<WalletOneFormData> {
        return jsonApi
            .getPaymentFormData(orderId)
            .map { it.data[0] }
            .map {
                // Unlike the bind-card form, the map is always built, so null params gives five
                // keys that map to null.
                WalletOneFormData(
                    it.action,
                    mapOf(
                        "PlatformDealId" to it.params?.PlatformDealId,
                        "PlatformId" to it.params?.PlatformId,
                        "ReturnUrl" to it.params?.ReturnUrl,
                        "Signature" to it.params?.Signature,
                        "Timestamp" to it.params?.Timestamp
                    )
                )
            }
    }

    fun getDeal(orderId: String): Observable<DealVO> {
        return jsonApi
            .deal(orderId)
            .map { json -> json.data.map { DealsDtoToVoMapper().call(it as DealDTO) }.first() }
    }


    fun deleteCard(userType: UserType, paymentToolId: String): Observable<Any?> {
        return jsonApi.deleteCard(userType.value, userPrefsStorage.uuid, paymentToolId)
    }

    /**
     * The value is the string sent to the API for each kind of user.
     */
    enum class UserType(val value: String) {
        CUSTOMER("customers"),
        MASTER("masters")
    }

}
