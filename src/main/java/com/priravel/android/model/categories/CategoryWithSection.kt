/*
 * Pairs a Service-typed category with a Service-typed section so both serialize together.
 */
package com.priravel.android.model.categories

import java.io.Serializable

class CategoryWithSection(
        val category: Category<Service>,
        val serviceSection: ServiceSection<Service>
) : Serializable
