package com.priravel.android.rest.factory.mocksInterceptors

import android.content.Context

import com.priravel.android.R
import com.priravel.android.rest.factory.MockBaseInterceptor
import com.priravel.android.rest.mocks.ResourceFile
import com.priravel.android.utils.IM_TEAPOT_HTTP_CODE

import java.io.IOException

class ForceUpdateInterceptor(context: Context) : MockBaseInterceptor(context) {

    @Throws(IOException::class)
    override fun mockResponse(query: String): MockResponse? {
        // Matches "master" anywhere in the URL, path or query, and answers with status
        // IM_TEAPOT_HTTP_CODE (418) and the raw JSON resource.
        if (query.contains("master")) {
            return MockResponse(ResourceFile.readJSONFromFile(context, R.raw.im_teapot_v1_error), IM_TEAPOT_HTTP_CODE)
        }
        return null
    }
}
