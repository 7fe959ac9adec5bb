/*
 * Request builders shared by the online and offline application presenters.
 */
package com.cydefen.phoenix.modules.business.apply

import com.cydefen.phoenix.network.ApiService
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

object BusinessForms {
    /**
     * Wraps an image as a multipart part named file, under its own file name.
     */
    fun part(file: File): MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))

    /**
     * Sends licenseUrls instead of the params' license fields; online callers pass null urls.
     */
    fun apply(api: ApiService, setUpId: Int, onOff: Int, p: BusinessApplyParams, licenseUrls: String, urls: String?) =
            api.businessApply(setUpId, onOff, p.industryId, p.proId, p.cityId, p.areaId, p.logo, p.cardFileFront,
                    p.cardFileBack, p.busLicense, licenseUrls, urls)
}
