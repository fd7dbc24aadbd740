package com.solbeno.goodnovel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solbeno.goodnovel.databinding.ActivityTagGatherBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityTagSearchBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityTopFansBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityUnlockChapterBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityUnlockChapterWhiteBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityUnlockMangerBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityUpdateBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityUserPageBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityWaitUnlockBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityWalletBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityWebBindingImpl;
import com.solbeno.goodnovel.databinding.ComponentDetailCommentShareBindingImpl;
import com.solbeno.goodnovel.databinding.ComponentViewpagerBindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorActivityBindingImpl;
import com.solbeno.goodnovel.databinding.DialogDbsBindingImpl;
import com.solbeno.goodnovel.databinding.DialogEndRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.DialogNoteSwitchBindingImpl;
import com.solbeno.goodnovel.databinding.DialogRateUsBindingImpl;
import com.solbeno.goodnovel.databinding.DialogRewardBindingImpl;
import com.solbeno.goodnovel.databinding.DialogShareCommunityBindingImpl;
import com.solbeno.goodnovel.databinding.DialogUpdateBindingImpl;
import com.solbeno.goodnovel.databinding.DialogWriteCommentBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentAuthorBookBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentBookMarkBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentBookMarkItemContentBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentCalendarWriterBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentCatalogBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentCatalogItemBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentChapterListBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentCommunityBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentDiscoverWriterBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentHomeCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentHomeMineBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentHomeShelfBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentHomeStoreBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentIncomeWriterBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentNewHomeStoreBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentPageCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentPageContestBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentPageRankBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentStoreNativeBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentStoreWebBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentWriterStoresBindingImpl;
import com.solbeno.goodnovel.databinding.ItemAddBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemAutoUnlockBindingImpl;
import com.solbeno.goodnovel.databinding.ItemCommentInputSendBindingImpl;
import com.solbeno.goodnovel.databinding.ItemCommentsBindingImpl;
import com.solbeno.goodnovel.databinding.ItemDetailCommentShareBindingImpl;
import com.solbeno.goodnovel.databinding.ItemDetailFirstChapterBindingImpl;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. In the
 * method below, a known id with a wrong tag throws, and an unknown id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a layout id into the matching generated binding for layouts from tag gather
   * through item detail first chapter. It checks the layout tag and returns a new binding,
   * or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 51 to 100 are handled here, in the same order as the alphabetical layout names, from
    // activity_tag_gather to item_detail_first_chapter. Every case ends in a return or a throw, so
    // control never falls from one case into the next. A new case must keep that shape or it will
    // fall through into the following one.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // throw below instead of causing a NullPointerException. The match is exact and
        // case-sensitive, including the trailing "_0". For example, a tag of
        // "layout/activity_tag_gather_1" fails the check.
        if ("layout/activity_tag_gather_0".equals(tag)) {
          return new ActivityTagGatherBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as a miss. The message names
        // the expected layout and the tag actually received, which prints as "null" when the tag
        // was null. This keeps a wrong view apart from an id this method does not handle, which
        // returns null.
        throw new IllegalArgumentException("The tag for activity_tag_gather is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_tag_search_0".equals(tag)) {
          return new ActivityTagSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_search is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_top_fans_0".equals(tag)) {
          return new ActivityTopFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_fans is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_unlock_chapter_0".equals(tag)) {
          return new ActivityUnlockChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_chapter is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_unlock_chapter_white_0".equals(tag)) {
          return new ActivityUnlockChapterWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_chapter_white is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_unlock_manger_0".equals(tag)) {
          return new ActivityUnlockMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_manger is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_user_page_0".equals(tag)) {
          return new ActivityUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_page is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_wait_unlock_0".equals(tag)) {
          return new ActivityWaitUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_unlock is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/component_detail_comment_share_0".equals(tag)) {
          // This binding is built from a one-element View array rather than a single View. The
          // same pattern appears for fragment_catalog_item, item_add_book, item_auto_unlock,
          // item_comments and item_detail_comment_share. When one of these cases is changed, the
          // argument shape has to match the constructor that binding class declares.
          return new ComponentDetailCommentShareBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/component_viewpager_0".equals(tag)) {
          return new ComponentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_viewpager is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_author_activity_0".equals(tag)) {
          return new DialogAuthorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_author_activity is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_dbs_0".equals(tag)) {
          return new DialogDbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dbs is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_end_recommend_0".equals(tag)) {
          return new DialogEndRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_recommend is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_note_switch_0".equals(tag)) {
          return new DialogNoteSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_switch is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_rate_us_0".equals(tag)) {
          return new DialogRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_reward_0".equals(tag)) {
          return new DialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_share_community_0".equals(tag)) {
          return new DialogShareCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_community is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_write_comment_0".equals(tag)) {
          return new DialogWriteCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_comment is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_author_book_0".equals(tag)) {
          return new FragmentAuthorBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_author_book is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_book_mark_0".equals(tag)) {
          return new FragmentBookMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_mark is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_book_mark_item_content_0".equals(tag)) {
          return new FragmentBookMarkItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_mark_item_content is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_calendar_writer_0".equals(tag)) {
          return new FragmentCalendarWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_writer is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_catalog_0".equals(tag)) {
          return new FragmentCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_catalog_item_0".equals(tag)) {
          // As with component_detail_comment_share, the view is wrapped in a one-element array for
          // this binding's constructor.
          return new FragmentCatalogItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_chapter_list_0".equals(tag)) {
          return new FragmentChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_discover_writer_0".equals(tag)) {
          return new FragmentDiscoverWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_writer is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_home_category_0".equals(tag)) {
          return new FragmentHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return new FragmentHomeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_home_shelf_0".equals(tag)) {
          return new FragmentHomeShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_shelf is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_home_store_0".equals(tag)) {
          return new FragmentHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_income_writer_0".equals(tag)) {
          return new FragmentIncomeWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_writer is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_new_home_store_0".equals(tag)) {
          return new FragmentNewHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_store is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_page_category_0".equals(tag)) {
          return new FragmentPageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_category is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_page_contest_0".equals(tag)) {
          return new FragmentPageContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_contest is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_page_rank_0".equals(tag)) {
          return new FragmentPageRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_rank is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_store_native_0".equals(tag)) {
          return new FragmentStoreNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_native is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_store_web_0".equals(tag)) {
          return new FragmentStoreWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_web is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_writer_stores_0".equals(tag)) {
          return new FragmentWriterStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_writer_stores is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_add_book_0".equals(tag)) {
          // The view is wrapped in a one-element array, like the other item bindings in this block
          // that take a View array.
          return new ItemAddBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_auto_unlock_0".equals(tag)) {
          // The view is passed as a one-element View array for this binding, not as a plain View.
          return new ItemAutoUnlockBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_comment_input_send_0".equals(tag)) {
          // Unlike its neighbours item_comments and item_add_book, this binding takes the plain
          // View. Keep each case's argument form tied to its own class.
          return new ItemCommentInputSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_input_send is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_comments_0".equals(tag)) {
          // The view is passed as a one-element View array.
          return new ItemCommentsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_detail_comment_share_0".equals(tag)) {
          // The view is passed as a one-element View array, the same as
          // component_detail_comment_share, which has a similar layout name.
          return new ItemDetailCommentShareBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/item_detail_first_chapter_0".equals(tag)) {
          return new ItemDetailFirstChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_first_chapter is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId is outside 51 to 100, because every matched case has already
    // returned or thrown. Null here means the id was not recognised, not that the tag was bad.
    return null;
  }

}
