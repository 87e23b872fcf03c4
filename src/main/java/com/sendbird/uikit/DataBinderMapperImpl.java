/*
 * Connects each of this module's layouts to the data binding class that wraps it, in the form the
 * AndroidX data binding library asks of a DataBinderMapper. A layout id is first turned into a
 * small private constant by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * constant, checks that the view's tag names the same layout, and constructs the matching binding
 * class. getLayoutId works in the other direction, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps a numeric id to a name through InnerBrLookup.
 * Every table is filled once during static initialization and is only read after that.
 */
package com.sendbird.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.databinding.SbFragmentChannelBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentChannelListBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentChannelSettingsBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentModerationsBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentOpenChannelBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentOpenChannelSettingsBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentPhotoViewBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentSelectUsersBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentUserListBindingImpl;
import com.sendbird.uikit.databinding.SbFragmentUserTypeListBindingImpl;
import com.sendbird.uikit.databinding.SbViewAdminMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewAdminMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewAppBarBindingImpl;
import com.sendbird.uikit.databinding.SbViewChannelCoverBindingImpl;
import com.sendbird.uikit.databinding.SbViewChannelPreviewBindingImpl;
import com.sendbird.uikit.databinding.SbViewChannelSettingsBindingImpl;
import com.sendbird.uikit.databinding.SbViewDialogBindingImpl;
import com.sendbird.uikit.databinding.SbViewDialogListItemBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiListBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionCountBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionCountComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionListBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionUserBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionUserComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewEmojiReactionUserListBindingImpl;
import com.sendbird.uikit.databinding.SbViewMemberListItemBindingImpl;
import com.sendbird.uikit.databinding.SbViewMemberPreviewBindingImpl;
import com.sendbird.uikit.databinding.SbViewMessageInputBindingImpl;
import com.sendbird.uikit.databinding.SbViewMessageRecyclerViewBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyFileImageMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyFileImageMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyFileMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyFileMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyFileVideoMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyFileVideoMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyMessageStatusBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyUserMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewMyUserMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOgtagBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelAdminMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelAdminMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelFileImageMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelFileImageMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelFileMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelFileMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelFileVideoMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelFileVideoMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelOgtagBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelSettingsBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelUserMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOpenChannelUserMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherFileImageMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherFileImageMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherFileMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherFileMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherFileVideoMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherFileVideoMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherUserMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewOtherUserMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewSelectChannelTypeBindingImpl;
import com.sendbird.uikit.databinding.SbViewSingleMenuItemBindingImpl;
import com.sendbird.uikit.databinding.SbViewStatusFrameBindingImpl;
import com.sendbird.uikit.databinding.SbViewTimeLineMessageBindingImpl;
import com.sendbird.uikit.databinding.SbViewTimeLineMessageComponentBindingImpl;
import com.sendbird.uikit.databinding.SbViewToastBindingImpl;
import com.sendbird.uikit.databinding.SbViewUserListItemBindingImpl;
import com.sendbird.uikit.databinding.SbViewUserPreviewBindingImpl;
import com.sendbird.uikit.databinding.SbViewUserProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup in this class is keyed on one of three ids: the R.layout value, the private
 * constant from 1 to 72, and the tag string on the view. A layout is fully handled only when all
 * three agree. Adding a layout therefore needs a new constant, a put in the static block below, a
 * case in getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving out any one of these makes
 * its lookup return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. That keeps 0 free to mean "not a layout of this module". The values only need to be
   * distinct and positive, and since they are private they never leave this class.
   */
  private static final int LAYOUT_SBFRAGMENTCHANNEL = 1;

  /**
   * Values rise by one in the same sorted order as the layout names, so a constant's place in this
   * list equals its value. Nothing in the lookup or the switch depends on that order.
   */
  private static final int LAYOUT_SBFRAGMENTCHANNELLIST = 2;

  private static final int LAYOUT_SBFRAGMENTCHANNELSETTINGS = 3;

  private static final int LAYOUT_SBFRAGMENTMODERATIONS = 4;

  private static final int LAYOUT_SBFRAGMENTOPENCHANNEL = 5;

  private static final int LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS = 6;

  private static final int LAYOUT_SBFRAGMENTPHOTOVIEW = 7;

  private static final int LAYOUT_SBFRAGMENTSELECTUSERS = 8;

  private static final int LAYOUT_SBFRAGMENTUSERLIST = 9;

  private static final int LAYOUT_SBFRAGMENTUSERTYPELIST = 10;

  /**
   * The view layouts continue the numbering at 11, straight after the ten fragment layouts, so the
   * whole range is 1 to 72 with no gaps.
   */
  private static final int LAYOUT_SBVIEWADMINMESSAGE = 11;

  /**
   * Many message layouts come as a pair, a plain layout and a _component layout, with consecutive
   * constants (11 and 12 here). Each member of a pair has its own constant, case, tag and binding
   * class, so neither can stand in for the other.
   */
  private static final int LAYOUT_SBVIEWADMINMESSAGECOMPONENT = 12;

  private static final int LAYOUT_SBVIEWAPPBAR = 13;

  private static final int LAYOUT_SBVIEWCHANNELCOVER = 14;

  private static final int LAYOUT_SBVIEWCHANNELPREVIEW = 15;

  private static final int LAYOUT_SBVIEWCHANNELSETTINGS = 16;

  private static final int LAYOUT_SBVIEWDIALOG = 17;

  private static final int LAYOUT_SBVIEWDIALOGLISTITEM = 18;

  private static final int LAYOUT_SBVIEWEMOJI = 19;

  private static final int LAYOUT_SBVIEWEMOJICOMPONENT = 20;

  private static final int LAYOUT_SBVIEWEMOJILIST = 21;

  private static final int LAYOUT_SBVIEWEMOJIREACTION = 22;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT = 23;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNT = 24;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT = 25;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONLIST = 26;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSER = 27;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT = 28;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERLIST = 29;

  private static final int LAYOUT_SBVIEWMEMBERLISTITEM = 30;

  private static final int LAYOUT_SBVIEWMEMBERPREVIEW = 31;

  private static final int LAYOUT_SBVIEWMESSAGEINPUT = 32;

  private static final int LAYOUT_SBVIEWMESSAGERECYCLERVIEW = 33;

  private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGE = 34;

  private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT = 35;

  private static final int LAYOUT_SBVIEWMYFILEMESSAGE = 36;

  private static final int LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT = 37;

  private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGE = 38;

  private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT = 39;

  /**
   * Not every layout is paired: 40 sits between the my-file-video pair (38, 39) and the
   * my-user-message pair (41, 42) and has no component twin.
   */
  private static final int LAYOUT_SBVIEWMYMESSAGESTATUS = 40;

  private static final int LAYOUT_SBVIEWMYUSERMESSAGE = 41;

  private static final int LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT = 42;

  private static final int LAYOUT_SBVIEWOGTAG = 43;

  /**
   * The open-channel layouts take the block from 44 to 55, with their own ogtag (52) and settings
   * (53) entries kept separate from the other ogtag (43) and settings (16) constants.
   */
  private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE = 44;

  private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT = 45;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE = 46;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT = 47;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE = 48;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT = 49;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE = 50;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT = 51;

  private static final int LAYOUT_SBVIEWOPENCHANNELOGTAG = 52;

  private static final int LAYOUT_SBVIEWOPENCHANNELSETTINGS = 53;

  private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE = 54;

  private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT = 55;

  /**
   * The other-file and other-user layouts take 56 to 63, four pairs in the same image, file, video
   * and user order as the my-file and my-user block from 34 to 42.
   */
  private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE = 56;

  private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT = 57;

  private static final int LAYOUT_SBVIEWOTHERFILEMESSAGE = 58;

  private static final int LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT = 59;

  private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE = 60;

  private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT = 61;

  private static final int LAYOUT_SBVIEWOTHERUSERMESSAGE = 62;

  private static final int LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT = 63;

  private static final int LAYOUT_SBVIEWSELECTCHANNELTYPE = 64;

  private static final int LAYOUT_SBVIEWSINGLEMENUITEM = 65;

  private static final int LAYOUT_SBVIEWSTATUSFRAME = 66;

  private static final int LAYOUT_SBVIEWTIMELINEMESSAGE = 67;

  private static final int LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT = 68;

  private static final int LAYOUT_SBVIEWTOAST = 69;

  private static final int LAYOUT_SBVIEWUSERLISTITEM = 70;

  private static final int LAYOUT_SBVIEWUSERPREVIEW = 71;

  /**
   * 72 is the largest constant, and it equals the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and into InnerLayoutIdLookup.sKeys, one entry per constant in each
   * table.
   */
  private static final int LAYOUT_SBVIEWUSERPROFILE = 72;

  /**
   * Keyed by the R.layout value and valued by the private constant. The constructor argument is
   * only an initial capacity, and SparseIntArray grows if more keys are put. Static field
   * initializers and the static block that follows run in textual order when the class is
   * initialized, so the table is complete before any method here can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put ties one layout id to one constant. If two layout ids were given the same constant,
    // both would reach the same case and one would always fail its tag check. If a layout is
    // missing from this block, getDataBinder returns null for it without ever reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_channel, LAYOUT_SBFRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_channel_list, LAYOUT_SBFRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_channel_settings, LAYOUT_SBFRAGMENTCHANNELSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_moderations, LAYOUT_SBFRAGMENTMODERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_open_channel, LAYOUT_SBFRAGMENTOPENCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_open_channel_settings, LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_photo_view, LAYOUT_SBFRAGMENTPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_select_users, LAYOUT_SBFRAGMENTSELECTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_user_list, LAYOUT_SBFRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_user_type_list, LAYOUT_SBFRAGMENTUSERTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_admin_message, LAYOUT_SBVIEWADMINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_admin_message_component, LAYOUT_SBVIEWADMINMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_app_bar, LAYOUT_SBVIEWAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_channel_cover, LAYOUT_SBVIEWCHANNELCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_channel_preview, LAYOUT_SBVIEWCHANNELPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_channel_settings, LAYOUT_SBVIEWCHANNELSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_dialog, LAYOUT_SBVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_dialog_list_item, LAYOUT_SBVIEWDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji, LAYOUT_SBVIEWEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_component, LAYOUT_SBVIEWEMOJICOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_list, LAYOUT_SBVIEWEMOJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction, LAYOUT_SBVIEWEMOJIREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_component, LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_count, LAYOUT_SBVIEWEMOJIREACTIONCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_count_component, LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_list, LAYOUT_SBVIEWEMOJIREACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_user, LAYOUT_SBVIEWEMOJIREACTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_user_component, LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_user_list, LAYOUT_SBVIEWEMOJIREACTIONUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_member_list_item, LAYOUT_SBVIEWMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_member_preview, LAYOUT_SBVIEWMEMBERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_message_input, LAYOUT_SBVIEWMESSAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_message_recycler_view, LAYOUT_SBVIEWMESSAGERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_image_message, LAYOUT_SBVIEWMYFILEIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_image_message_component, LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_message, LAYOUT_SBVIEWMYFILEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_message_component, LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_video_message, LAYOUT_SBVIEWMYFILEVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_video_message_component, LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_message_status, LAYOUT_SBVIEWMYMESSAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_user_message, LAYOUT_SBVIEWMYUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_user_message_component, LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_ogtag, LAYOUT_SBVIEWOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_admin_message, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_admin_message_component, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_image_message, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_image_message_component, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_message, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_message_component, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_video_message, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_video_message_component, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_ogtag, LAYOUT_SBVIEWOPENCHANNELOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_settings, LAYOUT_SBVIEWOPENCHANNELSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_user_message, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_user_message_component, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_image_message, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_image_message_component, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_message, LAYOUT_SBVIEWOTHERFILEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_message_component, LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_video_message, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_video_message_component, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_user_message, LAYOUT_SBVIEWOTHERUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_user_message_component, LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_select_channel_type, LAYOUT_SBVIEWSELECTCHANNELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_single_menu_item, LAYOUT_SBVIEWSINGLEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_status_frame, LAYOUT_SBVIEWSTATUSFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_time_line_message, LAYOUT_SBVIEWTIMELINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_time_line_message_component, LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_toast, LAYOUT_SBVIEWTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_user_list_item, LAYOUT_SBVIEWUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_user_preview, LAYOUT_SBVIEWUSERPREVIEW);
    // This last put matches the last constant. Keeping the block in the same order as the
    // constants lets a missing or duplicated line show up as a break in the 1 to 72 run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_user_profile, LAYOUT_SBVIEWUSERPROFILE);
  }

  /**
   * Builds the binding for one view and returns a new binding object on each successful call. A
   * null result means the layout id is not one of this module's. For a known layout, the view must
   * carry that layout's exact tag string, or the method throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating through the sparse table first means any unrelated id, including 0, yields 0.
    // Control then skips straight to return null, so no tag is read for layouts this mapper does
    // not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in; none of its children are examined.
      final Object tag = view.getTag();
      // A known layout on an untagged view is treated as an error, not as "not mine". It throws a
      // plain RuntimeException here, while a tag naming the wrong layout gets an
      // IllegalArgumentException from the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal and passes the tag as the argument. A tag
      // that is not a String, such as an Integer, is therefore never equal and falls to that
      // case's throw. Every case either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Trace: with layoutId set to R.layout.sb_fragment_channel, the lookup gives 1 and control
        // lands here. A view tagged "layout/sb_fragment_channel_0" then yields a new
        // SbFragmentChannelBindingImpl, built from the same component and view that were passed
        // in.
        case  LAYOUT_SBFRAGMENTCHANNEL: {
          // The comparison is exact and case-sensitive. A tag with any other text, for example
          // "layout/sb_fragment_channel_1", is not equal and goes to the throw below.
          if ("layout/sb_fragment_channel_0".equals(tag)) {
            return new SbFragmentChannelBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, which calls its toString, so
          // the received value appears in the exception whatever its type.
          throw new IllegalArgumentException("The tag for sb_fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTCHANNELLIST: {
          if ("layout/sb_fragment_channel_list_0".equals(tag)) {
            return new SbFragmentChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTCHANNELSETTINGS: {
          if ("layout/sb_fragment_channel_settings_0".equals(tag)) {
            return new SbFragmentChannelSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_channel_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTMODERATIONS: {
          if ("layout/sb_fragment_moderations_0".equals(tag)) {
            return new SbFragmentModerationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_moderations is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTOPENCHANNEL: {
          if ("layout/sb_fragment_open_channel_0".equals(tag)) {
            return new SbFragmentOpenChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_open_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS: {
          if ("layout/sb_fragment_open_channel_settings_0".equals(tag)) {
            return new SbFragmentOpenChannelSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_open_channel_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTPHOTOVIEW: {
          if ("layout/sb_fragment_photo_view_0".equals(tag)) {
            return new SbFragmentPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTSELECTUSERS: {
          if ("layout/sb_fragment_select_users_0".equals(tag)) {
            return new SbFragmentSelectUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_select_users is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTUSERLIST: {
          if ("layout/sb_fragment_user_list_0".equals(tag)) {
            return new SbFragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SBFRAGMENTUSERTYPELIST: {
          if ("layout/sb_fragment_user_type_list_0".equals(tag)) {
            return new SbFragmentUserTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_user_type_list is invalid. Received: " + tag);
        }
        // This is the first view-layout case. From here on, cases for constants 11 to 72 take the
        // same return-or-throw form as the fragment cases above, each comparing against its own
        // literal.
        case  LAYOUT_SBVIEWADMINMESSAGE: {
          if ("layout/sb_view_admin_message_0".equals(tag)) {
            return new SbViewAdminMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_admin_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWADMINMESSAGECOMPONENT: {
          if ("layout/sb_view_admin_message_component_0".equals(tag)) {
            return new SbViewAdminMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_admin_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWAPPBAR: {
          if ("layout/sb_view_app_bar_0".equals(tag)) {
            return new SbViewAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWCHANNELCOVER: {
          if ("layout/sb_view_channel_cover_0".equals(tag)) {
            return new SbViewChannelCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWCHANNELPREVIEW: {
          if ("layout/sb_view_channel_preview_0".equals(tag)) {
            return new SbViewChannelPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWCHANNELSETTINGS: {
          if ("layout/sb_view_channel_settings_0".equals(tag)) {
            return new SbViewChannelSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWDIALOG: {
          if ("layout/sb_view_dialog_0".equals(tag)) {
            return new SbViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWDIALOGLISTITEM: {
          if ("layout/sb_view_dialog_list_item_0".equals(tag)) {
            return new SbViewDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_dialog_list_item is invalid. Received: " + tag);
        }
        // sb_view_emoji and sb_view_emoji_component are told apart by both constant (19 and 20)
        // and tag. A view tagged "layout/sb_view_emoji_component_0" but passed with the plain
        // emoji layout id fails here, because the two strings differ.
        case  LAYOUT_SBVIEWEMOJI: {
          if ("layout/sb_view_emoji_0".equals(tag)) {
            return new SbViewEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJICOMPONENT: {
          if ("layout/sb_view_emoji_component_0".equals(tag)) {
            return new SbViewEmojiComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJILIST: {
          if ("layout/sb_view_emoji_list_0".equals(tag)) {
            return new SbViewEmojiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTION: {
          if ("layout/sb_view_emoji_reaction_0".equals(tag)) {
            return new SbViewEmojiReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT: {
          if ("layout/sb_view_emoji_reaction_component_0".equals(tag)) {
            return new SbViewEmojiReactionComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONCOUNT: {
          if ("layout/sb_view_emoji_reaction_count_0".equals(tag)) {
            return new SbViewEmojiReactionCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT: {
          if ("layout/sb_view_emoji_reaction_count_component_0".equals(tag)) {
            return new SbViewEmojiReactionCountComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONLIST: {
          if ("layout/sb_view_emoji_reaction_list_0".equals(tag)) {
            return new SbViewEmojiReactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONUSER: {
          if ("layout/sb_view_emoji_reaction_user_0".equals(tag)) {
            return new SbViewEmojiReactionUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT: {
          if ("layout/sb_view_emoji_reaction_user_component_0".equals(tag)) {
            return new SbViewEmojiReactionUserComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWEMOJIREACTIONUSERLIST: {
          if ("layout/sb_view_emoji_reaction_user_list_0".equals(tag)) {
            return new SbViewEmojiReactionUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMEMBERLISTITEM: {
          if ("layout/sb_view_member_list_item_0".equals(tag)) {
            return new SbViewMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMEMBERPREVIEW: {
          if ("layout/sb_view_member_preview_0".equals(tag)) {
            return new SbViewMemberPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_member_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMESSAGEINPUT: {
          if ("layout/sb_view_message_input_0".equals(tag)) {
            return new SbViewMessageInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMESSAGERECYCLERVIEW: {
          if ("layout/sb_view_message_recycler_view_0".equals(tag)) {
            return new SbViewMessageRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYFILEIMAGEMESSAGE: {
          if ("layout/sb_view_my_file_image_message_0".equals(tag)) {
            return new SbViewMyFileImageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_image_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT: {
          if ("layout/sb_view_my_file_image_message_component_0".equals(tag)) {
            return new SbViewMyFileImageMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_image_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYFILEMESSAGE: {
          if ("layout/sb_view_my_file_message_0".equals(tag)) {
            return new SbViewMyFileMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT: {
          if ("layout/sb_view_my_file_message_component_0".equals(tag)) {
            return new SbViewMyFileMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYFILEVIDEOMESSAGE: {
          if ("layout/sb_view_my_file_video_message_0".equals(tag)) {
            return new SbViewMyFileVideoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_video_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT: {
          if ("layout/sb_view_my_file_video_message_component_0".equals(tag)) {
            return new SbViewMyFileVideoMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_video_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYMESSAGESTATUS: {
          if ("layout/sb_view_my_message_status_0".equals(tag)) {
            return new SbViewMyMessageStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_message_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYUSERMESSAGE: {
          if ("layout/sb_view_my_user_message_0".equals(tag)) {
            return new SbViewMyUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT: {
          if ("layout/sb_view_my_user_message_component_0".equals(tag)) {
            return new SbViewMyUserMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_user_message_component is invalid. Received: " + tag);
        }
        // The ogtag layout (43) and the open-channel ogtag layout (52) have separate cases, tags
        // and binding classes. Pairing one layout id with a view tagged for the other throws
        // instead of binding either class.
        case  LAYOUT_SBVIEWOGTAG: {
          if ("layout/sb_view_ogtag_0".equals(tag)) {
            return new SbViewOgtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_ogtag is invalid. Received: " + tag);
        }
        // The open-channel cases, 44 to 55, cover the same kinds of message layouts as the other
        // groups under their own constants. No open-channel case constructs a binding class used
        // by another case.
        case  LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE: {
          if ("layout/sb_view_open_channel_admin_message_0".equals(tag)) {
            return new SbViewOpenChannelAdminMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT: {
          if ("layout/sb_view_open_channel_admin_message_component_0".equals(tag)) {
            return new SbViewOpenChannelAdminMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE: {
          if ("layout/sb_view_open_channel_file_image_message_0".equals(tag)) {
            return new SbViewOpenChannelFileImageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT: {
          if ("layout/sb_view_open_channel_file_image_message_component_0".equals(tag)) {
            return new SbViewOpenChannelFileImageMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE: {
          if ("layout/sb_view_open_channel_file_message_0".equals(tag)) {
            return new SbViewOpenChannelFileMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT: {
          if ("layout/sb_view_open_channel_file_message_component_0".equals(tag)) {
            return new SbViewOpenChannelFileMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE: {
          if ("layout/sb_view_open_channel_file_video_message_0".equals(tag)) {
            return new SbViewOpenChannelFileVideoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT: {
          if ("layout/sb_view_open_channel_file_video_message_component_0".equals(tag)) {
            return new SbViewOpenChannelFileVideoMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELOGTAG: {
          if ("layout/sb_view_open_channel_ogtag_0".equals(tag)) {
            return new SbViewOpenChannelOgtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_ogtag is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELSETTINGS: {
          if ("layout/sb_view_open_channel_settings_0".equals(tag)) {
            return new SbViewOpenChannelSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE: {
          if ("layout/sb_view_open_channel_user_message_0".equals(tag)) {
            return new SbViewOpenChannelUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT: {
          if ("layout/sb_view_open_channel_user_message_component_0".equals(tag)) {
            return new SbViewOpenChannelUserMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE: {
          if ("layout/sb_view_other_file_image_message_0".equals(tag)) {
            return new SbViewOtherFileImageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_image_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT: {
          if ("layout/sb_view_other_file_image_message_component_0".equals(tag)) {
            return new SbViewOtherFileImageMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_image_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOTHERFILEMESSAGE: {
          if ("layout/sb_view_other_file_message_0".equals(tag)) {
            return new SbViewOtherFileMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT: {
          if ("layout/sb_view_other_file_message_component_0".equals(tag)) {
            return new SbViewOtherFileMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE: {
          if ("layout/sb_view_other_file_video_message_0".equals(tag)) {
            return new SbViewOtherFileVideoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_video_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT: {
          if ("layout/sb_view_other_file_video_message_component_0".equals(tag)) {
            return new SbViewOtherFileVideoMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_video_message_component is invalid. Received: " + tag);
        }
        // Constants 62 and 63 are the last message pair. Like each pair above, the plain layout
        // and the component layout are checked against different literals, so a view tagged for
        // one is rejected by the other.
        case  LAYOUT_SBVIEWOTHERUSERMESSAGE: {
          if ("layout/sb_view_other_user_message_0".equals(tag)) {
            return new SbViewOtherUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT: {
          if ("layout/sb_view_other_user_message_component_0".equals(tag)) {
            return new SbViewOtherUserMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_user_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWSELECTCHANNELTYPE: {
          if ("layout/sb_view_select_channel_type_0".equals(tag)) {
            return new SbViewSelectChannelTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_select_channel_type is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWSINGLEMENUITEM: {
          if ("layout/sb_view_single_menu_item_0".equals(tag)) {
            return new SbViewSingleMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_single_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWSTATUSFRAME: {
          if ("layout/sb_view_status_frame_0".equals(tag)) {
            return new SbViewStatusFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_status_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWTIMELINEMESSAGE: {
          if ("layout/sb_view_time_line_message_0".equals(tag)) {
            return new SbViewTimeLineMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_time_line_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT: {
          if ("layout/sb_view_time_line_message_component_0".equals(tag)) {
            return new SbViewTimeLineMessageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_time_line_message_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWTOAST: {
          if ("layout/sb_view_toast_0".equals(tag)) {
            return new SbViewToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWUSERLISTITEM: {
          if ("layout/sb_view_user_list_item_0".equals(tag)) {
            return new SbViewUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBVIEWUSERPREVIEW: {
          if ("layout/sb_view_user_preview_0".equals(tag)) {
            return new SbViewUserPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_user_preview is invalid. Received: " + tag);
        }
        // This is the last case, for constant 72. The switch has no default, and none is reached:
        // the lookup can only yield 0 or a value from 1 to 72, and 0 never enters the switch.
        case  LAYOUT_SBVIEWUSERPROFILE: {
          if ("layout/sb_view_user_profile_0".equals(tag)) {
            return new SbViewUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_user_profile is invalid. Received: " + tag);
        }
      }
    }
    // Each value from 1 to 72 has a case that returns or throws, so this line is reached only when
    // the lookup gave 0, meaning this mapper has no entry for the layout id.
    return null;
  }

  /**
   * Array form of getDataBinder. It uses the same table and the same missing-tag rule, but takes
   * the tag from the first element only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array. A null element at index 0 is not guarded.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view form, so an unknown layout id again skips
    // every tag read and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; later elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the layout id of its layout. Example:
   * "layout/sb_view_toast_0" gives R.layout.sb_view_toast, and getDataBinder then maps that id to
   * 69 and to SbViewToastBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which is the same value returned for any tag
    // that matches no entry.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class. Its 72-entry map
    // is therefore built on the first call to this method, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a null Integer for an unknown tag, and unboxing null would throw
    // NullPointerException. The miss is therefore turned into 0 before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, for example 6 gives "vm" and 0 gives
   * "_all". An id with no entry gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this first access to the nested class's field initializes InnerBrLookup,
    // so its table is filled on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers for the data binding library to use together with this one. Here there is
   * only the base-adapters mapper from androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call and sized for its single entry, so a caller that changes
    // the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because its simple name, DataBinderMapperImpl, is the same
    // as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class, it is initialized only when sKeys
   * is first read, so the layout lookups never cause it to be filled.
   */
  private static class InnerBrLookup {
    /**
     * The argument is an initial capacity only. The block below puts twelve ids, 0 to 11, and
     * SparseArray grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // The ids run without gaps from 0 to 11, so any id in that range returns a name from
      // convertBrIdToString and any other id returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "userInfo");
      sKeys.put(2, "reaction");
      sKeys.put(3, "messageList");
      sKeys.put(4, "emoji");
      sKeys.put(5, "messageGroupType");
      sKeys.put(6, "vm");
      sKeys.put(7, "channel");
      sKeys.put(8, "message");
      sKeys.put(9, "user");
      sKeys.put(10, "enabled");
      sKeys.put(11, "selected");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. It holds the same 72 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, each keyed by the same string its getDataBinder case compares
   * against, so a tag that getLayoutId resolves also passes that case's check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings and values are the R.layout values. The argument is an initial
     * capacity, and HashMap resizes itself as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // The qualified com.sendbird.uikit.R here and the unqualified R in the outer static block
      // refer to the same class, because this file is in that package.
      sKeys.put("layout/sb_fragment_channel_0", com.sendbird.uikit.R.layout.sb_fragment_channel);
      sKeys.put("layout/sb_fragment_channel_list_0", com.sendbird.uikit.R.layout.sb_fragment_channel_list);
      sKeys.put("layout/sb_fragment_channel_settings_0", com.sendbird.uikit.R.layout.sb_fragment_channel_settings);
      sKeys.put("layout/sb_fragment_moderations_0", com.sendbird.uikit.R.layout.sb_fragment_moderations);
      sKeys.put("layout/sb_fragment_open_channel_0", com.sendbird.uikit.R.layout.sb_fragment_open_channel);
      sKeys.put("layout/sb_fragment_open_channel_settings_0", com.sendbird.uikit.R.layout.sb_fragment_open_channel_settings);
      sKeys.put("layout/sb_fragment_photo_view_0", com.sendbird.uikit.R.layout.sb_fragment_photo_view);
      sKeys.put("layout/sb_fragment_select_users_0", com.sendbird.uikit.R.layout.sb_fragment_select_users);
      sKeys.put("layout/sb_fragment_user_list_0", com.sendbird.uikit.R.layout.sb_fragment_user_list);
      sKeys.put("layout/sb_fragment_user_type_list_0", com.sendbird.uikit.R.layout.sb_fragment_user_type_list);
      sKeys.put("layout/sb_view_admin_message_0", com.sendbird.uikit.R.layout.sb_view_admin_message);
      sKeys.put("layout/sb_view_admin_message_component_0", com.sendbird.uikit.R.layout.sb_view_admin_message_component);
      sKeys.put("layout/sb_view_app_bar_0", com.sendbird.uikit.R.layout.sb_view_app_bar);
      sKeys.put("layout/sb_view_channel_cover_0", com.sendbird.uikit.R.layout.sb_view_channel_cover);
      sKeys.put("layout/sb_view_channel_preview_0", com.sendbird.uikit.R.layout.sb_view_channel_preview);
      sKeys.put("layout/sb_view_channel_settings_0", com.sendbird.uikit.R.layout.sb_view_channel_settings);
      sKeys.put("layout/sb_view_dialog_0", com.sendbird.uikit.R.layout.sb_view_dialog);
      sKeys.put("layout/sb_view_dialog_list_item_0", com.sendbird.uikit.R.layout.sb_view_dialog_list_item);
      sKeys.put("layout/sb_view_emoji_0", com.sendbird.uikit.R.layout.sb_view_emoji);
      sKeys.put("layout/sb_view_emoji_component_0", com.sendbird.uikit.R.layout.sb_view_emoji_component);
      sKeys.put("layout/sb_view_emoji_list_0", com.sendbird.uikit.R.layout.sb_view_emoji_list);
      sKeys.put("layout/sb_view_emoji_reaction_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction);
      sKeys.put("layout/sb_view_emoji_reaction_component_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction_component);
      sKeys.put("layout/sb_view_emoji_reaction_count_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction_count);
      sKeys.put("layout/sb_view_emoji_reaction_count_component_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction_count_component);
      sKeys.put("layout/sb_view_emoji_reaction_list_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction_list);
      sKeys.put("layout/sb_view_emoji_reaction_user_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction_user);
      sKeys.put("layout/sb_view_emoji_reaction_user_component_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction_user_component);
      sKeys.put("layout/sb_view_emoji_reaction_user_list_0", com.sendbird.uikit.R.layout.sb_view_emoji_reaction_user_list);
      sKeys.put("layout/sb_view_member_list_item_0", com.sendbird.uikit.R.layout.sb_view_member_list_item);
      sKeys.put("layout/sb_view_member_preview_0", com.sendbird.uikit.R.layout.sb_view_member_preview);
      sKeys.put("layout/sb_view_message_input_0", com.sendbird.uikit.R.layout.sb_view_message_input);
      sKeys.put("layout/sb_view_message_recycler_view_0", com.sendbird.uikit.R.layout.sb_view_message_recycler_view);
      sKeys.put("layout/sb_view_my_file_image_message_0", com.sendbird.uikit.R.layout.sb_view_my_file_image_message);
      sKeys.put("layout/sb_view_my_file_image_message_component_0", com.sendbird.uikit.R.layout.sb_view_my_file_image_message_component);
      sKeys.put("layout/sb_view_my_file_message_0", com.sendbird.uikit.R.layout.sb_view_my_file_message);
      sKeys.put("layout/sb_view_my_file_message_component_0", com.sendbird.uikit.R.layout.sb_view_my_file_message_component);
      sKeys.put("layout/sb_view_my_file_video_message_0", com.sendbird.uikit.R.layout.sb_view_my_file_video_message);
      sKeys.put("layout/sb_view_my_file_video_message_component_0", com.sendbird.uikit.R.layout.sb_view_my_file_video_message_component);
      sKeys.put("layout/sb_view_my_message_status_0", com.sendbird.uikit.R.layout.sb_view_my_message_status);
      sKeys.put("layout/sb_view_my_user_message_0", com.sendbird.uikit.R.layout.sb_view_my_user_message);
      sKeys.put("layout/sb_view_my_user_message_component_0", com.sendbird.uikit.R.layout.sb_view_my_user_message_component);
      sKeys.put("layout/sb_view_ogtag_0", com.sendbird.uikit.R.layout.sb_view_ogtag);
      sKeys.put("layout/sb_view_open_channel_admin_message_0", com.sendbird.uikit.R.layout.sb_view_open_channel_admin_message);
      sKeys.put("layout/sb_view_open_channel_admin_message_component_0", com.sendbird.uikit.R.layout.sb_view_open_channel_admin_message_component);
      sKeys.put("layout/sb_view_open_channel_file_image_message_0", com.sendbird.uikit.R.layout.sb_view_open_channel_file_image_message);
      sKeys.put("layout/sb_view_open_channel_file_image_message_component_0", com.sendbird.uikit.R.layout.sb_view_open_channel_file_image_message_component);
      sKeys.put("layout/sb_view_open_channel_file_message_0", com.sendbird.uikit.R.layout.sb_view_open_channel_file_message);
      sKeys.put("layout/sb_view_open_channel_file_message_component_0", com.sendbird.uikit.R.layout.sb_view_open_channel_file_message_component);
      sKeys.put("layout/sb_view_open_channel_file_video_message_0", com.sendbird.uikit.R.layout.sb_view_open_channel_file_video_message);
      sKeys.put("layout/sb_view_open_channel_file_video_message_component_0", com.sendbird.uikit.R.layout.sb_view_open_channel_file_video_message_component);
      sKeys.put("layout/sb_view_open_channel_ogtag_0", com.sendbird.uikit.R.layout.sb_view_open_channel_ogtag);
      sKeys.put("layout/sb_view_open_channel_settings_0", com.sendbird.uikit.R.layout.sb_view_open_channel_settings);
      sKeys.put("layout/sb_view_open_channel_user_message_0", com.sendbird.uikit.R.layout.sb_view_open_channel_user_message);
      sKeys.put("layout/sb_view_open_channel_user_message_component_0", com.sendbird.uikit.R.layout.sb_view_open_channel_user_message_component);
      sKeys.put("layout/sb_view_other_file_image_message_0", com.sendbird.uikit.R.layout.sb_view_other_file_image_message);
      sKeys.put("layout/sb_view_other_file_image_message_component_0", com.sendbird.uikit.R.layout.sb_view_other_file_image_message_component);
      sKeys.put("layout/sb_view_other_file_message_0", com.sendbird.uikit.R.layout.sb_view_other_file_message);
      sKeys.put("layout/sb_view_other_file_message_component_0", com.sendbird.uikit.R.layout.sb_view_other_file_message_component);
      sKeys.put("layout/sb_view_other_file_video_message_0", com.sendbird.uikit.R.layout.sb_view_other_file_video_message);
      sKeys.put("layout/sb_view_other_file_video_message_component_0", com.sendbird.uikit.R.layout.sb_view_other_file_video_message_component);
      sKeys.put("layout/sb_view_other_user_message_0", com.sendbird.uikit.R.layout.sb_view_other_user_message);
      sKeys.put("layout/sb_view_other_user_message_component_0", com.sendbird.uikit.R.layout.sb_view_other_user_message_component);
      sKeys.put("layout/sb_view_select_channel_type_0", com.sendbird.uikit.R.layout.sb_view_select_channel_type);
      sKeys.put("layout/sb_view_single_menu_item_0", com.sendbird.uikit.R.layout.sb_view_single_menu_item);
      sKeys.put("layout/sb_view_status_frame_0", com.sendbird.uikit.R.layout.sb_view_status_frame);
      sKeys.put("layout/sb_view_time_line_message_0", com.sendbird.uikit.R.layout.sb_view_time_line_message);
      sKeys.put("layout/sb_view_time_line_message_component_0", com.sendbird.uikit.R.layout.sb_view_time_line_message_component);
      sKeys.put("layout/sb_view_toast_0", com.sendbird.uikit.R.layout.sb_view_toast);
      sKeys.put("layout/sb_view_user_list_item_0", com.sendbird.uikit.R.layout.sb_view_user_list_item);
      sKeys.put("layout/sb_view_user_preview_0", com.sendbird.uikit.R.layout.sb_view_user_preview);
      // This is the last entry. A layout added above also needs a line here, or getLayoutId
      // returns 0 for its tag even though getDataBinder accepts that tag.
      sKeys.put("layout/sb_view_user_profile_0", com.sendbird.uikit.R.layout.sb_view_user_profile);
    }
  }
}
