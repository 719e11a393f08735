/*
 * Maps a master profile from JSON through Gson and exposes it as MasterDTO. JSON fields land in
 * constructor properties or private backing vars, and the overridden getters expose them; some
 * getters are renamed, one is derived and several are fixed to null or true. It also implements
 * SerializeWithRootValue, reporting "master" as the root key unless told to skip it. The companion
 * converts birth dates between epoch milliseconds and dd.MM.yyyy strings through one shared
 * SimpleDateFormat.
 */
package com.priravel.android.rest.entity.client

import com.priravel.android.rest.entity.SerializeWithRootValue
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi
import com.priravel.android.rest.entity.structure.CategoryGson
import com.priravel.android.rest.entity.structure.City
import com.priravel.android.rest.entity.structure.DeviceDTO
import com.priravel.android.rest.entity.structure.MasterDTO
import com.priravel.android.rest.entity.structure.MasterServiceGson
import com.priravel.android.rest.entity.structure.PhotoDTO
import com.priravel.android.rest.entity.structure.PhotoGson
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import com.priravel.android.rest.entity.structure.WorkplaceGson
import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MasterGson(
        @SerializedName("name")
        override val name: String? = null,
        @SerializedName("lastname")
        override val lastName: String? = null,
        @SerializedName("phone")
        override val phone: String? = null,
        @SerializedName("email")
        override val email: String? = null,
        @SerializedName("sex")
        override val sex: String? = null,
        @SerializedName("is_online")
        override val isOnline: Boolean? = null,
        @SerializedName("birthdate")
        override val birthDate: String? = null,
        @SerializedName("max_preliminary_appointment")
        override val maxPreliminaryAppointment: Int? = null,
        @SerializedName("city")
        override val city: City? = null,
        @SerializedName("master_services")
        private val services: List<MasterServiceGson>? = null
) : MasterDTO, SerializeWithRootValue {

    /**
     * Filled from the JSON "id" and by setId, and exposed as oid rather than as id.
     */
    @SerializedName("id")
    private var oidValue: String? = null

    @SerializedName("uuid")
    private var uuidValue: String? = null

    @SerializedName("rating")
    private var ratingValue: Float? = null

    @SerializedName("reviews_count")
    private var reviewsCountValue: Int? = null

    @SerializedName("photos")
    private var photos: List<PhotoGson>? = null

    @SerializedName("avatar")
    private var avatarValue: PhotoGson? = null

    @SerializedName("full_name")
    private var fullNameValue: String? = null

    @SerializedName("class")
    private var masterClassValue: String? = null

    @SerializedName("workplaces")
    private var workplacesValue: List<WorkplaceGson>? = null

    /**
     * Starts as an empty list when the object is constructed; a service_categories value read from
     * JSON replaces it.
     */
    @SerializedName("service_categories")
    private var serviceCategoriesValue: List<CategoryGson<MasterServiceGson>>? = ArrayList()

    @Transient
    private var ignoreSerializeRootValue: Boolean = false

    /**
     * Fixed at true whatever the JSON holds.
     */
    override val isPrivacyPolicyChecked: Boolean?
        get() = true

    /**
     * Backed by the uuid field, so id always equals uuid. After setId("7"), id still returns the
     * uuid while oid returns "7".
     */
    override val id: String?
        get() = uuidValue

    override val oid: String?
        get() = oidValue

    override val uuid: String?
        get() = uuidValue

    /**
     * Falls back to the present ones of name and lastName joined by one space, e.g. "A" and "B"
     * give "A B".
     */
    override val fullName: String?
        get() = fullNameValue ?: listOfNotNull(name, lastName).joinToString(" ")

    override val masterClass: String?
        get() = masterClassValue

    override val avatar: PhotoDTO?
        get() = avatarValue

    override val workplaces: List<WorkplaceDTO>?
        get() = workplacesValue

    override val serviceCategories: List<CategoryGson<MasterServiceGson>>?
        get() = serviceCategoriesValue

    override val rating: Float?
        get() = ratingValue

    override val reviewsCount: Int?
        get() = reviewsCountValue

    /**
     * This member and the next four always return null, since no JSON field backs them.
     */
    override val avatarImage: MediaJsonApi?
        get() = null

    override val avatarPreviewImage: MediaJsonApi?
        get() = null

    override val device: DeviceDTO?
        get() = null

    override val password: String?
        get() = null

    override val paymentToolId: String?
        get() = null

    /**
     * Exposes the list mapped from the "master_services" JSON field.
     */
    override val oldServices: List<MasterServiceGson>?
        get() = services

    /**
     * Writes oid only; id and uuid keep their values.
     */
    fun setId(id: String?) {
        oidValue = id
    }

    fun setIgnoreSerializeRootValue(ignore: Boolean) {
        ignoreSerializeRootValue = ignore
    }

    /**
     * Returns "master" by default and null once setIgnoreSerializeRootValue(true) has been called.
     * This lets each instance choose whether a root key applies.
     */
    override fun getRootValue(): String? {
        return if (ignoreSerializeRootValue) {
            null
        } else "master"
    }

    companion object {

        val LOCALE = Locale("ru-RU")
        /**
         * Uses the pattern dd.MM.yyyy, so 5 March 1990 formats as "05.03.1990". Both helpers below
         * use this one instance.
         */
        val DATE_FORMAT: DateFormat = SimpleDateFormat("dd.MM.yyyy", DateFormatSymbols(LOCALE))

        /**
         * Formats in the JVM's default time zone, so the same millis can give a different day on
         * devices set to other zones.
         */
        fun getDTOBirthday(dateInMs: Long): String {
            return DATE_FORMAT.format(Date(dateInMs))
        }

        /**
         * Returns 0 for null input or a string that fails to parse. A valid string such as
         * "05.03.1990" yields midnight of that day in the default time zone, in epoch
         * milliseconds.
         */
        fun getBirthdayInMillis(birthdate: String?): Long {
            if (birthdate == null) {
                return 0
            }
            try {
                return DATE_FORMAT.parse(birthdate).time
            } catch (e: ParseException) {
                return 0
            }

        }
    }
}
