package com.solbeno.goodnovel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solbeno.goodnovel.databinding.ViewItemGenresBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemMoreContestBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemPlayerListBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemReaderCommentBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewListItemBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewPaytypeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewPopularBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSearchAndDeleteBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSecondCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSecondTagCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSelectTagLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShelfViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreFooterViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTagGroupBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTextBtnBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTimerPickerBindingImpl;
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
import com.solbeno.goodnovel.databinding.ViewWritingBarBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWritingDraftViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWritingNormalBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWritingPieBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWritingReleaseBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWritingSettingBindingImpl;

/**
 * Turns a layout id into its generated binding. A shared lookup table maps the layout id to a
 * small internal id. The internal id picks a block method, and the block method picks the binding
 * class. This class declares internal ids 201 to 246.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids here run one by one from 201 and must stay unique. Any id from 201 to 250 is sent
   * to internalGetViewDataBinding4 by the (id - 1) / 50 split in getDataBinder. An id of 251 or
   * more lands in block 5, which has no case and gives null.
   */
  private static final int LAYOUT_VIEWITEMGENRES = 201;

  private static final int LAYOUT_VIEWITEMMORECONTEST = 202;

  private static final int LAYOUT_VIEWITEMPLAYERLIST = 203;

  private static final int LAYOUT_VIEWITEMREADERCOMMENT = 204;

  private static final int LAYOUT_VIEWITEMRECOMMEND = 205;

  private static final int LAYOUT_VIEWITEMTAG = 206;

  private static final int LAYOUT_VIEWLISTITEMBOOK = 207;

  private static final int LAYOUT_VIEWPAYTYPE = 208;

  private static final int LAYOUT_VIEWPOPULAR = 209;

  private static final int LAYOUT_VIEWRANKHISTORYFILTER = 210;

  private static final int LAYOUT_VIEWRECHARGECOUNTDOWNVIEW = 211;

  private static final int LAYOUT_VIEWSEARCHANDDELETE = 212;

  private static final int LAYOUT_VIEWSECONDCATEGORY = 213;

  private static final int LAYOUT_VIEWSECONDTAGCATEGORY = 214;

  private static final int LAYOUT_VIEWSELECTTAGLAYOUT = 215;

  private static final int LAYOUT_VIEWSHELFMANAGERBOTTOM = 216;

  private static final int LAYOUT_VIEWSHELFVIEW = 217;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUT = 218;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE = 219;

  private static final int LAYOUT_VIEWSTOREFOOTERVIEW = 220;

  private static final int LAYOUT_VIEWTAGGROUP = 221;

  private static final int LAYOUT_VIEWTEXTBTN = 222;

  private static final int LAYOUT_VIEWTIMERPICKER = 223;

  private static final int LAYOUT_VIEWTITLECOMMON = 224;

  private static final int LAYOUT_VIEWTOOLBARSHELF = 225;

  private static final int LAYOUT_VIEWTYPEITEMLAYOUT = 226;

  private static final int LAYOUT_VIEWUNLOCKCHAPTER = 227;

  private static final int LAYOUT_VIEWUNLOCKCHAPTERWHITE = 228;

  private static final int LAYOUT_VIEWWRITERAGEITEM = 229;

  private static final int LAYOUT_VIEWWRITERAGELAYOUT = 230;

  private static final int LAYOUT_VIEWWRITEREMPTYLAYOUT = 231;

  private static final int LAYOUT_VIEWWRITERGENRELAYOUT = 232;

  private static final int LAYOUT_VIEWWRITERINFOITEM = 233;

  private static final int LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT = 234;

  private static final int LAYOUT_VIEWWRITERPARTICIPATELAYOUT = 235;

  private static final int LAYOUT_VIEWWRITERSEXITEM = 236;

  private static final int LAYOUT_VIEWWRITERSYNOPSISLAYOUT = 237;

  private static final int LAYOUT_VIEWWRITERTAGSITEM = 238;

  private static final int LAYOUT_VIEWWRITERTAGSLAYOUT = 239;

  private static final int LAYOUT_VIEWWRITERTYPELAYOUT = 240;

  private static final int LAYOUT_VIEWWRITINGBAR = 241;

  private static final int LAYOUT_VIEWWRITINGDRAFTVIEW = 242;

  private static final int LAYOUT_VIEWWRITINGNORMAL = 243;

  private static final int LAYOUT_VIEWWRITINGPIE = 244;

  private static final int LAYOUT_VIEWWRITINGRELEASE = 245;

  private static final int LAYOUT_VIEWWRITINGSETTING = 246;

  /**
   * Keys are layout ids as passed to getDataBinder, and values are internal ids. The 246 is only
   * an initial capacity, matching the highest internal id. The array grows if more entries are put
   * in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(246);

  /**
   * Serves the block of internal ids 201 to 250. The view's tag must equal "layout/<layout
   * name>_0" exactly. Any other tag, including the tag of a different layout, throws
   * IllegalArgumentException with the expected layout and the tag received. A tag that is not a
   * String never equals the literal, so it also throws.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWITEMGENRES: {
        // The literal is the receiver of equals, so the check never dereferences the tag itself.
        // getDataBinder has already rejected a null tag before this point.
        if ("layout/view_item_genres_0".equals(tag)) {
          return new ViewItemGenresBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMORECONTEST: {
        if ("layout/view_item_more_contest_0".equals(tag)) {
          // Some layouts pass the view wrapped in a one-element array, and others pass it
          // directly. Each form must match a constructor of that binding class. Switching the form
          // without that constructor does not compile.
          return new ViewItemMoreContestBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPLAYERLIST: {
        if ("layout/view_item_player_list_0".equals(tag)) {
          // Here the view is passed on its own, not wrapped in an array. Keep this form in step
          // with the constructor of ViewItemPlayerListBindingImpl.
          return new ViewItemPlayerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMREADERCOMMENT: {
        if ("layout/view_item_reader_comment_0".equals(tag)) {
          return new ViewItemReaderCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRECOMMEND: {
        if ("layout/view_item_recommend_0".equals(tag)) {
          return new ViewItemRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTAG: {
        if ("layout/view_item_tag_0".equals(tag)) {
          return new ViewItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTITEMBOOK: {
        if ("layout/view_list_item_book_0".equals(tag)) {
          return new ViewListItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYTYPE: {
        if ("layout/view_paytype_0".equals(tag)) {
          return new ViewPaytypeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPULAR: {
        if ("layout/view_popular_0".equals(tag)) {
          return new ViewPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKHISTORYFILTER: {
        if ("layout/view_rank_history_filter_0".equals(tag)) {
          return new ViewRankHistoryFilterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rank_history_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECHARGECOUNTDOWNVIEW: {
        if ("layout/view_recharge_countdown_view_0".equals(tag)) {
          return new ViewRechargeCountdownViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHANDDELETE: {
        if ("layout/view_search_and_delete_0".equals(tag)) {
          return new ViewSearchAndDeleteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_and_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECONDCATEGORY: {
        if ("layout/view_second_category_0".equals(tag)) {
          return new ViewSecondCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECONDTAGCATEGORY: {
        if ("layout/view_second_tag_category_0".equals(tag)) {
          return new ViewSecondTagCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_tag_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTTAGLAYOUT: {
        if ("layout/view_select_tag_layout_0".equals(tag)) {
          return new ViewSelectTagLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_select_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHELFMANAGERBOTTOM: {
        if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
          return new ViewShelfManagerBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHELFVIEW: {
        if ("layout/view_shelf_view_0".equals(tag)) {
          return new ViewShelfViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREBOOKITEMLAYOUT: {
        if ("layout/view_store_book_item_layout_0".equals(tag)) {
          return new ViewStoreBookItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE: {
        if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
          return new ViewStoreBookItemLayoutOneBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREFOOTERVIEW: {
        if ("layout/view_store_footer_view_0".equals(tag)) {
          return new ViewStoreFooterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAGGROUP: {
        if ("layout/view_tag_group_0".equals(tag)) {
          return new ViewTagGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTBTN: {
        if ("layout/view_text_btn_0".equals(tag)) {
          return new ViewTextBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMERPICKER: {
        if ("layout/view_timer_picker_0".equals(tag)) {
          return new ViewTimerPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLECOMMON: {
        if ("layout/view_title_common_0".equals(tag)) {
          return new ViewTitleCommonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARSHELF: {
        if ("layout/view_toolbar_shelf_0".equals(tag)) {
          return new ViewToolbarShelfBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTYPEITEMLAYOUT: {
        if ("layout/view_type_item_layout_0".equals(tag)) {
          return new ViewTypeItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKCHAPTER: {
        if ("layout/view_unlock_chapter_0".equals(tag)) {
          return new ViewUnlockChapterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKCHAPTERWHITE: {
        if ("layout/view_unlock_chapter_white_0".equals(tag)) {
          return new ViewUnlockChapterWhiteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter_white is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERAGEITEM: {
        if ("layout/view_writer_age_item_0".equals(tag)) {
          return new ViewWriterAgeItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_age_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERAGELAYOUT: {
        if ("layout/view_writer_age_layout_0".equals(tag)) {
          return new ViewWriterAgeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITEREMPTYLAYOUT: {
        if ("layout/view_writer_empty_layout_0".equals(tag)) {
          return new ViewWriterEmptyLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERGENRELAYOUT: {
        if ("layout/view_writer_genre_layout_0".equals(tag)) {
          return new ViewWriterGenreLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERINFOITEM: {
        if ("layout/view_writer_info_item_0".equals(tag)) {
          return new ViewWriterInfoItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT: {
        if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
          return new ViewWriterParticipateItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERPARTICIPATELAYOUT: {
        if ("layout/view_writer_participate_layout_0".equals(tag)) {
          return new ViewWriterParticipateLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERSEXITEM: {
        if ("layout/view_writer_sex_item_0".equals(tag)) {
          return new ViewWriterSexItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_sex_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERSYNOPSISLAYOUT: {
        if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
          return new ViewWriterSynopsisLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERTAGSITEM: {
        if ("layout/view_writer_tags_item_0".equals(tag)) {
          return new ViewWriterTagsItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_tags_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERTAGSLAYOUT: {
        if ("layout/view_writer_tags_layout_0".equals(tag)) {
          return new ViewWriterTagsLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITERTYPELAYOUT: {
        if ("layout/view_writer_type_layout_0".equals(tag)) {
          return new ViewWriterTypeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGBAR: {
        if ("layout/view_writing_bar_0".equals(tag)) {
          return new ViewWritingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGDRAFTVIEW: {
        if ("layout/view_writing_draft_view_0".equals(tag)) {
          return new ViewWritingDraftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_draft_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGNORMAL: {
        if ("layout/view_writing_normal_0".equals(tag)) {
          return new ViewWritingNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGPIE: {
        if ("layout/view_writing_pie_0".equals(tag)) {
          return new ViewWritingPieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_pie is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGRELEASE: {
        if ("layout/view_writing_release_0".equals(tag)) {
          return new ViewWritingReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_release is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGSETTING: {
        if ("layout/view_writing_setting_0".equals(tag)) {
          return new ViewWritingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_setting is invalid. Received: " + tag);
      }
    }
    // Reached for ids 247 to 250, which fall in this block but have no case. The caller gets null,
    // not an exception.
    return null;
  }

  /**
   * Returns null when the layout id is not handled here. Throws when the layout is handled but the
   * view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key. So 0 means the layout is not handled, which
    // is why internal ids must start at 1. An unknown layout id skips straight to the final null
    // without ever reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose view has no tag is a hard failure, not a null result. Callers cannot
      // read it as "no binding for this layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method covers a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps each block at 50 ids: 1 to 50 give block 0, and 51
        // to 100 give block 1. Without the 1, id 50 would give 50 / 50 = 1 and go to the wrong
        // block. Example: 201 gives 200 / 50 = 4, 246 gives 245 / 50 = 4, and 251 gives 250 / 50 =
        // 5.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Every internal id declared in this class, 201 to 246, is routed here.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from the lookup table. Also reached for a block number above
    // 4, which has no case.
    return null;
  }
}
