package com.solbeno.goodnovel;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Resolves data-binding layout keys to layout resource ids. Lookups go through the nested holder
 * class below, so the map is built only when that class is first used, not when this mapper loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps data-binding layout keys to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The JVM runs the static block below once, during class initialization, before any thread can
     * read sKeys through this class. The shown code only writes to the map inside that block, so
     * every later use is a read. The capacity argument of 246 equals the number of put calls
     * below. HashMap rounds it up to a 256-bucket table, and with the default 0.75 load factor it
     * resizes once the size passes 192. Filling all 246 entries therefore triggers one resize, to
     * 512 buckets. The argument does not cap the map, so adding or removing a put changes nothing
     * except that resize point.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(246);

    static {
      // Every key is the string "layout/" followed by the layout resource name and "_0". Each key
      // maps to that resource's R.layout int, autoboxed to Integer. A lookup must use the exact
      // string. A key that is not listed returns null from get(), and unboxing that null into an
      // int throws a NullPointerException. Putting the same key twice keeps only the later id.
      // Entries are in alphabetical order for reading only; HashMap lookup does not depend on
      // insertion order.
      sKeys.put("layout/activity_add_paragraph_0", R.layout.activity_add_paragraph);
      sKeys.put("layout/activity_author_0", R.layout.activity_author);
      sKeys.put("layout/activity_author_center_0", R.layout.activity_author_center);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_bulk_order_0", R.layout.activity_bulk_order);
      sKeys.put("layout/activity_category_second_list_0", R.layout.activity_category_second_list);
      sKeys.put("layout/activity_chapter_list_0", R.layout.activity_chapter_list);
      sKeys.put("layout/activity_comments_list_0", R.layout.activity_comments_list);
      sKeys.put("layout/activity_community_detail_0", R.layout.activity_community_detail);
      sKeys.put("layout/activity_create_book_info_0", R.layout.activity_create_book_info);
      sKeys.put("layout/activity_create_book_last_0", R.layout.activity_create_book_last);
      sKeys.put("layout/activity_create_book_next_0", R.layout.activity_create_book_next);
      sKeys.put("layout/activity_create_chapter_0", R.layout.activity_create_chapter);
      sKeys.put("layout/activity_create_post_0", R.layout.activity_create_post);
      sKeys.put("layout/activity_detail_comment_0", R.layout.activity_detail_comment);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_expense_record_0", R.layout.activity_expense_record);
      sKeys.put("layout/activity_followers_list_0", R.layout.activity_followers_list);
      sKeys.put("layout/activity_gems_detail_0", R.layout.activity_gems_detail);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_community_0", R.layout.activity_home_community);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_awarded_books_0", R.layout.activity_more_awarded_books);
      sKeys.put("layout/activity_more_contest_0", R.layout.activity_more_contest);
      sKeys.put("layout/activity_new_store_resource_0", R.layout.activity_new_store_resource);
      sKeys.put("layout/activity_notify_message_0", R.layout.activity_notify_message);
      sKeys.put("layout/activity_password_rec_0", R.layout.activity_password_rec);
      sKeys.put("layout/activity_picture_detail_0", R.layout.activity_picture_detail);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_push_manager_0", R.layout.activity_push_manager);
      sKeys.put("layout/activity_rank_history_0", R.layout.activity_rank_history);
      sKeys.put("layout/activity_reader_0", R.layout.activity_reader);
      sKeys.put("layout/activity_reader_catelog_0", R.layout.activity_reader_catelog);
      sKeys.put("layout/activity_reader_comment_0", R.layout.activity_reader_comment);
      sKeys.put("layout/activity_reader_end_recommend_0", R.layout.activity_reader_end_recommend);
      sKeys.put("layout/activity_recent_read_0", R.layout.activity_recent_read);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      // The key repeats the resource name exactly as spelled, including "resourc". Changing the
      // spelling in only one of the two places leaves a key that no longer matches the layout it
      // names.
      sKeys.put("layout/activity_resourc_lib_secondary_list_0", R.layout.activity_resourc_lib_secondary_list);
      sKeys.put("layout/activity_sample_player_0", R.layout.activity_sample_player);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_secondary_0", R.layout.activity_setting_secondary);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_store_secondary_list_0", R.layout.activity_store_secondary_list);
      sKeys.put("layout/activity_tag_gather_0", R.layout.activity_tag_gather);
      sKeys.put("layout/activity_tag_search_0", R.layout.activity_tag_search);
      sKeys.put("layout/activity_top_fans_0", R.layout.activity_top_fans);
      sKeys.put("layout/activity_unlock_chapter_0", R.layout.activity_unlock_chapter);
      sKeys.put("layout/activity_unlock_chapter_white_0", R.layout.activity_unlock_chapter_white);
      // As above, "manger" is the resource name as spelled. The key text and the R.layout field
      // must change together.
      sKeys.put("layout/activity_unlock_manger_0", R.layout.activity_unlock_manger);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_user_page_0", R.layout.activity_user_page);
      sKeys.put("layout/activity_wait_unlock_0", R.layout.activity_wait_unlock);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // From here on, each prefix group (component_, dialog_, fragment_, item_, layout_, new_,
      // view_) follows the same key pattern. The prefix is only part of the resource name and has
      // no meaning to the map.
      sKeys.put("layout/component_detail_comment_share_0", R.layout.component_detail_comment_share);
      sKeys.put("layout/component_viewpager_0", R.layout.component_viewpager);
      sKeys.put("layout/dialog_author_activity_0", R.layout.dialog_author_activity);
      sKeys.put("layout/dialog_dbs_0", R.layout.dialog_dbs);
      sKeys.put("layout/dialog_end_recommend_0", R.layout.dialog_end_recommend);
      sKeys.put("layout/dialog_note_switch_0", R.layout.dialog_note_switch);
      sKeys.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_share_community_0", R.layout.dialog_share_community);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_write_comment_0", R.layout.dialog_write_comment);
      sKeys.put("layout/fragment_author_book_0", R.layout.fragment_author_book);
      sKeys.put("layout/fragment_book_mark_0", R.layout.fragment_book_mark);
      sKeys.put("layout/fragment_book_mark_item_content_0", R.layout.fragment_book_mark_item_content);
      sKeys.put("layout/fragment_calendar_writer_0", R.layout.fragment_calendar_writer);
      sKeys.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      sKeys.put("layout/fragment_catalog_item_0", R.layout.fragment_catalog_item);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_chapter_list_0", R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_discover_writer_0", R.layout.fragment_discover_writer);
      sKeys.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      sKeys.put("layout/fragment_home_mine_0", R.layout.fragment_home_mine);
      sKeys.put("layout/fragment_home_shelf_0", R.layout.fragment_home_shelf);
      sKeys.put("layout/fragment_home_store_0", R.layout.fragment_home_store);
      sKeys.put("layout/fragment_income_writer_0", R.layout.fragment_income_writer);
      sKeys.put("layout/fragment_new_home_store_0", R.layout.fragment_new_home_store);
      sKeys.put("layout/fragment_page_category_0", R.layout.fragment_page_category);
      sKeys.put("layout/fragment_page_contest_0", R.layout.fragment_page_contest);
      sKeys.put("layout/fragment_page_rank_0", R.layout.fragment_page_rank);
      sKeys.put("layout/fragment_store_native_0", R.layout.fragment_store_native);
      sKeys.put("layout/fragment_store_web_0", R.layout.fragment_store_web);
      sKeys.put("layout/fragment_writer_stores_0", R.layout.fragment_writer_stores);
      sKeys.put("layout/item_add_book_0", R.layout.item_add_book);
      sKeys.put("layout/item_auto_unlock_0", R.layout.item_auto_unlock);
      sKeys.put("layout/item_comment_input_send_0", R.layout.item_comment_input_send);
      sKeys.put("layout/item_comments_0", R.layout.item_comments);
      sKeys.put("layout/item_detail_comment_share_0", R.layout.item_detail_comment_share);
      sKeys.put("layout/item_detail_first_chapter_0", R.layout.item_detail_first_chapter);
      sKeys.put("layout/item_detail_top_view_0", R.layout.item_detail_top_view);
      sKeys.put("layout/item_gems_view_0", R.layout.item_gems_view);
      sKeys.put("layout/item_genres_filter_view_0", R.layout.item_genres_filter_view);
      sKeys.put("layout/item_rank_book_view_0", R.layout.item_rank_book_view);
      sKeys.put("layout/item_rank_left_view_0", R.layout.item_rank_left_view);
      sKeys.put("layout/item_rank_topic_0", R.layout.item_rank_topic);
      sKeys.put("layout/item_record_coins_0", R.layout.item_record_coins);
      sKeys.put("layout/item_record_expense_0", R.layout.item_record_expense);
      sKeys.put("layout/item_record_purchase_0", R.layout.item_record_purchase);
      sKeys.put("layout/item_search_associative_0", R.layout.item_search_associative);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_search_result_head_0", R.layout.item_search_result_head);
      sKeys.put("layout/item_small_secondary_book_0", R.layout.item_small_secondary_book);
      sKeys.put("layout/item_store_secondary_book_0", R.layout.item_store_secondary_book);
      sKeys.put("layout/item_store_secondary_feature_0", R.layout.item_store_secondary_feature);
      sKeys.put("layout/item_top_fans_view_0", R.layout.item_top_fans_view);
      sKeys.put("layout/item_wait_unlock_book_0", R.layout.item_wait_unlock_book);
      // "recomend" is kept as the resource name spells it. Elsewhere the list uses "recommend",
      // and the two spellings form different keys.
      sKeys.put("layout/item_wait_unlock_recomend_0", R.layout.item_wait_unlock_recomend);
      sKeys.put("layout/layout_author_info_0", R.layout.layout_author_info);
      sKeys.put("layout/layout_community_0", R.layout.layout_community);
      sKeys.put("layout/layout_detail_panel_0", R.layout.layout_detail_panel);
      sKeys.put("layout/layout_end_link_0", R.layout.layout_end_link);
      sKeys.put("layout/layout_fans_gift_support_view_0", R.layout.layout_fans_gift_support_view);
      sKeys.put("layout/layout_filter_category_0", R.layout.layout_filter_category);
      sKeys.put("layout/layout_gems_top_0", R.layout.layout_gems_top);
      sKeys.put("layout/layout_home_appbar_0", R.layout.layout_home_appbar);
      sKeys.put("layout/layout_reader_monthly_pass_0", R.layout.layout_reader_monthly_pass);
      sKeys.put("layout/layout_reader_note_0", R.layout.layout_reader_note);
      sKeys.put("layout/layout_reader_note_chapter_0", R.layout.layout_reader_note_chapter);
      sKeys.put("layout/layout_reader_note_top_0", R.layout.layout_reader_note_top);
      sKeys.put("layout/layout_recommended_0", R.layout.layout_recommended);
      sKeys.put("layout/layout_top_fans_view_0", R.layout.layout_top_fans_view);
      sKeys.put("layout/layout_user_page_0", R.layout.layout_user_page);
      // The new_ entries share most of their names with view_ entries further down, for example
      // new_view_component_banner and view_component_banner. They are separate keys with separate
      // resource ids, so removing one layout from a pair leaves the other entry in place.
      sKeys.put("layout/new_fragment_home_store_0", R.layout.new_fragment_home_store);
      sKeys.put("layout/new_item_store_secondary_book_0", R.layout.new_item_store_secondary_book);
      sKeys.put("layout/new_view_component_banner_0", R.layout.new_view_component_banner);
      sKeys.put("layout/new_view_component_book_des_0", R.layout.new_view_component_book_des);
      sKeys.put("layout/new_view_component_book_linear_0", R.layout.new_view_component_book_linear);
      sKeys.put("layout/new_view_component_book_one_list_cover_0", R.layout.new_view_component_book_one_list_cover);
      sKeys.put("layout/new_view_component_book_small_cover_0", R.layout.new_view_component_book_small_cover);
      sKeys.put("layout/new_view_component_resource_slide_banner_0", R.layout.new_view_component_resource_slide_banner);
      sKeys.put("layout/new_view_component_slide_banner_0", R.layout.new_view_component_slide_banner);
      sKeys.put("layout/new_view_component_tag_0", R.layout.new_view_component_tag);
      sKeys.put("layout/new_view_component_tag_module_0", R.layout.new_view_component_tag_module);
      sKeys.put("layout/new_view_item_book_big_cover_0", R.layout.new_view_item_book_big_cover);
      sKeys.put("layout/new_view_item_book_child_rank_0", R.layout.new_view_item_book_child_rank);
      sKeys.put("layout/new_view_item_book_des_0", R.layout.new_view_item_book_des);
      sKeys.put("layout/new_view_item_book_new_rank_0", R.layout.new_view_item_book_new_rank);
      sKeys.put("layout/new_view_item_book_rank_0", R.layout.new_view_item_book_rank);
      sKeys.put("layout/new_view_item_book_small_cover_0", R.layout.new_view_item_book_small_cover);
      sKeys.put("layout/new_view_item_genres_0", R.layout.new_view_item_genres);
      sKeys.put("layout/new_view_item_recommend_0", R.layout.new_view_item_recommend);
      sKeys.put("layout/new_view_item_resource_0", R.layout.new_view_item_resource);
      sKeys.put("layout/new_view_item_tag_0", R.layout.new_view_item_tag);
      // Names without a shared prefix still use the same "layout/<name>_0" form.
      sKeys.put("layout/search_trending_0", R.layout.search_trending);
      sKeys.put("layout/show_pop_view_layout_0", R.layout.show_pop_view_layout);
      // The view_ group is the largest block. When you add a layout here, add one put with the
      // matching key; the capacity argument above does not need to grow with it.
      sKeys.put("layout/view_add_book_0", R.layout.view_add_book);
      sKeys.put("layout/view_animate_gem_0", R.layout.view_animate_gem);
      sKeys.put("layout/view_animate_like_0", R.layout.view_animate_like);
      sKeys.put("layout/view_book_tap_0", R.layout.view_book_tap);
      sKeys.put("layout/view_category_filter_0", R.layout.view_category_filter);
      sKeys.put("layout/view_category_tag_0", R.layout.view_category_tag);
      sKeys.put("layout/view_common_item_title_0", R.layout.view_common_item_title);
      sKeys.put("layout/view_component_banner_0", R.layout.view_component_banner);
      sKeys.put("layout/view_component_book_des_0", R.layout.view_component_book_des);
      sKeys.put("layout/view_component_book_linear_0", R.layout.view_component_book_linear);
      sKeys.put("layout/view_component_book_one_list_cover_0", R.layout.view_component_book_one_list_cover);
      sKeys.put("layout/view_component_book_small_cover_0", R.layout.view_component_book_small_cover);
      sKeys.put("layout/view_component_notify_0", R.layout.view_component_notify);
      sKeys.put("layout/view_component_recharge_0", R.layout.view_component_recharge);
      sKeys.put("layout/view_component_recharge_new_style_0", R.layout.view_component_recharge_new_style);
      sKeys.put("layout/view_component_recommended_0", R.layout.view_component_recommended);
      sKeys.put("layout/view_component_slide_banner_0", R.layout.view_component_slide_banner);
      sKeys.put("layout/view_component_tag_0", R.layout.view_component_tag);
      sKeys.put("layout/view_component_tag_module_0", R.layout.view_component_tag_module);
      sKeys.put("layout/view_component_wait_recommend_0", R.layout.view_component_wait_recommend);
      sKeys.put("layout/view_contest_head_view_0", R.layout.view_contest_head_view);
      sKeys.put("layout/view_contest_menu_0", R.layout.view_contest_menu);
      sKeys.put("layout/view_count_down_time_0", R.layout.view_count_down_time);
      sKeys.put("layout/view_custom_tab_0", R.layout.view_custom_tab);
      sKeys.put("layout/view_grid_item_book_0", R.layout.view_grid_item_book);
      sKeys.put("layout/view_guide_0", R.layout.view_guide);
      sKeys.put("layout/view_icon_item_0", R.layout.view_icon_item);
      sKeys.put("layout/view_item_awardedbooks_0", R.layout.view_item_awardedbooks);
      sKeys.put("layout/view_item_book_big_cover_0", R.layout.view_item_book_big_cover);
      sKeys.put("layout/view_item_book_child_rank_0", R.layout.view_item_book_child_rank);
      sKeys.put("layout/view_item_book_des_0", R.layout.view_item_book_des);
      sKeys.put("layout/view_item_book_new_rank_0", R.layout.view_item_book_new_rank);
      sKeys.put("layout/view_item_book_rank_0", R.layout.view_item_book_rank);
      sKeys.put("layout/view_item_book_small_cover_0", R.layout.view_item_book_small_cover);
      sKeys.put("layout/view_item_bulk_order_0", R.layout.view_item_bulk_order);
      sKeys.put("layout/view_item_category_tag_0", R.layout.view_item_category_tag);
      sKeys.put("layout/view_item_comment_detail_0", R.layout.view_item_comment_detail);
      sKeys.put("layout/view_item_comment_detail_top_0", R.layout.view_item_comment_detail_top);
      sKeys.put("layout/view_item_common_select_0", R.layout.view_item_common_select);
      sKeys.put("layout/view_item_contest_0", R.layout.view_item_contest);
      sKeys.put("layout/view_item_contest_book_0", R.layout.view_item_contest_book);
      sKeys.put("layout/view_item_contest_book_list_0", R.layout.view_item_contest_book_list);
      sKeys.put("layout/view_item_contest_info_0", R.layout.view_item_contest_info);
      sKeys.put("layout/view_item_genres_0", R.layout.view_item_genres);
      sKeys.put("layout/view_item_more_contest_0", R.layout.view_item_more_contest);
      sKeys.put("layout/view_item_player_list_0", R.layout.view_item_player_list);
      sKeys.put("layout/view_item_reader_comment_0", R.layout.view_item_reader_comment);
      sKeys.put("layout/view_item_recommend_0", R.layout.view_item_recommend);
      sKeys.put("layout/view_item_tag_0", R.layout.view_item_tag);
      sKeys.put("layout/view_list_item_book_0", R.layout.view_list_item_book);
      sKeys.put("layout/view_paytype_0", R.layout.view_paytype);
      sKeys.put("layout/view_popular_0", R.layout.view_popular);
      sKeys.put("layout/view_rank_history_filter_0", R.layout.view_rank_history_filter);
      sKeys.put("layout/view_recharge_countdown_view_0", R.layout.view_recharge_countdown_view);
      sKeys.put("layout/view_search_and_delete_0", R.layout.view_search_and_delete);
      sKeys.put("layout/view_second_category_0", R.layout.view_second_category);
      sKeys.put("layout/view_second_tag_category_0", R.layout.view_second_tag_category);
      sKeys.put("layout/view_select_tag_layout_0", R.layout.view_select_tag_layout);
      sKeys.put("layout/view_shelf_manager_bottom_0", R.layout.view_shelf_manager_bottom);
      sKeys.put("layout/view_shelf_view_0", R.layout.view_shelf_view);
      sKeys.put("layout/view_store_book_item_layout_0", R.layout.view_store_book_item_layout);
      sKeys.put("layout/view_store_book_item_layout_one_0", R.layout.view_store_book_item_layout_one);
      sKeys.put("layout/view_store_footer_view_0", R.layout.view_store_footer_view);
      sKeys.put("layout/view_tag_group_0", R.layout.view_tag_group);
      sKeys.put("layout/view_text_btn_0", R.layout.view_text_btn);
      sKeys.put("layout/view_timer_picker_0", R.layout.view_timer_picker);
      sKeys.put("layout/view_title_common_0", R.layout.view_title_common);
      sKeys.put("layout/view_toolbar_shelf_0", R.layout.view_toolbar_shelf);
      sKeys.put("layout/view_type_item_layout_0", R.layout.view_type_item_layout);
      sKeys.put("layout/view_unlock_chapter_0", R.layout.view_unlock_chapter);
      sKeys.put("layout/view_unlock_chapter_white_0", R.layout.view_unlock_chapter_white);
      sKeys.put("layout/view_writer_age_item_0", R.layout.view_writer_age_item);
      sKeys.put("layout/view_writer_age_layout_0", R.layout.view_writer_age_layout);
      sKeys.put("layout/view_writer_empty_layout_0", R.layout.view_writer_empty_layout);
      sKeys.put("layout/view_writer_genre_layout_0", R.layout.view_writer_genre_layout);
      sKeys.put("layout/view_writer_info_item_0", R.layout.view_writer_info_item);
      sKeys.put("layout/view_writer_participate_item_layout_0", R.layout.view_writer_participate_item_layout);
      sKeys.put("layout/view_writer_participate_layout_0", R.layout.view_writer_participate_layout);
      sKeys.put("layout/view_writer_sex_item_0", R.layout.view_writer_sex_item);
      sKeys.put("layout/view_writer_synopsis_layout_0", R.layout.view_writer_synopsis_layout);
      sKeys.put("layout/view_writer_tags_item_0", R.layout.view_writer_tags_item);
      sKeys.put("layout/view_writer_tags_layout_0", R.layout.view_writer_tags_layout);
      sKeys.put("layout/view_writer_type_layout_0", R.layout.view_writer_type_layout);
      sKeys.put("layout/view_writing_bar_0", R.layout.view_writing_bar);
      sKeys.put("layout/view_writing_draft_view_0", R.layout.view_writing_draft_view);
      sKeys.put("layout/view_writing_normal_0", R.layout.view_writing_normal);
      sKeys.put("layout/view_writing_pie_0", R.layout.view_writing_pie);
      sKeys.put("layout/view_writing_release_0", R.layout.view_writing_release);
      // This is the last entry. The map then holds 246 keys, matching the count passed to the
      // constructor.
      sKeys.put("layout/view_writing_setting_0", R.layout.view_writing_setting);
    }
  }

}
