/*
 * Maps layout resource ids to typed binding objects for the layouts listed in this class, and maps
 * tag strings and numeric field ids back to their names. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 225. getDataBinder divides that id
 * into blocks of 50 and hands it to one of five switch helpers, and each helper checks the root
 * view's tag string before it constructs the binding. getLayoutId runs the reverse path from a tag
 * to a layout id, and convertBrIdToString turns a field id into its name, each through a map in a
 * nested class that is built on first use. All tables are static, filled once by class
 * initializers and only read afterwards.
 */
package com.cydefen.phoenix;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cydefen.phoenix.databinding.ActivityAccountBinding;
import com.cydefen.phoenix.databinding.ActivityBankcardListBinding;
import com.cydefen.phoenix.databinding.ActivityCommentsBinding;
import com.cydefen.phoenix.databinding.ActivityContributionBinding;
import com.cydefen.phoenix.databinding.ActivityConvertMoneyBinding;
import com.cydefen.phoenix.databinding.ActivityEvaluateBinding;
import com.cydefen.phoenix.databinding.ActivityFeedbackBinding;
import com.cydefen.phoenix.databinding.ActivityFootprintBinding;
import com.cydefen.phoenix.databinding.ActivityGiftProductDetailBinding;
import com.cydefen.phoenix.databinding.ActivityGiftSettlementBinding;
import com.cydefen.phoenix.databinding.ActivityGroupBinding;
import com.cydefen.phoenix.databinding.ActivityGroupBuyFailedBinding;
import com.cydefen.phoenix.databinding.ActivityGroupBuySuccessBinding;
import com.cydefen.phoenix.databinding.ActivityGroupProductDetailBinding;
import com.cydefen.phoenix.databinding.ActivityIdentificationBinding;
import com.cydefen.phoenix.databinding.ActivityIdentificationStateBinding;
import com.cydefen.phoenix.databinding.ActivityIdentificationV1Binding;
import com.cydefen.phoenix.databinding.ActivityIntegralBinding;
import com.cydefen.phoenix.databinding.ActivityIntegralMallBinding;
import com.cydefen.phoenix.databinding.ActivityIntegralPayResultBinding;
import com.cydefen.phoenix.databinding.ActivityIntegralProductDetailBinding;
import com.cydefen.phoenix.databinding.ActivityIntegralSettlementBinding;
import com.cydefen.phoenix.databinding.ActivityNearbyShopsBinding;
import com.cydefen.phoenix.databinding.ActivityNotificationDetailBinding;
import com.cydefen.phoenix.databinding.ActivityOilCardBinding;
import com.cydefen.phoenix.databinding.ActivityOilRechargeBinding;
import com.cydefen.phoenix.databinding.ActivityOrderBinding;
import com.cydefen.phoenix.databinding.ActivityOrderDetailBinding;
import com.cydefen.phoenix.databinding.ActivityPasswordBinding;
import com.cydefen.phoenix.databinding.ActivityPayOfflineBinding;
import com.cydefen.phoenix.databinding.ActivityPayOfflineResultBinding;
import com.cydefen.phoenix.databinding.ActivityPersonDataBinding;
import com.cydefen.phoenix.databinding.ActivityPhoneRechargeBinding;
import com.cydefen.phoenix.databinding.ActivityProductDetailBinding;
import com.cydefen.phoenix.databinding.ActivityProductSettlementBinding;
import com.cydefen.phoenix.databinding.ActivityReceiptCodeBinding;
import com.cydefen.phoenix.databinding.ActivityReceiptQuatoBinding;
import com.cydefen.phoenix.databinding.ActivityReceiptSetBinding;
import com.cydefen.phoenix.databinding.ActivityRechargeBinding;
import com.cydefen.phoenix.databinding.ActivityRechargeOrderDetailBinding;
import com.cydefen.phoenix.databinding.ActivityRefundDetailBinding;
import com.cydefen.phoenix.databinding.ActivityAddressCreateBinding;
import com.cydefen.phoenix.databinding.ActivityRefundingBinding;
import com.cydefen.phoenix.databinding.ActivityResetPhoneBinding;
import com.cydefen.phoenix.databinding.ActivitySearchBinding;
import com.cydefen.phoenix.databinding.ActivitySearchHistoryBinding;
import com.cydefen.phoenix.databinding.ActivitySearchInShopBinding;
import com.cydefen.phoenix.databinding.ActivitySeckillBinding;
import com.cydefen.phoenix.databinding.ActivitySeckillProductDetailBinding;
import com.cydefen.phoenix.databinding.ActivitySettingBinding;
import com.cydefen.phoenix.databinding.ActivityShareCodeBinding;
import com.cydefen.phoenix.databinding.ActivitySharedValueBinding;
import com.cydefen.phoenix.databinding.ActivityShopBinding;
import com.cydefen.phoenix.databinding.ActivityShopDetailBinding;
import com.cydefen.phoenix.databinding.ActivityShopManageBinding;
import com.cydefen.phoenix.databinding.ActivityTeamBinding;
import com.cydefen.phoenix.databinding.ActivityTeamListBinding;
import com.cydefen.phoenix.databinding.ActivityTradeWalletBinding;
import com.cydefen.phoenix.databinding.ActivityTransferAccountBinding;
import com.cydefen.phoenix.databinding.ActivityUserRightsBinding;
import com.cydefen.phoenix.databinding.ActivityWalletBinding;
import com.cydefen.phoenix.databinding.ActivityWalletDetailBinding;
import com.cydefen.phoenix.databinding.ActivityWalletResultDetailBinding;
import com.cydefen.phoenix.databinding.ActivityWebBinding;
import com.cydefen.phoenix.databinding.ActivityWithdrawBinding;
import com.cydefen.phoenix.databinding.ActivityWithdrawDetailBinding;
import com.cydefen.phoenix.databinding.ActivityWithdrawResultBinding;
import com.cydefen.phoenix.databinding.DialogAddressSelectBinding;
import com.cydefen.phoenix.databinding.ActivityAddressListBinding;
import com.cydefen.phoenix.databinding.DialogAlertBinding;
import com.cydefen.phoenix.databinding.DialogBandSelectBinding;
import com.cydefen.phoenix.databinding.DialogBankcardBinding;
import com.cydefen.phoenix.databinding.DialogBankcardTypeBinding;
import com.cydefen.phoenix.databinding.DialogBusinessSetupStateBinding;
import com.cydefen.phoenix.databinding.DialogClearSearchHistoryBinding;
import com.cydefen.phoenix.databinding.DialogDateSelectorBinding;
import com.cydefen.phoenix.databinding.DialogGroupShareBinding;
import com.cydefen.phoenix.databinding.DialogGroupSpecBinding;
import com.cydefen.phoenix.databinding.DialogIdentifyChooseBinding;
import com.cydefen.phoenix.databinding.DialogInputNameBinding;
import com.cydefen.phoenix.databinding.DialogJobBinding;
import com.cydefen.phoenix.databinding.DialogJoinGroupBuyingBinding;
import com.cydefen.phoenix.databinding.DialogMapChooseBinding;
import com.cydefen.phoenix.databinding.DialogNewUserBinding;
import com.cydefen.phoenix.databinding.DialogNewVersionBinding;
import com.cydefen.phoenix.databinding.DialogNotificationSwitchTipsBinding;
import com.cydefen.phoenix.databinding.DialogOrderCancelBinding;
import com.cydefen.phoenix.databinding.DialogPasswordKeyboardBinding;
import com.cydefen.phoenix.databinding.DialogPayTypeBinding;
import com.cydefen.phoenix.databinding.DialogProductServiceBinding;
import com.cydefen.phoenix.databinding.DialogRedPacketBinding;
import com.cydefen.phoenix.databinding.DialogRefundRemarkBinding;
import com.cydefen.phoenix.databinding.DialogRegisterMemberSuccessBinding;
import com.cydefen.phoenix.databinding.DialogSendGoodsBinding;
import com.cydefen.phoenix.databinding.DialogSexChooseBinding;
import com.cydefen.phoenix.databinding.ActivityBankcardAddingBinding;
import com.cydefen.phoenix.databinding.DialogSignBinding;
import com.cydefen.phoenix.databinding.DialogSpecBinding;
import com.cydefen.phoenix.databinding.DialogSpecSingleActionBinding;
import com.cydefen.phoenix.databinding.FragmentBusinessOfflineBinding;
import com.cydefen.phoenix.databinding.FragmentBusinessOnlineBinding;
import com.cydefen.phoenix.databinding.FragmentClassifyFirstBinding;
import com.cydefen.phoenix.databinding.FragmentHomeBinding;
import com.cydefen.phoenix.databinding.FragmentIdentifyIdcardHandBinding;
import com.cydefen.phoenix.databinding.FragmentIdentifyIdcardsBinding;
import com.cydefen.phoenix.databinding.FragmentIdentifyMsgBinding;
import com.cydefen.phoenix.databinding.FragmentIntegralSearchBinding;
import com.cydefen.phoenix.databinding.FragmentLocalSearchRecordBinding;
import com.cydefen.phoenix.databinding.FragmentLoginBinding;
import com.cydefen.phoenix.databinding.FragmentMineBinding;
import com.cydefen.phoenix.databinding.FragmentNearbyBinding;
import com.cydefen.phoenix.databinding.FragmentRegisterBinding;
import com.cydefen.phoenix.databinding.FragmentSearchProductsBinding;
import com.cydefen.phoenix.databinding.FragmentSearchRecordBinding;
import com.cydefen.phoenix.databinding.FragmentSeckillListBinding;
import com.cydefen.phoenix.databinding.FragmentShoppingcarBinding;
import com.cydefen.phoenix.databinding.FragmentThirdPartyBindBinding;
import com.cydefen.phoenix.databinding.FragmentThirdPartyRegisterBinding;
import com.cydefen.phoenix.databinding.ItemAddressListBinding;
import com.cydefen.phoenix.databinding.ItemBankcardListBinding;
import com.cydefen.phoenix.databinding.ItemBusinessOfflineShopImageBinding;
import com.cydefen.phoenix.databinding.ItemBusinessRefundListBinding;
import com.cydefen.phoenix.databinding.ItemBussOrderBinding;
import com.cydefen.phoenix.databinding.ItemBussOrderProductBinding;
import com.cydefen.phoenix.databinding.ItemCartSettlementBinding;
import com.cydefen.phoenix.databinding.ItemCartSettlementProductBinding;
import com.cydefen.phoenix.databinding.ItemCityBinding;
import com.cydefen.phoenix.databinding.ItemCityTitleBinding;
import com.cydefen.phoenix.databinding.ItemClassifyFirstBinding;
import com.cydefen.phoenix.databinding.ItemClassifySecondBinding;
import com.cydefen.phoenix.databinding.ItemCollectionProductBinding;
import com.cydefen.phoenix.databinding.ItemCollectionShopBinding;
import com.cydefen.phoenix.databinding.ItemCollectionTabBinding;
import com.cydefen.phoenix.databinding.ItemCollegeBinding;
import com.cydefen.phoenix.databinding.ItemCommentImagesBinding;
import com.cydefen.phoenix.databinding.ItemCommentTextBinding;
import com.cydefen.phoenix.databinding.ItemDialogBankcardListBinding;
import com.cydefen.phoenix.databinding.ItemEvaluateBinding;
import com.cydefen.phoenix.databinding.ItemFootprintBinding;
import com.cydefen.phoenix.databinding.ItemFootprintTimeBinding;
import com.cydefen.phoenix.databinding.ItemFrozenIntegralBinding;
import com.cydefen.phoenix.databinding.ItemGiftMallBinding;
import com.cydefen.phoenix.databinding.ItemGroupBinding;
import com.cydefen.phoenix.databinding.ItemGroupBuyingBinding;
import com.cydefen.phoenix.databinding.ItemGroupListBinding;
import com.cydefen.phoenix.databinding.ItemGroupRecommendBinding;
import com.cydefen.phoenix.databinding.ItemGroupSearchBinding;
import com.cydefen.phoenix.databinding.ActivityBusinessApplyBinding;
import com.cydefen.phoenix.databinding.ItemGroupWaitingBinding;
import com.cydefen.phoenix.databinding.ItemHomeBannerBinding;
import com.cydefen.phoenix.databinding.ItemHomeCategoryBinding;
import com.cydefen.phoenix.databinding.ItemHomeHorizontalBinding;
import com.cydefen.phoenix.databinding.ItemHomeOne2n1Binding;
import com.cydefen.phoenix.databinding.ItemHomeOne2n2Binding;
import com.cydefen.phoenix.databinding.ItemHomeOne2n3Binding;
import com.cydefen.phoenix.databinding.ItemHomeProductBinding;
import com.cydefen.phoenix.databinding.ItemHomeTypeBinding;
import com.cydefen.phoenix.databinding.ItemImageChooseBinding;
import com.cydefen.phoenix.databinding.ItemIntegralMallBinding;
import com.cydefen.phoenix.databinding.ItemLicenseImageChooseBinding;
import com.cydefen.phoenix.databinding.ItemLogisticsBinding;
import com.cydefen.phoenix.databinding.ItemMineOperationBinding;
import com.cydefen.phoenix.databinding.ItemNearbyCategoryBinding;
import com.cydefen.phoenix.databinding.ItemNearbyShopBinding;
import com.cydefen.phoenix.databinding.ItemNewsBinding;
import com.cydefen.phoenix.databinding.ItemNotificationsBinding;
import com.cydefen.phoenix.databinding.ItemOrderBinding;
import com.cydefen.phoenix.databinding.ItemOrderDetailGroupBinding;
import com.cydefen.phoenix.databinding.ItemOrderDetailLogisticsBinding;
import com.cydefen.phoenix.databinding.ItemOrderDetailProductBinding;
import com.cydefen.phoenix.databinding.ItemOrderGroupBuyingBinding;
import com.cydefen.phoenix.databinding.ItemOrderGroupWaitingBinding;
import com.cydefen.phoenix.databinding.ItemOrderProductBinding;
import com.cydefen.phoenix.databinding.ItemPhoneRechargeBinding;
import com.cydefen.phoenix.databinding.ActivityBusinessInfoBinding;
import com.cydefen.phoenix.databinding.ItemProductServiceBinding;
import com.cydefen.phoenix.databinding.ItemRechargeOrderDetailProductBinding;
import com.cydefen.phoenix.databinding.ItemRecoProductBinding;
import com.cydefen.phoenix.databinding.ItemRefundListBinding;
import com.cydefen.phoenix.databinding.ItemRefundReasonBinding;
import com.cydefen.phoenix.databinding.ItemRefundingBinding;
import com.cydefen.phoenix.databinding.ItemSearchHistoryBinding;
import com.cydefen.phoenix.databinding.ItemSearchProductBinding;
import com.cydefen.phoenix.databinding.ItemSearchTypeBinding;
import com.cydefen.phoenix.databinding.ItemSeckillBinding;
import com.cydefen.phoenix.databinding.ItemShopCommentBinding;
import com.cydefen.phoenix.databinding.ItemShoppingcarProductBinding;
import com.cydefen.phoenix.databinding.ItemShoppingcarRecoBinding;
import com.cydefen.phoenix.databinding.ItemShoppingcarShopBinding;
import com.cydefen.phoenix.databinding.ItemShopsBinding;
import com.cydefen.phoenix.databinding.ItemSpecBinding;
import com.cydefen.phoenix.databinding.ItemSpecsBinding;
import com.cydefen.phoenix.databinding.ItemTabSeckillBinding;
import com.cydefen.phoenix.databinding.ItemTeamBinding;
import com.cydefen.phoenix.databinding.ItemWalletBinding;
import com.cydefen.phoenix.databinding.LayoutBusinessNoticeBinding;
import com.cydefen.phoenix.databinding.LayoutCommonTitleBinding;
import com.cydefen.phoenix.databinding.LayoutEmptyBinding;
import com.cydefen.phoenix.databinding.LayoutEmptyWalletBinding;
import com.cydefen.phoenix.databinding.LayoutGroupHeaderBinding;
import com.cydefen.phoenix.databinding.LayoutHomeBigImageBinding;
import com.cydefen.phoenix.databinding.ActivityBusinessSetupBinding;
import com.cydefen.phoenix.databinding.LayoutHomeHorizontalListBinding;
import com.cydefen.phoenix.databinding.LayoutHomeNoticeBinding;
import com.cydefen.phoenix.databinding.LayoutIntegralMallHeaderBinding;
import com.cydefen.phoenix.databinding.LayoutLogisticsHeaderBinding;
import com.cydefen.phoenix.databinding.LayoutNegotiationCancelBinding;
import com.cydefen.phoenix.databinding.LayoutNegotiationCreateBinding;
import com.cydefen.phoenix.databinding.LayoutNegotiationResultBinding;
import com.cydefen.phoenix.databinding.LayoutOrderDetailGroupBinding;
import com.cydefen.phoenix.databinding.LayoutOrderDetailLogisticsBinding;
import com.cydefen.phoenix.databinding.LayoutOrderDetailStatus2Binding;
import com.cydefen.phoenix.databinding.LayoutOrderDetailStatusBinding;
import com.cydefen.phoenix.databinding.LayoutRecvAddressBinding;
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding;
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithTitleBinding;
import com.cydefen.phoenix.databinding.LayoutSearchTitleBinding;
import com.cydefen.phoenix.databinding.LayoutShopDetailHeaderBinding;
import com.cydefen.phoenix.databinding.LayoutShoppingcarEmptyBinding;
import com.cydefen.phoenix.databinding.LayoutShoppingcarHeaderBinding;
import com.cydefen.phoenix.databinding.ActivityCartBinding;
import com.cydefen.phoenix.databinding.ActivityCityBinding;
import com.cydefen.phoenix.databinding.ActivityClassifyThirdBinding;
import com.cydefen.phoenix.databinding.ActivityCollectionBinding;
import com.cydefen.phoenix.databinding.ActivityCollegeDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 225 in the same alphabetical order as the layout names. 0 is not
   * assigned, so the 0 that SparseIntArray.get returns for a missing key can mean "not mapped" in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * Ids must stay contiguous, and each case must sit in the helper whose 50-id block holds its id,
   * because getDataBinder picks the helper by (id - 1) / 50 alone. A case placed in a different
   * helper is not reached.
   */
  private static final int LAYOUT_ACTIVITYADDRESSCREATE = 2;

  /**
   * Id 3 sorts after id 2 because "address_list" follows "address_create" alphabetically.
   * Inserting a new layout between them means renumbering every later constant and moving cases
   * that cross a block edge.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBANKCARDADDING = 4;

  private static final int LAYOUT_ACTIVITYBANKCARDLIST = 5;

  private static final int LAYOUT_ACTIVITYBUSINESSAPPLY = 6;

  private static final int LAYOUT_ACTIVITYBUSINESSINFO = 7;

  private static final int LAYOUT_ACTIVITYBUSINESSSETUP = 8;

  private static final int LAYOUT_ACTIVITYCART = 9;

  private static final int LAYOUT_ACTIVITYCITY = 10;

  private static final int LAYOUT_ACTIVITYCLASSIFYTHIRD = 11;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 12;

  private static final int LAYOUT_ACTIVITYCOLLEGEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 14;

  private static final int LAYOUT_ACTIVITYCONTRIBUTION = 15;

  private static final int LAYOUT_ACTIVITYCONVERTMONEY = 16;

  private static final int LAYOUT_ACTIVITYEVALUATE = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 19;

  private static final int LAYOUT_ACTIVITYGIFTPRODUCTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYGIFTSETTLEMENT = 21;

  private static final int LAYOUT_ACTIVITYGROUP = 22;

  private static final int LAYOUT_ACTIVITYGROUPBUYFAILED = 23;

  private static final int LAYOUT_ACTIVITYGROUPBUYSUCCESS = 24;

  /**
   * Id 25 is the middle of block 0: (25 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYGROUPPRODUCTDETAIL = 25;

  /**
   * Ids 26 to 28 share one prefix and are told apart only by the exact tag string each case
   * compares.
   */
  private static final int LAYOUT_ACTIVITYIDENTIFICATION = 26;

  private static final int LAYOUT_ACTIVITYIDENTIFICATIONSTATE = 27;

  private static final int LAYOUT_ACTIVITYIDENTIFICATIONV1 = 28;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 29;

  private static final int LAYOUT_ACTIVITYINTEGRALMALL = 30;

  private static final int LAYOUT_ACTIVITYINTEGRALPAYRESULT = 31;

  private static final int LAYOUT_ACTIVITYINTEGRALPRODUCTDETAIL = 32;

  private static final int LAYOUT_ACTIVITYINTEGRALSETTLEMENT = 33;

  private static final int LAYOUT_ACTIVITYNEARBYSHOPS = 34;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 35;

  private static final int LAYOUT_ACTIVITYOILCARD = 36;

  private static final int LAYOUT_ACTIVITYOILRECHARGE = 37;

  private static final int LAYOUT_ACTIVITYORDER = 38;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 39;

  private static final int LAYOUT_ACTIVITYPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYPAYOFFLINE = 41;

  private static final int LAYOUT_ACTIVITYPAYOFFLINERESULT = 42;

  private static final int LAYOUT_ACTIVITYPERSONDATA = 43;

  private static final int LAYOUT_ACTIVITYPHONERECHARGE = 44;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 45;

  private static final int LAYOUT_ACTIVITYPRODUCTSETTLEMENT = 46;

  private static final int LAYOUT_ACTIVITYRECEIPTCODE = 47;

  private static final int LAYOUT_ACTIVITYRECEIPTQUATO = 48;

  private static final int LAYOUT_ACTIVITYRECEIPTSET = 49;

  /**
   * Id 50 is the last id of block 0, because (50 - 1) / 50 = 0. Its case therefore belongs in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYRECHARGE = 50;

  /**
   * Id 51 opens block 1, because (51 - 1) / 50 = 1. Renumbering it to 50 would require moving its
   * case into the first helper.
   */
  private static final int LAYOUT_ACTIVITYRECHARGEORDERDETAIL = 51;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 52;

  private static final int LAYOUT_ACTIVITYREFUNDING = 53;

  private static final int LAYOUT_ACTIVITYRESETPHONE = 54;

  private static final int LAYOUT_ACTIVITYSEARCH = 55;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 56;

  private static final int LAYOUT_ACTIVITYSEARCHINSHOP = 57;

  private static final int LAYOUT_ACTIVITYSECKILL = 58;

  private static final int LAYOUT_ACTIVITYSECKILLPRODUCTDETAIL = 59;

  private static final int LAYOUT_ACTIVITYSETTING = 60;

  private static final int LAYOUT_ACTIVITYSHARECODE = 61;

  private static final int LAYOUT_ACTIVITYSHAREDVALUE = 62;

  private static final int LAYOUT_ACTIVITYSHOP = 63;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 64;

  private static final int LAYOUT_ACTIVITYSHOPMANAGE = 65;

  private static final int LAYOUT_ACTIVITYTEAM = 66;

  private static final int LAYOUT_ACTIVITYTEAMLIST = 67;

  private static final int LAYOUT_ACTIVITYTRADEWALLET = 68;

  private static final int LAYOUT_ACTIVITYTRANSFERACCOUNT = 69;

  private static final int LAYOUT_ACTIVITYUSERRIGHTS = 70;

  private static final int LAYOUT_ACTIVITYWALLET = 71;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 72;

  private static final int LAYOUT_ACTIVITYWALLETRESULTDETAIL = 73;

  private static final int LAYOUT_ACTIVITYWEB = 74;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 75;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 76;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 77;

  /**
   * Dialog layouts take ids 78 to 107, directly after the 77 activity layouts.
   */
  private static final int LAYOUT_DIALOGADDRESSSELECT = 78;

  private static final int LAYOUT_DIALOGALERT = 79;

  private static final int LAYOUT_DIALOGBANDSELECT = 80;

  private static final int LAYOUT_DIALOGBANKCARD = 81;

  private static final int LAYOUT_DIALOGBANKCARDTYPE = 82;

  private static final int LAYOUT_DIALOGBUSINESSSETUPSTATE = 83;

  private static final int LAYOUT_DIALOGCLEARSEARCHHISTORY = 84;

  private static final int LAYOUT_DIALOGDATESELECTOR = 85;

  private static final int LAYOUT_DIALOGGROUPSHARE = 86;

  private static final int LAYOUT_DIALOGGROUPSPEC = 87;

  private static final int LAYOUT_DIALOGIDENTIFYCHOOSE = 88;

  private static final int LAYOUT_DIALOGINPUTNAME = 89;

  private static final int LAYOUT_DIALOGJOB = 90;

  private static final int LAYOUT_DIALOGJOINGROUPBUYING = 91;

  private static final int LAYOUT_DIALOGMAPCHOOSE = 92;

  private static final int LAYOUT_DIALOGNEWUSER = 93;

  private static final int LAYOUT_DIALOGNEWVERSION = 94;

  private static final int LAYOUT_DIALOGNOTIFICATIONSWITCHTIPS = 95;

  private static final int LAYOUT_DIALOGORDERCANCEL = 96;

  private static final int LAYOUT_DIALOGPASSWORDKEYBOARD = 97;

  private static final int LAYOUT_DIALOGPAYTYPE = 98;

  private static final int LAYOUT_DIALOGPRODUCTSERVICE = 99;

  /**
   * Id 100 closes block 1, because 99 / 50 = 1.
   */
  private static final int LAYOUT_DIALOGREDPACKET = 100;

  /**
   * Id 101 opens block 2, because 100 / 50 = 2.
   */
  private static final int LAYOUT_DIALOGREFUNDREMARK = 101;

  private static final int LAYOUT_DIALOGREGISTERMEMBERSUCCESS = 102;

  private static final int LAYOUT_DIALOGSENDGOODS = 103;

  private static final int LAYOUT_DIALOGSEXCHOOSE = 104;

  private static final int LAYOUT_DIALOGSIGN = 105;

  private static final int LAYOUT_DIALOGSPEC = 106;

  /**
   * Id 107 is the last dialog id. The fragment ids follow from 108.
   */
  private static final int LAYOUT_DIALOGSPECSINGLEACTION = 107;

  /**
   * Fragment layouts take ids 108 to 126.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSOFFLINE = 108;

  private static final int LAYOUT_FRAGMENTBUSINESSONLINE = 109;

  private static final int LAYOUT_FRAGMENTCLASSIFYFIRST = 110;

  private static final int LAYOUT_FRAGMENTHOME = 111;

  private static final int LAYOUT_FRAGMENTIDENTIFYIDCARDHAND = 112;

  private static final int LAYOUT_FRAGMENTIDENTIFYIDCARDS = 113;

  private static final int LAYOUT_FRAGMENTIDENTIFYMSG = 114;

  private static final int LAYOUT_FRAGMENTINTEGRALSEARCH = 115;

  private static final int LAYOUT_FRAGMENTLOCALSEARCHRECORD = 116;

  private static final int LAYOUT_FRAGMENTLOGIN = 117;

  private static final int LAYOUT_FRAGMENTMINE = 118;

  private static final int LAYOUT_FRAGMENTNEARBY = 119;

  private static final int LAYOUT_FRAGMENTREGISTER = 120;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTS = 121;

  private static final int LAYOUT_FRAGMENTSEARCHRECORD = 122;

  private static final int LAYOUT_FRAGMENTSECKILLLIST = 123;

  private static final int LAYOUT_FRAGMENTSHOPPINGCAR = 124;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYBIND = 125;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYREGISTER = 126;

  /**
   * Item layouts take ids 127 to 201, so they span blocks 2, 3 and 4.
   */
  private static final int LAYOUT_ITEMADDRESSLIST = 127;

  private static final int LAYOUT_ITEMBANKCARDLIST = 128;

  private static final int LAYOUT_ITEMBUSINESSOFFLINESHOPIMAGE = 129;

  private static final int LAYOUT_ITEMBUSINESSREFUNDLIST = 130;

  private static final int LAYOUT_ITEMBUSSORDER = 131;

  private static final int LAYOUT_ITEMBUSSORDERPRODUCT = 132;

  private static final int LAYOUT_ITEMCARTSETTLEMENT = 133;

  private static final int LAYOUT_ITEMCARTSETTLEMENTPRODUCT = 134;

  private static final int LAYOUT_ITEMCITY = 135;

  private static final int LAYOUT_ITEMCITYTITLE = 136;

  private static final int LAYOUT_ITEMCLASSIFYFIRST = 137;

  private static final int LAYOUT_ITEMCLASSIFYSECOND = 138;

  private static final int LAYOUT_ITEMCOLLECTIONPRODUCT = 139;

  private static final int LAYOUT_ITEMCOLLECTIONSHOP = 140;

  private static final int LAYOUT_ITEMCOLLECTIONTAB = 141;

  private static final int LAYOUT_ITEMCOLLEGE = 142;

  private static final int LAYOUT_ITEMCOMMENTIMAGES = 143;

  private static final int LAYOUT_ITEMCOMMENTTEXT = 144;

  private static final int LAYOUT_ITEMDIALOGBANKCARDLIST = 145;

  private static final int LAYOUT_ITEMEVALUATE = 146;

  private static final int LAYOUT_ITEMFOOTPRINT = 147;

  private static final int LAYOUT_ITEMFOOTPRINTTIME = 148;

  private static final int LAYOUT_ITEMFROZENINTEGRAL = 149;

  /**
   * Id 150 closes block 2, because 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMGIFTMALL = 150;

  /**
   * Id 151 opens block 3, because 150 / 50 = 3.
   */
  private static final int LAYOUT_ITEMGROUP = 151;

  private static final int LAYOUT_ITEMGROUPBUYING = 152;

  private static final int LAYOUT_ITEMGROUPLIST = 153;

  private static final int LAYOUT_ITEMGROUPRECOMMEND = 154;

  private static final int LAYOUT_ITEMGROUPSEARCH = 155;

  private static final int LAYOUT_ITEMGROUPWAITING = 156;

  private static final int LAYOUT_ITEMHOMEBANNER = 157;

  private static final int LAYOUT_ITEMHOMECATEGORY = 158;

  private static final int LAYOUT_ITEMHOMEHORIZONTAL = 159;

  /**
   * The constant name drops the underscores of item_home_one2n_1. The tag string and the resource
   * name keep them.
   */
  private static final int LAYOUT_ITEMHOMEONE2N1 = 160;

  private static final int LAYOUT_ITEMHOMEONE2N2 = 161;

  private static final int LAYOUT_ITEMHOMEONE2N3 = 162;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 163;

  private static final int LAYOUT_ITEMHOMETYPE = 164;

  private static final int LAYOUT_ITEMIMAGECHOOSE = 165;

  private static final int LAYOUT_ITEMINTEGRALMALL = 166;

  private static final int LAYOUT_ITEMLICENSEIMAGECHOOSE = 167;

  private static final int LAYOUT_ITEMLOGISTICS = 168;

  private static final int LAYOUT_ITEMMINEOPERATION = 169;

  private static final int LAYOUT_ITEMNEARBYCATEGORY = 170;

  private static final int LAYOUT_ITEMNEARBYSHOP = 171;

  private static final int LAYOUT_ITEMNEWS = 172;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 173;

  private static final int LAYOUT_ITEMORDER = 174;

  private static final int LAYOUT_ITEMORDERDETAILGROUP = 175;

  private static final int LAYOUT_ITEMORDERDETAILLOGISTICS = 176;

  private static final int LAYOUT_ITEMORDERDETAILPRODUCT = 177;

  private static final int LAYOUT_ITEMORDERGROUPBUYING = 178;

  private static final int LAYOUT_ITEMORDERGROUPWAITING = 179;

  private static final int LAYOUT_ITEMORDERPRODUCT = 180;

  private static final int LAYOUT_ITEMPHONERECHARGE = 181;

  private static final int LAYOUT_ITEMPRODUCTSERVICE = 182;

  private static final int LAYOUT_ITEMRECHARGEORDERDETAILPRODUCT = 183;

  private static final int LAYOUT_ITEMRECOPRODUCT = 184;

  private static final int LAYOUT_ITEMREFUNDLIST = 185;

  private static final int LAYOUT_ITEMREFUNDREASON = 186;

  private static final int LAYOUT_ITEMREFUNDING = 187;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 188;

  private static final int LAYOUT_ITEMSEARCHPRODUCT = 189;

  private static final int LAYOUT_ITEMSEARCHTYPE = 190;

  private static final int LAYOUT_ITEMSECKILL = 191;

  private static final int LAYOUT_ITEMSHOPCOMMENT = 192;

  private static final int LAYOUT_ITEMSHOPPINGCARPRODUCT = 193;

  private static final int LAYOUT_ITEMSHOPPINGCARRECO = 194;

  private static final int LAYOUT_ITEMSHOPPINGCARSHOP = 195;

  private static final int LAYOUT_ITEMSHOPS = 196;

  /**
   * Id 197 and id 198 differ only by a trailing "s" in the layout name. Exact tag matching keeps
   * them apart.
   */
  private static final int LAYOUT_ITEMSPEC = 197;

  private static final int LAYOUT_ITEMSPECS = 198;

  private static final int LAYOUT_ITEMTABSECKILL = 199;

  /**
   * Id 200 closes block 3, because 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMTEAM = 200;

  /**
   * Id 201 opens block 4, the last helper, because 200 / 50 = 4.
   */
  private static final int LAYOUT_ITEMWALLET = 201;

  /**
   * Layouts whose names start with "layout_" take ids 202 to 225.
   */
  private static final int LAYOUT_LAYOUTBUSINESSNOTICE = 202;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 203;

  private static final int LAYOUT_LAYOUTEMPTY = 204;

  private static final int LAYOUT_LAYOUTEMPTYWALLET = 205;

  private static final int LAYOUT_LAYOUTGROUPHEADER = 206;

  private static final int LAYOUT_LAYOUTHOMEBIGIMAGE = 207;

  private static final int LAYOUT_LAYOUTHOMEHORIZONTALLIST = 208;

  private static final int LAYOUT_LAYOUTHOMENOTICE = 209;

  private static final int LAYOUT_LAYOUTINTEGRALMALLHEADER = 210;

  private static final int LAYOUT_LAYOUTLOGISTICSHEADER = 211;

  private static final int LAYOUT_LAYOUTNEGOTIATIONCANCEL = 212;

  private static final int LAYOUT_LAYOUTNEGOTIATIONCREATE = 213;

  private static final int LAYOUT_LAYOUTNEGOTIATIONRESULT = 214;

  private static final int LAYOUT_LAYOUTORDERDETAILGROUP = 215;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGISTICS = 216;

  /**
   * Id 217 (status) precedes id 218 (status2) because the shorter name sorts first.
   */
  private static final int LAYOUT_LAYOUTORDERDETAILSTATUS = 217;

  private static final int LAYOUT_LAYOUTORDERDETAILSTATUS2 = 218;

  private static final int LAYOUT_LAYOUTRECVADDRESS = 219;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWITHEMPTY = 220;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWITHTITLE = 221;

  private static final int LAYOUT_LAYOUTSEARCHTITLE = 222;

  private static final int LAYOUT_LAYOUTSHOPDETAILHEADER = 223;

  private static final int LAYOUT_LAYOUTSHOPPINGCAREMPTY = 224;

  /**
   * 225 is the highest internal id. Both lookup tables are sized for this many entries, and block
   * 4 holds ids 201 to 225.
   */
  private static final int LAYOUT_LAYOUTSHOPPINGCARHEADER = 225;

  /**
   * Maps each R.layout resource id to its internal id, with initial capacity for all 225 entries.
   * SparseIntArray keeps its keys sorted, finds them by binary search and stores them as primitive
   * ints rather than boxed Integers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(225);

  static {
    // Filled once in the class initializer, before getDataBinder can run, and only read
    // afterwards. If a layout has no put here, getDataBinder returns null for it even when a
    // helper still has its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_create, LAYOUT_ACTIVITYADDRESSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard_adding, LAYOUT_ACTIVITYBANKCARDADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard_list, LAYOUT_ACTIVITYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_apply, LAYOUT_ACTIVITYBUSINESSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_info, LAYOUT_ACTIVITYBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_setup, LAYOUT_ACTIVITYBUSINESSSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_third, LAYOUT_ACTIVITYCLASSIFYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_detail, LAYOUT_ACTIVITYCOLLEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution, LAYOUT_ACTIVITYCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_money, LAYOUT_ACTIVITYCONVERTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_product_detail, LAYOUT_ACTIVITYGIFTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_settlement, LAYOUT_ACTIVITYGIFTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group, LAYOUT_ACTIVITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_failed, LAYOUT_ACTIVITYGROUPBUYFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_success, LAYOUT_ACTIVITYGROUPBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_product_detail, LAYOUT_ACTIVITYGROUPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identification, LAYOUT_ACTIVITYIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identification_state, LAYOUT_ACTIVITYIDENTIFICATIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identification_v1, LAYOUT_ACTIVITYIDENTIFICATIONV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_mall, LAYOUT_ACTIVITYINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_pay_result, LAYOUT_ACTIVITYINTEGRALPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_product_detail, LAYOUT_ACTIVITYINTEGRALPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_settlement, LAYOUT_ACTIVITYINTEGRALSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_shops, LAYOUT_ACTIVITYNEARBYSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_card, LAYOUT_ACTIVITYOILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_recharge, LAYOUT_ACTIVITYOILRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_offline, LAYOUT_ACTIVITYPAYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_offline_result, LAYOUT_ACTIVITYPAYOFFLINERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_data, LAYOUT_ACTIVITYPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_recharge, LAYOUT_ACTIVITYPHONERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_settlement, LAYOUT_ACTIVITYPRODUCTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_code, LAYOUT_ACTIVITYRECEIPTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_quato, LAYOUT_ACTIVITYRECEIPTQUATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_set, LAYOUT_ACTIVITYRECEIPTSET);
    // Maps to internal id 50, the top of the first dispatch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    // Maps to internal id 51, the first id that internalGetViewDataBinding1 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_order_detail, LAYOUT_ACTIVITYRECHARGEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refunding, LAYOUT_ACTIVITYREFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_phone, LAYOUT_ACTIVITYRESETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_in_shop, LAYOUT_ACTIVITYSEARCHINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckill, LAYOUT_ACTIVITYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckill_product_detail, LAYOUT_ACTIVITYSECKILLPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_code, LAYOUT_ACTIVITYSHARECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_value, LAYOUT_ACTIVITYSHAREDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_manage, LAYOUT_ACTIVITYSHOPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team, LAYOUT_ACTIVITYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_list, LAYOUT_ACTIVITYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_wallet, LAYOUT_ACTIVITYTRADEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_account, LAYOUT_ACTIVITYTRANSFERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_rights, LAYOUT_ACTIVITYUSERRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_result_detail, LAYOUT_ACTIVITYWALLETRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    // The first dialog layout maps to internal id 78.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_select, LAYOUT_DIALOGADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_band_select, LAYOUT_DIALOGBANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bankcard, LAYOUT_DIALOGBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bankcard_type, LAYOUT_DIALOGBANKCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_business_setup_state, LAYOUT_DIALOGBUSINESSSETUPSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_search_history, LAYOUT_DIALOGCLEARSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_selector, LAYOUT_DIALOGDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_share, LAYOUT_DIALOGGROUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_spec, LAYOUT_DIALOGGROUPSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_identify_choose, LAYOUT_DIALOGIDENTIFYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_name, LAYOUT_DIALOGINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job, LAYOUT_DIALOGJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_group_buying, LAYOUT_DIALOGJOINGROUPBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_choose, LAYOUT_DIALOGMAPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_version, LAYOUT_DIALOGNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_switch_tips, LAYOUT_DIALOGNOTIFICATIONSWITCHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_cancel, LAYOUT_DIALOGORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_keyboard, LAYOUT_DIALOGPASSWORDKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_type, LAYOUT_DIALOGPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_service, LAYOUT_DIALOGPRODUCTSERVICE);
    // Maps to internal id 100, the top of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
    // Maps to internal id 101, the first id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_remark, LAYOUT_DIALOGREFUNDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_member_success, LAYOUT_DIALOGREGISTERMEMBERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_goods, LAYOUT_DIALOGSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_choose, LAYOUT_DIALOGSEXCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spec, LAYOUT_DIALOGSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spec_single_action, LAYOUT_DIALOGSPECSINGLEACTION);
    // The first fragment layout maps to internal id 108.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_offline, LAYOUT_FRAGMENTBUSINESSOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_online, LAYOUT_FRAGMENTBUSINESSONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_first, LAYOUT_FRAGMENTCLASSIFYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_idcard_hand, LAYOUT_FRAGMENTIDENTIFYIDCARDHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_idcards, LAYOUT_FRAGMENTIDENTIFYIDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_msg, LAYOUT_FRAGMENTIDENTIFYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_search, LAYOUT_FRAGMENTINTEGRALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_search_record, LAYOUT_FRAGMENTLOCALSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_products, LAYOUT_FRAGMENTSEARCHPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_record, LAYOUT_FRAGMENTSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seckill_list, LAYOUT_FRAGMENTSECKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoppingcar, LAYOUT_FRAGMENTSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_bind, LAYOUT_FRAGMENTTHIRDPARTYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_register, LAYOUT_FRAGMENTTHIRDPARTYREGISTER);
    // The first item layout maps to internal id 127.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bankcard_list, LAYOUT_ITEMBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_offline_shop_image, LAYOUT_ITEMBUSINESSOFFLINESHOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_refund_list, LAYOUT_ITEMBUSINESSREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buss_order, LAYOUT_ITEMBUSSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buss_order_product, LAYOUT_ITEMBUSSORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_settlement, LAYOUT_ITEMCARTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_settlement_product, LAYOUT_ITEMCARTSETTLEMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_title, LAYOUT_ITEMCITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_first, LAYOUT_ITEMCLASSIFYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_second, LAYOUT_ITEMCLASSIFYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_product, LAYOUT_ITEMCOLLECTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_shop, LAYOUT_ITEMCOLLECTIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_tab, LAYOUT_ITEMCOLLECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college, LAYOUT_ITEMCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_images, LAYOUT_ITEMCOMMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_text, LAYOUT_ITEMCOMMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bankcard_list, LAYOUT_ITEMDIALOGBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint, LAYOUT_ITEMFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint_time, LAYOUT_ITEMFOOTPRINTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frozen_integral, LAYOUT_ITEMFROZENINTEGRAL);
    // Maps to internal id 150, the top of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_mall, LAYOUT_ITEMGIFTMALL);
    // Maps to internal id 151, the first id of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buying, LAYOUT_ITEMGROUPBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_recommend, LAYOUT_ITEMGROUPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_search, LAYOUT_ITEMGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_waiting, LAYOUT_ITEMGROUPWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_horizontal, LAYOUT_ITEMHOMEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_one2n_1, LAYOUT_ITEMHOMEONE2N1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_one2n_2, LAYOUT_ITEMHOMEONE2N2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_one2n_3, LAYOUT_ITEMHOMEONE2N3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type, LAYOUT_ITEMHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_choose, LAYOUT_ITEMIMAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_mall, LAYOUT_ITEMINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_image_choose, LAYOUT_ITEMLICENSEIMAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_operation, LAYOUT_ITEMMINEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_category, LAYOUT_ITEMNEARBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_shop, LAYOUT_ITEMNEARBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_group, LAYOUT_ITEMORDERDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_logistics, LAYOUT_ITEMORDERDETAILLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product, LAYOUT_ITEMORDERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_group_buying, LAYOUT_ITEMORDERGROUPBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_group_waiting, LAYOUT_ITEMORDERGROUPWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_recharge, LAYOUT_ITEMPHONERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_service, LAYOUT_ITEMPRODUCTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_order_detail_product, LAYOUT_ITEMRECHARGEORDERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reco_product, LAYOUT_ITEMRECOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_list, LAYOUT_ITEMREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_reason, LAYOUT_ITEMREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refunding, LAYOUT_ITEMREFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seckill, LAYOUT_ITEMSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_comment, LAYOUT_ITEMSHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcar_product, LAYOUT_ITEMSHOPPINGCARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcar_reco, LAYOUT_ITEMSHOPPINGCARRECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcar_shop, LAYOUT_ITEMSHOPPINGCARSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shops, LAYOUT_ITEMSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spec, LAYOUT_ITEMSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specs, LAYOUT_ITEMSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_seckill, LAYOUT_ITEMTABSECKILL);
    // Maps to internal id 200, the top of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    // Maps to internal id 201, the first id of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    // The first "layout_" entry maps to internal id 202.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_notice, LAYOUT_LAYOUTBUSINESSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_wallet, LAYOUT_LAYOUTEMPTYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_header, LAYOUT_LAYOUTGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_big_image, LAYOUT_LAYOUTHOMEBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_horizontal_list, LAYOUT_LAYOUTHOMEHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notice, LAYOUT_LAYOUTHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_integral_mall_header, LAYOUT_LAYOUTINTEGRALMALLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logistics_header, LAYOUT_LAYOUTLOGISTICSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_negotiation_cancel, LAYOUT_LAYOUTNEGOTIATIONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_negotiation_create, LAYOUT_LAYOUTNEGOTIATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_negotiation_result, LAYOUT_LAYOUTNEGOTIATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_group, LAYOUT_LAYOUTORDERDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_logistics, LAYOUT_LAYOUTORDERDETAILLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_status, LAYOUT_LAYOUTORDERDETAILSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_status2, LAYOUT_LAYOUTORDERDETAILSTATUS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recv_address, LAYOUT_LAYOUTRECVADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_with_empty, LAYOUT_LAYOUTRECYCLERVIEWWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_with_title, LAYOUT_LAYOUTRECYCLERVIEWWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_title, LAYOUT_LAYOUTSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_detail_header, LAYOUT_LAYOUTSHOPDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppingcar_empty, LAYOUT_LAYOUTSHOPPINGCAREMPTY);
    // The last put maps to internal id 225, the 225th entry, which matches the capacity given
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppingcar_header, LAYOUT_LAYOUTSHOPPINGCARHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already rejected a null tag. A tag
   * that does not equal the expected string throws IllegalArgumentException, and an id with no
   * case here returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns from inside its if or throws, so control does not fall from one
    // case label into the next.
    switch(internalId) {
      // Id 1, because (1 - 1) / 50 = 0. The tag must equal the whole string. A tag that is not a
      // String makes equals return false and reaches the throw.
      case  LAYOUT_ACTIVITYACCOUNT:
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBinding(component, view);
        }
        // The tag cannot be null here, since getDataBinder throws on a null tag before
        // dispatching. String concatenation prints whatever object the view carried through its
        // toString.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      // Id 2 in block 0. The component and the tagged root view pass from getDataBinder into the
      // constructor unchanged.
      case  LAYOUT_ACTIVITYADDRESSCREATE:
        if ("layout/activity_address_create_0".equals(tag)) {
          return new ActivityAddressCreateBinding(component, view);
        }
        // Without this throw, a mismatched tag would fall through to the next case label, because
        // the cases have no break.
        throw new IllegalArgumentException("The tag for activity_address_create is invalid. Received: " + tag);
      // Id 3, because (3 - 1) / 50 = 0. A tag naming a neighbouring layout, such as
      // activity_address_create, does not match here and throws.
      case  LAYOUT_ACTIVITYADDRESSLIST:
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      // Id 4, offset 3 within block 0. The case is chosen by internal id, so the tag only confirms
      // that the view came from this layout.
      case  LAYOUT_ACTIVITYBANKCARDADDING:
        if ("layout/activity_bankcard_adding_0".equals(tag)) {
          return new ActivityBankcardAddingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bankcard_adding is invalid. Received: " + tag);
      // Id 5, because (5 - 1) / 50 = 0. Renumbering this constant past 50 would require moving the
      // case to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYBANKCARDLIST:
        if ("layout/activity_bankcard_list_0".equals(tag)) {
          return new ActivityBankcardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bankcard_list is invalid. Received: " + tag);
      // Id 6 in block 0. The comparison is exact and case-sensitive, so
      // "Layout/activity_business_apply_0" would throw.
      case  LAYOUT_ACTIVITYBUSINESSAPPLY:
        if ("layout/activity_business_apply_0".equals(tag)) {
          return new ActivityBusinessApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_apply is invalid. Received: " + tag);
      // Id 7, because (7 - 1) / 50 = 0. It is offset 6 of this helper's fifty ids.
      case  LAYOUT_ACTIVITYBUSINESSINFO:
        if ("layout/activity_business_info_0".equals(tag)) {
          return new ActivityBusinessInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_info is invalid. Received: " + tag);
      // Id 8 in block 0. A tag with a different trailing digit, such as "_1", does not equal the
      // expected string and throws.
      case  LAYOUT_ACTIVITYBUSINESSSETUP:
        if ("layout/activity_business_setup_0".equals(tag)) {
          return new ActivityBusinessSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_setup is invalid. Received: " + tag);
      // Id 9, because 8 / 50 = 0. A tag without the final "_0" still fails, because equals
      // compares whole strings.
      case  LAYOUT_ACTIVITYCART:
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      // Id 10, offset 9 in block 0.
      case  LAYOUT_ACTIVITYCITY:
        if ("layout/activity_city_0".equals(tag)) {
          return new ActivityCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      // Id 11, because (11 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCLASSIFYTHIRD:
        if ("layout/activity_classify_third_0".equals(tag)) {
          return new ActivityClassifyThirdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_third is invalid. Received: " + tag);
      // Id 12, because 11 / 50 = 0. Its neighbour, id 13, shares the "activity_coll" prefix, and
      // exact matching keeps their tags apart.
      case  LAYOUT_ACTIVITYCOLLECTION:
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      // Id 13, offset 12 in block 0.
      case  LAYOUT_ACTIVITYCOLLEGEDETAIL:
        if ("layout/activity_college_detail_0".equals(tag)) {
          return new ActivityCollegeDetailBinding(component, view);
        }
        // The message names the layout and then the received tag, so a wrong root view shows which
        // tag it actually had.
        throw new IllegalArgumentException("The tag for activity_college_detail is invalid. Received: " + tag);
      // Id 14, because (14 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCOMMENTS:
        if ("layout/activity_comments_0".equals(tag)) {
          return new ActivityCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      // Id 15 in block 0. Integer division rounds 14 / 50 down to 0.
      case  LAYOUT_ACTIVITYCONTRIBUTION:
        if ("layout/activity_contribution_0".equals(tag)) {
          return new ActivityContributionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution is invalid. Received: " + tag);
      // Id 16, because 15 / 50 = 0.
      case  LAYOUT_ACTIVITYCONVERTMONEY:
        if ("layout/activity_convert_money_0".equals(tag)) {
          return new ActivityConvertMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convert_money is invalid. Received: " + tag);
      // Id 17, offset 16 in block 0.
      case  LAYOUT_ACTIVITYEVALUATE:
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      // Id 18, because (18 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFEEDBACK:
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      // Id 19 in block 0.
      case  LAYOUT_ACTIVITYFOOTPRINT:
        if ("layout/activity_footprint_0".equals(tag)) {
          return new ActivityFootprintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
      // Id 20, because 19 / 50 = 0. The tag keeps the full multi-word layout name before "_0".
      case  LAYOUT_ACTIVITYGIFTPRODUCTDETAIL:
        if ("layout/activity_gift_product_detail_0".equals(tag)) {
          return new ActivityGiftProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_product_detail is invalid. Received: " + tag);
      // Id 21 in block 0.
      case  LAYOUT_ACTIVITYGIFTSETTLEMENT:
        if ("layout/activity_gift_settlement_0".equals(tag)) {
          return new ActivityGiftSettlementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_settlement is invalid. Received: " + tag);
      // Id 22, because 21 / 50 = 0. Tags for activity_group_buy_failed or
      // activity_group_product_detail start with this layout's name but do not equal this string.
      case  LAYOUT_ACTIVITYGROUP:
        if ("layout/activity_group_0".equals(tag)) {
          return new ActivityGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
      // Id 23 in block 0. It is numbered before id 24 because "failed" sorts before "success".
      case  LAYOUT_ACTIVITYGROUPBUYFAILED:
        if ("layout/activity_group_buy_failed_0".equals(tag)) {
          return new ActivityGroupBuyFailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_failed is invalid. Received: " + tag);
      // Id 24, because 23 / 50 = 0.
      case  LAYOUT_ACTIVITYGROUPBUYSUCCESS:
        if ("layout/activity_group_buy_success_0".equals(tag)) {
          return new ActivityGroupBuySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_success is invalid. Received: " + tag);
      // Id 25, mid-block, because (25 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGROUPPRODUCTDETAIL:
        if ("layout/activity_group_product_detail_0".equals(tag)) {
          return new ActivityGroupProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_product_detail is invalid. Received: " + tag);
      // Id 26 in block 0. Ids 26 to 28 share the activity_identification prefix and differ only in
      // the ending their tags must carry.
      case  LAYOUT_ACTIVITYIDENTIFICATION:
        if ("layout/activity_identification_0".equals(tag)) {
          return new ActivityIdentificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identification is invalid. Received: " + tag);
      // Id 27, because 26 / 50 = 0.
      case  LAYOUT_ACTIVITYIDENTIFICATIONSTATE:
        if ("layout/activity_identification_state_0".equals(tag)) {
          return new ActivityIdentificationStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identification_state is invalid. Received: " + tag);
      // Id 28 in block 0. The layout's own "_v1" stays in the tag ahead of the final "_0".
      case  LAYOUT_ACTIVITYIDENTIFICATIONV1:
        if ("layout/activity_identification_v1_0".equals(tag)) {
          return new ActivityIdentificationV1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identification_v1 is invalid. Received: " + tag);
      // Id 29, because 28 / 50 = 0. Ids 29 to 33 share the activity_integral prefix, and only the
      // full string selects this one.
      case  LAYOUT_ACTIVITYINTEGRAL:
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      // Id 30 in block 0.
      case  LAYOUT_ACTIVITYINTEGRALMALL:
        if ("layout/activity_integral_mall_0".equals(tag)) {
          return new ActivityIntegralMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_mall is invalid. Received: " + tag);
      // Id 31, because 30 / 50 = 0.
      case  LAYOUT_ACTIVITYINTEGRALPAYRESULT:
        if ("layout/activity_integral_pay_result_0".equals(tag)) {
          return new ActivityIntegralPayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_pay_result is invalid. Received: " + tag);
      // Id 32, offset 31 in block 0.
      case  LAYOUT_ACTIVITYINTEGRALPRODUCTDETAIL:
        if ("layout/activity_integral_product_detail_0".equals(tag)) {
          return new ActivityIntegralProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_product_detail is invalid. Received: " + tag);
      // Id 33, because 32 / 50 = 0.
      case  LAYOUT_ACTIVITYINTEGRALSETTLEMENT:
        if ("layout/activity_integral_settlement_0".equals(tag)) {
          return new ActivityIntegralSettlementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_settlement is invalid. Received: " + tag);
      // Id 34 in block 0.
      case  LAYOUT_ACTIVITYNEARBYSHOPS:
        if ("layout/activity_nearby_shops_0".equals(tag)) {
          return new ActivityNearbyShopsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_shops is invalid. Received: " + tag);
      // Id 35, because 34 / 50 = 0.
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL:
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      // Id 36 in block 0.
      case  LAYOUT_ACTIVITYOILCARD:
        if ("layout/activity_oil_card_0".equals(tag)) {
          return new ActivityOilCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card is invalid. Received: " + tag);
      // Id 37, because 36 / 50 = 0.
      case  LAYOUT_ACTIVITYOILRECHARGE:
        if ("layout/activity_oil_recharge_0".equals(tag)) {
          return new ActivityOilRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_recharge is invalid. Received: " + tag);
      // Id 38 in block 0. The tag for activity_order_detail, id 39, is longer and does not equal
      // this one.
      case  LAYOUT_ACTIVITYORDER:
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      // Id 39, because 38 / 50 = 0.
      case  LAYOUT_ACTIVITYORDERDETAIL:
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      // Id 40, offset 39 in block 0.
      case  LAYOUT_ACTIVITYPASSWORD:
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      // Id 41, because 40 / 50 = 0.
      case  LAYOUT_ACTIVITYPAYOFFLINE:
        if ("layout/activity_pay_offline_0".equals(tag)) {
          return new ActivityPayOfflineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_offline is invalid. Received: " + tag);
      // Id 42 in block 0.
      case  LAYOUT_ACTIVITYPAYOFFLINERESULT:
        if ("layout/activity_pay_offline_result_0".equals(tag)) {
          return new ActivityPayOfflineResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_offline_result is invalid. Received: " + tag);
      // Id 43, because 42 / 50 = 0.
      case  LAYOUT_ACTIVITYPERSONDATA:
        if ("layout/activity_person_data_0".equals(tag)) {
          return new ActivityPersonDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_data is invalid. Received: " + tag);
      // Id 44 in block 0.
      case  LAYOUT_ACTIVITYPHONERECHARGE:
        if ("layout/activity_phone_recharge_0".equals(tag)) {
          return new ActivityPhoneRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_recharge is invalid. Received: " + tag);
      // Id 45, because 44 / 50 = 0.
      case  LAYOUT_ACTIVITYPRODUCTDETAIL:
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      // Id 46 in block 0.
      case  LAYOUT_ACTIVITYPRODUCTSETTLEMENT:
        if ("layout/activity_product_settlement_0".equals(tag)) {
          return new ActivityProductSettlementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_settlement is invalid. Received: " + tag);
      // Id 47, because 46 / 50 = 0.
      case  LAYOUT_ACTIVITYRECEIPTCODE:
        if ("layout/activity_receipt_code_0".equals(tag)) {
          return new ActivityReceiptCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_code is invalid. Received: " + tag);
      // Id 48 in block 0. The tag spells the layout name as it stands.
      case  LAYOUT_ACTIVITYRECEIPTQUATO:
        if ("layout/activity_receipt_quato_0".equals(tag)) {
          return new ActivityReceiptQuatoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_quato is invalid. Received: " + tag);
      // Id 49, because 48 / 50 = 0.
      case  LAYOUT_ACTIVITYRECEIPTSET:
        if ("layout/activity_receipt_set_0".equals(tag)) {
          return new ActivityReceiptSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_set is invalid. Received: " + tag);
      // Id 50, the last id of block 0, because (50 - 1) / 50 = 0. Id 51 already divides to 1.
      case  LAYOUT_ACTIVITYRECHARGE:
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
    }
    // Reached only for an id with no case in this switch. getDataBinder sends only ids 1 to 50
    // here, and each of them currently has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same tag check as the other helpers.
   * It throws IllegalArgumentException on a mismatched tag and returns null for an id with no
   * case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run in internal-id order. Their order does not affect which one is chosen, only
    // how easy it is to check the block edges.
    switch(internalId) {
      // Id 51 opens block 1, because (51 - 1) / 50 = 1. It is the first case this helper owns.
      case  LAYOUT_ACTIVITYRECHARGEORDERDETAIL:
        if ("layout/activity_recharge_order_detail_0".equals(tag)) {
          return new ActivityRechargeOrderDetailBinding(component, view);
        }
        // A mismatch throws instead of returning null, so the caller cannot mistake a wrong root
        // view for an unknown layout.
        throw new IllegalArgumentException("The tag for activity_recharge_order_detail is invalid. Received: " + tag);
      // Id 52, because 51 / 50 = 1.
      case  LAYOUT_ACTIVITYREFUNDDETAIL:
        if ("layout/activity_refund_detail_0".equals(tag)) {
          return new ActivityRefundDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      // Id 53 in block 1. activity_refund_detail sorts first because '_' comes before 'i'.
      case  LAYOUT_ACTIVITYREFUNDING:
        if ("layout/activity_refunding_0".equals(tag)) {
          return new ActivityRefundingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refunding is invalid. Received: " + tag);
      // Id 54, because 53 / 50 = 1.
      case  LAYOUT_ACTIVITYRESETPHONE:
        if ("layout/activity_reset_phone_0".equals(tag)) {
          return new ActivityResetPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_phone is invalid. Received: " + tag);
      // Id 55 in block 1. Ids 55 to 57 share the activity_search prefix, and only the exact tag
      // picks this layout.
      case  LAYOUT_ACTIVITYSEARCH:
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      // Id 56, because 55 / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCHHISTORY:
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      // Id 57, offset 6 in block 1.
      case  LAYOUT_ACTIVITYSEARCHINSHOP:
        if ("layout/activity_search_in_shop_0".equals(tag)) {
          return new ActivitySearchInShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_in_shop is invalid. Received: " + tag);
      // Id 58, because 57 / 50 = 1. The longer tag of id 59 does not match this case.
      case  LAYOUT_ACTIVITYSECKILL:
        if ("layout/activity_seckill_0".equals(tag)) {
          return new ActivitySeckillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill is invalid. Received: " + tag);
      // Id 59 in block 1.
      case  LAYOUT_ACTIVITYSECKILLPRODUCTDETAIL:
        if ("layout/activity_seckill_product_detail_0".equals(tag)) {
          return new ActivitySeckillProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill_product_detail is invalid. Received: " + tag);
      // Id 60, because 59 / 50 = 1.
      case  LAYOUT_ACTIVITYSETTING:
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      // Id 61 in block 1.
      case  LAYOUT_ACTIVITYSHARECODE:
        if ("layout/activity_share_code_0".equals(tag)) {
          return new ActivityShareCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_code is invalid. Received: " + tag);
      // Id 62, because 61 / 50 = 1.
      case  LAYOUT_ACTIVITYSHAREDVALUE:
        if ("layout/activity_shared_value_0".equals(tag)) {
          return new ActivitySharedValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_value is invalid. Received: " + tag);
      // Id 63 in block 1. Ids 63 to 65 share the activity_shop prefix, and exact comparison
      // separates them.
      case  LAYOUT_ACTIVITYSHOP:
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      // Id 64, because 63 / 50 = 1.
      case  LAYOUT_ACTIVITYSHOPDETAIL:
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      // Id 65, offset 14 in block 1.
      case  LAYOUT_ACTIVITYSHOPMANAGE:
        if ("layout/activity_shop_manage_0".equals(tag)) {
          return new ActivityShopManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_manage is invalid. Received: " + tag);
      // Id 66 in block 1. Id 67's tag adds "_list" and does not equal this one.
      case  LAYOUT_ACTIVITYTEAM:
        if ("layout/activity_team_0".equals(tag)) {
          return new ActivityTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
      // Id 67, because 66 / 50 = 1.
      case  LAYOUT_ACTIVITYTEAMLIST:
        if ("layout/activity_team_list_0".equals(tag)) {
          return new ActivityTeamListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_list is invalid. Received: " + tag);
      // Id 68 in block 1.
      case  LAYOUT_ACTIVITYTRADEWALLET:
        if ("layout/activity_trade_wallet_0".equals(tag)) {
          return new ActivityTradeWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_wallet is invalid. Received: " + tag);
      // Id 69, because 68 / 50 = 1.
      case  LAYOUT_ACTIVITYTRANSFERACCOUNT:
        if ("layout/activity_transfer_account_0".equals(tag)) {
          return new ActivityTransferAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_account is invalid. Received: " + tag);
      // Id 70, offset 19 in block 1.
      case  LAYOUT_ACTIVITYUSERRIGHTS:
        if ("layout/activity_user_rights_0".equals(tag)) {
          return new ActivityUserRightsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_rights is invalid. Received: " + tag);
      // Id 71, because 70 / 50 = 1. Ids 71 to 73 share the activity_wallet prefix.
      case  LAYOUT_ACTIVITYWALLET:
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      // Id 72 in block 1.
      case  LAYOUT_ACTIVITYWALLETDETAIL:
        if ("layout/activity_wallet_detail_0".equals(tag)) {
          return new ActivityWalletDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
      // Id 73, because 72 / 50 = 1.
      case  LAYOUT_ACTIVITYWALLETRESULTDETAIL:
        if ("layout/activity_wallet_result_detail_0".equals(tag)) {
          return new ActivityWalletResultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_result_detail is invalid. Received: " + tag);
      // Id 74 in block 1.
      case  LAYOUT_ACTIVITYWEB:
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      // Id 75, mid-block, because 74 / 50 = 1. Ids 75 to 77 share the activity_withdraw prefix.
      case  LAYOUT_ACTIVITYWITHDRAW:
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      // Id 76 in block 1.
      case  LAYOUT_ACTIVITYWITHDRAWDETAIL:
        if ("layout/activity_withdraw_detail_0".equals(tag)) {
          return new ActivityWithdrawDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
      // Id 77, because 76 / 50 = 1. It is the last activity layout.
      case  LAYOUT_ACTIVITYWITHDRAWRESULT:
        if ("layout/activity_withdraw_result_0".equals(tag)) {
          return new ActivityWithdrawResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
      // Id 78, the first dialog layout, because 77 / 50 = 1. Dialog cases continue into the next
      // helper.
      case  LAYOUT_DIALOGADDRESSSELECT:
        if ("layout/dialog_address_select_0".equals(tag)) {
          return new DialogAddressSelectBinding(component, view);
        }
        // The layout name in the message comes from this case, not from the tag, so it states what
        // was expected.
        throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
      // Id 79 in block 1.
      case  LAYOUT_DIALOGALERT:
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      // Id 80, because 79 / 50 = 1.
      case  LAYOUT_DIALOGBANDSELECT:
        if ("layout/dialog_band_select_0".equals(tag)) {
          return new DialogBandSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_band_select is invalid. Received: " + tag);
      // Id 81 in block 1. Id 82's tag adds "_type" and does not match here.
      case  LAYOUT_DIALOGBANKCARD:
        if ("layout/dialog_bankcard_0".equals(tag)) {
          return new DialogBankcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bankcard is invalid. Received: " + tag);
      // Id 82, because 81 / 50 = 1.
      case  LAYOUT_DIALOGBANKCARDTYPE:
        if ("layout/dialog_bankcard_type_0".equals(tag)) {
          return new DialogBankcardTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bankcard_type is invalid. Received: " + tag);
      // Id 83 in block 1.
      case  LAYOUT_DIALOGBUSINESSSETUPSTATE:
        if ("layout/dialog_business_setup_state_0".equals(tag)) {
          return new DialogBusinessSetupStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_setup_state is invalid. Received: " + tag);
      // Id 84, because 83 / 50 = 1.
      case  LAYOUT_DIALOGCLEARSEARCHHISTORY:
        if ("layout/dialog_clear_search_history_0".equals(tag)) {
          return new DialogClearSearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_search_history is invalid. Received: " + tag);
      // Id 85, offset 34 in block 1.
      case  LAYOUT_DIALOGDATESELECTOR:
        if ("layout/dialog_date_selector_0".equals(tag)) {
          return new DialogDateSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_selector is invalid. Received: " + tag);
      // Id 86, because 85 / 50 = 1.
      case  LAYOUT_DIALOGGROUPSHARE:
        if ("layout/dialog_group_share_0".equals(tag)) {
          return new DialogGroupShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_share is invalid. Received: " + tag);
      // Id 87 in block 1.
      case  LAYOUT_DIALOGGROUPSPEC:
        if ("layout/dialog_group_spec_0".equals(tag)) {
          return new DialogGroupSpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_spec is invalid. Received: " + tag);
      // Id 88, because 87 / 50 = 1.
      case  LAYOUT_DIALOGIDENTIFYCHOOSE:
        if ("layout/dialog_identify_choose_0".equals(tag)) {
          return new DialogIdentifyChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_identify_choose is invalid. Received: " + tag);
      // Id 89 in block 1.
      case  LAYOUT_DIALOGINPUTNAME:
        if ("layout/dialog_input_name_0".equals(tag)) {
          return new DialogInputNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_name is invalid. Received: " + tag);
      // Id 90, because 89 / 50 = 1.
      case  LAYOUT_DIALOGJOB:
        if ("layout/dialog_job_0".equals(tag)) {
          return new DialogJobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job is invalid. Received: " + tag);
      // Id 91 in block 1.
      case  LAYOUT_DIALOGJOINGROUPBUYING:
        if ("layout/dialog_join_group_buying_0".equals(tag)) {
          return new DialogJoinGroupBuyingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_group_buying is invalid. Received: " + tag);
      // Id 92, because 91 / 50 = 1.
      case  LAYOUT_DIALOGMAPCHOOSE:
        if ("layout/dialog_map_choose_0".equals(tag)) {
          return new DialogMapChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_choose is invalid. Received: " + tag);
      // Id 93 in block 1. Id 94 shares the dialog_new prefix and has a tag of its own.
      case  LAYOUT_DIALOGNEWUSER:
        if ("layout/dialog_new_user_0".equals(tag)) {
          return new DialogNewUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user is invalid. Received: " + tag);
      // Id 94, because 93 / 50 = 1.
      case  LAYOUT_DIALOGNEWVERSION:
        if ("layout/dialog_new_version_0".equals(tag)) {
          return new DialogNewVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
      // Id 95, offset 44 in block 1.
      case  LAYOUT_DIALOGNOTIFICATIONSWITCHTIPS:
        if ("layout/dialog_notification_switch_tips_0".equals(tag)) {
          return new DialogNotificationSwitchTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_switch_tips is invalid. Received: " + tag);
      // Id 96, because 95 / 50 = 1.
      case  LAYOUT_DIALOGORDERCANCEL:
        if ("layout/dialog_order_cancel_0".equals(tag)) {
          return new DialogOrderCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_cancel is invalid. Received: " + tag);
      // Id 97 in block 1.
      case  LAYOUT_DIALOGPASSWORDKEYBOARD:
        if ("layout/dialog_password_keyboard_0".equals(tag)) {
          return new DialogPasswordKeyboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_keyboard is invalid. Received: " + tag);
      // Id 98, because 97 / 50 = 1.
      case  LAYOUT_DIALOGPAYTYPE:
        if ("layout/dialog_pay_type_0".equals(tag)) {
          return new DialogPayTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
      // Id 99 in block 1.
      case  LAYOUT_DIALOGPRODUCTSERVICE:
        if ("layout/dialog_product_service_0".equals(tag)) {
          return new DialogProductServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_service is invalid. Received: " + tag);
      // Id 100, the last id of block 1, because 99 / 50 = 1. Id 101 already goes to the next
      // helper.
      case  LAYOUT_DIALOGREDPACKET:
        if ("layout/dialog_red_packet_0".equals(tag)) {
          return new DialogRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
    }
    // Reached only for an id with no case here. The ids routed to this helper, 51 to 100, each
    // have a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150: the last dialogs, all fragments and the first
   * item layouts. Tag rules match the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case returns a new binding object, so two calls with the same view produce two distinct
    // bindings.
    switch(internalId) {
      // Id 101 opens block 2, because (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGREFUNDREMARK:
        if ("layout/dialog_refund_remark_0".equals(tag)) {
          return new DialogRefundRemarkBinding(component, view);
        }
        // IllegalArgumentException is unchecked, so it passes through getDataBinder without being
        // declared.
        throw new IllegalArgumentException("The tag for dialog_refund_remark is invalid. Received: " + tag);
      // Id 102, because 101 / 50 = 2.
      case  LAYOUT_DIALOGREGISTERMEMBERSUCCESS:
        if ("layout/dialog_register_member_success_0".equals(tag)) {
          return new DialogRegisterMemberSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_member_success is invalid. Received: " + tag);
      // Id 103 in block 2.
      case  LAYOUT_DIALOGSENDGOODS:
        if ("layout/dialog_send_goods_0".equals(tag)) {
          return new DialogSendGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_goods is invalid. Received: " + tag);
      // Id 104, because 103 / 50 = 2.
      case  LAYOUT_DIALOGSEXCHOOSE:
        if ("layout/dialog_sex_choose_0".equals(tag)) {
          return new DialogSexChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_choose is invalid. Received: " + tag);
      // Id 105 in block 2.
      case  LAYOUT_DIALOGSIGN:
        if ("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      // Id 106, because 105 / 50 = 2. Id 107's tag extends this name and does not match.
      case  LAYOUT_DIALOGSPEC:
        if ("layout/dialog_spec_0".equals(tag)) {
          return new DialogSpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spec is invalid. Received: " + tag);
      // Id 107, the last dialog layout, in block 2.
      case  LAYOUT_DIALOGSPECSINGLEACTION:
        if ("layout/dialog_spec_single_action_0".equals(tag)) {
          return new DialogSpecSingleActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spec_single_action is invalid. Received: " + tag);
      // Id 108, the first fragment layout, because 107 / 50 = 2.
      case  LAYOUT_FRAGMENTBUSINESSOFFLINE:
        if ("layout/fragment_business_offline_0".equals(tag)) {
          return new FragmentBusinessOfflineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_offline is invalid. Received: " + tag);
      // Id 109 in block 2. It differs from id 108 only in the final word of the layout name.
      case  LAYOUT_FRAGMENTBUSINESSONLINE:
        if ("layout/fragment_business_online_0".equals(tag)) {
          return new FragmentBusinessOnlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_online is invalid. Received: " + tag);
      // Id 110, because 109 / 50 = 2.
      case  LAYOUT_FRAGMENTCLASSIFYFIRST:
        if ("layout/fragment_classify_first_0".equals(tag)) {
          return new FragmentClassifyFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_first is invalid. Received: " + tag);
      // Id 111 in block 2.
      case  LAYOUT_FRAGMENTHOME:
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      // Id 112, because 111 / 50 = 2. Ids 112 to 114 share the fragment_identify prefix.
      case  LAYOUT_FRAGMENTIDENTIFYIDCARDHAND:
        if ("layout/fragment_identify_idcard_hand_0".equals(tag)) {
          return new FragmentIdentifyIdcardHandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_idcard_hand is invalid. Received: " + tag);
      // Id 113 in block 2.
      case  LAYOUT_FRAGMENTIDENTIFYIDCARDS:
        if ("layout/fragment_identify_idcards_0".equals(tag)) {
          return new FragmentIdentifyIdcardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_idcards is invalid. Received: " + tag);
      // Id 114, because 113 / 50 = 2.
      case  LAYOUT_FRAGMENTIDENTIFYMSG:
        if ("layout/fragment_identify_msg_0".equals(tag)) {
          return new FragmentIdentifyMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_msg is invalid. Received: " + tag);
      // Id 115 in block 2.
      case  LAYOUT_FRAGMENTINTEGRALSEARCH:
        if ("layout/fragment_integral_search_0".equals(tag)) {
          return new FragmentIntegralSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_search is invalid. Received: " + tag);
      // Id 116, because 115 / 50 = 2.
      case  LAYOUT_FRAGMENTLOCALSEARCHRECORD:
        if ("layout/fragment_local_search_record_0".equals(tag)) {
          return new FragmentLocalSearchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_search_record is invalid. Received: " + tag);
      // Id 117, offset 16 in block 2.
      case  LAYOUT_FRAGMENTLOGIN:
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      // Id 118, because 117 / 50 = 2.
      case  LAYOUT_FRAGMENTMINE:
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      // Id 119 in block 2.
      case  LAYOUT_FRAGMENTNEARBY:
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      // Id 120, because 119 / 50 = 2.
      case  LAYOUT_FRAGMENTREGISTER:
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      // Id 121 in block 2. Id 122 shares the fragment_search prefix.
      case  LAYOUT_FRAGMENTSEARCHPRODUCTS:
        if ("layout/fragment_search_products_0".equals(tag)) {
          return new FragmentSearchProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_products is invalid. Received: " + tag);
      // Id 122, because 121 / 50 = 2.
      case  LAYOUT_FRAGMENTSEARCHRECORD:
        if ("layout/fragment_search_record_0".equals(tag)) {
          return new FragmentSearchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_record is invalid. Received: " + tag);
      // Id 123 in block 2.
      case  LAYOUT_FRAGMENTSECKILLLIST:
        if ("layout/fragment_seckill_list_0".equals(tag)) {
          return new FragmentSeckillListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seckill_list is invalid. Received: " + tag);
      // Id 124, because 123 / 50 = 2.
      case  LAYOUT_FRAGMENTSHOPPINGCAR:
        if ("layout/fragment_shoppingcar_0".equals(tag)) {
          return new FragmentShoppingcarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoppingcar is invalid. Received: " + tag);
      // Id 125 in block 2. Ids 125 and 126 differ only after fragment_third_party_.
      case  LAYOUT_FRAGMENTTHIRDPARTYBIND:
        if ("layout/fragment_third_party_bind_0".equals(tag)) {
          return new FragmentThirdPartyBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_party_bind is invalid. Received: " + tag);
      // Id 126, the last fragment layout, because 125 / 50 = 2.
      case  LAYOUT_FRAGMENTTHIRDPARTYREGISTER:
        if ("layout/fragment_third_party_register_0".equals(tag)) {
          return new FragmentThirdPartyRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_party_register is invalid. Received: " + tag);
      // Id 127, the first item layout. It is still in block 2, because 126 / 50 = 2.
      case  LAYOUT_ITEMADDRESSLIST:
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBinding(component, view);
        }
        // A view inflated from a different layout but passed with this layout's id ends here,
        // because its tag names the other layout.
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      // Id 128 in block 2.
      case  LAYOUT_ITEMBANKCARDLIST:
        if ("layout/item_bankcard_list_0".equals(tag)) {
          return new ItemBankcardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bankcard_list is invalid. Received: " + tag);
      // Id 129, because 128 / 50 = 2.
      case  LAYOUT_ITEMBUSINESSOFFLINESHOPIMAGE:
        if ("layout/item_business_offline_shop_image_0".equals(tag)) {
          return new ItemBusinessOfflineShopImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_offline_shop_image is invalid. Received: " + tag);
      // Id 130 in block 2.
      case  LAYOUT_ITEMBUSINESSREFUNDLIST:
        if ("layout/item_business_refund_list_0".equals(tag)) {
          return new ItemBusinessRefundListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_refund_list is invalid. Received: " + tag);
      // Id 131, because 130 / 50 = 2. Id 132's tag extends this name and does not match.
      case  LAYOUT_ITEMBUSSORDER:
        if ("layout/item_buss_order_0".equals(tag)) {
          return new ItemBussOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buss_order is invalid. Received: " + tag);
      // Id 132 in block 2.
      case  LAYOUT_ITEMBUSSORDERPRODUCT:
        if ("layout/item_buss_order_product_0".equals(tag)) {
          return new ItemBussOrderProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buss_order_product is invalid. Received: " + tag);
      // Id 133, because 132 / 50 = 2.
      case  LAYOUT_ITEMCARTSETTLEMENT:
        if ("layout/item_cart_settlement_0".equals(tag)) {
          return new ItemCartSettlementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_settlement is invalid. Received: " + tag);
      // Id 134, offset 33 in block 2.
      case  LAYOUT_ITEMCARTSETTLEMENTPRODUCT:
        if ("layout/item_cart_settlement_product_0".equals(tag)) {
          return new ItemCartSettlementProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_settlement_product is invalid. Received: " + tag);
      // Id 135, because 134 / 50 = 2. Id 136's tag adds "_title" and does not match here.
      case  LAYOUT_ITEMCITY:
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      // Id 136 in block 2.
      case  LAYOUT_ITEMCITYTITLE:
        if ("layout/item_city_title_0".equals(tag)) {
          return new ItemCityTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_title is invalid. Received: " + tag);
      // Id 137, because 136 / 50 = 2.
      case  LAYOUT_ITEMCLASSIFYFIRST:
        if ("layout/item_classify_first_0".equals(tag)) {
          return new ItemClassifyFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_first is invalid. Received: " + tag);
      // Id 138 in block 2.
      case  LAYOUT_ITEMCLASSIFYSECOND:
        if ("layout/item_classify_second_0".equals(tag)) {
          return new ItemClassifySecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_second is invalid. Received: " + tag);
      // Id 139, because 138 / 50 = 2. Ids 139 to 141 share the item_collection prefix.
      case  LAYOUT_ITEMCOLLECTIONPRODUCT:
        if ("layout/item_collection_product_0".equals(tag)) {
          return new ItemCollectionProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_product is invalid. Received: " + tag);
      // Id 140 in block 2.
      case  LAYOUT_ITEMCOLLECTIONSHOP:
        if ("layout/item_collection_shop_0".equals(tag)) {
          return new ItemCollectionShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_shop is invalid. Received: " + tag);
      // Id 141, because 140 / 50 = 2.
      case  LAYOUT_ITEMCOLLECTIONTAB:
        if ("layout/item_collection_tab_0".equals(tag)) {
          return new ItemCollectionTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_tab is invalid. Received: " + tag);
      // Id 142 in block 2.
      case  LAYOUT_ITEMCOLLEGE:
        if ("layout/item_college_0".equals(tag)) {
          return new ItemCollegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_college is invalid. Received: " + tag);
      // Id 143, because 142 / 50 = 2.
      case  LAYOUT_ITEMCOMMENTIMAGES:
        if ("layout/item_comment_images_0".equals(tag)) {
          return new ItemCommentImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_images is invalid. Received: " + tag);
      // Id 144, offset 43 in block 2.
      case  LAYOUT_ITEMCOMMENTTEXT:
        if ("layout/item_comment_text_0".equals(tag)) {
          return new ItemCommentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_text is invalid. Received: " + tag);
      // Id 145, because 144 / 50 = 2.
      case  LAYOUT_ITEMDIALOGBANKCARDLIST:
        if ("layout/item_dialog_bankcard_list_0".equals(tag)) {
          return new ItemDialogBankcardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_bankcard_list is invalid. Received: " + tag);
      // Id 146 in block 2.
      case  LAYOUT_ITEMEVALUATE:
        if ("layout/item_evaluate_0".equals(tag)) {
          return new ItemEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      // Id 147, because 146 / 50 = 2. Id 148's tag adds "_time".
      case  LAYOUT_ITEMFOOTPRINT:
        if ("layout/item_footprint_0".equals(tag)) {
          return new ItemFootprintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footprint is invalid. Received: " + tag);
      // Id 148 in block 2.
      case  LAYOUT_ITEMFOOTPRINTTIME:
        if ("layout/item_footprint_time_0".equals(tag)) {
          return new ItemFootprintTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footprint_time is invalid. Received: " + tag);
      // Id 149, because 148 / 50 = 2.
      case  LAYOUT_ITEMFROZENINTEGRAL:
        if ("layout/item_frozen_integral_0".equals(tag)) {
          return new ItemFrozenIntegralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frozen_integral is invalid. Received: " + tag);
      // Id 150, the last id of block 2, because 149 / 50 = 2.
      case  LAYOUT_ITEMGIFTMALL:
        if ("layout/item_gift_mall_0".equals(tag)) {
          return new ItemGiftMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_mall is invalid. Received: " + tag);
    }
    // Reached only for an id with no case here. Ids 101 to 150, the ones routed to this helper,
    // each have a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, all of them item layouts. The tag rules are
   * unchanged.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A new layout numbered between 151 and 200 must get its case in this switch, or getDataBinder
    // returns null for it.
    switch(internalId) {
      // Id 151 opens block 3, because (151 - 1) / 50 = 3. Ids 151 to 156 share the item_group
      // prefix.
      case  LAYOUT_ITEMGROUP:
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBinding(component, view);
        }
        // Throws rather than guessing a binding, since a binding built on a view from another
        // layout would look up views that are not there.
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      // Id 152, because 151 / 50 = 3.
      case  LAYOUT_ITEMGROUPBUYING:
        if ("layout/item_group_buying_0".equals(tag)) {
          return new ItemGroupBuyingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buying is invalid. Received: " + tag);
      // Id 153 in block 3.
      case  LAYOUT_ITEMGROUPLIST:
        if ("layout/item_group_list_0".equals(tag)) {
          return new ItemGroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
      // Id 154, because 153 / 50 = 3.
      case  LAYOUT_ITEMGROUPRECOMMEND:
        if ("layout/item_group_recommend_0".equals(tag)) {
          return new ItemGroupRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_recommend is invalid. Received: " + tag);
      // Id 155 in block 3.
      case  LAYOUT_ITEMGROUPSEARCH:
        if ("layout/item_group_search_0".equals(tag)) {
          return new ItemGroupSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_search is invalid. Received: " + tag);
      // Id 156, because 155 / 50 = 3.
      case  LAYOUT_ITEMGROUPWAITING:
        if ("layout/item_group_waiting_0".equals(tag)) {
          return new ItemGroupWaitingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_waiting is invalid. Received: " + tag);
      // Id 157 in block 3. Ids 157 to 164 share the item_home prefix.
      case  LAYOUT_ITEMHOMEBANNER:
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      // Id 158, because 157 / 50 = 3.
      case  LAYOUT_ITEMHOMECATEGORY:
        if ("layout/item_home_category_0".equals(tag)) {
          return new ItemHomeCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      // Id 159 in block 3.
      case  LAYOUT_ITEMHOMEHORIZONTAL:
        if ("layout/item_home_horizontal_0".equals(tag)) {
          return new ItemHomeHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal is invalid. Received: " + tag);
      // Id 160, because 159 / 50 = 3. The layout's own "_1" stays in the tag before the final
      // "_0".
      case  LAYOUT_ITEMHOMEONE2N1:
        if ("layout/item_home_one2n_1_0".equals(tag)) {
          return new ItemHomeOne2n1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_one2n_1 is invalid. Received: " + tag);
      // Id 161 in block 3. Its tag differs from id 160's only in the digit before "_0".
      case  LAYOUT_ITEMHOMEONE2N2:
        if ("layout/item_home_one2n_2_0".equals(tag)) {
          return new ItemHomeOne2n2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_one2n_2 is invalid. Received: " + tag);
      // Id 162, because 161 / 50 = 3.
      case  LAYOUT_ITEMHOMEONE2N3:
        if ("layout/item_home_one2n_3_0".equals(tag)) {
          return new ItemHomeOne2n3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_one2n_3 is invalid. Received: " + tag);
      // Id 163 in block 3.
      case  LAYOUT_ITEMHOMEPRODUCT:
        if ("layout/item_home_product_0".equals(tag)) {
          return new ItemHomeProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
      // Id 164, because 163 / 50 = 3.
      case  LAYOUT_ITEMHOMETYPE:
        if ("layout/item_home_type_0".equals(tag)) {
          return new ItemHomeTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type is invalid. Received: " + tag);
      // Id 165 in block 3.
      case  LAYOUT_ITEMIMAGECHOOSE:
        if ("layout/item_image_choose_0".equals(tag)) {
          return new ItemImageChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_choose is invalid. Received: " + tag);
      // Id 166, because 165 / 50 = 3.
      case  LAYOUT_ITEMINTEGRALMALL:
        if ("layout/item_integral_mall_0".equals(tag)) {
          return new ItemIntegralMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_mall is invalid. Received: " + tag);
      // Id 167 in block 3.
      case  LAYOUT_ITEMLICENSEIMAGECHOOSE:
        if ("layout/item_license_image_choose_0".equals(tag)) {
          return new ItemLicenseImageChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license_image_choose is invalid. Received: " + tag);
      // Id 168, because 167 / 50 = 3.
      case  LAYOUT_ITEMLOGISTICS:
        if ("layout/item_logistics_0".equals(tag)) {
          return new ItemLogisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
      // Id 169, offset 18 in block 3.
      case  LAYOUT_ITEMMINEOPERATION:
        if ("layout/item_mine_operation_0".equals(tag)) {
          return new ItemMineOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_operation is invalid. Received: " + tag);
      // Id 170, because 169 / 50 = 3. Id 171 shares the item_nearby prefix.
      case  LAYOUT_ITEMNEARBYCATEGORY:
        if ("layout/item_nearby_category_0".equals(tag)) {
          return new ItemNearbyCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_category is invalid. Received: " + tag);
      // Id 171 in block 3.
      case  LAYOUT_ITEMNEARBYSHOP:
        if ("layout/item_nearby_shop_0".equals(tag)) {
          return new ItemNearbyShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_shop is invalid. Received: " + tag);
      // Id 172, because 171 / 50 = 3.
      case  LAYOUT_ITEMNEWS:
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      // Id 173 in block 3.
      case  LAYOUT_ITEMNOTIFICATIONS:
        if ("layout/item_notifications_0".equals(tag)) {
          return new ItemNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
      // Id 174, because 173 / 50 = 3. Ids 175 to 180 start with this name, but their longer tags
      // do not equal this one.
      case  LAYOUT_ITEMORDER:
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      // Id 175 in block 3.
      case  LAYOUT_ITEMORDERDETAILGROUP:
        if ("layout/item_order_detail_group_0".equals(tag)) {
          return new ItemOrderDetailGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_group is invalid. Received: " + tag);
      // Id 176, because 175 / 50 = 3.
      case  LAYOUT_ITEMORDERDETAILLOGISTICS:
        if ("layout/item_order_detail_logistics_0".equals(tag)) {
          return new ItemOrderDetailLogisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_logistics is invalid. Received: " + tag);
      // Id 177 in block 3.
      case  LAYOUT_ITEMORDERDETAILPRODUCT:
        if ("layout/item_order_detail_product_0".equals(tag)) {
          return new ItemOrderDetailProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
      // Id 178, because 177 / 50 = 3.
      case  LAYOUT_ITEMORDERGROUPBUYING:
        if ("layout/item_order_group_buying_0".equals(tag)) {
          return new ItemOrderGroupBuyingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_group_buying is invalid. Received: " + tag);
      // Id 179 in block 3.
      case  LAYOUT_ITEMORDERGROUPWAITING:
        if ("layout/item_order_group_waiting_0".equals(tag)) {
          return new ItemOrderGroupWaitingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_group_waiting is invalid. Received: " + tag);
      // Id 180, because 179 / 50 = 3.
      case  LAYOUT_ITEMORDERPRODUCT:
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      // Id 181 in block 3.
      case  LAYOUT_ITEMPHONERECHARGE:
        if ("layout/item_phone_recharge_0".equals(tag)) {
          return new ItemPhoneRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_recharge is invalid. Received: " + tag);
      // Id 182, because 181 / 50 = 3.
      case  LAYOUT_ITEMPRODUCTSERVICE:
        if ("layout/item_product_service_0".equals(tag)) {
          return new ItemProductServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_service is invalid. Received: " + tag);
      // Id 183, offset 32 in block 3.
      case  LAYOUT_ITEMRECHARGEORDERDETAILPRODUCT:
        if ("layout/item_recharge_order_detail_product_0".equals(tag)) {
          return new ItemRechargeOrderDetailProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_order_detail_product is invalid. Received: " + tag);
      // Id 184, because 183 / 50 = 3.
      case  LAYOUT_ITEMRECOPRODUCT:
        if ("layout/item_reco_product_0".equals(tag)) {
          return new ItemRecoProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reco_product is invalid. Received: " + tag);
      // Id 185 in block 3. Ids 185 to 187 share the item_refund prefix.
      case  LAYOUT_ITEMREFUNDLIST:
        if ("layout/item_refund_list_0".equals(tag)) {
          return new ItemRefundListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_list is invalid. Received: " + tag);
      // Id 186, because 185 / 50 = 3.
      case  LAYOUT_ITEMREFUNDREASON:
        if ("layout/item_refund_reason_0".equals(tag)) {
          return new ItemRefundReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_reason is invalid. Received: " + tag);
      // Id 187 in block 3.
      case  LAYOUT_ITEMREFUNDING:
        if ("layout/item_refunding_0".equals(tag)) {
          return new ItemRefundingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refunding is invalid. Received: " + tag);
      // Id 188, because 187 / 50 = 3. Ids 188 to 190 share the item_search prefix.
      case  LAYOUT_ITEMSEARCHHISTORY:
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      // Id 189 in block 3.
      case  LAYOUT_ITEMSEARCHPRODUCT:
        if ("layout/item_search_product_0".equals(tag)) {
          return new ItemSearchProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
      // Id 190, because 189 / 50 = 3.
      case  LAYOUT_ITEMSEARCHTYPE:
        if ("layout/item_search_type_0".equals(tag)) {
          return new ItemSearchTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + tag);
      // Id 191 in block 3.
      case  LAYOUT_ITEMSECKILL:
        if ("layout/item_seckill_0".equals(tag)) {
          return new ItemSeckillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seckill is invalid. Received: " + tag);
      // Id 192, because 191 / 50 = 3.
      case  LAYOUT_ITEMSHOPCOMMENT:
        if ("layout/item_shop_comment_0".equals(tag)) {
          return new ItemShopCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_comment is invalid. Received: " + tag);
      // Id 193 in block 3. Ids 193 to 195 share the item_shoppingcar prefix.
      case  LAYOUT_ITEMSHOPPINGCARPRODUCT:
        if ("layout/item_shoppingcar_product_0".equals(tag)) {
          return new ItemShoppingcarProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcar_product is invalid. Received: " + tag);
      // Id 194, because 193 / 50 = 3.
      case  LAYOUT_ITEMSHOPPINGCARRECO:
        if ("layout/item_shoppingcar_reco_0".equals(tag)) {
          return new ItemShoppingcarRecoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcar_reco is invalid. Received: " + tag);
      // Id 195 in block 3.
      case  LAYOUT_ITEMSHOPPINGCARSHOP:
        if ("layout/item_shoppingcar_shop_0".equals(tag)) {
          return new ItemShoppingcarShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcar_shop is invalid. Received: " + tag);
      // Id 196, because 195 / 50 = 3.
      case  LAYOUT_ITEMSHOPS:
        if ("layout/item_shops_0".equals(tag)) {
          return new ItemShopsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shops is invalid. Received: " + tag);
      // Id 197 in block 3. A tag carrying the plural name belongs to id 198 and throws here.
      case  LAYOUT_ITEMSPEC:
        if ("layout/item_spec_0".equals(tag)) {
          return new ItemSpecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
      // Id 198, because 197 / 50 = 3.
      case  LAYOUT_ITEMSPECS:
        if ("layout/item_specs_0".equals(tag)) {
          return new ItemSpecsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specs is invalid. Received: " + tag);
      // Id 199 in block 3.
      case  LAYOUT_ITEMTABSECKILL:
        if ("layout/item_tab_seckill_0".equals(tag)) {
          return new ItemTabSeckillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_seckill is invalid. Received: " + tag);
      // Id 200, the last id of block 3, because 199 / 50 = 3.
      case  LAYOUT_ITEMTEAM:
        if ("layout/item_team_0".equals(tag)) {
          return new ItemTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
    }
    // Reached only for an id with no case here. Ids 151 to 200 each have a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 225. Its block would reach 250, so up to 25 more
   * layouts could be added here without a new helper.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch holds 25 cases, one for each internal id from 201 to 225.
    switch(internalId) {
      // Id 201 opens block 4, because (201 - 1) / 50 = 4. It is the last item layout.
      case  LAYOUT_ITEMWALLET:
        if ("layout/item_wallet_0".equals(tag)) {
          return new ItemWalletBinding(component, view);
        }
        // The thrown message does not include the view, only the layout name and the tag it
        // carried.
        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
      // Id 202, the first "layout_" layout, because 201 / 50 = 4.
      case  LAYOUT_LAYOUTBUSINESSNOTICE:
        if ("layout/layout_business_notice_0".equals(tag)) {
          return new LayoutBusinessNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_notice is invalid. Received: " + tag);
      // Id 203 in block 4.
      case  LAYOUT_LAYOUTCOMMONTITLE:
        if ("layout/layout_common_title_0".equals(tag)) {
          return new LayoutCommonTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
      // Id 204, because 203 / 50 = 4. Id 205's tag adds "_wallet" and does not match here.
      case  LAYOUT_LAYOUTEMPTY:
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      // Id 205 in block 4.
      case  LAYOUT_LAYOUTEMPTYWALLET:
        if ("layout/layout_empty_wallet_0".equals(tag)) {
          return new LayoutEmptyWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_wallet is invalid. Received: " + tag);
      // Id 206, because 205 / 50 = 4.
      case  LAYOUT_LAYOUTGROUPHEADER:
        if ("layout/layout_group_header_0".equals(tag)) {
          return new LayoutGroupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_header is invalid. Received: " + tag);
      // Id 207 in block 4. Ids 207 to 209 share the layout_home prefix.
      case  LAYOUT_LAYOUTHOMEBIGIMAGE:
        if ("layout/layout_home_big_image_0".equals(tag)) {
          return new LayoutHomeBigImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_big_image is invalid. Received: " + tag);
      // Id 208, because 207 / 50 = 4.
      case  LAYOUT_LAYOUTHOMEHORIZONTALLIST:
        if ("layout/layout_home_horizontal_list_0".equals(tag)) {
          return new LayoutHomeHorizontalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_horizontal_list is invalid. Received: " + tag);
      // Id 209 in block 4.
      case  LAYOUT_LAYOUTHOMENOTICE:
        if ("layout/layout_home_notice_0".equals(tag)) {
          return new LayoutHomeNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + tag);
      // Id 210, because 209 / 50 = 4.
      case  LAYOUT_LAYOUTINTEGRALMALLHEADER:
        if ("layout/layout_integral_mall_header_0".equals(tag)) {
          return new LayoutIntegralMallHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integral_mall_header is invalid. Received: " + tag);
      // Id 211 in block 4.
      case  LAYOUT_LAYOUTLOGISTICSHEADER:
        if ("layout/layout_logistics_header_0".equals(tag)) {
          return new LayoutLogisticsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_logistics_header is invalid. Received: " + tag);
      // Id 212, because 211 / 50 = 4. Ids 212 to 214 share the layout_negotiation prefix.
      case  LAYOUT_LAYOUTNEGOTIATIONCANCEL:
        if ("layout/layout_negotiation_cancel_0".equals(tag)) {
          return new LayoutNegotiationCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_negotiation_cancel is invalid. Received: " + tag);
      // Id 213 in block 4.
      case  LAYOUT_LAYOUTNEGOTIATIONCREATE:
        if ("layout/layout_negotiation_create_0".equals(tag)) {
          return new LayoutNegotiationCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_negotiation_create is invalid. Received: " + tag);
      // Id 214, because 213 / 50 = 4.
      case  LAYOUT_LAYOUTNEGOTIATIONRESULT:
        if ("layout/layout_negotiation_result_0".equals(tag)) {
          return new LayoutNegotiationResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_negotiation_result is invalid. Received: " + tag);
      // Id 215 in block 4. Ids 215 to 218 share the layout_order_detail prefix.
      case  LAYOUT_LAYOUTORDERDETAILGROUP:
        if ("layout/layout_order_detail_group_0".equals(tag)) {
          return new LayoutOrderDetailGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_group is invalid. Received: " + tag);
      // Id 216, because 215 / 50 = 4.
      case  LAYOUT_LAYOUTORDERDETAILLOGISTICS:
        if ("layout/layout_order_detail_logistics_0".equals(tag)) {
          return new LayoutOrderDetailLogisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_logistics is invalid. Received: " + tag);
      // Id 217 in block 4. The tag for id 218 adds "2" before "_0" and does not equal this one.
      case  LAYOUT_LAYOUTORDERDETAILSTATUS:
        if ("layout/layout_order_detail_status_0".equals(tag)) {
          return new LayoutOrderDetailStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_status is invalid. Received: " + tag);
      // Id 218, because 217 / 50 = 4. The "2" is part of the layout name, so the tag ends in
      // "status2_0".
      case  LAYOUT_LAYOUTORDERDETAILSTATUS2:
        if ("layout/layout_order_detail_status2_0".equals(tag)) {
          return new LayoutOrderDetailStatus2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_status2 is invalid. Received: " + tag);
      // Id 219 in block 4.
      case  LAYOUT_LAYOUTRECVADDRESS:
        if ("layout/layout_recv_address_0".equals(tag)) {
          return new LayoutRecvAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recv_address is invalid. Received: " + tag);
      // Id 220, because 219 / 50 = 4. Id 221 shares the layout_recyclerview_with prefix.
      case  LAYOUT_LAYOUTRECYCLERVIEWWITHEMPTY:
        if ("layout/layout_recyclerview_with_empty_0".equals(tag)) {
          return new LayoutRecyclerviewWithEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_with_empty is invalid. Received: " + tag);
      // Id 221 in block 4.
      case  LAYOUT_LAYOUTRECYCLERVIEWWITHTITLE:
        if ("layout/layout_recyclerview_with_title_0".equals(tag)) {
          return new LayoutRecyclerviewWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_with_title is invalid. Received: " + tag);
      // Id 222, because 221 / 50 = 4.
      case  LAYOUT_LAYOUTSEARCHTITLE:
        if ("layout/layout_search_title_0".equals(tag)) {
          return new LayoutSearchTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_title is invalid. Received: " + tag);
      // Id 223 in block 4.
      case  LAYOUT_LAYOUTSHOPDETAILHEADER:
        if ("layout/layout_shop_detail_header_0".equals(tag)) {
          return new LayoutShopDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_detail_header is invalid. Received: " + tag);
      // Id 224, because 223 / 50 = 4. Id 225 shares the layout_shoppingcar prefix.
      case  LAYOUT_LAYOUTSHOPPINGCAREMPTY:
        if ("layout/layout_shoppingcar_empty_0".equals(tag)) {
          return new LayoutShoppingcarEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppingcar_empty is invalid. Received: " + tag);
      // Id 225, the highest internal id, because 224 / 50 = 4.
      case  LAYOUT_LAYOUTSHOPPINGCARHEADER:
        if ("layout/layout_shoppingcar_header_0".equals(tag)) {
          return new LayoutShoppingcarHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppingcar_header is invalid. Received: " + tag);
    }
    // Reached for ids 226 to 250, which this block could hold but which have no constants.
    // INTERNAL_LAYOUT_ID_LOOKUP does not return them, so only a newly added id without a case
    // lands here.
    return null;
  }

  /**
   * Resolves a layout resource id to a binding in three steps: map it to an internal id, require a
   * non-null tag on the root view, then choose the helper by block. It returns null for a layout
   * not listed in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The resource id is used as the lookup key unchanged.
    int internalId = layoutId;
    // SparseIntArray.get yields 0 for a key it does not hold, and internal ids start at 1. An
    // unknown resource id therefore gives 0 here.
    int internalIdLookup = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // An unknown layout returns null before the tag is read, so an untagged view of such a layout
    // does not throw here.
    if (internalIdLookup <= 0) return null;
    // The tag is read once and handed to the helper, which compares it to the string expected for
    // that internal id.
    final Object tag = view.getTag();
    // A tagged root is a precondition for a mapped layout. A null tag throws a RuntimeException
    // instead of returning null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each helper handles a block of 50 internal ids.
    switch((internalIdLookup - 1) / 50) {
      // Example: internal id 50 gives (50 - 1) / 50 = 0 and lands here, while id 51 gives 50 / 50
      // = 1 and takes the next case.
      case 0: {
        return internalGetViewDataBinding0(component, view, internalIdLookup, tag);
      }
      // Covers ids 51 to 100. For example, id 75 gives 74 / 50 = 1.
      case 1: {
        return internalGetViewDataBinding1(component, view, internalIdLookup, tag);
      }
      // Covers ids 101 to 150. For example, item_city at 135 gives 134 / 50 = 2.
      case 2: {
        return internalGetViewDataBinding2(component, view, internalIdLookup, tag);
      }
      // Covers ids 151 to 200. For example, id 200 gives 199 / 50 = 3, not 4.
      case 3: {
        return internalGetViewDataBinding3(component, view, internalIdLookup, tag);
      }
      // Covers ids 201 to 225. The highest, 225, gives 224 / 50 = 4.
      case 4: {
        return internalGetViewDataBinding4(component, view, internalIdLookup, tag);
      }
    }
    // Reached only for a block number of 5 or more, which needs an internal id above 250. Layouts
    // numbered past 250 would need another helper and another case above.
    return null;
  }

  /**
   * Handles a binding given several root views. It returns null for a null or empty array and for
   * an unmapped layout, and throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null check runs first, so views.length is not read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The resource id is used unchanged as the lookup key, just as in the single-view method.
    int internalId = layoutId;
    // A result of 0 means the layout is not in INTERNAL_LAYOUT_ID_LOOKUP.
    int internalIdLookup = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Unmapped layouts return null here, before any view's tag is read.
    if (internalIdLookup <= 0) return null;
    // Only the first view's tag is checked; the tags of the other views are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No case in this class builds a binding from several views, so a mapped layout with a tagged
    // first view also gets null.
    return null;
  }

  /**
   * Looks up the layout resource id for a root tag string, returning 0 when the tag is not known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so its table is not built for
    // this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer and fills the map. Keys
    // carry the full "layout/..._0" form, so "layout/item_city_0" yields R.layout.item_city while
    // "item_city" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key. The null is turned into 0 here instead of being
    // unboxed, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric field id back into its name. For example, 2 becomes "msg" and 17 becomes
   * "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use runs InnerBrLookup's initializer. SparseArray.get returns null for a key it
    // does not hold, so ids below 0 or above 69 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A missing id comes back as null, not as an empty string, so callers must check for it.
    return tmpVal;
  }

  /**
   * This mapper covers only the layouts listed above. The two mappers returned here cover the
   * com.cydefen.basecore package and the data binding base adapters library. Each call builds a new
   * list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mappers appear in the list in the order of these adds.
    result.add(new com.cydefen.basecore.DataBinderMapperImpl());
    // This mapper is added second, after the basecore one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives the list itself.
    return result;
  }

  /**
   * Keeps the field-id names in a nested class so the table is built on the first
   * convertBrIdToString call, not when this mapper's class loads. The JVM runs the static
   * initializer once, before any thread reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds 70 pairs with keys 0 through 69. SparseArray keeps the keys sorted and finds them by
     * binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Key 0 holds the name "_all" rather than a single field name.
      sKeys.put(0, "_all");
      // From key 1 on, each key maps to one name. convertBrIdToString(1) returns "dialog".
      sKeys.put(1, "dialog");
      sKeys.put(2, "msg");
      sKeys.put(3, "grayBtnVisible");
      sKeys.put(4, "loginState");
      sKeys.put(5, "num");
      sKeys.put(6, "sign");
      sKeys.put(7, "view");
      sKeys.put(8, "password");
      sKeys.put(9, "addressDetail");
      sKeys.put(10, "serviceScore");
      sKeys.put(11, "checked");
      sKeys.put(12, "exp");
      sKeys.put(13, "collectionState");
      sKeys.put(14, "commentVisible");
      sKeys.put(15, "order");
      sKeys.put(16, "refundBtnVisible");
      // Key 17, "item", is returned for convertBrIdToString(17).
      sKeys.put(17, "item");
      sKeys.put(18, "remainNum");
      sKeys.put(19, "commentImageCallback");
      sKeys.put(20, "receiveAddress");
      sKeys.put(21, "count");
      sKeys.put(22, "secBeginTime");
      sKeys.put(23, "params");
      sKeys.put(24, "commentTime");
      sKeys.put(25, "descScore");
      sKeys.put(26, "commentNum");
      sKeys.put(27, "phone");
      sKeys.put(28, "passwordAgain");
      sKeys.put(29, "viewModel");
      // Key 29 maps to "viewModel". Names keep their capitalization exactly as stored.
      sKeys.put(30, "detail");
      sKeys.put(31, "position");
      sKeys.put(32, "refundStatusName");
      sKeys.put(33, "identityTypeStr");
      sKeys.put(34, "shop");
      sKeys.put(35, "defaultSpecs");
      sKeys.put(36, "bussOrderNum");
      sKeys.put(37, "signStatus");
      sKeys.put(38, "orderNum");
      sKeys.put(39, "unCommentVisible");
      sKeys.put(40, "unSendVisible");
      sKeys.put(41, "result");
      sKeys.put(42, "expiryDate");
      sKeys.put(43, "expScore");
      sKeys.put(44, "groupMember");
      sKeys.put(45, "collectState");
      sKeys.put(46, "refundVisible");
      sKeys.put(47, "buss");
      sKeys.put(48, "secTimeVisible");
      // Key 49 maps to "product".
      sKeys.put(49, "product");
      sKeys.put(50, "verifyCode");
      sKeys.put(51, "address");
      sKeys.put(52, "productDetail");
      sKeys.put(53, "receiverName");
      sKeys.put(54, "authStatus");
      sKeys.put(55, "transactionData");
      sKeys.put(56, "productNum");
      sKeys.put(57, "unPayVisible");
      sKeys.put(58, "unRecvVisible");
      sKeys.put(59, "isShow");
      sKeys.put(60, "sexStr");
      sKeys.put(61, "secPrice");
      sKeys.put(62, "service");
      sKeys.put(63, "paymentCodeVisible");
      sKeys.put(64, "selfSupportVisible");
      sKeys.put(65, "callback");
      sKeys.put(66, "bankcard");
      sKeys.put(67, "user");
      sKeys.put(68, "secVisible");
      // 69 is the highest key. convertBrIdToString(70) finds nothing and returns null.
      sKeys.put(69, "defaultAddress");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Like InnerBrLookup, it is built on first use,
   * when the JVM initializes this nested class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 225 entries, one per internal id above. A layout added to
     * INTERNAL_LAYOUT_ID_LOOKUP but not here is found by getDataBinder but not by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(225);

    static {
      // Keys are the exact strings the helpers compare tags against, so the two sets must stay
      // identical for a round trip through getLayoutId and getDataBinder to work.
      sKeys.put("layout/activity_account_0", com.cydefen.phoenix.R.layout.activity_account);
      sKeys.put("layout/activity_address_create_0", com.cydefen.phoenix.R.layout.activity_address_create);
      sKeys.put("layout/activity_address_list_0", com.cydefen.phoenix.R.layout.activity_address_list);
      sKeys.put("layout/activity_bankcard_adding_0", com.cydefen.phoenix.R.layout.activity_bankcard_adding);
      sKeys.put("layout/activity_bankcard_list_0", com.cydefen.phoenix.R.layout.activity_bankcard_list);
      sKeys.put("layout/activity_business_apply_0", com.cydefen.phoenix.R.layout.activity_business_apply);
      sKeys.put("layout/activity_business_info_0", com.cydefen.phoenix.R.layout.activity_business_info);
      sKeys.put("layout/activity_business_setup_0", com.cydefen.phoenix.R.layout.activity_business_setup);
      sKeys.put("layout/activity_cart_0", com.cydefen.phoenix.R.layout.activity_cart);
      sKeys.put("layout/activity_city_0", com.cydefen.phoenix.R.layout.activity_city);
      sKeys.put("layout/activity_classify_third_0", com.cydefen.phoenix.R.layout.activity_classify_third);
      sKeys.put("layout/activity_collection_0", com.cydefen.phoenix.R.layout.activity_collection);
      sKeys.put("layout/activity_college_detail_0", com.cydefen.phoenix.R.layout.activity_college_detail);
      sKeys.put("layout/activity_comments_0", com.cydefen.phoenix.R.layout.activity_comments);
      sKeys.put("layout/activity_contribution_0", com.cydefen.phoenix.R.layout.activity_contribution);
      sKeys.put("layout/activity_convert_money_0", com.cydefen.phoenix.R.layout.activity_convert_money);
      sKeys.put("layout/activity_evaluate_0", com.cydefen.phoenix.R.layout.activity_evaluate);
      sKeys.put("layout/activity_feedback_0", com.cydefen.phoenix.R.layout.activity_feedback);
      sKeys.put("layout/activity_footprint_0", com.cydefen.phoenix.R.layout.activity_footprint);
      sKeys.put("layout/activity_gift_product_detail_0", com.cydefen.phoenix.R.layout.activity_gift_product_detail);
      sKeys.put("layout/activity_gift_settlement_0", com.cydefen.phoenix.R.layout.activity_gift_settlement);
      sKeys.put("layout/activity_group_0", com.cydefen.phoenix.R.layout.activity_group);
      sKeys.put("layout/activity_group_buy_failed_0", com.cydefen.phoenix.R.layout.activity_group_buy_failed);
      sKeys.put("layout/activity_group_buy_success_0", com.cydefen.phoenix.R.layout.activity_group_buy_success);
      sKeys.put("layout/activity_group_product_detail_0", com.cydefen.phoenix.R.layout.activity_group_product_detail);
      sKeys.put("layout/activity_identification_0", com.cydefen.phoenix.R.layout.activity_identification);
      sKeys.put("layout/activity_identification_state_0", com.cydefen.phoenix.R.layout.activity_identification_state);
      sKeys.put("layout/activity_identification_v1_0", com.cydefen.phoenix.R.layout.activity_identification_v1);
      sKeys.put("layout/activity_integral_0", com.cydefen.phoenix.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_mall_0", com.cydefen.phoenix.R.layout.activity_integral_mall);
      sKeys.put("layout/activity_integral_pay_result_0", com.cydefen.phoenix.R.layout.activity_integral_pay_result);
      sKeys.put("layout/activity_integral_product_detail_0", com.cydefen.phoenix.R.layout.activity_integral_product_detail);
      sKeys.put("layout/activity_integral_settlement_0", com.cydefen.phoenix.R.layout.activity_integral_settlement);
      sKeys.put("layout/activity_nearby_shops_0", com.cydefen.phoenix.R.layout.activity_nearby_shops);
      sKeys.put("layout/activity_notification_detail_0", com.cydefen.phoenix.R.layout.activity_notification_detail);
      sKeys.put("layout/activity_oil_card_0", com.cydefen.phoenix.R.layout.activity_oil_card);
      sKeys.put("layout/activity_oil_recharge_0", com.cydefen.phoenix.R.layout.activity_oil_recharge);
      sKeys.put("layout/activity_order_0", com.cydefen.phoenix.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.cydefen.phoenix.R.layout.activity_order_detail);
      sKeys.put("layout/activity_password_0", com.cydefen.phoenix.R.layout.activity_password);
      sKeys.put("layout/activity_pay_offline_0", com.cydefen.phoenix.R.layout.activity_pay_offline);
      sKeys.put("layout/activity_pay_offline_result_0", com.cydefen.phoenix.R.layout.activity_pay_offline_result);
      sKeys.put("layout/activity_person_data_0", com.cydefen.phoenix.R.layout.activity_person_data);
      sKeys.put("layout/activity_phone_recharge_0", com.cydefen.phoenix.R.layout.activity_phone_recharge);
      sKeys.put("layout/activity_product_detail_0", com.cydefen.phoenix.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_settlement_0", com.cydefen.phoenix.R.layout.activity_product_settlement);
      sKeys.put("layout/activity_receipt_code_0", com.cydefen.phoenix.R.layout.activity_receipt_code);
      sKeys.put("layout/activity_receipt_quato_0", com.cydefen.phoenix.R.layout.activity_receipt_quato);
      sKeys.put("layout/activity_receipt_set_0", com.cydefen.phoenix.R.layout.activity_receipt_set);
      // This key is for internal id 50. Its layout id routes to the first helper.
      sKeys.put("layout/activity_recharge_0", com.cydefen.phoenix.R.layout.activity_recharge);
      // This key is for internal id 51. Its layout id routes to the second helper.
      sKeys.put("layout/activity_recharge_order_detail_0", com.cydefen.phoenix.R.layout.activity_recharge_order_detail);
      sKeys.put("layout/activity_refund_detail_0", com.cydefen.phoenix.R.layout.activity_refund_detail);
      sKeys.put("layout/activity_refunding_0", com.cydefen.phoenix.R.layout.activity_refunding);
      sKeys.put("layout/activity_reset_phone_0", com.cydefen.phoenix.R.layout.activity_reset_phone);
      sKeys.put("layout/activity_search_0", com.cydefen.phoenix.R.layout.activity_search);
      sKeys.put("layout/activity_search_history_0", com.cydefen.phoenix.R.layout.activity_search_history);
      sKeys.put("layout/activity_search_in_shop_0", com.cydefen.phoenix.R.layout.activity_search_in_shop);
      sKeys.put("layout/activity_seckill_0", com.cydefen.phoenix.R.layout.activity_seckill);
      sKeys.put("layout/activity_seckill_product_detail_0", com.cydefen.phoenix.R.layout.activity_seckill_product_detail);
      sKeys.put("layout/activity_setting_0", com.cydefen.phoenix.R.layout.activity_setting);
      sKeys.put("layout/activity_share_code_0", com.cydefen.phoenix.R.layout.activity_share_code);
      sKeys.put("layout/activity_shared_value_0", com.cydefen.phoenix.R.layout.activity_shared_value);
      sKeys.put("layout/activity_shop_0", com.cydefen.phoenix.R.layout.activity_shop);
      sKeys.put("layout/activity_shop_detail_0", com.cydefen.phoenix.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_manage_0", com.cydefen.phoenix.R.layout.activity_shop_manage);
      sKeys.put("layout/activity_team_0", com.cydefen.phoenix.R.layout.activity_team);
      sKeys.put("layout/activity_team_list_0", com.cydefen.phoenix.R.layout.activity_team_list);
      sKeys.put("layout/activity_trade_wallet_0", com.cydefen.phoenix.R.layout.activity_trade_wallet);
      sKeys.put("layout/activity_transfer_account_0", com.cydefen.phoenix.R.layout.activity_transfer_account);
      sKeys.put("layout/activity_user_rights_0", com.cydefen.phoenix.R.layout.activity_user_rights);
      sKeys.put("layout/activity_wallet_0", com.cydefen.phoenix.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_detail_0", com.cydefen.phoenix.R.layout.activity_wallet_detail);
      sKeys.put("layout/activity_wallet_result_detail_0", com.cydefen.phoenix.R.layout.activity_wallet_result_detail);
      sKeys.put("layout/activity_web_0", com.cydefen.phoenix.R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_0", com.cydefen.phoenix.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_detail_0", com.cydefen.phoenix.R.layout.activity_withdraw_detail);
      sKeys.put("layout/activity_withdraw_result_0", com.cydefen.phoenix.R.layout.activity_withdraw_result);
      // The first dialog key, for internal id 78.
      sKeys.put("layout/dialog_address_select_0", com.cydefen.phoenix.R.layout.dialog_address_select);
      sKeys.put("layout/dialog_alert_0", com.cydefen.phoenix.R.layout.dialog_alert);
      sKeys.put("layout/dialog_band_select_0", com.cydefen.phoenix.R.layout.dialog_band_select);
      sKeys.put("layout/dialog_bankcard_0", com.cydefen.phoenix.R.layout.dialog_bankcard);
      sKeys.put("layout/dialog_bankcard_type_0", com.cydefen.phoenix.R.layout.dialog_bankcard_type);
      sKeys.put("layout/dialog_business_setup_state_0", com.cydefen.phoenix.R.layout.dialog_business_setup_state);
      sKeys.put("layout/dialog_clear_search_history_0", com.cydefen.phoenix.R.layout.dialog_clear_search_history);
      sKeys.put("layout/dialog_date_selector_0", com.cydefen.phoenix.R.layout.dialog_date_selector);
      sKeys.put("layout/dialog_group_share_0", com.cydefen.phoenix.R.layout.dialog_group_share);
      sKeys.put("layout/dialog_group_spec_0", com.cydefen.phoenix.R.layout.dialog_group_spec);
      sKeys.put("layout/dialog_identify_choose_0", com.cydefen.phoenix.R.layout.dialog_identify_choose);
      sKeys.put("layout/dialog_input_name_0", com.cydefen.phoenix.R.layout.dialog_input_name);
      sKeys.put("layout/dialog_job_0", com.cydefen.phoenix.R.layout.dialog_job);
      sKeys.put("layout/dialog_join_group_buying_0", com.cydefen.phoenix.R.layout.dialog_join_group_buying);
      sKeys.put("layout/dialog_map_choose_0", com.cydefen.phoenix.R.layout.dialog_map_choose);
      sKeys.put("layout/dialog_new_user_0", com.cydefen.phoenix.R.layout.dialog_new_user);
      sKeys.put("layout/dialog_new_version_0", com.cydefen.phoenix.R.layout.dialog_new_version);
      sKeys.put("layout/dialog_notification_switch_tips_0", com.cydefen.phoenix.R.layout.dialog_notification_switch_tips);
      sKeys.put("layout/dialog_order_cancel_0", com.cydefen.phoenix.R.layout.dialog_order_cancel);
      sKeys.put("layout/dialog_password_keyboard_0", com.cydefen.phoenix.R.layout.dialog_password_keyboard);
      sKeys.put("layout/dialog_pay_type_0", com.cydefen.phoenix.R.layout.dialog_pay_type);
      sKeys.put("layout/dialog_product_service_0", com.cydefen.phoenix.R.layout.dialog_product_service);
      sKeys.put("layout/dialog_red_packet_0", com.cydefen.phoenix.R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_refund_remark_0", com.cydefen.phoenix.R.layout.dialog_refund_remark);
      sKeys.put("layout/dialog_register_member_success_0", com.cydefen.phoenix.R.layout.dialog_register_member_success);
      sKeys.put("layout/dialog_send_goods_0", com.cydefen.phoenix.R.layout.dialog_send_goods);
      sKeys.put("layout/dialog_sex_choose_0", com.cydefen.phoenix.R.layout.dialog_sex_choose);
      sKeys.put("layout/dialog_sign_0", com.cydefen.phoenix.R.layout.dialog_sign);
      sKeys.put("layout/dialog_spec_0", com.cydefen.phoenix.R.layout.dialog_spec);
      sKeys.put("layout/dialog_spec_single_action_0", com.cydefen.phoenix.R.layout.dialog_spec_single_action);
      // The first fragment key, for internal id 108.
      sKeys.put("layout/fragment_business_offline_0", com.cydefen.phoenix.R.layout.fragment_business_offline);
      sKeys.put("layout/fragment_business_online_0", com.cydefen.phoenix.R.layout.fragment_business_online);
      sKeys.put("layout/fragment_classify_first_0", com.cydefen.phoenix.R.layout.fragment_classify_first);
      sKeys.put("layout/fragment_home_0", com.cydefen.phoenix.R.layout.fragment_home);
      sKeys.put("layout/fragment_identify_idcard_hand_0", com.cydefen.phoenix.R.layout.fragment_identify_idcard_hand);
      sKeys.put("layout/fragment_identify_idcards_0", com.cydefen.phoenix.R.layout.fragment_identify_idcards);
      sKeys.put("layout/fragment_identify_msg_0", com.cydefen.phoenix.R.layout.fragment_identify_msg);
      sKeys.put("layout/fragment_integral_search_0", com.cydefen.phoenix.R.layout.fragment_integral_search);
      sKeys.put("layout/fragment_local_search_record_0", com.cydefen.phoenix.R.layout.fragment_local_search_record);
      sKeys.put("layout/fragment_login_0", com.cydefen.phoenix.R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", com.cydefen.phoenix.R.layout.fragment_mine);
      sKeys.put("layout/fragment_nearby_0", com.cydefen.phoenix.R.layout.fragment_nearby);
      sKeys.put("layout/fragment_register_0", com.cydefen.phoenix.R.layout.fragment_register);
      sKeys.put("layout/fragment_search_products_0", com.cydefen.phoenix.R.layout.fragment_search_products);
      sKeys.put("layout/fragment_search_record_0", com.cydefen.phoenix.R.layout.fragment_search_record);
      sKeys.put("layout/fragment_seckill_list_0", com.cydefen.phoenix.R.layout.fragment_seckill_list);
      sKeys.put("layout/fragment_shoppingcar_0", com.cydefen.phoenix.R.layout.fragment_shoppingcar);
      sKeys.put("layout/fragment_third_party_bind_0", com.cydefen.phoenix.R.layout.fragment_third_party_bind);
      sKeys.put("layout/fragment_third_party_register_0", com.cydefen.phoenix.R.layout.fragment_third_party_register);
      // The first item key, for internal id 127.
      sKeys.put("layout/item_address_list_0", com.cydefen.phoenix.R.layout.item_address_list);
      sKeys.put("layout/item_bankcard_list_0", com.cydefen.phoenix.R.layout.item_bankcard_list);
      sKeys.put("layout/item_business_offline_shop_image_0", com.cydefen.phoenix.R.layout.item_business_offline_shop_image);
      sKeys.put("layout/item_business_refund_list_0", com.cydefen.phoenix.R.layout.item_business_refund_list);
      sKeys.put("layout/item_buss_order_0", com.cydefen.phoenix.R.layout.item_buss_order);
      sKeys.put("layout/item_buss_order_product_0", com.cydefen.phoenix.R.layout.item_buss_order_product);
      sKeys.put("layout/item_cart_settlement_0", com.cydefen.phoenix.R.layout.item_cart_settlement);
      sKeys.put("layout/item_cart_settlement_product_0", com.cydefen.phoenix.R.layout.item_cart_settlement_product);
      // Round trip example: getLayoutId("layout/item_city_0") returns R.layout.item_city, which
      // getDataBinder maps to internal id 135 and routes through 134 / 50 = 2 to the third helper.
      sKeys.put("layout/item_city_0", com.cydefen.phoenix.R.layout.item_city);
      sKeys.put("layout/item_city_title_0", com.cydefen.phoenix.R.layout.item_city_title);
      sKeys.put("layout/item_classify_first_0", com.cydefen.phoenix.R.layout.item_classify_first);
      sKeys.put("layout/item_classify_second_0", com.cydefen.phoenix.R.layout.item_classify_second);
      sKeys.put("layout/item_collection_product_0", com.cydefen.phoenix.R.layout.item_collection_product);
      sKeys.put("layout/item_collection_shop_0", com.cydefen.phoenix.R.layout.item_collection_shop);
      sKeys.put("layout/item_collection_tab_0", com.cydefen.phoenix.R.layout.item_collection_tab);
      sKeys.put("layout/item_college_0", com.cydefen.phoenix.R.layout.item_college);
      sKeys.put("layout/item_comment_images_0", com.cydefen.phoenix.R.layout.item_comment_images);
      sKeys.put("layout/item_comment_text_0", com.cydefen.phoenix.R.layout.item_comment_text);
      sKeys.put("layout/item_dialog_bankcard_list_0", com.cydefen.phoenix.R.layout.item_dialog_bankcard_list);
      sKeys.put("layout/item_evaluate_0", com.cydefen.phoenix.R.layout.item_evaluate);
      sKeys.put("layout/item_footprint_0", com.cydefen.phoenix.R.layout.item_footprint);
      sKeys.put("layout/item_footprint_time_0", com.cydefen.phoenix.R.layout.item_footprint_time);
      sKeys.put("layout/item_frozen_integral_0", com.cydefen.phoenix.R.layout.item_frozen_integral);
      sKeys.put("layout/item_gift_mall_0", com.cydefen.phoenix.R.layout.item_gift_mall);
      sKeys.put("layout/item_group_0", com.cydefen.phoenix.R.layout.item_group);
      sKeys.put("layout/item_group_buying_0", com.cydefen.phoenix.R.layout.item_group_buying);
      sKeys.put("layout/item_group_list_0", com.cydefen.phoenix.R.layout.item_group_list);
      sKeys.put("layout/item_group_recommend_0", com.cydefen.phoenix.R.layout.item_group_recommend);
      sKeys.put("layout/item_group_search_0", com.cydefen.phoenix.R.layout.item_group_search);
      sKeys.put("layout/item_group_waiting_0", com.cydefen.phoenix.R.layout.item_group_waiting);
      sKeys.put("layout/item_home_banner_0", com.cydefen.phoenix.R.layout.item_home_banner);
      sKeys.put("layout/item_home_category_0", com.cydefen.phoenix.R.layout.item_home_category);
      sKeys.put("layout/item_home_horizontal_0", com.cydefen.phoenix.R.layout.item_home_horizontal);
      // The layout's own "_1" stays in the key ahead of the final "_0".
      sKeys.put("layout/item_home_one2n_1_0", com.cydefen.phoenix.R.layout.item_home_one2n_1);
      sKeys.put("layout/item_home_one2n_2_0", com.cydefen.phoenix.R.layout.item_home_one2n_2);
      sKeys.put("layout/item_home_one2n_3_0", com.cydefen.phoenix.R.layout.item_home_one2n_3);
      sKeys.put("layout/item_home_product_0", com.cydefen.phoenix.R.layout.item_home_product);
      sKeys.put("layout/item_home_type_0", com.cydefen.phoenix.R.layout.item_home_type);
      sKeys.put("layout/item_image_choose_0", com.cydefen.phoenix.R.layout.item_image_choose);
      sKeys.put("layout/item_integral_mall_0", com.cydefen.phoenix.R.layout.item_integral_mall);
      sKeys.put("layout/item_license_image_choose_0", com.cydefen.phoenix.R.layout.item_license_image_choose);
      sKeys.put("layout/item_logistics_0", com.cydefen.phoenix.R.layout.item_logistics);
      sKeys.put("layout/item_mine_operation_0", com.cydefen.phoenix.R.layout.item_mine_operation);
      sKeys.put("layout/item_nearby_category_0", com.cydefen.phoenix.R.layout.item_nearby_category);
      sKeys.put("layout/item_nearby_shop_0", com.cydefen.phoenix.R.layout.item_nearby_shop);
      sKeys.put("layout/item_news_0", com.cydefen.phoenix.R.layout.item_news);
      sKeys.put("layout/item_notifications_0", com.cydefen.phoenix.R.layout.item_notifications);
      sKeys.put("layout/item_order_0", com.cydefen.phoenix.R.layout.item_order);
      sKeys.put("layout/item_order_detail_group_0", com.cydefen.phoenix.R.layout.item_order_detail_group);
      sKeys.put("layout/item_order_detail_logistics_0", com.cydefen.phoenix.R.layout.item_order_detail_logistics);
      sKeys.put("layout/item_order_detail_product_0", com.cydefen.phoenix.R.layout.item_order_detail_product);
      sKeys.put("layout/item_order_group_buying_0", com.cydefen.phoenix.R.layout.item_order_group_buying);
      sKeys.put("layout/item_order_group_waiting_0", com.cydefen.phoenix.R.layout.item_order_group_waiting);
      sKeys.put("layout/item_order_product_0", com.cydefen.phoenix.R.layout.item_order_product);
      sKeys.put("layout/item_phone_recharge_0", com.cydefen.phoenix.R.layout.item_phone_recharge);
      sKeys.put("layout/item_product_service_0", com.cydefen.phoenix.R.layout.item_product_service);
      sKeys.put("layout/item_recharge_order_detail_product_0", com.cydefen.phoenix.R.layout.item_recharge_order_detail_product);
      sKeys.put("layout/item_reco_product_0", com.cydefen.phoenix.R.layout.item_reco_product);
      sKeys.put("layout/item_refund_list_0", com.cydefen.phoenix.R.layout.item_refund_list);
      sKeys.put("layout/item_refund_reason_0", com.cydefen.phoenix.R.layout.item_refund_reason);
      sKeys.put("layout/item_refunding_0", com.cydefen.phoenix.R.layout.item_refunding);
      sKeys.put("layout/item_search_history_0", com.cydefen.phoenix.R.layout.item_search_history);
      sKeys.put("layout/item_search_product_0", com.cydefen.phoenix.R.layout.item_search_product);
      sKeys.put("layout/item_search_type_0", com.cydefen.phoenix.R.layout.item_search_type);
      sKeys.put("layout/item_seckill_0", com.cydefen.phoenix.R.layout.item_seckill);
      sKeys.put("layout/item_shop_comment_0", com.cydefen.phoenix.R.layout.item_shop_comment);
      sKeys.put("layout/item_shoppingcar_product_0", com.cydefen.phoenix.R.layout.item_shoppingcar_product);
      sKeys.put("layout/item_shoppingcar_reco_0", com.cydefen.phoenix.R.layout.item_shoppingcar_reco);
      sKeys.put("layout/item_shoppingcar_shop_0", com.cydefen.phoenix.R.layout.item_shoppingcar_shop);
      sKeys.put("layout/item_shops_0", com.cydefen.phoenix.R.layout.item_shops);
      sKeys.put("layout/item_spec_0", com.cydefen.phoenix.R.layout.item_spec);
      sKeys.put("layout/item_specs_0", com.cydefen.phoenix.R.layout.item_specs);
      sKeys.put("layout/item_tab_seckill_0", com.cydefen.phoenix.R.layout.item_tab_seckill);
      sKeys.put("layout/item_team_0", com.cydefen.phoenix.R.layout.item_team);
      sKeys.put("layout/item_wallet_0", com.cydefen.phoenix.R.layout.item_wallet);
      // The first "layout_" key, for internal id 202.
      sKeys.put("layout/layout_business_notice_0", com.cydefen.phoenix.R.layout.layout_business_notice);
      sKeys.put("layout/layout_common_title_0", com.cydefen.phoenix.R.layout.layout_common_title);
      sKeys.put("layout/layout_empty_0", com.cydefen.phoenix.R.layout.layout_empty);
      sKeys.put("layout/layout_empty_wallet_0", com.cydefen.phoenix.R.layout.layout_empty_wallet);
      sKeys.put("layout/layout_group_header_0", com.cydefen.phoenix.R.layout.layout_group_header);
      sKeys.put("layout/layout_home_big_image_0", com.cydefen.phoenix.R.layout.layout_home_big_image);
      sKeys.put("layout/layout_home_horizontal_list_0", com.cydefen.phoenix.R.layout.layout_home_horizontal_list);
      sKeys.put("layout/layout_home_notice_0", com.cydefen.phoenix.R.layout.layout_home_notice);
      sKeys.put("layout/layout_integral_mall_header_0", com.cydefen.phoenix.R.layout.layout_integral_mall_header);
      sKeys.put("layout/layout_logistics_header_0", com.cydefen.phoenix.R.layout.layout_logistics_header);
      sKeys.put("layout/layout_negotiation_cancel_0", com.cydefen.phoenix.R.layout.layout_negotiation_cancel);
      sKeys.put("layout/layout_negotiation_create_0", com.cydefen.phoenix.R.layout.layout_negotiation_create);
      sKeys.put("layout/layout_negotiation_result_0", com.cydefen.phoenix.R.layout.layout_negotiation_result);
      sKeys.put("layout/layout_order_detail_group_0", com.cydefen.phoenix.R.layout.layout_order_detail_group);
      sKeys.put("layout/layout_order_detail_logistics_0", com.cydefen.phoenix.R.layout.layout_order_detail_logistics);
      sKeys.put("layout/layout_order_detail_status_0", com.cydefen.phoenix.R.layout.layout_order_detail_status);
      // The "2" belongs to the layout name, so the key ends in "status2_0" and does not clash with
      // the key before it.
      sKeys.put("layout/layout_order_detail_status2_0", com.cydefen.phoenix.R.layout.layout_order_detail_status2);
      sKeys.put("layout/layout_recv_address_0", com.cydefen.phoenix.R.layout.layout_recv_address);
      sKeys.put("layout/layout_recyclerview_with_empty_0", com.cydefen.phoenix.R.layout.layout_recyclerview_with_empty);
      sKeys.put("layout/layout_recyclerview_with_title_0", com.cydefen.phoenix.R.layout.layout_recyclerview_with_title);
      sKeys.put("layout/layout_search_title_0", com.cydefen.phoenix.R.layout.layout_search_title);
      sKeys.put("layout/layout_shop_detail_header_0", com.cydefen.phoenix.R.layout.layout_shop_detail_header);
      sKeys.put("layout/layout_shoppingcar_empty_0", com.cydefen.phoenix.R.layout.layout_shoppingcar_empty);
      // The last of the 225 entries, for internal id 225.
      sKeys.put("layout/layout_shoppingcar_header_0", com.cydefen.phoenix.R.layout.layout_shoppingcar_header);
    }
  }
}
