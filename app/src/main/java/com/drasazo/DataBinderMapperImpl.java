/*
 * Turns an Android layout resource id and its inflated root view into a generated ViewDataBinding.
 * A static SparseIntArray, filled once when the class loads, translates each R.layout id into a
 * small internal id. getDataBinder reads the root view's tag and divides the internal id into
 * groups of fifty. It then hands off to one of two switch methods, which check the tag against one
 * exact string and construct the matching binding class. The lookup table is the only shared
 * state, and no shown code writes to it after the static initializer. Unregistered layouts yield
 * null, a missing tag throws RuntimeException, and a wrong tag throws IllegalArgumentException.
 */
package com.drasazo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cmbchina.car.R;
import com.drasazo.databinding.MapInfoBindingImpl;
import com.drasazo.databinding.HomeMerchantFragmentBindingImpl;
import com.drasazo.databinding.HomeMerchantItemBindingImpl;
import com.drasazo.databinding.HomeNearBindingImpl;
import com.drasazo.databinding.HomeNoticeBindingImpl;
import com.drasazo.databinding.HomePublicItemBindingImpl;
import com.drasazo.databinding.HomeServiceItemBindingImpl;
import com.drasazo.databinding.HomeSubjectBindingImpl;
import com.drasazo.databinding.SubjectRecyclerBindingImpl;
import com.drasazo.databinding.HomeSubjectListItemBindingImpl;
import com.drasazo.databinding.HomeSubjectSingleGroupItemBindingImpl;
import com.drasazo.databinding.HomeSubjectSwipeGroupItemBindingImpl;
import com.drasazo.databinding.HomeSubjectSwipeItemBindingImpl;
import com.drasazo.databinding.HomeHeaderBinding;
import com.drasazo.databinding.NewsCommentItemImplBinding;
import com.drasazo.databinding.LocationListItemImplBinding;
import com.drasazo.databinding.AddCarTipImplBinding;
import com.drasazo.databinding.MapActivityBindingImpl;
import com.drasazo.databinding.MapLocalBindingImpl;
import com.drasazo.databinding.MapFilterBindingImpl;
import com.drasazo.databinding.MapListPanelPageBindingImpl;
import com.drasazo.databinding.MapPartTagsBindingImpl;
import com.drasazo.databinding.MapMerchantMaintainBindingImpl;
import com.drasazo.databinding.MapMerchantOilBindingImpl;
import com.drasazo.databinding.MerchantParkBindingImpl;
import com.drasazo.databinding.MerchantReserveParkBindingImpl;
import com.drasazo.databinding.MerchantWashBindingImpl;
import com.drasazo.databinding.MerchantsFooterBindingImpl;
import com.drasazo.databinding.TriangleViewBindingImpl;
import com.drasazo.databinding.PartImageBindingImpl;
import com.drasazo.databinding.PartItemTagsBindingImpl;
import com.drasazo.databinding.OilPriceBindingImpl;
import com.drasazo.databinding.MapPartOilPriceViewBindingImpl;
import com.drasazo.databinding.GuideViewBindingImpl;
import com.drasazo.databinding.MerchantCouponBindingImpl;
import com.drasazo.databinding.MerchantFooterBindingImpl;
import com.drasazo.databinding.MerchantTagBindingImpl;
import com.drasazo.databinding.MyCarFragmentBindingImpl;
import com.drasazo.databinding.MyCarHeaderBindingImpl;
import com.drasazo.databinding.NearMapFilterItemBindingImpl;
import com.drasazo.databinding.ChatInputBinding;
import com.drasazo.databinding.NewsRefreshBinding;
import com.drasazo.databinding.NickNameBinding;
import com.drasazo.databinding.NotificationFragmentBindingImpl;
import com.drasazo.databinding.PhoneNumberBinding;
import com.drasazo.databinding.ProfileFragmentBindingImpl;
import com.drasazo.databinding.ProfileOrderItemBindingImpl;
import com.drasazo.databinding.ProfileServicesBinding;
import com.drasazo.databinding.ProfileTitleBarBinding;
import com.drasazo.databinding.SearchViewBinding;
import com.drasazo.databinding.SexItemBinding;
import com.drasazo.databinding.CouponsBinding;
import com.drasazo.databinding.UnknownModelBindingImpl;
import com.drasazo.databinding.CityGridItemBindingImpl;
import com.drasazo.databinding.CityListItemBindingImpl;
import com.drasazo.databinding.ComingCitiesBindingImpl;
import com.drasazo.databinding.CurrentGpsBindingImpl;
import com.drasazo.databinding.HotCitiesBindingImpl;
import com.drasazo.databinding.OrdersBindingImpl;
import com.drasazo.databinding.ViewProfileCouponsBindingImpl;
import com.drasazo.databinding.AccountInfoBinding;
import com.drasazo.databinding.SearchLocationBinding;
import com.drasazo.databinding.SearchSuggestionBinding;
import com.drasazo.databinding.CityListBinding;
import com.drasazo.databinding.ActivitySettingNickNameBindingImpl;
import com.drasazo.databinding.AboutBinding;
import com.drasazo.databinding.UserInfoBinding;
import com.drasazo.databinding.SellerCardBinding;
import com.drasazo.databinding.BaseListFragmentBindingImpl;
import com.drasazo.databinding.CarNewsBinding;
import com.drasazo.databinding.AboutAppBindingImpl;
import com.drasazo.databinding.ReportActivityBindingImpl;
import com.drasazo.databinding.CarNewsItemOneImageBindingImpl;
import com.drasazo.databinding.CarNewsItemSimpleBindingImpl;
import com.drasazo.databinding.CarNewsItemThreeImagesBindingImpl;
import com.drasazo.databinding.CarNewsFragmentBindingImpl;
import com.drasazo.databinding.MyCarProgramsBindingImpl;
import com.drasazo.databinding.ArticleActionBarBindingImpl;
import com.drasazo.databinding.CouponItemBindingImpl;
import com.drasazo.databinding.FeedbackBindingImpl;
import com.drasazo.databinding.UserHeadBindingImpl;
import com.drasazo.databinding.HomeBannerItemBindingImpl;
import com.drasazo.databinding.HomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to their binding classes. Each layout handled here gets a small
 * internal id from 1 to 88, and that id picks the binding constructor. A layout missing from the
 * table gets no binding from this mapper; the caller then falls back to the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not handled here". They must stay contiguous and unique, since getDataBinder splits them
   * into groups of 50 by value: 1..50 go to createFirstGroupBinding and 51..88 to
   * createSecondGroupBinding.
   */
  private static final int LAYOUT_ACTIVITYABOUTLAYOUT = 1;

  /**
   * Registered for R.layout.activity_comment_report. Its case in createFirstGroupBinding builds
   * ReportActivityBindingImpl, so a search by class name will not lead back to this constant.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTREPORT = 2;

  /**
   * activity_coupons_list builds CouponsBinding. Coupon layouts are spread over three classes:
   * CouponsBinding here, CouponItemBindingImpl at id 21 and ViewProfileCouponsBindingImpl at id
   * 87.
   */
  private static final int LAYOUT_ACTIVITYCOUPONSLIST = 3;

  /**
   * activity_location_search builds SearchLocationBinding, and activity_search at id 5 builds
   * SearchSuggestionBinding. Neither is SearchViewBinding, which belongs to search_view at id 77
   * in the second group.
   */
  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  /**
   * activity_select_city builds CityListBinding. That is a separate class from
   * CityListItemBindingImpl, which view_city_list_item at id 81 gets.
   */
  private static final int LAYOUT_ACTIVITYSELECTCITY = 6;

  private static final int LAYOUT_ACTIVITYSETTINGNICKNAME = 7;

  private static final int LAYOUT_ACTIVITYSETTINGS = 8;

  /**
   * activity_user_info builds UserInfoBinding, and head_info_view at id 23 builds
   * UserHeadBindingImpl. Code that reaches user views through the binding has to cast to the class
   * chosen for its layout.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 9;

  private static final int LAYOUT_ADDCARSCENEONE = 10;

  private static final int LAYOUT_AUTOSWITCHVIEW = 11;

  /**
   * Id 12 gives (12 - 1) / 50 = 0, so base_list_fragment is handled by the first group, where
   * BaseListFragmentBindingImpl is built for it.
   */
  private static final int LAYOUT_BASELISTFRAGMENT = 12;

  private static final int LAYOUT_CARNEWSIMAGEGRID = 13;

  private static final int LAYOUT_CARNEWSITEMONEIMAGE = 14;

  private static final int LAYOUT_CARNEWSITEMSIMPLE = 15;

  private static final int LAYOUT_CARNEWSITEMTHREEIMAGES = 16;

  /**
   * car_news_list_fragment builds CarNewsFragmentBindingImpl, which drops the word list.
   * car_news_tools_fragment at id 19 builds ArticleActionBarBindingImpl.
   */
  private static final int LAYOUT_CARNEWSLISTFRAGMENT = 17;

  private static final int LAYOUT_CARNEWSTAB = 18;

  private static final int LAYOUT_CARNEWSTOOLSFRAGMENT = 19;

  private static final int LAYOUT_CENTERREFRESHVIEW = 20;

  private static final int LAYOUT_COUPONLISTITEMVIEW = 21;

  private static final int LAYOUT_FEEDBACKSUBMITEDITOR = 22;

  private static final int LAYOUT_HEADINFOVIEW = 23;

  private static final int LAYOUT_HOMEBANNERITEM = 24;

  private static final int LAYOUT_HOMEFRAGMENT = 25;

  /**
   * home_map_layout builds MapInfoBindingImpl, while map_activity at id 44 builds
   * MapActivityBindingImpl. Both are in the first group.
   */
  private static final int LAYOUT_HOMEMAPLAYOUT = 26;

  private static final int LAYOUT_HOMEMERCHANTFRAGMENT = 27;

  private static final int LAYOUT_HOMEMERCHANTITEM = 28;

  /**
   * home_near_layout builds HomeNearBindingImpl. The related near_map_filter_item sits at id 66
   * and is therefore built by the second group.
   */
  private static final int LAYOUT_HOMENEARLAYOUT = 29;

  private static final int LAYOUT_HOMENOTICELAYOUT = 30;

  private static final int LAYOUT_HOMEPUBLICITEM = 31;

  /**
   * No constant here takes 32. The dispatch does not need gapless numbers: a registered id only
   * has to fall in the right fifty-wide range and match a case. Id 33 gives 32 / 50 = 0, so it
   * still reaches the first group.
   */
  private static final int LAYOUT_HOMESERVICEITEM = 33;

  private static final int LAYOUT_HOMESUBJECTFRAGMENT = 34;

  private static final int LAYOUT_HOMESUBJECTLISTGROUPITEM = 35;

  private static final int LAYOUT_HOMESUBJECTLISTITEM = 36;

  private static final int LAYOUT_HOMESUBJECTSINGLEGROUPITEM = 37;

  private static final int LAYOUT_HOMESUBJECTSWIPEGROUPITEM = 38;

  private static final int LAYOUT_HOMESUBJECTSWIPEITEM = 39;

  /**
   * home_title_bar builds HomeHeaderBinding, so the class name and the layout name share only the
   * word home.
   */
  private static final int LAYOUT_HOMETITLEBAR = 40;

  /**
   * item_news_comment builds NewsCommentItemImplBinding, with Impl placed before Binding.
   * LocationListItemImplBinding at id 42 and AddCarTipImplBinding at id 43 follow the same
   * pattern.
   */
  private static final int LAYOUT_ITEMNEWSCOMMENT = 41;

  private static final int LAYOUT_LOCATIONLISTITEMVIEW = 42;

  /**
   * From here the internal id order follows the layout file name, not the binding class name. The
   * main_flow_add_car entry binds to AddCarTipImplBinding.
   */
  private static final int LAYOUT_MAINFLOWADDCAR = 43;

  private static final int LAYOUT_MAPACTIVITY = 44;

  /**
   * The constant and the tag literal both spell the layout as map_aggreagte_view. The case
   * compares against layout/map_aggreagte_view_0 exactly, so the spelling cannot change in one
   * place alone. The layout builds MapLocalBindingImpl.
   */
  private static final int LAYOUT_MAPAGGREAGTEVIEW = 45;

  /**
   * map_list_panel_layout builds MapFilterBindingImpl, while map_list_panel_page at id 47 builds
   * MapListPanelPageBindingImpl.
   */
  private static final int LAYOUT_MAPLISTPANELLAYOUT = 46;

  private static final int LAYOUT_MAPLISTPANELPAGE = 47;

  private static final int LAYOUT_MAPMERCHANTITEMCOUPON = 48;

  private static final int LAYOUT_MAPMERCHANTMAINTAIN = 49;

  /**
   * This is id 50, the last one handled by createFirstGroupBinding. Ids 51 and up must be placed
   * in createSecondGroupBinding.
   */
  private static final int LAYOUT_MAPMERCHANTOIL = 50;

  /**
   * This is id 51, the first one handled by createSecondGroupBinding, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MAPMERCHANTPARK = 51;

  private static final int LAYOUT_MAPMERCHANTRESERVEPARK = 52;

  private static final int LAYOUT_MAPMERCHANTWASH = 53;

  /**
   * map_merchants_footer_view, with the plural, builds MerchantsFooterBindingImpl.
   * merchant_footer_view at id 62 builds MerchantFooterBindingImpl. The layouts differ by one
   * letter, and so do the classes.
   */
  private static final int LAYOUT_MAPMERCHANTSFOOTERVIEW = 54;

  /**
   * map_my_location_bubble builds TriangleViewBindingImpl, a class whose name does not mention
   * location.
   */
  private static final int LAYOUT_MAPMYLOCATIONBUBBLE = 55;

  private static final int LAYOUT_MAPPARTIMAGE = 56;

  private static final int LAYOUT_MAPPARTITEMTAGS = 57;

  private static final int LAYOUT_MAPPARTOILPRICECONTAINER = 58;

  private static final int LAYOUT_MAPPARTOILPRICEVIEW = 59;

  private static final int LAYOUT_MARKERSHADOWLOCATION = 60;

  private static final int LAYOUT_MERCHANTCOUPONVIEW = 61;

  private static final int LAYOUT_MERCHANTFOOTERVIEW = 62;

  private static final int LAYOUT_MERCHANTTAGVIEW = 63;

  private static final int LAYOUT_MYCARFRAGMENT = 64;

  private static final int LAYOUT_MYCARHEADER = 65;

  private static final int LAYOUT_NEARMAPFILTERITEM = 66;

  /**
   * No constant takes 67. Id 68 gives 67 / 50 = 1, so news_input_activity is still built by
   * createSecondGroupBinding.
   */
  private static final int LAYOUT_NEWSINPUTACTIVITY = 68;

  private static final int LAYOUT_NEWSREFRESHVIEW = 69;

  private static final int LAYOUT_NICKNAMEVIEW = 70;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 71;

  /**
   * phone_info_view builds PhoneNumberBinding.
   */
  private static final int LAYOUT_PHONEINFOVIEW = 72;

  private static final int LAYOUT_PROFILEFRAGMENT = 73;

  private static final int LAYOUT_PROFILEORDERITEM = 74;

  private static final int LAYOUT_PROFILESERVICESLIST = 75;

  private static final int LAYOUT_PROFILETITLEBAR = 76;

  private static final int LAYOUT_SEARCHVIEW = 77;

  /**
   * sex_info_view builds SexItemBinding, which is named item although the layout is named view.
   */
  private static final int LAYOUT_SEXINFOVIEW = 78;

  /**
   * The constant and the tag follow the layout name unknow_model_layout as written. The class
   * built for it, UnknownModelBindingImpl, is spelled differently, and only the layout spelling is
   * checked against the tag.
   */
  private static final int LAYOUT_UNKNOWMODELLAYOUT = 79;

  private static final int LAYOUT_VIEWCITYGRIDITEM = 80;

  private static final int LAYOUT_VIEWCITYLISTITEM = 81;

  private static final int LAYOUT_VIEWCOMINGCITIES = 82;

  private static final int LAYOUT_VIEWGIFTPACKAGE = 83;

  private static final int LAYOUT_VIEWGPSLOCATION = 84;

  private static final int LAYOUT_VIEWHOTCITIES = 85;

  /**
   * view_orders_type_list builds OrdersBindingImpl.
   */
  private static final int LAYOUT_VIEWORDERSTYPELIST = 86;

  private static final int LAYOUT_VIEWPROFILECOUPONS = 87;

  /**
   * This is the highest id. A new constant would become 89 and belong in createSecondGroupBinding.
   * Ids from 101 upward give (id - 1) / 50 = 2, which matches no case, so getDataBinder would
   * return null for them until a third group exists.
   */
  private static final int LAYOUT_VIEWPROFILEHEADER = 88;

  /**
   * The initial capacity of 88 equals the number of entries put below. The array still grows if
   * more are added, so the figure only sizes the first allocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Keys are resource ids from R.layout and values are the internal ids above. If the same
    // layout were put twice, the later put would replace the earlier one. Two layouts may not
    // share an internal id, because the switch can call only one constructor per id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_layout, LAYOUT_ACTIVITYABOUTLAYOUT);
    // SparseIntArray keeps its keys sorted by resource id and finds them by binary search. Lookups
    // therefore do not depend on the order of these puts; only the values have to match the
    // constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_report, LAYOUT_ACTIVITYCOMMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_list, LAYOUT_ACTIVITYCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_nick_name, LAYOUT_ACTIVITYSETTINGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_switch_view, LAYOUT_AUTOSWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_fragment, LAYOUT_BASELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_news_image_grid, LAYOUT_CARNEWSIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_news_item_one_image, LAYOUT_CARNEWSITEMONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_news_item_simple, LAYOUT_CARNEWSITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_news_item_three_images, LAYOUT_CARNEWSITEMTHREEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_news_list_fragment, LAYOUT_CARNEWSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_news_tab, LAYOUT_CARNEWSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_news_tools_fragment, LAYOUT_CARNEWSTOOLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_list_item_view, LAYOUT_COUPONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_submit_editor, LAYOUT_FEEDBACKSUBMITEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_info_view, LAYOUT_HEADINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_map_layout, LAYOUT_HOMEMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_merchant_fragment, LAYOUT_HOMEMERCHANTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_merchant_item, LAYOUT_HOMEMERCHANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_near_layout, LAYOUT_HOMENEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_notice_layout, LAYOUT_HOMENOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_public_item, LAYOUT_HOMEPUBLICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_service_item, LAYOUT_HOMESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_subject_fragment, LAYOUT_HOMESUBJECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_subject_list_group_item, LAYOUT_HOMESUBJECTLISTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_subject_list_item, LAYOUT_HOMESUBJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_subject_single_group_item, LAYOUT_HOMESUBJECTSINGLEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_subject_swipe_group_item, LAYOUT_HOMESUBJECTSWIPEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_subject_swipe_item, LAYOUT_HOMESUBJECTSWIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_title_bar, LAYOUT_HOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_comment, LAYOUT_ITEMNEWSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_list_item_view, LAYOUT_LOCATIONLISTITEMVIEW);
    // The key here is the id of main_flow_add_car. getDataBinder turns it into 43, which selects
    // the AddCarTipImplBinding case in the first group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_flow_add_car, LAYOUT_MAINFLOWADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_activity, LAYOUT_MAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_aggreagte_view, LAYOUT_MAPAGGREAGTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_list_panel_layout, LAYOUT_MAPLISTPANELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_list_panel_page, LAYOUT_MAPLISTPANELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_merchant_item_coupon, LAYOUT_MAPMERCHANTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_merchant_maintain, LAYOUT_MAPMERCHANTMAINTAIN);
    // This entry and the next one straddle the group boundary. Id 50 is built in
    // createFirstGroupBinding and id 51 in createSecondGroupBinding, although the two puts sit
    // side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_merchant_oil, LAYOUT_MAPMERCHANTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_merchant_park, LAYOUT_MAPMERCHANTPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_merchant_reserve_park, LAYOUT_MAPMERCHANTRESERVEPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_merchant_wash, LAYOUT_MAPMERCHANTWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_merchants_footer_view, LAYOUT_MAPMERCHANTSFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_my_location_bubble, LAYOUT_MAPMYLOCATIONBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_part_image, LAYOUT_MAPPARTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_part_item_tags, LAYOUT_MAPPARTITEMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_part_oil_price_container, LAYOUT_MAPPARTOILPRICECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_part_oil_price_view, LAYOUT_MAPPARTOILPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_shadow_location, LAYOUT_MARKERSHADOWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_coupon_view, LAYOUT_MERCHANTCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_footer_view, LAYOUT_MERCHANTFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_tag_view, LAYOUT_MERCHANTTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_fragment, LAYOUT_MYCARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_header, LAYOUT_MYCARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_map_filter_item, LAYOUT_NEARMAPFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_input_activity, LAYOUT_NEWSINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_refresh_view, LAYOUT_NEWSREFRESHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nick_name_view, LAYOUT_NICKNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_info_view, LAYOUT_PHONEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_order_item, LAYOUT_PROFILEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_services_list, LAYOUT_PROFILESERVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_title_bar, LAYOUT_PROFILETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sex_info_view, LAYOUT_SEXINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unknow_model_layout, LAYOUT_UNKNOWMODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_city_grid_item, LAYOUT_VIEWCITYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_city_list_item, LAYOUT_VIEWCITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coming_cities, LAYOUT_VIEWCOMINGCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gps_location, LAYOUT_VIEWGPSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hot_cities, LAYOUT_VIEWHOTCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_orders_type_list, LAYOUT_VIEWORDERSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_coupons, LAYOUT_VIEWPROFILECOUPONS);
    // The last put in the block. The initializer runs once when the class loads, before any
    // getDataBinder call, so every lookup sees the full table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_header, LAYOUT_VIEWPROFILEHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. An id outside this range matches no case and
   * yields null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // In every case only one exact tag string is accepted: "layout/" plus the layout name plus
    // "_0". Any other tag for a known layout throws IllegalArgumentException, and the message
    // names the layout and the tag received. The comparison is written as literal.equals(tag), so
    // a tag that is not a String fails the match and throws, with no ClassCastException.
    switch(internalId) {
      // Case labels use the named constants, so changing a constant's value moves the table entry
      // and this case together. The new value must still fall between 1 and 50, or getDataBinder
      // sends it to the other group and this case is never reached.
      case  LAYOUT_ACTIVITYABOUTLAYOUT: {
        // A literal's equals returns false for null. A null tag never gets this far, though,
        // because getDataBinder throws before calling either group method.
        if ("layout/activity_about_layout_0".equals(tag)) {
          // Binding class names need not match layout names. For example, activity_about_layout
          // maps to AboutAppBindingImpl while activity_settings maps to AboutBinding. This switch
          // is the only place that pairs each layout with its class.
          return new AboutAppBindingImpl(component, view);
        }
        // The tag is never null here, so the message shows its toString(). For example, an Integer
        // tag of 5 produces "Received: 5", and a tag of "layout/activity_about_layout_1" is
        // rejected because only the _0 suffix is accepted.
        throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTREPORT: {
        if ("layout/activity_comment_report_0".equals(tag)) {
          return new ReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSLIST: {
        if ("layout/activity_coupons_list_0".equals(tag)) {
          // Every constructor in both groups takes the same two arguments, the component and the
          // root view. No case passes extra state, so a new case needs only its constant, its put
          // and this pair of arguments.
          return new CouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
        if ("layout/activity_location_search_0".equals(tag)) {
          return new SearchLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new CityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNICKNAME: {
        if ("layout/activity_setting_nick_name_0".equals(tag)) {
          // ActivitySettingNickNameBindingImpl follows its layout name directly. nick_name_view at
          // id 70 builds NickNameBinding, which is not named after its layout in the same way.
          return new ActivitySettingNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          // activity_settings is bound with AboutBinding, not with a class named after settings. A
          // rename has to keep this pairing.
          return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOSWITCHVIEW: {
        if ("layout/auto_switch_view_0".equals(tag)) {
          // auto_switch_view builds SellerCardBinding. A caller that casts the returned
          // ViewDataBinding has to cast to SellerCardBinding, not to a class named after the
          // layout.
          return new SellerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_switch_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELISTFRAGMENT: {
        if ("layout/base_list_fragment_0".equals(tag)) {
          return new BaseListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARNEWSIMAGEGRID: {
        if ("layout/car_news_image_grid_0".equals(tag)) {
          // car_news_image_grid maps to CarNewsBinding, and car_news_tab below maps to
          // MyCarProgramsBindingImpl. In both, the class name differs from the layout name.
          return new CarNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_news_image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_CARNEWSITEMONEIMAGE: {
        if ("layout/car_news_item_one_image_0".equals(tag)) {
          // Each of the three car_news_item layouts has its own class with the same name stem. A
          // fourth item layout would need its own constant, its own put and its own case.
          return new CarNewsItemOneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_news_item_one_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CARNEWSITEMSIMPLE: {
        if ("layout/car_news_item_simple_0".equals(tag)) {
          return new CarNewsItemSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_news_item_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_CARNEWSITEMTHREEIMAGES: {
        if ("layout/car_news_item_three_images_0".equals(tag)) {
          return new CarNewsItemThreeImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_news_item_three_images is invalid. Received: " + tag);
      }
      case  LAYOUT_CARNEWSLISTFRAGMENT: {
        if ("layout/car_news_list_fragment_0".equals(tag)) {
          return new CarNewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_news_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARNEWSTAB: {
        if ("layout/car_news_tab_0".equals(tag)) {
          return new MyCarProgramsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_news_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CARNEWSTOOLSFRAGMENT: {
        if ("layout/car_news_tools_fragment_0".equals(tag)) {
          // car_news_tools_fragment builds ArticleActionBarBindingImpl.
          return new ArticleActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_news_tools_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTITEMVIEW: {
        if ("layout/coupon_list_item_view_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKSUBMITEDITOR: {
        if ("layout/feedback_submit_editor_0".equals(tag)) {
          // feedback_submit_editor builds FeedbackBindingImpl.
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_submit_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADINFOVIEW: {
        if ("layout/head_info_view_0".equals(tag)) {
          return new UserHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERITEM: {
        if ("layout/home_banner_item_0".equals(tag)) {
          // home_banner_item and home_fragment, the next case, build classes named after their
          // layouts, so they are easy to trace.
          return new HomeBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAPLAYOUT: {
        if ("layout/home_map_layout_0".equals(tag)) {
          return new MapInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_map_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMERCHANTFRAGMENT: {
        if ("layout/home_merchant_fragment_0".equals(tag)) {
          return new HomeMerchantFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_merchant_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMERCHANTITEM: {
        if ("layout/home_merchant_item_0".equals(tag)) {
          return new HomeMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_merchant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEARLAYOUT: {
        if ("layout/home_near_layout_0".equals(tag)) {
          return new HomeNearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_near_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOTICELAYOUT: {
        if ("layout/home_notice_layout_0".equals(tag)) {
          // home_notice_layout builds HomeNoticeBindingImpl, which drops the word layout.
          return new HomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPUBLICITEM: {
        if ("layout/home_public_item_0".equals(tag)) {
          return new HomePublicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_public_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESERVICEITEM: {
        if ("layout/home_service_item_0".equals(tag)) {
          return new HomeServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBJECTFRAGMENT: {
        if ("layout/home_subject_fragment_0".equals(tag)) {
          return new HomeSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subject_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBJECTLISTGROUPITEM: {
        if ("layout/home_subject_list_group_item_0".equals(tag)) {
          // home_subject_list_group_item maps to SubjectRecyclerBindingImpl, while
          // home_subject_list_item maps to HomeSubjectListItemBindingImpl. The two are easy to
          // swap when editing.
          return new SubjectRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subject_list_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBJECTLISTITEM: {
        if ("layout/home_subject_list_item_0".equals(tag)) {
          return new HomeSubjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subject_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBJECTSINGLEGROUPITEM: {
        if ("layout/home_subject_single_group_item_0".equals(tag)) {
          // The single-group and swipe-group subject items each build their own class. Editing one
          // of them does not affect the other binding.
          return new HomeSubjectSingleGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subject_single_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBJECTSWIPEGROUPITEM: {
        if ("layout/home_subject_swipe_group_item_0".equals(tag)) {
          return new HomeSubjectSwipeGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subject_swipe_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBJECTSWIPEITEM: {
        if ("layout/home_subject_swipe_item_0".equals(tag)) {
          // home_subject_swipe_item maps to HomeSubjectSwipeItemBindingImpl. It is a separate class from
          // HomeSubjectBindingImpl, which home_subject_fragment uses.
          return new HomeSubjectSwipeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subject_swipe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETITLEBAR: {
        if ("layout/home_title_bar_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCOMMENT: {
        if ("layout/item_news_comment_0".equals(tag)) {
          return new NewsCommentItemImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONLISTITEMVIEW: {
        if ("layout/location_list_item_view_0".equals(tag)) {
          return new LocationListItemImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFLOWADDCAR: {
        if ("layout/main_flow_add_car_0".equals(tag)) {
          return new AddCarTipImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_flow_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPACTIVITY: {
        if ("layout/map_activity_0".equals(tag)) {
          // map_activity is bound with MapActivityBindingImpl.
          return new MapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPAGGREAGTEVIEW: {
        if ("layout/map_aggreagte_view_0".equals(tag)) {
          return new MapLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_aggreagte_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPLISTPANELLAYOUT: {
        if ("layout/map_list_panel_layout_0".equals(tag)) {
          return new MapFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_list_panel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPLISTPANELPAGE: {
        if ("layout/map_list_panel_page_0".equals(tag)) {
          return new MapListPanelPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_list_panel_page is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMERCHANTITEMCOUPON: {
        if ("layout/map_merchant_item_coupon_0".equals(tag)) {
          // map_merchant_item_coupon maps to MapPartTagsBindingImpl, not to a coupon-named class.
          // The name MerchantCouponBindingImpl belongs to merchant_coupon_view in the second
          // group.
          return new MapPartTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_merchant_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMERCHANTMAINTAIN: {
        if ("layout/map_merchant_maintain_0".equals(tag)) {
          // map_merchant_maintain builds MapMerchantMaintainBindingImpl. Its oil sibling, the next
          // case, closes this group.
          return new MapMerchantMaintainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_merchant_maintain is invalid. Received: " + tag);
      }
      // This case is internal id 50. A case moved into this switch must have an id of 50 or less,
      // or dispatch will never reach it.
      case  LAYOUT_MAPMERCHANTOIL: {
        if ("layout/map_merchant_oil_0".equals(tag)) {
          // MapMerchantOilBindingImpl keeps the Map prefix. Its park, reserve park and wash
          // siblings in the second group are built as MerchantParkBindingImpl,
          // MerchantReserveParkBindingImpl and MerchantWashBindingImpl, without that prefix.
          return new MapMerchantOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_merchant_oil is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here, such as one from the second group.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 88. Each case follows the same rule: an exact tag
   * returns a new binding, and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // When this is called from getDataBinder, the division gives internalId a value from 51 to
    // 100, and the registered ids in that span run from 51 to 88.
    switch(internalId) {
      case  LAYOUT_MAPMERCHANTPARK: {
        if ("layout/map_merchant_park_0".equals(tag)) {
          // The first case of the second group. Its tag rule is the same as in
          // createFirstGroupBinding.
          return new MerchantParkBindingImpl(component, view);
        }
        // The exception is not caught in this class, so it propagates out of getDataBinder. A root
        // view carrying another layout's tag surfaces as a thrown error during binding, not as a
        // null result.
        throw new IllegalArgumentException("The tag for map_merchant_park is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMERCHANTRESERVEPARK: {
        if ("layout/map_merchant_reserve_park_0".equals(tag)) {
          return new MerchantReserveParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_merchant_reserve_park is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMERCHANTWASH: {
        if ("layout/map_merchant_wash_0".equals(tag)) {
          return new MerchantWashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_merchant_wash is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMERCHANTSFOOTERVIEW: {
        if ("layout/map_merchants_footer_view_0".equals(tag)) {
          return new MerchantsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_merchants_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMYLOCATIONBUBBLE: {
        if ("layout/map_my_location_bubble_0".equals(tag)) {
          return new TriangleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_my_location_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPARTIMAGE: {
        if ("layout/map_part_image_0".equals(tag)) {
          // map_part_image and map_part_item_tags, the next case, build PartImageBindingImpl and
          // PartItemTagsBindingImpl. The similar name MapPartTagsBindingImpl belongs to a
          // first-group layout.
          return new PartImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_part_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPARTITEMTAGS: {
        if ("layout/map_part_item_tags_0".equals(tag)) {
          return new PartItemTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_part_item_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPARTOILPRICECONTAINER: {
        if ("layout/map_part_oil_price_container_0".equals(tag)) {
          // The two oil price layouts get different classes: the container uses
          // OilPriceBindingImpl and the view uses MapPartOilPriceViewBindingImpl.
          return new OilPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_part_oil_price_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPARTOILPRICEVIEW: {
        if ("layout/map_part_oil_price_view_0".equals(tag)) {
          return new MapPartOilPriceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_part_oil_price_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERSHADOWLOCATION: {
        if ("layout/marker_shadow_location_0".equals(tag)) {
          // marker_shadow_location is bound with GuideViewBindingImpl.
          return new GuideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_shadow_location is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHANTCOUPONVIEW: {
        if ("layout/merchant_coupon_view_0".equals(tag)) {
          return new MerchantCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_coupon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHANTFOOTERVIEW: {
        if ("layout/merchant_footer_view_0".equals(tag)) {
          return new MerchantFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHANTTAGVIEW: {
        if ("layout/merchant_tag_view_0".equals(tag)) {
          // merchant_tag_view builds MerchantTagBindingImpl.
          return new MerchantTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_tag_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARFRAGMENT: {
        if ("layout/my_car_fragment_0".equals(tag)) {
          return new MyCarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_car_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARHEADER: {
        if ("layout/my_car_header_0".equals(tag)) {
          // my_car_header builds MyCarHeaderBindingImpl, and my_car_fragment, the case above,
          // builds MyCarFragmentBindingImpl.
          return new MyCarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_car_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARMAPFILTERITEM: {
        if ("layout/near_map_filter_item_0".equals(tag)) {
          return new NearMapFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for near_map_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSINPUTACTIVITY: {
        if ("layout/news_input_activity_0".equals(tag)) {
          // news_input_activity maps to ChatInputBinding. nick_name_view below uses
          // NickNameBinding, while activity_setting_nick_name in the first group uses
          // ActivitySettingNickNameBindingImpl.
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_input_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSREFRESHVIEW: {
        if ("layout/news_refresh_view_0".equals(tag)) {
          // news_refresh_view builds NewsRefreshBinding.
          return new NewsRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_refresh_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NICKNAMEVIEW: {
        if ("layout/nick_name_view_0".equals(tag)) {
          return new NickNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nick_name_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENT: {
        if ("layout/notification_fragment_0".equals(tag)) {
          // notification_fragment builds NotificationFragmentBindingImpl.
          return new NotificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEINFOVIEW: {
        if ("layout/phone_info_view_0".equals(tag)) {
          return new PhoneNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          // profile_fragment builds ProfileFragmentBindingImpl, and profile_order_item, the next
          // case, builds ProfileOrderItemBindingImpl.
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEORDERITEM: {
        if ("layout/profile_order_item_0".equals(tag)) {
          return new ProfileOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESERVICESLIST: {
        if ("layout/profile_services_list_0".equals(tag)) {
          // profile_services_list builds ProfileServicesBinding, and profile_title_bar, the next
          // case, builds ProfileTitleBarBinding. Neither class has the Impl suffix.
          return new ProfileServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_services_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILETITLEBAR: {
        if ("layout/profile_title_bar_0".equals(tag)) {
          return new ProfileTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIEW: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEXINFOVIEW: {
        if ("layout/sex_info_view_0".equals(tag)) {
          return new SexItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sex_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UNKNOWMODELLAYOUT: {
        if ("layout/unknow_model_layout_0".equals(tag)) {
          return new UnknownModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unknow_model_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCITYGRIDITEM: {
        if ("layout/view_city_grid_item_0".equals(tag)) {
          // view_city_grid_item builds CityGridItemBindingImpl, and view_city_list_item, the next
          // case, builds CityListItemBindingImpl. Both drop the view prefix of the layout name.
          return new CityGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_city_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCITYLISTITEM: {
        if ("layout/view_city_list_item_0".equals(tag)) {
          return new CityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_city_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMINGCITIES: {
        if ("layout/view_coming_cities_0".equals(tag)) {
          // view_coming_cities builds ComingCitiesBindingImpl, and view_hot_cities further down
          // builds HotCitiesBindingImpl.
          return new ComingCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coming_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGPSLOCATION: {
        if ("layout/view_gps_location_0".equals(tag)) {
          // view_gps_location builds CurrentGpsBindingImpl.
          return new CurrentGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gps_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOTCITIES: {
        if ("layout/view_hot_cities_0".equals(tag)) {
          return new HotCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hot_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSTYPELIST: {
        if ("layout/view_orders_type_list_0".equals(tag)) {
          return new OrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_orders_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILECOUPONS: {
        if ("layout/view_profile_coupons_0".equals(tag)) {
          // view_profile_coupons uses ViewProfileCouponsBindingImpl, while coupon_list_item_view in the first
          // group uses CouponItemBindingImpl.
          return new ViewProfileCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEHEADER: {
        if ("layout/view_profile_header_0".equals(tag)) {
          // view_profile_header builds AccountInfoBinding. A caller holding a profile header
          // binding casts to that class.
          return new AccountInfoBinding(component, view);
        }
        // The last case in the class. A layout given id 89 would have its case added after this
        // one, following the same pattern of exact tag check and throw.
        throw new IllegalArgumentException("The tag for view_profile_header is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. With the current dispatch this cannot happen
    // for ids 51 to 88.
    return null;
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not in the lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never registered returns the default 0. That skips all work and yields
    // null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are registered, so this test separates known layouts from unknown ones.
    if(internalId > 0) {
      // The root view's tag carries the "layout/..._0" string that the group methods match
      // against.
      Object tag = view.getTag();
      // A known layout with no tag fails here with RuntimeException, before any group method runs.
      if(tag == null) {
        // This is a RuntimeException, not the IllegalArgumentException the group methods throw.
        // Code that catches only the tag mismatch will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division turns the 1-based id into a group index. For example, id 1 gives 0 / 50 =
      // 0 and id 50 gives 49 / 50 = 0, so both go to the first group. Id 51 gives 50 / 50 = 1 and
      // id 88 gives 87 / 50 = 1, so both go to the second.
      switch((internalId - 1) / 50) {
        // The group method's result is returned as is. If it returns null for an id with no case,
        // the caller receives that null.
        case 0: {
          return createFirstGroupBinding(component, view, internalId, tag);
        }
        // Index 1 covers ids 51 to 100. A registered id in that span with no case in
        // createSecondGroupBinding would come back as null from there.
        case 1: {
          return createSecondGroupBinding(component, view, internalId, tag);
        }
      }
    }
    // Also reached when the group index matches no case, which means an id above 100.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. The tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or array access.
    if(views == null || views.length == 0) {
      // Returning before the lookup means a null or empty array never throws, even when layoutId
      // is registered.
      return null;
    }
    // A missing key gives 0, so an unknown layout skips the tag check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unregistered layout the array contents are never read, so views holding null entries
    // cause no failure.
    if(internalId > 0) {
      // Only views[0] is inspected, and tags on the other root views are ignored. The check above
      // guarantees that index 0 exists.
      Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException.
      if(tag == null) {
        // Same exception type and message as the single-view overload, so both overloads fail the
        // same way on an untagged root.
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload builds no binding in any case: its only outcomes are this null or the
    // exception above. For example, a registered layout whose views[0] carries a correct tag still
    // gets null here.
    return null;
  }

  /**
   * Lists the other mappers to consult for layouts this one does not register.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 1.3.1 data binding library brings no mapper of its own to consult.
    return new ArrayList<DataBinderMapper>();
  }
}
