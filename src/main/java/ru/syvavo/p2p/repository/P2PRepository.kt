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
        return jsonApi
            .getBindCardFormData(userPrefsStorage.uuid ?: "")
            .map { it.data[0] }
            .map {
                WalletOneFormData(
                    it.action,
                    it.params?.let {
                        mapOf(
                            "PlatformPayerId" to it.platformPayerId,
                            "PlatformBeneficiaryId" to it.platformBeneficiaryId,
                            "PhoneNumber" to it.phoneNumber,
                            "PlatformId" to it.platformId,
                            "ReturnUrl" to it.returnUrl,
                            "Signature" to it.signature,
                            "Timestamp" to it.timestamp
                        )
                    }
                )
            }

    }

    fun loadCards(userType: UserType): Observable<List<ToolsVO>> {
        return jsonApi.tools(userType.value, userPrefsStorage.uuid)
            .map { json -> json.data.map { ToolsDtoToVOMapper().call(it as ToolsDTO) } }
    }

    fun getPaymentFormData(orderId: String): Observable<WalletOneFormData> {
        return jsonApi
            .getPaymentFormData(orderId)
            .map { it.data[0] }
            .map {
                WalletOneFormData(
                    it.action,
                    mapOf(
                        "PlatformDealId" to it.params?.platformDealId,
                        "PlatformId" to it.params?.platformId,
                        "ReturnUrl" to it.params?.returnUrl,
                        "Signature" to it.params?.signature,
                        "Timestamp" to it.params?.timestamp
                    )
                )
            }
    }

    fun getDeal(orderId: String): Observable<DealVO> {
        return jsonApi
            .deal(orderId)
            .map { json -> json.data.map { DealsDtoToVoMapper().call(it as DealDTO) }.first() }
    }


    fun deleteCard(userType: UserType, paymentToolId: String): Observable<Any> {
        return jsonApi.deleteCard(userType.value, userPrefsStorage.uuid, paymentToolId)
    }

    enum class UserType(val value: String) {
        CUSTOMER("customers"),
        MASTER("masters")
    }

}
