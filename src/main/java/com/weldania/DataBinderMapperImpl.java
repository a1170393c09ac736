/*
 * Resolves data binding objects for this module's layouts. getDataBinder turns a layout resource
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * string and constructs the matching binding class. getLayoutId runs the reverse path, from a tag
 * string to a layout resource id, through InnerLayoutIdLookup. convertBrIdToString turns a
 * bindable-property id into its name through InnerBrLookup, and collectDependencies lists six
 * further mappers. Each lookup table is static and is filled by a static initializer when its
 * class is first loaded.
 */
package com.weldania;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

import app.databinding.AboutBinding;
import app.databinding.AccountDialogBinding;
import app.databinding.AnswerBinding;
import app.databinding.AnswerPanelBinding;
import app.databinding.AnswerStartBinding;
import app.databinding.AttachmentBinding;
import app.databinding.AttachmentScreenBinding;
import app.databinding.BindPhoneBindingImpl;
import app.databinding.CalendarBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.ChatInputBindingImpl;
import app.databinding.CollectBindingImpl;
import app.databinding.DialogMessageBindingImpl;
import app.databinding.DoodleBindingImpl;
import app.databinding.FeedbackBinding;
import app.databinding.FilterBinding;
import app.databinding.FindUserBinding;
import app.databinding.FrameOnlyBinding;
import app.databinding.GanWebBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeWorkBindingImpl;
import app.databinding.HomeworkItemBinding;
import app.databinding.HomeworkItemBindingImpl;
import app.databinding.HonorBinding;
import app.databinding.HonorListBinding;
import app.databinding.HonorMeBindingImpl;
import app.databinding.KnowledgeListBinding;
import app.databinding.LearnRecordBinding;
import app.databinding.LearnReportBinding;
import app.databinding.LinearRootBinding;
import app.databinding.LivePlayerBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MainBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MyHolderBinding;
import app.databinding.PasswordBindingImpl;
import app.databinding.PeriodScreenBinding;
import app.databinding.PhotoBindingImpl;
import app.databinding.PrivacyDialogBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RefreshContainerBindingImpl;
import app.databinding.FileBindingImpl;
import app.databinding.RefreshFrameBinding;
import app.databinding.RefreshLayoutBinding;
import app.databinding.ResetPwdBindingImpl;
import app.databinding.SafflowerBinding;
import app.databinding.SettingBindingImpl;
import app.databinding.ShareWorkBinding;
import app.databinding.SharedTabBinding;
import app.databinding.SignBinding;
import app.databinding.SkipAdBinding;
import app.databinding.SoeReportBinding;
import app.databinding.SoeResultBinding;
import app.databinding.SyncCourseBinding;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.UserProfileBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.VideoListBindingImpl;
import app.databinding.VodPlayerBinding;
import app.databinding.PlayCourseBinding;
import app.databinding.VodPlayerBindingImpl;
import app.databinding.WebBindingImpl;
import app.databinding.WorkTabsBinding;
import app.databinding.WrongItemBinding;
import app.databinding.WrongPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, which data binding asks to turn a layout id and inflated
 * views into a ViewDataBinding. From this mapper, a null result from either getDataBinder
 * overload, or 0 from getLayoutId, means it has no answer for that input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 66 with no gaps, one per layout, in alphabetical order of the layout
   * name. Zero is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout. Any layout given the id 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYATTACHMENT = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 4;

  private static final int LAYOUT_ACTIVITYDRAFT = 5;

  private static final int LAYOUT_ACTIVITYEBDWEB = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFILE = 8;

  private static final int LAYOUT_ACTIVITYGANKAOLIB = 9;

  private static final int LAYOUT_ACTIVITYHONOR = 10;

  private static final int LAYOUT_ACTIVITYHONORDETAILS = 11;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYKNOWLEDGELIST = 13;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINTS = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMEDIA = 16;

  private static final int LAYOUT_ACTIVITYMESSAGE = 17;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYMYWORK = 19;

  private static final int LAYOUT_ACTIVITYMYWRONG = 20;

  private static final int LAYOUT_ACTIVITYOBSLIVE = 21;

  private static final int LAYOUT_ACTIVITYPLAYCOURSE = 22;

  private static final int LAYOUT_ACTIVITYREPORT = 23;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYSYNCCOURSE = 27;

  private static final int LAYOUT_ACTIVITYTEACHERSHARED = 28;

  /**
   * activity_video is built as VideoItemBinding, while item_video_all (60) is built as
   * VideoItemBindingImpl. The two class names differ only by the suffix, so check the switch
   * before using either one for a screen.
   */
  private static final int LAYOUT_ACTIVITYVIDEO = 29;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 30;

  private static final int LAYOUT_ACTIVITYVOD = 31;

  private static final int LAYOUT_ACTIVITYWRONGCONTENT = 32;

  private static final int LAYOUT_ACTIVITYWRONGPAPER = 33;

  /**
   * The ids fall into groups by name prefix. activity_ takes 1 to 33 and dialog_ takes 34 to 38.
   * find_account_dialog takes 39 because it sorts under f. Then come fragment_ (40 to 51), holder_
   * (52 and 53), include_ (54), item_ (55 to 65), and refresh_layout at 66.
   */
  private static final int LAYOUT_DIALOGBINDPHONE = 34;

  private static final int LAYOUT_DIALOGCONFIRM = 35;

  private static final int LAYOUT_DIALOGLOADING = 36;

  private static final int LAYOUT_DIALOGPRIVATE = 37;

  private static final int LAYOUT_DIALOGUPDATE = 38;

  private static final int LAYOUT_FINDACCOUNTDIALOG = 39;

  private static final int LAYOUT_FRAGMENTANSWERCARD = 40;

  private static final int LAYOUT_FRAGMENTFINDUSER = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTHOMEWORK = 43;

  private static final int LAYOUT_FRAGMENTLIVECHAT = 44;

  private static final int LAYOUT_FRAGMENTLIVERTS = 45;

  private static final int LAYOUT_FRAGMENTLOGINUSER = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTRESETPWD = 48;

  private static final int LAYOUT_FRAGMENTSOECARD = 49;

  private static final int LAYOUT_FRAGMENTVIDEO = 50;

  private static final int LAYOUT_FRAGMENTWRONGDETAILS = 51;

  private static final int LAYOUT_HOLDERANSWERBOTTOM = 52;

  private static final int LAYOUT_HOLDERANSWERLIGHT = 53;

  private static final int LAYOUT_INCLUDESOESCORE = 54;

  private static final int LAYOUT_ITEMHONOR = 55;

  private static final int LAYOUT_ITEMHONORME = 56;

  private static final int LAYOUT_ITEMKNOWLEDGELIST = 57;

  private static final int LAYOUT_ITEMREPORTRECORD = 58;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 59;

  private static final int LAYOUT_ITEMVIDEOALL = 60;

  private static final int LAYOUT_ITEMVIDEOPERIOD = 61;

  /**
   * item_work_finished gets HomeworkItemBinding and item_work_unfinished (64) gets
   * HomeworkItemBindingImpl. These are two separate row layouts with near-identical binding class
   * names.
   */
  private static final int LAYOUT_ITEMWORKFINISHED = 62;

  private static final int LAYOUT_ITEMWORKSHARED = 63;

  private static final int LAYOUT_ITEMWORKUNFINISHED = 64;

  private static final int LAYOUT_ITEMWORKWRONGCONTENT = 65;

  /**
   * 66 is both the highest id and the number of layouts, and it matches the capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are only starting
   * sizes, so the tables grow rather than fail if a 67th layout is added. Adding a layout needs a
   * constant here, a put below, a tag entry in InnerLayoutIdLookup and a case in getDataBinder. If
   * the put, the tag entry or the case is left out, the matching lookup returns 0 or null.
   */
  private static final int LAYOUT_REFRESHLAYOUT = 66;

  // Maps layout resource ids to the local LAYOUT_* ids above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Keys are R.layout resource ids, which are large and sparse. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts has no effect on lookups.
    // If two puts used the same resource id, the later one would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment, LAYOUT_ACTIVITYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ebd_web, LAYOUT_ACTIVITYEBDWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gankao_lib, LAYOUT_ACTIVITYGANKAOLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honor, LAYOUT_ACTIVITYHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honor_details, LAYOUT_ACTIVITYHONORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_list, LAYOUT_ACTIVITYKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_points, LAYOUT_ACTIVITYKNOWLEDGEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wrong, LAYOUT_ACTIVITYMYWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obs_live, LAYOUT_ACTIVITYOBSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_course, LAYOUT_ACTIVITYPLAYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_course, LAYOUT_ACTIVITYSYNCCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_shared, LAYOUT_ACTIVITYTEACHERSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod, LAYOUT_ACTIVITYVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_content, LAYOUT_ACTIVITYWRONGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_paper, LAYOUT_ACTIVITYWRONGPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private, LAYOUT_DIALOGPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_account_dialog, LAYOUT_FINDACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_card, LAYOUT_FRAGMENTANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_user, LAYOUT_FRAGMENTFINDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homework, LAYOUT_FRAGMENTHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_rts, LAYOUT_FRAGMENTLIVERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_user, LAYOUT_FRAGMENTLOGINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd, LAYOUT_FRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soe_card, LAYOUT_FRAGMENTSOECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_details, LAYOUT_FRAGMENTWRONGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_answer_bottom, LAYOUT_HOLDERANSWERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_answer_light, LAYOUT_HOLDERANSWERLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_soe_score, LAYOUT_INCLUDESOESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_honor, LAYOUT_ITEMHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_honor_me, LAYOUT_ITEMHONORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_list, LAYOUT_ITEMKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_record, LAYOUT_ITEMREPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_all, LAYOUT_ITEMVIDEOALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_period, LAYOUT_ITEMVIDEOPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_finished, LAYOUT_ITEMWORKFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_shared, LAYOUT_ITEMWORKSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_unfinished, LAYOUT_ITEMWORKUNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_wrong_content, LAYOUT_ITEMWORKWRONGCONTENT);
    // This is the last of 66 puts. The puts follow the same alphabetical order as the constants
    // and as InnerLayoutIdLookup, so the three lists can be compared row by row to spot a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_layout, LAYOUT_REFRESHLAYOUT);
  }

  /**
   * Single-root path: resource id, then local id, then tag check, then binding constructor. For
   * example, inflating activity_honor passes R.layout.activity_honor and the lookup yields 10, so
   * case LAYOUT_ACTIVITYHONOR runs. The root tag must then equal "layout/activity_honor_0", and a
   * HonorListBinding built from the component and view is returned. The method returns null when
   * the resource id is not in the table, and throws when the tag is absent or differs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put yields 0, which is the default SparseIntArray.get returns
    // for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and go straight to the final return null. An untagged
    // view from a layout this mapper does not handle therefore never throws here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing compared to confirm which layout the view came from. A missing
      // tag on a known layout is a hard error raised as a RuntimeException, not treated as an
      // unknown layout returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 66 local ids has its own case, so for a known layout the switch always returns
      // or throws and never reaches the final return null. The cases are not in numeric order,
      // which has no effect because each label is a distinct constant.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWER: {
          // equals is called on the string literal, not on the tag. A tag of any other type
          // therefore compares false and reaches the descriptive throw, instead of failing with a
          // cast error.
          if ("layout/activity_answer_0".equals(tag)) {
            return new AnswerBinding(component, view);
          }
          // The message includes the tag actually received. When a view is passed together with a
          // mismatched layout id, the tag names the layout the view really came from, which helps
          // match the two up.
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGPAPER: {
          if ("layout/activity_wrong_paper_0".equals(tag)) {
            return new WrongPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_paper is invalid. Received: " + tag);
        }
        // fragment_soe_card builds SoeReportBinding and include_soe_score (the
        // LAYOUT_INCLUDESOESCORE case) builds SoeResultBinding. The two soe layouts use two
        // separate classes.
        case  LAYOUT_FRAGMENTSOECARD: {
          if ("layout/fragment_soe_card_0".equals(tag)) {
            return new SoeReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soe_card is invalid. Received: " + tag);
        }
        // holder_answer_bottom builds AnswerPanelBinding, whereas holder_answer_light builds
        // SignBinding. The two holder layouts share no class, and neither class name echoes its
        // layout name.
        case  LAYOUT_HOLDERANSWERBOTTOM: {
          if ("layout/holder_answer_bottom_0".equals(tag)) {
            return new AnswerPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_answer_bottom is invalid. Received: " + tag);
        }
        // The names cross here. activity_sync_course builds FilterBinding, while
        // activity_knowledge_points builds SyncCourseBinding. Searching for the class named after
        // a layout would land on the other screen, so go by this switch.
        case  LAYOUT_ACTIVITYSYNCCOURSE: {
          if ("layout/activity_sync_course_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_course is invalid. Received: " + tag);
        }
        // activity_wrong_content builds RefreshFrameBinding. This class is distinct from
        // RefreshLayoutBinding (refresh_layout) and RefreshContainerBindingImpl
        // (activity_message), even though all three names begin alike.
        case  LAYOUT_ACTIVITYWRONGCONTENT: {
          if ("layout/activity_wrong_content_0".equals(tag)) {
            return new RefreshFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new MyHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESOESCORE: {
          if ("layout/include_soe_score_0".equals(tag)) {
            return new SoeResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_soe_score is invalid. Received: " + tag);
        }
        // item_report_record builds LearnRecordBinding, and activity_report builds
        // LearnReportBinding. The row class and the screen class differ by one word.
        case  LAYOUT_ITEMREPORTRECORD: {
          if ("layout/item_report_record_0".equals(tag)) {
            return new LearnRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYCOURSE: {
          if ("layout/activity_play_course_0".equals(tag)) {
            // activity_play_course, activity_media and activity_vod use three different classes:
            // PlayCourseBinding, VodPlayerBinding and VodPlayerBindingImpl. Swapping them still
            // compiles but hands a screen the wrong binding.
            return new PlayCourseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERSHARED: {
          if ("layout/activity_teacher_shared_0".equals(tag)) {
            return new SharedTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new UserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new LearnReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBSLIVE: {
          if ("layout/activity_obs_live_0".equals(tag)) {
            return new LivePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obs_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHONORME: {
          if ("layout/item_honor_me_0".equals(tag)) {
            return new HonorMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_honor_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSHARED: {
          if ("layout/item_work_shared_0".equals(tag)) {
            return new ShareWorkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_shared is invalid. Received: " + tag);
        }
        // activity_my_wrong builds RecyclerBinding, and item_work_wrong_content builds
        // WrongItemBinding. Layouts with "wrong" in their names do not share a binding class.
        case  LAYOUT_ACTIVITYMYWRONG: {
          if ("layout/activity_my_wrong_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wrong is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDACCOUNTDIALOG: {
          if ("layout/find_account_dialog_0".equals(tag)) {
            return new AccountDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for find_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new CollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        // Four layouts carry "honor" in the name, and each builds its own class. They are
        // HonorListBinding, HonorBinding, HonorMeBindingImpl and, for activity_honor_details,
        // SafflowerBinding.
        case  LAYOUT_ACTIVITYHONORDETAILS: {
          if ("layout/activity_honor_details_0".equals(tag)) {
            return new SafflowerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honor_details is invalid. Received: " + tag);
        }
        // fragment_wrong_details builds WebBindingImpl, activity_gankao_lib builds GanWebBinding
        // and activity_ebd_web builds AnswerStartBinding. Layouts with "web" in their names map to
        // unrelated class names.
        case  LAYOUT_FRAGMENTWRONGDETAILS: {
          if ("layout/fragment_wrong_details_0".equals(tag)) {
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTACHMENT: {
          if ("layout/activity_attachment_0".equals(tag)) {
            // activity_attachment builds AttachmentScreenBinding. fragment_answer_card, further down,
            // builds AttachmentBinding.
            return new AttachmentScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGEPOINTS: {
          if ("layout/activity_knowledge_points_0".equals(tag)) {
            return new SyncCourseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONOR: {
          if ("layout/activity_honor_0".equals(tag)) {
            // activity_honor builds HonorListBinding. item_honor, in the next case, builds
            // HonorBinding.
            return new HonorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHONOR: {
          if ("layout/item_honor_0".equals(tag)) {
            return new HonorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINUSER: {
          if ("layout/fragment_login_user_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDUSER: {
          if ("layout/fragment_find_user_0".equals(tag)) {
            return new FindUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            // activity_message builds RefreshContainerBindingImpl. activity_file builds
            // FileBindingImpl.
            return new RefreshContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPWD: {
          if ("layout/fragment_reset_pwd_0".equals(tag)) {
            return new ResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGELIST: {
          if ("layout/item_knowledge_list_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKWRONGCONTENT: {
          if ("layout/item_work_wrong_content_0".equals(tag)) {
            return new WrongItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_wrong_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPERIOD: {
          if ("layout/item_video_period_0".equals(tag)) {
            return new PeriodScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGANKAOLIB: {
          if ("layout/activity_gankao_lib_0".equals(tag)) {
            return new GanWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gankao_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new VideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESSAGE: {
          if ("layout/item_system_message_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFINISHED: {
          if ("layout/item_work_finished_0".equals(tag)) {
            return new HomeworkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LinearRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOALL: {
          if ("layout/item_video_all_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_all is invalid. Received: " + tag);
        }
        // Among the dialog layouts, dialog_confirm, dialog_update and dialog_bind_phone build
        // classes ending in Impl, while dialog_private, dialog_loading and find_account_dialog
        // build classes without that suffix. Use the class named in each case, whatever its
        // suffix.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFT: {
          if ("layout/activity_draft_0".equals(tag)) {
            return new DoodleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHLAYOUT: {
          if ("layout/refresh_layout_0".equals(tag)) {
            return new RefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHAT: {
          if ("layout/fragment_live_chat_0".equals(tag)) {
            return new ChatInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKUNFINISHED: {
          if ("layout/item_work_unfinished_0".equals(tag)) {
            return new HomeworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_unfinished is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new FileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVERTS: {
          if ("layout/fragment_live_rts_0".equals(tag)) {
            return new FrameOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_rts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORK: {
          if ("layout/activity_my_work_0".equals(tag)) {
            return new WorkTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // fragment_homework builds HomeWorkBindingImpl, with a capital W. The item_work_finished
        // and item_work_unfinished rows build HomeworkItemBinding and HomeworkItemBindingImpl,
        // with a lowercase w.
        case  LAYOUT_FRAGMENTHOMEWORK: {
          if ("layout/fragment_homework_0".equals(tag)) {
            return new HomeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SkipAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERCARD: {
          if ("layout/fragment_answer_card_0".equals(tag)) {
            return new AttachmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new VodPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONE: {
          if ("layout/dialog_bind_phone_0".equals(tag)) {
            return new BindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERANSWERLIGHT: {
          if ("layout/holder_answer_light_0".equals(tag)) {
            return new SignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_answer_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGELIST: {
          if ("layout/activity_knowledge_list_0".equals(tag)) {
            return new KnowledgeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATE: {
          if ("layout/dialog_private_0".equals(tag)) {
            return new PrivacyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new PhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEBDWEB: {
          if ("layout/activity_ebd_web_0".equals(tag)) {
            return new AnswerStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ebd_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOD: {
          if ("layout/activity_vod_0".equals(tag)) {
            return new VodPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, because every non-zero id either returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Builds a new list on each call, holding fresh mapper instances in a fixed order. The capacity
   * of 6 matches the six adds, so the backing array is never resized. Callers get independent
   * lists and instances each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper comes first. The other five are mappers from other modules
    // of the program and its libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalnofen.kit.DataBinderMapperImpl());
    result.add(new com.daltedex.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. For example, 19 gives "user"
   * and 0 gives "_all". Any id outside 0 to 21 gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys loads InnerBrLookup and runs its static block. That
    // first call therefore fills all 22 entries, and later calls only look up.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for an array of root views. It returns null for a null or empty array and for an
   * unknown layout, and throws when the first view has no tag. Since the switch below has no case
   * labels, a known layout whose first view is tagged also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on an empty array or a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, any local id falls straight through. After the tag check, every path
      // leaves through the return null that follows.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a root tag such as "layout/fragment_home_0" maps to
   * R.layout.fragment_home. It returns 0 for a null tag or any string that is not among the 66
   * keys. That 0 is also what INTERNAL_LAYOUT_ID_LOOKUP gives back for an unknown key, so the two
   * methods agree on what "unknown" looks like.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the nested class is not loaded
    // for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Returning a missing entry straight as int
    // would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder that is loaded on the first access to sKeys, for example from getLayoutId. Its
   * 66 string keys are therefore built then, not when DataBinderMapperImpl itself loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares against root view
     * tags. A tag that getDataBinder accepts for a layout resolves here to that layout's resource
     * id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a result
      // from getLayoutId can be passed straight to getDataBinder. For this tag the chain goes id,
      // then local id 1, then AboutBinding.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_attachment_0", R.layout.activity_attachment);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_draft_0", R.layout.activity_draft);
      sKeys.put("layout/activity_ebd_web_0", R.layout.activity_ebd_web);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_file_0", R.layout.activity_file);
      sKeys.put("layout/activity_gankao_lib_0", R.layout.activity_gankao_lib);
      sKeys.put("layout/activity_honor_0", R.layout.activity_honor);
      sKeys.put("layout/activity_honor_details_0", R.layout.activity_honor_details);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_knowledge_list_0", R.layout.activity_knowledge_list);
      sKeys.put("layout/activity_knowledge_points_0", R.layout.activity_knowledge_points);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_0", R.layout.activity_media);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_my_work_0", R.layout.activity_my_work);
      sKeys.put("layout/activity_my_wrong_0", R.layout.activity_my_wrong);
      sKeys.put("layout/activity_obs_live_0", R.layout.activity_obs_live);
      sKeys.put("layout/activity_play_course_0", R.layout.activity_play_course);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sync_course_0", R.layout.activity_sync_course);
      sKeys.put("layout/activity_teacher_shared_0", R.layout.activity_teacher_shared);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_vod_0", R.layout.activity_vod);
      sKeys.put("layout/activity_wrong_content_0", R.layout.activity_wrong_content);
      sKeys.put("layout/activity_wrong_paper_0", R.layout.activity_wrong_paper);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_private_0", R.layout.dialog_private);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/find_account_dialog_0", R.layout.find_account_dialog);
      sKeys.put("layout/fragment_answer_card_0", R.layout.fragment_answer_card);
      sKeys.put("layout/fragment_find_user_0", R.layout.fragment_find_user);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_homework_0", R.layout.fragment_homework);
      sKeys.put("layout/fragment_live_chat_0", R.layout.fragment_live_chat);
      sKeys.put("layout/fragment_live_rts_0", R.layout.fragment_live_rts);
      sKeys.put("layout/fragment_login_user_0", R.layout.fragment_login_user);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_reset_pwd_0", R.layout.fragment_reset_pwd);
      sKeys.put("layout/fragment_soe_card_0", R.layout.fragment_soe_card);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_wrong_details_0", R.layout.fragment_wrong_details);
      sKeys.put("layout/holder_answer_bottom_0", R.layout.holder_answer_bottom);
      sKeys.put("layout/holder_answer_light_0", R.layout.holder_answer_light);
      sKeys.put("layout/include_soe_score_0", R.layout.include_soe_score);
      sKeys.put("layout/item_honor_0", R.layout.item_honor);
      sKeys.put("layout/item_honor_me_0", R.layout.item_honor_me);
      sKeys.put("layout/item_knowledge_list_0", R.layout.item_knowledge_list);
      sKeys.put("layout/item_report_record_0", R.layout.item_report_record);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_video_all_0", R.layout.item_video_all);
      sKeys.put("layout/item_video_period_0", R.layout.item_video_period);
      sKeys.put("layout/item_work_finished_0", R.layout.item_work_finished);
      sKeys.put("layout/item_work_shared_0", R.layout.item_work_shared);
      sKeys.put("layout/item_work_unfinished_0", R.layout.item_work_unfinished);
      sKeys.put("layout/item_work_wrong_content_0", R.layout.item_work_wrong_content);
      // This is the last of 66 entries. An initial capacity of 66 rounds up to a table of 128
      // buckets with a resize threshold of 96 at the default load factor of 0.75, so these puts
      // never trigger a resize.
      sKeys.put("layout/refresh_layout_0", R.layout.refresh_layout);
    }
  }

  /**
   * Maps each bindable-property id to its name: 22 entries with ids 0 to 21. convertBrIdToString
   * reads it, and it is loaded on that method's first call.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted and finds them by binary search. Because the keys 0 to 21
     * are put in ascending order, each put lands after the existing entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all", and ids 1 to 21 follow the names' alphabetical order. The table can
      // therefore be checked against an alphabetized list of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatFragment");
      sKeys.put(2, "checkUnique");
      sKeys.put(3, "errorFragment");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "handsupViewModel");
      sKeys.put(6, "homework");
      sKeys.put(7, "honor");
      sKeys.put(8, "message");
      sKeys.put(9, "myHonor");
      sKeys.put(10, "myWrong");
      sKeys.put(11, "period");
      sKeys.put(12, "pos");
      sKeys.put(13, "pptviewmodel");
      sKeys.put(14, "record");
      sKeys.put(15, "selected");
      sKeys.put(16, "shareWork");
      sKeys.put(17, "soe");
      sKeys.put(18, "sort");
      sKeys.put(19, "user");
      sKeys.put(20, "video");
      sKeys.put(21, "viewmodel");
    }
  }
}
