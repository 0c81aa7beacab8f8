/*
 * Maps Android layout resources to data-binding classes, so that the androidx data binding runtime
 * can build a typed binding object for an inflated view. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 113. getDataBinder uses that number to choose one of
 * three switch methods, each covering up to fifty numbers, and that method checks the root view's
 * tag string before calling the matching BindingImpl constructor. Two lazily loaded holder classes
 * answer the reverse questions: the layout id for a tag string, and the name for a binding
 * variable id. collectDependencies returns three more mapper instances from other packages.
 */
package com.tortetro.urho;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetro.urho.databinding.ActivityAboutUsBindingImpl;
import com.tortetro.urho.databinding.ActivityActivityDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityCommentListBindingImpl;
import com.tortetro.urho.databinding.ActivityConversationBindingImpl;
import com.tortetro.urho.databinding.ActivityEditContentBindingImpl;
import com.tortetro.urho.databinding.ActivityEnterOrderBindingImpl;
import com.tortetro.urho.databinding.ActivityFaceDetectTipBindingImpl;
import com.tortetro.urho.databinding.ActivityFocusBindingImpl;
import com.tortetro.urho.databinding.ActivityHomeStayDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityHomeStayOrderDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityHotelListBindingImpl;
import com.tortetro.urho.databinding.ActivityIdentityFaceBindingImpl;
import com.tortetro.urho.databinding.ActivityInputMobileBindingImpl;
import com.tortetro.urho.databinding.ActivityInputPwdBindingImpl;
import com.tortetro.urho.databinding.ActivityLocalNoteDraftListBindingImpl;
import com.tortetro.urho.databinding.ActivityMainBindingImpl;
import com.tortetro.urho.databinding.ActivityMallListBindingImpl;
import com.tortetro.urho.databinding.ActivityMessageCenterBindingImpl;
import com.tortetro.urho.databinding.ActivityMyDynamicBindingImpl;
import com.tortetro.urho.databinding.ActivityOrderDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityOrderListBindingImpl;
import com.tortetro.urho.databinding.ActivityPersonHomePageBindingImpl;
import com.tortetro.urho.databinding.ActivityPersonalIdentityBindingImpl;
import com.tortetro.urho.databinding.ActivityPictureDynamicDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityPrivateFlightDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityPrivateFlightList2BindingImpl;
import com.tortetro.urho.databinding.ActivityPrivateFlightList3BindingImpl;
import com.tortetro.urho.databinding.ActivityPrivateFlightListBindingImpl;
import com.tortetro.urho.databinding.ActivityPublishBindingImpl;
import com.tortetro.urho.databinding.ActivityPublishDynamicBindingImpl;
import com.tortetro.urho.databinding.ActivityPublishPreviewBindingImpl;
import com.tortetro.urho.databinding.ActivityPushManageBindingImpl;
import com.tortetro.urho.databinding.ActivityRentalCarCommentListBindingImpl;
import com.tortetro.urho.databinding.ActivityRentalCarDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityRentalCarListBindingImpl;
import com.tortetro.urho.databinding.ActivityRentalCarOrderDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityRentalCarOrderListBindingImpl;
import com.tortetro.urho.databinding.ActivityScheduledFlightBindingImpl;
import com.tortetro.urho.databinding.ActivitySelectLocationInMapBindingImpl;
import com.tortetro.urho.databinding.ActivitySetPasswordBindingImpl;
import com.tortetro.urho.databinding.ActivitySetPwdBindingImpl;
import com.tortetro.urho.databinding.ActivitySettingBindingImpl;
import com.tortetro.urho.databinding.ActivitySplashBindingImpl;
import com.tortetro.urho.databinding.ActivitySysActivityDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityTakeTaxiBindingImpl;
import com.tortetro.urho.databinding.ActivityTaxiOrderDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityTaxiOrderEvaluateBindingImpl;
import com.tortetro.urho.databinding.ActivityTaxiRouteBindingImpl;
import com.tortetro.urho.databinding.ActivityTicketDetailBindingImpl;
import com.tortetro.urho.databinding.ActivityTicketListBindingImpl;
import com.tortetro.urho.databinding.ActivityTicketOrderBindingImpl;
import com.tortetro.urho.databinding.ActivityUserInfoEditBindingImpl;
import com.tortetro.urho.databinding.ActivityVideoDynamicBindingImpl;
import com.tortetro.urho.databinding.DialogPayRentCarBindingImpl;
import com.tortetro.urho.databinding.DialogPaymentBindingImpl;
import com.tortetro.urho.databinding.DialogPrivateFlightBindingImpl;
import com.tortetro.urho.databinding.DialogSelectSeatBindingImpl;
import com.tortetro.urho.databinding.DialogTaxiPayBindingImpl;
import com.tortetro.urho.databinding.DialogTaxiPaySuccessBindingImpl;
import com.tortetro.urho.databinding.FragmentActivityBindingImpl;
import com.tortetro.urho.databinding.FragmentDynamicFollowBindingImpl;
import com.tortetro.urho.databinding.FragmentFindBindingImpl;
import com.tortetro.urho.databinding.FragmentFindChildBindingImpl;
import com.tortetro.urho.databinding.FragmentFlightBindingImpl;
import com.tortetro.urho.databinding.FragmentFocusBindingImpl;
import com.tortetro.urho.databinding.FragmentHomeBindingImpl;
import com.tortetro.urho.databinding.FragmentMineBindingImpl;
import com.tortetro.urho.databinding.FragmentMyDynamicBindingImpl;
import com.tortetro.urho.databinding.FragmentPersonalDynamicBindingImpl;
import com.tortetro.urho.databinding.FragmentServiceMessageBindingImpl;
import com.tortetro.urho.databinding.FragmentTravelBindingImpl;
import com.tortetro.urho.databinding.FragmentVideoBindingImpl;
import com.tortetro.urho.databinding.FragmentVideoDynamicBindingImpl;
import com.tortetro.urho.databinding.FragmentVideoDynamicDetailBindingImpl;
import com.tortetro.urho.databinding.FragmentVideoDynamicDetailV2BindingImpl;
import com.tortetro.urho.databinding.HomeStayOrderBindingImpl;
import com.tortetro.urho.databinding.ItemActivityBindingImpl;
import com.tortetro.urho.databinding.ItemAddTopicBindingImpl;
import com.tortetro.urho.databinding.ItemEmotionImageViewBindingImpl;
import com.tortetro.urho.databinding.ItemEvaluateLabelBindingImpl;
import com.tortetro.urho.databinding.ItemFindRadioButtonBindingImpl;
import com.tortetro.urho.databinding.ItemHeaderActivityBindingImpl;
import com.tortetro.urho.databinding.ItemHeaderFindBindingImpl;
import com.tortetro.urho.databinding.ItemHeaderTravelBindingImpl;
import com.tortetro.urho.databinding.ItemHomeStayRoomBindingImpl;
import com.tortetro.urho.databinding.ItemImageViewBindingImpl;
import com.tortetro.urho.databinding.ItemOrderListBindingImpl;
import com.tortetro.urho.databinding.ItemPersonInfoBindingImpl;
import com.tortetro.urho.databinding.ItemTaxiMessageReceiveBindingImpl;
import com.tortetro.urho.databinding.ItemTaxiMessageSendBindingImpl;
import com.tortetro.urho.databinding.LayoutSelectLocationMarkerBindingImpl;
import com.tortetro.urho.databinding.MapRouteMidMarkerBindingImpl;
import com.tortetro.urho.databinding.MapViewInfowindowBindingImpl;
import com.tortetro.urho.databinding.MapViewMarkerBindingImpl;
import com.tortetro.urho.databinding.PopupCommentMoreBindingImpl;
import com.tortetro.urho.databinding.PopupCommentRentalCarBindingImpl;
import com.tortetro.urho.databinding.PopupCommonTipBindingImpl;
import com.tortetro.urho.databinding.PopupDeleteTipBindingImpl;
import com.tortetro.urho.databinding.PopupEditSignBindingImpl;
import com.tortetro.urho.databinding.PopupNoteShareMoreBindingImpl;
import com.tortetro.urho.databinding.PopupPoiSearchBindingImpl;
import com.tortetro.urho.databinding.PopupPublicStateSettingBindingImpl;
import com.tortetro.urho.databinding.PopupRentalLocationListBindingImpl;
import com.tortetro.urho.databinding.PopupReturnCommentBindingImpl;
import com.tortetro.urho.databinding.PopupSafeCenterBindingImpl;
import com.tortetro.urho.databinding.PopupSelectBirthdayBindingImpl;
import com.tortetro.urho.databinding.PopupSelectLocationBindingImpl;
import com.tortetro.urho.databinding.PopupSelectRentTimeBindingImpl;
import com.tortetro.urho.databinding.PopupVideoCommentListBindingImpl;
import com.tortetro.urho.databinding.PopupWaitPayOrderBindingImpl;
import com.tortetro.urho.databinding.ViewCenterMarkerBindingImpl;
import com.tortetro.urho.databinding.ViewLineFlightInfoBindingImpl;
import com.tortetro.urho.databinding.ViewPlanTicketPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * after that the lookups only read. Adding a layout takes four changes that must stay in step: a
 * new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose
 * fifty-wide band contains the new number, and a tag entry in InnerLayoutIdLookup. Missing any one
 * of them makes that layout unreachable by one of the lookup paths.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 or less as a layout this mapper does not handle, so numbering from 0
   * would make the first layout look like an unknown one. Numbers 1 to 50 are served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 3;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 4;

  private static final int LAYOUT_ACTIVITYEDITCONTENT = 5;

  private static final int LAYOUT_ACTIVITYENTERORDER = 6;

  private static final int LAYOUT_ACTIVITYFACEDETECTTIP = 7;

  private static final int LAYOUT_ACTIVITYFOCUS = 8;

  private static final int LAYOUT_ACTIVITYHOMESTAYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYHOMESTAYORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYHOTELLIST = 11;

  private static final int LAYOUT_ACTIVITYIDENTITYFACE = 12;

  private static final int LAYOUT_ACTIVITYINPUTMOBILE = 13;

  private static final int LAYOUT_ACTIVITYINPUTPWD = 14;

  private static final int LAYOUT_ACTIVITYLOCALNOTEDRAFTLIST = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMALLLIST = 17;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 18;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 19;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYORDERLIST = 21;

  /**
   * Declared before its neighbour but given 23, one above LAYOUT_ACTIVITYPERSONHOMEPAGE's 22. The
   * values follow the put order of the lookup table, where activity_person_home_page comes before
   * activity_personal_identity, rather than declaration order. Only the value matters to the
   * switches and the lookup table.
   */
  private static final int LAYOUT_ACTIVITYPERSONALIDENTITY = 23;

  /**
   * Cases and puts refer to this constant by name, so renumbering it is harmless as long as every
   * value stays unique and stays inside the fifty-wide band of the switch method that holds its
   * case. Otherwise getDataBinder would send the number to a method with no matching case.
   */
  private static final int LAYOUT_ACTIVITYPERSONHOMEPAGE = 22;

  private static final int LAYOUT_ACTIVITYPICTUREDYNAMICDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPRIVATEFLIGHTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYPRIVATEFLIGHTLIST = 26;

  private static final int LAYOUT_ACTIVITYPRIVATEFLIGHTLIST2 = 27;

  private static final int LAYOUT_ACTIVITYPRIVATEFLIGHTLIST3 = 28;

  private static final int LAYOUT_ACTIVITYPUBLISH = 29;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 30;

  private static final int LAYOUT_ACTIVITYPUBLISHPREVIEW = 31;

  private static final int LAYOUT_ACTIVITYPUSHMANAGE = 32;

  private static final int LAYOUT_ACTIVITYRENTALCARCOMMENTLIST = 33;

  private static final int LAYOUT_ACTIVITYRENTALCARDETAIL = 34;

  private static final int LAYOUT_ACTIVITYRENTALCARLIST = 35;

  private static final int LAYOUT_ACTIVITYRENTALCARORDERDETAIL = 36;

  private static final int LAYOUT_ACTIVITYRENTALCARORDERLIST = 37;

  private static final int LAYOUT_ACTIVITYSCHEDULEDFLIGHT = 38;

  private static final int LAYOUT_ACTIVITYSELECTLOCATIONINMAP = 39;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYSETPWD = 41;

  private static final int LAYOUT_ACTIVITYSETTING = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYSYSACTIVITYDETAIL = 44;

  /**
   * Like every constant here, this is a dense local index and has no relation to the numeric value
   * of R.layout.activity_take_taxi, which is a resource id assigned in R.
   */
  private static final int LAYOUT_ACTIVITYTAKETAXI = 45;

  private static final int LAYOUT_ACTIVITYTAXIORDERDETAIL = 46;

  private static final int LAYOUT_ACTIVITYTAXIORDEREVALUATE = 47;

  private static final int LAYOUT_ACTIVITYTAXIROUTE = 48;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 49;

  /**
   * 50 is the last number of band 0: (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYTICKETLIST = 50;

  /**
   * 51 opens band 1: (51 - 1) / 50 = 1. From here on the cases live in
   * internalGetViewDataBinding1, even though this layout name still begins with activity_ like the
   * band 0 layouts.
   */
  private static final int LAYOUT_ACTIVITYTICKETORDER = 51;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 52;

  private static final int LAYOUT_ACTIVITYVIDEODYNAMIC = 53;

  /**
   * Dialog layouts continue the same single numbering sequence. The prefix of a layout name has no
   * effect on routing; only the number decides which switch method handles it.
   */
  private static final int LAYOUT_DIALOGPAYRENTCAR = 54;

  private static final int LAYOUT_DIALOGPAYMENT = 55;

  private static final int LAYOUT_DIALOGPRIVATEFLIGHT = 56;

  private static final int LAYOUT_DIALOGSELECTSEAT = 57;

  private static final int LAYOUT_DIALOGTAXIPAY = 58;

  private static final int LAYOUT_DIALOGTAXIPAYSUCCESS = 59;

  /**
   * fragment_ layouts take 60 to 75, all inside band 1: (60 - 1) / 50 = 1 and (75 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTACTIVITY = 60;

  private static final int LAYOUT_FRAGMENTDYNAMICFOLLOW = 61;

  private static final int LAYOUT_FRAGMENTFIND = 62;

  private static final int LAYOUT_FRAGMENTFINDCHILD = 63;

  private static final int LAYOUT_FRAGMENTFLIGHT = 64;

  private static final int LAYOUT_FRAGMENTFOCUS = 65;

  private static final int LAYOUT_FRAGMENTHOME = 66;

  private static final int LAYOUT_FRAGMENTMINE = 67;

  private static final int LAYOUT_FRAGMENTMYDYNAMIC = 68;

  private static final int LAYOUT_FRAGMENTPERSONALDYNAMIC = 69;

  private static final int LAYOUT_FRAGMENTSERVICEMESSAGE = 70;

  private static final int LAYOUT_FRAGMENTTRAVEL = 71;

  private static final int LAYOUT_FRAGMENTVIDEO = 72;

  private static final int LAYOUT_FRAGMENTVIDEODYNAMIC = 73;

  private static final int LAYOUT_FRAGMENTVIDEODYNAMICDETAIL = 74;

  private static final int LAYOUT_FRAGMENTVIDEODYNAMICDETAILV2 = 75;

  /**
   * home_stay_order has no activity_, dialog_, fragment_ or item_ prefix. Its number 76 still
   * keeps the sequence unbroken between the fragment and item constants.
   */
  private static final int LAYOUT_HOMESTAYORDER = 76;

  /**
   * item_ layouts take 77 to 90, all still in band 1, since (90 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMACTIVITY = 77;

  private static final int LAYOUT_ITEMADDTOPIC = 78;

  private static final int LAYOUT_ITEMEMOTIONIMAGEVIEW = 79;

  private static final int LAYOUT_ITEMEVALUATELABEL = 80;

  private static final int LAYOUT_ITEMFINDRADIOBUTTON = 81;

  private static final int LAYOUT_ITEMHEADERACTIVITY = 82;

  private static final int LAYOUT_ITEMHEADERFIND = 83;

  private static final int LAYOUT_ITEMHEADERTRAVEL = 84;

  private static final int LAYOUT_ITEMHOMESTAYROOM = 85;

  private static final int LAYOUT_ITEMIMAGEVIEW = 86;

  private static final int LAYOUT_ITEMORDERLIST = 87;

  private static final int LAYOUT_ITEMPERSONINFO = 88;

  private static final int LAYOUT_ITEMTAXIMESSAGERECEIVE = 89;

  private static final int LAYOUT_ITEMTAXIMESSAGESEND = 90;

  private static final int LAYOUT_LAYOUTSELECTLOCATIONMARKER = 91;

  private static final int LAYOUT_MAPROUTEMIDMARKER = 92;

  private static final int LAYOUT_MAPVIEWINFOWINDOW = 93;

  private static final int LAYOUT_MAPVIEWMARKER = 94;

  /**
   * popup_ layouts run from 95 to 110 and so straddle two bands. 95 to 100 are handled by
   * internalGetViewDataBinding1, and 101 to 110 by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_POPUPCOMMENTMORE = 95;

  private static final int LAYOUT_POPUPCOMMENTRENTALCAR = 96;

  private static final int LAYOUT_POPUPCOMMONTIP = 97;

  private static final int LAYOUT_POPUPDELETETIP = 98;

  private static final int LAYOUT_POPUPEDITSIGN = 99;

  /**
   * 100 is the last number of band 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_POPUPNOTESHAREMORE = 100;

  /**
   * 101 opens band 2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_POPUPPOISEARCH = 101;

  private static final int LAYOUT_POPUPPUBLICSTATESETTING = 102;

  private static final int LAYOUT_POPUPRENTALLOCATIONLIST = 103;

  private static final int LAYOUT_POPUPRETURNCOMMENT = 104;

  private static final int LAYOUT_POPUPSAFECENTER = 105;

  private static final int LAYOUT_POPUPSELECTBIRTHDAY = 106;

  private static final int LAYOUT_POPUPSELECTLOCATION = 107;

  private static final int LAYOUT_POPUPSELECTRENTTIME = 108;

  private static final int LAYOUT_POPUPVIDEOCOMMENTLIST = 109;

  private static final int LAYOUT_POPUPWAITPAYORDER = 110;

  private static final int LAYOUT_VIEWCENTERMARKER = 111;

  private static final int LAYOUT_VIEWLINEFLIGHTINFO = 112;

  /**
   * 113 is the highest local number: (113 - 1) / 50 = 2. A layout numbered 151 would give index 3,
   * which has no case in getDataBinder's switch, so it would fall through to the null return until
   * a case and a fourth method are added.
   */
  private static final int LAYOUT_VIEWPLANTICKETPRICE = 113;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above; 113 is only an
   * initial capacity hint. A key never put here reads back as 0 through get(int), which is how
   * getDataBinder recognises a layout this mapper does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // Runs once when the class is initialised, before any method can be called, so getDataBinder
    // never sees a half-built table. Each put pairs a layout's resource id with its constant. The
    // pairing decides routing, not the order of the puts, since SparseIntArray keeps its keys
    // sorted by resource id internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_detail, LAYOUT_ACTIVITYACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_content, LAYOUT_ACTIVITYEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_order, LAYOUT_ACTIVITYENTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_detect_tip, LAYOUT_ACTIVITYFACEDETECTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus, LAYOUT_ACTIVITYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_stay_detail, LAYOUT_ACTIVITYHOMESTAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_stay_order_detail, LAYOUT_ACTIVITYHOMESTAYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_list, LAYOUT_ACTIVITYHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_face, LAYOUT_ACTIVITYIDENTITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_mobile, LAYOUT_ACTIVITYINPUTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pwd, LAYOUT_ACTIVITYINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_note_draft_list, LAYOUT_ACTIVITYLOCALNOTEDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_list, LAYOUT_ACTIVITYMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    // Puts follow the layout-name order, so the entry for 22 is inserted before the one for 23
    // even though the constants were declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_home_page, LAYOUT_ACTIVITYPERSONHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_identity, LAYOUT_ACTIVITYPERSONALIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_dynamic_detail, LAYOUT_ACTIVITYPICTUREDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_flight_detail, LAYOUT_ACTIVITYPRIVATEFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_flight_list, LAYOUT_ACTIVITYPRIVATEFLIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_flight_list2, LAYOUT_ACTIVITYPRIVATEFLIGHTLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_flight_list3, LAYOUT_ACTIVITYPRIVATEFLIGHTLIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_preview, LAYOUT_ACTIVITYPUBLISHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_manage, LAYOUT_ACTIVITYPUSHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_car_comment_list, LAYOUT_ACTIVITYRENTALCARCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_car_detail, LAYOUT_ACTIVITYRENTALCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_car_list, LAYOUT_ACTIVITYRENTALCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_car_order_detail, LAYOUT_ACTIVITYRENTALCARORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_car_order_list, LAYOUT_ACTIVITYRENTALCARORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduled_flight, LAYOUT_ACTIVITYSCHEDULEDFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location_in_map, LAYOUT_ACTIVITYSELECTLOCATIONINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_activity_detail, LAYOUT_ACTIVITYSYSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_taxi, LAYOUT_ACTIVITYTAKETAXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxi_order_detail, LAYOUT_ACTIVITYTAXIORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxi_order_evaluate, LAYOUT_ACTIVITYTAXIORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxi_route, LAYOUT_ACTIVITYTAXIROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_order, LAYOUT_ACTIVITYTICKETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_dynamic, LAYOUT_ACTIVITYVIDEODYNAMIC);
    // The dialog_ layouts are registered from here. If any put is missing, getDataBinder returns
    // null for that layout even though a case for it exists in a band method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_rent_car, LAYOUT_DIALOGPAYRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_flight, LAYOUT_DIALOGPRIVATEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_seat, LAYOUT_DIALOGSELECTSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taxi_pay, LAYOUT_DIALOGTAXIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taxi_pay_success, LAYOUT_DIALOGTAXIPAYSUCCESS);
    // The fragment_ puts map to 60 through 75; all of them dispatch to band 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_follow, LAYOUT_FRAGMENTDYNAMICFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_child, LAYOUT_FRAGMENTFINDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight, LAYOUT_FRAGMENTFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus, LAYOUT_FRAGMENTFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dynamic, LAYOUT_FRAGMENTMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_dynamic, LAYOUT_FRAGMENTPERSONALDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_message, LAYOUT_FRAGMENTSERVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_dynamic, LAYOUT_FRAGMENTVIDEODYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_dynamic_detail, LAYOUT_FRAGMENTVIDEODYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_dynamic_detail_v2, LAYOUT_FRAGMENTVIDEODYNAMICDETAILV2);
    // home_stay_order is registered like any other layout; its unprefixed name needs no special
    // handling anywhere.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_stay_order, LAYOUT_HOMESTAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_topic, LAYOUT_ITEMADDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emotion_image_view, LAYOUT_ITEMEMOTIONIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate_label, LAYOUT_ITEMEVALUATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_radio_button, LAYOUT_ITEMFINDRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_activity, LAYOUT_ITEMHEADERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_find, LAYOUT_ITEMHEADERFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_travel, LAYOUT_ITEMHEADERTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_stay_room, LAYOUT_ITEMHOMESTAYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_info, LAYOUT_ITEMPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_message_receive, LAYOUT_ITEMTAXIMESSAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_message_send, LAYOUT_ITEMTAXIMESSAGESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_location_marker, LAYOUT_LAYOUTSELECTLOCATIONMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_route_mid_marker, LAYOUT_MAPROUTEMIDMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_view_infowindow, LAYOUT_MAPVIEWINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_view_marker, LAYOUT_MAPVIEWMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_more, LAYOUT_POPUPCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_rental_car, LAYOUT_POPUPCOMMENTRENTALCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_common_tip, LAYOUT_POPUPCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_delete_tip, LAYOUT_POPUPDELETETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_sign, LAYOUT_POPUPEDITSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_note_share_more, LAYOUT_POPUPNOTESHAREMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_poi_search, LAYOUT_POPUPPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_public_state_setting, LAYOUT_POPUPPUBLICSTATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rental_location_list, LAYOUT_POPUPRENTALLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_return_comment, LAYOUT_POPUPRETURNCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_safe_center, LAYOUT_POPUPSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_birthday, LAYOUT_POPUPSELECTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_location, LAYOUT_POPUPSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_rent_time, LAYOUT_POPUPSELECTRENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_video_comment_list, LAYOUT_POPUPVIDEOCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wait_pay_order, LAYOUT_POPUPWAITPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_center_marker, LAYOUT_VIEWCENTERMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_line_flight_info, LAYOUT_VIEWLINEFLIGHTINFO);
    // Last of the 113 puts. The puts, the constants and the tag entries in InnerLayoutIdLookup
    // must cover the same layouts, or a layout is reachable one way but not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plan_ticket_price, LAYOUT_VIEWPLANTICKETPRICE);
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id is first turned into a local
   * number. Zero means unknown, and the method returns null without touching the view. For a known
   * layout the view's tag is read and must be non-null. The local number then picks a band, and
   * the band method compares the tag with the exact expected string before constructing the
   * BindingImpl from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main yields 16, while a resource id never put into the table
    // yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. The 0 default for unknown ids skips the tag check
    // entirely, so an untagged view from an unknown layout does not throw here; it just gets null.
    if(localizedLayoutId > 0) {
      // The tag is fetched once and passed down, so the band method compares the same object that
      // is null-checked here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not a miss. It throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local numbers into bands of fifty: 16 gives (16 - 1) / 50 = 0, 51
      // gives 1, and 113 gives 2. Subtracting 1 first keeps 50 in band 0 and 100 in band 1,
      // because the numbering starts at 1 rather than 0.
      int index  = (localizedLayoutId - 1) / 50;
      // Only indexes 0, 1 and 2 have cases. With local numbers capped at 113 no other index can
      // occur; if one did, the switch would fall through to the null return below.
      switch(index) {
        case 0: {
          // Each branch returns directly, so the band method's own result, whether a binding, null
          // or a thrown exception, becomes this method's result.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Band 1 covers local numbers 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Band 2 covers 101 to 113, so its method has only thirteen cases.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. It would also be reached if a band method found no case, but
    // every number from 1 to 113 has one.
    return null;
  }

  /**
   * Variant for a layout that is given as an array of root views. It returns null for a null or
   * empty array and checks only the first view's tag for a known layout. Every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking first means views[0] below is never read from an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: unknown layouts give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag raises
        // RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts with a tagged first view, so callers
    // get null whenever no exception is thrown.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id, using the same strings the
   * band methods compare against. Null and unknown tags both give 0. A known tag gives the
   * resource id; for example "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null tag never triggers initialisation of
    // InnerLayoutIdLookup and its 113 puts.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static block. The map is
    // therefore built only once this method is actually called, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. The null check must come before unboxing, since unboxing null
    // would throw NullPointerException. 0 stands for no match because valid Android resource ids
    // are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup; only ids 0 and 1 are known
   * here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids never put, so an id such as 2 yields null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is passed back unchanged, so callers receive null for unknown ids and must handle
    // it.
    return tmpVal;
  }

  /**
   * Lists three other mappers, built fresh on each call into a new list. Nothing is cached, so
   * repeated calls return distinct instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper of the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is created with new, so its class must be present at runtime; a missing class
    // surfaces here as NoClassDefFoundError rather than later.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortetro.service.DataBinderMapperImpl());
    // A new list is built per call, so a caller that changes the returned list affects only its
    // own copy.
    return result;
  }

  /**
   * Band 0 covers local numbers 1 to 50, all activity_ layouts from activity_about_us to
   * activity_ticket_list. Every case has the same shape. If the tag equals the expected string,
   * the matching BindingImpl is constructed from the component and the view. Otherwise an
   * IllegalArgumentException is thrown naming the layout and the tag received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // The switch value is the local number passed in by getDataBinder, not the resource id, so the
    // cases can be the LAYOUT_ constants.
    switch(localizedLayoutId) {
      // Each case block ends in a return or a throw, so no case falls through into the next, even
      // without break statements.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the literal, so a tag of another type, such as an Integer, fails the
        // comparison instead of throwing ClassCastException. The tag is already known to be
        // non-null here.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, which calls its
        // toString, so the unexpected value shows up in the exception text.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYDETAIL: {
        if ("layout/activity_activity_detail_0".equals(tag)) {
          return new ActivityActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCONTENT: {
        if ("layout/activity_edit_content_0".equals(tag)) {
          return new ActivityEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERORDER: {
        if ("layout/activity_enter_order_0".equals(tag)) {
          return new ActivityEnterOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEDETECTTIP: {
        if ("layout/activity_face_detect_tip_0".equals(tag)) {
          return new ActivityFaceDetectTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_detect_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOCUS: {
        if ("layout/activity_focus_0".equals(tag)) {
          return new ActivityFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESTAYDETAIL: {
        if ("layout/activity_home_stay_detail_0".equals(tag)) {
          return new ActivityHomeStayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_stay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESTAYORDERDETAIL: {
        if ("layout/activity_home_stay_order_detail_0".equals(tag)) {
          return new ActivityHomeStayOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_stay_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELLIST: {
        if ("layout/activity_hotel_list_0".equals(tag)) {
          return new ActivityHotelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYFACE: {
        if ("layout/activity_identity_face_0".equals(tag)) {
          return new ActivityIdentityFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTMOBILE: {
        if ("layout/activity_input_mobile_0".equals(tag)) {
          return new ActivityInputMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPWD: {
        if ("layout/activity_input_pwd_0".equals(tag)) {
          return new ActivityInputPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALNOTEDRAFTLIST: {
        if ("layout/activity_local_note_draft_list_0".equals(tag)) {
          return new ActivityLocalNoteDraftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_note_draft_list is invalid. Received: " + tag);
      }
      // Trace: getDataBinder maps R.layout.activity_main to 16, and index (16 - 1) / 50 = 0 brings
      // it here. A tag of exactly "layout/activity_main_0" constructs ActivityMainBindingImpl; any
      // other tag string throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLLIST: {
        if ("layout/activity_mall_list_0".equals(tag)) {
          return new ActivityMallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDYNAMIC: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      // Case 22 comes before case 23 here as well, matching the numbering. Order within a switch
      // does not affect which case is chosen.
      case  LAYOUT_ACTIVITYPERSONHOMEPAGE: {
        if ("layout/activity_person_home_page_0".equals(tag)) {
          return new ActivityPersonHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALIDENTITY: {
        if ("layout/activity_personal_identity_0".equals(tag)) {
          return new ActivityPersonalIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREDYNAMICDETAIL: {
        if ("layout/activity_picture_dynamic_detail_0".equals(tag)) {
          return new ActivityPictureDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEFLIGHTDETAIL: {
        if ("layout/activity_private_flight_detail_0".equals(tag)) {
          return new ActivityPrivateFlightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_flight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEFLIGHTLIST: {
        if ("layout/activity_private_flight_list_0".equals(tag)) {
          return new ActivityPrivateFlightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_flight_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEFLIGHTLIST2: {
        if ("layout/activity_private_flight_list2_0".equals(tag)) {
          return new ActivityPrivateFlightList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_flight_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEFLIGHTLIST3: {
        if ("layout/activity_private_flight_list3_0".equals(tag)) {
          return new ActivityPrivateFlightList3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_flight_list3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
        if ("layout/activity_publish_dynamic_0".equals(tag)) {
          return new ActivityPublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHPREVIEW: {
        if ("layout/activity_publish_preview_0".equals(tag)) {
          return new ActivityPublishPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHMANAGE: {
        if ("layout/activity_push_manage_0".equals(tag)) {
          return new ActivityPushManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALCARCOMMENTLIST: {
        if ("layout/activity_rental_car_comment_list_0".equals(tag)) {
          return new ActivityRentalCarCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_car_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALCARDETAIL: {
        if ("layout/activity_rental_car_detail_0".equals(tag)) {
          return new ActivityRentalCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALCARLIST: {
        if ("layout/activity_rental_car_list_0".equals(tag)) {
          return new ActivityRentalCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALCARORDERDETAIL: {
        if ("layout/activity_rental_car_order_detail_0".equals(tag)) {
          return new ActivityRentalCarOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_car_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALCARORDERLIST: {
        if ("layout/activity_rental_car_order_list_0".equals(tag)) {
          return new ActivityRentalCarOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_car_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEDFLIGHT: {
        if ("layout/activity_scheduled_flight_0".equals(tag)) {
          return new ActivityScheduledFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scheduled_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOCATIONINMAP: {
        if ("layout/activity_select_location_in_map_0".equals(tag)) {
          return new ActivitySelectLocationInMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location_in_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPWD: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSACTIVITYDETAIL: {
        if ("layout/activity_sys_activity_detail_0".equals(tag)) {
          return new ActivitySysActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKETAXI: {
        if ("layout/activity_take_taxi_0".equals(tag)) {
          return new ActivityTakeTaxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_taxi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXIORDERDETAIL: {
        if ("layout/activity_taxi_order_detail_0".equals(tag)) {
          return new ActivityTaxiOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxi_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXIORDEREVALUATE: {
        if ("layout/activity_taxi_order_evaluate_0".equals(tag)) {
          return new ActivityTaxiOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxi_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXIROUTE: {
        if ("layout/activity_taxi_route_0".equals(tag)) {
          return new ActivityTaxiRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxi_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      // Local number 50, the last in this band; activity_ticket_order at 51 is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this band. getDataBinder never passes one, since
    // it chose this method from the same number.
    return null;
  }

  /**
   * Band 1 covers local numbers 51 to 100. It runs from the last activity_ layouts through the
   * dialog, fragment, home_stay_order, item and map layouts to the first six popup_ layouts. Cases
   * follow the same check-tag-then-construct pattern as band 0.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (51 - 1) / 50 = 1, which is why this first case lives here and not with the other
      // activity_ layouts in band 0.
      case  LAYOUT_ACTIVITYTICKETORDER: {
        if ("layout/activity_ticket_order_0".equals(tag)) {
          return new ActivityTicketOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOEDIT: {
        if ("layout/activity_user_info_edit_0".equals(tag)) {
          return new ActivityUserInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODYNAMIC: {
        if ("layout/activity_video_dynamic_0".equals(tag)) {
          return new ActivityVideoDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_dynamic is invalid. Received: " + tag);
      }
      // Tag strings are matched exactly, including the underscores and the _0 suffix. A tag that
      // differs only in letter case still throws.
      case  LAYOUT_DIALOGPAYRENTCAR: {
        if ("layout/dialog_pay_rent_car_0".equals(tag)) {
          return new DialogPayRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_rent_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENT: {
        if ("layout/dialog_payment_0".equals(tag)) {
          return new DialogPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEFLIGHT: {
        if ("layout/dialog_private_flight_0".equals(tag)) {
          return new DialogPrivateFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSEAT: {
        if ("layout/dialog_select_seat_0".equals(tag)) {
          return new DialogSelectSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAXIPAY: {
        if ("layout/dialog_taxi_pay_0".equals(tag)) {
          return new DialogTaxiPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taxi_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAXIPAYSUCCESS: {
        if ("layout/dialog_taxi_pay_success_0".equals(tag)) {
          return new DialogTaxiPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taxi_pay_success is invalid. Received: " + tag);
      }
      // The expected tag comes from the layout file name, while the class comes from this explicit
      // pairing, so fragment_activity reaches FragmentActivityBindingImpl only through this case.
      case  LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICFOLLOW: {
        if ("layout/fragment_dynamic_follow_0".equals(tag)) {
          return new FragmentDynamicFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDCHILD: {
        if ("layout/fragment_find_child_0".equals(tag)) {
          return new FragmentFindChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHT: {
        if ("layout/fragment_flight_0".equals(tag)) {
          return new FragmentFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOCUS: {
        if ("layout/fragment_focus_0".equals(tag)) {
          return new FragmentFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDYNAMIC: {
        if ("layout/fragment_my_dynamic_0".equals(tag)) {
          return new FragmentMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDYNAMIC: {
        if ("layout/fragment_personal_dynamic_0".equals(tag)) {
          return new FragmentPersonalDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEMESSAGE: {
        if ("layout/fragment_service_message_0".equals(tag)) {
          return new FragmentServiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVEL: {
        if ("layout/fragment_travel_0".equals(tag)) {
          return new FragmentTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODYNAMIC: {
        if ("layout/fragment_video_dynamic_0".equals(tag)) {
          return new FragmentVideoDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODYNAMICDETAIL: {
        if ("layout/fragment_video_dynamic_detail_0".equals(tag)) {
          return new FragmentVideoDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_dynamic_detail is invalid. Received: " + tag);
      }
      // fragment_video_dynamic_detail_v2 is a separate layout with its own number, 75, and its own
      // binding class, distinct from the case above despite the shared prefix.
      case  LAYOUT_FRAGMENTVIDEODYNAMICDETAILV2: {
        if ("layout/fragment_video_dynamic_detail_v2_0".equals(tag)) {
          return new FragmentVideoDynamicDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_dynamic_detail_v2 is invalid. Received: " + tag);
      }
      // 76 is the only layout in this band without a standard prefix, and it is routed purely by
      // its number like any other.
      case  LAYOUT_HOMESTAYORDER: {
        if ("layout/home_stay_order_0".equals(tag)) {
          return new HomeStayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_stay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITY: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTOPIC: {
        if ("layout/item_add_topic_0".equals(tag)) {
          return new ItemAddTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOTIONIMAGEVIEW: {
        if ("layout/item_emotion_image_view_0".equals(tag)) {
          return new ItemEmotionImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emotion_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATELABEL: {
        if ("layout/item_evaluate_label_0".equals(tag)) {
          return new ItemEvaluateLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDRADIOBUTTON: {
        if ("layout/item_find_radio_button_0".equals(tag)) {
          return new ItemFindRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERACTIVITY: {
        if ("layout/item_header_activity_0".equals(tag)) {
          return new ItemHeaderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERFIND: {
        if ("layout/item_header_find_0".equals(tag)) {
          return new ItemHeaderFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTRAVEL: {
        if ("layout/item_header_travel_0".equals(tag)) {
          return new ItemHeaderTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESTAYROOM: {
        if ("layout/item_home_stay_room_0".equals(tag)) {
          return new ItemHomeStayRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_stay_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIEW: {
        if ("layout/item_image_view_0".equals(tag)) {
          return new ItemImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONINFO: {
        if ("layout/item_person_info_0".equals(tag)) {
          return new ItemPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAXIMESSAGERECEIVE: {
        if ("layout/item_taxi_message_receive_0".equals(tag)) {
          return new ItemTaxiMessageReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taxi_message_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAXIMESSAGESEND: {
        if ("layout/item_taxi_message_send_0".equals(tag)) {
          return new ItemTaxiMessageSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taxi_message_send is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTLOCATIONMARKER: {
        if ("layout/layout_select_location_marker_0".equals(tag)) {
          return new LayoutSelectLocationMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_location_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPROUTEMIDMARKER: {
        if ("layout/map_route_mid_marker_0".equals(tag)) {
          return new MapRouteMidMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_route_mid_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPVIEWINFOWINDOW: {
        if ("layout/map_view_infowindow_0".equals(tag)) {
          return new MapViewInfowindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_view_infowindow is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPVIEWMARKER: {
        if ("layout/map_view_marker_0".equals(tag)) {
          return new MapViewMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_view_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOMMENTMORE: {
        if ("layout/popup_comment_more_0".equals(tag)) {
          return new PopupCommentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_comment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOMMENTRENTALCAR: {
        if ("layout/popup_comment_rental_car_0".equals(tag)) {
          return new PopupCommentRentalCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_comment_rental_car is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOMMONTIP: {
        if ("layout/popup_common_tip_0".equals(tag)) {
          return new PopupCommonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDELETETIP: {
        if ("layout/popup_delete_tip_0".equals(tag)) {
          return new PopupDeleteTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_delete_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEDITSIGN: {
        if ("layout/popup_edit_sign_0".equals(tag)) {
          return new PopupEditSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_edit_sign is invalid. Received: " + tag);
      }
      // Number 100 closes band 1: (100 - 1) / 50 = 1. popup_poi_search at 101 goes to band 2.
      case  LAYOUT_POPUPNOTESHAREMORE: {
        if ("layout/popup_note_share_more_0".equals(tag)) {
          return new PopupNoteShareMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_note_share_more is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Band 2 covers local numbers 101 to 113, the remaining popup_ and view_ layouts. With thirteen
   * cases it has room for thirty-seven more numbers, up to 150. Beyond that, getDataBinder would
   * need a fourth method and a case 3.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (101 - 1) / 50 = 2 routes popup_poi_search here.
      case  LAYOUT_POPUPPOISEARCH: {
        if ("layout/popup_poi_search_0".equals(tag)) {
          return new PopupPoiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_poi_search is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPUBLICSTATESETTING: {
        if ("layout/popup_public_state_setting_0".equals(tag)) {
          return new PopupPublicStateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_public_state_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRENTALLOCATIONLIST: {
        if ("layout/popup_rental_location_list_0".equals(tag)) {
          return new PopupRentalLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rental_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRETURNCOMMENT: {
        if ("layout/popup_return_comment_0".equals(tag)) {
          return new PopupReturnCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_return_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSAFECENTER: {
        if ("layout/popup_safe_center_0".equals(tag)) {
          return new PopupSafeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_safe_center is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTBIRTHDAY: {
        if ("layout/popup_select_birthday_0".equals(tag)) {
          return new PopupSelectBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTLOCATION: {
        if ("layout/popup_select_location_0".equals(tag)) {
          return new PopupSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTRENTTIME: {
        if ("layout/popup_select_rent_time_0".equals(tag)) {
          return new PopupSelectRentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_rent_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIDEOCOMMENTLIST: {
        if ("layout/popup_video_comment_list_0".equals(tag)) {
          return new PopupVideoCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_video_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWAITPAYORDER: {
        if ("layout/popup_wait_pay_order_0".equals(tag)) {
          return new PopupWaitPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wait_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCENTERMARKER: {
        if ("layout/view_center_marker_0".equals(tag)) {
          return new ViewCenterMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_center_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINEFLIGHTINFO: {
        if ("layout/view_line_flight_info_0".equals(tag)) {
          return new ViewLineFlightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_line_flight_info is invalid. Received: " + tag);
      }
      // 113 is the highest local number. If its tag matches, ViewPlanTicketPriceBindingImpl is
      // built; otherwise the exception names view_plan_ticket_price.
      case  LAYOUT_VIEWPLANTICKETPRICE: {
        if ("layout/view_plan_ticket_price_0".equals(tag)) {
          return new ViewPlanTicketPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_ticket_price is invalid. Received: " + tag);
      }
    }
    // The same fall-through null as in the other bands, reached only for a number outside 101 to
    // 113.
    return null;
  }

  /**
   * Holder for the binding-variable name table used by convertBrIdToString. As a nested static
   * class it is initialised on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 matches the two names stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all"; convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
      // Id 1 maps to "vm", the only other name this mapper knows; convertBrIdToString(1) returns
      // "vm".
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, built lazily on the first getLayoutId
   * call with a non-null tag. Its keys must match, character for character, the strings the band
   * methods compare tags against. Otherwise getLayoutId and getDataBinder disagree about the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout resource ids, not the local numbers; 113
     * is an initial capacity hint.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // The value is the same resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId's result can be passed back to getDataBinder. Example:
      // "layout/activity_about_us_0" gives R.layout.activity_about_us, which looks up to local 1
      // and band 0.
      sKeys.put("layout/activity_about_us_0", com.tortetro.urho.R.layout.activity_about_us);
      sKeys.put("layout/activity_activity_detail_0", com.tortetro.urho.R.layout.activity_activity_detail);
      sKeys.put("layout/activity_comment_list_0", com.tortetro.urho.R.layout.activity_comment_list);
      sKeys.put("layout/activity_conversation_0", com.tortetro.urho.R.layout.activity_conversation);
      sKeys.put("layout/activity_edit_content_0", com.tortetro.urho.R.layout.activity_edit_content);
      sKeys.put("layout/activity_enter_order_0", com.tortetro.urho.R.layout.activity_enter_order);
      sKeys.put("layout/activity_face_detect_tip_0", com.tortetro.urho.R.layout.activity_face_detect_tip);
      sKeys.put("layout/activity_focus_0", com.tortetro.urho.R.layout.activity_focus);
      sKeys.put("layout/activity_home_stay_detail_0", com.tortetro.urho.R.layout.activity_home_stay_detail);
      sKeys.put("layout/activity_home_stay_order_detail_0", com.tortetro.urho.R.layout.activity_home_stay_order_detail);
      sKeys.put("layout/activity_hotel_list_0", com.tortetro.urho.R.layout.activity_hotel_list);
      sKeys.put("layout/activity_identity_face_0", com.tortetro.urho.R.layout.activity_identity_face);
      sKeys.put("layout/activity_input_mobile_0", com.tortetro.urho.R.layout.activity_input_mobile);
      sKeys.put("layout/activity_input_pwd_0", com.tortetro.urho.R.layout.activity_input_pwd);
      sKeys.put("layout/activity_local_note_draft_list_0", com.tortetro.urho.R.layout.activity_local_note_draft_list);
      sKeys.put("layout/activity_main_0", com.tortetro.urho.R.layout.activity_main);
      sKeys.put("layout/activity_mall_list_0", com.tortetro.urho.R.layout.activity_mall_list);
      sKeys.put("layout/activity_message_center_0", com.tortetro.urho.R.layout.activity_message_center);
      sKeys.put("layout/activity_my_dynamic_0", com.tortetro.urho.R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_order_detail_0", com.tortetro.urho.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.tortetro.urho.R.layout.activity_order_list);
      sKeys.put("layout/activity_person_home_page_0", com.tortetro.urho.R.layout.activity_person_home_page);
      // Entries follow the same order as the constants. Order has no effect on a HashMap lookup;
      // it only keeps the three tables easy to compare line by line.
      sKeys.put("layout/activity_personal_identity_0", com.tortetro.urho.R.layout.activity_personal_identity);
      sKeys.put("layout/activity_picture_dynamic_detail_0", com.tortetro.urho.R.layout.activity_picture_dynamic_detail);
      sKeys.put("layout/activity_private_flight_detail_0", com.tortetro.urho.R.layout.activity_private_flight_detail);
      sKeys.put("layout/activity_private_flight_list_0", com.tortetro.urho.R.layout.activity_private_flight_list);
      sKeys.put("layout/activity_private_flight_list2_0", com.tortetro.urho.R.layout.activity_private_flight_list2);
      sKeys.put("layout/activity_private_flight_list3_0", com.tortetro.urho.R.layout.activity_private_flight_list3);
      sKeys.put("layout/activity_publish_0", com.tortetro.urho.R.layout.activity_publish);
      sKeys.put("layout/activity_publish_dynamic_0", com.tortetro.urho.R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_publish_preview_0", com.tortetro.urho.R.layout.activity_publish_preview);
      sKeys.put("layout/activity_push_manage_0", com.tortetro.urho.R.layout.activity_push_manage);
      sKeys.put("layout/activity_rental_car_comment_list_0", com.tortetro.urho.R.layout.activity_rental_car_comment_list);
      sKeys.put("layout/activity_rental_car_detail_0", com.tortetro.urho.R.layout.activity_rental_car_detail);
      sKeys.put("layout/activity_rental_car_list_0", com.tortetro.urho.R.layout.activity_rental_car_list);
      sKeys.put("layout/activity_rental_car_order_detail_0", com.tortetro.urho.R.layout.activity_rental_car_order_detail);
      sKeys.put("layout/activity_rental_car_order_list_0", com.tortetro.urho.R.layout.activity_rental_car_order_list);
      sKeys.put("layout/activity_scheduled_flight_0", com.tortetro.urho.R.layout.activity_scheduled_flight);
      sKeys.put("layout/activity_select_location_in_map_0", com.tortetro.urho.R.layout.activity_select_location_in_map);
      sKeys.put("layout/activity_set_password_0", com.tortetro.urho.R.layout.activity_set_password);
      sKeys.put("layout/activity_set_pwd_0", com.tortetro.urho.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_setting_0", com.tortetro.urho.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.tortetro.urho.R.layout.activity_splash);
      sKeys.put("layout/activity_sys_activity_detail_0", com.tortetro.urho.R.layout.activity_sys_activity_detail);
      sKeys.put("layout/activity_take_taxi_0", com.tortetro.urho.R.layout.activity_take_taxi);
      sKeys.put("layout/activity_taxi_order_detail_0", com.tortetro.urho.R.layout.activity_taxi_order_detail);
      sKeys.put("layout/activity_taxi_order_evaluate_0", com.tortetro.urho.R.layout.activity_taxi_order_evaluate);
      sKeys.put("layout/activity_taxi_route_0", com.tortetro.urho.R.layout.activity_taxi_route);
      sKeys.put("layout/activity_ticket_detail_0", com.tortetro.urho.R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_ticket_list_0", com.tortetro.urho.R.layout.activity_ticket_list);
      sKeys.put("layout/activity_ticket_order_0", com.tortetro.urho.R.layout.activity_ticket_order);
      sKeys.put("layout/activity_user_info_edit_0", com.tortetro.urho.R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_video_dynamic_0", com.tortetro.urho.R.layout.activity_video_dynamic);
      sKeys.put("layout/dialog_pay_rent_car_0", com.tortetro.urho.R.layout.dialog_pay_rent_car);
      sKeys.put("layout/dialog_payment_0", com.tortetro.urho.R.layout.dialog_payment);
      sKeys.put("layout/dialog_private_flight_0", com.tortetro.urho.R.layout.dialog_private_flight);
      sKeys.put("layout/dialog_select_seat_0", com.tortetro.urho.R.layout.dialog_select_seat);
      sKeys.put("layout/dialog_taxi_pay_0", com.tortetro.urho.R.layout.dialog_taxi_pay);
      sKeys.put("layout/dialog_taxi_pay_success_0", com.tortetro.urho.R.layout.dialog_taxi_pay_success);
      sKeys.put("layout/fragment_activity_0", com.tortetro.urho.R.layout.fragment_activity);
      sKeys.put("layout/fragment_dynamic_follow_0", com.tortetro.urho.R.layout.fragment_dynamic_follow);
      sKeys.put("layout/fragment_find_0", com.tortetro.urho.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_child_0", com.tortetro.urho.R.layout.fragment_find_child);
      sKeys.put("layout/fragment_flight_0", com.tortetro.urho.R.layout.fragment_flight);
      sKeys.put("layout/fragment_focus_0", com.tortetro.urho.R.layout.fragment_focus);
      sKeys.put("layout/fragment_home_0", com.tortetro.urho.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.tortetro.urho.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_dynamic_0", com.tortetro.urho.R.layout.fragment_my_dynamic);
      sKeys.put("layout/fragment_personal_dynamic_0", com.tortetro.urho.R.layout.fragment_personal_dynamic);
      sKeys.put("layout/fragment_service_message_0", com.tortetro.urho.R.layout.fragment_service_message);
      sKeys.put("layout/fragment_travel_0", com.tortetro.urho.R.layout.fragment_travel);
      sKeys.put("layout/fragment_video_0", com.tortetro.urho.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_dynamic_0", com.tortetro.urho.R.layout.fragment_video_dynamic);
      sKeys.put("layout/fragment_video_dynamic_detail_0", com.tortetro.urho.R.layout.fragment_video_dynamic_detail);
      sKeys.put("layout/fragment_video_dynamic_detail_v2_0", com.tortetro.urho.R.layout.fragment_video_dynamic_detail_v2);
      sKeys.put("layout/home_stay_order_0", com.tortetro.urho.R.layout.home_stay_order);
      sKeys.put("layout/item_activity_0", com.tortetro.urho.R.layout.item_activity);
      sKeys.put("layout/item_add_topic_0", com.tortetro.urho.R.layout.item_add_topic);
      sKeys.put("layout/item_emotion_image_view_0", com.tortetro.urho.R.layout.item_emotion_image_view);
      sKeys.put("layout/item_evaluate_label_0", com.tortetro.urho.R.layout.item_evaluate_label);
      sKeys.put("layout/item_find_radio_button_0", com.tortetro.urho.R.layout.item_find_radio_button);
      sKeys.put("layout/item_header_activity_0", com.tortetro.urho.R.layout.item_header_activity);
      sKeys.put("layout/item_header_find_0", com.tortetro.urho.R.layout.item_header_find);
      sKeys.put("layout/item_header_travel_0", com.tortetro.urho.R.layout.item_header_travel);
      sKeys.put("layout/item_home_stay_room_0", com.tortetro.urho.R.layout.item_home_stay_room);
      sKeys.put("layout/item_image_view_0", com.tortetro.urho.R.layout.item_image_view);
      sKeys.put("layout/item_order_list_0", com.tortetro.urho.R.layout.item_order_list);
      sKeys.put("layout/item_person_info_0", com.tortetro.urho.R.layout.item_person_info);
      sKeys.put("layout/item_taxi_message_receive_0", com.tortetro.urho.R.layout.item_taxi_message_receive);
      sKeys.put("layout/item_taxi_message_send_0", com.tortetro.urho.R.layout.item_taxi_message_send);
      sKeys.put("layout/layout_select_location_marker_0", com.tortetro.urho.R.layout.layout_select_location_marker);
      sKeys.put("layout/map_route_mid_marker_0", com.tortetro.urho.R.layout.map_route_mid_marker);
      sKeys.put("layout/map_view_infowindow_0", com.tortetro.urho.R.layout.map_view_infowindow);
      sKeys.put("layout/map_view_marker_0", com.tortetro.urho.R.layout.map_view_marker);
      sKeys.put("layout/popup_comment_more_0", com.tortetro.urho.R.layout.popup_comment_more);
      sKeys.put("layout/popup_comment_rental_car_0", com.tortetro.urho.R.layout.popup_comment_rental_car);
      sKeys.put("layout/popup_common_tip_0", com.tortetro.urho.R.layout.popup_common_tip);
      sKeys.put("layout/popup_delete_tip_0", com.tortetro.urho.R.layout.popup_delete_tip);
      sKeys.put("layout/popup_edit_sign_0", com.tortetro.urho.R.layout.popup_edit_sign);
      sKeys.put("layout/popup_note_share_more_0", com.tortetro.urho.R.layout.popup_note_share_more);
      sKeys.put("layout/popup_poi_search_0", com.tortetro.urho.R.layout.popup_poi_search);
      sKeys.put("layout/popup_public_state_setting_0", com.tortetro.urho.R.layout.popup_public_state_setting);
      sKeys.put("layout/popup_rental_location_list_0", com.tortetro.urho.R.layout.popup_rental_location_list);
      sKeys.put("layout/popup_return_comment_0", com.tortetro.urho.R.layout.popup_return_comment);
      sKeys.put("layout/popup_safe_center_0", com.tortetro.urho.R.layout.popup_safe_center);
      sKeys.put("layout/popup_select_birthday_0", com.tortetro.urho.R.layout.popup_select_birthday);
      sKeys.put("layout/popup_select_location_0", com.tortetro.urho.R.layout.popup_select_location);
      sKeys.put("layout/popup_select_rent_time_0", com.tortetro.urho.R.layout.popup_select_rent_time);
      sKeys.put("layout/popup_video_comment_list_0", com.tortetro.urho.R.layout.popup_video_comment_list);
      sKeys.put("layout/popup_wait_pay_order_0", com.tortetro.urho.R.layout.popup_wait_pay_order);
      sKeys.put("layout/view_center_marker_0", com.tortetro.urho.R.layout.view_center_marker);
      sKeys.put("layout/view_line_flight_info_0", com.tortetro.urho.R.layout.view_line_flight_info);
      // Last of the 113 entries. A duplicated key anywhere above would silently replace the
      // earlier value, since HashMap.put overwrites.
      sKeys.put("layout/view_plan_ticket_price_0", com.tortetro.urho.R.layout.view_plan_ticket_price);
    }
  }
}
