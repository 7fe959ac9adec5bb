/*
 * Declares every backend endpoint as a Retrofit method, and ApiClient.create turns the interface
 * into a working implementation. Each method returns a cold RxJava2 Observable of HttpResult. It
 * sends nothing until it is subscribed, and it sends again on every new subscription. Gson parses
 * the data part into the given type, and Any marks calls whose data is ignored. GET methods carry
 * their arguments as query values, form POSTs as url-encoded fields, and uploads as multipart
 * parts. Methods with @Url take their whole path from the caller instead of from the annotation.
 */
package com.cydefen.phoenix.network

import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.modules.main.ProdType
import com.cydefen.phoenix.modules.order.detail.OrderDetail
import com.cydefen.phoenix.modules.product.settlement.SettlementOrder
import com.cydefen.phoenix.modules.refund.list.RefundItem
import com.cydefen.phoenix.modules.team.list.TeamListContract
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.AppVersion
import com.cydefen.phoenix.pojo.Article
import com.cydefen.phoenix.pojo.AuthenData
import com.cydefen.phoenix.pojo.Band
import com.cydefen.phoenix.pojo.Bankcard
import com.cydefen.phoenix.pojo.BankcardType
import com.cydefen.phoenix.pojo.Banner
import com.cydefen.phoenix.pojo.BindingState
import com.cydefen.phoenix.pojo.BusinessPwdInfo
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.pojo.BussOrderNum
import com.cydefen.phoenix.pojo.CityWrap
import com.cydefen.phoenix.pojo.ClasFirst
import com.cydefen.phoenix.pojo.CodeNum
import com.cydefen.phoenix.pojo.CollectionNum
import com.cydefen.phoenix.pojo.CollectionShop
import com.cydefen.phoenix.pojo.Comment
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ConvertRatio
import com.cydefen.phoenix.pojo.CustomerService
import com.cydefen.phoenix.pojo.Exp
import com.cydefen.phoenix.pojo.FootPrintTime
import com.cydefen.phoenix.pojo.FrozenIntegral
import com.cydefen.phoenix.pojo.GroupHome
import com.cydefen.phoenix.pojo.GroupMember
import com.cydefen.phoenix.pojo.GroupProduct
import com.cydefen.phoenix.pojo.GroupResult
import com.cydefen.phoenix.pojo.HomeBean
import com.cydefen.phoenix.pojo.HotSearch
import com.cydefen.phoenix.pojo.Industry
import com.cydefen.phoenix.pojo.IntegralHomeBean
import com.cydefen.phoenix.pojo.IntegralRule
import com.cydefen.phoenix.pojo.LocalArea
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.pojo.MineNews
import com.cydefen.phoenix.pojo.NegotiationHistory
import com.cydefen.phoenix.pojo.OfflinePayInfo
import com.cydefen.phoenix.pojo.OilCard
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.OrderNum
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.PayResult
import com.cydefen.phoenix.pojo.PhoneAffiliation
import com.cydefen.phoenix.pojo.PhoneRecharge
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.RealnameData
import com.cydefen.phoenix.pojo.RechargeAgree
import com.cydefen.phoenix.pojo.RecoProduct
import com.cydefen.phoenix.pojo.RefundMsg
import com.cydefen.phoenix.pojo.RefundReason
import com.cydefen.phoenix.pojo.Rights
import com.cydefen.phoenix.pojo.SecProduct
import com.cydefen.phoenix.pojo.SecTime
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.phoenix.pojo.ShopWrap
import com.cydefen.phoenix.pojo.Shoppingcar
import com.cydefen.phoenix.pojo.ShoppingcarReco
import com.cydefen.phoenix.pojo.SignStatus
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.pojo.TeammateNum
import com.cydefen.phoenix.pojo.TradeWalletDetail
import com.cydefen.phoenix.pojo.TransRule
import com.cydefen.phoenix.pojo.TransactionData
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
    // main
    @GET("main/appVersion")
    fun appVersion(): Observable<HttpResult<AppVersion>>

    /**
     * Looks up one product code's type; with a null code the request goes out with no proCode
     * parameter.
     */
    @GET("main/prodType")
    fun prodType(@Query("proCode") proCode: String?): Observable<HttpResult<ProdType>>

    /**
     * Takes no arguments, so the only caller-specific input is the userId header that ApiClient
     * adds.
     */
    @GET("home/data")
    fun homeData(): Observable<HttpResult<HomeBean>>

    /**
     * The page number goes out as a decimal query value, for example page=2.
     */
    @GET("home/products")
    fun homeProducts(@Query("page") page: Int): Observable<HttpResult<List<Product>>>

    /**
     * The text is url-encoded into the text field, so spaces and symbols survive, and the data
     * comes back as a plain string.
     */
    @FormUrlEncoded
    @POST("home/decrypt")
    fun decrypt(@Field("text") text: String): Observable<HttpResult<String>>

    /**
     * Returns every first-level category in one reply, with no page parameter.
     */
    @GET("classify/list")
    fun classifications(): Observable<HttpResult<List<ClasFirst>>>

    /**
     * WalletPresenter.refresh and TradeWalletPresenter.initUserMsg both load the signed-in user
     * through this.
     */
    @GET("mine/user")
    fun mineUser(): Observable<HttpResult<User>>

    @GET("mine/orderNum")
    fun orderNum(): Observable<HttpResult<OrderNum>>

    @GET("mine/transaction")
    fun transactionData(): Observable<HttpResult<TransactionData>>

    @POST("mine/sign")
    fun sign(): Observable<HttpResult<SignStatus>>

    /**
     * Another bare POST, whose data is a single string.
     */
    @POST("mine/newUserGift")
    fun newUserGift(): Observable<HttpResult<String>>

    /**
     * The agreement is chosen by name; business/agreement takes the same argument for the business
     * side.
     */
    @GET("mine/agreement")
    fun agreement(@Query("name") name: String): Observable<HttpResult<Agreement>>

    @GET("mine/businessState")
    fun businessState(): Observable<HttpResult<BusinessSetupState>>

    @GET("nearby/industries")
    fun industries(): Observable<HttpResult<List<Industry>>>

    /**
     * A null industryId leaves out the filter. lat and lon go out in their toString form, so 31.2
     * becomes lat=31.2.
     */
    @GET("nearby/shops")
    fun nearbyShops(@Query("industryId") industryId: Int?, @Query("lat") lat: Double, @Query("lon") lon: Double,
                    @Query("page") page: Int, @Query("keyword") keyword: String?): Observable<HttpResult<List<Shop>>>

    @GET("shoppingcar/list")
    fun shoppingcars(): Observable<HttpResult<List<Shoppingcar>>>

    @GET("shoppingcar/reco")
    fun shoppingcarReco(@Query("page") page: Int): Observable<HttpResult<List<ShoppingcarReco>>>

    /**
     * The cart line's id and the count go out as form fields, and the reply's data is ignored.
     */
    @FormUrlEncoded
    @POST("shoppingcar/count")
    fun updateCartCount(@Field("id") id: Int, @Field("count") count: Int): Observable<HttpResult<Any>>

    /**
     * Several carts go in the single ids string, so the caller combines them before calling.
     */
    @FormUrlEncoded
    @POST("shoppingcar/delete")
    fun deleteCarts(@Field("ids") ids: String): Observable<HttpResult<Any>>

    // auth
    @FormUrlEncoded
    @POST("auth/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String): Observable<HttpResult<User>>

    /**
     * A null uid is dropped from the form, while type is a plain Int and is always sent.
     */
    @FormUrlEncoded
    @POST("auth/thirdLogin")
    fun thirdLogin(@Field("uid") uid: String?, @Field("type") type: Int): Observable<HttpResult<User>>

    /**
     * Every field is nullable, and each null one is left out, so the form holds only what the
     * caller supplied.
     */
    @FormUrlEncoded
    @POST("auth/thirdRegister")
    fun thirdRegister(@Field("uid") uid: String?, @Field("type") type: Int?, @Field("gender") gender: String?,
                      @Field("iconUrl") iconUrl: String?, @Field("password") password: String?, @Field("passwordAgain") passwordAgain: String?,
                      @Field("phone") phone: String?, @Field("code") code: String?): Observable<HttpResult<User>>

    /**
     * Same nullable-field form as thirdRegister, with a shorter field set.
     */
    @FormUrlEncoded
    @POST("auth/thirdBind")
    fun thirdBind(@Field("uid") uid: String?, @Field("type") type: Int?, @Field("password") password: String?,
                  @Field("phone") phone: String?): Observable<HttpResult<User>>


    /**
     * Shared by PayPasswordPresenter and ResetPhonePresenter; a null phone sends the form without
     * a phone field.
     */
    @FormUrlEncoded
    @POST("auth/sms")
    fun sendSms(@Field("phone") phone: String?): Observable<HttpResult<Any>>

    /**
     * All six fields are non-null Strings, so each is always present, even when empty.
     */
    @FormUrlEncoded
    @POST("auth/register")
    fun register(@Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String,
                 @Field("passwordAgain") passwordAgain: String, @Field("imageCode") imageCode: String,
                 @Field("inviteCode") inviteCode: String): Observable<HttpResult<User>>

    /**
     * Like register but with no image or invite code; the data is ignored.
     */
    @FormUrlEncoded
    @POST("auth/resetPassword")
    fun resetPassword(@Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String,
                      @Field("passwordAgain") passwordAgain: String): Observable<HttpResult<Any>>

    // setting
    @GET("setting/version")
    fun settingVersion(): Observable<HttpResult<AppVersion>>

    /**
     * PersonDataPresenter.queryReferee uses this, and the returned User is what the view shows as
     * the referee.
     */
    @GET("setting/referee")
    fun referee(@Query("phone") phone: String): Observable<HttpResult<User>>

    /**
     * A MultipartBody.Part parameter takes its name from the part itself, which is why
     * PersonDataPresenter names it "file" when it builds it.
     */
    @Multipart
    @POST("setting/uploadHead")
    fun uploadHead(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    /**
     * A null headUrl is left out, while nickName and referee are always sent, so an empty referee
     * goes as an empty field.
     */
    @FormUrlEncoded
    @POST("setting/updateUser")
    fun updateUser(@Field("headUrl") headUrl: String?, @Field("nickName") nickName: String,
                   @Field("referee") referee: String): Observable<HttpResult<User>>

    @FormUrlEncoded
    @POST("setting/feedback")
    fun feedback(@Field("content") content: String): Observable<HttpResult<Any>>

    @GET("setting/bindState")
    fun bindState(): Observable<HttpResult<BindingState>>

    /**
     * The data is an Int, taken from the reply's data part.
     */
    @FormUrlEncoded
    @POST("setting/bind")
    fun bind(@Field("uid") uid: String?, @Field("type") type: Int?): Observable<HttpResult<Int>>

    /**
     * Only the type is sent; a null type leaves the form with no fields.
     */
    @FormUrlEncoded
    @POST("setting/unbind")
    fun unbind(@Field("type") type: Int?): Observable<HttpResult<Int>>

    /**
     * ResetPhonePresenter.changePhone sends this with the code obtained through sendSms.
     */
    @FormUrlEncoded
    @POST("setting/changePhone")
    fun changePhone(@Field("oldPhone") oldPhone: String, @Field("newPhone") newPhone: String,
                    @Field("code") code: String): Observable<HttpResult<Any>>

    /**
     * A POST with no path: the url argument is the endpoint, resolved against the base URL when it
     * is relative. PayPasswordPresenter passes it through from its caller.
     */
    @FormUrlEncoded
    @POST
    fun editPassword(@Url url: String, @Field("phone") phone: String?, @Field("code") code: String,
                     @Field("password") password: String, @Field("passwordAgain") passwordAgain: String): Observable<HttpResult<Any>>
    // product
    @GET("product/detail")
    fun productDetail(@Query("proCode") proCode: String?, @Query("skuId") skuId: Int, @Query("secId") secId: Int): Observable<HttpResult<ProductDetail>>

    /**
     * The description comes back as one string rather than a structured type.
     */
    @GET("product/description")
    fun productDescription(@Query("proCode") proCode: String?): Observable<HttpResult<String>>

    @GET("product/rights")
    fun productRights(@Query("proCode") proCode: String?): Observable<HttpResult<List<Rights>>>

    /**
     * The price for one spec combination, given as a single specs string.
     */
    @GET("product/specPrice")
    fun productSpecPrice(@Query("proCode") proCode: String?, @Query("specs") specs: String): Observable<HttpResult<SpecPrice>>

    /**
     * Same shape as shopShare, groupShare and orderShare: a type number plus an identifier,
     * answered with ShareContent.
     */
    @GET("product/share")
    fun productShare(@Query("type") type: Int, @Query("code") code: String?): Observable<HttpResult<ShareContent>>

    /**
     * Keyed by the shop's bid rather than a product; ShopPresenter.queryCustomerService uses it on
     * the shop page.
     */
    @GET("product/customerService")
    fun productCustomerService(@Query("bid") bid: Int): Observable<HttpResult<CustomerService>>

    @FormUrlEncoded
    @POST("product/redPacket")
    fun productRedPacket(@Field("proCode") proCode: String?): Observable<HttpResult<String>>

    /**
     * A null bid is left out of the form, while specs and count are always sent.
     */
    @FormUrlEncoded
    @POST("product/addCart")
    fun productAddCart(@Field("proCode") proCode: String?, @Field("bid") bid: Int?, @Field("specs") specs: String, @Field("count") count: Int): Observable<HttpResult<Any>>

    /**
     * collect is an Int flag; the matching shopCollect call in ShopPresenter sends 1 to collect
     * and 0 to remove.
     */
    @FormUrlEncoded
    @POST("product/collect")
    fun productCollect(@Field("proCode") proCode: String?, @Field("collect") collect: Int): Observable<HttpResult<Any>>

    /**
     * Creates a settlement order for one product; null specs or addressId are simply absent from
     * the form.
     */
    @FormUrlEncoded
    @POST("product/order")
    fun productOrder(@Field("proCode") proCode: String?, @Field("specs") specs: String?, @Field("count") count: Int, @Field("orderType") orderType: Int, @Field("addressId") addressId: Int?): Observable<HttpResult<SettlementOrder>>

    /**
     * The cart counterpart of productOrder, with the cart lines given together in the one cartIds
     * string.
     */
    @FormUrlEncoded
    @POST("product/cartOrder")
    fun productCartOrder(@Field("cartIds") cartIds: String?, @Field("addressId") addressId: Int?): Observable<HttpResult<SettlementOrder>>

    /**
     * Pays a settlement by its payCode; remark and password are omitted when null, and payType
     * always goes.
     */
    @FormUrlEncoded
    @POST("product/pay")
    fun productPay(@Field("orderType") orderType: Int, @Field("payCode") payCode: String?, @Field("payType") payType: Int, @Field("remark") remark: String?, @Field("password") password: String?): Observable<HttpResult<PayInfo>>

    @GET("comment/num")
    fun commentNum(@Query("proCode") proCode: String?): Observable<HttpResult<CommentNum>>

    /**
     * A null hasPhoto leaves the photo filter out of the query.
     */
    @GET("comment/list")
    fun commentList(@Query("proCode") proCode: String?, @Query("hasPhoto") hasPhoto: Int?, @Query("page") page: Int): Observable<HttpResult<List<Comment>>>

    @GET("address/list")
    fun addressList(@Query("page") page: Int): Observable<HttpResult<List<Address>>>

    @GET("address/areas")
    fun addressAreas(): Observable<HttpResult<List<LocalArea>>>

    /**
     * isDefault is an Int flag, not a Boolean, so callers convert before sending.
     */
    @FormUrlEncoded
    @POST("address/default")
    fun addressDefault(@Field("id") id: Int, @Field("isDefault") isDefault: Int): Observable<HttpResult<Any>>

    /**
     * The id is nullable, and a null id sends a form with no fields at all.
     */
    @FormUrlEncoded
    @POST("address/delete")
    fun addressDelete(@Field("id") id: Int?): Observable<HttpResult<Any>>

    /**
     * id is a plain Int and always sent; the Address in the reply is the saved record.
     */
    @FormUrlEncoded
    @POST("address/save")
    fun addressSave(@Field("id") id: Int, @Field("receiverName") receiverName: String?, @Field("phone") phone: String?,
                    @Field("province") province: String?, @Field("city") city: String?, @Field("area") area: String?,
                    @Field("addressDetail") addressDetail: String?, @Field("isDefault") isDefault: Int): Observable<HttpResult<Address>>
    // order
    @GET("order/list")
    fun orderList(@Query("type") type: Int?, @Query("page") page: Int): Observable<HttpResult<List<Order>>>

    @GET("order/detail")
    fun orderDetail(@Query("orderCode") orderCode: String?): Observable<HttpResult<OrderDetail>>

    /**
     * Reasons come back as RefundReason items, chosen by type.
     */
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

    /**
     * A null payType leaves it out; the PayInfo reply holds what the payment step needs next.
     */
    @FormUrlEncoded
    @POST("order/pay")
    fun orderPay(@Field("orderCode") orderCode: String, @Field("payType") payType: Int?): Observable<HttpResult<PayInfo>>

    @GET("order/share")
    fun orderShare(@Query("type") type: Int, @Query("orderCode") orderCode: String): Observable<HttpResult<ShareContent>>

    /**
     * The same single-part upload as uploadHead, answered with a string for the stored image.
     */
    @Multipart
    @POST("order/uploadImage")
    fun orderUploadImage(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    /**
     * The three scores are Floats sent through toString, so 4.5 goes as 4.5 and 5 goes as 5.0.
     */
    @FormUrlEncoded
    @POST("order/evaluate")
    fun orderEvaluate(@Field("orderCode") orderCode: String?, @Field("evaluates") evaluates: String, @Field("descScore") descScore: Float,
                      @Field("logisticsScore") logisticsScore: Float, @Field("serviceScore") serviceScore: Float): Observable<HttpResult<Any>>

    // refund
    @GET("refund/list")
    fun refundList(): Observable<HttpResult<List<RefundItem>>>

    @GET("refund/detail")
    fun refundDetail(@Query("id") id: Int): Observable<HttpResult<RefundMsg>>

    /**
     * images is one string, so the caller combines several image references before sending.
     */
    @FormUrlEncoded
    @POST("refund/apply")
    fun refundApply(@Field("id") id: Int, @Field("type") type: Int, @Field("reason") reason: String, @Field("remark") remark: String,
                    @Field("images") images: String): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("refund/cancel")
    fun refundCancel(@Field("id") id: Int): Observable<HttpResult<Any>>

    @GET("refund/history")
    fun refundHistory(@Query("id") id: Int): Observable<HttpResult<List<NegotiationHistory>>>

    // wallet, bankcard, integral, identification, contribution, shared value

    @GET("wallet/list")
    fun walletList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    /**
     * WalletDetailPresenter uses this, and id and typeId together pick the record.
     */
    @GET("wallet/detail")
    fun walletDetail(@Query("id") id: Int, @Query("typeId") typeId: Int): Observable<HttpResult<WalletDetail>>

    /**
     * Returns the same Wallet item type as walletList; TradeWalletDetailPresenter pages through
     * it.
     */
    @GET("wallet/tradeList")
    fun tradeWalletList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    /**
     * TradeWalletResultDetailPresenter uses this with the same id and typeId pair as walletDetail.
     */
    @GET("wallet/tradeDetail")
    fun tradeWalletDetail(@Query("id") id: Int, @Query("typeId") typeId: Int): Observable<HttpResult<TradeWalletDetail>>

    /**
     * TradeWalletFrozenPresenter pages through this, and it shares the FrozenIntegral type with
     * integral/frozen.
     */
    @GET("wallet/tradeFrozen")
    fun tradeWalletFrozen(@Query("page") page: Int): Observable<HttpResult<List<FrozenIntegral>>>

    /**
     * TransferAccountPresenter.loadTransRule fetches this for the transfer screen.
     */
    @GET("wallet/transRule")
    fun transRule(): Observable<HttpResult<TransRule>>

    /**
     * Used by both TransferAccountPresenter and WithdrawPresenter; a null phone leaves the query
     * parameter out.
     */
    @GET("wallet/realname")
    fun walletRealname(@Query("phone") phone: String?): Observable<HttpResult<RealnameData>>

    /**
     * money is the user's text as typed, because checkMoney only checks that it parses, so "050"
     * is sent as "050".
     */
    @FormUrlEncoded
    @POST("wallet/transfer")
    fun transfer(@Field("money") money: String, @Field("account") account: String, @Field("realname") realname: String,
                 @Field("password") password: String): Observable<HttpResult<Any>>

    /**
     * A GET with no path: the url argument is the whole endpoint, passed in by
     * WithdrawPresenter.loadWithdrawRule.
     */
    @GET
    fun withdrawRule(@Url url: String): Observable<HttpResult<WithdrawRule>>

    /**
     * A null cardId is left out of the form. WithdrawPresenter subscribes to this directly so it
     * can read HttpResult's code and msg.
     */
    @FormUrlEncoded
    @POST
    fun withdraw(@Url url: String, @Field("type") type: Int, @Field("alipayAccount") alipayAccount: String,
                 @Field("cardId") cardId: Int?, @Field("money") money: String, @Field("password") password: String): Observable<HttpResult<Any>>

    @GET("bankcard/list")
    fun bankcardList(): Observable<HttpResult<List<Bankcard>>>

    @GET("bankcard/types")
    fun bankcardTypes(): Observable<HttpResult<List<BankcardType>>>

    /**
     * All six card fields are nullable, and any that is null is missing from the form.
     */
    @FormUrlEncoded
    @POST("bankcard/add")
    fun addBankcard(@Field("typeId") typeId: Int?, @Field("name") name: String?, @Field("idcard") idcard: String?,
                    @Field("cardCode") cardCode: String?, @Field("phone") phone: String?, @Field("branch") branch: String?): Observable<HttpResult<Any>>

    @FormUrlEncoded
    @POST("bankcard/delete")
    fun deleteBankcard(@Field("id") id: Int?): Observable<HttpResult<Any>>

    @GET("integral/rule")
    fun integralRule(): Observable<HttpResult<IntegralRule>>

    /**
     * Points records reuse the Wallet item type.
     */
    @GET("integral/list")
    fun integralList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    @GET("integral/frozen")
    fun integralFrozen(@Query("page") page: Int): Observable<HttpResult<List<FrozenIntegral>>>

    /**
     * ConvertMoneyPresenter.getConvertRatio loads this for the shared-value conversion screen.
     */
    @GET("integral/ratio")
    fun convertRatio(): Observable<HttpResult<ConvertRatio>>

    /**
     * num is the amount as text, and the data is the resulting Double.
     */
    @FormUrlEncoded
    @POST("integral/convert")
    fun convertIntegral(@Field("num") num: String): Observable<HttpResult<Double>>

    @GET("contribution/list")
    fun contributionList(@Query("page") page: Int): Observable<HttpResult<List<Wallet>>>

    /**
     * The data is a bare Double, and SharedValueActivity shows 0.00 when it is null.
     */
    @GET("sharedValue/value")
    fun sharedValue(): Observable<HttpResult<Double>>

    /**
     * ConvertMoneyPresenter sends the entered text as value and reports a null result as 0.0.
     */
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

    /**
     * A single-part upload like uploadHead, returning a string for the stored file.
     */
    @Multipart
    @POST("identification/upload")
    fun identifyUpload(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("identification/submit")
    fun identify(@FieldMap fields: Map<String, String>): Observable<HttpResult<Any>>

    // search, shop, collect, footprint
    @GET("search/hot")
    fun searchHot(): Observable<HttpResult<List<HotSearch>>>

    /** [url] is "base/search" (by keyword) or "product/queryProductList" (by category). */
    @GET
    fun searchProducts(@Url url: String, @Query("keyword") keyword: String, @Query("sortType") sortType: String,
                       @Query("priceUp") priceUp: Int, @Query("clasSecondId") clasSecondId: Int?,
                       @Query("clasThirdId") clasThirdId: Int?, @Query("page") page: Int): Observable<HttpResult<List<Product>>>

    /**
     * Shop search by keyword, paged like the product search.
     */
    @GET("search/shops")
    fun searchShops(@Query("keyword") keyword: String, @Query("page") page: Int): Observable<HttpResult<List<Shop>>>

    @GET("search/seckill")
    fun searchSeckill(@Query("keyword") keyword: String, @Query("page") page: Int): Observable<HttpResult<List<SecProduct>>>

    @FormUrlEncoded
    @POST("search/seckillRemind")
    fun searchSeckillRemind(@Field("id") id: Int): Observable<HttpResult<Any>>

    /**
     * Unlike searchProducts, sortType is an Int here, and priceUp goes with it.
     */
    @GET("search/point")
    fun searchPoint(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("sortType") sortType: Int,
                    @Query("priceUp") priceUp: Int): Observable<HttpResult<List<Product>>>

    /**
     * The same arguments as searchPoint, answered with GroupProduct items.
     */
    @GET("search/group")
    fun searchGroup(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("sortType") sortType: Int,
                    @Query("priceUp") priceUp: Int): Observable<HttpResult<List<GroupProduct>>>

    /**
     * ShopPresenter.queryShopMsg uses this, and the ShopWrap goes to the view's loadShopMsg.
     */
    @GET("shop/info")
    fun shopInfo(@Query("bid") bid: Int): Observable<HttpResult<ShopWrap>>

    /**
     * ShopPresenter.queryClassification loads the shop's categories here for loadClassification.
     */
    @GET("shop/classes")
    fun shopClasses(@Query("bid") bid: Int): Observable<HttpResult<List<ClasFirst>>>

    /**
     * Shared by ProductPresenter (a category, no keyword) and SearchInShopPresenter (clasId 0 and
     * a keyword).
     */
    @GET("shop/products")
    fun shopProducts(@Query("bid") bid: Int, @Query("clasId") clasId: Int, @Query("keyword") keyword: String?,
                     @Query("page") page: Int): Observable<HttpResult<List<Product>>>

    /**
     * id is a String here, though the other shop calls take an Int bid.
     */
    @GET("shop/share")
    fun shopShare(@Query("type") type: Int, @Query("id") id: String): Observable<HttpResult<ShareContent>>

    /**
     * ShopPresenter sends collect 1 to collect and 0 to remove, based on the shop's current state.
     */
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

    /**
     * Removes one footprint by its Int id, while footprint/clear removes all of them.
     */
    @FormUrlEncoded
    @POST("footprint/delete")
    fun deleteFootprint(@Field("id") id: Int): Observable<HttpResult<Any>>

    @POST("footprint/clear")
    fun clearFootprints(): Observable<HttpResult<Any>>
    // recharge, team, news, notification, reco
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

    /**
     * money is a Double, so 30 goes as 30.0. The nullable productId, quantity, cardType, cardNum
     * and password are dropped when null, and every other field is always sent.
     */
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

    /**
     * The card number is sent twice, as cardNum and as confirmCardNum.
     */
    @FormUrlEncoded
    @POST("recharge/addOilCard")
    fun addOilCard(@Field("cardNum") cardNum: String, @Field("confirmCardNum") confirmCardNum: String,
                   @Field("type") type: Int, @Field("remark") remark: String,
                   @Field("phone") phone: String): Observable<HttpResult<Any>>

    /**
     * TeamPresenter.requestTeammateNum loads the counts through this.
     */
    @GET("team/num")
    fun teammateNum(): Observable<HttpResult<TeammateNum>>

    /**
     * The data is a TeamListContract.TeamPage, not a bare list, so the whole count comes with
     * every page.
     */
    @GET("team/list")
    fun teamList(@Query("type") type: Int, @Query("page") page: Int): Observable<HttpResult<TeamListContract.TeamPage>>

    @GET("news/list")
    fun newsList(@Query("page") page: Int): Observable<HttpResult<List<MineNews>>>

    @GET("news/detail")
    fun newsDetail(@Query("id") id: Int): Observable<HttpResult<MineNews>>

    /**
     * Notices are paged and filtered by a type number.
     */
    @GET("notification/list")
    fun notices(@Query("page") page: Int, @Query("type") type: Int): Observable<HttpResult<List<Message>>>

    @GET("reco/list")
    fun recoProducts(@Query("page") page: Int): Observable<HttpResult<List<RecoProduct>>>

    // nearby shop detail, offline pay, city
    @GET("city/list")
    fun cities(): Observable<HttpResult<List<CityWrap>>>

    /**
     * Uses the same shop/ prefix as shopInfo but answers with a bare Shop.
     */
    @GET("shop/detail")
    fun shopDetail(@Query("bid") bid: Int): Observable<HttpResult<Shop>>

    @GET("shop/comments")
    fun shopComments(@Query("bid") bid: Int, @Query("page") page: Int): Observable<HttpResult<List<Comment>>>

    @GET("offline/info")
    fun offlinePayInfo(@Query("bid") bid: Int, @Query("type") type: Int): Observable<HttpResult<OfflinePayInfo>>

    /**
     * money is text as entered, and payType and password decide how the offline payment is made.
     */
    @FormUrlEncoded
    @POST("offline/pay")
    fun offlinePay(@Field("bid") bid: Int, @Field("money") money: String, @Field("payType") payType: Int,
                   @Field("password") password: String): Observable<HttpResult<PayInfo>>

    /**
     * A null payCode leaves the query empty.
     */
    @GET("offline/result")
    fun offlinePayResult(@Query("payCode") payCode: String?): Observable<HttpResult<PayResult>>

    /**
     * Like orderEvaluate, the score is a Float and images is one combined string.
     */
    @FormUrlEncoded
    @POST("offline/comment")
    fun offlineComment(@Field("bid") bid: Int, @Field("score") score: Float, @Field("content") content: String,
                       @Field("images") images: String, @Field("payCode") payCode: String?): Observable<HttpResult<Any>>

    @Multipart
    @POST("offline/uploadImage")
    fun offlineUploadImage(@Part file: MultipartBody.Part): Observable<HttpResult<String>>

    // mall
    @GET("mall/integralHome")
    fun mallIntegralHome(): Observable<HttpResult<IntegralHomeBean>>

    /** type "point" (points mall) or "gift" (gift mall). */
    @GET("mall/products")
    fun mallProducts(@Query("type") type: String, @Query("page") page: Int): Observable<HttpResult<List<Product>>>

    /**
     * The mall counterpart of productSpecPrice, taking the same arguments.
     */
    @GET("mall/specPrice")
    fun mallSpecPrice(@Query("proCode") proCode: String?, @Query("specs") specs: String): Observable<HttpResult<SpecPrice>>

    /**
     * The same form as productOrder, answered with the same SettlementOrder type.
     */
    @FormUrlEncoded
    @POST("mall/order")
    fun mallOrder(@Field("proCode") proCode: String?, @Field("specs") specs: String?, @Field("count") count: Int,
                  @Field("orderType") orderType: Int, @Field("addressId") addressId: Int?): Observable<HttpResult<SettlementOrder>>

    /**
     * The same fields as productPay, sent to the mall path.
     */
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

    /**
     * Returns only a string, unlike productOrder's SettlementOrder; a null groupCode is left out.
     */
    @FormUrlEncoded
    @POST("group/order")
    fun groupOrder(@Field("proCode") proCode: String?, @Field("specs") specs: String, @Field("count") count: Int,
                   @Field("groupCode") groupCode: String?): Observable<HttpResult<String>>

    /**
     * Pays a group order by payCode; a null password is omitted.
     */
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

    /**
     * Products of one seckill slot, picked by seckillId and paged.
     */
    @GET("seckill/products")
    fun seckillProducts(@Query("seckillId") seckillId: Int, @Query("page") page: Int): Observable<HttpResult<List<SecProduct>>>

    /**
     * The same shape as search/seckillRemind.
     */
    @FormUrlEncoded
    @POST("seckill/remind")
    fun seckillRemind(@Field("id") id: Int): Observable<HttpResult<Any>>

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

    /**
     * The Int fields are always sent, the nullable image fields are left out when null, and
     * licenseUrls is non-null and always present.
     */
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

    /**
     * A null type leaves the order filter out of the query.
     */
    @GET("business/orders")
    fun businessOrders(@Query("type") type: Int?, @Query("page") page: Int): Observable<HttpResult<List<Order>>>

    @GET("business/expList")
    fun businessExpList(): Observable<HttpResult<List<Exp>>>

    /**
     * The shipping method and courier details go out together as form fields.
     */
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

    /**
     * Takes the shop's bid, like the other shop-keyed calls.
     */
    @GET("qrcode/codeNum")
    fun qrcodeCodeNum(@Query("bid") bid: Int): Observable<HttpResult<CodeNum>>

    // college
    @GET("college/articles")
    fun collegeArticles(@Query("page") page: Int): Observable<HttpResult<List<Article>>>

    /**
     * One article by id, the detail behind college/articles.
     */
    @GET("college/article")
    fun collegeArticle(@Query("id") id: Int): Observable<HttpResult<Article>>
}
