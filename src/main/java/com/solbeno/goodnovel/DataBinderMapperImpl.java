package com.solbeno.goodnovel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.databinding.ActivityAddParagraphBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityAuthorBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityAuthorCenterBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityBookDetailBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityBulkOrderBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCategorySecondListBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityChapterListBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCommentsListBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCommunityDetailBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCreateBookInfoBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCreateBookLastBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCreateBookNextBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCreateChapterBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityCreatePostBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityDetailCommentBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityEditProfileBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityEmailLoginBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityExchangeBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityExpenseRecordBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityFollowersListBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityGemsDetailBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityGuideBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityHistoryBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityHomeCommunityBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityLanguageBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityLoginBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityMainBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityMoreAwardedBooksBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityMoreContestBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityNewStoreResourceBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityNotifyMessageBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityPasswordRecBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityPictureDetailBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityPlayerBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityPushManagerBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityRankHistoryBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityReaderBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityReaderCatelogBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityReaderCommentBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityReaderEndRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityRecentReadBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityRechargeBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityResourcLibSecondaryListBindingImpl;
import com.solbeno.goodnovel.databinding.ActivitySamplePlayerBindingImpl;
import com.solbeno.goodnovel.databinding.ActivitySearchBindingImpl;
import com.solbeno.goodnovel.databinding.ActivitySettingBindingImpl;
import com.solbeno.goodnovel.databinding.ActivitySettingSecondaryBindingImpl;
import com.solbeno.goodnovel.databinding.ActivitySplashBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityStatisticsBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityStoreSecondaryListBindingImpl;

/**
 * Maps a layout id and a view's tag to the generated binding class for that layout. Each
 * successful lookup constructs a new binding and nothing is cached here, so two calls for the same
 * view yield two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties together four things that must stay in step: the numeric id, the tag literal,
    // the binding class and the layout name in the error text. Changing one without the others
    // makes that layout fail its tag check, build the wrong binding, or report a misleading name.
    // The ids follow the alphabetical order of the layout names, from activity_add_paragraph at 1
    // to activity_store_secondary_list at 50.
    switch(localizedLayoutId) {
      // Each case ends in either a return or a throw, so control never falls through into the next
      // case. The braces only scope each block.
      case  1: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of raising a NullPointerException. The match is exact and case-sensitive:
        // a tag like "layout/activity_add_paragraph_1" is rejected even though the id is right.
        // Every case below follows this same pattern.
        if ("layout/activity_add_paragraph_0".equals(tag)) {
          // The component and the view are passed to the constructor unchanged. Neither is checked
          // for null at this point; only the tag is validated.
          return new ActivityAddParagraphBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not "not handled". Returning null here could
        // not be told apart from an unknown id. The message names the expected layout and appends
        // the received tag, which string concatenation prints as "null" when the tag is null.
        throw new IllegalArgumentException("The tag for activity_add_paragraph is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_author_0".equals(tag)) {
          return new ActivityAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_author_center_0".equals(tag)) {
          return new ActivityAuthorCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_center is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_bulk_order_0".equals(tag)) {
          return new ActivityBulkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulk_order is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_category_second_list_0".equals(tag)) {
          return new ActivityCategorySecondListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_second_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_chapter_list_0".equals(tag)) {
          return new ActivityChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_comments_list_0".equals(tag)) {
          return new ActivityCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_create_book_info_0".equals(tag)) {
          return new ActivityCreateBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_book_info is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_create_book_last_0".equals(tag)) {
          return new ActivityCreateBookLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_book_last is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_create_book_next_0".equals(tag)) {
          return new ActivityCreateBookNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_book_next is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_create_chapter_0".equals(tag)) {
          return new ActivityCreateChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_chapter is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_create_post_0".equals(tag)) {
          return new ActivityCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_detail_comment_0".equals(tag)) {
          return new ActivityDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_comment is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_expense_record_0".equals(tag)) {
          return new ActivityExpenseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_record is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_followers_list_0".equals(tag)) {
          return new ActivityFollowersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_gems_detail_0".equals(tag)) {
          return new ActivityGemsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gems_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_home_community_0".equals(tag)) {
          return new ActivityHomeCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_community is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_more_awarded_books_0".equals(tag)) {
          return new ActivityMoreAwardedBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_awarded_books is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_more_contest_0".equals(tag)) {
          return new ActivityMoreContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_contest is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_new_store_resource_0".equals(tag)) {
          return new ActivityNewStoreResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_store_resource is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_notify_message_0".equals(tag)) {
          return new ActivityNotifyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_message is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_password_rec_0".equals(tag)) {
          return new ActivityPasswordRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_rec is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_picture_detail_0".equals(tag)) {
          return new ActivityPictureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_push_manager_0".equals(tag)) {
          return new ActivityPushManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_manager is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_rank_history_0".equals(tag)) {
          return new ActivityRankHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_history is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_reader_0".equals(tag)) {
          return new ActivityReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
      }
      case  38: {
        // The tag, the class and the message keep the spelling "catelog" as the layout name has
        // it. All three must change together or not at all.
        if ("layout/activity_reader_catelog_0".equals(tag)) {
          return new ActivityReaderCatelogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_catelog is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_reader_comment_0".equals(tag)) {
          return new ActivityReaderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_comment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_reader_end_recommend_0".equals(tag)) {
          return new ActivityReaderEndRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_end_recommend is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_recent_read_0".equals(tag)) {
          return new ActivityRecentReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_read is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  43: {
        // The tag and the binding class keep the spelling "resourc" exactly as the layout name has
        // it. Correcting the spelling in only one of the three places breaks the match for this
        // case.
        if ("layout/activity_resourc_lib_secondary_list_0".equals(tag)) {
          return new ActivityResourcLibSecondaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resourc_lib_secondary_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_sample_player_0".equals(tag)) {
          return new ActivitySamplePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_player is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_setting_secondary_0".equals(tag)) {
          return new ActivitySettingSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_secondary is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_statistics_0".equals(tag)) {
          return new ActivityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
      }
      // This is the highest id handled. Any id above 50, as well as 0 or a negative id, skips
      // every case and reaches the null return after the switch.
      case  50: {
        if ("layout/activity_store_secondary_list_0".equals(tag)) {
          return new ActivityStoreSecondaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_secondary_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 1 to 50, since every case either returns or throws. Null
    // means this method has no binding for the id, so callers must check for null before using the
    // result. No exception is raised for an unknown id.
    return null;
  }

}
