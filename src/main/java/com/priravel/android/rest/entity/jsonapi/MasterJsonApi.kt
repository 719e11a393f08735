/*
 * Adapts a JSON:API resource of type "master" to the MasterDTO and MessageSenderDTO interfaces.
 * Every constructor parameter is a private, nullable raw field tagged with its serialized
 * attribute name, and the overridden properties read these fields, mostly unchanged. The numeric
 * oid and payment_tool_id become strings, uuid comes from the Resource id rather than from an
 * attribute, and fullName is built from two fields. avatar, city, oldServices and
 * serviceCategories always return null, so image data is reachable only through avatarImage and
 * avatarPreviewImage.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.CategoryGson
import com.priravel.android.rest.entity.structure.City
import com.priravel.android.rest.entity.structure.DeviceDTO
import com.priravel.android.rest.entity.structure.MasterDTO
import com.priravel.android.rest.entity.structure.MasterServiceGson
import com.priravel.android.rest.entity.structure.MessageSenderDTO
import com.priravel.android.rest.entity.structure.PhotoDTO
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("master")
class MasterJsonApi constructor(
    @SerialName("oid") private val rawOid: Int? = null,
    @SerialName("name") private val rawName: String? = null,
    @SerialName("lastname") private val rawLastName: String? = null,
    @SerialName("password") private val rawPassword: String? = null,
    @SerialName("phone") private val rawPhone: String? = null,
    @SerialName("avatar") private val rawAvatar: MediaJsonApi? = null,
    @SerialName("avatar_preview") private val rawAvatarPreview: MediaJsonApi? = null,
    @SerialName("rating") private val rawRating: Float? = null,
    @SerialName("class") private val rawMasterClass: String? = null,
    @SerialName("is_online") private val rawIsOnline: Boolean? = null,
    @SerialName("payment_tool_id") private val rawPaymentToolId: Int? = null,
    @SerialName("workplaces") private val rawWorkplaces: List<WorkplaceJsonApi>? = null,
	@SerialName("reviews_count") private val rawReviewsCount: Int? = null,
	@SerialName("device") private val rawDevice: DeviceJsonApi? = null,
	@SerialName("sex") private val rawSex: String? = null,
	@SerialName("birthdate") private val rawBirthDate: String? = null,
	@SerialName("email") private val rawEmail: String? = null,
	@SerialName("max_preliminary_appointment") private val rawMaxPreliminaryAppointment: Int? = null,
	@SerialName("privacy_policy_checked") private val rawPrivacyPolicyChecked: Boolean? = null,

) : Resource(), MasterDTO, MessageSenderDTO {

    /**
     * Converts the integer to its decimal text, so 42 becomes "42"; a missing oid stays null
     * rather than becoming the text "null".
     */
    override val oid: String?
            get() = rawOid?.toString()

    /**
     * Uses the resource identifier held by Resource, not the numeric oid, so the two values can
     * differ.
     */
    override val uuid: String?
            get() = id

    override val name: String?
            get() = rawName

    override val lastName: String?
            get() = rawLastName

    /**
     * Drops null parts and joins the rest with a space: name "A" and last name "B" give "A B", "A"
     * with no last name gives "A", and both null give an empty string, never null.
     */
    override val fullName: String?
            get() = listOfNotNull(rawName, lastName).joinToString(" ")

    override val rating: Float?
            get() = rawRating
    
    override val phone: String?
		get() = rawPhone

    /**
     * Always null here; the avatar arrives as a MediaJsonApi through avatarImage instead.
     */
    override val avatar: PhotoDTO?
            get() = null

    override val reviewsCount: Int?
		get() = rawReviewsCount
    
    override val city: City?
            get() = null

    /**
     * Like city above, these two lists are always null for this resource.
     */
    override val oldServices: List<MasterServiceGson>? get() = null

    override val serviceCategories: List<CategoryGson<MasterServiceGson>>? get() = null

    override val avatarImage: MediaJsonApi?
        get() = rawAvatar

    override val avatarPreviewImage: MediaJsonApi?
        get() = rawAvatarPreview

    override val masterClass: String?
        get() = rawMasterClass

    override val isOnline: Boolean?
        get() = rawIsOnline

    /**
     * Same conversion as oid: 7 becomes "7", and null stays null.
     */
    override val paymentToolId: String?
        get() = rawPaymentToolId?.toString()

    /**
     * Returns the parsed WorkplaceJsonApi list as it is, seen through the read-only WorkplaceDTO
     * list type.
     */
    override val workplaces: List<WorkplaceDTO>?
		get() = rawWorkplaces
    
    override val password: String?
       get() = rawPassword
  
    override val sex: String?
		get() = rawSex

    override val birthDate: String?
		get() = rawBirthDate

    override val email: String?
		get() = rawEmail

	override val device: DeviceDTO?
		get() = rawDevice

    override val maxPreliminaryAppointment: Int?
        get() = rawMaxPreliminaryAppointment

    override val isPrivacyPolicyChecked: Boolean?
        get() = rawPrivacyPolicyChecked
}
