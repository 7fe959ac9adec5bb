package com.cydefen.phoenix.network

import com.cydefen.phoenix.modules.product.settlement.SettlementOrder
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.Comment
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.CustomerService
import com.cydefen.phoenix.pojo.LocalArea
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.Rights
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
    // product
    @GET("product/detail")
    fun productDetail(@Query("proCode") proCode: String?, @Query("skuId") skuId: Int, @Query("secId") secId: Int): Observable<HttpResult<ProductDetail>>

    @GET("product/description")
    fun productDescription(@Query("proCode") proCode: String?): Observable<HttpResult<String>>

    @GET("product/rights")
    fun productRights(@Query("proCode") proCode: String?): Observable<HttpResult<List<Rights>>>

    @GET("product/specPrice")
    fun productSpecPrice(@Query("proCode") proCode: String?, @Query("specs") specs: String): Observable<HttpResult<SpecPrice>>

    @GET("product/share")
    fun productShare(@Query("type") type: Int, @Query("code") code: String?): Observable<HttpResult<ShareContent>>

    @GET("product/customerService")
    fun productCustomerService(@Query("bid") bid: Int): Observable<HttpResult<CustomerService>>

    @FormUrlEncoded
    @POST("product/redPacket")
    fun productRedPacket(@Field("proCode") proCode: String?): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("product/addCart")
    fun productAddCart(@Field("proCode") proCode: String?, @Field("bid") bid: Int?, @Field("specs") specs: String, @Field("count") count: Int): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("product/collect")
    fun productCollect(@Field("proCode") proCode: String?, @Field("collect") collect: Int): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("product/order")
    fun productOrder(@Field("proCode") proCode: String?, @Field("specs") specs: String?, @Field("count") count: Int, @Field("orderType") orderType: Int, @Field("addressId") addressId: Int?): Observable<HttpResult<SettlementOrder>>

    @FormUrlEncoded
    @POST("product/cartOrder")
    fun productCartOrder(@Field("cartIds") cartIds: String?, @Field("addressId") addressId: Int?): Observable<HttpResult<SettlementOrder>>

    @FormUrlEncoded
    @POST("product/pay")
    fun productPay(@Field("orderType") orderType: Int, @Field("payCode") payCode: String?, @Field("payType") payType: Int, @Field("remark") remark: String?, @Field("password") password: String?): Observable<HttpResult<PayInfo>>

    @GET("comment/num")
    fun commentNum(@Query("proCode") proCode: String?): Observable<HttpResult<CommentNum>>

    @GET("comment/list")
    fun commentList(@Query("proCode") proCode: String?, @Query("hasPhoto") hasPhoto: Int?, @Query("page") page: Int): Observable<HttpResult<List<Comment>>>

    @GET("address/list")
    fun addressList(@Query("page") page: Int): Observable<HttpResult<List<Address>>>

    @GET("address/areas")
    fun addressAreas(): Observable<HttpResult<List<LocalArea>>>

    @FormUrlEncoded
    @POST("address/default")
    fun addressDefault(@Field("id") id: Int, @Field("isDefault") isDefault: Int): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("address/delete")
    fun addressDelete(@Field("id") id: Int?): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("address/save")
    fun addressSave(@Field("id") id: Int, @Field("receiverName") receiverName: String?, @Field("phone") phone: String?,
                    @Field("province") province: String?, @Field("city") city: String?, @Field("area") area: String?,
                    @Field("addressDetail") addressDetail: String?, @Field("isDefault") isDefault: Int): Observable<HttpResult<Address>>
}
