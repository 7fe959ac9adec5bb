package com.cydefen.phoenix.network

import com.cydefen.phoenix.modules.main.ProdType
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.AppVersion
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.pojo.ClasFirst
import com.cydefen.phoenix.pojo.HomeBean
import com.cydefen.phoenix.pojo.Industry
import com.cydefen.phoenix.pojo.OrderNum
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.phoenix.pojo.Shoppingcar
import com.cydefen.phoenix.pojo.ShoppingcarReco
import com.cydefen.phoenix.pojo.SignStatus
import com.cydefen.phoenix.pojo.TransactionData
import com.cydefen.phoenix.pojo.User
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's backend. Each presenter calls the endpoints its screen needs. */
interface ApiService {
    // main
    @GET("main/appVersion")
    fun appVersion(): Observable<HttpResult<AppVersion>>

    @GET("main/prodType")
    fun prodType(@Query("proCode") proCode: String?): Observable<HttpResult<ProdType>>

    @GET("home/data")
    fun homeData(): Observable<HttpResult<HomeBean>>

    @GET("home/products")
    fun homeProducts(@Query("page") page: Int): Observable<HttpResult<List<Product>>>

    @FormUrlEncoded
    @POST("home/decrypt")
    fun decrypt(@Field("text") text: String): Observable<HttpResult<String>>

    @GET("classify/list")
    fun classifications(): Observable<HttpResult<List<ClasFirst>>>

    @GET("mine/user")
    fun mineUser(): Observable<HttpResult<User>>

    @GET("mine/orderNum")
    fun orderNum(): Observable<HttpResult<OrderNum>>

    @GET("mine/transaction")
    fun transactionData(): Observable<HttpResult<TransactionData>>

    @POST("mine/sign")
    fun sign(): Observable<HttpResult<SignStatus>>

    @POST("mine/newUserGift")
    fun newUserGift(): Observable<HttpResult<String>>

    @GET("mine/agreement")
    fun agreement(@Query("name") name: String): Observable<HttpResult<Agreement>>

    @GET("mine/businessState")
    fun businessState(): Observable<HttpResult<BusinessSetupState>>

    @GET("nearby/industries")
    fun industries(): Observable<HttpResult<List<Industry>>>

    @GET("nearby/shops")
    fun nearbyShops(@Query("industryId") industryId: Int?, @Query("lat") lat: Double, @Query("lon") lon: Double,
                    @Query("page") page: Int, @Query("keyword") keyword: String?): Observable<HttpResult<List<Shop>>>

    @GET("shoppingcar/list")
    fun shoppingcars(): Observable<HttpResult<List<Shoppingcar>>>

    @GET("shoppingcar/reco")
    fun shoppingcarReco(@Query("page") page: Int): Observable<HttpResult<List<ShoppingcarReco>>>

    @FormUrlEncoded
    @POST("shoppingcar/count")
    fun updateCartCount(@Field("id") id: Int, @Field("count") count: Int): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("shoppingcar/delete")
    fun deleteCarts(@Field("ids") ids: String): Observable<HttpResult<Any>>
}
