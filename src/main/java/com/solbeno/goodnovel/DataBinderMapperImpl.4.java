package com.solbeno.goodnovel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solbeno.goodnovel.databinding.NewViewItemBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemGenresBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemResourceBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemTagBindingImpl;
import com.solbeno.goodnovel.databinding.SearchTrendingBindingImpl;
import com.solbeno.goodnovel.databinding.ShowPopViewLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAddBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAnimateGemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAnimateLikeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookTapBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCategoryFilterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCategoryTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCommonItemTitleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBannerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookLinearBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookOneListCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentNotifyBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRecommendedBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentSlideBannerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentTagModuleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentWaitRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewContestHeadViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewContestMenuBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCountDownTimeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCustomTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGridItemBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGuideBindingImpl;
import com.solbeno.goodnovel.databinding.ViewIconItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAwardedbooksBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookChildRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookNewRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBulkOrderBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCategoryTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommonSelectBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemContestBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemContestBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemContestBookListBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemContestInfoBindingImpl;

/**
 * Maps layout ids to generated binding classes for the 151 to 200 block. Every case follows one
 * rule: the numeric id picks a layout, the view's tag must name that same layout, and the
 * constructor must be that layout's own binding class. Renumbering a case, or changing a tag
 * string without the matching class, sends views to a binding built for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Given a layout id in the 151 to 200 range and a view, checks the layout tag and
   * builds the matching generated binding; other ids give null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Each id is matched by its exact value, so the order of cases does not matter. Every case
    // inside the range ends in either a return or a throw, so control never falls through to the
    // next case.
    switch(internalId) {
      case  151: {
        // The literal sits on the left of equals, so a null tag gives false here instead of a
        // NullPointerException. It then reaches the throw below with "Received: null" in the
        // message. The match is exact and case-sensitive, including the "layout/" prefix and the
        // "_0" suffix.
        if ("layout/new_view_item_book_small_cover_0".equals(tag)) {
          // This constructor receives the view wrapped in a new one-element array. Other cases,
          // such as 155, pass the view itself. Each case must keep the argument shape its binding
          // class declares, and a fresh array and binding are created on every call.
          return new NewViewItemBookSmallCoverBindingImpl(component, new View[]{view});
        }
        // An id inside the range with a tag that does not match is treated as an error, not as "no
        // binding". The caller gets this exception instead of the null that only out-of-range ids
        // produce.
        throw new IllegalArgumentException("The tag for new_view_item_book_small_cover is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/new_view_item_genres_0".equals(tag)) {
          return new NewViewItemGenresBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_genres is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/new_view_item_recommend_0".equals(tag)) {
          return new NewViewItemRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_recommend is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/new_view_item_resource_0".equals(tag)) {
          return new NewViewItemResourceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_resource is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/new_view_item_tag_0".equals(tag)) {
          // Here the bare view is passed, not an array. Copying a neighbouring case's "new
          // View[]{view}" form onto this class changes which constructor is called.
          return new NewViewItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_view_item_tag is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/search_trending_0".equals(tag)) {
          return new SearchTrendingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_trending is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/show_pop_view_layout_0".equals(tag)) {
          return new ShowPopViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/view_add_book_0".equals(tag)) {
          return new ViewAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_book is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/view_animate_gem_0".equals(tag)) {
          return new ViewAnimateGemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_gem is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/view_animate_like_0".equals(tag)) {
          return new ViewAnimateLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/view_book_tap_0".equals(tag)) {
          return new ViewBookTapBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_tap is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/view_category_filter_0".equals(tag)) {
          return new ViewCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_filter is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/view_category_tag_0".equals(tag)) {
          return new ViewCategoryTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_category_tag is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/view_common_item_title_0".equals(tag)) {
          return new ViewCommonItemTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
      }
      // The shown imports bring in only the BindingImpl classes, never their base types. The value
      // returned from each case is therefore typed to the caller as a plain ViewDataBinding and
      // needs a cast to use layout-specific members.
      case  165: {
        if ("layout/view_component_banner_0".equals(tag)) {
          return new ViewComponentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_banner is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/view_component_book_des_0".equals(tag)) {
          return new ViewComponentBookDesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/view_component_book_linear_0".equals(tag)) {
          return new ViewComponentBookLinearBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
      }
      // This layout, view_component_book_small_cover, is a separate layout from
      // new_view_item_book_small_cover at 151 and view_item_book_small_cover at 191. Each has its
      // own tag string and its own binding class, so the three cases must not be merged or share a
      // class.
      case  168: {
        if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
          return new ViewComponentBookOneListCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/view_component_book_small_cover_0".equals(tag)) {
          return new ViewComponentBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/view_component_notify_0".equals(tag)) {
          return new ViewComponentNotifyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_notify is invalid. Received: " + tag);
      }
      case  171: {
        // view_item_book_des is distinct from view_component_book_des at 166. The two use
        // different constructor shapes, bare view here and an array there, so they cannot be
        // swapped even though their names differ only in one word.
        if ("layout/view_component_recharge_0".equals(tag)) {
          return new ViewComponentRechargeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
      }
      case  172: {
        // view_item_comment_detail and view_item_comment_detail_top at 195 are separate layouts.
        // equals compares the whole string, so one tag is never accepted as a prefix of the other.
        if ("layout/view_component_recharge_new_style_0".equals(tag)) {
          return new ViewComponentRechargeNewStyleBindingImpl(component, new View[]{view});
        }
        // Cases 197 to 200 are the view_item_contest* family. All four pass the view directly, and
        // each checks its own full tag. For example, "layout/view_item_contest_book_0" fails at
        // 197 and is only accepted at 198.
        throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
      }
      case  173: {
        // 200 is the top of this method's block. An id of 201 or more is not matched here and
        // reaches the null return below.
        if ("layout/view_component_recommended_0".equals(tag)) {
          return new ViewComponentRecommendedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recommended is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/view_component_slide_banner_0".equals(tag)) {
          return new ViewComponentSlideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/view_component_tag_0".equals(tag)) {
          return new ViewComponentTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/view_component_tag_module_0".equals(tag)) {
          return new ViewComponentTagModuleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag_module is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/view_component_wait_recommend_0".equals(tag)) {
          return new ViewComponentWaitRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/view_contest_head_view_0".equals(tag)) {
          return new ViewContestHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contest_head_view is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/view_contest_menu_0".equals(tag)) {
          return new ViewContestMenuBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/view_count_down_time_0".equals(tag)) {
          return new ViewCountDownTimeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/view_custom_tab_0".equals(tag)) {
          return new ViewCustomTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/view_grid_item_book_0".equals(tag)) {
          return new ViewGridItemBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/view_guide_0".equals(tag)) {
          return new ViewGuideBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/view_icon_item_0".equals(tag)) {
          return new ViewIconItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/view_item_awardedbooks_0".equals(tag)) {
          return new ViewItemAwardedbooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_awardedbooks is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/view_item_book_big_cover_0".equals(tag)) {
          return new ViewItemBookBigCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_big_cover is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/view_item_book_child_rank_0".equals(tag)) {
          return new ViewItemBookChildRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/view_item_book_des_0".equals(tag)) {
          return new ViewItemBookDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_book_des is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/view_item_book_new_rank_0".equals(tag)) {
          return new ViewItemBookNewRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/view_item_book_rank_0".equals(tag)) {
          return new ViewItemBookRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/view_item_book_small_cover_0".equals(tag)) {
          return new ViewItemBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/view_item_bulk_order_0".equals(tag)) {
          return new ViewItemBulkOrderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/view_item_category_tag_0".equals(tag)) {
          return new ViewItemCategoryTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_category_tag is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/view_item_comment_detail_0".equals(tag)) {
          return new ViewItemCommentDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/view_item_comment_detail_top_0".equals(tag)) {
          return new ViewItemCommentDetailTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/view_item_common_select_0".equals(tag)) {
          return new ViewItemCommonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_common_select is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/view_item_contest_0".equals(tag)) {
          return new ViewItemContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/view_item_contest_book_0".equals(tag)) {
          return new ViewItemContestBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_book is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/view_item_contest_book_list_0".equals(tag)) {
          return new ViewItemContestBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_book_list is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/view_item_contest_info_0".equals(tag)) {
          return new ViewItemContestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_info is invalid. Received: " + tag);
      }
    }
    // Only ids with no case above reach this line, so a null result means "not in this block". It
    // never means that a tag was wrong.
    return null;
  }

}
