package com.cydefen.phoenix.network

import com.cydefen.phoenix.pojo.ClasFirst
import com.cydefen.phoenix.pojo.CollectionNum
import com.cydefen.phoenix.pojo.CollectionShop
import com.cydefen.phoenix.pojo.FootPrintTime
import com.cydefen.phoenix.pojo.GroupProduct
import com.cydefen.phoenix.pojo.HotSearch
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.pojo.SecProduct
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.phoenix.pojo.ShopWrap
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The app's backend. Each presenter calls the endpoints its screen needs. */
interface ApiService {
    // search, shop, collect, footprint
    @GET("search/hot")
    fun searchHot(): Observable<HttpResult<List<HotSearch>>>

    /** [url] is "base/search" (by keyword) or "product/queryProductList" (by category). */
    @GET
    fun searchProducts(@Url url: String, @Query("keyword") keyword: String, @Query("sortType") sortType: String,
                       @Query("priceUp") priceUp: Int, @Query("clasSecondId") clasSecondId: Int?,
                       @Query("clasThirdId") clasThirdId: Int?, @Query("page") page: Int): Observable<HttpResult<List<Product>>>

    @GET("search/shops")
    fun searchShops(@Query("keyword") keyword: String, @Query("page") page: Int): Observable<HttpResult<List<Shop>>>

    @GET("search/seckill")
    fun searchSeckill(@Query("keyword") keyword: String, @Query("page") page: Int): Observable<HttpResult<List<SecProduct>>>

    @FormUrlEncoded
    @POST("search/seckillRemind")
    fun seckillRemind(@Field("id") id: Int): Observable<HttpResult<Any>>

    @GET("search/point")
    fun searchPoint(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("sortType") sortType: Int,
                    @Query("priceUp") priceUp: Int): Observable<HttpResult<List<Product>>>

    @GET("search/group")
    fun searchGroup(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("sortType") sortType: Int,
                    @Query("priceUp") priceUp: Int): Observable<HttpResult<List<GroupProduct>>>

    @GET("shop/info")
    fun shopInfo(@Query("bid") bid: Int): Observable<HttpResult<ShopWrap>>

    @GET("shop/classes")
    fun shopClasses(@Query("bid") bid: Int): Observable<HttpResult<List<ClasFirst>>>

    @GET("shop/products")
    fun shopProducts(@Query("bid") bid: Int, @Query("clasId") clasId: Int, @Query("keyword") keyword: String?,
                     @Query("page") page: Int): Observable<HttpResult<List<Product>>>

    @GET("shop/share")
    fun shopShare(@Query("type") type: Int, @Query("id") id: String): Observable<HttpResult<ShareContent>>

    @FormUrlEncoded
    @POST("shop/collect")
    fun shopCollect(@Field("bid") bid: Int, @Field("collect") collect: Int): Observable<HttpResult<Any>>

    @GET("collect/num")
    fun collectionNum(): Observable<HttpResult<CollectionNum>>

    @GET("collect/products")
    fun collectedProducts(@Query("page") page: Int): Observable<HttpResult<List<Product>>>

    @GET("collect/shops")
    fun collectedShops(@Query("page") page: Int): Observable<HttpResult<List<CollectionShop>>>

    /** [id]: the product's proCode (type 1) or the shop's bid (type 2). */
    @FormUrlEncoded
    @POST("collect/delete")
    fun deleteCollection(@Field("id") id: String, @Field("type") type: Int): Observable<HttpResult<Any>>

    @GET("footprint/list")
    fun footprints(@Query("page") page: Int): Observable<HttpResult<List<FootPrintTime>>>

    @FormUrlEncoded
    @POST("footprint/delete")
    fun deleteFootprint(@Field("id") id: Int): Observable<HttpResult<Any>>

    @POST("footprint/clear")
    fun clearFootprints(): Observable<HttpResult<Any>>
}
