package com.cydefen.phoenix.network

import com.cydefen.phoenix.pojo.AuthenData
import com.cydefen.phoenix.pojo.Band
import com.cydefen.phoenix.pojo.Bankcard
import com.cydefen.phoenix.pojo.BankcardType
import com.cydefen.phoenix.pojo.ConvertRatio
import com.cydefen.phoenix.pojo.FrozenIntegral
import com.cydefen.phoenix.pojo.IntegralRule
import com.cydefen.phoenix.pojo.RealnameData
import com.cydefen.phoenix.pojo.TradeWalletDetail
import com.cydefen.phoenix.pojo.TransRule
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.pojo.Wallet
import com.cydefen.phoenix.pojo.WalletDetail
import com.cydefen.phoenix.pojo.WithdrawRule
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/** The app's backend. Each presenter calls the endpoints its screen needs. */
interface ApiService {
    // wallet, bankcard, integral, identification, contribution, shared value
    @GET("wallet/user")
    fun walletUser(): Observable<HttpResult<User>>

    @GET("wallet/list")
    fun walletList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    @GET("wallet/detail")
    fun walletDetail(@Query("id") id: Int, @Query("typeId") typeId: Int): Observable<HttpResult<WalletDetail>>

    @GET("wallet/tradeList")
    fun tradeWalletList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    @GET("wallet/tradeDetail")
    fun tradeWalletDetail(@Query("id") id: Int, @Query("typeId") typeId: Int): Observable<HttpResult<TradeWalletDetail>>

    @GET("wallet/tradeFrozen")
    fun tradeWalletFrozen(@Query("page") page: Int): Observable<HttpResult<List<FrozenIntegral>>>

    @GET("wallet/transRule")
    fun transRule(): Observable<HttpResult<TransRule>>

    @GET("wallet/realname")
    fun walletRealname(@Query("phone") phone: String?): Observable<HttpResult<RealnameData>>

    @FormUrlEncoded
    @POST("wallet/transfer")
    fun transfer(@Field("money") money: String, @Field("account") account: String, @Field("realname") realname: String,
                 @Field("password") password: String): Observable<HttpResult<Any>>

    @GET
    fun withdrawRule(@Url url: String): Observable<HttpResult<WithdrawRule>>

    @FormUrlEncoded
    @POST
    fun withdraw(@Url url: String, @Field("type") type: Int, @Field("alipayAccount") alipayAccount: String,
                 @Field("cardId") cardId: Int?, @Field("money") money: String, @Field("password") password: String): Observable<HttpResult<Any>>

    @GET("bankcard/list")
    fun bankcardList(): Observable<HttpResult<List<Bankcard>>>

    @GET("bankcard/types")
    fun bankcardTypes(): Observable<HttpResult<List<BankcardType>>>

    @FormUrlEncoded
    @POST("bankcard/add")
    fun addBankcard(@Field("typeId") typeId: Int?, @Field("name") name: String?, @Field("idcard") idcard: String?,
                    @Field("cardCode") cardCode: String?, @Field("phone") phone: String?, @Field("branch") branch: String?): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("bankcard/delete")
    fun deleteBankcard(@Field("id") id: Int?): Observable<HttpResult<Any>>

    @GET("integral/rule")
    fun integralRule(): Observable<HttpResult<IntegralRule>>

    @GET("integral/list")
    fun integralList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    @GET("integral/frozen")
    fun integralFrozen(@Query("page") page: Int): Observable<HttpResult<List<FrozenIntegral>>>

    @GET("integral/ratio")
    fun convertRatio(): Observable<HttpResult<ConvertRatio>>

    @FormUrlEncoded
    @POST("integral/convert")
    fun convertIntegral(@Field("num") num: String): Observable<HttpResult<Double>>

    @GET("contribution/list")
    fun contributionList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    @GET("sharedValue/value")
    fun sharedValue(): Observable<HttpResult<Double>>

    @FormUrlEncoded
    @POST("sharedValue/convert")
    fun convertSharedValue(@Field("value") value: String): Observable<HttpResult<Double>>

    @GET("identification/data")
    fun authenData(): Observable<HttpResult<AuthenData>>

    @GET("identification/bands")
    fun bands(): Observable<HttpResult<List<Band>>>

    @FormUrlEncoded
    @POST("identification/sendCode")
    fun identifySendCode(@Field("phone") phone: String): Observable<HttpResult<Any>>

    @Multipart
    @POST("identification/upload")
    fun identifyUpload(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("identification/submit")
    fun identify(@FieldMap fields: Map<String, String>): Observable<HttpResult<Any>>
}
