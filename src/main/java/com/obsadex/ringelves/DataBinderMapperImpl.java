/*
 * Turns Android layout resource ids and root-view tags into binding objects for the data binding
 * framework. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1
 * to 147. getDataBinder uses that number to pick one of three switch methods, and the chosen
 * method checks the root view's tag string and constructs the matching binding class. getLayoutId
 * runs the other way, from a tag string to a resource id, through the lazily built
 * InnerLayoutIdLookup map, and convertBrIdToString reads the one-entry InnerBrLookup table. Each
 * layout appears as a constant, in both lookup tables and as a switch case, and these four places
 * must stay in step.
 */
package com.obsadex.ringelves;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csxm.happinessrings.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBirthdayBinding;
import unnamed.ActivityLoanBinding;
import unnamed.ActivityRedPacketBinding;
import unnamed.ActivityTranslateBinding;
import unnamed.DialogSexBinding;
import unnamed.FragmentDemoBinding;
import unnamed.FragmentFindBinding;
import unnamed.FragmentSearchRecommendBinding;
import unnamed.IncludeTitleBarBinding;
import unnamed.ItemHomeVpLayoutBinding;
import unnamed.ItemSearchRingBinding;
import unnamed.PlayBottomSheetDialogBinding;
import unnamed.ActivityCallPreviewBinding2;
import unnamed.ActivityLoanNewBinding;
import unnamed.ActivityRedPacketRuleBinding;
import unnamed.ActivityUnitConvertBinding;
import unnamed.DialogYinsiConfirmBinding;
import unnamed.FragmentDialogContactPermissionsBinding;
import unnamed.FragmentFreeRingCalendarBinding;
import unnamed.FragmentSearchResultBinding;
import unnamed.IncludeTitleBarWhiteBinding;
import unnamed.ItemLanguageBinding;
import unnamed.ItemSearchVideoBinding;
import unnamed.SetIncomeCallVideoBottomSheetDialogBinding;
import unnamed.ActivityCheckMobileBinding;
import unnamed.ActivityLocalityBillBinding;
import unnamed.ActivitySceneDetailsBinding;
import unnamed.ActivityVipBinding;
import unnamed.DialogYinsiNewBinding;
import unnamed.FragmentDialogRingBillBinding;
import unnamed.FragmentFreeringCrbtBinding;
import unnamed.FragmentSearchRingBinding;
import unnamed.ItemAgreementBinding;
import unnamed.ItemLocalRingBinding;
import unnamed.ItemSetChargeSingBinding;
import unnamed.ActivityCheckPermissionBinding2;
import unnamed.ActivityLoginBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.DialogYinsiNewDiffBinding;
import unnamed.FragmentDialogRingListBinding;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentSearchVideoBinding;
import unnamed.ItemBellListBinding;
import unnamed.ItemMineVipBinding;
import unnamed.ItemSetTimerBinding;
import unnamed.ActivityDistrictSceneDetailsBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivitySetBinding;
import unnamed.ActivityZipCodeBinding;
import unnamed.FlowItemLayoutBinding;
import unnamed.FragmentDialogSetChargeSingBinding;
import unnamed.FragmentHomeDiffBinding;
import unnamed.FragmentSingerBinding;
import unnamed.ItemCallVideoBinding;
import unnamed.ItemMoreSheetBinding;
import unnamed.ItemSimpleListTextBinding;
import unnamed.ActivityDownloadRingBinding;
import unnamed.ActivityMyBillBinding;
import unnamed.ActivitySetPasswordBinding;
import unnamed.BannerImageNumBinding;
import unnamed.FragmentBottomBarBinding;
import unnamed.FragmentDialogSetChargeSingSuccessBinding;
import unnamed.FragmentHomeVpBinding;
import unnamed.FragmentTabToolsBinding;
import unnamed.ItemCurrentRingBinding;
import unnamed.ItemMusicTemplateBinding;
import unnamed.ItemSingerBinding;
import unnamed.ActivityEditorSongSheetBinding;
import unnamed.ActivityPermissionGuideBinding;
import unnamed.ActivitySetVideoRingelvesBinding;
import unnamed.DialogAgreementStrictModeBinding;
import unnamed.FragmentBottomDiffBarBinding;
import unnamed.FragmentDialogSetRingBinding;
import unnamed.FragmentLanguageBinding;
import unnamed.FragmentTabWeatherBinding;
import unnamed.ItemFavoriteVideoBinding;
import unnamed.ItemRankingMusicBinding;
import unnamed.ItemSingerLabelBinding;
import unnamed.ActivityFavoriteBinding;
import unnamed.ActivityPermissionGuideNewBinding2;
import unnamed.ActivitySetWallpagerBinding;
import unnamed.DialogAvatarBinding;
import unnamed.ViewPagerTabsBinding;
import unnamed.TimerDialogBinding;
import unnamed.ProfileBinding;
import unnamed.RefreshListBinding;
import unnamed.ListeningTipsBinding;
import unnamed.ItemRankingTypeBinding;
import unnamed.ItemSingerLayoutBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivityPersonBinding;
import unnamed.ActivitySingerDetailsBinding;
import unnamed.DialogCommonListBinding;
import unnamed.FragmentCallVideoVpBinding;
import unnamed.FragmentDistrictBinding;
import unnamed.FragmentMusicBinding;
import unnamed.ViewPagerBindingImpl;
import unnamed.TextImageBindingImpl;
import unnamed.MusicItemBindingImpl;
import unnamed.ItemSongSheetBinding;
import unnamed.ActivityFestivalAndSolarTermBinding;
import unnamed.ActivityPlayLocalMusicBinding;
import unnamed.ActivitySingerWorksBinding;
import unnamed.DialogCommonUpdateInfoBinding;
import unnamed.FragmentClassifyBinding;
import unnamed.FragmentDistrictSceneBinding;
import unnamed.FragmentMyToolBinding;
import unnamed.FragmentVideoBinding;
import unnamed.ItemFindRankingLayoutBinding;
import unnamed.ItemRingBellBinding;
import unnamed.ItemTagBinding;
import unnamed.ActivityFindRankingListBinding2;
import unnamed.ActivityPlayMusicBinding;
import unnamed.ActivitySmsLoginBinding;
import unnamed.DialogCreateRingBellBinding;
import unnamed.FragmentCountdownBinding;
import unnamed.FragmentDistrictSingerBinding;
import unnamed.FragmentRankBinding;
import unnamed.HeadViewHomeFragmentBinding;
import unnamed.ItemFreeHomeVpLayoutBinding;
import unnamed.ItemRingListBinding;
import unnamed.ItemThemeBinding;
import unnamed.ActivityAboutBinding;
import unnamed.ActivityFreeTodayGasPriceBinding;
import unnamed.ActivityRankingListBinding;
import unnamed.ActivitySongSheetBinding;
import unnamed.DialogNicknameBinding;
import unnamed.FragmentCrbtBinding;
import unnamed.FragmentFavoriteRingBinding;
import unnamed.FragmentRankingBinding;
import unnamed.HomeTabLayoutBinding;
import unnamed.ItemHomeFragmentBinding;
import unnamed.ItemSceneLayoutBinding;
import unnamed.ItemVipBinding2;
import unnamed.ActivityBindMobileBinding;
import unnamed.ActivityFrontSplashBinding;
import unnamed.ActivityRecentlyRingBinding;
import unnamed.ActivitySplashBinding;
import unnamed.DialogPermissionTipsBinding;
import unnamed.FragmentDataCountBinding;
import unnamed.FragmentFavoriteVideoBinding;
import unnamed.FragmentRingBillBinding;
import unnamed.IncludeSplashLayoutLoadingBinding;
import unnamed.ItemHomeItemTagLayoutBinding;
import unnamed.ItemSearchDiscoveredBinding;
import unnamed.MoreBottomSheetDialogBinding;

