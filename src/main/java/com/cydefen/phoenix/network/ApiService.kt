package com.cydefen.phoenix.network

import com.cydefen.phoenix.modules.order.detail.OrderDetail
import com.cydefen.phoenix.modules.refund.list.RefundItem
import com.cydefen.phoenix.pojo.NegotiationHistory
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.RefundMsg
import com.cydefen.phoenix.pojo.RefundReason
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
    // order
    @GET("order/list")
    fun orderList(@Query("type") type: Int?, @Query("page") page: Int): Observable<HttpResult<List<Order>>>

    @GET("order/detail")
    fun orderDetail(@Query("orderCode") orderCode: String?): Observable<HttpResult<OrderDetail>>

    @GET("order/reasons")
    fun orderReasons(@Query("type") type: Int): Observable<HttpResult<List<RefundReason>>>

    @FormUrlEncoded
    @POST("order/cancel")
    fun orderCancel(@Field("orderCode") orderCode: String, @Field("reason") reason: String): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("order/delete")
    fun orderDelete(@Field("orderCode") orderCode: String): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("order/receive")
    fun orderReceive(@Field("orderCode") orderCode: String): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("order/pay")
    fun orderPay(@Field("orderCode") orderCode: String, @Field("payType") payType: Int?): Observable<HttpResult<PayInfo>>

    @GET("order/share")
    fun orderShare(@Query("type") type: Int, @Query("orderCode") orderCode: String): Observable<HttpResult<ShareContent>>

    @Multipart
    @POST("order/uploadImage")
    fun orderUploadImage(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("order/evaluate")
    fun orderEvaluate(@Field("orderCode") orderCode: String?, @Field("evaluates") evaluates: String, @Field("descScore") descScore: Float,
                      @Field("logisticsScore") logisticsScore: Float, @Field("serviceScore") serviceScore: Float): Observable<HttpResult<Any>>

    // refund
    @GET("refund/list")
    fun refundList(): Observable<HttpResult<List<RefundItem>>>

    @GET("refund/detail")
    fun refundDetail(@Query("id") id: Int): Observable<HttpResult<RefundMsg>>

    @FormUrlEncoded
    @POST("refund/apply")
    fun refundApply(@Field("id") id: Int, @Field("type") type: Int, @Field("reason") reason: String, @Field("remark") remark: String,
                    @Field("images") images: String): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("refund/cancel")
    fun refundCancel(@Field("id") id: Int): Observable<HttpResult<Any>>

    @GET("refund/history")
    fun refundHistory(@Query("id") id: Int): Observable<HttpResult<List<NegotiationHistory>>>
}
