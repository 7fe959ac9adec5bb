package com.cydefen.phoenix.network

import com.cydefen.phoenix.modules.product.settlement.SettlementOrder
import com.cydefen.phoenix.pojo.Banner
import com.cydefen.phoenix.pojo.GroupHome
import com.cydefen.phoenix.pojo.GroupMember
import com.cydefen.phoenix.pojo.GroupProduct
import com.cydefen.phoenix.pojo.GroupResult
import com.cydefen.phoenix.pojo.IntegralHomeBean
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.pojo.SecProduct
import com.cydefen.phoenix.pojo.SecTime
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.SpecPrice
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's backend. Each presenter calls the endpoints its screen needs. */
interface ApiService {
    // mall
    @GET("mall/integralHome")
    fun mallIntegralHome(): Observable<HttpResult<IntegralHomeBean>>

    /** type "point" (points mall) or "gift" (gift mall). */
    @GET("mall/products")
    fun mallProducts(@Query("type") type: String, @Query("page") page: Int): Observable<HttpResult<List<Product>>>

    @GET("mall/specPrice")
    fun mallSpecPrice(@Query("proCode") proCode: String?, @Query("specs") specs: String): Observable<HttpResult<SpecPrice>>

    @FormUrlEncoded
    @POST("mall/order")
    fun mallOrder(@Field("proCode") proCode: String?, @Field("specs") specs: String?, @Field("count") count: Int,
                  @Field("orderType") orderType: Int, @Field("addressId") addressId: Int?): Observable<HttpResult<SettlementOrder>>

    @FormUrlEncoded
    @POST("mall/pay")
    fun mallPay(@Field("orderType") orderType: Int, @Field("payCode") payCode: String?, @Field("payType") payType: Int,
                @Field("remark") remark: String?, @Field("password") password: String?): Observable<HttpResult<PayInfo>>

    @GET("group/home")
    fun groupHome(): Observable<HttpResult<GroupHome>>

    @GET("group/products")
    fun groupProducts(@Query("page") page: Int): Observable<HttpResult<List<GroupProduct>>>

    @GET("group/list")
    fun groupList(@Query("proCode") proCode: String?, @Query("page") page: Int): Observable<HttpResult<List<GroupMember>>>

    @FormUrlEncoded
    @POST("group/order")
    fun groupOrder(@Field("proCode") proCode: String?, @Field("specs") specs: String, @Field("count") count: Int,
                   @Field("groupCode") groupCode: String?): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("group/pay")
    fun groupPay(@Field("payCode") payCode: String?, @Field("payType") payType: Int, @Field("password") password: String?): Observable<HttpResult<PayInfo>>

    @GET("group/result")
    fun groupResult(@Query("payCode") payCode: String?): Observable<HttpResult<GroupResult>>

    @GET("group/share")
    fun groupShare(@Query("type") type: Int, @Query("orderCode") orderCode: String): Observable<HttpResult<ShareContent>>

    @GET("seckill/banner")
    fun seckillBanner(): Observable<HttpResult<List<Banner>>>

    @GET("seckill/times")
    fun seckillTimes(): Observable<HttpResult<List<SecTime>>>

    @GET("seckill/products")
    fun seckillProducts(@Query("seckillId") seckillId: Int, @Query("page") page: Int): Observable<HttpResult<List<SecProduct>>>

    @FormUrlEncoded
    @POST("seckill/remind")
    fun seckillRemind(@Field("id") id: Int): Observable<HttpResult<Any>>
}
