package com.solbeno.goodnovel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solbeno.goodnovel.databinding.ComponentDetailCommentShareBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentCatalogItemBindingImpl;
import com.solbeno.goodnovel.databinding.ItemAddBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemAutoUnlockBindingImpl;
import com.solbeno.goodnovel.databinding.ItemCommentsBindingImpl;
import com.solbeno.goodnovel.databinding.ItemDetailCommentShareBindingImpl;
import com.solbeno.goodnovel.databinding.ItemDetailTopViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemGemsViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankBookViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordCoinsBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordExpenseBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordPurchaseBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchAssociativeBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchHistoryBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchResultBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemStoreSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemTopFansViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockRecomendBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutAuthorInfoBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutCommunityBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutDetailPanelBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutEndLinkBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutGemsTopBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutHomeAppbarBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutRecommendedBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutTopFansViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutUserPageBindingImpl;
import com.solbeno.goodnovel.databinding.NewItemStoreSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookLinearBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookOneListCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentTagBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentTagModuleBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookChildRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookNewRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemGenresBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemResourceBindingImpl;
import com.solbeno.goodnovel.databinding.SearchTrendingBindingImpl;
import com.solbeno.goodnovel.databinding.ShowPopViewLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAnimateGemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAnimateLikeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookTapBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCategoryTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCommonItemTitleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookLinearBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookOneListCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentNotifyBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRecommendedBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentTagModuleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentWaitRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewContestMenuBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCountDownTimeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCustomTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGridItemBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGuideBindingImpl;
import com.solbeno.goodnovel.databinding.ViewIconItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookChildRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookNewRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBulkOrderBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemGenresBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemMoreContestBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemReaderCommentBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewPaytypeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSearchAndDeleteBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSelectTagLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShelfViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreFooterViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTagGroupBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTitleCommonBindingImpl;
import com.solbeno.goodnovel.databinding.ViewToolbarShelfBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTypeItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewUnlockChapterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewUnlockChapterWhiteBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterAgeItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterAgeLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterEmptyLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterGenreLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterInfoItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterParticipateItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterParticipateLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterSexItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterSynopsisLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterTagsItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterTagsLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWriterTypeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes, first by resource layout id and then by
 * the layout tag on the root view. It also lists two further mappers in collectDependencies. The
 * lookup table and the tag map both start with a capacity of 246; this is only a sizing hint, not
 * a limit on entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps resource layout ids to the mapper's internal layout numbers.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(246);

  /**
   * Builds the binding for a layout whose root is given as an array of views. It returns null when
   * the array is null or empty, or when layoutId is not one of this mapper's layouts. It throws
   * when the first view has no tag or has a tag that does not belong to the resolved layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning here keeps views[0] below in bounds. An empty array is treated the same as an
    // unknown layout: the result is null, not an exception.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this mapper".
    // For that reason every internal number in the switch is above 0, and the check below relies
    // on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The new_view_component_* cases (138–145) and the view_component_* cases (166–176) are
    // matched independently. Each accepts only its own tag, so swapping one layout for its
    // counterpart at the same layout id fails the check above.
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected here.
      // views[0] itself must not be null.
      final Object tag = views[0].getTag();
      // A missing tag is a hard failure. An unknown layout id, by contrast, only yields null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds exactly one binding class. The
      // comparison calls equals on the string literal, so any tag that is not a String with the
      // same characters fails the check and throws. A tag that differs only in case also throws.
      switch(localizedLayoutId) {
        // Example: a lookup result of 62 selects this case, and only the tag
        // "layout/component_detail_comment_share_0" produces a
        // ComponentDetailCommentShareBindingImpl.
        case  62: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            // The new_view_item_* cases (146–154) likewise have no fallback to the view_item_*
            // cases (186–205). The tag must name the same layout family as the id.
            return new ComponentDetailCommentShareBindingImpl(component, views);
          }
          // Once the layout id has resolved, a wrong tag throws instead of returning null. The
          // message names the expected layout and repeats the tag actually received.
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            return new FragmentCatalogItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        // The internal numbers are not consecutive; 97, 100 and 103, for example, have no case. A
        // lookup that yields one of these skips the switch and falls through to the final null.
        case  95: {
          if ("layout/item_add_book_0".equals(tag)) {
            return new ItemAddBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/item_auto_unlock_0".equals(tag)) {
            return new ItemAutoUnlockBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/item_detail_comment_share_0".equals(tag)) {
            return new ItemDetailCommentShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/item_detail_top_view_0".equals(tag)) {
            return new ItemDetailTopViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/item_gems_view_0".equals(tag)) {
            return new ItemGemsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_gems_view is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/item_rank_book_view_0".equals(tag)) {
            return new ItemRankBookViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_rank_book_view is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/item_record_coins_0".equals(tag)) {
            return new ItemRecordCoinsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/item_record_expense_0".equals(tag)) {
            return new ItemRecordExpenseBindingImpl(component, views);
          }
          // The tag is matched character for character, including the lowercase "paytype".
          throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/item_record_purchase_0".equals(tag)) {
            return new ItemRecordPurchaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/item_search_associative_0".equals(tag)) {
            // view_store_book_item_layout (218) and view_store_book_item_layout_one (219) differ
            // only by a suffix. The full-string match keeps one from being accepted as the other.
            return new ItemSearchAssociativeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  112: {
          // The view_writer_* cases run from 229 to 240 without gaps, so every number in that
          // range has a binding.
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/item_small_secondary_book_0".equals(tag)) {
            return new ItemSmallSecondaryBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/item_store_secondary_book_0".equals(tag)) {
            return new ItemStoreSecondaryBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/item_top_fans_view_0".equals(tag)) {
            return new ItemTopFansViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/item_wait_unlock_book_0".equals(tag)) {
            return new ItemWaitUnlockBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
        }
        // The tag literal and the class name both keep the spelling "recomend". Changing the
        // spelling on only one side would make every lookup for this layout throw.
        case  119: {
          if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
            return new ItemWaitUnlockRecomendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/layout_author_info_0".equals(tag)) {
            return new LayoutAuthorInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_author_info is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/layout_community_0".equals(tag)) {
            return new LayoutCommunityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/layout_detail_panel_0".equals(tag)) {
            return new LayoutDetailPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/layout_end_link_0".equals(tag)) {
            return new LayoutEndLinkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/layout_fans_gift_support_view_0".equals(tag)) {
            return new LayoutFansGiftSupportViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_fans_gift_support_view is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/layout_gems_top_0".equals(tag)) {
            return new LayoutGemsTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_gems_top is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/layout_home_appbar_0".equals(tag)) {
            return new LayoutHomeAppbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_appbar is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/layout_reader_monthly_pass_0".equals(tag)) {
            return new LayoutReaderMonthlyPassBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_monthly_pass is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/layout_reader_note_0".equals(tag)) {
            return new LayoutReaderNoteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_note is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/layout_reader_note_chapter_0".equals(tag)) {
            return new LayoutReaderNoteChapterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/layout_recommended_0".equals(tag)) {
            return new LayoutRecommendedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_recommended is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/layout_top_fans_view_0".equals(tag)) {
            return new LayoutTopFansViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_top_fans_view is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/layout_user_page_0".equals(tag)) {
            return new LayoutUserPageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_page is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/new_item_store_secondary_book_0".equals(tag)) {
            return new NewItemStoreSecondaryBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_item_store_secondary_book is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/new_view_component_book_des_0".equals(tag)) {
            return new NewViewComponentBookDesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_component_book_des is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/new_view_component_book_linear_0".equals(tag)) {
            return new NewViewComponentBookLinearBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_component_book_linear is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/new_view_component_book_one_list_cover_0".equals(tag)) {
            return new NewViewComponentBookOneListCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_component_book_one_list_cover is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/new_view_component_book_small_cover_0".equals(tag)) {
            return new NewViewComponentBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_component_book_small_cover is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/new_view_component_tag_0".equals(tag)) {
            return new NewViewComponentTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_component_tag is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/new_view_component_tag_module_0".equals(tag)) {
            return new NewViewComponentTagModuleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_component_tag_module is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/new_view_item_book_big_cover_0".equals(tag)) {
            return new NewViewItemBookBigCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_book_big_cover is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/new_view_item_book_child_rank_0".equals(tag)) {
            return new NewViewItemBookChildRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_book_child_rank is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/new_view_item_book_new_rank_0".equals(tag)) {
            return new NewViewItemBookNewRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_book_new_rank is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/new_view_item_book_rank_0".equals(tag)) {
            return new NewViewItemBookRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_book_rank is invalid. Received: " + tag);
        }
        case  151: {
          if ("layout/new_view_item_book_small_cover_0".equals(tag)) {
            return new NewViewItemBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_book_small_cover is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/new_view_item_genres_0".equals(tag)) {
            return new NewViewItemGenresBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_genres is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/new_view_item_recommend_0".equals(tag)) {
            return new NewViewItemRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_recommend is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/new_view_item_resource_0".equals(tag)) {
            return new NewViewItemResourceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_resource is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/search_trending_0".equals(tag)) {
            return new SearchTrendingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_trending is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/show_pop_view_layout_0".equals(tag)) {
            return new ShowPopViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/view_animate_gem_0".equals(tag)) {
            return new ViewAnimateGemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_animate_gem is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/view_animate_like_0".equals(tag)) {
            return new ViewAnimateLikeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/view_book_tap_0".equals(tag)) {
            return new ViewBookTapBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_book_tap is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/view_category_tag_0".equals(tag)) {
            return new ViewCategoryTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_category_tag is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/view_common_item_title_0".equals(tag)) {
            return new ViewCommonItemTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/view_component_book_des_0".equals(tag)) {
            return new ViewComponentBookDesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/view_component_book_linear_0".equals(tag)) {
            return new ViewComponentBookLinearBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
            return new ViewComponentBookOneListCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/view_component_book_small_cover_0".equals(tag)) {
            return new ViewComponentBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/view_component_notify_0".equals(tag)) {
            return new ViewComponentNotifyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_notify is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/view_component_recharge_0".equals(tag)) {
            return new ViewComponentRechargeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/view_component_recharge_new_style_0".equals(tag)) {
            return new ViewComponentRechargeNewStyleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/view_component_recommended_0".equals(tag)) {
            return new ViewComponentRecommendedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recommended is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/view_component_tag_0".equals(tag)) {
            return new ViewComponentTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/view_component_tag_module_0".equals(tag)) {
            return new ViewComponentTagModuleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_tag_module is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/view_component_wait_recommend_0".equals(tag)) {
            return new ViewComponentWaitRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/view_contest_menu_0".equals(tag)) {
            return new ViewContestMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/view_count_down_time_0".equals(tag)) {
            return new ViewCountDownTimeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/view_custom_tab_0".equals(tag)) {
            return new ViewCustomTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/view_grid_item_book_0".equals(tag)) {
            return new ViewGridItemBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/view_guide_0".equals(tag)) {
            return new ViewGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/view_icon_item_0".equals(tag)) {
            return new ViewIconItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/view_item_book_big_cover_0".equals(tag)) {
            return new ViewItemBookBigCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_big_cover is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/view_item_book_child_rank_0".equals(tag)) {
            return new ViewItemBookChildRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/view_item_book_new_rank_0".equals(tag)) {
            return new ViewItemBookNewRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/view_item_book_rank_0".equals(tag)) {
            return new ViewItemBookRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/view_item_book_small_cover_0".equals(tag)) {
            return new ViewItemBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/view_item_bulk_order_0".equals(tag)) {
            return new ViewItemBulkOrderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/view_item_comment_detail_0".equals(tag)) {
            return new ViewItemCommentDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/view_item_comment_detail_top_0".equals(tag)) {
            return new ViewItemCommentDetailTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
        }
        case  201: {
          if ("layout/view_item_genres_0".equals(tag)) {
            return new ViewItemGenresBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/view_item_more_contest_0".equals(tag)) {
            return new ViewItemMoreContestBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/view_item_reader_comment_0".equals(tag)) {
            return new ViewItemReaderCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/view_item_recommend_0".equals(tag)) {
            return new ViewItemRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/view_paytype_0".equals(tag)) {
            return new ViewPaytypeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/view_rank_history_filter_0".equals(tag)) {
            return new ViewRankHistoryFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_rank_history_filter is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/view_recharge_countdown_view_0".equals(tag)) {
            return new ViewRechargeCountdownViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/view_search_and_delete_0".equals(tag)) {
            return new ViewSearchAndDeleteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_and_delete is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/view_select_tag_layout_0".equals(tag)) {
            return new ViewSelectTagLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_select_tag_layout is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
            return new ViewShelfManagerBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/view_shelf_view_0".equals(tag)) {
            return new ViewShelfViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_shelf_view is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/view_store_book_item_layout_0".equals(tag)) {
            return new ViewStoreBookItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
            return new ViewStoreBookItemLayoutOneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/view_store_footer_view_0".equals(tag)) {
            return new ViewStoreFooterViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_footer_view is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/view_tag_group_0".equals(tag)) {
            return new ViewTagGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/view_title_common_0".equals(tag)) {
            return new ViewTitleCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/view_toolbar_shelf_0".equals(tag)) {
            return new ViewToolbarShelfBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/view_type_item_layout_0".equals(tag)) {
            return new ViewTypeItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/view_unlock_chapter_0".equals(tag)) {
            return new ViewUnlockChapterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/view_unlock_chapter_white_0".equals(tag)) {
            return new ViewUnlockChapterWhiteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_unlock_chapter_white is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/view_writer_age_item_0".equals(tag)) {
            return new ViewWriterAgeItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_age_item is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/view_writer_age_layout_0".equals(tag)) {
            return new ViewWriterAgeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/view_writer_empty_layout_0".equals(tag)) {
            return new ViewWriterEmptyLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/view_writer_genre_layout_0".equals(tag)) {
            return new ViewWriterGenreLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/view_writer_info_item_0".equals(tag)) {
            return new ViewWriterInfoItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_info_item is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
            return new ViewWriterParticipateItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/view_writer_participate_layout_0".equals(tag)) {
            return new ViewWriterParticipateLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/view_writer_sex_item_0".equals(tag)) {
            return new ViewWriterSexItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_sex_item is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
            return new ViewWriterSynopsisLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/view_writer_tags_item_0".equals(tag)) {
            return new ViewWriterTagsItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_tags_item is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/view_writer_tags_layout_0".equals(tag)) {
            return new ViewWriterTagsLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/view_writer_type_layout_0".equals(tag)) {
            return new ViewWriterTypeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached in three ways: when layoutId is not in the lookup, when the lookup result has no
    // case (any value from 1 to 61, or a gap such as 97), or when the first view's tag is not
    // checked because no case applied.
    return null;
  }

  /**
   * Maps a layout tag string to a resource layout id. It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map, which gives the same result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and a missing key comes back as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly would throw
    // NullPointerException for any tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, using InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Whatever the lookup yields for an unknown id is returned as is. Unlike getLayoutId, no
    // default value is substituted here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on, in a new list on every call. Each call also
   * creates new mapper instances rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two entries added below. Adding a dependency only grows the
    // list; it does not change the behaviour.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper comes first in the list, ahead of the grouped adapter
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag strings to resource layout ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings such as "layout/item_add_book_0". A tag matches only when it is
     * exactly equal, so the "layout/" prefix and the suffix are part of the key.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(246);
  }
}
