package com.cydefen.phoenix.network

import com.cydefen.phoenix.modules.team.list.TeamListContract
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.pojo.MineNews
import com.cydefen.phoenix.pojo.OilCard
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.PhoneAffiliation
import com.cydefen.phoenix.pojo.PhoneRecharge
import com.cydefen.phoenix.pojo.RechargeAgree
import com.cydefen.phoenix.pojo.RecoProduct
import com.cydefen.phoenix.pojo.TeammateNum
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's backend. Each presenter calls the endpoints its screen needs. */
interface ApiService {
    // misc13: recharge, team, news, notification, reco
    @FormUrlEncoded
    @POST("recharge/wallet")
    fun rechargeWallet(@Field("password") password: String, @Field("type") type: Int,
                       @Field("money") money: String): Observable<HttpResult<PayInfo>>

    @GET("recharge/amounts")
    fun rechargeAmounts(@Query("type") type: Int): Observable<HttpResult<List<PhoneRecharge>>>

    @GET("recharge/affiliation")
    fun phoneAffiliation(@Query("phone") phone: String): Observable<HttpResult<PhoneAffiliation>>

    @GET("recharge/agreement")
    fun rechargeAgreement(@Query("id") id: Int): Observable<HttpResult<RechargeAgree>>

    @FormUrlEncoded
    @POST("recharge/submit")
    fun rechargeSubmit(@Field("rechargeType") rechargeType: Int, @Field("province") province: String,
                       @Field("phone") phone: String, @Field("payType") payType: Int, @Field("client") client: Int,
                       @Field("id") id: Int, @Field("money") money: Double, @Field("productId") productId: Int?,
                       @Field("quantity") quantity: Int?, @Field("cardType") cardType: Int?,
                       @Field("cardNum") cardNum: String?, @Field("password") password: String?,
                       @Field("chargetype") chargetype: Int, @Field("operator") operator: Int): Observable<HttpResult<PayInfo>>

    @GET("recharge/oilCards")
    fun oilCards(): Observable<HttpResult<List<OilCard>>>

    @FormUrlEncoded
    @POST("recharge/addOilCard")
    fun addOilCard(@Field("cardNum") cardNum: String, @Field("confirmCardNum") confirmCardNum: String,
                   @Field("type") type: Int, @Field("remark") remark: String,
                   @Field("phone") phone: String): Observable<HttpResult<Any>>

    @GET("team/num")
    fun teammateNum(): Observable<HttpResult<TeammateNum>>

    @GET("team/list")
    fun teamList(@Query("type") type: Int, @Query("page") page: Int): Observable<HttpResult<TeamListContract.TeamPage>>

    @GET("news/list")
    fun newsList(@Query("page") page: Int): Observable<HttpResult<List<MineNews>>>

    @GET("news/detail")
    fun newsDetail(@Query("id") id: Int): Observable<HttpResult<MineNews>>

    @GET("notification/list")
    fun notices(@Query("page") page: Int, @Query("type") type: Int): Observable<HttpResult<List<Message>>>

    @GET("reco/list")
    fun recoProducts(@Query("page") page: Int): Observable<HttpResult<List<RecoProduct>>>
}
