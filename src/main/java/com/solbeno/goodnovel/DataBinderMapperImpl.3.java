package com.solbeno.goodnovel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solbeno.goodnovel.databinding.ItemDetailTopViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemGemsViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemGenresFilterViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankBookViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankLeftViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankTopicBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordCoinsBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordExpenseBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordPurchaseBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchAssociativeBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchHistoryBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchResultBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchResultHeadBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemStoreSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemStoreSecondaryFeatureBindingImpl;
import com.solbeno.goodnovel.databinding.ItemTopFansViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockRecomendBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutAuthorInfoBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutCommunityBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutDetailPanelBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutEndLinkBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutFilterCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutGemsTopBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutHomeAppbarBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteTopBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutRecommendedBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutTopFansViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutUserPageBindingImpl;
import com.solbeno.goodnovel.databinding.NewFragmentHomeStoreBindingImpl;
import com.solbeno.goodnovel.databinding.NewItemStoreSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBannerBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookLinearBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookOneListCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentResourceSlideBannerBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentSlideBannerBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentTagBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentTagModuleBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookChildRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookNewRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookRankBindingImpl;

/**
 * Maps a layout key and the tag on its root view to the binding class for that layout. Each case
 * ties one key to exactly one tag string and one binding class. Key, tag and class must change
 * together: a mismatch either throws or builds a binding for the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the binding for layout ids 101 to 150, after checking that the
   * supplied tag matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch key is a small dense index, not a resource id. Each key may appear in only one
    // case. A key with no case falls through to the null return at the end.
    switch(localizedLayoutId) {
      case 101: {
        // The tag is checked before anything is constructed, so a view inflated from a different
        // layout is rejected before a binding reads its children. The literal is on the left, so a
        // null tag simply fails the match and reaches the exception as "Received: null" instead of
        // raising a NullPointerException. Only the "_0" form of each tag is accepted, and a root
        // carrying any other suffix throws.
        if ("layout/item_detail_top_view_0".equals(tag)) {
          // This binding receives the root wrapped in a one-element array, while others, such as
          // case 103, receive the bare view. The form has to match the constructor the binding
          // class declares, so it cannot be changed here alone.
          return new ItemDetailTopViewBindingImpl(component, new View[] {view});
        }
        // A known key with a wrong tag is treated as an error, not a miss. It throws instead of
        // falling through to the null return, so callers can tell a bad view apart from an
        // unhandled key.
        throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_gems_view_0".equals(tag)) {
          return new ItemGemsViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_gems_view is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_genres_filter_view_0".equals(tag)) {
          // Unlike case 101, this binding is built from the single root view, not an array. The
          // two constructor shapes are not interchangeable between binding classes.
          return new ItemGenresFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genres_filter_view is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_rank_book_view_0".equals(tag)) {
          return new ItemRankBookViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_rank_book_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_rank_left_view_0".equals(tag)) {
          return new ItemRankLeftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_left_view is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_rank_topic_0".equals(tag)) {
          return new ItemRankTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_topic is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_record_coins_0".equals(tag)) {
          return new ItemRecordCoinsBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_record_expense_0".equals(tag)) {
          return new ItemRecordExpenseBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_record_purchase_0".equals(tag)) {
          return new ItemRecordPurchaseBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_search_associative_0".equals(tag)) {
          return new ItemSearchAssociativeBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_search_result_head_0".equals(tag)) {
          return new ItemSearchResultHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_head is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_small_secondary_book_0".equals(tag)) {
          return new ItemSmallSecondaryBookBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_store_secondary_book_0".equals(tag)) {
          return new ItemStoreSecondaryBookBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_store_secondary_feature_0".equals(tag)) {
          return new ItemStoreSecondaryFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_secondary_feature is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_top_fans_view_0".equals(tag)) {
          return new ItemTopFansViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_wait_unlock_book_0".equals(tag)) {
          return new ItemWaitUnlockBookBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
      }
      case 119: {
        // The tag string, the error text and the binding class all share the spelling "recomend".
        // The tag must equal the one the layout carries, so renaming the tag or the layout without
        // the other makes this case throw.
        if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
          return new ItemWaitUnlockRecomendBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/layout_author_info_0".equals(tag)) {
          return new LayoutAuthorInfoBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_author_info is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/layout_community_0".equals(tag)) {
          return new LayoutCommunityBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/layout_detail_panel_0".equals(tag)) {
          return new LayoutDetailPanelBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/layout_end_link_0".equals(tag)) {
          return new LayoutEndLinkBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/layout_fans_gift_support_view_0".equals(tag)) {
          return new LayoutFansGiftSupportViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_fans_gift_support_view is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/layout_filter_category_0".equals(tag)) {
          return new LayoutFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_category is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/layout_gems_top_0".equals(tag)) {
          return new LayoutGemsTopBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_gems_top is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/layout_home_appbar_0".equals(tag)) {
          return new LayoutHomeAppbarBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_home_appbar is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/layout_reader_monthly_pass_0".equals(tag)) {
          return new LayoutReaderMonthlyPassBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_monthly_pass is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/layout_reader_note_0".equals(tag)) {
          return new LayoutReaderNoteBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/layout_reader_note_chapter_0".equals(tag)) {
          return new LayoutReaderNoteChapterBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/layout_reader_note_top_0".equals(tag)) {
          return new LayoutReaderNoteTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_top is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/layout_recommended_0".equals(tag)) {
          return new LayoutRecommendedBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_recommended is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/layout_top_fans_view_0".equals(tag)) {
          return new LayoutTopFansViewBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_top_fans_view is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/layout_user_page_0".equals(tag)) {
          return new LayoutUserPageBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_user_page is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/new_fragment_home_store_0".equals(tag)) {
          return new NewFragmentHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_home_store is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/new_item_store_secondary_book_0".equals(tag)) {
          return new NewItemStoreSecondaryBookBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_item_store_secondary_book is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/new_view_component_banner_0".equals(tag)) {
          return new NewViewComponentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_component_banner is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/new_view_component_book_des_0".equals(tag)) {
          return new NewViewComponentBookDesBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_book_des is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/new_view_component_book_linear_0".equals(tag)) {
          return new NewViewComponentBookLinearBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_book_linear is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/new_view_component_book_one_list_cover_0".equals(tag)) {
          return new NewViewComponentBookOneListCoverBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_book_one_list_cover is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/new_view_component_book_small_cover_0".equals(tag)) {
          return new NewViewComponentBookSmallCoverBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_book_small_cover is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/new_view_component_resource_slide_banner_0".equals(tag)) {
          return new NewViewComponentResourceSlideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_component_resource_slide_banner is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/new_view_component_slide_banner_0".equals(tag)) {
          return new NewViewComponentSlideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_component_slide_banner is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/new_view_component_tag_0".equals(tag)) {
          return new NewViewComponentTagBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_tag is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/new_view_component_tag_module_0".equals(tag)) {
          return new NewViewComponentTagModuleBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_tag_module is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/new_view_item_book_big_cover_0".equals(tag)) {
          return new NewViewItemBookBigCoverBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_book_big_cover is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/new_view_item_book_child_rank_0".equals(tag)) {
          return new NewViewItemBookChildRankBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_book_child_rank is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/new_view_item_book_des_0".equals(tag)) {
          return new NewViewItemBookDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_item_book_des is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/new_view_item_book_new_rank_0".equals(tag)) {
          return new NewViewItemBookNewRankBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_book_new_rank is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/new_view_item_book_rank_0".equals(tag)) {
          return new NewViewItemBookRankBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_book_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for keys outside 101 to 150. Null here means the key is not handled by this
    // method, which differs from the exceptions above for a known key with a wrong tag. Callers
    // must check for null before using the result.
    return null;
  }
}
