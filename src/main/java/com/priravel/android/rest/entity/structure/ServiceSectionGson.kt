/*
 * Gson-backed ServiceSectionDTO. Gson fills the private underscore fields, and the public
 * overrides read them. Some overrides are fixed rather than parsed: oid is 0, and category, imageF
 * and imageM are null. A missing index reads as 0, and the title can be replaced after parsing
 * through setTitle.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.ServiceSectionLayouts
import com.priravel.android.rest.entity.Structure
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceSectionGson<T: ServiceHolderDTO>: Structure(), ServiceSectionDTO<T>,
                                               Serializable {

    /**
     * lateinit, so reading id before Gson has set it throws UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    @Expose
    private lateinit var _id: String

    @SerializedName("index")
    private var _index: Int? = null

    @SerializedName("layouts")
    @Expose
    private var _layouts: ServiceSectionLayouts? = null

    override val id get() = _id

    override val oid get() = 0

    @SerializedName("title")
    @Expose
    private var _title: String? = null

    override val title get() = _title

    /**
     * The only way to change the title after parsing, since the title override is read-only.
     */
    fun setTitle(title: String) {
        this._title = title
    }

    /**
     * Either JSON key fills this field.
     */
    @SerializedName(value = "master_services", alternate = ["services"])
    @Expose
    private var _services: List<T> = ArrayList()

    override val services get() = _services

    override val layouts get() = _layouts

    override val category: CategoryDTO<T>?
        get() = null

    override val imageF: MediaJsonApi?
        get() = null

    override val imageM: MediaJsonApi?
        get() = null

    /**
     * Falls back to 0; for example, a section whose JSON has no index key reports index 0.
     */
    override val index get() = _index ?: 0

}
