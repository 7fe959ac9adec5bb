package com.cydefen.phoenix.network

import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.Article
import com.cydefen.phoenix.pojo.BusinessPwdInfo
import com.cydefen.phoenix.pojo.BussOrderNum
import com.cydefen.phoenix.pojo.CodeNum
import com.cydefen.phoenix.pojo.Exp
import com.cydefen.phoenix.pojo.Industry
import com.cydefen.phoenix.pojo.LocalArea
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.ShareContent
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The app's backend. Each presenter calls the endpoints its screen needs. */
interface ApiService {
    // business
    @GET("business/message")
    fun businessMessage(): Observable<HttpResult<BusinessApplyParams>>

    @GET("business/agreement")
    fun businessAgreement(@Query("name") name: String): Observable<HttpResult<Agreement>>

    @GET("business/industries")
    fun businessIndustries(): Observable<HttpResult<List<Industry>>>

    @GET("business/areas")
    fun businessAreas(): Observable<HttpResult<List<LocalArea>>>

    @Multipart
    @POST("business/uploadImage")
    fun businessUploadImage(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("business/apply")
    fun businessApply(@Field("setUpId") setUpId: Int, @Field("onOff") onOff: Int, @Field("industryId") industryId: Int,
                      @Field("proId") proId: Int, @Field("cityId") cityId: Int, @Field("areaId") areaId: Int,
                      @Field("logo") logo: String?, @Field("cardFileFront") cardFileFront: String?,
                      @Field("cardFileBack") cardFileBack: String?, @Field("busLicense") busLicense: String?,
                      @Field("licenseUrls") licenseUrls: String, @Field("urls") urls: String?): Observable<HttpResult<Any>>

    @GET("business/news")
    fun businessNews(): Observable<HttpResult<List<Message>>>

    @GET("business/orderNum")
    fun businessOrderNum(): Observable<HttpResult<BussOrderNum>>

    @GET("business/pwd")
    fun businessPwd(): Observable<HttpResult<BusinessPwdInfo>>

    @GET("business/orders")
    fun businessOrders(@Query("type") type: Int?, @Query("page") page: Int): Observable<HttpResult<List<Order>>>

    @GET("business/expList")
    fun businessExpList(): Observable<HttpResult<List<Exp>>>

    @FormUrlEncoded
    @POST("business/sendGoods")
    fun businessSendGoods(@Field("orderCode") orderCode: String, @Field("method") method: Int,
                          @Field("expCom") expCom: String, @Field("expNum") expNum: String): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("business/deleteOrder")
    fun businessDeleteOrder(@Field("orderCode") orderCode: String): Observable<HttpResult<Any>>

    // qrcode
    @GET("qrcode/share")
    fun qrcodeShare(@Query("type") type: Int): Observable<HttpResult<ShareContent>>

    @GET("qrcode/codeNum")
    fun qrcodeCodeNum(@Query("bid") bid: Int): Observable<HttpResult<CodeNum>>

    // college
    @GET("college/articles")
    fun collegeArticles(@Query("page") page: Int): Observable<HttpResult<List<Article>>>

    @GET("college/article")
    fun collegeArticle(@Query("id") id: Int): Observable<HttpResult<Article>>
}