/**
 * Maps layout resource ids to their generated binding classes, for this module's layouts and three
 * layouts taken from com.jallenia.base.R. Each layout gets a dense local number from 1 to 147. That
 * number picks both the dispatch method and the switch case that builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout. The numbers run from 1 to 147 with no
   * gaps. A number's position decides which dispatch method owns it through (number - 1) / 50: 1
   * to 50 go to internalGetViewDataBinding0, 51 to 100 to internalGetViewDataBinding1, and 101 to
   * 147 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 2;

  private static final int LAYOUT_ACTIVITYBIRTHDAY = 3;

  private static final int LAYOUT_ACTIVITYCALLPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCHECKMOBILE = 5;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSION = 6;

  private static final int LAYOUT_ACTIVITYDISTRICTSCENEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOADRING = 8;

  private static final int LAYOUT_ACTIVITYEDITORSONGSHEET = 9;

  private static final int LAYOUT_ACTIVITYFAVORITE = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFESTIVALANDSOLARTERM = 12;

  private static final int LAYOUT_ACTIVITYFINDRANKINGLIST = 13;

  private static final int LAYOUT_ACTIVITYFREETODAYGASPRICE = 14;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 15;

  private static final int LAYOUT_ACTIVITYLOAN = 16;

  private static final int LAYOUT_ACTIVITYLOANNEW = 17;

  private static final int LAYOUT_ACTIVITYLOCALITYBILL = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  /**
   * Value 20 gives (20 - 1) / 50 = 0, so this layout, whose resource id comes from
   * com.jallenia.base.R, is handled in internalGetViewDataBinding0 like the module's own layouts.
   * Which R class supplies the resource id has no effect on the local number or on the dispatch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMYBILL = 21;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 22;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDENEW = 23;

  private static final int LAYOUT_ACTIVITYPERSON = 24;

  private static final int LAYOUT_ACTIVITYPLAYLOCALMUSIC = 25;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 26;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 27;

  private static final int LAYOUT_ACTIVITYRECENTLYRING = 28;

  /**
   * Numbers 29 and 30 are the two layouts whose ids come from com.jallenia.base.R. Both divide to
   * method index 0, the same as their neighbours 28 and 31.
   */
  private static final int LAYOUT_ACTIVITYREDPACKET = 29;

  private static final int LAYOUT_ACTIVITYREDPACKETRULE = 30;

  private static final int LAYOUT_ACTIVITYSCENEDETAILS = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSET = 33;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYSETVIDEORINGELVES = 35;

  private static final int LAYOUT_ACTIVITYSETWALLPAGER = 36;

  private static final int LAYOUT_ACTIVITYSINGERDETAILS = 37;

  private static final int LAYOUT_ACTIVITYSINGERWORKS = 38;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 39;

  private static final int LAYOUT_ACTIVITYSONGSHEET = 40;

  private static final int LAYOUT_ACTIVITYSPLASH = 41;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 42;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 43;

  private static final int LAYOUT_ACTIVITYVIP = 44;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 45;

  private static final int LAYOUT_ACTIVITYZIPCODE = 46;

  private static final int LAYOUT_BANNERIMAGENUM = 47;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 48;

  private static final int LAYOUT_DIALOGAVATAR = 49;

  /**
   * Value 50 is the last number of the first group: (50 - 1) / 50 = 0. The case for
   * dialog_common_list must therefore stay in internalGetViewDataBinding0. Moving it to another
   * method would leave number 50 without a matching case, and the view would get null.
   */
  private static final int LAYOUT_DIALOGCOMMONLIST = 50;

  /**
   * Value 51 starts the second group: (51 - 1) / 50 = 1. dialog_common_update_info is therefore
   * the first case of internalGetViewDataBinding1, not the last of the first method.
   */
  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 51;

  private static final int LAYOUT_DIALOGCREATERINGBELL = 52;

  private static final int LAYOUT_DIALOGNICKNAME = 53;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 54;

  private static final int LAYOUT_DIALOGSEX = 55;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 56;

  private static final int LAYOUT_DIALOGYINSINEW = 57;

  private static final int LAYOUT_DIALOGYINSINEWDIFF = 58;

  private static final int LAYOUT_FLOWITEMLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTBOTTOMBAR = 60;

  private static final int LAYOUT_FRAGMENTBOTTOMDIFFBAR = 61;

  /**
   * Local number 62 belongs to fragment_call_video, and its case builds ViewPagerTabsBinding
   * rather than a class named after the layout. Number 63, fragment_call_video_vp, is a separate
   * entry with its own tag and class.
   */
  private static final int LAYOUT_FRAGMENTCALLVIDEO = 62;

  private static final int LAYOUT_FRAGMENTCALLVIDEOVP = 63;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 64;

  private static final int LAYOUT_FRAGMENTCOUNTDOWN = 65;

  private static final int LAYOUT_FRAGMENTCRBT = 66;

  private static final int LAYOUT_FRAGMENTDATACOUNT = 67;

  private static final int LAYOUT_FRAGMENTDEMO = 68;

  private static final int LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS = 69;

  private static final int LAYOUT_FRAGMENTDIALOGRINGBILL = 70;

  private static final int LAYOUT_FRAGMENTDIALOGRINGLIST = 71;

  private static final int LAYOUT_FRAGMENTDIALOGSETCHARGESING = 72;

  private static final int LAYOUT_FRAGMENTDIALOGSETCHARGESINGSUCCESS = 73;

  private static final int LAYOUT_FRAGMENTDIALOGSETRING = 74;

  /**
   * Number 75 is fragment_dialog_set_timer. Its case constructs TimerDialogBinding, so searching
   * for a class named after this layout will not lead to its binding.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSETTIMER = 75;

  private static final int LAYOUT_FRAGMENTDISTRICT = 76;

  private static final int LAYOUT_FRAGMENTDISTRICTSCENE = 77;

  private static final int LAYOUT_FRAGMENTDISTRICTSINGER = 78;

  private static final int LAYOUT_FRAGMENTFAVORITERING = 79;

  private static final int LAYOUT_FRAGMENTFAVORITEVIDEO = 80;

  private static final int LAYOUT_FRAGMENTFIND = 81;

  private static final int LAYOUT_FRAGMENTFREERINGCALENDAR = 82;

  private static final int LAYOUT_FRAGMENTFREERINGCRBT = 83;

  private static final int LAYOUT_FRAGMENTHOME = 84;

  private static final int LAYOUT_FRAGMENTHOMEDIFF = 85;

  private static final int LAYOUT_FRAGMENTHOMEVP = 86;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 87;

  /**
   * Number 88, fragment_mine, gives (88 - 1) / 50 = 1 and is dispatched through
   * internalGetViewDataBinding1, where its case builds ProfileBinding.
   */
  private static final int LAYOUT_FRAGMENTMINE = 88;

  private static final int LAYOUT_FRAGMENTMUSIC = 89;

  private static final int LAYOUT_FRAGMENTMYTOOL = 90;

  private static final int LAYOUT_FRAGMENTRANK = 91;

  private static final int LAYOUT_FRAGMENTRANKING = 92;

  private static final int LAYOUT_FRAGMENTRINGBILL = 93;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 94;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 95;

  private static final int LAYOUT_FRAGMENTSEARCHRING = 96;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEO = 97;

  private static final int LAYOUT_FRAGMENTSINGER = 98;

  private static final int LAYOUT_FRAGMENTTABTOOLS = 99;

  /**
   * Value 100 gives (100 - 1) / 50 = 1 and is the last number of the second group.
   * fragment_tab_weather is therefore the final case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTABWEATHER = 100;

  /**
   * Value 101 starts the third group: (101 - 1) / 50 = 2. Everything from here to 147 lives in
   * internalGetViewDataBinding2, which is why that method begins with fragment_theme.
   */
  private static final int LAYOUT_FRAGMENTTHEME = 101;

  private static final int LAYOUT_FRAGMENTTIKTOK = 102;

  private static final int LAYOUT_FRAGMENTVIDEO = 103;

  private static final int LAYOUT_HEADVIEWHOMEFRAGMENT = 104;

  private static final int LAYOUT_HOMETABLAYOUT = 105;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 106;

  private static final int LAYOUT_INCLUDETITLEBAR = 107;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 108;

  private static final int LAYOUT_ITEMAGREEMENT = 109;

  private static final int LAYOUT_ITEMBELLLIST = 110;

  private static final int LAYOUT_ITEMCALLVIDEO = 111;

  private static final int LAYOUT_ITEMCURRENTRING = 112;

  private static final int LAYOUT_ITEMFAVORITEVIDEO = 113;

  /**
   * Numbers 114 and 115, item_find_music and item_find_ranking, build ListeningTipsBinding and
   * TextImageBindingImpl. 116, item_find_ranking_layout, builds ItemFindRankingLayoutBinding, so
   * layouts with nearly the same names map to unrelated class names.
   */
  private static final int LAYOUT_ITEMFINDMUSIC = 114;

  private static final int LAYOUT_ITEMFINDRANKING = 115;

  private static final int LAYOUT_ITEMFINDRANKINGLAYOUT = 116;

  private static final int LAYOUT_ITEMFREEHOMEVPLAYOUT = 117;

  private static final int LAYOUT_ITEMHOMEFRAGMENT = 118;

  private static final int LAYOUT_ITEMHOMEITEMTAGLAYOUT = 119;

  private static final int LAYOUT_ITEMHOMEVPLAYOUT = 120;

  private static final int LAYOUT_ITEMLANGUAGE = 121;

  private static final int LAYOUT_ITEMLOCALRING = 122;

  private static final int LAYOUT_ITEMMINEVIP = 123;

  private static final int LAYOUT_ITEMMORESHEET = 124;

  private static final int LAYOUT_ITEMMUSICTEMPLATE = 125;

  private static final int LAYOUT_ITEMRANKINGMUSIC = 126;

  private static final int LAYOUT_ITEMRANKINGTYPE = 127;

  private static final int LAYOUT_ITEMRECENTLYRING = 128;

  private static final int LAYOUT_ITEMRINGBELL = 129;

  private static final int LAYOUT_ITEMRINGLIST = 130;

  private static final int LAYOUT_ITEMSCENELAYOUT = 131;

  private static final int LAYOUT_ITEMSEARCHDISCOVERED = 132;

  private static final int LAYOUT_ITEMSEARCHRING = 133;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 134;

  private static final int LAYOUT_ITEMSETCHARGESING = 135;

  private static final int LAYOUT_ITEMSETTIMER = 136;

  private static final int LAYOUT_ITEMSIMPLELISTTEXT = 137;

  private static final int LAYOUT_ITEMSINGER = 138;

  private static final int LAYOUT_ITEMSINGERLABEL = 139;

  private static final int LAYOUT_ITEMSINGERLAYOUT = 140;

  private static final int LAYOUT_ITEMSONGSHEET = 141;

  private static final int LAYOUT_ITEMTAG = 142;

  private static final int LAYOUT_ITEMTHEME = 143;

  private static final int LAYOUT_ITEMVIP = 144;

  private static final int LAYOUT_MOREBOTTOMSHEETDIALOG = 145;

  private static final int LAYOUT_PLAYBOTTOMSHEETDIALOG = 146;

  /**
   * 147 is the highest number and equals the initial capacity of both lookup tables. A layout
   * appended as 148, 149 or 150 still divides to index 2: for example (150 - 1) / 50 = 2. Number
   * 151 gives (151 - 1) / 50 = 3, and the switch in getDataBinder has no case 3, so such a layout
   * would get null back without any exception.
   */
  private static final int LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG = 147;

  /**
   * The forward table from resource id to local number, filled once by the static block below when
   * the class is initialised. SparseIntArray keeps its keys sorted and finds them by binary
   * search. The capacity of 147 only presizes its arrays and does not limit the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Each put pairs one resource id with one local number. If two R.layout fields held the same
    // value, the later put would overwrite the earlier one. The first layout would then dispatch
    // to the other layout's case, where the tag comparison would fail and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthday, LAYOUT_ACTIVITYBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_preview, LAYOUT_ACTIVITYCALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_mobile, LAYOUT_ACTIVITYCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_permission, LAYOUT_ACTIVITYCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_district_scene_details, LAYOUT_ACTIVITYDISTRICTSCENEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_ring, LAYOUT_ACTIVITYDOWNLOADRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_song_sheet, LAYOUT_ACTIVITYEDITORSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_festival_and_solar_term, LAYOUT_ACTIVITYFESTIVALANDSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_ranking_list, LAYOUT_ACTIVITYFINDRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_today_gas_price, LAYOUT_ACTIVITYFREETODAYGASPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan, LAYOUT_ACTIVITYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_new, LAYOUT_ACTIVITYLOANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locality_bill, LAYOUT_ACTIVITYLOCALITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main comes from com.jallenia.base.R, not from this module's R. InnerLayoutIdLookup must
    // use the same resource id, or the tag and id lookups would disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide_new, LAYOUT_ACTIVITYPERMISSIONGUIDENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_local_music, LAYOUT_ACTIVITYPLAYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recently_ring, LAYOUT_ACTIVITYRECENTLYRING);
    // activity_red_packet and activity_red_packet_rule also come from com.jallenia.base.R. The
    // matching entries in InnerLayoutIdLookup use that same class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_red_packet, LAYOUT_ACTIVITYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_red_packet_rule, LAYOUT_ACTIVITYREDPACKETRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_details, LAYOUT_ACTIVITYSCENEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_video_ringelves, LAYOUT_ACTIVITYSETVIDEORINGELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wallpager, LAYOUT_ACTIVITYSETWALLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singer_details, LAYOUT_ACTIVITYSINGERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singer_works, LAYOUT_ACTIVITYSINGERWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet, LAYOUT_ACTIVITYSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_code, LAYOUT_ACTIVITYZIPCODE);
    // From here the keys are dialog, fragment, item and sheet layouts. They use the same
    // one-put-per-constant pattern, and the values continue upward without gaps from 47.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_image_num, LAYOUT_BANNERIMAGENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_ring_bell, LAYOUT_DIALOGCREATERINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new_diff, LAYOUT_DIALOGYINSINEWDIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_diff_bar, LAYOUT_FRAGMENTBOTTOMDIFFBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_video, LAYOUT_FRAGMENTCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_video_vp, LAYOUT_FRAGMENTCALLVIDEOVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countdown, LAYOUT_FRAGMENTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crbt, LAYOUT_FRAGMENTCRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_count, LAYOUT_FRAGMENTDATACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_contact_permissions, LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ring_bill, LAYOUT_FRAGMENTDIALOGRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ring_list, LAYOUT_FRAGMENTDIALOGRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_charge_sing, LAYOUT_FRAGMENTDIALOGSETCHARGESING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_charge_sing_success, LAYOUT_FRAGMENTDIALOGSETCHARGESINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_ring, LAYOUT_FRAGMENTDIALOGSETRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_timer, LAYOUT_FRAGMENTDIALOGSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district, LAYOUT_FRAGMENTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district_scene, LAYOUT_FRAGMENTDISTRICTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district_singer, LAYOUT_FRAGMENTDISTRICTSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_ring, LAYOUT_FRAGMENTFAVORITERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_video, LAYOUT_FRAGMENTFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_ring_calendar, LAYOUT_FRAGMENTFREERINGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freering_crbt, LAYOUT_FRAGMENTFREERINGCRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_diff, LAYOUT_FRAGMENTHOMEDIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_vp, LAYOUT_FRAGMENTHOMEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tool, LAYOUT_FRAGMENTMYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_bill, LAYOUT_FRAGMENTRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_ring, LAYOUT_FRAGMENTSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_video, LAYOUT_FRAGMENTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_singer, LAYOUT_FRAGMENTSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_tools, LAYOUT_FRAGMENTTABTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_weather, LAYOUT_FRAGMENTTABWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_view_home_fragment, LAYOUT_HEADVIEWHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_layout, LAYOUT_HOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bell_list, LAYOUT_ITEMBELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_video, LAYOUT_ITEMCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_ring, LAYOUT_ITEMCURRENTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_video, LAYOUT_ITEMFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_music, LAYOUT_ITEMFINDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_ranking, LAYOUT_ITEMFINDRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_ranking_layout, LAYOUT_ITEMFINDRANKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_home_vp_layout, LAYOUT_ITEMFREEHOMEVPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment, LAYOUT_ITEMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_item_tag_layout, LAYOUT_ITEMHOMEITEMTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vp_layout, LAYOUT_ITEMHOMEVPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_ring, LAYOUT_ITEMLOCALRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_sheet, LAYOUT_ITEMMORESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_template, LAYOUT_ITEMMUSICTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_music, LAYOUT_ITEMRANKINGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_type, LAYOUT_ITEMRANKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_ring, LAYOUT_ITEMRECENTLYRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_bell, LAYOUT_ITEMRINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_list, LAYOUT_ITEMRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_layout, LAYOUT_ITEMSCENELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_discovered, LAYOUT_ITEMSEARCHDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_ring, LAYOUT_ITEMSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_charge_sing, LAYOUT_ITEMSETCHARGESING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_timer, LAYOUT_ITEMSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_list_text, LAYOUT_ITEMSIMPLELISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer, LAYOUT_ITEMSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer_label, LAYOUT_ITEMSINGERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer_layout, LAYOUT_ITEMSINGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_sheet, LAYOUT_ITEMSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_bottom_sheet_dialog, LAYOUT_MOREBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_bottom_sheet_dialog, LAYOUT_PLAYBOTTOMSHEETDIALOG);
    // This is the last of 147 puts, one for each LAYOUT_ constant. Every local number from 1 to
    // 147 is therefore reachable from exactly one resource id, and no stored value is 0 or above
    // 147.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_income_call_video_bottom_sheet_dialog, LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG);
  }

  /**
   * Returns a new list on each call holding three further mappers: the androidx base adapters
   * mapper and the mappers from com.chad.library and com.jallenia.tools. The data binding
   * framework adds the returned mappers to the set it consults. This class never calls them
   * itself, and its getDataBinder returns null for any resource id those modules own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Because a fresh ArrayList is built per call, a caller that changes the returned list does
    // not affect later calls. The capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding in three steps. It maps the resource id to a local
   * number, requires a non-null tag on the view, then calls the method that owns the number.
   * Worked example: fragment_home has local number 84, (84 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 receives it and its case compares the tag with
   * "layout/fragment_home_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id missing from the table, such as a layout owned
    // by one of the mappers from collectDependencies. 0 fails the test below, so the method
    // returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 147, so a result here is either 0 for not found or a valid local
    // number; a negative value cannot occur.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view from a foreign layout that carries
      // no tag therefore gets null back instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws before dispatch for every known layout. The case methods therefore
        // never see null, and their equals checks only decide between a matching and a mismatched
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 ids, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0, 1 and 2 cover local numbers 1 to 147, and every positive value from the table
      // gives one of them. The switch has no default branch, so any other index falls through to
      // the null return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id the forward table does not hold, or for a method index without a
    // case. The case methods return a binding or throw for every number taken from the table, so a
    // known layout with a tag never reaches this line.
    return null;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array returns null. For a known
   * layout the method only checks that the first view has a tag. No branch constructs a binding,
   * so each call either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first means views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never looked at.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws
      // RuntimeException, even though the method would return null right after the check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here except the throw, both for unknown ids and for known layouts whose
    // first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a resource id, for example "layout/fragment_home_0" to
   * R.layout.fragment_home. A null tag returns 0 before the map is touched. An unknown tag also
   * returns 0, because HashMap.get yields null and the ternary turns that into 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initialiser.
    // The 147-entry string map is therefore built the first time a tag is looked up, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. A missing key therefore yields 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id from InnerBrLookup. Only id 0 is present, mapped to "_all". For
   * any other id SparseArray.get returns null, and the null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles local numbers 1 to 50, activity_about through dialog_common_list. Each case accepts
   * exactly one tag, "layout/<layout name>_0", and constructs its binding from the component and
   * the root view. The tag is compared by calling equals on the string literal, so a tag object
   * that is not a String simply fails the check and throws IllegalArgumentException instead of
   * ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local number, not the resource id, so the case labels are LAYOUT_
    // constants. Passing an R.layout value here would match no case and return null.
    switch(internalId) {
      case LAYOUT_ACTIVITYABOUT: {
        // Only this exact string is accepted. A tag such as "layout/activity_about_1", or the tag
        // of any other layout, falls through to the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        // A mismatched tag throws instead of returning null, so a view tagged for a different
        // layout fails at once. getDataBinder does not catch the exception, so it reaches whoever
        // called the mapper, and the message includes the tag that was received.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBINDMOBILE: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBIRTHDAY: {
        if ("layout/activity_birthday_0".equals(tag)) {
          return new ActivityBirthdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_birthday is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCALLPREVIEW: {
        if ("layout/activity_call_preview_0".equals(tag)) {
          // The class constructed for activity_call_preview is ActivityCallPreviewBinding2. That
          // class name, not the layout name, is the type callers receive and must cast to.
          return new ActivityCallPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_preview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKMOBILE: {
        if ("layout/activity_check_mobile_0".equals(tag)) {
          return new ActivityCheckMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKPERMISSION: {
        if ("layout/activity_check_permission_0".equals(tag)) {
          // activity_check_permission builds ActivityCheckPermissionBinding2. Like the call
          // preview case above, the constructed class carries a numeric suffix that the layout
          // name lacks.
          return new ActivityCheckPermissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_permission is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDISTRICTSCENEDETAILS: {
        if ("layout/activity_district_scene_details_0".equals(tag)) {
          return new ActivityDistrictSceneDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_district_scene_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDOWNLOADRING: {
        if ("layout/activity_download_ring_0".equals(tag)) {
          return new ActivityDownloadRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_ring is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDITORSONGSHEET: {
        if ("layout/activity_editor_song_sheet_0".equals(tag)) {
          return new ActivityEditorSongSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_song_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFESTIVALANDSOLARTERM: {
        if ("layout/activity_festival_and_solar_term_0".equals(tag)) {
          return new ActivityFestivalAndSolarTermBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_festival_and_solar_term is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFINDRANKINGLIST: {
        if ("layout/activity_find_ranking_list_0".equals(tag)) {
          // activity_find_ranking_list builds ActivityFindRankingListBinding2, while
          // activity_ranking_list, number 27, builds ActivityRankingListBinding. The two layouts
          // have separate numbers, tags and classes.
          return new ActivityFindRankingListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_ranking_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFREETODAYGASPRICE: {
        if ("layout/activity_free_today_gas_price_0".equals(tag)) {
          return new ActivityFreeTodayGasPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_today_gas_price is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFRONTSPLASH: {
        if ("layout/activity_front_splash_0".equals(tag)) {
          return new ActivityFrontSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOAN: {
        if ("layout/activity_loan_0".equals(tag)) {
          return new ActivityLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOANNEW: {
        if ("layout/activity_loan_new_0".equals(tag)) {
          return new ActivityLoanNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCALITYBILL: {
        if ("layout/activity_locality_bill_0".equals(tag)) {
          return new ActivityLocalityBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locality_bill is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is the layout registered from com.jallenia.base.R. Its tag check still uses
          // the plain "layout/activity_main_0" form.
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYBILL: {
        if ("layout/activity_my_bill_0".equals(tag)) {
          return new ActivityMyBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERMISSIONGUIDE: {
        if ("layout/activity_permission_guide_0".equals(tag)) {
          return new ActivityPermissionGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERMISSIONGUIDENEW: {
        if ("layout/activity_permission_guide_new_0".equals(tag)) {
          // activity_permission_guide_new builds ActivityPermissionGuideNewBinding2, while number
          // 22, activity_permission_guide, builds ActivityPermissionGuideBinding. Each tag selects
          // only its own class.
          return new ActivityPermissionGuideNewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_guide_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLAYLOCALMUSIC: {
        if ("layout/activity_play_local_music_0".equals(tag)) {
          return new ActivityPlayLocalMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_local_music is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLAYMUSIC: {
        if ("layout/activity_play_music_0".equals(tag)) {
          return new ActivityPlayMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRANKINGLIST: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ActivityRankingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRECENTLYRING: {
        if ("layout/activity_recently_ring_0".equals(tag)) {
          return new ActivityRecentlyRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recently_ring is invalid. Received: " + tag);
      }
      // Numbers 29 and 30 are reached through the com.jallenia.base.R ids in the forward table.
      // Their tags still use the same "layout/<name>_0" form as every other case, and they
      // construct ActivityRedPacketBinding and ActivityRedPacketRuleBinding.
      case LAYOUT_ACTIVITYREDPACKET: {
        if ("layout/activity_red_packet_0".equals(tag)) {
          return new ActivityRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREDPACKETRULE: {
        if ("layout/activity_red_packet_rule_0".equals(tag)) {
          return new ActivityRedPacketRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_rule is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCENEDETAILS: {
        if ("layout/activity_scene_details_0".equals(tag)) {
          return new ActivitySceneDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETVIDEORINGELVES: {
        if ("layout/activity_set_video_ringelves_0".equals(tag)) {
          return new ActivitySetVideoRingelvesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_video_ringelves is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETWALLPAGER: {
        if ("layout/activity_set_wallpager_0".equals(tag)) {
          return new ActivitySetWallpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_wallpager is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSINGERDETAILS: {
        if ("layout/activity_singer_details_0".equals(tag)) {
          return new ActivitySingerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSINGERWORKS: {
        if ("layout/activity_singer_works_0".equals(tag)) {
          return new ActivitySingerWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_works is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSMSLOGIN: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSONGSHEET: {
        if ("layout/activity_song_sheet_0".equals(tag)) {
          return new ActivitySongSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSLATE: {
        if ("layout/activity_translate_0".equals(tag)) {
          return new ActivityTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUNITCONVERT: {
        if ("layout/activity_unit_convert_0".equals(tag)) {
          return new ActivityUnitConvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYZIPCODE: {
        if ("layout/activity_zip_code_0".equals(tag)) {
          return new ActivityZipCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zip_code is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERIMAGENUM: {
        if ("layout/banner_image_num_0".equals(tag)) {
          return new BannerImageNumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_image_num is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAVATAR: {
        if ("layout/dialog_avatar_0".equals(tag)) {
          return new DialogAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
      }
      // This is the last case of the method. getDataBinder sends numbers 51 and up to
      // internalGetViewDataBinding1, so a case added here for a higher number would never be
      // reached.
      case LAYOUT_DIALOGCOMMONLIST: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new DialogCommonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never passes such a number to
    // this method, so in practice each call ends in a return or a throw inside the switch.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, dialog_common_update_info through fragment_tab_weather, with
   * the same one-tag-per-case rule as internalGetViewDataBinding0. A few cases here construct
   * classes whose names differ from their layout names, so check the case itself to learn which
   * class a layout gets.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_DIALOGCOMMONUPDATEINFO: {
        if ("layout/dialog_common_update_info_0".equals(tag)) {
          return new DialogCommonUpdateInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCREATERINGBELL: {
        if ("layout/dialog_create_ring_bell_0".equals(tag)) {
          return new DialogCreateRingBellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_ring_bell is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNICKNAME: {
        if ("layout/dialog_nickname_0".equals(tag)) {
          return new DialogNicknameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPERMISSIONTIPS: {
        if ("layout/dialog_permission_tips_0".equals(tag)) {
          return new DialogPermissionTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSEX: {
        if ("layout/dialog_sex_0".equals(tag)) {
          return new DialogSexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGYINSICONFIRM: {
        if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
          return new DialogYinsiConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGYINSINEW: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new DialogYinsiNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGYINSINEWDIFF: {
        if ("layout/dialog_yinsi_new_diff_0".equals(tag)) {
          return new DialogYinsiNewDiffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new_diff is invalid. Received: " + tag);
      }
      case LAYOUT_FLOWITEMLAYOUT: {
        if ("layout/flow_item_layout_0".equals(tag)) {
          return new FlowItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBOTTOMBAR: {
        if ("layout/fragment_bottom_bar_0".equals(tag)) {
          return new FragmentBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBOTTOMDIFFBAR: {
        if ("layout/fragment_bottom_diff_bar_0".equals(tag)) {
          return new FragmentBottomDiffBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_diff_bar is invalid. Received: " + tag);
      }
      // Number 62 builds ViewPagerTabsBinding for the fragment_call_video tag. A caller that casts
      // the result to a class named after this layout would fail with ClassCastException.
      case LAYOUT_FRAGMENTCALLVIDEO: {
        if ("layout/fragment_call_video_0".equals(tag)) {
          return new ViewPagerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_video is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCALLVIDEOVP: {
        if ("layout/fragment_call_video_vp_0".equals(tag)) {
          return new FragmentCallVideoVpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_video_vp is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCLASSIFY: {
        if ("layout/fragment_classify_0".equals(tag)) {
          return new FragmentClassifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOUNTDOWN: {
        if ("layout/fragment_countdown_0".equals(tag)) {
          return new FragmentCountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_countdown is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCRBT: {
        if ("layout/fragment_crbt_0".equals(tag)) {
          return new FragmentCrbtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crbt is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDATACOUNT: {
        if ("layout/fragment_data_count_0".equals(tag)) {
          return new FragmentDataCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_count is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEMO: {
        if ("layout/fragment_demo_0".equals(tag)) {
          return new FragmentDemoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS: {
        if ("layout/fragment_dialog_contact_permissions_0".equals(tag)) {
          return new FragmentDialogContactPermissionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contact_permissions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGRINGBILL: {
        if ("layout/fragment_dialog_ring_bill_0".equals(tag)) {
          return new FragmentDialogRingBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ring_bill is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGRINGLIST: {
        if ("layout/fragment_dialog_ring_list_0".equals(tag)) {
          return new FragmentDialogRingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ring_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGSETCHARGESING: {
        if ("layout/fragment_dialog_set_charge_sing_0".equals(tag)) {
          return new FragmentDialogSetChargeSingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_charge_sing is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGSETCHARGESINGSUCCESS: {
        if ("layout/fragment_dialog_set_charge_sing_success_0".equals(tag)) {
          return new FragmentDialogSetChargeSingSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_charge_sing_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGSETRING: {
        if ("layout/fragment_dialog_set_ring_0".equals(tag)) {
          return new FragmentDialogSetRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_ring is invalid. Received: " + tag);
      }
      // Number 75 builds TimerDialogBinding for the fragment_dialog_set_timer tag. This is the
      // only place in the file that links that layout to that class.
      case LAYOUT_FRAGMENTDIALOGSETTIMER: {
        if ("layout/fragment_dialog_set_timer_0".equals(tag)) {
          return new TimerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_timer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISTRICT: {
        if ("layout/fragment_district_0".equals(tag)) {
          return new FragmentDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_district is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISTRICTSCENE: {
        if ("layout/fragment_district_scene_0".equals(tag)) {
          return new FragmentDistrictSceneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_district_scene is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISTRICTSINGER: {
        if ("layout/fragment_district_singer_0".equals(tag)) {
          return new FragmentDistrictSingerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_district_singer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAVORITERING: {
        if ("layout/fragment_favorite_ring_0".equals(tag)) {
          return new FragmentFavoriteRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_ring is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAVORITEVIDEO: {
        if ("layout/fragment_favorite_video_0".equals(tag)) {
          return new FragmentFavoriteVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_video is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFREERINGCALENDAR: {
        if ("layout/fragment_free_ring_calendar_0".equals(tag)) {
          return new FragmentFreeRingCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_ring_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFREERINGCRBT: {
        if ("layout/fragment_freering_crbt_0".equals(tag)) {
          return new FragmentFreeringCrbtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freering_crbt is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEDIFF: {
        if ("layout/fragment_home_diff_0".equals(tag)) {
          return new FragmentHomeDiffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_diff is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEVP: {
        if ("layout/fragment_home_vp_0".equals(tag)) {
          return new FragmentHomeVpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      // Number 88 builds ProfileBinding for the fragment_mine tag, so code inflating fragment_mine
      // through the framework gets a ProfileBinding back.
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMUSIC: {
        if ("layout/fragment_music_0".equals(tag)) {
          return new FragmentMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYTOOL: {
        if ("layout/fragment_my_tool_0".equals(tag)) {
          return new FragmentMyToolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tool is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRANKING: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRINGBILL: {
        if ("layout/fragment_ring_bill_0".equals(tag)) {
          return new FragmentRingBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_bill is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHRECOMMEND: {
        if ("layout/fragment_search_recommend_0".equals(tag)) {
          return new FragmentSearchRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHRING: {
        if ("layout/fragment_search_ring_0".equals(tag)) {
          return new FragmentSearchRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_ring is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHVIDEO: {
        if ("layout/fragment_search_video_0".equals(tag)) {
          return new FragmentSearchVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_video is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSINGER: {
        if ("layout/fragment_singer_0".equals(tag)) {
          return new FragmentSingerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTABTOOLS: {
        if ("layout/fragment_tab_tools_0".equals(tag)) {
          return new FragmentTabToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_tools is invalid. Received: " + tag);
      }
      // This is the last case of the second group, number 100. Numbers from 101 up go to
      // internalGetViewDataBinding2 and would not reach a case placed here.
      case LAYOUT_FRAGMENTTABWEATHER: {
        if ("layout/fragment_tab_weather_0".equals(tag)) {
          return new FragmentTabWeatherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_weather is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only for a number outside the method's range, 51 to
    // 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles local numbers 101 to 147, fragment_theme through
   * set_income_call_video_bottom_sheet_dialog. Numbers 148 to 150 would also divide to index 2, so
   * a layout appended after 147 belongs here until the count passes 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_FRAGMENTTHEME: {
        if ("layout/fragment_theme_0".equals(tag)) {
          // Number 101, fragment_theme, builds RefreshListBinding. It is the first case of this
          // method because (101 - 1) / 50 = 2.
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIKTOK: {
        if ("layout/fragment_tiktok_0".equals(tag)) {
          // Number 102, fragment_tiktok, builds ViewPagerBindingImpl. That class name ends in
          // Impl, unlike most classes in this file, but it is constructed with the same component
          // and view arguments.
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case LAYOUT_HEADVIEWHOMEFRAGMENT: {
        if ("layout/head_view_home_fragment_0".equals(tag)) {
          return new HeadViewHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_view_home_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_HOMETABLAYOUT: {
        if ("layout/home_tab_layout_0".equals(tag)) {
          return new HomeTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDETITLEBARWHITE: {
        if ("layout/include_title_bar_white_0".equals(tag)) {
          return new IncludeTitleBarWhiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAGREEMENT: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBELLLIST: {
        if ("layout/item_bell_list_0".equals(tag)) {
          return new ItemBellListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bell_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCALLVIDEO: {
        if ("layout/item_call_video_0".equals(tag)) {
          return new ItemCallVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_video is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCURRENTRING: {
        if ("layout/item_current_ring_0".equals(tag)) {
          return new ItemCurrentRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_ring is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFAVORITEVIDEO: {
        if ("layout/item_favorite_video_0".equals(tag)) {
          return new ItemFavoriteVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_video is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFINDMUSIC: {
        if ("layout/item_find_music_0".equals(tag)) {
          // Number 114, item_find_music, builds ListeningTipsBinding. The tag check still names
          // the layout, so only a view tagged "layout/item_find_music_0" gets this class.
          return new ListeningTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_music is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFINDRANKING: {
        if ("layout/item_find_ranking_0".equals(tag)) {
          // Number 115, item_find_ranking, builds TextImageBindingImpl. The next case, 116,
          // item_find_ranking_layout, is a distinct layout that builds
          // ItemFindRankingLayoutBinding.
          return new TextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_ranking is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFINDRANKINGLAYOUT: {
        if ("layout/item_find_ranking_layout_0".equals(tag)) {
          return new ItemFindRankingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_ranking_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFREEHOMEVPLAYOUT: {
        if ("layout/item_free_home_vp_layout_0".equals(tag)) {
          return new ItemFreeHomeVpLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_home_vp_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEFRAGMENT: {
        if ("layout/item_home_fragment_0".equals(tag)) {
          return new ItemHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEITEMTAGLAYOUT: {
        if ("layout/item_home_item_tag_layout_0".equals(tag)) {
          return new ItemHomeItemTagLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_item_tag_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEVPLAYOUT: {
        if ("layout/item_home_vp_layout_0".equals(tag)) {
          return new ItemHomeVpLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_vp_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOCALRING: {
        if ("layout/item_local_ring_0".equals(tag)) {
          return new ItemLocalRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_ring is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMINEVIP: {
        if ("layout/item_mine_vip_0".equals(tag)) {
          return new ItemMineVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMORESHEET: {
        if ("layout/item_more_sheet_0".equals(tag)) {
          return new ItemMoreSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMUSICTEMPLATE: {
        if ("layout/item_music_template_0".equals(tag)) {
          return new ItemMusicTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_template is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRANKINGMUSIC: {
        if ("layout/item_ranking_music_0".equals(tag)) {
          return new ItemRankingMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_music is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRANKINGTYPE: {
        if ("layout/item_ranking_type_0".equals(tag)) {
          return new ItemRankingTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECENTLYRING: {
        if ("layout/item_recently_ring_0".equals(tag)) {
          // Number 128, item_recently_ring, builds MusicItemBindingImpl. Code that needs the
          // binding type for this list item has to use that class.
          return new MusicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_ring is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRINGBELL: {
        if ("layout/item_ring_bell_0".equals(tag)) {
          return new ItemRingBellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_bell is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRINGLIST: {
        if ("layout/item_ring_list_0".equals(tag)) {
          return new ItemRingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCENELAYOUT: {
        if ("layout/item_scene_layout_0".equals(tag)) {
          return new ItemSceneLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHDISCOVERED: {
        if ("layout/item_search_discovered_0".equals(tag)) {
          return new ItemSearchDiscoveredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_discovered is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHRING: {
        if ("layout/item_search_ring_0".equals(tag)) {
          return new ItemSearchRingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_ring is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHVIDEO: {
        if ("layout/item_search_video_0".equals(tag)) {
          return new ItemSearchVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETCHARGESING: {
        if ("layout/item_set_charge_sing_0".equals(tag)) {
          return new ItemSetChargeSingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_charge_sing is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTIMER: {
        if ("layout/item_set_timer_0".equals(tag)) {
          return new ItemSetTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_timer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSIMPLELISTTEXT: {
        if ("layout/item_simple_list_text_0".equals(tag)) {
          return new ItemSimpleListTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGER: {
        if ("layout/item_singer_0".equals(tag)) {
          return new ItemSingerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGERLABEL: {
        if ("layout/item_singer_label_0".equals(tag)) {
          return new ItemSingerLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singer_label is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGERLAYOUT: {
        if ("layout/item_singer_layout_0".equals(tag)) {
          return new ItemSingerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singer_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSONGSHEET: {
        if ("layout/item_song_sheet_0".equals(tag)) {
          return new ItemSongSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTHEME: {
        if ("layout/item_theme_0".equals(tag)) {
          return new ItemThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          // Number 144, item_vip, builds ItemVipBinding2, while number 123, item_mine_vip, builds
          // ItemMineVipBinding. The two tags select the two classes separately.
          return new ItemVipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case LAYOUT_MOREBOTTOMSHEETDIALOG: {
        if ("layout/more_bottom_sheet_dialog_0".equals(tag)) {
          return new MoreBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_PLAYBOTTOMSHEETDIALOG: {
        if ("layout/play_bottom_sheet_dialog_0".equals(tag)) {
          return new PlayBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for play_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // This is the last case, number 147, the highest value in the forward table. (147 - 1) / 50
      // = 2 keeps it in this method.
      case LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG: {
        if ("layout/set_income_call_video_bottom_sheet_dialog_0".equals(tag)) {
          return new SetIncomeCallVideoBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for set_income_call_video_bottom_sheet_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 147. The switch in getDataBinder never sends one
    // here, since the table holds no such value.
    return null;
  }

  /**
   * Maps BR variable ids to names and is read only by convertBrIdToString. It holds the single
   * entry 0 mapped to "_all", so no other variable id has a name here. As a static nested class,
   * it is initialised on the first read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding all-properties id. SparseArray.get returns null for every other
      // key, and convertBrIdToString passes that null on.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and holding resource ids, read
   * only by getLayoutId. Each key is the tag string that the matching case checks. Round trip:
   * "layout/fragment_home_0" maps to R.layout.fragment_home, the forward table turns that into 84,
   * and case 84 accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds one entry per local number, 147 in all. A repeated key would overwrite the
     * earlier value, so each tag string must appear exactly once for getLayoutId to resolve every
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Values are boxed resource ids. getLayoutId unboxes them, and a tag that is not a key here
      // yields 0.
      sKeys.put("layout/activity_about_0", Integer.valueOf(R.layout.activity_about));
      sKeys.put("layout/activity_bind_mobile_0", Integer.valueOf(R.layout.activity_bind_mobile));
      sKeys.put("layout/activity_birthday_0", Integer.valueOf(R.layout.activity_birthday));
      sKeys.put("layout/activity_call_preview_0", Integer.valueOf(R.layout.activity_call_preview));
      sKeys.put("layout/activity_check_mobile_0", Integer.valueOf(R.layout.activity_check_mobile));
      sKeys.put("layout/activity_check_permission_0", Integer.valueOf(R.layout.activity_check_permission));
      sKeys.put("layout/activity_district_scene_details_0", Integer.valueOf(R.layout.activity_district_scene_details));
      sKeys.put("layout/activity_download_ring_0", Integer.valueOf(R.layout.activity_download_ring));
      sKeys.put("layout/activity_editor_song_sheet_0", Integer.valueOf(R.layout.activity_editor_song_sheet));
      sKeys.put("layout/activity_favorite_0", Integer.valueOf(R.layout.activity_favorite));
      sKeys.put("layout/activity_feedback_0", Integer.valueOf(R.layout.activity_feedback));
      sKeys.put("layout/activity_festival_and_solar_term_0", Integer.valueOf(R.layout.activity_festival_and_solar_term));
      sKeys.put("layout/activity_find_ranking_list_0", Integer.valueOf(R.layout.activity_find_ranking_list));
      sKeys.put("layout/activity_free_today_gas_price_0", Integer.valueOf(R.layout.activity_free_today_gas_price));
      sKeys.put("layout/activity_front_splash_0", Integer.valueOf(R.layout.activity_front_splash));
      sKeys.put("layout/activity_loan_0", Integer.valueOf(R.layout.activity_loan));
      sKeys.put("layout/activity_loan_new_0", Integer.valueOf(R.layout.activity_loan_new));
      sKeys.put("layout/activity_locality_bill_0", Integer.valueOf(R.layout.activity_locality_bill));
      sKeys.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
      // Uses com.jallenia.base.R, the same source as the activity_main entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", Integer.valueOf(com.jallenia.base.R.layout.activity_main));
      sKeys.put("layout/activity_my_bill_0", Integer.valueOf(R.layout.activity_my_bill));
      sKeys.put("layout/activity_permission_guide_0", Integer.valueOf(R.layout.activity_permission_guide));
      sKeys.put("layout/activity_permission_guide_new_0", Integer.valueOf(R.layout.activity_permission_guide_new));
      sKeys.put("layout/activity_person_0", Integer.valueOf(R.layout.activity_person));
      sKeys.put("layout/activity_play_local_music_0", Integer.valueOf(R.layout.activity_play_local_music));
      sKeys.put("layout/activity_play_music_0", Integer.valueOf(R.layout.activity_play_music));
      sKeys.put("layout/activity_ranking_list_0", Integer.valueOf(R.layout.activity_ranking_list));
      sKeys.put("layout/activity_recently_ring_0", Integer.valueOf(R.layout.activity_recently_ring));
      // Uses com.jallenia.base.R for both red packet layouts, matching the forward table.
      sKeys.put("layout/activity_red_packet_0", Integer.valueOf(com.jallenia.base.R.layout.activity_red_packet));
      sKeys.put("layout/activity_red_packet_rule_0", Integer.valueOf(com.jallenia.base.R.layout.activity_red_packet_rule));
      sKeys.put("layout/activity_scene_details_0", Integer.valueOf(R.layout.activity_scene_details));
      sKeys.put("layout/activity_search_0", Integer.valueOf(R.layout.activity_search));
      sKeys.put("layout/activity_set_0", Integer.valueOf(R.layout.activity_set));
      sKeys.put("layout/activity_set_password_0", Integer.valueOf(R.layout.activity_set_password));
      sKeys.put("layout/activity_set_video_ringelves_0", Integer.valueOf(R.layout.activity_set_video_ringelves));
      sKeys.put("layout/activity_set_wallpager_0", Integer.valueOf(R.layout.activity_set_wallpager));
      sKeys.put("layout/activity_singer_details_0", Integer.valueOf(R.layout.activity_singer_details));
      sKeys.put("layout/activity_singer_works_0", Integer.valueOf(R.layout.activity_singer_works));
      sKeys.put("layout/activity_sms_login_0", Integer.valueOf(R.layout.activity_sms_login));
      sKeys.put("layout/activity_song_sheet_0", Integer.valueOf(R.layout.activity_song_sheet));
      sKeys.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
      sKeys.put("layout/activity_translate_0", Integer.valueOf(R.layout.activity_translate));
      sKeys.put("layout/activity_unit_convert_0", Integer.valueOf(R.layout.activity_unit_convert));
      sKeys.put("layout/activity_vip_0", Integer.valueOf(R.layout.activity_vip));
      sKeys.put("layout/activity_webview_0", Integer.valueOf(R.layout.activity_webview));
      sKeys.put("layout/activity_zip_code_0", Integer.valueOf(R.layout.activity_zip_code));
      sKeys.put("layout/banner_image_num_0", Integer.valueOf(R.layout.banner_image_num));
      sKeys.put("layout/dialog_agreement_strict_mode_0", Integer.valueOf(R.layout.dialog_agreement_strict_mode));
      sKeys.put("layout/dialog_avatar_0", Integer.valueOf(R.layout.dialog_avatar));
      sKeys.put("layout/dialog_common_list_0", Integer.valueOf(R.layout.dialog_common_list));
      sKeys.put("layout/dialog_common_update_info_0", Integer.valueOf(R.layout.dialog_common_update_info));
      sKeys.put("layout/dialog_create_ring_bell_0", Integer.valueOf(R.layout.dialog_create_ring_bell));
      sKeys.put("layout/dialog_nickname_0", Integer.valueOf(R.layout.dialog_nickname));
      sKeys.put("layout/dialog_permission_tips_0", Integer.valueOf(R.layout.dialog_permission_tips));
      sKeys.put("layout/dialog_sex_0", Integer.valueOf(R.layout.dialog_sex));
      sKeys.put("layout/dialog_yinsi_confirm_0", Integer.valueOf(R.layout.dialog_yinsi_confirm));
      sKeys.put("layout/dialog_yinsi_new_0", Integer.valueOf(R.layout.dialog_yinsi_new));
      sKeys.put("layout/dialog_yinsi_new_diff_0", Integer.valueOf(R.layout.dialog_yinsi_new_diff));
      sKeys.put("layout/flow_item_layout_0", Integer.valueOf(R.layout.flow_item_layout));
      sKeys.put("layout/fragment_bottom_bar_0", Integer.valueOf(R.layout.fragment_bottom_bar));
      sKeys.put("layout/fragment_bottom_diff_bar_0", Integer.valueOf(R.layout.fragment_bottom_diff_bar));
      // "layout/fragment_call_video_0" resolves to R.layout.fragment_call_video. Through the
      // forward table that becomes 62, whose case builds ViewPagerTabsBinding, so the class is
      // decided by the number and not by the tag text.
      sKeys.put("layout/fragment_call_video_0", Integer.valueOf(R.layout.fragment_call_video));
      sKeys.put("layout/fragment_call_video_vp_0", Integer.valueOf(R.layout.fragment_call_video_vp));
      sKeys.put("layout/fragment_classify_0", Integer.valueOf(R.layout.fragment_classify));
      sKeys.put("layout/fragment_countdown_0", Integer.valueOf(R.layout.fragment_countdown));
      sKeys.put("layout/fragment_crbt_0", Integer.valueOf(R.layout.fragment_crbt));
      sKeys.put("layout/fragment_data_count_0", Integer.valueOf(R.layout.fragment_data_count));
      sKeys.put("layout/fragment_demo_0", Integer.valueOf(R.layout.fragment_demo));
      sKeys.put("layout/fragment_dialog_contact_permissions_0", Integer.valueOf(R.layout.fragment_dialog_contact_permissions));
      sKeys.put("layout/fragment_dialog_ring_bill_0", Integer.valueOf(R.layout.fragment_dialog_ring_bill));
      sKeys.put("layout/fragment_dialog_ring_list_0", Integer.valueOf(R.layout.fragment_dialog_ring_list));
      sKeys.put("layout/fragment_dialog_set_charge_sing_0", Integer.valueOf(R.layout.fragment_dialog_set_charge_sing));
      sKeys.put("layout/fragment_dialog_set_charge_sing_success_0", Integer.valueOf(R.layout.fragment_dialog_set_charge_sing_success));
      sKeys.put("layout/fragment_dialog_set_ring_0", Integer.valueOf(R.layout.fragment_dialog_set_ring));
      sKeys.put("layout/fragment_dialog_set_timer_0", Integer.valueOf(R.layout.fragment_dialog_set_timer));
      sKeys.put("layout/fragment_district_0", Integer.valueOf(R.layout.fragment_district));
      sKeys.put("layout/fragment_district_scene_0", Integer.valueOf(R.layout.fragment_district_scene));
      sKeys.put("layout/fragment_district_singer_0", Integer.valueOf(R.layout.fragment_district_singer));
      sKeys.put("layout/fragment_favorite_ring_0", Integer.valueOf(R.layout.fragment_favorite_ring));
      sKeys.put("layout/fragment_favorite_video_0", Integer.valueOf(R.layout.fragment_favorite_video));
      sKeys.put("layout/fragment_find_0", Integer.valueOf(R.layout.fragment_find));
      sKeys.put("layout/fragment_free_ring_calendar_0", Integer.valueOf(R.layout.fragment_free_ring_calendar));
      sKeys.put("layout/fragment_freering_crbt_0", Integer.valueOf(R.layout.fragment_freering_crbt));
      sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      sKeys.put("layout/fragment_home_diff_0", Integer.valueOf(R.layout.fragment_home_diff));
      sKeys.put("layout/fragment_home_vp_0", Integer.valueOf(R.layout.fragment_home_vp));
      sKeys.put("layout/fragment_language_0", Integer.valueOf(R.layout.fragment_language));
      // "layout/fragment_mine_0" resolves to R.layout.fragment_mine. The forward table turns that
      // into 88, (88 - 1) / 50 = 1, and case 88 in internalGetViewDataBinding1 builds
      // ProfileBinding.
      sKeys.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
      sKeys.put("layout/fragment_music_0", Integer.valueOf(R.layout.fragment_music));
      sKeys.put("layout/fragment_my_tool_0", Integer.valueOf(R.layout.fragment_my_tool));
      sKeys.put("layout/fragment_rank_0", Integer.valueOf(R.layout.fragment_rank));
      sKeys.put("layout/fragment_ranking_0", Integer.valueOf(R.layout.fragment_ranking));
      sKeys.put("layout/fragment_ring_bill_0", Integer.valueOf(R.layout.fragment_ring_bill));
      sKeys.put("layout/fragment_search_recommend_0", Integer.valueOf(R.layout.fragment_search_recommend));
      sKeys.put("layout/fragment_search_result_0", Integer.valueOf(R.layout.fragment_search_result));
      sKeys.put("layout/fragment_search_ring_0", Integer.valueOf(R.layout.fragment_search_ring));
      sKeys.put("layout/fragment_search_video_0", Integer.valueOf(R.layout.fragment_search_video));
      sKeys.put("layout/fragment_singer_0", Integer.valueOf(R.layout.fragment_singer));
      sKeys.put("layout/fragment_tab_tools_0", Integer.valueOf(R.layout.fragment_tab_tools));
      sKeys.put("layout/fragment_tab_weather_0", Integer.valueOf(R.layout.fragment_tab_weather));
      // "layout/fragment_theme_0" resolves to R.layout.fragment_theme. The forward table turns
      // that into 101, which dispatches to internalGetViewDataBinding2 and builds
      // RefreshListBinding.
      sKeys.put("layout/fragment_theme_0", Integer.valueOf(R.layout.fragment_theme));
      sKeys.put("layout/fragment_tiktok_0", Integer.valueOf(R.layout.fragment_tiktok));
      sKeys.put("layout/fragment_video_0", Integer.valueOf(R.layout.fragment_video));
      sKeys.put("layout/head_view_home_fragment_0", Integer.valueOf(R.layout.head_view_home_fragment));
      sKeys.put("layout/home_tab_layout_0", Integer.valueOf(R.layout.home_tab_layout));
      sKeys.put("layout/include_splash_layout_loading_0", Integer.valueOf(R.layout.include_splash_layout_loading));
      sKeys.put("layout/include_title_bar_0", Integer.valueOf(R.layout.include_title_bar));
      sKeys.put("layout/include_title_bar_white_0", Integer.valueOf(R.layout.include_title_bar_white));
      sKeys.put("layout/item_agreement_0", Integer.valueOf(R.layout.item_agreement));
      sKeys.put("layout/item_bell_list_0", Integer.valueOf(R.layout.item_bell_list));
      sKeys.put("layout/item_call_video_0", Integer.valueOf(R.layout.item_call_video));
      sKeys.put("layout/item_current_ring_0", Integer.valueOf(R.layout.item_current_ring));
      sKeys.put("layout/item_favorite_video_0", Integer.valueOf(R.layout.item_favorite_video));
      sKeys.put("layout/item_find_music_0", Integer.valueOf(R.layout.item_find_music));
      sKeys.put("layout/item_find_ranking_0", Integer.valueOf(R.layout.item_find_ranking));
      sKeys.put("layout/item_find_ranking_layout_0", Integer.valueOf(R.layout.item_find_ranking_layout));
      sKeys.put("layout/item_free_home_vp_layout_0", Integer.valueOf(R.layout.item_free_home_vp_layout));
      sKeys.put("layout/item_home_fragment_0", Integer.valueOf(R.layout.item_home_fragment));
      sKeys.put("layout/item_home_item_tag_layout_0", Integer.valueOf(R.layout.item_home_item_tag_layout));
      sKeys.put("layout/item_home_vp_layout_0", Integer.valueOf(R.layout.item_home_vp_layout));
      sKeys.put("layout/item_language_0", Integer.valueOf(R.layout.item_language));
      sKeys.put("layout/item_local_ring_0", Integer.valueOf(R.layout.item_local_ring));
      sKeys.put("layout/item_mine_vip_0", Integer.valueOf(R.layout.item_mine_vip));
      sKeys.put("layout/item_more_sheet_0", Integer.valueOf(R.layout.item_more_sheet));
      sKeys.put("layout/item_music_template_0", Integer.valueOf(R.layout.item_music_template));
      sKeys.put("layout/item_ranking_music_0", Integer.valueOf(R.layout.item_ranking_music));
      sKeys.put("layout/item_ranking_type_0", Integer.valueOf(R.layout.item_ranking_type));
      sKeys.put("layout/item_recently_ring_0", Integer.valueOf(R.layout.item_recently_ring));
      sKeys.put("layout/item_ring_bell_0", Integer.valueOf(R.layout.item_ring_bell));
      sKeys.put("layout/item_ring_list_0", Integer.valueOf(R.layout.item_ring_list));
      sKeys.put("layout/item_scene_layout_0", Integer.valueOf(R.layout.item_scene_layout));
      sKeys.put("layout/item_search_discovered_0", Integer.valueOf(R.layout.item_search_discovered));
      sKeys.put("layout/item_search_ring_0", Integer.valueOf(R.layout.item_search_ring));
      sKeys.put("layout/item_search_video_0", Integer.valueOf(R.layout.item_search_video));
      sKeys.put("layout/item_set_charge_sing_0", Integer.valueOf(R.layout.item_set_charge_sing));
      sKeys.put("layout/item_set_timer_0", Integer.valueOf(R.layout.item_set_timer));
      sKeys.put("layout/item_simple_list_text_0", Integer.valueOf(R.layout.item_simple_list_text));
      sKeys.put("layout/item_singer_0", Integer.valueOf(R.layout.item_singer));
      sKeys.put("layout/item_singer_label_0", Integer.valueOf(R.layout.item_singer_label));
      sKeys.put("layout/item_singer_layout_0", Integer.valueOf(R.layout.item_singer_layout));
      sKeys.put("layout/item_song_sheet_0", Integer.valueOf(R.layout.item_song_sheet));
      sKeys.put("layout/item_tag_0", Integer.valueOf(R.layout.item_tag));
      sKeys.put("layout/item_theme_0", Integer.valueOf(R.layout.item_theme));
      sKeys.put("layout/item_vip_0", Integer.valueOf(R.layout.item_vip));
      sKeys.put("layout/more_bottom_sheet_dialog_0", Integer.valueOf(R.layout.more_bottom_sheet_dialog));
      sKeys.put("layout/play_bottom_sheet_dialog_0", Integer.valueOf(R.layout.play_bottom_sheet_dialog));
      // This is the last of 147 puts, matching the 147 entries of INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout added to one table without the other would let getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/set_income_call_video_bottom_sheet_dialog_0", Integer.valueOf(R.layout.set_income_call_video_bottom_sheet_dialog));
    }
  }
}
