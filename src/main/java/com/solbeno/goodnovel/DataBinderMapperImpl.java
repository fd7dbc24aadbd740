package com.solbeno.goodnovel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.solbeno.goodnovel.databinding.ActivityAddParagraphBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityEditProfileBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityLanguageBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityReaderCatelogBindingImpl;
import com.solbeno.goodnovel.databinding.ActivitySettingBindingImpl;
import com.solbeno.goodnovel.databinding.ActivitySettingSecondaryBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityBottomNoteDialogBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityComicReaderCatelogBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityExchangeResultBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityGiftRewardRankBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityReaderMenuMoreBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityTagFilteringBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityTaskDialogBindingImpl;
import com.solbeno.goodnovel.databinding.ActivityVideoRechargeDialogBindingImpl;
import com.solbeno.goodnovel.databinding.AdjustChapterItemViewBindingImpl;
import com.solbeno.goodnovel.databinding.AlgorithmTabRankListBindingImpl;
import com.solbeno.goodnovel.databinding.BottomNoteMoreDialogBindingImpl;
import com.solbeno.goodnovel.databinding.ComicGuideViewBindingImpl;
import com.solbeno.goodnovel.databinding.ComponentViewpagerBindingImpl;
import com.solbeno.goodnovel.databinding.DialogAgeVerificationBindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorActivityBindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorPageBindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle1BindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle2BindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle3BindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle4BindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle5BindingImpl;
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle6BindingImpl;
import com.solbeno.goodnovel.databinding.DialogBindEmailBindingImpl;
import com.solbeno.goodnovel.databinding.DialogBlackConfirmBindingImpl;
import com.solbeno.goodnovel.databinding.DialogChangeChapterNameBindingImpl;
import com.solbeno.goodnovel.databinding.DialogCommonHelpBindingImpl;
import com.solbeno.goodnovel.databinding.DialogCompletionMsgBindingImpl;
import com.solbeno.goodnovel.databinding.DialogCreateSeriesPointBindingImpl;
import com.solbeno.goodnovel.databinding.DialogDbsBindingImpl;
import com.solbeno.goodnovel.databinding.DialogEndPlayBindingImpl;
import com.solbeno.goodnovel.databinding.DialogEndRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.DialogEpisodeListBindingImpl;
import com.solbeno.goodnovel.databinding.DialogFbLoginHintBindingImpl;
import com.solbeno.goodnovel.databinding.DialogFollowGuideBindingImpl;
import com.solbeno.goodnovel.databinding.DialogH5subRepeatBindingImpl;
import com.solbeno.goodnovel.databinding.DialogHorizontalUnlockLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.DialogInsertChapterBindingImpl;
import com.solbeno.goodnovel.databinding.DialogListBottomBindingImpl;
import com.solbeno.goodnovel.databinding.DialogListRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.DialogMembershipBindingImpl;
import com.solbeno.goodnovel.databinding.DialogMigrationTipsBindingImpl;
import com.solbeno.goodnovel.databinding.DialogNoteSwitchBindingImpl;
import com.solbeno.goodnovel.databinding.DialogPlayPointsBindingImpl;
import com.solbeno.goodnovel.databinding.DialogPlaySpeedLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.DialogPlaySpeedRightLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.DialogPraiseBindingImpl;
import com.solbeno.goodnovel.databinding.DialogRateUsBindingImpl;
import com.solbeno.goodnovel.databinding.DialogReaderMembershipNoticeBindingImpl;
import com.solbeno.goodnovel.databinding.DialogRetainAdUnlockBindingImpl;
import com.solbeno.goodnovel.databinding.DialogRewardBindingImpl;
import com.solbeno.goodnovel.databinding.DialogRewardGiftEndBindingImpl;
import com.solbeno.goodnovel.databinding.DialogSecondcardBindingImpl;
import com.solbeno.goodnovel.databinding.DialogSeriesBookAuthorBlacklistedBindingImpl;
import com.solbeno.goodnovel.databinding.DialogSeriesSelectBookTipsBindingImpl;
import com.solbeno.goodnovel.databinding.DialogShareCommunityBindingImpl;
import com.solbeno.goodnovel.databinding.DialogShortRetentionRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.DialogShowFirstAdUnlockBindingImpl;
import com.solbeno.goodnovel.databinding.DialogSplitBookQuitConfirmBindingImpl;
import com.solbeno.goodnovel.databinding.DialogSplitBookQuitHintBindingImpl;
import com.solbeno.goodnovel.databinding.DialogSplitBookSaveChapterStyle1BindingImpl;
import com.solbeno.goodnovel.databinding.DialogSplitBookSaveChapterStyle2BindingImpl;
import com.solbeno.goodnovel.databinding.DialogTopicRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.DialogUpdateBindingImpl;
import com.solbeno.goodnovel.databinding.DialogWriteCommentBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentBookMarkBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentBookMarkItemContentBindingImpl;
import com.solbeno.goodnovel.databinding.FragmentCatalogItemBindingImpl;
import com.solbeno.goodnovel.databinding.HomeInboxViewBindingImpl;
import com.solbeno.goodnovel.databinding.ImpressionsItemBindingImpl;
import com.solbeno.goodnovel.databinding.ItemAddBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemAlgorithmRankListBindingImpl;
import com.solbeno.goodnovel.databinding.ItemAutoUnlockBindingImpl;
import com.solbeno.goodnovel.databinding.ItemBookPromotionViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemCategoryTabViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemCenterTagViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemComicDetailTopViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemCommentInputSendBindingImpl;
import com.solbeno.goodnovel.databinding.ItemCommentsBindingImpl;
import com.solbeno.goodnovel.databinding.ItemDetailCommentShareBindingImpl;
import com.solbeno.goodnovel.databinding.ItemDetailFirstChapterBindingImpl;
import com.solbeno.goodnovel.databinding.ItemEpisodeListBindingImpl;
import com.solbeno.goodnovel.databinding.ItemGemsNewViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemGemsViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemGenresFilterViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemInboxListTopViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemInboxListViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemNewRankBookViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemNewRankLeftViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemNewShelfOperationLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ItemOriginalCoverViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemOriginalLoadingViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemPushBookTopViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankBookViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankLeftViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankListLeftViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRankTopicBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle1BindingImpl;
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle2BindingImpl;
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle3BindingImpl;
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle4BindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecommendBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordCoinsBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordExpenseBindingImpl;
import com.solbeno.goodnovel.databinding.ItemRecordPurchaseBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchAssociativeBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchAssociativeOptBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchHistoryBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchOptAuthorBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchOptBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchOptTrendingBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchRankNovelListBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchRankOptTitleBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchRankShortListBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchResultBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSearchResultHeadBindingImpl;
import com.solbeno.goodnovel.databinding.ItemShortMayLikeBindingImpl;
import com.solbeno.goodnovel.databinding.ItemShortRankListBindingImpl;
import com.solbeno.goodnovel.databinding.ItemShortRankListLeftViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemStoreSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemStoreSecondaryFeatureBindingImpl;
import com.solbeno.goodnovel.databinding.ItemSysMsgViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemTagIconBindingImpl;
import com.solbeno.goodnovel.databinding.ItemTagSearchBindingImpl;
import com.solbeno.goodnovel.databinding.ItemTopFansViewBindingImpl;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockBookBindingImpl;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockRecomendBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutAuthorInfoBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutEndLinkBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutEndRatingBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutFilterCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutFollowUpBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutGemsNewTopBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutGemsTopBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutHomeAppbarBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutLandExoRootBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderHorEndRecommendBookViewStyle1BindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderHorEndRecommendBookViewStyle2BindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderIntroViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderLinkAndGiftBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteTopBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl;
import com.solbeno.goodnovel.databinding.LayoutRecommendedBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutSeriesSelectBookBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutShortMayLikeTopBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutTopFansViewBindingImpl;
import com.solbeno.goodnovel.databinding.LayoutfloatingteenmodeBindingImpl;
import com.solbeno.goodnovel.databinding.NewBookRecommend2BindingImpl;
import com.solbeno.goodnovel.databinding.NewBookRecommend2ItemBindingImpl;
import com.solbeno.goodnovel.databinding.NewFragmentHomeStoreBindingImpl;
import com.solbeno.goodnovel.databinding.NewItemStoreSecondaryBookBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBannerBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentBookLinearBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentResourceSlideBannerBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentSlideBannerBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentTagBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewComponentTagModuleBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookChildRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookNewRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookRankBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemGenresBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemNavigationPositionBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemResourceBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewItemTagBindingImpl;
import com.solbeno.goodnovel.databinding.NewViewNavigationPositionBindingImpl;
import com.solbeno.goodnovel.databinding.PopupMembershipNoticeTipsBindingImpl;
import com.solbeno.goodnovel.databinding.RankListRightBookItemBindingImpl;
import com.solbeno.goodnovel.databinding.SearchKeyHistoryOptBindingImpl;
import com.solbeno.goodnovel.databinding.SearchTrendingBindingImpl;
import com.solbeno.goodnovel.databinding.ShortRankListRightBookItemBindingImpl;
import com.solbeno.goodnovel.databinding.ShortStoreDailyNewItemBindingImpl;
import com.solbeno.goodnovel.databinding.ShortStoreDailyNewVideoItemBindingImpl;
import com.solbeno.goodnovel.databinding.ShortStoreDramasFeedFallItemBindingImpl;
import com.solbeno.goodnovel.databinding.ShortStoreDramasFeedGridBindingImpl;
import com.solbeno.goodnovel.databinding.ShortStoreDramasFeedGridItemBindingImpl;
import com.solbeno.goodnovel.databinding.ShortStoreDramasItemBindingImpl;
import com.solbeno.goodnovel.databinding.ShortStoreSecondDailyNewItemBindingImpl;
import com.solbeno.goodnovel.databinding.ShowPopViewLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.SignPushauthorizeDialogLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.TabMayLikeBindingImpl;
import com.solbeno.goodnovel.databinding.TabRankListBindingImpl;
import com.solbeno.goodnovel.databinding.TabShortRankListBindingImpl;
import com.solbeno.goodnovel.databinding.TopicRecommendBannerItemViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAdLookLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAdRechargeLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAddBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAdultTipLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAlgorithm4x2ComponentBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAlgorithm4x2ItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAlgorithmItemRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAlgorithmNew3x1ComponentBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAlgorithmNew3x1ItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAnimateGemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewAnimateLikeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookDetailAuthorLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookDetailChapterLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookDetailFragmentInfoLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookDetailFragmentRatingLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookDetailRatingLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookDetailsToolBarBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookDetailsTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookIntroduceLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookStoreDramasTitleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBookTapBindingImpl;
import com.solbeno.goodnovel.databinding.ViewBulkOrderFooterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCategoryFilterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCategoryTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewChapterCountDownLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewChapterPayLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComicContentViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCommonItemTitleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentAlgorithmRankListBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBannerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentBookLinearBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentEditorRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentMayLikeDramaBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentNewArrivalDramaBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentNotifyBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRankListBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeMembershipExpiredBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeMembershipExpiredItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeMembershipItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentRecommendedBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentSeriesBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentShort4x2BindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentShortEditorRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentSlideBanner1BindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentSlideBannerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentTagModuleBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentTwoOneDesCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentUnlockShortNewSubBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentUnlockShortSubMemberItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewComponentWaitRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewContentIntroduceLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewContestHeadViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewContestMenuBindingImpl;
import com.solbeno.goodnovel.databinding.ViewControllerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCountDownTimeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCountDownTimeFreeBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCreateBookLastAgeLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCreateBookLastSexLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCreateBookLastSynopsisLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCreateBookLastTitleLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewCustomTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewDetailComponentBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewDetailItemBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewDetailListTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewDetailSeriesBookItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewEndRecommendBookItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewEndRecommendTopLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewEpisodeTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewFansItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewFansTitileLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGenerateCoverPreviewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGenerateCoverPreviewNewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGridItemBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGridItemBookConsBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGridItemBookNewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewGuideBindingImpl;
import com.solbeno.goodnovel.databinding.ViewIconItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewIconNewItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithm3x1BindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmBest2x3BindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmCardBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmChoice3x2BindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmContinueBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmHot2x5BindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmHot3x2BindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmWeekFeaturedBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemAwardedbooksBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookBigCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookChildRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookDesBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookNewRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookRankBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemBulkOrderBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCategoryTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCategoryTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemCommonSelectBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemContestBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemContestInfoBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemDiscountLimitFreeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemEditorRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemGenresBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemMoreContestBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemPlayerListBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemReaderCommentBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemRewardGiftBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemRewardMarqueeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemShort4x2BindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemShortEditorRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemSubscriptionLayout2BindingImpl;
import com.solbeno.goodnovel.databinding.ViewItemTagBindingImpl;
import com.solbeno.goodnovel.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewLimitLabelLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewListItemBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewListItemBookNewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewListItemSrtBindingImpl;
import com.solbeno.goodnovel.databinding.ViewLoadingCenterLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewManybookRecommend2TopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewManybookRecommendTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMayLikeDramaItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMembershipNoticeWallBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineFansLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineMemberLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineRecommendItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineRecommendLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineSecondaryCardBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineSubscriptionCenterLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineSubscriptionv2LayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineTopLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineWalletLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewMineWalletMemberLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewNewAddBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewNewArrivalDramaItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewNewShelfTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewNewToolbarManagerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewNoMoreDataFooterViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewOpenScreenBindingImpl;
import com.solbeno.goodnovel.databinding.ViewPaytypeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewPopularBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRankIntroHeaderViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRankTabLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewReaderRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewReaderSignBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRechargeBannerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRecommendBookBottomLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRecommendBookCenterLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRewardRankItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewRewardRankTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSearchCategoryTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSearchOptLikeItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSearchOptMayLikeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSearchSelectTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSearchToolbarBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSecondCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSecondTagCategoryBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSelectTagLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSeriesBookEditItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSeriesBookEditTopLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSeriesBookItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSeriesBookItemLayoutOneBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSeriesListItemViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSeriesListTipsItemViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSeriesSelectBookItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSexSelectLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShareItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShortMemberBenefitBannerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShortRecommendEndLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShortRecommendLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShortRecommendTitleLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShortStoreSelectEditorRecommendBindingImpl;
import com.solbeno.goodnovel.databinding.ViewShortStoreSelectEditorRecommendItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSpeedItemHorizontalLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSpeedItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSplitBookItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSplitChapterItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSplitOtherBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSplitPinnedBookBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSplitTipsBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreAlgorithmTopBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreDramasTabBindingImpl;
import com.solbeno.goodnovel.databinding.ViewStoreFooterViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewSwitchStatusBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTagFilteringBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTagGroupBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTagSearchLabelBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTagSearchLabelLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTextBtnBindingImpl;
import com.solbeno.goodnovel.databinding.ViewThirdPayTypeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTimerPickerBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTitleCommonBindingImpl;
import com.solbeno.goodnovel.databinding.ViewToolbarShelfBindingImpl;
import com.solbeno.goodnovel.databinding.ViewTypeItemLayoutBindingImpl;
import com.solbeno.goodnovel.databinding.ViewUnlockChapterBindingImpl;
import com.solbeno.goodnovel.databinding.ViewUnlockRechargeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewUnlockShortRechargeSubItemBindingImpl;
import com.solbeno.goodnovel.databinding.ViewUnlockShortSubPayTypeBindingImpl;
import com.solbeno.goodnovel.databinding.ViewUnlockShortSubPayTypeBlackBindingImpl;
import com.solbeno.goodnovel.databinding.ViewVideoIntroduceLayoutBindingImpl;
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
import com.solbeno.goodnovel.databinding.ViewWritingDraftViewBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWritingReleaseBindingImpl;
import com.solbeno.goodnovel.databinding.ViewWritingSettingBindingImpl;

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
          return null; // ActivityAuthorBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_author_center_0".equals(tag)) {
          return null; // ActivityAuthorCenterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_author_center is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return null; // ActivityBookDetailBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_bulk_order_0".equals(tag)) {
          return null; // ActivityBulkOrderBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_bulk_order is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_category_second_list_0".equals(tag)) {
          return null; // ActivityCategorySecondListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_category_second_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_chapter_list_0".equals(tag)) {
          return null; // ActivityChapterListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_comments_list_0".equals(tag)) {
          return null; // ActivityCommentsListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return null; // ActivityCommunityDetailBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_create_book_info_0".equals(tag)) {
          return null; // ActivityCreateBookInfoBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_create_book_info is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_create_book_last_0".equals(tag)) {
          return null; // ActivityCreateBookLastBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_create_book_last is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_create_book_next_0".equals(tag)) {
          return null; // ActivityCreateBookNextBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_create_book_next is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_create_chapter_0".equals(tag)) {
          return null; // ActivityCreateChapterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_create_chapter is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_create_post_0".equals(tag)) {
          return null; // ActivityCreatePostBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_detail_comment_0".equals(tag)) {
          return null; // ActivityDetailCommentBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ActivityEmailLoginBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return null; // ActivityExchangeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_expense_record_0".equals(tag)) {
          return null; // ActivityExpenseRecordBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_expense_record is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_followers_list_0".equals(tag)) {
          return null; // ActivityFollowersListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_followers_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_gems_detail_0".equals(tag)) {
          return null; // ActivityGemsDetailBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_gems_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_guide_0".equals(tag)) {
          return null; // ActivityGuideBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_history_0".equals(tag)) {
          return null; // ActivityHistoryBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_home_community_0".equals(tag)) {
          return null; // ActivityHomeCommunityBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ActivityLoginBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_main_0".equals(tag)) {
          return null; // ActivityMainBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_more_awarded_books_0".equals(tag)) {
          return null; // ActivityMoreAwardedBooksBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_more_awarded_books is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_more_contest_0".equals(tag)) {
          return null; // ActivityMoreContestBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_more_contest is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_new_store_resource_0".equals(tag)) {
          return null; // ActivityNewStoreResourceBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_new_store_resource is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_notify_message_0".equals(tag)) {
          return null; // ActivityNotifyMessageBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_notify_message is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_password_rec_0".equals(tag)) {
          return null; // ActivityPasswordRecBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_password_rec is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_picture_detail_0".equals(tag)) {
          return null; // ActivityPictureDetailBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_picture_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_player_0".equals(tag)) {
          return null; // ActivityPlayerBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_push_manager_0".equals(tag)) {
          return null; // ActivityPushManagerBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_push_manager is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_rank_history_0".equals(tag)) {
          return null; // ActivityRankHistoryBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_rank_history is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_reader_0".equals(tag)) {
          return null; // ActivityReaderBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ActivityReaderCommentBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_reader_comment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_reader_end_recommend_0".equals(tag)) {
          return null; // ActivityReaderEndRecommendBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_reader_end_recommend is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_recent_read_0".equals(tag)) {
          return null; // ActivityRecentReadBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_recent_read is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return null; // ActivityRechargeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  43: {
        // The tag and the binding class keep the spelling "resourc" exactly as the layout name has
        // it. Correcting the spelling in only one of the three places breaks the match for this
        // case.
        if ("layout/activity_resourc_lib_secondary_list_0".equals(tag)) {
          return null; // ActivityResourcLibSecondaryListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_resourc_lib_secondary_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_sample_player_0".equals(tag)) {
          return null; // ActivitySamplePlayerBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_sample_player is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_search_0".equals(tag)) {
          return null; // ActivitySearchBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ActivitySplashBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_statistics_0".equals(tag)) {
          return null; // ActivityStatisticsBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
      }
      // This is the highest id handled. Any id above 50, as well as 0 or a negative id, skips
      // every case and reaches the null return after the switch.
      case  50: {
        if ("layout/activity_store_secondary_list_0".equals(tag)) {
          return null; // ActivityStoreSecondaryListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_store_secondary_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 1 to 50, since every case either returns or throws. Null
    // means this method has no binding for the id, so callers must check for null before using the
    // result. No exception is raised for an unknown id.
    return null;
  }

  /**
   * Internal ids here run one by one from 201 and must stay unique. Any id from 201 to 250 is sent
   * to internalGetViewDataBinding4 by the (id - 1) / 50 split in getDataBinder. Ids from 251 on go to
   * the later blocks, 50 ids each.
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

  private static final int LAYOUT_ACTIVITYADJUSTCHAPTER = 247;

  private static final int LAYOUT_ACTIVITYBOOKDETAILLIST = 248;

  private static final int LAYOUT_ACTIVITYBOOKPROMOTIONLIST = 249;

  private static final int LAYOUT_ACTIVITYBOTTOMNOTEDIALOG = 250;

  private static final int LAYOUT_ACTIVITYCHAPTERLISTWRITER = 251;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 252;

  private static final int LAYOUT_ACTIVITYCOMICREADER = 253;

  private static final int LAYOUT_ACTIVITYCOMICREADERCATELOG = 254;

  private static final int LAYOUT_ACTIVITYEXCHANGERESULT = 255;

  private static final int LAYOUT_ACTIVITYFANSLISTLAYOUT = 256;

  private static final int LAYOUT_ACTIVITYGEMSNEWDETAIL = 257;

  private static final int LAYOUT_ACTIVITYGENERATECOVERNEW = 258;

  private static final int LAYOUT_ACTIVITYGENRESLAYOUT = 259;

  private static final int LAYOUT_ACTIVITYGIFTREWARDRANK = 260;

  private static final int LAYOUT_ACTIVITYINBOXLIST = 261;

  private static final int LAYOUT_ACTIVITYMOD = 262;

  private static final int LAYOUT_ACTIVITYNEWEMAILLOGIN = 263;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 264;

  private static final int LAYOUT_ACTIVITYNEWPAGERANK = 265;

  private static final int LAYOUT_ACTIVITYOPERATIONLIST = 266;

  private static final int LAYOUT_ACTIVITYPUSHBOOK = 267;

  private static final int LAYOUT_ACTIVITYRANKLIST = 268;

  private static final int LAYOUT_ACTIVITYREADERMENUMORE = 269;

  private static final int LAYOUT_ACTIVITYRECHARGEDIALOG = 270;

  private static final int LAYOUT_ACTIVITYREFLOWRECOMMENDBOOKDETAIL = 271;

  private static final int LAYOUT_ACTIVITYREWARDHOME = 272;

  private static final int LAYOUT_ACTIVITYSERIESBOOKEDIT = 273;

  private static final int LAYOUT_ACTIVITYSERIESLIST = 274;

  private static final int LAYOUT_ACTIVITYSHORTSTORERANKLIST = 275;

  private static final int LAYOUT_ACTIVITYSHORTSTORESECONDLIST = 276;

  private static final int LAYOUT_ACTIVITYSPLITBOOKLIST = 277;

  private static final int LAYOUT_ACTIVITYSPLITCHAPTERLIST = 278;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 279;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 280;

  private static final int LAYOUT_ACTIVITYTAGFILTERING = 281;

  private static final int LAYOUT_ACTIVITYTASKDIALOG = 282;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 283;

  private static final int LAYOUT_ACTIVITYVIDEORECHARGEDIALOG = 284;

  private static final int LAYOUT_ADJUSTCHAPTERITEMVIEW = 285;

  private static final int LAYOUT_ALGORITHMTABRANKLIST = 286;

  private static final int LAYOUT_BOTTOMNOTEMOREDIALOG = 287;

  private static final int LAYOUT_COMICGUIDEVIEW = 288;

  private static final int LAYOUT_COMICREADERVIEW = 289;

  private static final int LAYOUT_DIALOGAGEVERIFICATION = 290;

  private static final int LAYOUT_DIALOGAUTHORPAGE = 291;

  private static final int LAYOUT_DIALOGAUTHORRECOMMEND = 292;

  private static final int LAYOUT_DIALOGAUTHORIZATIONSTYLE1 = 293;

  private static final int LAYOUT_DIALOGAUTHORIZATIONSTYLE2 = 294;

  private static final int LAYOUT_DIALOGAUTHORIZATIONSTYLE3 = 295;

  private static final int LAYOUT_DIALOGAUTHORIZATIONSTYLE4 = 296;

  private static final int LAYOUT_DIALOGAUTHORIZATIONSTYLE5 = 297;

  private static final int LAYOUT_DIALOGAUTHORIZATIONSTYLE6 = 298;

  private static final int LAYOUT_DIALOGBACKRECOMMENDBOTTOMLAYOUT = 299;

  private static final int LAYOUT_DIALOGBACKRECOMMENDCENTERLAYOUT = 300;

  private static final int LAYOUT_DIALOGBINDEMAIL = 301;

  private static final int LAYOUT_DIALOGBLACKCONFIRM = 302;

  private static final int LAYOUT_DIALOGCHANGECHAPTERNAME = 303;

  private static final int LAYOUT_DIALOGCOMMONHELP = 304;

  private static final int LAYOUT_DIALOGCOMPLETIONMSG = 305;

  private static final int LAYOUT_DIALOGCREATESERIESPOINT = 306;

  private static final int LAYOUT_DIALOGENDPLAY = 307;

  private static final int LAYOUT_DIALOGEPISODELIST = 308;

  private static final int LAYOUT_DIALOGFBLOGINHINT = 309;

  private static final int LAYOUT_DIALOGFOLLOWGUIDE = 310;

  private static final int LAYOUT_DIALOGH5SUBREPEAT = 311;

  private static final int LAYOUT_DIALOGHORIZONTALUNLOCKLAYOUT = 312;

  private static final int LAYOUT_DIALOGINSERTCHAPTER = 313;

  private static final int LAYOUT_DIALOGLISTBOTTOM = 314;

  private static final int LAYOUT_DIALOGLISTRECOMMEND = 315;

  private static final int LAYOUT_DIALOGMEMBERSHIP = 316;

  private static final int LAYOUT_DIALOGMIGRATIONTIPS = 317;

  private static final int LAYOUT_DIALOGPLAYPOINTS = 318;

  private static final int LAYOUT_DIALOGPLAYSPEEDLAYOUT = 319;

  private static final int LAYOUT_DIALOGPLAYSPEEDRIGHTLAYOUT = 320;

  private static final int LAYOUT_DIALOGPRAISE = 321;

  private static final int LAYOUT_DIALOGREADERMEMBERSHIPNOTICE = 322;

  private static final int LAYOUT_DIALOGRECHARGERETAIN = 323;

  private static final int LAYOUT_DIALOGRETAINADUNLOCK = 324;

  private static final int LAYOUT_DIALOGRETAINSELECTPAYMENT = 325;

  private static final int LAYOUT_DIALOGREWARDGIFTEND = 326;

  private static final int LAYOUT_DIALOGSECONDCARD = 327;

  private static final int LAYOUT_DIALOGSERIESBOOKAUTHORBLACKLISTED = 328;

  private static final int LAYOUT_DIALOGSERIESSELECTBOOKTIPS = 329;

  private static final int LAYOUT_DIALOGSHORTRETENTIONRECOMMEND = 330;

  private static final int LAYOUT_DIALOGSHOWFIRSTADUNLOCK = 331;

  private static final int LAYOUT_DIALOGSPLITBOOKQUITCONFIRM = 332;

  private static final int LAYOUT_DIALOGSPLITBOOKQUITHINT = 333;

  private static final int LAYOUT_DIALOGSPLITBOOKSAVECHAPTERSTYLE1 = 334;

  private static final int LAYOUT_DIALOGSPLITBOOKSAVECHAPTERSTYLE2 = 335;

  private static final int LAYOUT_DIALOGTOPICRECOMMEND = 336;

  private static final int LAYOUT_FRAGMENTALGORITHMRANKLIST = 337;

  private static final int LAYOUT_FRAGMENTBOOKDETAILSINFO = 338;

  private static final int LAYOUT_FRAGMENTENDCHAPTERRECOMMEND = 339;

  private static final int LAYOUT_FRAGMENTEPISODELISTUI = 340;

  private static final int LAYOUT_FRAGMENTFOLLOWLAYOUT = 341;

  private static final int LAYOUT_FRAGMENTGENRESLAYOUT = 342;

  private static final int LAYOUT_FRAGMENTGIFTREWARDRANKMONTH = 343;

  private static final int LAYOUT_FRAGMENTGIFTREWARDRANKTOTAL = 344;

  private static final int LAYOUT_FRAGMENTHOMECOMMUNITY = 345;

  private static final int LAYOUT_FRAGMENTHOMERANK = 346;

  private static final int LAYOUT_FRAGMENTHOMESHORT = 347;

  private static final int LAYOUT_FRAGMENTNEWHOMECATEGORY = 348;

  private static final int LAYOUT_FRAGMENTNEWHOMESHELF = 349;

  private static final int LAYOUT_FRAGMENTNEWPAGERANK = 350;

  private static final int LAYOUT_FRAGMENTNEWSHELF = 351;

  private static final int LAYOUT_FRAGMENTNEWVIEWED = 352;

  private static final int LAYOUT_FRAGMENTOPERATIONINFO = 353;

  private static final int LAYOUT_FRAGMENTPLAYER = 354;

  private static final int LAYOUT_FRAGMENTRANKNATIVE = 355;

  private static final int LAYOUT_FRAGMENTREAD = 356;

  private static final int LAYOUT_FRAGMENTREWARDGEM = 357;

  private static final int LAYOUT_FRAGMENTREWARDGIFT = 358;

  private static final int LAYOUT_FRAGMENTSHORTENDCHAPTERFTYPE = 359;

  private static final int LAYOUT_FRAGMENTSHORTENDCHAPTERRECOMMEND = 360;

  private static final int LAYOUT_FRAGMENTSHORTNATIVE = 361;

  private static final int LAYOUT_FRAGMENTSHORTRANKLIST = 362;

  private static final int LAYOUT_FRAGMENTSTORECOMMENTS = 363;

  private static final int LAYOUT_FRAGMENTVIDEOAD = 364;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 365;

  private static final int LAYOUT_HOMEINBOXVIEW = 366;

  private static final int LAYOUT_IMPRESSIONSITEM = 367;

  private static final int LAYOUT_ITEMALGORITHMRANKLIST = 368;

  private static final int LAYOUT_ITEMBOOKPROMOTIONVIEW = 369;

  private static final int LAYOUT_ITEMCATEGORYTABVIEW = 370;

  private static final int LAYOUT_ITEMCENTERTAGVIEW = 371;

  private static final int LAYOUT_ITEMCOMICDETAILTOPVIEW = 372;

  private static final int LAYOUT_ITEMEPISODELIST = 373;

  private static final int LAYOUT_ITEMGEMSNEWVIEW = 374;

  private static final int LAYOUT_ITEMINBOXLISTTOPVIEW = 375;

  private static final int LAYOUT_ITEMINBOXLISTVIEW = 376;

  private static final int LAYOUT_ITEMNEWRANKBOOKVIEW = 377;

  private static final int LAYOUT_ITEMNEWRANKLEFTVIEW = 378;

  private static final int LAYOUT_ITEMNEWSHELFOPERATIONLAYOUT = 379;

  private static final int LAYOUT_ITEMORIGINALCOVERVIEW = 380;

  private static final int LAYOUT_ITEMORIGINALLOADINGVIEW = 381;

  private static final int LAYOUT_ITEMPUSHBOOKTOPVIEW = 382;

  private static final int LAYOUT_ITEMRANKLISTLEFTVIEW = 383;

  private static final int LAYOUT_ITEMRECHARGEBANNERSTYLE1 = 384;

  private static final int LAYOUT_ITEMRECHARGEBANNERSTYLE2 = 385;

  private static final int LAYOUT_ITEMRECHARGEBANNERSTYLE3 = 386;

  private static final int LAYOUT_ITEMRECHARGEBANNERSTYLE4 = 387;

  private static final int LAYOUT_ITEMRECOMMENDBOOK = 388;

  private static final int LAYOUT_ITEMSEARCHASSOCIATIVEOPT = 389;

  private static final int LAYOUT_ITEMSEARCHOPTAUTHOR = 390;

  private static final int LAYOUT_ITEMSEARCHOPTBOOK = 391;

  private static final int LAYOUT_ITEMSEARCHOPTTRENDING = 392;

  private static final int LAYOUT_ITEMSEARCHRANKNOVELLIST = 393;

  private static final int LAYOUT_ITEMSEARCHRANKOPTTITLE = 394;

  private static final int LAYOUT_ITEMSEARCHRANKSHORTLIST = 395;

  private static final int LAYOUT_ITEMSHORTMAYLIKE = 396;

  private static final int LAYOUT_ITEMSHORTRANKLIST = 397;

  private static final int LAYOUT_ITEMSHORTRANKLISTLEFTVIEW = 398;

  private static final int LAYOUT_ITEMSYSMSGVIEW = 399;

  private static final int LAYOUT_ITEMTAGICON = 400;

  private static final int LAYOUT_ITEMTAGSEARCH = 401;

  private static final int LAYOUT_LAYOUTCOMICDETAILPANEL = 402;

  private static final int LAYOUT_LAYOUTENDRATING = 403;

  private static final int LAYOUT_LAYOUTFOLLOWUP = 404;

  private static final int LAYOUT_LAYOUTGEMSNEWTOP = 405;

  private static final int LAYOUT_LAYOUTLANDEXOROOT = 406;

  private static final int LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE1 = 407;

  private static final int LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE2 = 408;

  private static final int LAYOUT_LAYOUTREADERINTROVIEW = 409;

  private static final int LAYOUT_LAYOUTREADERLINKANDGIFT = 410;

  private static final int LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW = 411;

  private static final int LAYOUT_LAYOUTREADERVERTICALENDRECOMMENDBOOKVIEWSTYLE1 = 412;

  private static final int LAYOUT_LAYOUTSERIESSELECTBOOK = 413;

  private static final int LAYOUT_LAYOUTSHORTMAYLIKETOP = 414;

  private static final int LAYOUT_LAYOUTWHITESERIESFRAGMENT = 415;

  private static final int LAYOUT_LAYOUTWHITESTORESFRAGMENT = 416;

  private static final int LAYOUT_LAYOUTFLOATINGTEENMODE = 417;

  private static final int LAYOUT_MANYBOOKRECOMMENDINFO2LAYOUT = 418;

  private static final int LAYOUT_MANYBOOKRECOMMENDINFOLAYOUT = 419;

  private static final int LAYOUT_NEWBOOKRECOMMEND2 = 420;

  private static final int LAYOUT_NEWBOOKRECOMMEND2ITEM = 421;

  private static final int LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION = 422;

  private static final int LAYOUT_NEWVIEWNAVIGATIONPOSITION = 423;

  private static final int LAYOUT_POPUPMEMBERSHIPNOTICETIPS = 424;

  private static final int LAYOUT_RANKLISTRIGHTBOOKITEM = 425;

  private static final int LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW = 426;

  private static final int LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW = 427;

  private static final int LAYOUT_REFLOWREADERMANYBOOKRECOMMEND2ACTIVITY = 428;

  private static final int LAYOUT_REFLOWREADERMANYBOOKRECOMMENDACTIVITY = 429;

  private static final int LAYOUT_SEARCHKEYHISTORYOPT = 430;

  private static final int LAYOUT_SHORTPAYTORETAINDIALOG = 431;

  private static final int LAYOUT_SHORTRANKLISTRIGHTBOOKITEM = 432;

  private static final int LAYOUT_SHORTSTOREDAILYNEWITEM = 433;

  private static final int LAYOUT_SHORTSTOREDAILYNEWVIDEOITEM = 434;

  private static final int LAYOUT_SHORTSTOREDRAMASFEEDFALLITEM = 435;

  private static final int LAYOUT_SHORTSTOREDRAMASFEEDGRID = 436;

  private static final int LAYOUT_SHORTSTOREDRAMASFEEDGRIDITEM = 437;

  private static final int LAYOUT_SHORTSTOREDRAMASITEM = 438;

  private static final int LAYOUT_SHORTSTORESECONDDAILYNEWITEM = 439;

  private static final int LAYOUT_SIGNPUSHAUTHORIZEDIALOGLAYOUT = 440;

  private static final int LAYOUT_TABMAYLIKE = 441;

  private static final int LAYOUT_TABRANKLIST = 442;

  private static final int LAYOUT_TABSHORTRANKLIST = 443;

  private static final int LAYOUT_TOPICRECOMMENDBANNERITEMVIEW = 444;

  private static final int LAYOUT_VIEWADBOTTOMBANNERLAYOUT = 445;

  private static final int LAYOUT_VIEWADLOOKLAYOUT = 446;

  private static final int LAYOUT_VIEWADRECHARGELAYOUT = 447;

  private static final int LAYOUT_VIEWADULTTIPLAYOUT = 448;

  private static final int LAYOUT_VIEWALGORITHM4X2COMPONENT = 449;

  private static final int LAYOUT_VIEWALGORITHM4X2ITEM = 450;

  private static final int LAYOUT_VIEWALGORITHMITEMRECOMMEND = 451;

  private static final int LAYOUT_VIEWALGORITHMNEW3X1COMPONENT = 452;

  private static final int LAYOUT_VIEWALGORITHMNEW3X1ITEM = 453;

  private static final int LAYOUT_VIEWBOOKDETAILAUTHORLAYOUT = 454;

  private static final int LAYOUT_VIEWBOOKDETAILCHAPTERLAYOUT = 455;

  private static final int LAYOUT_VIEWBOOKDETAILFRAGMENTINFOLAYOUT = 456;

  private static final int LAYOUT_VIEWBOOKDETAILFRAGMENTRATINGLAYOUT = 457;

  private static final int LAYOUT_VIEWBOOKDETAILRATINGLAYOUT = 458;

  private static final int LAYOUT_VIEWBOOKDETAILSTOOLBAR = 459;

  private static final int LAYOUT_VIEWBOOKDETAILSTOP = 460;

  private static final int LAYOUT_VIEWBOOKINTRODUCELAYOUT = 461;

  private static final int LAYOUT_VIEWBOOKOVERLAYLAYOUT = 462;

  private static final int LAYOUT_VIEWBOOKSTOREDRAMASTITLE = 463;

  private static final int LAYOUT_VIEWBOTTOMADCONTIANERLAYOUT = 464;

  private static final int LAYOUT_VIEWBULKORDERFOOTER = 465;

  private static final int LAYOUT_VIEWCHAPTERCOUNTDOWNLAYOUT = 466;

  private static final int LAYOUT_VIEWCHAPTERPAYLAYOUT = 467;

  private static final int LAYOUT_VIEWCOMICCONTENTVIEW = 468;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHM3X1 = 469;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMBIGCOVER = 470;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMCONTINUE = 471;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMRANKLIST = 472;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMSWITCHBEST2X3 = 473;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMSWITCHCHOICE3X2 = 474;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMSWITCHHOT2X5 = 475;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMSWITCHHOT3X2 = 476;

  private static final int LAYOUT_VIEWCOMPONENTALGORITHMWEEKFEATURED = 477;

  private static final int LAYOUT_VIEWCOMPONENTBOOKAMAZING = 478;

  private static final int LAYOUT_VIEWCOMPONENTBOOKBIGCOVER = 479;

  private static final int LAYOUT_VIEWCOMPONENTEDITORRECOMMEND = 480;

  private static final int LAYOUT_VIEWCOMPONENTMAYLIKE = 481;

  private static final int LAYOUT_VIEWCOMPONENTMAYLIKEDRAMA = 482;

  private static final int LAYOUT_VIEWCOMPONENTNEWARRIVALDRAMA = 483;

  private static final int LAYOUT_VIEWCOMPONENTRANKLIST = 484;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIRED = 485;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIREDITEM = 486;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPITEM = 487;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE2 = 488;

  private static final int LAYOUT_VIEWCOMPONENTSERIESBOOK = 489;

  private static final int LAYOUT_VIEWCOMPONENTSHORT4X2 = 490;

  private static final int LAYOUT_VIEWCOMPONENTSHORTEDITORRECOMMEND = 491;

  private static final int LAYOUT_VIEWCOMPONENTSHORTRECOMMEND = 492;

  private static final int LAYOUT_VIEWCOMPONENTSLIDEBANNER1 = 493;

  private static final int LAYOUT_VIEWCOMPONENTTWOONEDESCOVER = 494;

  private static final int LAYOUT_VIEWCOMPONENTUNLOCKSHORTNEWSUB = 495;

  private static final int LAYOUT_VIEWCOMPONENTUNLOCKSHORTSUBMEMBERITEM = 496;

  private static final int LAYOUT_VIEWCONTENTINTRODUCELAYOUT = 497;

  private static final int LAYOUT_VIEWCONTROLLER = 498;

  private static final int LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK = 499;

  private static final int LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT = 500;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT = 501;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT = 502;

  private static final int LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT = 503;

  private static final int LAYOUT_VIEWDETAILCOMPONENTBOOKSMALLCOVER = 504;

  private static final int LAYOUT_VIEWDETAILITEMBOOKSMALLCOVER = 505;

  private static final int LAYOUT_VIEWDETAILLISTTOP = 506;

  private static final int LAYOUT_VIEWDETAILSERIESBOOKITEMLAYOUT = 507;

  private static final int LAYOUT_VIEWDISCOUNTLIMITFREE = 508;

  private static final int LAYOUT_VIEWENDRECOMMENDBOOKITEM = 509;

  private static final int LAYOUT_VIEWENDRECOMMENDCONTENTLAYOUT = 510;

  private static final int LAYOUT_VIEWENDRECOMMENDTOPLAYOUT = 511;

  private static final int LAYOUT_VIEWEPISODETAB = 512;

  private static final int LAYOUT_VIEWFANSITEMLAYOUT = 513;

  private static final int LAYOUT_VIEWFANSTITILELAYOUT = 514;

  private static final int LAYOUT_VIEWGENERATECOVERPREVIEW = 515;

  private static final int LAYOUT_VIEWGENERATECOVERPREVIEWNEW = 516;

  private static final int LAYOUT_VIEWGRIDITEMBOOKCONS = 517;

  private static final int LAYOUT_VIEWGRIDITEMBOOKNEW = 518;

  private static final int LAYOUT_VIEWICONNEWITEM = 519;

  private static final int LAYOUT_VIEWITEMALGORITHM3X1 = 520;

  private static final int LAYOUT_VIEWITEMALGORITHMBEST2X3 = 521;

  private static final int LAYOUT_VIEWITEMALGORITHMBIGCOVER = 522;

  private static final int LAYOUT_VIEWITEMALGORITHMCARD = 523;

  private static final int LAYOUT_VIEWITEMALGORITHMCHOICE3X2 = 524;

  private static final int LAYOUT_VIEWITEMALGORITHMCONTINUE = 525;

  private static final int LAYOUT_VIEWITEMALGORITHMHOT2X5 = 526;

  private static final int LAYOUT_VIEWITEMALGORITHMHOT3X2 = 527;

  private static final int LAYOUT_VIEWITEMALGORITHMMAYLIKE = 528;

  private static final int LAYOUT_VIEWITEMALGORITHMTAB = 529;

  private static final int LAYOUT_VIEWITEMALGORITHMWEEKFEATURED = 530;

  private static final int LAYOUT_VIEWITEMCATEGORYTOP = 531;

  private static final int LAYOUT_VIEWITEMDISCOUNTLIMITFREE = 532;

  private static final int LAYOUT_VIEWITEMEDITORRECOMMEND = 533;

  private static final int LAYOUT_VIEWITEMREWARDGIFT = 534;

  private static final int LAYOUT_VIEWITEMREWARDMARQUEE = 535;

  private static final int LAYOUT_VIEWITEMSHORT4X2 = 536;

  private static final int LAYOUT_VIEWITEMSHORTEDITORRECOMMEND = 537;

  private static final int LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT = 538;

  private static final int LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT2 = 539;

  private static final int LAYOUT_VIEWLANGUAGESELECTLAYOUT = 540;

  private static final int LAYOUT_VIEWLIMITLABELLAYOUT = 541;

  private static final int LAYOUT_VIEWLISTITEMBOOKNEW = 542;

  private static final int LAYOUT_VIEWLISTITEMSRT = 543;

  private static final int LAYOUT_VIEWLOADINGCENTERLAYOUT = 544;

  private static final int LAYOUT_VIEWMANYBOOKRECOMMEND2TOP = 545;

  private static final int LAYOUT_VIEWMANYBOOKRECOMMENDTOP = 546;

  private static final int LAYOUT_VIEWMAYLIKEDRAMAITEM = 547;

  private static final int LAYOUT_VIEWMEMBERSHIPNOTICEWALL = 548;

  private static final int LAYOUT_VIEWMINEFANSLAYOUT = 549;

  private static final int LAYOUT_VIEWMINEMEMBERLAYOUT = 550;

  private static final int LAYOUT_VIEWMINERECOMMENDITEMLAYOUT = 551;

  private static final int LAYOUT_VIEWMINERECOMMENDLAYOUT = 552;

  private static final int LAYOUT_VIEWMINESECONDARYCARD = 553;

  private static final int LAYOUT_VIEWMINESUBSCRIPTIONCENTERLAYOUT = 554;

  private static final int LAYOUT_VIEWMINESUBSCRIPTIONV2LAYOUT = 555;

  private static final int LAYOUT_VIEWMINETOPLAYOUT = 556;

  private static final int LAYOUT_VIEWMINEWALLETLAYOUT = 557;

  private static final int LAYOUT_VIEWMINEWALLETMEMBERLAYOUT = 558;

  private static final int LAYOUT_VIEWNEWADDBOOK = 559;

  private static final int LAYOUT_VIEWNEWARRIVALDRAMAITEM = 560;

  private static final int LAYOUT_VIEWNEWSHELFEMPTY = 561;

  private static final int LAYOUT_VIEWNEWSHELFTAB = 562;

  private static final int LAYOUT_VIEWNEWTOOLBARMANAGER = 563;

  private static final int LAYOUT_VIEWNEWTOOLBARSHELF = 564;

  private static final int LAYOUT_VIEWNOMOREDATAFOOTERVIEW = 565;

  private static final int LAYOUT_VIEWOPENSCREEN = 566;

  private static final int LAYOUT_VIEWRANKINTROHEADERVIEW = 567;

  private static final int LAYOUT_VIEWRANKTABLAYOUT = 568;

  private static final int LAYOUT_VIEWREADERRECOMMEND = 569;

  private static final int LAYOUT_VIEWREADERSIGN = 570;

  private static final int LAYOUT_VIEWRECHARGEBANNER = 571;

  private static final int LAYOUT_VIEWRECHARGEGRIDLAYOUTITEM = 572;

  private static final int LAYOUT_VIEWRECOMMENDBOOKBOTTOMLAYOUT = 573;

  private static final int LAYOUT_VIEWRECOMMENDBOOKCENTERLAYOUT = 574;

  private static final int LAYOUT_VIEWREWARDRANKITEM = 575;

  private static final int LAYOUT_VIEWREWARDRANKTOP = 576;

  private static final int LAYOUT_VIEWSEARCHCATEGORYTAB = 577;

  private static final int LAYOUT_VIEWSEARCHOPTLIKEITEM = 578;

  private static final int LAYOUT_VIEWSEARCHOPTMAYLIKE = 579;

  private static final int LAYOUT_VIEWSEARCHSELECTTAB = 580;

  private static final int LAYOUT_VIEWSEARCHTOOLBAR = 581;

  private static final int LAYOUT_VIEWSERIESBOOKEDITITEMLAYOUT = 582;

  private static final int LAYOUT_VIEWSERIESBOOKEDITTOPLAYOUT = 583;

  private static final int LAYOUT_VIEWSERIESBOOKITEMLAYOUT = 584;

  private static final int LAYOUT_VIEWSERIESBOOKITEMLAYOUTONE = 585;

  private static final int LAYOUT_VIEWSERIESLISTITEMVIEW = 586;

  private static final int LAYOUT_VIEWSERIESLISTTIPSITEMVIEW = 587;

  private static final int LAYOUT_VIEWSERIESSELECTBOOKITEMLAYOUT = 588;

  private static final int LAYOUT_VIEWSEXSELECTLAYOUT = 589;

  private static final int LAYOUT_VIEWSHAREITEM = 590;

  private static final int LAYOUT_VIEWSHORTBUYOUT = 591;

  private static final int LAYOUT_VIEWSHORTMEMBERBENEFITBANNER = 592;

  private static final int LAYOUT_VIEWSHORTRECOMMENDENDLAYOUT = 593;

  private static final int LAYOUT_VIEWSHORTRECOMMENDLAYOUT = 594;

  private static final int LAYOUT_VIEWSHORTRECOMMENDTITLELAYOUT = 595;

  private static final int LAYOUT_VIEWSHORTSTORESELECTEDITORRECOMMEND = 596;

  private static final int LAYOUT_VIEWSHORTSTORESELECTEDITORRECOMMENDITEM = 597;

  private static final int LAYOUT_VIEWSPEEDITEMHORIZONTALLAYOUT = 598;

  private static final int LAYOUT_VIEWSPEEDITEMLAYOUT = 599;

  private static final int LAYOUT_VIEWSPLITBOOKITEM = 600;

  private static final int LAYOUT_VIEWSPLITCHAPTERITEM = 601;

  private static final int LAYOUT_VIEWSPLITOTHERBOOK = 602;

  private static final int LAYOUT_VIEWSPLITPINNEDBOOK = 603;

  private static final int LAYOUT_VIEWSPLITTIPS = 604;

  private static final int LAYOUT_VIEWSTOREALGORITHMTOP = 605;

  private static final int LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT = 606;

  private static final int LAYOUT_VIEWSTOREDRAMASTAB = 607;

  private static final int LAYOUT_VIEWSWITCHSTATUS = 608;

  private static final int LAYOUT_VIEWTAGFILTERING = 609;

  private static final int LAYOUT_VIEWTAGSEARCHLABEL = 610;

  private static final int LAYOUT_VIEWTAGSEARCHLABELLAYOUT = 611;

  private static final int LAYOUT_VIEWTHIRDPAYTYPE = 612;

  private static final int LAYOUT_VIEWUNLOCKCHAPTERDURATIONMEMBERSTATE = 613;

  private static final int LAYOUT_VIEWUNLOCKRECHARGE = 614;

  private static final int LAYOUT_VIEWUNLOCKSHORTCHAPTER = 615;

  private static final int LAYOUT_VIEWUNLOCKSHORTCHAPTERRECSUB = 616;

  private static final int LAYOUT_VIEWUNLOCKSHORTRECHARGEGRIDLAYOUTITEM = 617;

  private static final int LAYOUT_VIEWUNLOCKSHORTRECHARGESUBITEM = 618;

  private static final int LAYOUT_VIEWUNLOCKSHORTSUBPAYTYPE = 619;

  private static final int LAYOUT_VIEWUNLOCKSHORTSUBPAYTYPEBLACK = 620;

  private static final int LAYOUT_VIEWVIDEOINTRODUCELAYOUT = 621;

  /**
   * Keys are layout ids as passed to getDataBinder, and values are internal ids. The 621 is only
   * an initial capacity, matching the highest internal id. The array grows if more entries are put
   * in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(621);

  static {
    // Resource layout id -> internal id. The internal ids follow the cases of the block methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_add_paragraph, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_author, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_author_center, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_book_detail, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_bulk_order, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_category_second_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_chapter_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_comments_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_community_detail, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_create_book_info, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_create_book_last, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_create_book_next, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_create_chapter, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_create_post, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_detail_comment, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_edit_profile, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_email_login, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_exchange, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_expense_record, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_followers_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_gems_detail, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_guide, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_history, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_home_community, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_language, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_login, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_main, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_more_awarded_books, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_more_contest, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_new_store_resource, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_notify_message, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_password_rec, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_picture_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_player, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_push_manager, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_rank_history, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_reader, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_reader_catelog, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_reader_comment, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_reader_end_recommend, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_recent_read, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_recharge, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_resourc_lib_secondary_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_sample_player, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_search, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_setting, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_setting_secondary, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_splash, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_statistics, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_store_secondary_list, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_tag_gather, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_tag_search, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_top_fans, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_unlock_chapter, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_unlock_chapter_white, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_unlock_manger, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_update, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_user_page, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_wait_unlock, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_wallet, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_web, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.component_detail_comment_share, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.component_viewpager, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_author_activity, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_dbs, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_end_recommend, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_note_switch, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_rate_us, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_reward, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_share_community, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_update, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_write_comment, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_author_book, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_book_mark, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_book_mark_item_content, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_calendar_writer, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_catalog, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_catalog_item, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_category, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_chapter_list, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_community, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_discover_writer, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_home_category, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_home_mine, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_home_shelf, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_home_store, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_income_writer, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_new_home_store, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_page_category, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_page_contest, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_page_rank, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_store_native, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_store_web, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_writer_stores, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_add_book, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_auto_unlock, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_comment_input_send, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_comments, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_detail_comment_share, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_detail_first_chapter, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_detail_top_view, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_gems_view, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_genres_filter_view, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_rank_book_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_rank_left_view, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_rank_topic, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_record_coins, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_record_expense, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_record_purchase, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_associative, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_history, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_result, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_result_head, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_small_secondary_book, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_store_secondary_book, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_store_secondary_feature, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_top_fans_view, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_wait_unlock_book, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_wait_unlock_recomend, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_author_info, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_community, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_detail_panel, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_end_link, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_fans_gift_support_view, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_filter_category, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_gems_top, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_home_appbar, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_monthly_pass, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_note, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_note_chapter, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_note_top, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_recommended, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_top_fans_view, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_user_page, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_fragment_home_store, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_item_store_secondary_book, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_banner, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_book_des, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_book_linear, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_book_one_list_cover, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_book_small_cover, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_resource_slide_banner, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_slide_banner, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_tag, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_component_tag_module, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_book_big_cover, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_book_child_rank, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_book_des, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_book_new_rank, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_book_rank, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_book_small_cover, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_genres, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_recommend, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_resource, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_tag, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.search_trending, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.show_pop_view_layout, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_add_book, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_animate_gem, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_animate_like, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_tap, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_category_filter, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_category_tag, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_common_item_title, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_banner, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_book_des, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_book_linear, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_book_one_list_cover, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_book_small_cover, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_notify, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_recharge, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_recharge_new_style, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_recommended, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_slide_banner, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_tag, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_tag_module, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_wait_recommend, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_contest_head_view, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_contest_menu, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_count_down_time, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_custom_tab, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_grid_item_book, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_guide, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_icon_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_awardedbooks, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_book_big_cover, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_book_child_rank, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_book_des, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_book_new_rank, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_book_rank, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_book_small_cover, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_bulk_order, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_category_tag, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_comment_detail, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_comment_detail_top, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_common_select, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_contest, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_contest_book, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_contest_book_list, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_contest_info, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_genres, LAYOUT_VIEWITEMGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_more_contest, LAYOUT_VIEWITEMMORECONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_player_list, LAYOUT_VIEWITEMPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_reader_comment, LAYOUT_VIEWITEMREADERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_recommend, LAYOUT_VIEWITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_tag, LAYOUT_VIEWITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_list_item_book, LAYOUT_VIEWLISTITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_paytype, LAYOUT_VIEWPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_popular, LAYOUT_VIEWPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_rank_history_filter, LAYOUT_VIEWRANKHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_recharge_countdown_view, LAYOUT_VIEWRECHARGECOUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_search_and_delete, LAYOUT_VIEWSEARCHANDDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_second_category, LAYOUT_VIEWSECONDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_second_tag_category, LAYOUT_VIEWSECONDTAGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_select_tag_layout, LAYOUT_VIEWSELECTTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_shelf_manager_bottom, LAYOUT_VIEWSHELFMANAGERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_shelf_view, LAYOUT_VIEWSHELFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_store_book_item_layout, LAYOUT_VIEWSTOREBOOKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_store_book_item_layout_one, LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_store_footer_view, LAYOUT_VIEWSTOREFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_tag_group, LAYOUT_VIEWTAGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_text_btn, LAYOUT_VIEWTEXTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_timer_picker, LAYOUT_VIEWTIMERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_title_common, LAYOUT_VIEWTITLECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_toolbar_shelf, LAYOUT_VIEWTOOLBARSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_type_item_layout, LAYOUT_VIEWTYPEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_chapter, LAYOUT_VIEWUNLOCKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_chapter_white, LAYOUT_VIEWUNLOCKCHAPTERWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_age_item, LAYOUT_VIEWWRITERAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_age_layout, LAYOUT_VIEWWRITERAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_empty_layout, LAYOUT_VIEWWRITEREMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_genre_layout, LAYOUT_VIEWWRITERGENRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_info_item, LAYOUT_VIEWWRITERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_participate_item_layout, LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_participate_layout, LAYOUT_VIEWWRITERPARTICIPATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_sex_item, LAYOUT_VIEWWRITERSEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_synopsis_layout, LAYOUT_VIEWWRITERSYNOPSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_tags_item, LAYOUT_VIEWWRITERTAGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_tags_layout, LAYOUT_VIEWWRITERTAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writer_type_layout, LAYOUT_VIEWWRITERTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writing_bar, LAYOUT_VIEWWRITINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writing_draft_view, LAYOUT_VIEWWRITINGDRAFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writing_normal, LAYOUT_VIEWWRITINGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writing_pie, LAYOUT_VIEWWRITINGPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writing_release, LAYOUT_VIEWWRITINGRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_writing_setting, LAYOUT_VIEWWRITINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_adjust_chapter, LAYOUT_ACTIVITYADJUSTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_book_detail_list, LAYOUT_ACTIVITYBOOKDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_book_promotion_list, LAYOUT_ACTIVITYBOOKPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_bottom_note_dialog, LAYOUT_ACTIVITYBOTTOMNOTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_chapter_list_writer, LAYOUT_ACTIVITYCHAPTERLISTWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_comic_reader, LAYOUT_ACTIVITYCOMICREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_comic_reader_catelog, LAYOUT_ACTIVITYCOMICREADERCATELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_exchange_result, LAYOUT_ACTIVITYEXCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_fans_list_layout, LAYOUT_ACTIVITYFANSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_gems_new_detail, LAYOUT_ACTIVITYGEMSNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_generate_cover_new, LAYOUT_ACTIVITYGENERATECOVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_genres_layout, LAYOUT_ACTIVITYGENRESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_gift_reward_rank, LAYOUT_ACTIVITYGIFTREWARDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_inbox_list, LAYOUT_ACTIVITYINBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_mod, LAYOUT_ACTIVITYMOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_new_email_login, LAYOUT_ACTIVITYNEWEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_new_page_rank, LAYOUT_ACTIVITYNEWPAGERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_operation_list, LAYOUT_ACTIVITYOPERATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_push_book, LAYOUT_ACTIVITYPUSHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_reader_menu_more, LAYOUT_ACTIVITYREADERMENUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_recharge_dialog, LAYOUT_ACTIVITYRECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_reflow_recommend_book_detail, LAYOUT_ACTIVITYREFLOWRECOMMENDBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_reward_home, LAYOUT_ACTIVITYREWARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_series_book_edit, LAYOUT_ACTIVITYSERIESBOOKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_series_list, LAYOUT_ACTIVITYSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_short_store_rank_list, LAYOUT_ACTIVITYSHORTSTORERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_short_store_second_list, LAYOUT_ACTIVITYSHORTSTORESECONDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_split_book_list, LAYOUT_ACTIVITYSPLITBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_split_chapter_list, LAYOUT_ACTIVITYSPLITCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_switch_account, LAYOUT_ACTIVITYSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_tag_filtering, LAYOUT_ACTIVITYTAGFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_task_dialog, LAYOUT_ACTIVITYTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.activity_video_recharge_dialog, LAYOUT_ACTIVITYVIDEORECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.adjust_chapter_item_view, LAYOUT_ADJUSTCHAPTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.algorithm_tab_rank_list, LAYOUT_ALGORITHMTABRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.bottom_note_more_dialog, LAYOUT_BOTTOMNOTEMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.comic_guide_view, LAYOUT_COMICGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.comic_reader_view, LAYOUT_COMICREADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_age_verification, LAYOUT_DIALOGAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_author_page, LAYOUT_DIALOGAUTHORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_author_recommend, LAYOUT_DIALOGAUTHORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_authorization_style1, LAYOUT_DIALOGAUTHORIZATIONSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_authorization_style2, LAYOUT_DIALOGAUTHORIZATIONSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_authorization_style3, LAYOUT_DIALOGAUTHORIZATIONSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_authorization_style4, LAYOUT_DIALOGAUTHORIZATIONSTYLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_authorization_style5, LAYOUT_DIALOGAUTHORIZATIONSTYLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_authorization_style6, LAYOUT_DIALOGAUTHORIZATIONSTYLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_back_recommend_bottom_layout, LAYOUT_DIALOGBACKRECOMMENDBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_back_recommend_center_layout, LAYOUT_DIALOGBACKRECOMMENDCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_bind_email, LAYOUT_DIALOGBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_black_confirm, LAYOUT_DIALOGBLACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_change_chapter_name, LAYOUT_DIALOGCHANGECHAPTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_common_help, LAYOUT_DIALOGCOMMONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_completion_msg, LAYOUT_DIALOGCOMPLETIONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_create_series_point, LAYOUT_DIALOGCREATESERIESPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_end_play, LAYOUT_DIALOGENDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_episode_list, LAYOUT_DIALOGEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_fb_login_hint, LAYOUT_DIALOGFBLOGINHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_follow_guide, LAYOUT_DIALOGFOLLOWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_h5sub_repeat, LAYOUT_DIALOGH5SUBREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_horizontal_unlock_layout, LAYOUT_DIALOGHORIZONTALUNLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_insert_chapter, LAYOUT_DIALOGINSERTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_list_bottom, LAYOUT_DIALOGLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_list_recommend, LAYOUT_DIALOGLISTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_membership, LAYOUT_DIALOGMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_migration_tips, LAYOUT_DIALOGMIGRATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_play_points, LAYOUT_DIALOGPLAYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_play_speed_layout, LAYOUT_DIALOGPLAYSPEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_play_speed_right_layout, LAYOUT_DIALOGPLAYSPEEDRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_praise, LAYOUT_DIALOGPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_reader_membership_notice, LAYOUT_DIALOGREADERMEMBERSHIPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_recharge_retain, LAYOUT_DIALOGRECHARGERETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_retain_ad_unlock, LAYOUT_DIALOGRETAINADUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_retain_select_payment, LAYOUT_DIALOGRETAINSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_reward_gift_end, LAYOUT_DIALOGREWARDGIFTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_secondcard, LAYOUT_DIALOGSECONDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_series_book_author_blacklisted, LAYOUT_DIALOGSERIESBOOKAUTHORBLACKLISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_series_select_book_tips, LAYOUT_DIALOGSERIESSELECTBOOKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_short_retention_recommend, LAYOUT_DIALOGSHORTRETENTIONRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_show_first_ad_unlock, LAYOUT_DIALOGSHOWFIRSTADUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_split_book_quit_confirm, LAYOUT_DIALOGSPLITBOOKQUITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_split_book_quit_hint, LAYOUT_DIALOGSPLITBOOKQUITHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_split_book_save_chapter_style1, LAYOUT_DIALOGSPLITBOOKSAVECHAPTERSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_split_book_save_chapter_style2, LAYOUT_DIALOGSPLITBOOKSAVECHAPTERSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.dialog_topic_recommend, LAYOUT_DIALOGTOPICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_algorithm_rank_list, LAYOUT_FRAGMENTALGORITHMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_book_details_info, LAYOUT_FRAGMENTBOOKDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_end_chapter_recommend, LAYOUT_FRAGMENTENDCHAPTERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_episode_list_ui, LAYOUT_FRAGMENTEPISODELISTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_follow_layout, LAYOUT_FRAGMENTFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_genres_layout, LAYOUT_FRAGMENTGENRESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_gift_reward_rank_month, LAYOUT_FRAGMENTGIFTREWARDRANKMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_gift_reward_rank_total, LAYOUT_FRAGMENTGIFTREWARDRANKTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_home_community, LAYOUT_FRAGMENTHOMECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_home_rank, LAYOUT_FRAGMENTHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_home_short, LAYOUT_FRAGMENTHOMESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_new_home_category, LAYOUT_FRAGMENTNEWHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_new_home_shelf, LAYOUT_FRAGMENTNEWHOMESHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_new_page_rank, LAYOUT_FRAGMENTNEWPAGERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_new_shelf, LAYOUT_FRAGMENTNEWSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_new_viewed, LAYOUT_FRAGMENTNEWVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_operation_info, LAYOUT_FRAGMENTOPERATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_rank_native, LAYOUT_FRAGMENTRANKNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_reward_gem, LAYOUT_FRAGMENTREWARDGEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_reward_gift, LAYOUT_FRAGMENTREWARDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_short_end_chapter_f_type, LAYOUT_FRAGMENTSHORTENDCHAPTERFTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_short_end_chapter_recommend, LAYOUT_FRAGMENTSHORTENDCHAPTERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_short_native, LAYOUT_FRAGMENTSHORTNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_short_rank_list, LAYOUT_FRAGMENTSHORTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_store_comments, LAYOUT_FRAGMENTSTORECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_video_ad, LAYOUT_FRAGMENTVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.home_inbox_view, LAYOUT_HOMEINBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.impressions_item, LAYOUT_IMPRESSIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_algorithm_rank_list, LAYOUT_ITEMALGORITHMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_book_promotion_view, LAYOUT_ITEMBOOKPROMOTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_category_tab_view, LAYOUT_ITEMCATEGORYTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_center_tag_view, LAYOUT_ITEMCENTERTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_comic_detail_top_view, LAYOUT_ITEMCOMICDETAILTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_episode_list, LAYOUT_ITEMEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_gems_new_view, LAYOUT_ITEMGEMSNEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_inbox_list_top_view, LAYOUT_ITEMINBOXLISTTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_inbox_list_view, LAYOUT_ITEMINBOXLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_new_rank_book_view, LAYOUT_ITEMNEWRANKBOOKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_new_rank_left_view, LAYOUT_ITEMNEWRANKLEFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_new_shelf_operation_layout, LAYOUT_ITEMNEWSHELFOPERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_original_cover_view, LAYOUT_ITEMORIGINALCOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_original_loading_view, LAYOUT_ITEMORIGINALLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_push_book_top_view, LAYOUT_ITEMPUSHBOOKTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_rank_list_left_view, LAYOUT_ITEMRANKLISTLEFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_recharge_banner_style1, LAYOUT_ITEMRECHARGEBANNERSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_recharge_banner_style2, LAYOUT_ITEMRECHARGEBANNERSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_recharge_banner_style3, LAYOUT_ITEMRECHARGEBANNERSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_recharge_banner_style4, LAYOUT_ITEMRECHARGEBANNERSTYLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_recommend_book, LAYOUT_ITEMRECOMMENDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_associative_opt, LAYOUT_ITEMSEARCHASSOCIATIVEOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_opt_author, LAYOUT_ITEMSEARCHOPTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_opt_book, LAYOUT_ITEMSEARCHOPTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_opt_trending, LAYOUT_ITEMSEARCHOPTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_rank_novel_list, LAYOUT_ITEMSEARCHRANKNOVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_rank_opt_title, LAYOUT_ITEMSEARCHRANKOPTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_search_rank_short_list, LAYOUT_ITEMSEARCHRANKSHORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_short_may_like, LAYOUT_ITEMSHORTMAYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_short_rank_list, LAYOUT_ITEMSHORTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_short_rank_list_left_view, LAYOUT_ITEMSHORTRANKLISTLEFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_sys_msg_view, LAYOUT_ITEMSYSMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_tag_icon, LAYOUT_ITEMTAGICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.item_tag_search, LAYOUT_ITEMTAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_comic_detail_panel, LAYOUT_LAYOUTCOMICDETAILPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_end_rating, LAYOUT_LAYOUTENDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_follow_up, LAYOUT_LAYOUTFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_gems_new_top, LAYOUT_LAYOUTGEMSNEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_land_exo_root, LAYOUT_LAYOUTLANDEXOROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_hor_end_recommend_book_view_style1, LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_hor_end_recommend_book_view_style2, LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_intro_view, LAYOUT_LAYOUTREADERINTROVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_link_and_gift, LAYOUT_LAYOUTREADERLINKANDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_name_and_author_view, LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_reader_vertical_end_recommend_book_view_style1, LAYOUT_LAYOUTREADERVERTICALENDRECOMMENDBOOKVIEWSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_series_select_book, LAYOUT_LAYOUTSERIESSELECTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_short_may_like_top, LAYOUT_LAYOUTSHORTMAYLIKETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_white_series_fragment, LAYOUT_LAYOUTWHITESERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layout_white_stores_fragment, LAYOUT_LAYOUTWHITESTORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.layoutfloatingteenmode, LAYOUT_LAYOUTFLOATINGTEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.manybookrecommendinfo2layout, LAYOUT_MANYBOOKRECOMMENDINFO2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.manybookrecommendinfolayout, LAYOUT_MANYBOOKRECOMMENDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_book_recommend2, LAYOUT_NEWBOOKRECOMMEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_book_recommend2_item, LAYOUT_NEWBOOKRECOMMEND2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_item_navigation_position, LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.new_view_navigation_position, LAYOUT_NEWVIEWNAVIGATIONPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.popup_membership_notice_tips, LAYOUT_POPUPMEMBERSHIPNOTICETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.rank_list_right_book_item, LAYOUT_RANKLISTRIGHTBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.rechargegridlayoutitem1_view, LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.rechargegridlayoutitem2_view, LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.reflow_reader_manybook_recommend2_activity, LAYOUT_REFLOWREADERMANYBOOKRECOMMEND2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.reflow_reader_manybook_recommend_activity, LAYOUT_REFLOWREADERMANYBOOKRECOMMENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.search_key_history_opt, LAYOUT_SEARCHKEYHISTORYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_pay_to_retain_dialog, LAYOUT_SHORTPAYTORETAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_rank_list_right_book_item, LAYOUT_SHORTRANKLISTRIGHTBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_store_daily_new_item, LAYOUT_SHORTSTOREDAILYNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_store_daily_new_video_item, LAYOUT_SHORTSTOREDAILYNEWVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_store_dramas_feed_fall_item, LAYOUT_SHORTSTOREDRAMASFEEDFALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_store_dramas_feed_grid, LAYOUT_SHORTSTOREDRAMASFEEDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_store_dramas_feed_grid_item, LAYOUT_SHORTSTOREDRAMASFEEDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_store_dramas_item, LAYOUT_SHORTSTOREDRAMASITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.short_store_second_daily_new_item, LAYOUT_SHORTSTORESECONDDAILYNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.sign_pushauthorize_dialog_layout, LAYOUT_SIGNPUSHAUTHORIZEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.tab_may_like, LAYOUT_TABMAYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.tab_rank_list, LAYOUT_TABRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.tab_short_rank_list, LAYOUT_TABSHORTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.topic_recommend_banner_item_view, LAYOUT_TOPICRECOMMENDBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_ad_bottom_banner_layout, LAYOUT_VIEWADBOTTOMBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_ad_look_layout, LAYOUT_VIEWADLOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_ad_recharge_layout, LAYOUT_VIEWADRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_adult_tip_layout, LAYOUT_VIEWADULTTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_algorithm_4x2_component, LAYOUT_VIEWALGORITHM4X2COMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_algorithm_4x2_item, LAYOUT_VIEWALGORITHM4X2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_algorithm_item_recommend, LAYOUT_VIEWALGORITHMITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_algorithm_new_3x1_component, LAYOUT_VIEWALGORITHMNEW3X1COMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_algorithm_new_3x1_item, LAYOUT_VIEWALGORITHMNEW3X1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_detail_author_layout, LAYOUT_VIEWBOOKDETAILAUTHORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_detail_chapter_layout, LAYOUT_VIEWBOOKDETAILCHAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_detail_fragment_info_layout, LAYOUT_VIEWBOOKDETAILFRAGMENTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_detail_fragment_rating_layout, LAYOUT_VIEWBOOKDETAILFRAGMENTRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_detail_rating_layout, LAYOUT_VIEWBOOKDETAILRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_details_tool_bar, LAYOUT_VIEWBOOKDETAILSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_details_top, LAYOUT_VIEWBOOKDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_introduce_layout, LAYOUT_VIEWBOOKINTRODUCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_overlay_layout, LAYOUT_VIEWBOOKOVERLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_book_store_dramas_title, LAYOUT_VIEWBOOKSTOREDRAMASTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_bottom_ad_contianer_layout, LAYOUT_VIEWBOTTOMADCONTIANERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_bulk_order_footer, LAYOUT_VIEWBULKORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_chapter_count_down_layout, LAYOUT_VIEWCHAPTERCOUNTDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_chapter_pay_layout, LAYOUT_VIEWCHAPTERPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_comic_content_view, LAYOUT_VIEWCOMICCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_3x1, LAYOUT_VIEWCOMPONENTALGORITHM3X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_big_cover, LAYOUT_VIEWCOMPONENTALGORITHMBIGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_continue, LAYOUT_VIEWCOMPONENTALGORITHMCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_rank_list, LAYOUT_VIEWCOMPONENTALGORITHMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_switch_best2x3, LAYOUT_VIEWCOMPONENTALGORITHMSWITCHBEST2X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_switch_choice3x2, LAYOUT_VIEWCOMPONENTALGORITHMSWITCHCHOICE3X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_switch_hot2x5, LAYOUT_VIEWCOMPONENTALGORITHMSWITCHHOT2X5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_switch_hot3x2, LAYOUT_VIEWCOMPONENTALGORITHMSWITCHHOT3X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_algorithm_week_featured, LAYOUT_VIEWCOMPONENTALGORITHMWEEKFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_book_amazing, LAYOUT_VIEWCOMPONENTBOOKAMAZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_book_big_cover, LAYOUT_VIEWCOMPONENTBOOKBIGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_editor_recommend, LAYOUT_VIEWCOMPONENTEDITORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_may_like, LAYOUT_VIEWCOMPONENTMAYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_may_like_drama, LAYOUT_VIEWCOMPONENTMAYLIKEDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_new_arrival_drama, LAYOUT_VIEWCOMPONENTNEWARRIVALDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_rank_list, LAYOUT_VIEWCOMPONENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_recharge_membership_expired, LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_recharge_membership_expired_item, LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_recharge_membership_item, LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_recharge_new_style2, LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_series_book, LAYOUT_VIEWCOMPONENTSERIESBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_short4x2, LAYOUT_VIEWCOMPONENTSHORT4X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_short_editor_recommend, LAYOUT_VIEWCOMPONENTSHORTEDITORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_short_recommend, LAYOUT_VIEWCOMPONENTSHORTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_slide_banner1, LAYOUT_VIEWCOMPONENTSLIDEBANNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_two_one_des_cover, LAYOUT_VIEWCOMPONENTTWOONEDESCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_unlock_short_new_sub, LAYOUT_VIEWCOMPONENTUNLOCKSHORTNEWSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_component_unlock_short_sub_member_item, LAYOUT_VIEWCOMPONENTUNLOCKSHORTSUBMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_content_introduce_layout, LAYOUT_VIEWCONTENTINTRODUCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_controller, LAYOUT_VIEWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_count_down_time_free_book, LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_create_book_last_age_layout, LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_create_book_last_sex_layout, LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_create_book_last_synopsis_layout, LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_create_book_last_title_layout, LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_detail_component_book_small_cover, LAYOUT_VIEWDETAILCOMPONENTBOOKSMALLCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_detail_item_book_small_cover, LAYOUT_VIEWDETAILITEMBOOKSMALLCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_detail_list_top, LAYOUT_VIEWDETAILLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_detail_series_book_item_layout, LAYOUT_VIEWDETAILSERIESBOOKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_discount_limit_free, LAYOUT_VIEWDISCOUNTLIMITFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_end_recommend_book_item, LAYOUT_VIEWENDRECOMMENDBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_end_recommend_content_layout, LAYOUT_VIEWENDRECOMMENDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_end_recommend_top_layout, LAYOUT_VIEWENDRECOMMENDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_episode_tab, LAYOUT_VIEWEPISODETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_fans_item_layout, LAYOUT_VIEWFANSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_fans_titile_layout, LAYOUT_VIEWFANSTITILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_generate_cover_preview, LAYOUT_VIEWGENERATECOVERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_generate_cover_preview_new, LAYOUT_VIEWGENERATECOVERPREVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_grid_item_book_cons, LAYOUT_VIEWGRIDITEMBOOKCONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_grid_item_book_new, LAYOUT_VIEWGRIDITEMBOOKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_icon_new_item, LAYOUT_VIEWICONNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_3x1, LAYOUT_VIEWITEMALGORITHM3X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_best_2x3, LAYOUT_VIEWITEMALGORITHMBEST2X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_big_cover, LAYOUT_VIEWITEMALGORITHMBIGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_card, LAYOUT_VIEWITEMALGORITHMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_choice_3x2, LAYOUT_VIEWITEMALGORITHMCHOICE3X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_continue, LAYOUT_VIEWITEMALGORITHMCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_hot_2x5, LAYOUT_VIEWITEMALGORITHMHOT2X5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_hot_3x2, LAYOUT_VIEWITEMALGORITHMHOT3X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_may_like, LAYOUT_VIEWITEMALGORITHMMAYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_tab, LAYOUT_VIEWITEMALGORITHMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_algorithm_week_featured, LAYOUT_VIEWITEMALGORITHMWEEKFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_category_top, LAYOUT_VIEWITEMCATEGORYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_discount_limit_free, LAYOUT_VIEWITEMDISCOUNTLIMITFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_editor_recommend, LAYOUT_VIEWITEMEDITORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_reward_gift, LAYOUT_VIEWITEMREWARDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_reward_marquee, LAYOUT_VIEWITEMREWARDMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_short_4x2, LAYOUT_VIEWITEMSHORT4X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_short_editor_recommend, LAYOUT_VIEWITEMSHORTEDITORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_subscription_layout, LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_item_subscription_layout2, LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_language_select_layout, LAYOUT_VIEWLANGUAGESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_limit_label_layout, LAYOUT_VIEWLIMITLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_list_item_book_new, LAYOUT_VIEWLISTITEMBOOKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_list_item_srt, LAYOUT_VIEWLISTITEMSRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_loading_center_layout, LAYOUT_VIEWLOADINGCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_manybook_recommend2_top, LAYOUT_VIEWMANYBOOKRECOMMEND2TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_manybook_recommend_top, LAYOUT_VIEWMANYBOOKRECOMMENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_may_like_drama_item, LAYOUT_VIEWMAYLIKEDRAMAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_membership_notice_wall, LAYOUT_VIEWMEMBERSHIPNOTICEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_fans_layout, LAYOUT_VIEWMINEFANSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_member_layout, LAYOUT_VIEWMINEMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_recommend_item_layout, LAYOUT_VIEWMINERECOMMENDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_recommend_layout, LAYOUT_VIEWMINERECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_secondary_card, LAYOUT_VIEWMINESECONDARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_subscription_center_layout, LAYOUT_VIEWMINESUBSCRIPTIONCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_subscriptionv2_layout, LAYOUT_VIEWMINESUBSCRIPTIONV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_top_layout, LAYOUT_VIEWMINETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_wallet_layout, LAYOUT_VIEWMINEWALLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_mine_wallet_member_layout, LAYOUT_VIEWMINEWALLETMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_new_add_book, LAYOUT_VIEWNEWADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_new_arrival_drama_item, LAYOUT_VIEWNEWARRIVALDRAMAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_new_shelf_empty, LAYOUT_VIEWNEWSHELFEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_new_shelf_tab, LAYOUT_VIEWNEWSHELFTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_new_toolbar_manager, LAYOUT_VIEWNEWTOOLBARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_new_toolbar_shelf, LAYOUT_VIEWNEWTOOLBARSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_no_more_data_footer_view, LAYOUT_VIEWNOMOREDATAFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_open_screen, LAYOUT_VIEWOPENSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_rank_intro_header_view, LAYOUT_VIEWRANKINTROHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_rank_tab_layout, LAYOUT_VIEWRANKTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_reader_recommend, LAYOUT_VIEWREADERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_reader_sign, LAYOUT_VIEWREADERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_recharge_banner, LAYOUT_VIEWRECHARGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_recharge_grid_layout_item, LAYOUT_VIEWRECHARGEGRIDLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_recommend_book_bottom_layout, LAYOUT_VIEWRECOMMENDBOOKBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_recommend_book_center_layout, LAYOUT_VIEWRECOMMENDBOOKCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_reward_rank_item, LAYOUT_VIEWREWARDRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_reward_rank_top, LAYOUT_VIEWREWARDRANKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_search_category_tab, LAYOUT_VIEWSEARCHCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_search_opt_like_item, LAYOUT_VIEWSEARCHOPTLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_search_opt_may_like, LAYOUT_VIEWSEARCHOPTMAYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_search_select_tab, LAYOUT_VIEWSEARCHSELECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_search_toolbar, LAYOUT_VIEWSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_series_book_edit_item_layout, LAYOUT_VIEWSERIESBOOKEDITITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_series_book_edit_top_layout, LAYOUT_VIEWSERIESBOOKEDITTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_series_book_item_layout, LAYOUT_VIEWSERIESBOOKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_series_book_item_layout_one, LAYOUT_VIEWSERIESBOOKITEMLAYOUTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_series_list_item_view, LAYOUT_VIEWSERIESLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_series_list_tips_item_view, LAYOUT_VIEWSERIESLISTTIPSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_series_select_book_item_layout, LAYOUT_VIEWSERIESSELECTBOOKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_sex_select_layout, LAYOUT_VIEWSEXSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_share_item, LAYOUT_VIEWSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_short_buy_out, LAYOUT_VIEWSHORTBUYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_short_member_benefit_banner, LAYOUT_VIEWSHORTMEMBERBENEFITBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_short_recommend_end_layout, LAYOUT_VIEWSHORTRECOMMENDENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_short_recommend_layout, LAYOUT_VIEWSHORTRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_short_recommend_title_layout, LAYOUT_VIEWSHORTRECOMMENDTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_short_store_select_editor_recommend, LAYOUT_VIEWSHORTSTORESELECTEDITORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_short_store_select_editor_recommend_item, LAYOUT_VIEWSHORTSTORESELECTEDITORRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_speed_item_horizontal_layout, LAYOUT_VIEWSPEEDITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_speed_item_layout, LAYOUT_VIEWSPEEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_split_book_item, LAYOUT_VIEWSPLITBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_split_chapter_item, LAYOUT_VIEWSPLITCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_split_other_book, LAYOUT_VIEWSPLITOTHERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_split_pinned_book, LAYOUT_VIEWSPLITPINNEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_split_tips, LAYOUT_VIEWSPLITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_store_algorithm_top, LAYOUT_VIEWSTOREALGORITHMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_store_book_item_info_layout, LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_store_dramas_tab, LAYOUT_VIEWSTOREDRAMASTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_switch_status, LAYOUT_VIEWSWITCHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_tag_filtering, LAYOUT_VIEWTAGFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_tag_search_label, LAYOUT_VIEWTAGSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_tag_search_label_layout, LAYOUT_VIEWTAGSEARCHLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_third_pay_type, LAYOUT_VIEWTHIRDPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_chapter_duration_member_state, LAYOUT_VIEWUNLOCKCHAPTERDURATIONMEMBERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_recharge, LAYOUT_VIEWUNLOCKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_short_chapter, LAYOUT_VIEWUNLOCKSHORTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_short_chapter_rec_sub, LAYOUT_VIEWUNLOCKSHORTCHAPTERRECSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_short_recharge_grid_layout_item, LAYOUT_VIEWUNLOCKSHORTRECHARGEGRIDLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_short_recharge_sub_item, LAYOUT_VIEWUNLOCKSHORTRECHARGESUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_short_sub_pay_type, LAYOUT_VIEWUNLOCKSHORTSUBPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_unlock_short_sub_pay_type_black, LAYOUT_VIEWUNLOCKSHORTSUBPAYTYPEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbeno.goodnovel.R.layout.view_video_introduce_layout, LAYOUT_VIEWVIDEOINTRODUCELAYOUT);
  }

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
          return null; // ActivityTagGatherBindingImpl is out of the build (build/out-of-build.txt)
        }
        // A known id with the wrong tag is treated as an error, not as a miss. The message names
        // the expected layout and the tag actually received, which prints as "null" when the tag
        // was null. This keeps a wrong view apart from an id this method does not handle, which
        // returns null.
        throw new IllegalArgumentException("The tag for activity_tag_gather is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_tag_search_0".equals(tag)) {
          return null; // ActivityTagSearchBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_tag_search is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_top_fans_0".equals(tag)) {
          return null; // ActivityTopFansBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_top_fans is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_unlock_chapter_0".equals(tag)) {
          return null; // ActivityUnlockChapterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_unlock_chapter is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_unlock_chapter_white_0".equals(tag)) {
          return null; // ActivityUnlockChapterWhiteBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_unlock_chapter_white is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_unlock_manger_0".equals(tag)) {
          return null; // ActivityUnlockMangerBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_unlock_manger is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_update_0".equals(tag)) {
          return null; // ActivityUpdateBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_user_page_0".equals(tag)) {
          return null; // ActivityUserPageBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_user_page is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_wait_unlock_0".equals(tag)) {
          return null; // ActivityWaitUnlockBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_wait_unlock is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return null; // ActivityWalletBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_web_0".equals(tag)) {
          return null; // ActivityWebBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/component_detail_comment_share_0".equals(tag)) {
          // This binding is built from a one-element View array rather than a single View. The
          // same pattern appears for fragment_catalog_item, item_add_book, item_auto_unlock,
          // item_comments and item_detail_comment_share. When one of these cases is changed, the
          // argument shape has to match the constructor that binding class declares.
          return null; // ComponentDetailCommentShareBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // FragmentAuthorBookBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // FragmentCalendarWriterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_writer is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_catalog_0".equals(tag)) {
          return null; // FragmentCatalogBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // FragmentCategoryBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_chapter_list_0".equals(tag)) {
          return null; // FragmentChapterListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_community_0".equals(tag)) {
          return null; // FragmentCommunityBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_discover_writer_0".equals(tag)) {
          return null; // FragmentDiscoverWriterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_discover_writer is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_home_category_0".equals(tag)) {
          return null; // FragmentHomeCategoryBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return null; // FragmentHomeMineBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_home_shelf_0".equals(tag)) {
          return null; // FragmentHomeShelfBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_home_shelf is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_home_store_0".equals(tag)) {
          return null; // FragmentHomeStoreBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_income_writer_0".equals(tag)) {
          return null; // FragmentIncomeWriterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_income_writer is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_new_home_store_0".equals(tag)) {
          return null; // FragmentNewHomeStoreBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_store is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_page_category_0".equals(tag)) {
          return null; // FragmentPageCategoryBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_page_category is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_page_contest_0".equals(tag)) {
          return null; // FragmentPageContestBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_page_contest is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_page_rank_0".equals(tag)) {
          return null; // FragmentPageRankBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_page_rank is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_store_native_0".equals(tag)) {
          return null; // FragmentStoreNativeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_store_native is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_store_web_0".equals(tag)) {
          return null; // FragmentStoreWebBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_store_web is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_writer_stores_0".equals(tag)) {
          return null; // FragmentWriterStoresBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ItemDetailTopViewBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // LayoutCommunityBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/layout_detail_panel_0".equals(tag)) {
          return null; // LayoutDetailPanelBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // LayoutUserPageBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // NewViewComponentBookOneListCoverBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for new_view_component_book_one_list_cover is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/new_view_component_book_small_cover_0".equals(tag)) {
          return null; // NewViewComponentBookSmallCoverBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // NewViewItemRecommendBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewComponentBookOneListCoverBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/view_component_book_small_cover_0".equals(tag)) {
          return null; // ViewComponentBookSmallCoverBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewComponentRechargeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
      }
      case  172: {
        // view_item_comment_detail and view_item_comment_detail_top at 195 are separate layouts.
        // equals compares the whole string, so one tag is never accepted as a prefix of the other.
        if ("layout/view_component_recharge_new_style_0".equals(tag)) {
          return null; // ViewComponentRechargeNewStyleBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewItemContestBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewItemContestBookListBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewSearchAndDeleteBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewShelfViewBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewUnlockChapterWhiteBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewWritingBarBindingImpl is out of the build (build/out-of-build.txt)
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
          return null; // ViewWritingNormalBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_writing_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWRITINGPIE: {
        if ("layout/view_writing_pie_0".equals(tag)) {
          return null; // ViewWritingPieBindingImpl is out of the build (build/out-of-build.txt)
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
      case  LAYOUT_ACTIVITYADJUSTCHAPTER: {
        if ("layout/activity_adjust_chapter_0".equals(tag)) {
          return null; // ActivityAdjustChapterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_adjust_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKDETAILLIST: {
        if ("layout/activity_book_detail_list_0".equals(tag)) {
          return null; // ActivityBookDetailListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_book_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKPROMOTIONLIST: {
        if ("layout/activity_book_promotion_list_0".equals(tag)) {
          return null; // ActivityBookPromotionListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_book_promotion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTOMNOTEDIALOG: {
        if ("layout/activity_bottom_note_dialog_0".equals(tag)) {
          return new ActivityBottomNoteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_note_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250. The caller gets null, not an exception.
    return null;
  }

  // Creates the binding for internal ids 251 to 300 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHAPTERLISTWRITER: {
        if ("layout/activity_chapter_list_writer_0".equals(tag)) {
          return null; // ActivityChapterListWriterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list_writer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICDETAIL: {
        if ("layout/activity_comic_detail_0".equals(tag)) {
          return null; // ActivityComicDetailBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICREADER: {
        if ("layout/activity_comic_reader_0".equals(tag)) {
          return null; // ActivityComicReaderBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_comic_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICREADERCATELOG: {
        if ("layout/activity_comic_reader_catelog_0".equals(tag)) {
          return new ActivityComicReaderCatelogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_reader_catelog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGERESULT: {
        if ("layout/activity_exchange_result_0".equals(tag)) {
          return new ActivityExchangeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSLISTLAYOUT: {
        if ("layout/activity_fans_list_layout_0".equals(tag)) {
          return null; // ActivityFansListLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_fans_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEMSNEWDETAIL: {
        if ("layout/activity_gems_new_detail_0".equals(tag)) {
          return null; // ActivityGemsNewDetailBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_gems_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATECOVERNEW: {
        if ("layout/activity_generate_cover_new_0".equals(tag)) {
          return null; // ActivityGenerateCoverNewBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_generate_cover_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENRESLAYOUT: {
        if ("layout/activity_genres_layout_0".equals(tag)) {
          return null; // ActivityGenresLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_genres_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTREWARDRANK: {
        if ("layout/activity_gift_reward_rank_0".equals(tag)) {
          return new ActivityGiftRewardRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_reward_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOXLIST: {
        if ("layout/activity_inbox_list_0".equals(tag)) {
          return null; // ActivityInboxListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_inbox_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOD: {
        if ("layout/activity_mod_0".equals(tag)) {
          return null; // ActivityModBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_mod is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWEMAILLOGIN: {
        if ("layout/activity_new_email_login_0".equals(tag)) {
          return null; // ActivityNewEmailLoginBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_new_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOGIN: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return null; // ActivityNewLoginBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPAGERANK: {
        if ("layout/activity_new_page_rank_0".equals(tag)) {
          return null; // ActivityNewPageRankBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_new_page_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATIONLIST: {
        if ("layout/activity_operation_list_0".equals(tag)) {
          return null; // ActivityOperationListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_operation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHBOOK: {
        if ("layout/activity_push_book_0".equals(tag)) {
          return null; // ActivityPushBookBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_push_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLIST: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return null; // ActivityRankListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADERMENUMORE: {
        if ("layout/activity_reader_menu_more_0".equals(tag)) {
          return new ActivityReaderMenuMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_menu_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEDIALOG: {
        if ("layout/activity_recharge_dialog_0".equals(tag)) {
          return null; // ActivityRechargeDialogBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_recharge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFLOWRECOMMENDBOOKDETAIL: {
        if ("layout/activity_reflow_recommend_book_detail_0".equals(tag)) {
          return null; // ActivityReflowRecommendBookDetailBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_reflow_recommend_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDHOME: {
        if ("layout/activity_reward_home_0".equals(tag)) {
          return null; // ActivityRewardHomeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_reward_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIESBOOKEDIT: {
        if ("layout/activity_series_book_edit_0".equals(tag)) {
          return null; // ActivitySeriesBookEditBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_series_book_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIESLIST: {
        if ("layout/activity_series_list_0".equals(tag)) {
          return null; // ActivitySeriesListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_series_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTSTORERANKLIST: {
        if ("layout/activity_short_store_rank_list_0".equals(tag)) {
          return null; // ActivityShortStoreRankListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_short_store_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTSTORESECONDLIST: {
        if ("layout/activity_short_store_second_list_0".equals(tag)) {
          return null; // ActivityShortStoreSecondListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_short_store_second_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLITBOOKLIST: {
        if ("layout/activity_split_book_list_0".equals(tag)) {
          return null; // ActivitySplitBookListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_split_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLITCHAPTERLIST: {
        if ("layout/activity_split_chapter_list_0".equals(tag)) {
          return null; // ActivitySplitChapterListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_split_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHACCOUNT: {
        if ("layout/activity_switch_account_0".equals(tag)) {
          return null; // ActivitySwitchAccountBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return null; // ActivitySystemMessageBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGFILTERING: {
        if ("layout/activity_tag_filtering_0".equals(tag)) {
          return new ActivityTagFilteringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_filtering is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDIALOG: {
        if ("layout/activity_task_dialog_0".equals(tag)) {
          return new ActivityTaskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return null; // ActivityVideoPlayerBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORECHARGEDIALOG: {
        if ("layout/activity_video_recharge_dialog_0".equals(tag)) {
          return new ActivityVideoRechargeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_recharge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADJUSTCHAPTERITEMVIEW: {
        if ("layout/adjust_chapter_item_view_0".equals(tag)) {
          return new AdjustChapterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjust_chapter_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ALGORITHMTABRANKLIST: {
        if ("layout/algorithm_tab_rank_list_0".equals(tag)) {
          return new AlgorithmTabRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for algorithm_tab_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNOTEMOREDIALOG: {
        if ("layout/bottom_note_more_dialog_0".equals(tag)) {
          return new BottomNoteMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_note_more_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICGUIDEVIEW: {
        if ("layout/comic_guide_view_0".equals(tag)) {
          return new ComicGuideViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICREADERVIEW: {
        if ("layout/comic_reader_view_0".equals(tag)) {
          return null; // ComicReaderViewBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGEVERIFICATION: {
        if ("layout/dialog_age_verification_0".equals(tag)) {
          return new DialogAgeVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_age_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORPAGE: {
        if ("layout/dialog_author_page_0".equals(tag)) {
          return new DialogAuthorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_author_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORRECOMMEND: {
        if ("layout/dialog_author_recommend_0".equals(tag)) {
          return new DialogAuthorRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_author_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORIZATIONSTYLE1: {
        if ("layout/dialog_authorization_style1_0".equals(tag)) {
          return new DialogAuthorizationStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorization_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORIZATIONSTYLE2: {
        if ("layout/dialog_authorization_style2_0".equals(tag)) {
          return new DialogAuthorizationStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorization_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORIZATIONSTYLE3: {
        if ("layout/dialog_authorization_style3_0".equals(tag)) {
          return new DialogAuthorizationStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorization_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORIZATIONSTYLE4: {
        if ("layout/dialog_authorization_style4_0".equals(tag)) {
          return new DialogAuthorizationStyle4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorization_style4 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORIZATIONSTYLE5: {
        if ("layout/dialog_authorization_style5_0".equals(tag)) {
          return new DialogAuthorizationStyle5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorization_style5 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORIZATIONSTYLE6: {
        if ("layout/dialog_authorization_style6_0".equals(tag)) {
          return new DialogAuthorizationStyle6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorization_style6 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKRECOMMENDBOTTOMLAYOUT: {
        if ("layout/dialog_back_recommend_bottom_layout_0".equals(tag)) {
          return null; // DialogBackRecommendBottomLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for dialog_back_recommend_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKRECOMMENDCENTERLAYOUT: {
        if ("layout/dialog_back_recommend_center_layout_0".equals(tag)) {
          return null; // DialogBackRecommendCenterLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for dialog_back_recommend_center_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for internal ids 301 to 350 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGBINDEMAIL: {
        if ("layout/dialog_bind_email_0".equals(tag)) {
          return new DialogBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLACKCONFIRM: {
        if ("layout/dialog_black_confirm_0".equals(tag)) {
          return new DialogBlackConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_black_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGECHAPTERNAME: {
        if ("layout/dialog_change_chapter_name_0".equals(tag)) {
          return new DialogChangeChapterNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_chapter_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONHELP: {
        if ("layout/dialog_common_help_0".equals(tag)) {
          return new DialogCommonHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETIONMSG: {
        if ("layout/dialog_completion_msg_0".equals(tag)) {
          return new DialogCompletionMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_completion_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATESERIESPOINT: {
        if ("layout/dialog_create_series_point_0".equals(tag)) {
          return new DialogCreateSeriesPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_series_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDPLAY: {
        if ("layout/dialog_end_play_0".equals(tag)) {
          return new DialogEndPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_play is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEPISODELIST: {
        if ("layout/dialog_episode_list_0".equals(tag)) {
          return new DialogEpisodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_episode_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFBLOGINHINT: {
        if ("layout/dialog_fb_login_hint_0".equals(tag)) {
          return new DialogFbLoginHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fb_login_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOLLOWGUIDE: {
        if ("layout/dialog_follow_guide_0".equals(tag)) {
          return new DialogFollowGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGH5SUBREPEAT: {
        if ("layout/dialog_h5sub_repeat_0".equals(tag)) {
          return new DialogH5subRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_h5sub_repeat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHORIZONTALUNLOCKLAYOUT: {
        if ("layout/dialog_horizontal_unlock_layout_0".equals(tag)) {
          return new DialogHorizontalUnlockLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_horizontal_unlock_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSERTCHAPTER: {
        if ("layout/dialog_insert_chapter_0".equals(tag)) {
          return new DialogInsertChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insert_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTBOTTOM: {
        if ("layout/dialog_list_bottom_0".equals(tag)) {
          return new DialogListBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTRECOMMEND: {
        if ("layout/dialog_list_recommend_0".equals(tag)) {
          return new DialogListRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERSHIP: {
        if ("layout/dialog_membership_0".equals(tag)) {
          return new DialogMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMIGRATIONTIPS: {
        if ("layout/dialog_migration_tips_0".equals(tag)) {
          return new DialogMigrationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_migration_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYPOINTS: {
        if ("layout/dialog_play_points_0".equals(tag)) {
          return new DialogPlayPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_points is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYSPEEDLAYOUT: {
        if ("layout/dialog_play_speed_layout_0".equals(tag)) {
          return new DialogPlaySpeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_speed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYSPEEDRIGHTLAYOUT: {
        if ("layout/dialog_play_speed_right_layout_0".equals(tag)) {
          return new DialogPlaySpeedRightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_speed_right_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRAISE: {
        if ("layout/dialog_praise_0".equals(tag)) {
          return new DialogPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADERMEMBERSHIPNOTICE: {
        if ("layout/dialog_reader_membership_notice_0".equals(tag)) {
          return new DialogReaderMembershipNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reader_membership_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGERETAIN: {
        if ("layout/dialog_recharge_retain_0".equals(tag)) {
          return null; // DialogRechargeRetainBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_retain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETAINADUNLOCK: {
        if ("layout/dialog_retain_ad_unlock_0".equals(tag)) {
          return new DialogRetainAdUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retain_ad_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETAINSELECTPAYMENT: {
        if ("layout/dialog_retain_select_payment_0".equals(tag)) {
          return null; // DialogRetainSelectPaymentBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for dialog_retain_select_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDGIFTEND: {
        if ("layout/dialog_reward_gift_end_0".equals(tag)) {
          return new DialogRewardGiftEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_gift_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECONDCARD: {
        if ("layout/dialog_secondcard_0".equals(tag)) {
          return new DialogSecondcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_secondcard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERIESBOOKAUTHORBLACKLISTED: {
        if ("layout/dialog_series_book_author_blacklisted_0".equals(tag)) {
          return new DialogSeriesBookAuthorBlacklistedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_series_book_author_blacklisted is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERIESSELECTBOOKTIPS: {
        if ("layout/dialog_series_select_book_tips_0".equals(tag)) {
          return new DialogSeriesSelectBookTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_series_select_book_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTRETENTIONRECOMMEND: {
        if ("layout/dialog_short_retention_recommend_0".equals(tag)) {
          return new DialogShortRetentionRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_retention_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWFIRSTADUNLOCK: {
        if ("layout/dialog_show_first_ad_unlock_0".equals(tag)) {
          return new DialogShowFirstAdUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_first_ad_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLITBOOKQUITCONFIRM: {
        if ("layout/dialog_split_book_quit_confirm_0".equals(tag)) {
          return new DialogSplitBookQuitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_split_book_quit_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLITBOOKQUITHINT: {
        if ("layout/dialog_split_book_quit_hint_0".equals(tag)) {
          return new DialogSplitBookQuitHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_split_book_quit_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLITBOOKSAVECHAPTERSTYLE1: {
        if ("layout/dialog_split_book_save_chapter_style1_0".equals(tag)) {
          return new DialogSplitBookSaveChapterStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_split_book_save_chapter_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLITBOOKSAVECHAPTERSTYLE2: {
        if ("layout/dialog_split_book_save_chapter_style2_0".equals(tag)) {
          return new DialogSplitBookSaveChapterStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_split_book_save_chapter_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOPICRECOMMEND: {
        if ("layout/dialog_topic_recommend_0".equals(tag)) {
          return new DialogTopicRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALGORITHMRANKLIST: {
        if ("layout/fragment_algorithm_rank_list_0".equals(tag)) {
          return null; // FragmentAlgorithmRankListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_algorithm_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAILSINFO: {
        if ("layout/fragment_book_details_info_0".equals(tag)) {
          return null; // FragmentBookDetailsInfoBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_book_details_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDCHAPTERRECOMMEND: {
        if ("layout/fragment_end_chapter_recommend_0".equals(tag)) {
          return null; // FragmentEndChapterRecommendBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_end_chapter_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPISODELISTUI: {
        if ("layout/fragment_episode_list_ui_0".equals(tag)) {
          return null; // FragmentEpisodeListUiBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_episode_list_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWLAYOUT: {
        if ("layout/fragment_follow_layout_0".equals(tag)) {
          return null; // FragmentFollowLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_follow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENRESLAYOUT: {
        if ("layout/fragment_genres_layout_0".equals(tag)) {
          return null; // FragmentGenresLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_genres_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTREWARDRANKMONTH: {
        if ("layout/fragment_gift_reward_rank_month_0".equals(tag)) {
          return null; // FragmentGiftRewardRankMonthBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_gift_reward_rank_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTREWARDRANKTOTAL: {
        if ("layout/fragment_gift_reward_rank_total_0".equals(tag)) {
          return null; // FragmentGiftRewardRankTotalBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_gift_reward_rank_total is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOMMUNITY: {
        if ("layout/fragment_home_community_0".equals(tag)) {
          return null; // FragmentHomeCommunityBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_home_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERANK: {
        if ("layout/fragment_home_rank_0".equals(tag)) {
          return null; // FragmentHomeRankBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_home_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESHORT: {
        if ("layout/fragment_home_short_0".equals(tag)) {
          return null; // FragmentHomeShortBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_home_short is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOMECATEGORY: {
        if ("layout/fragment_new_home_category_0".equals(tag)) {
          return null; // FragmentNewHomeCategoryBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOMESHELF: {
        if ("layout/fragment_new_home_shelf_0".equals(tag)) {
          return null; // FragmentNewHomeShelfBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPAGERANK: {
        if ("layout/fragment_new_page_rank_0".equals(tag)) {
          return null; // FragmentNewPageRankBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_new_page_rank is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for internal ids 351 to 400 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTNEWSHELF: {
        if ("layout/fragment_new_shelf_0".equals(tag)) {
          return null; // FragmentNewShelfBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_new_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWVIEWED: {
        if ("layout/fragment_new_viewed_0".equals(tag)) {
          return null; // FragmentNewViewedBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_new_viewed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATIONINFO: {
        if ("layout/fragment_operation_info_0".equals(tag)) {
          return null; // FragmentOperationInfoBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_operation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return null; // FragmentPlayerBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKNATIVE: {
        if ("layout/fragment_rank_native_0".equals(tag)) {
          return null; // FragmentRankNativeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_rank_native is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREAD: {
        if ("layout/fragment_read_0".equals(tag)) {
          return null; // FragmentReadBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDGEM: {
        if ("layout/fragment_reward_gem_0".equals(tag)) {
          return null; // FragmentRewardGemBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_reward_gem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDGIFT: {
        if ("layout/fragment_reward_gift_0".equals(tag)) {
          return null; // FragmentRewardGiftBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_reward_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTENDCHAPTERFTYPE: {
        if ("layout/fragment_short_end_chapter_f_type_0".equals(tag)) {
          return null; // FragmentShortEndChapterFTypeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_short_end_chapter_f_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTENDCHAPTERRECOMMEND: {
        if ("layout/fragment_short_end_chapter_recommend_0".equals(tag)) {
          return null; // FragmentShortEndChapterRecommendBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_short_end_chapter_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTNATIVE: {
        if ("layout/fragment_short_native_0".equals(tag)) {
          return null; // FragmentShortNativeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_short_native is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTRANKLIST: {
        if ("layout/fragment_short_rank_list_0".equals(tag)) {
          return null; // FragmentShortRankListBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_short_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECOMMENTS: {
        if ("layout/fragment_store_comments_0".equals(tag)) {
          return null; // FragmentStoreCommentsBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_store_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOAD: {
        if ("layout/fragment_video_ad_0".equals(tag)) {
          return null; // FragmentVideoAdBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_video_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return null; // FragmentVideoPlayerBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEINBOXVIEW: {
        if ("layout/home_inbox_view_0".equals(tag)) {
          return new HomeInboxViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_inbox_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPRESSIONSITEM: {
        if ("layout/impressions_item_0".equals(tag)) {
          return new ImpressionsItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for impressions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALGORITHMRANKLIST: {
        if ("layout/item_algorithm_rank_list_0".equals(tag)) {
          return new ItemAlgorithmRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_algorithm_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKPROMOTIONVIEW: {
        if ("layout/item_book_promotion_view_0".equals(tag)) {
          return new ItemBookPromotionViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_book_promotion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYTABVIEW: {
        if ("layout/item_category_tab_view_0".equals(tag)) {
          return new ItemCategoryTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERTAGVIEW: {
        if ("layout/item_center_tag_view_0".equals(tag)) {
          return new ItemCenterTagViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_center_tag_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICDETAILTOPVIEW: {
        if ("layout/item_comic_detail_top_view_0".equals(tag)) {
          return new ItemComicDetailTopViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_comic_detail_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODELIST: {
        if ("layout/item_episode_list_0".equals(tag)) {
          return new ItemEpisodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEMSNEWVIEW: {
        if ("layout/item_gems_new_view_0".equals(tag)) {
          return new ItemGemsNewViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_gems_new_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXLISTTOPVIEW: {
        if ("layout/item_inbox_list_top_view_0".equals(tag)) {
          return new ItemInboxListTopViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_inbox_list_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXLISTVIEW: {
        if ("layout/item_inbox_list_view_0".equals(tag)) {
          return new ItemInboxListViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_inbox_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRANKBOOKVIEW: {
        if ("layout/item_new_rank_book_view_0".equals(tag)) {
          return new ItemNewRankBookViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_new_rank_book_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRANKLEFTVIEW: {
        if ("layout/item_new_rank_left_view_0".equals(tag)) {
          return new ItemNewRankLeftViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_new_rank_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSHELFOPERATIONLAYOUT: {
        if ("layout/item_new_shelf_operation_layout_0".equals(tag)) {
          return new ItemNewShelfOperationLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_new_shelf_operation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGINALCOVERVIEW: {
        if ("layout/item_original_cover_view_0".equals(tag)) {
          return new ItemOriginalCoverViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_original_cover_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGINALLOADINGVIEW: {
        if ("layout/item_original_loading_view_0".equals(tag)) {
          return new ItemOriginalLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHBOOKTOPVIEW: {
        if ("layout/item_push_book_top_view_0".equals(tag)) {
          return new ItemPushBookTopViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_push_book_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKLISTLEFTVIEW: {
        if ("layout/item_rank_list_left_view_0".equals(tag)) {
          return new ItemRankListLeftViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_rank_list_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEBANNERSTYLE1: {
        if ("layout/item_recharge_banner_style1_0".equals(tag)) {
          return new ItemRechargeBannerStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_banner_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEBANNERSTYLE2: {
        if ("layout/item_recharge_banner_style2_0".equals(tag)) {
          return new ItemRechargeBannerStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_banner_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEBANNERSTYLE3: {
        if ("layout/item_recharge_banner_style3_0".equals(tag)) {
          return new ItemRechargeBannerStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_banner_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEBANNERSTYLE4: {
        if ("layout/item_recharge_banner_style4_0".equals(tag)) {
          return new ItemRechargeBannerStyle4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_banner_style4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDBOOK: {
        if ("layout/item_recommend_book_0".equals(tag)) {
          return new ItemRecommendBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHASSOCIATIVEOPT: {
        if ("layout/item_search_associative_opt_0".equals(tag)) {
          return new ItemSearchAssociativeOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_associative_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHOPTAUTHOR: {
        if ("layout/item_search_opt_author_0".equals(tag)) {
          return new ItemSearchOptAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_opt_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHOPTBOOK: {
        if ("layout/item_search_opt_book_0".equals(tag)) {
          return new ItemSearchOptBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_opt_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHOPTTRENDING: {
        if ("layout/item_search_opt_trending_0".equals(tag)) {
          return new ItemSearchOptTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_opt_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKNOVELLIST: {
        if ("layout/item_search_rank_novel_list_0".equals(tag)) {
          return new ItemSearchRankNovelListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_rank_novel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKOPTTITLE: {
        if ("layout/item_search_rank_opt_title_0".equals(tag)) {
          return new ItemSearchRankOptTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_rank_opt_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKSHORTLIST: {
        if ("layout/item_search_rank_short_list_0".equals(tag)) {
          return new ItemSearchRankShortListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_search_rank_short_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTMAYLIKE: {
        if ("layout/item_short_may_like_0".equals(tag)) {
          return new ItemShortMayLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_short_may_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTRANKLIST: {
        if ("layout/item_short_rank_list_0".equals(tag)) {
          return new ItemShortRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTRANKLISTLEFTVIEW: {
        if ("layout/item_short_rank_list_left_view_0".equals(tag)) {
          return new ItemShortRankListLeftViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_short_rank_list_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSMSGVIEW: {
        if ("layout/item_sys_msg_view_0".equals(tag)) {
          return new ItemSysMsgViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_sys_msg_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGICON: {
        if ("layout/item_tag_icon_0".equals(tag)) {
          return new ItemTagIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_icon is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for internal ids 401 to 450 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMTAGSEARCH: {
        if ("layout/item_tag_search_0".equals(tag)) {
          return new ItemTagSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMICDETAILPANEL: {
        if ("layout/layout_comic_detail_panel_0".equals(tag)) {
          return null; // LayoutComicDetailPanelBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for layout_comic_detail_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENDRATING: {
        if ("layout/layout_end_rating_0".equals(tag)) {
          return new LayoutEndRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOLLOWUP: {
        if ("layout/layout_follow_up_0".equals(tag)) {
          return new LayoutFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGEMSNEWTOP: {
        if ("layout/layout_gems_new_top_0".equals(tag)) {
          return new LayoutGemsNewTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gems_new_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANDEXOROOT: {
        if ("layout/layout_land_exo_root_0".equals(tag)) {
          return new LayoutLandExoRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_land_exo_root is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE1: {
        if ("layout/layout_reader_hor_end_recommend_book_view_style1_0".equals(tag)) {
          return new LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE2: {
        if ("layout/layout_reader_hor_end_recommend_book_view_style2_0".equals(tag)) {
          return new LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERINTROVIEW: {
        if ("layout/layout_reader_intro_view_0".equals(tag)) {
          return new LayoutReaderIntroViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_intro_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERLINKANDGIFT: {
        if ("layout/layout_reader_link_and_gift_0".equals(tag)) {
          return new LayoutReaderLinkAndGiftBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_link_and_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW: {
        if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
          return new LayoutReaderNameAndAuthorViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERVERTICALENDRECOMMENDBOOKVIEWSTYLE1: {
        if ("layout/layout_reader_vertical_end_recommend_book_view_style1_0".equals(tag)) {
          return new LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_vertical_end_recommend_book_view_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERIESSELECTBOOK: {
        if ("layout/layout_series_select_book_0".equals(tag)) {
          return new LayoutSeriesSelectBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_series_select_book is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHORTMAYLIKETOP: {
        if ("layout/layout_short_may_like_top_0".equals(tag)) {
          return new LayoutShortMayLikeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_may_like_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHITESERIESFRAGMENT: {
        if ("layout/layout_white_series_fragment_0".equals(tag)) {
          return null; // LayoutWhiteSeriesFragmentBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for layout_white_series_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHITESTORESFRAGMENT: {
        if ("layout/layout_white_stores_fragment_0".equals(tag)) {
          return null; // LayoutWhiteStoresFragmentBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for layout_white_stores_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLOATINGTEENMODE: {
        if ("layout/layoutfloatingteenmode_0".equals(tag)) {
          return new LayoutfloatingteenmodeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layoutfloatingteenmode is invalid. Received: " + tag);
      }
      case  LAYOUT_MANYBOOKRECOMMENDINFO2LAYOUT: {
        if ("layout/manybookrecommendinfo2layout_0".equals(tag)) {
          return null; // Manybookrecommendinfo2layoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for manybookrecommendinfo2layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MANYBOOKRECOMMENDINFOLAYOUT: {
        if ("layout/manybookrecommendinfolayout_0".equals(tag)) {
          return null; // ManybookrecommendinfolayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for manybookrecommendinfolayout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBOOKRECOMMEND2: {
        if ("layout/new_book_recommend2_0".equals(tag)) {
          return new NewBookRecommend2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_book_recommend2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBOOKRECOMMEND2ITEM: {
        if ("layout/new_book_recommend2_item_0".equals(tag)) {
          return new NewBookRecommend2ItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_book_recommend2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION: {
        if ("layout/new_view_item_navigation_position_0".equals(tag)) {
          return new NewViewItemNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIEWNAVIGATIONPOSITION: {
        if ("layout/new_view_navigation_position_0".equals(tag)) {
          return new NewViewNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMEMBERSHIPNOTICETIPS: {
        if ("layout/popup_membership_notice_tips_0".equals(tag)) {
          return new PopupMembershipNoticeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_membership_notice_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTRIGHTBOOKITEM: {
        if ("layout/rank_list_right_book_item_0".equals(tag)) {
          return new RankListRightBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_right_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW: {
        if ("layout/rechargegridlayoutitem1_view_0".equals(tag)) {
          return null; // Rechargegridlayoutitem1ViewBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for rechargegridlayoutitem1_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW: {
        if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
          return null; // Rechargegridlayoutitem2ViewBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REFLOWREADERMANYBOOKRECOMMEND2ACTIVITY: {
        if ("layout/reflow_reader_manybook_recommend2_activity_0".equals(tag)) {
          return null; // ReflowReaderManybookRecommend2ActivityBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for reflow_reader_manybook_recommend2_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REFLOWREADERMANYBOOKRECOMMENDACTIVITY: {
        if ("layout/reflow_reader_manybook_recommend_activity_0".equals(tag)) {
          return null; // ReflowReaderManybookRecommendActivityBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for reflow_reader_manybook_recommend_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHKEYHISTORYOPT: {
        if ("layout/search_key_history_opt_0".equals(tag)) {
          return new SearchKeyHistoryOptBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_key_history_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTPAYTORETAINDIALOG: {
        if ("layout/short_pay_to_retain_dialog_0".equals(tag)) {
          return null; // ShortPayToRetainDialogBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for short_pay_to_retain_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTRANKLISTRIGHTBOOKITEM: {
        if ("layout/short_rank_list_right_book_item_0".equals(tag)) {
          return new ShortRankListRightBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_rank_list_right_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSTOREDAILYNEWITEM: {
        if ("layout/short_store_daily_new_item_0".equals(tag)) {
          return new ShortStoreDailyNewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_daily_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSTOREDAILYNEWVIDEOITEM: {
        if ("layout/short_store_daily_new_video_item_0".equals(tag)) {
          return new ShortStoreDailyNewVideoItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_daily_new_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSTOREDRAMASFEEDFALLITEM: {
        if ("layout/short_store_dramas_feed_fall_item_0".equals(tag)) {
          return new ShortStoreDramasFeedFallItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_dramas_feed_fall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSTOREDRAMASFEEDGRID: {
        if ("layout/short_store_dramas_feed_grid_0".equals(tag)) {
          return new ShortStoreDramasFeedGridBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_dramas_feed_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSTOREDRAMASFEEDGRIDITEM: {
        if ("layout/short_store_dramas_feed_grid_item_0".equals(tag)) {
          return new ShortStoreDramasFeedGridItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_dramas_feed_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSTOREDRAMASITEM: {
        if ("layout/short_store_dramas_item_0".equals(tag)) {
          return new ShortStoreDramasItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_dramas_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTSTORESECONDDAILYNEWITEM: {
        if ("layout/short_store_second_daily_new_item_0".equals(tag)) {
          return new ShortStoreSecondDailyNewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_second_daily_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNPUSHAUTHORIZEDIALOGLAYOUT: {
        if ("layout/sign_pushauthorize_dialog_layout_0".equals(tag)) {
          return new SignPushauthorizeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_pushauthorize_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABMAYLIKE: {
        if ("layout/tab_may_like_0".equals(tag)) {
          return new TabMayLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_may_like is invalid. Received: " + tag);
      }
      case  LAYOUT_TABRANKLIST: {
        if ("layout/tab_rank_list_0".equals(tag)) {
          return new TabRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSHORTRANKLIST: {
        if ("layout/tab_short_rank_list_0".equals(tag)) {
          return new TabShortRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_short_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICRECOMMENDBANNERITEMVIEW: {
        if ("layout/topic_recommend_banner_item_view_0".equals(tag)) {
          return new TopicRecommendBannerItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for topic_recommend_banner_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADBOTTOMBANNERLAYOUT: {
        if ("layout/view_ad_bottom_banner_layout_0".equals(tag)) {
          return null; // ViewAdBottomBannerLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_ad_bottom_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADLOOKLAYOUT: {
        if ("layout/view_ad_look_layout_0".equals(tag)) {
          return new ViewAdLookLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ad_look_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADRECHARGELAYOUT: {
        if ("layout/view_ad_recharge_layout_0".equals(tag)) {
          return new ViewAdRechargeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ad_recharge_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADULTTIPLAYOUT: {
        if ("layout/view_adult_tip_layout_0".equals(tag)) {
          return new ViewAdultTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adult_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALGORITHM4X2COMPONENT: {
        if ("layout/view_algorithm_4x2_component_0".equals(tag)) {
          return new ViewAlgorithm4x2ComponentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_4x2_component is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALGORITHM4X2ITEM: {
        if ("layout/view_algorithm_4x2_item_0".equals(tag)) {
          return new ViewAlgorithm4x2ItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_4x2_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for internal ids 451 to 500 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWALGORITHMITEMRECOMMEND: {
        if ("layout/view_algorithm_item_recommend_0".equals(tag)) {
          return new ViewAlgorithmItemRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALGORITHMNEW3X1COMPONENT: {
        if ("layout/view_algorithm_new_3x1_component_0".equals(tag)) {
          return new ViewAlgorithmNew3x1ComponentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_component is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALGORITHMNEW3X1ITEM: {
        if ("layout/view_algorithm_new_3x1_item_0".equals(tag)) {
          return new ViewAlgorithmNew3x1ItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILAUTHORLAYOUT: {
        if ("layout/view_book_detail_author_layout_0".equals(tag)) {
          return new ViewBookDetailAuthorLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_author_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILCHAPTERLAYOUT: {
        if ("layout/view_book_detail_chapter_layout_0".equals(tag)) {
          return new ViewBookDetailChapterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_chapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILFRAGMENTINFOLAYOUT: {
        if ("layout/view_book_detail_fragment_info_layout_0".equals(tag)) {
          return new ViewBookDetailFragmentInfoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_fragment_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILFRAGMENTRATINGLAYOUT: {
        if ("layout/view_book_detail_fragment_rating_layout_0".equals(tag)) {
          return new ViewBookDetailFragmentRatingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_fragment_rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILRATINGLAYOUT: {
        if ("layout/view_book_detail_rating_layout_0".equals(tag)) {
          return new ViewBookDetailRatingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_detail_rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILSTOOLBAR: {
        if ("layout/view_book_details_tool_bar_0".equals(tag)) {
          return new ViewBookDetailsToolBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_details_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKDETAILSTOP: {
        if ("layout/view_book_details_top_0".equals(tag)) {
          return new ViewBookDetailsTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_details_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKINTRODUCELAYOUT: {
        if ("layout/view_book_introduce_layout_0".equals(tag)) {
          return new ViewBookIntroduceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_introduce_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKOVERLAYLAYOUT: {
        if ("layout/view_book_overlay_layout_0".equals(tag)) {
          return null; // ViewBookOverlayLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_book_overlay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKSTOREDRAMASTITLE: {
        if ("layout/view_book_store_dramas_title_0".equals(tag)) {
          return new ViewBookStoreDramasTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_store_dramas_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMADCONTIANERLAYOUT: {
        if ("layout/view_bottom_ad_contianer_layout_0".equals(tag)) {
          return null; // ViewBottomAdContianerLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_bottom_ad_contianer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBULKORDERFOOTER: {
        if ("layout/view_bulk_order_footer_0".equals(tag)) {
          return new ViewBulkOrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bulk_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHAPTERCOUNTDOWNLAYOUT: {
        if ("layout/view_chapter_count_down_layout_0".equals(tag)) {
          return new ViewChapterCountDownLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_chapter_count_down_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHAPTERPAYLAYOUT: {
        if ("layout/view_chapter_pay_layout_0".equals(tag)) {
          return new ViewChapterPayLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_chapter_pay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMICCONTENTVIEW: {
        if ("layout/view_comic_content_view_0".equals(tag)) {
          return new ViewComicContentViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_comic_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHM3X1: {
        if ("layout/view_component_algorithm_3x1_0".equals(tag)) {
          return null; // ViewComponentAlgorithm3x1BindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_3x1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMBIGCOVER: {
        if ("layout/view_component_algorithm_big_cover_0".equals(tag)) {
          return new ViewComponentAlgorithmBigCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_big_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMCONTINUE: {
        if ("layout/view_component_algorithm_continue_0".equals(tag)) {
          return null; // ViewComponentAlgorithmContinueBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_continue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMRANKLIST: {
        if ("layout/view_component_algorithm_rank_list_0".equals(tag)) {
          return new ViewComponentAlgorithmRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMSWITCHBEST2X3: {
        if ("layout/view_component_algorithm_switch_best2x3_0".equals(tag)) {
          return null; // ViewComponentAlgorithmSwitchBest2x3BindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_switch_best2x3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMSWITCHCHOICE3X2: {
        if ("layout/view_component_algorithm_switch_choice3x2_0".equals(tag)) {
          return null; // ViewComponentAlgorithmSwitchChoice3x2BindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_switch_choice3x2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMSWITCHHOT2X5: {
        if ("layout/view_component_algorithm_switch_hot2x5_0".equals(tag)) {
          return null; // ViewComponentAlgorithmSwitchHot2x5BindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_switch_hot2x5 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMSWITCHHOT3X2: {
        if ("layout/view_component_algorithm_switch_hot3x2_0".equals(tag)) {
          return null; // ViewComponentAlgorithmSwitchHot3x2BindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_switch_hot3x2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTALGORITHMWEEKFEATURED: {
        if ("layout/view_component_algorithm_week_featured_0".equals(tag)) {
          return null; // ViewComponentAlgorithmWeekFeaturedBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_week_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBOOKAMAZING: {
        if ("layout/view_component_book_amazing_0".equals(tag)) {
          return null; // ViewComponentBookAmazingBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_book_amazing is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTBOOKBIGCOVER: {
        if ("layout/view_component_book_big_cover_0".equals(tag)) {
          return new ViewComponentBookBigCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_book_big_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTEDITORRECOMMEND: {
        if ("layout/view_component_editor_recommend_0".equals(tag)) {
          return new ViewComponentEditorRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_editor_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTMAYLIKE: {
        if ("layout/view_component_may_like_0".equals(tag)) {
          return null; // ViewComponentMayLikeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_may_like is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTMAYLIKEDRAMA: {
        if ("layout/view_component_may_like_drama_0".equals(tag)) {
          return new ViewComponentMayLikeDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_may_like_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTNEWARRIVALDRAMA: {
        if ("layout/view_component_new_arrival_drama_0".equals(tag)) {
          return new ViewComponentNewArrivalDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_new_arrival_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRANKLIST: {
        if ("layout/view_component_rank_list_0".equals(tag)) {
          return new ViewComponentRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIRED: {
        if ("layout/view_component_recharge_membership_expired_0".equals(tag)) {
          return new ViewComponentRechargeMembershipExpiredBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_membership_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIREDITEM: {
        if ("layout/view_component_recharge_membership_expired_item_0".equals(tag)) {
          return new ViewComponentRechargeMembershipExpiredItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_membership_expired_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPITEM: {
        if ("layout/view_component_recharge_membership_item_0".equals(tag)) {
          return new ViewComponentRechargeMembershipItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_membership_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE2: {
        if ("layout/view_component_recharge_new_style2_0".equals(tag)) {
          return null; // ViewComponentRechargeNewStyle2BindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_new_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSERIESBOOK: {
        if ("layout/view_component_series_book_0".equals(tag)) {
          return new ViewComponentSeriesBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_series_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSHORT4X2: {
        if ("layout/view_component_short4x2_0".equals(tag)) {
          return new ViewComponentShort4x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_short4x2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSHORTEDITORRECOMMEND: {
        if ("layout/view_component_short_editor_recommend_0".equals(tag)) {
          return new ViewComponentShortEditorRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_short_editor_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSHORTRECOMMEND: {
        if ("layout/view_component_short_recommend_0".equals(tag)) {
          return null; // ViewComponentShortRecommendBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_component_short_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSLIDEBANNER1: {
        if ("layout/view_component_slide_banner1_0".equals(tag)) {
          return new ViewComponentSlideBanner1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTTWOONEDESCOVER: {
        if ("layout/view_component_two_one_des_cover_0".equals(tag)) {
          return new ViewComponentTwoOneDesCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_two_one_des_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTUNLOCKSHORTNEWSUB: {
        if ("layout/view_component_unlock_short_new_sub_0".equals(tag)) {
          return new ViewComponentUnlockShortNewSubBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_unlock_short_new_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTUNLOCKSHORTSUBMEMBERITEM: {
        if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
          return new ViewComponentUnlockShortSubMemberItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_unlock_short_sub_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTINTRODUCELAYOUT: {
        if ("layout/view_content_introduce_layout_0".equals(tag)) {
          return new ViewContentIntroduceLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_content_introduce_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTROLLER: {
        if ("layout/view_controller_0".equals(tag)) {
          return new ViewControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK: {
        if ("layout/view_count_down_time_free_book_0".equals(tag)) {
          return new ViewCountDownTimeFreeBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT: {
        if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
          return new ViewCreateBookLastAgeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for internal ids 501 to 550 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT: {
        if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
          return new ViewCreateBookLastSexLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT: {
        if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
          return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT: {
        if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
          return new ViewCreateBookLastTitleLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILCOMPONENTBOOKSMALLCOVER: {
        if ("layout/view_detail_component_book_small_cover_0".equals(tag)) {
          return new ViewDetailComponentBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_detail_component_book_small_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILITEMBOOKSMALLCOVER: {
        if ("layout/view_detail_item_book_small_cover_0".equals(tag)) {
          return new ViewDetailItemBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_detail_item_book_small_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILLISTTOP: {
        if ("layout/view_detail_list_top_0".equals(tag)) {
          return new ViewDetailListTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_detail_list_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSERIESBOOKITEMLAYOUT: {
        if ("layout/view_detail_series_book_item_layout_0".equals(tag)) {
          return new ViewDetailSeriesBookItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_detail_series_book_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCOUNTLIMITFREE: {
        if ("layout/view_discount_limit_free_0".equals(tag)) {
          return null; // ViewDiscountLimitFreeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_discount_limit_free is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENDRECOMMENDBOOKITEM: {
        if ("layout/view_end_recommend_book_item_0".equals(tag)) {
          return new ViewEndRecommendBookItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_end_recommend_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENDRECOMMENDCONTENTLAYOUT: {
        if ("layout/view_end_recommend_content_layout_0".equals(tag)) {
          return null; // ViewEndRecommendContentLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_end_recommend_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENDRECOMMENDTOPLAYOUT: {
        if ("layout/view_end_recommend_top_layout_0".equals(tag)) {
          return new ViewEndRecommendTopLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_end_recommend_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEPISODETAB: {
        if ("layout/view_episode_tab_0".equals(tag)) {
          return new ViewEpisodeTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_episode_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFANSITEMLAYOUT: {
        if ("layout/view_fans_item_layout_0".equals(tag)) {
          return new ViewFansItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFANSTITILELAYOUT: {
        if ("layout/view_fans_titile_layout_0".equals(tag)) {
          return new ViewFansTitileLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERATECOVERPREVIEW: {
        if ("layout/view_generate_cover_preview_0".equals(tag)) {
          return new ViewGenerateCoverPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_generate_cover_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERATECOVERPREVIEWNEW: {
        if ("layout/view_generate_cover_preview_new_0".equals(tag)) {
          return new ViewGenerateCoverPreviewNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_generate_cover_preview_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRIDITEMBOOKCONS: {
        if ("layout/view_grid_item_book_cons_0".equals(tag)) {
          return new ViewGridItemBookConsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_grid_item_book_cons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRIDITEMBOOKNEW: {
        if ("layout/view_grid_item_book_new_0".equals(tag)) {
          return new ViewGridItemBookNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_item_book_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONNEWITEM: {
        if ("layout/view_icon_new_item_0".equals(tag)) {
          return new ViewIconNewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHM3X1: {
        if ("layout/view_item_algorithm_3x1_0".equals(tag)) {
          return new ViewItemAlgorithm3x1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_3x1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMBEST2X3: {
        if ("layout/view_item_algorithm_best_2x3_0".equals(tag)) {
          return new ViewItemAlgorithmBest2x3BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_best_2x3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMBIGCOVER: {
        if ("layout/view_item_algorithm_big_cover_0".equals(tag)) {
          return new ViewItemAlgorithmBigCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_big_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMCARD: {
        if ("layout/view_item_algorithm_card_0".equals(tag)) {
          return new ViewItemAlgorithmCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMCHOICE3X2: {
        if ("layout/view_item_algorithm_choice_3x2_0".equals(tag)) {
          return new ViewItemAlgorithmChoice3x2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_choice_3x2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMCONTINUE: {
        if ("layout/view_item_algorithm_continue_0".equals(tag)) {
          return new ViewItemAlgorithmContinueBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_continue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMHOT2X5: {
        if ("layout/view_item_algorithm_hot_2x5_0".equals(tag)) {
          return new ViewItemAlgorithmHot2x5BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_hot_2x5 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMHOT3X2: {
        if ("layout/view_item_algorithm_hot_3x2_0".equals(tag)) {
          return new ViewItemAlgorithmHot3x2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_hot_3x2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMMAYLIKE: {
        if ("layout/view_item_algorithm_may_like_0".equals(tag)) {
          return null; // ViewItemAlgorithmMayLikeBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_may_like is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMTAB: {
        if ("layout/view_item_algorithm_tab_0".equals(tag)) {
          return new ViewItemAlgorithmTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMALGORITHMWEEKFEATURED: {
        if ("layout/view_item_algorithm_week_featured_0".equals(tag)) {
          return new ViewItemAlgorithmWeekFeaturedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_algorithm_week_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCATEGORYTOP: {
        if ("layout/view_item_category_top_0".equals(tag)) {
          return new ViewItemCategoryTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_category_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDISCOUNTLIMITFREE: {
        if ("layout/view_item_discount_limit_free_0".equals(tag)) {
          return new ViewItemDiscountLimitFreeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discount_limit_free is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMEDITORRECOMMEND: {
        if ("layout/view_item_editor_recommend_0".equals(tag)) {
          return new ViewItemEditorRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_editor_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMREWARDGIFT: {
        if ("layout/view_item_reward_gift_0".equals(tag)) {
          return new ViewItemRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reward_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMREWARDMARQUEE: {
        if ("layout/view_item_reward_marquee_0".equals(tag)) {
          return new ViewItemRewardMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reward_marquee is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSHORT4X2: {
        if ("layout/view_item_short_4x2_0".equals(tag)) {
          return new ViewItemShort4x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_short_4x2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSHORTEDITORRECOMMEND: {
        if ("layout/view_item_short_editor_recommend_0".equals(tag)) {
          return new ViewItemShortEditorRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_short_editor_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT: {
        if ("layout/view_item_subscription_layout_0".equals(tag)) {
          return null; // ViewItemSubscriptionLayoutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_item_subscription_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT2: {
        if ("layout/view_item_subscription_layout2_0".equals(tag)) {
          return new ViewItemSubscriptionLayout2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_subscription_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLANGUAGESELECTLAYOUT: {
        if ("layout/view_language_select_layout_0".equals(tag)) {
          return new ViewLanguageSelectLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIMITLABELLAYOUT: {
        if ("layout/view_limit_label_layout_0".equals(tag)) {
          return new ViewLimitLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_limit_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTITEMBOOKNEW: {
        if ("layout/view_list_item_book_new_0".equals(tag)) {
          return new ViewListItemBookNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_book_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTITEMSRT: {
        if ("layout/view_list_item_srt_0".equals(tag)) {
          return new ViewListItemSrtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_srt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGCENTERLAYOUT: {
        if ("layout/view_loading_center_layout_0".equals(tag)) {
          return new ViewLoadingCenterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_loading_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANYBOOKRECOMMEND2TOP: {
        if ("layout/view_manybook_recommend2_top_0".equals(tag)) {
          return new ViewManybookRecommend2TopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_manybook_recommend2_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANYBOOKRECOMMENDTOP: {
        if ("layout/view_manybook_recommend_top_0".equals(tag)) {
          return new ViewManybookRecommendTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_manybook_recommend_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAYLIKEDRAMAITEM: {
        if ("layout/view_may_like_drama_item_0".equals(tag)) {
          return new ViewMayLikeDramaItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_may_like_drama_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSHIPNOTICEWALL: {
        if ("layout/view_membership_notice_wall_0".equals(tag)) {
          return new ViewMembershipNoticeWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_membership_notice_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINEFANSLAYOUT: {
        if ("layout/view_mine_fans_layout_0".equals(tag)) {
          return new ViewMineFansLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINEMEMBERLAYOUT: {
        if ("layout/view_mine_member_layout_0".equals(tag)) {
          return new ViewMineMemberLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_member_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for internal ids 551 to 600 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWMINERECOMMENDITEMLAYOUT: {
        if ("layout/view_mine_recommend_item_layout_0".equals(tag)) {
          return new ViewMineRecommendItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_recommend_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINERECOMMENDLAYOUT: {
        if ("layout/view_mine_recommend_layout_0".equals(tag)) {
          return new ViewMineRecommendLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_recommend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINESECONDARYCARD: {
        if ("layout/view_mine_secondary_card_0".equals(tag)) {
          return new ViewMineSecondaryCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_secondary_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINESUBSCRIPTIONCENTERLAYOUT: {
        if ("layout/view_mine_subscription_center_layout_0".equals(tag)) {
          return new ViewMineSubscriptionCenterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_subscription_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINESUBSCRIPTIONV2LAYOUT: {
        if ("layout/view_mine_subscriptionv2_layout_0".equals(tag)) {
          return new ViewMineSubscriptionv2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_subscriptionv2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINETOPLAYOUT: {
        if ("layout/view_mine_top_layout_0".equals(tag)) {
          return new ViewMineTopLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINEWALLETLAYOUT: {
        if ("layout/view_mine_wallet_layout_0".equals(tag)) {
          return new ViewMineWalletLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_wallet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINEWALLETMEMBERLAYOUT: {
        if ("layout/view_mine_wallet_member_layout_0".equals(tag)) {
          return new ViewMineWalletMemberLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_wallet_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWADDBOOK: {
        if ("layout/view_new_add_book_0".equals(tag)) {
          return new ViewNewAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_add_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWARRIVALDRAMAITEM: {
        if ("layout/view_new_arrival_drama_item_0".equals(tag)) {
          return new ViewNewArrivalDramaItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_arrival_drama_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSHELFEMPTY: {
        if ("layout/view_new_shelf_empty_0".equals(tag)) {
          return null; // ViewNewShelfEmptyBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_new_shelf_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSHELFTAB: {
        if ("layout/view_new_shelf_tab_0".equals(tag)) {
          return new ViewNewShelfTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_shelf_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWTOOLBARMANAGER: {
        if ("layout/view_new_toolbar_manager_0".equals(tag)) {
          return new ViewNewToolbarManagerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_toolbar_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWTOOLBARSHELF: {
        if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
          return null; // ViewNewToolbarShelfBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_new_toolbar_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOMOREDATAFOOTERVIEW: {
        if ("layout/view_no_more_data_footer_view_0".equals(tag)) {
          return new ViewNoMoreDataFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_more_data_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPENSCREEN: {
        if ("layout/view_open_screen_0".equals(tag)) {
          return new ViewOpenScreenBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKINTROHEADERVIEW: {
        if ("layout/view_rank_intro_header_view_0".equals(tag)) {
          return new ViewRankIntroHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_intro_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKTABLAYOUT: {
        if ("layout/view_rank_tab_layout_0".equals(tag)) {
          return new ViewRankTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rank_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADERRECOMMEND: {
        if ("layout/view_reader_recommend_0".equals(tag)) {
          return new ViewReaderRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reader_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADERSIGN: {
        if ("layout/view_reader_sign_0".equals(tag)) {
          return new ViewReaderSignBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECHARGEBANNER: {
        if ("layout/view_recharge_banner_0".equals(tag)) {
          return new ViewRechargeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recharge_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECHARGEGRIDLAYOUTITEM: {
        if ("layout/view_recharge_grid_layout_item_0".equals(tag)) {
          return null; // ViewRechargeGridLayoutItemBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_recharge_grid_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECOMMENDBOOKBOTTOMLAYOUT: {
        if ("layout/view_recommend_book_bottom_layout_0".equals(tag)) {
          return new ViewRecommendBookBottomLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recommend_book_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECOMMENDBOOKCENTERLAYOUT: {
        if ("layout/view_recommend_book_center_layout_0".equals(tag)) {
          return new ViewRecommendBookCenterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recommend_book_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDRANKITEM: {
        if ("layout/view_reward_rank_item_0".equals(tag)) {
          return new ViewRewardRankItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reward_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDRANKTOP: {
        if ("layout/view_reward_rank_top_0".equals(tag)) {
          return new ViewRewardRankTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reward_rank_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHCATEGORYTAB: {
        if ("layout/view_search_category_tab_0".equals(tag)) {
          return new ViewSearchCategoryTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_category_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHOPTLIKEITEM: {
        if ("layout/view_search_opt_like_item_0".equals(tag)) {
          return new ViewSearchOptLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_opt_like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHOPTMAYLIKE: {
        if ("layout/view_search_opt_may_like_0".equals(tag)) {
          return new ViewSearchOptMayLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_opt_may_like is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHSELECTTAB: {
        if ("layout/view_search_select_tab_0".equals(tag)) {
          return new ViewSearchSelectTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_select_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHTOOLBAR: {
        if ("layout/view_search_toolbar_0".equals(tag)) {
          return new ViewSearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESBOOKEDITITEMLAYOUT: {
        if ("layout/view_series_book_edit_item_layout_0".equals(tag)) {
          return new ViewSeriesBookEditItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_series_book_edit_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESBOOKEDITTOPLAYOUT: {
        if ("layout/view_series_book_edit_top_layout_0".equals(tag)) {
          return new ViewSeriesBookEditTopLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_series_book_edit_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESBOOKITEMLAYOUT: {
        if ("layout/view_series_book_item_layout_0".equals(tag)) {
          return new ViewSeriesBookItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_series_book_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESBOOKITEMLAYOUTONE: {
        if ("layout/view_series_book_item_layout_one_0".equals(tag)) {
          return new ViewSeriesBookItemLayoutOneBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_series_book_item_layout_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESLISTITEMVIEW: {
        if ("layout/view_series_list_item_view_0".equals(tag)) {
          return new ViewSeriesListItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_series_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESLISTTIPSITEMVIEW: {
        if ("layout/view_series_list_tips_item_view_0".equals(tag)) {
          return new ViewSeriesListTipsItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_series_list_tips_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERIESSELECTBOOKITEMLAYOUT: {
        if ("layout/view_series_select_book_item_layout_0".equals(tag)) {
          return new ViewSeriesSelectBookItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_series_select_book_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEXSELECTLAYOUT: {
        if ("layout/view_sex_select_layout_0".equals(tag)) {
          return new ViewSexSelectLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREITEM: {
        if ("layout/view_share_item_0".equals(tag)) {
          return new ViewShareItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_share_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTBUYOUT: {
        if ("layout/view_short_buy_out_0".equals(tag)) {
          return null; // ViewShortBuyOutBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_short_buy_out is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTMEMBERBENEFITBANNER: {
        if ("layout/view_short_member_benefit_banner_0".equals(tag)) {
          return new ViewShortMemberBenefitBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_member_benefit_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTRECOMMENDENDLAYOUT: {
        if ("layout/view_short_recommend_end_layout_0".equals(tag)) {
          return new ViewShortRecommendEndLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_recommend_end_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTRECOMMENDLAYOUT: {
        if ("layout/view_short_recommend_layout_0".equals(tag)) {
          return new ViewShortRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_recommend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTRECOMMENDTITLELAYOUT: {
        if ("layout/view_short_recommend_title_layout_0".equals(tag)) {
          return new ViewShortRecommendTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_recommend_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTSTORESELECTEDITORRECOMMEND: {
        if ("layout/view_short_store_select_editor_recommend_0".equals(tag)) {
          return new ViewShortStoreSelectEditorRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_store_select_editor_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTSTORESELECTEDITORRECOMMENDITEM: {
        if ("layout/view_short_store_select_editor_recommend_item_0".equals(tag)) {
          return new ViewShortStoreSelectEditorRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_store_select_editor_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPEEDITEMHORIZONTALLAYOUT: {
        if ("layout/view_speed_item_horizontal_layout_0".equals(tag)) {
          return new ViewSpeedItemHorizontalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_speed_item_horizontal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPEEDITEMLAYOUT: {
        if ("layout/view_speed_item_layout_0".equals(tag)) {
          return new ViewSpeedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_speed_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITBOOKITEM: {
        if ("layout/view_split_book_item_0".equals(tag)) {
          return new ViewSplitBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_book_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for internal ids 601 to 621 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWSPLITCHAPTERITEM: {
        if ("layout/view_split_chapter_item_0".equals(tag)) {
          return new ViewSplitChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITOTHERBOOK: {
        if ("layout/view_split_other_book_0".equals(tag)) {
          return new ViewSplitOtherBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_other_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITPINNEDBOOK: {
        if ("layout/view_split_pinned_book_0".equals(tag)) {
          return new ViewSplitPinnedBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_pinned_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPLITTIPS: {
        if ("layout/view_split_tips_0".equals(tag)) {
          return new ViewSplitTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_split_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREALGORITHMTOP: {
        if ("layout/view_store_algorithm_top_0".equals(tag)) {
          return new ViewStoreAlgorithmTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_algorithm_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT: {
        if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
          return new ViewStoreBookItemInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREDRAMASTAB: {
        if ("layout/view_store_dramas_tab_0".equals(tag)) {
          return new ViewStoreDramasTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_dramas_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWITCHSTATUS: {
        if ("layout/view_switch_status_0".equals(tag)) {
          return new ViewSwitchStatusBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_switch_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAGFILTERING: {
        if ("layout/view_tag_filtering_0".equals(tag)) {
          return new ViewTagFilteringBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tag_filtering is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAGSEARCHLABEL: {
        if ("layout/view_tag_search_label_0".equals(tag)) {
          return new ViewTagSearchLabelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tag_search_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAGSEARCHLABELLAYOUT: {
        if ("layout/view_tag_search_label_layout_0".equals(tag)) {
          return new ViewTagSearchLabelLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tag_search_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTHIRDPAYTYPE: {
        if ("layout/view_third_pay_type_0".equals(tag)) {
          return new ViewThirdPayTypeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_third_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKCHAPTERDURATIONMEMBERSTATE: {
        if ("layout/view_unlock_chapter_duration_member_state_0".equals(tag)) {
          return null; // ViewUnlockChapterDurationMemberStateBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter_duration_member_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKRECHARGE: {
        if ("layout/view_unlock_recharge_0".equals(tag)) {
          return new ViewUnlockRechargeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_unlock_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKSHORTCHAPTER: {
        if ("layout/view_unlock_short_chapter_0".equals(tag)) {
          return null; // ViewUnlockShortChapterBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKSHORTCHAPTERRECSUB: {
        if ("layout/view_unlock_short_chapter_rec_sub_0".equals(tag)) {
          return null; // ViewUnlockShortChapterRecSubBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_chapter_rec_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKSHORTRECHARGEGRIDLAYOUTITEM: {
        if ("layout/view_unlock_short_recharge_grid_layout_item_0".equals(tag)) {
          return null; // ViewUnlockShortRechargeGridLayoutItemBindingImpl is out of the build (build/out-of-build.txt)
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_recharge_grid_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKSHORTRECHARGESUBITEM: {
        if ("layout/view_unlock_short_recharge_sub_item_0".equals(tag)) {
          return new ViewUnlockShortRechargeSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_recharge_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKSHORTSUBPAYTYPE: {
        if ("layout/view_unlock_short_sub_pay_type_0".equals(tag)) {
          return new ViewUnlockShortSubPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_sub_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKSHORTSUBPAYTYPEBLACK: {
        if ("layout/view_unlock_short_sub_pay_type_black_0".equals(tag)) {
          return new ViewUnlockShortSubPayTypeBlackBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_sub_pay_type_black is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOINTRODUCELAYOUT: {
        if ("layout/view_video_introduce_layout_0".equals(tag)) {
          return new ViewVideoIntroduceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_introduce_layout is invalid. Received: " + tag);
      }
    }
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
        // Internal ids 201 to 250 are routed here.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from the lookup table. Also reached for a block number above
    // 4, which has no case.
    return null;
  }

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
            return null; // ComponentDetailCommentShareBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // ItemDetailTopViewBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // LayoutCommunityBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/layout_detail_panel_0".equals(tag)) {
            return null; // LayoutDetailPanelBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // LayoutUserPageBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // NewViewComponentBookOneListCoverBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for new_view_component_book_one_list_cover is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/new_view_component_book_small_cover_0".equals(tag)) {
            return null; // NewViewComponentBookSmallCoverBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // NewViewItemRecommendBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // ViewComponentBookOneListCoverBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/view_component_book_small_cover_0".equals(tag)) {
            return null; // ViewComponentBookSmallCoverBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // ViewComponentRechargeBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/view_component_recharge_new_style_0".equals(tag)) {
            return null; // ViewComponentRechargeNewStyleBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // ViewSearchAndDeleteBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // ViewShelfViewBindingImpl is out of the build (build/out-of-build.txt)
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
            return null; // ViewUnlockChapterWhiteBindingImpl is out of the build (build/out-of-build.txt)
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
        case  LAYOUT_ALGORITHMTABRANKLIST: {
          if ("layout/algorithm_tab_rank_list_0".equals(tag)) {
            return new AlgorithmTabRankListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for algorithm_tab_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICGUIDEVIEW: {
          if ("layout/comic_guide_view_0".equals(tag)) {
            return new ComicGuideViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICREADERVIEW: {
          if ("layout/comic_reader_view_0".equals(tag)) {
            return null; // ComicReaderViewBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINBOXVIEW: {
          if ("layout/home_inbox_view_0".equals(tag)) {
            return new HomeInboxViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_inbox_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPRESSIONSITEM: {
          if ("layout/impressions_item_0".equals(tag)) {
            return new ImpressionsItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for impressions_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKPROMOTIONVIEW: {
          if ("layout/item_book_promotion_view_0".equals(tag)) {
            return new ItemBookPromotionViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_book_promotion_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCENTERTAGVIEW: {
          if ("layout/item_center_tag_view_0".equals(tag)) {
            return new ItemCenterTagViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_center_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMICDETAILTOPVIEW: {
          if ("layout/item_comic_detail_top_view_0".equals(tag)) {
            return new ItemComicDetailTopViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_comic_detail_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEMSNEWVIEW: {
          if ("layout/item_gems_new_view_0".equals(tag)) {
            return new ItemGemsNewViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_gems_new_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXLISTTOPVIEW: {
          if ("layout/item_inbox_list_top_view_0".equals(tag)) {
            return new ItemInboxListTopViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXLISTVIEW: {
          if ("layout/item_inbox_list_view_0".equals(tag)) {
            return new ItemInboxListViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWRANKBOOKVIEW: {
          if ("layout/item_new_rank_book_view_0".equals(tag)) {
            return new ItemNewRankBookViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_new_rank_book_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWRANKLEFTVIEW: {
          if ("layout/item_new_rank_left_view_0".equals(tag)) {
            return new ItemNewRankLeftViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_new_rank_left_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSHELFOPERATIONLAYOUT: {
          if ("layout/item_new_shelf_operation_layout_0".equals(tag)) {
            return new ItemNewShelfOperationLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_new_shelf_operation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORIGINALCOVERVIEW: {
          if ("layout/item_original_cover_view_0".equals(tag)) {
            return new ItemOriginalCoverViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_original_cover_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHBOOKTOPVIEW: {
          if ("layout/item_push_book_top_view_0".equals(tag)) {
            return new ItemPushBookTopViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_push_book_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTLEFTVIEW: {
          if ("layout/item_rank_list_left_view_0".equals(tag)) {
            return new ItemRankListLeftViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_left_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRANKNOVELLIST: {
          if ("layout/item_search_rank_novel_list_0".equals(tag)) {
            return new ItemSearchRankNovelListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_rank_novel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRANKSHORTLIST: {
          if ("layout/item_search_rank_short_list_0".equals(tag)) {
            return new ItemSearchRankShortListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_rank_short_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTMAYLIKE: {
          if ("layout/item_short_may_like_0".equals(tag)) {
            return new ItemShortMayLikeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_short_may_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTRANKLISTLEFTVIEW: {
          if ("layout/item_short_rank_list_left_view_0".equals(tag)) {
            return new ItemShortRankListLeftViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_short_rank_list_left_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSMSGVIEW: {
          if ("layout/item_sys_msg_view_0".equals(tag)) {
            return new ItemSysMsgViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_sys_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGEMSNEWTOP: {
          if ("layout/layout_gems_new_top_0".equals(tag)) {
            return new LayoutGemsNewTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_gems_new_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE1: {
          if ("layout/layout_reader_hor_end_recommend_book_view_style1_0".equals(tag)) {
            return new LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERHORENDRECOMMENDBOOKVIEWSTYLE2: {
          if ("layout/layout_reader_hor_end_recommend_book_view_style2_0".equals(tag)) {
            return new LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERINTROVIEW: {
          if ("layout/layout_reader_intro_view_0".equals(tag)) {
            return new LayoutReaderIntroViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_intro_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERLINKANDGIFT: {
          if ("layout/layout_reader_link_and_gift_0".equals(tag)) {
            return new LayoutReaderLinkAndGiftBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_link_and_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW: {
          if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
            return new LayoutReaderNameAndAuthorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATINGTEENMODE: {
          if ("layout/layoutfloatingteenmode_0".equals(tag)) {
            return new LayoutfloatingteenmodeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layoutfloatingteenmode is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBOOKRECOMMEND2: {
          if ("layout/new_book_recommend2_0".equals(tag)) {
            return new NewBookRecommend2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_book_recommend2 is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBOOKRECOMMEND2ITEM: {
          if ("layout/new_book_recommend2_item_0".equals(tag)) {
            return new NewBookRecommend2ItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_book_recommend2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION: {
          if ("layout/new_view_item_navigation_position_0".equals(tag)) {
            return new NewViewItemNavigationPositionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWNAVIGATIONPOSITION: {
          if ("layout/new_view_navigation_position_0".equals(tag)) {
            return new NewViewNavigationPositionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEGRIDLAYOUTITEM1VIEW: {
          if ("layout/rechargegridlayoutitem1_view_0".equals(tag)) {
            return null; // Rechargegridlayoutitem1ViewBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for rechargegridlayoutitem1_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW: {
          if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
            return null; // Rechargegridlayoutitem2ViewBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHKEYHISTORYOPT: {
          if ("layout/search_key_history_opt_0".equals(tag)) {
            return new SearchKeyHistoryOptBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_key_history_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSTOREDAILYNEWITEM: {
          if ("layout/short_store_daily_new_item_0".equals(tag)) {
            return new ShortStoreDailyNewItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for short_store_daily_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSTOREDAILYNEWVIDEOITEM: {
          if ("layout/short_store_daily_new_video_item_0".equals(tag)) {
            return new ShortStoreDailyNewVideoItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for short_store_daily_new_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSTOREDRAMASFEEDFALLITEM: {
          if ("layout/short_store_dramas_feed_fall_item_0".equals(tag)) {
            return new ShortStoreDramasFeedFallItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for short_store_dramas_feed_fall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSTOREDRAMASFEEDGRID: {
          if ("layout/short_store_dramas_feed_grid_0".equals(tag)) {
            return new ShortStoreDramasFeedGridBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for short_store_dramas_feed_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSTOREDRAMASFEEDGRIDITEM: {
          if ("layout/short_store_dramas_feed_grid_item_0".equals(tag)) {
            return new ShortStoreDramasFeedGridItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for short_store_dramas_feed_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSTOREDRAMASITEM: {
          if ("layout/short_store_dramas_item_0".equals(tag)) {
            return new ShortStoreDramasItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for short_store_dramas_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSTORESECONDDAILYNEWITEM: {
          if ("layout/short_store_second_daily_new_item_0".equals(tag)) {
            return new ShortStoreSecondDailyNewItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for short_store_second_daily_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TABMAYLIKE: {
          if ("layout/tab_may_like_0".equals(tag)) {
            return new TabMayLikeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tab_may_like is invalid. Received: " + tag);
        }
        case  LAYOUT_TABRANKLIST: {
          if ("layout/tab_rank_list_0".equals(tag)) {
            return new TabRankListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tab_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TABSHORTRANKLIST: {
          if ("layout/tab_short_rank_list_0".equals(tag)) {
            return new TabShortRankListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tab_short_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICRECOMMENDBANNERITEMVIEW: {
          if ("layout/topic_recommend_banner_item_view_0".equals(tag)) {
            return new TopicRecommendBannerItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for topic_recommend_banner_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADBOTTOMBANNERLAYOUT: {
          if ("layout/view_ad_bottom_banner_layout_0".equals(tag)) {
            return null; // ViewAdBottomBannerLayoutBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_ad_bottom_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADLOOKLAYOUT: {
          if ("layout/view_ad_look_layout_0".equals(tag)) {
            return new ViewAdLookLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ad_look_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADRECHARGELAYOUT: {
          if ("layout/view_ad_recharge_layout_0".equals(tag)) {
            return new ViewAdRechargeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ad_recharge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALGORITHM4X2COMPONENT: {
          if ("layout/view_algorithm_4x2_component_0".equals(tag)) {
            return new ViewAlgorithm4x2ComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_algorithm_4x2_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALGORITHM4X2ITEM: {
          if ("layout/view_algorithm_4x2_item_0".equals(tag)) {
            return new ViewAlgorithm4x2ItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_algorithm_4x2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALGORITHMITEMRECOMMEND: {
          if ("layout/view_algorithm_item_recommend_0".equals(tag)) {
            return new ViewAlgorithmItemRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_algorithm_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALGORITHMNEW3X1COMPONENT: {
          if ("layout/view_algorithm_new_3x1_component_0".equals(tag)) {
            return new ViewAlgorithmNew3x1ComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALGORITHMNEW3X1ITEM: {
          if ("layout/view_algorithm_new_3x1_item_0".equals(tag)) {
            return new ViewAlgorithmNew3x1ItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILAUTHORLAYOUT: {
          if ("layout/view_book_detail_author_layout_0".equals(tag)) {
            return new ViewBookDetailAuthorLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_author_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILCHAPTERLAYOUT: {
          if ("layout/view_book_detail_chapter_layout_0".equals(tag)) {
            return new ViewBookDetailChapterLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_chapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILFRAGMENTINFOLAYOUT: {
          if ("layout/view_book_detail_fragment_info_layout_0".equals(tag)) {
            return new ViewBookDetailFragmentInfoLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_fragment_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILFRAGMENTRATINGLAYOUT: {
          if ("layout/view_book_detail_fragment_rating_layout_0".equals(tag)) {
            return new ViewBookDetailFragmentRatingLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_fragment_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILSTOOLBAR: {
          if ("layout/view_book_details_tool_bar_0".equals(tag)) {
            return new ViewBookDetailsToolBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_book_details_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKOVERLAYLAYOUT: {
          if ("layout/view_book_overlay_layout_0".equals(tag)) {
            return null; // ViewBookOverlayLayoutBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_book_overlay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHAPTERCOUNTDOWNLAYOUT: {
          if ("layout/view_chapter_count_down_layout_0".equals(tag)) {
            return new ViewChapterCountDownLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chapter_count_down_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHAPTERPAYLAYOUT: {
          if ("layout/view_chapter_pay_layout_0".equals(tag)) {
            return new ViewChapterPayLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chapter_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMICCONTENTVIEW: {
          if ("layout/view_comic_content_view_0".equals(tag)) {
            return new ViewComicContentViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_comic_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHM3X1: {
          if ("layout/view_component_algorithm_3x1_0".equals(tag)) {
            return null; // ViewComponentAlgorithm3x1BindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_3x1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHMBIGCOVER: {
          if ("layout/view_component_algorithm_big_cover_0".equals(tag)) {
            return new ViewComponentAlgorithmBigCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_big_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHMCONTINUE: {
          if ("layout/view_component_algorithm_continue_0".equals(tag)) {
            return null; // ViewComponentAlgorithmContinueBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHMRANKLIST: {
          if ("layout/view_component_algorithm_rank_list_0".equals(tag)) {
            return new ViewComponentAlgorithmRankListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHMSWITCHBEST2X3: {
          if ("layout/view_component_algorithm_switch_best2x3_0".equals(tag)) {
            return null; // ViewComponentAlgorithmSwitchBest2x3BindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_switch_best2x3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHMSWITCHCHOICE3X2: {
          if ("layout/view_component_algorithm_switch_choice3x2_0".equals(tag)) {
            return null; // ViewComponentAlgorithmSwitchChoice3x2BindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_switch_choice3x2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHMSWITCHHOT3X2: {
          if ("layout/view_component_algorithm_switch_hot3x2_0".equals(tag)) {
            return null; // ViewComponentAlgorithmSwitchHot3x2BindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_switch_hot3x2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTALGORITHMWEEKFEATURED: {
          if ("layout/view_component_algorithm_week_featured_0".equals(tag)) {
            return null; // ViewComponentAlgorithmWeekFeaturedBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_algorithm_week_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKAMAZING: {
          if ("layout/view_component_book_amazing_0".equals(tag)) {
            return null; // ViewComponentBookAmazingBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_book_amazing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTEDITORRECOMMEND: {
          if ("layout/view_component_editor_recommend_0".equals(tag)) {
            return new ViewComponentEditorRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_editor_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTMAYLIKE: {
          if ("layout/view_component_may_like_0".equals(tag)) {
            return null; // ViewComponentMayLikeBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_may_like is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRANKLIST: {
          if ("layout/view_component_rank_list_0".equals(tag)) {
            return new ViewComponentRankListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIRED: {
          if ("layout/view_component_recharge_membership_expired_0".equals(tag)) {
            return new ViewComponentRechargeMembershipExpiredBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_membership_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIREDITEM: {
          if ("layout/view_component_recharge_membership_expired_item_0".equals(tag)) {
            return new ViewComponentRechargeMembershipExpiredItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_membership_expired_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPITEM: {
          if ("layout/view_component_recharge_membership_item_0".equals(tag)) {
            return new ViewComponentRechargeMembershipItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_membership_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE2: {
          if ("layout/view_component_recharge_new_style2_0".equals(tag)) {
            return null; // ViewComponentRechargeNewStyle2BindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_new_style2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSERIESBOOK: {
          if ("layout/view_component_series_book_0".equals(tag)) {
            return new ViewComponentSeriesBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_series_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTTWOONEDESCOVER: {
          if ("layout/view_component_two_one_des_cover_0".equals(tag)) {
            return new ViewComponentTwoOneDesCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_two_one_des_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTUNLOCKSHORTNEWSUB: {
          if ("layout/view_component_unlock_short_new_sub_0".equals(tag)) {
            return new ViewComponentUnlockShortNewSubBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_unlock_short_new_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTUNLOCKSHORTSUBMEMBERITEM: {
          if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
            return new ViewComponentUnlockShortSubMemberItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_unlock_short_sub_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTENTINTRODUCELAYOUT: {
          if ("layout/view_content_introduce_layout_0".equals(tag)) {
            return new ViewContentIntroduceLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_content_introduce_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK: {
          if ("layout/view_count_down_time_free_book_0".equals(tag)) {
            return new ViewCountDownTimeFreeBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT: {
          if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
            return new ViewCreateBookLastAgeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT: {
          if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
            return new ViewCreateBookLastSexLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT: {
          if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
            return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT: {
          if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
            return new ViewCreateBookLastTitleLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILCOMPONENTBOOKSMALLCOVER: {
          if ("layout/view_detail_component_book_small_cover_0".equals(tag)) {
            return new ViewDetailComponentBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_detail_component_book_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILITEMBOOKSMALLCOVER: {
          if ("layout/view_detail_item_book_small_cover_0".equals(tag)) {
            return new ViewDetailItemBookSmallCoverBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_detail_item_book_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILLISTTOP: {
          if ("layout/view_detail_list_top_0".equals(tag)) {
            return new ViewDetailListTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_detail_list_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSERIESBOOKITEMLAYOUT: {
          if ("layout/view_detail_series_book_item_layout_0".equals(tag)) {
            return new ViewDetailSeriesBookItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_detail_series_book_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDISCOUNTLIMITFREE: {
          if ("layout/view_discount_limit_free_0".equals(tag)) {
            return null; // ViewDiscountLimitFreeBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_discount_limit_free is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENDRECOMMENDBOOKITEM: {
          if ("layout/view_end_recommend_book_item_0".equals(tag)) {
            return new ViewEndRecommendBookItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_end_recommend_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENDRECOMMENDCONTENTLAYOUT: {
          if ("layout/view_end_recommend_content_layout_0".equals(tag)) {
            return null; // ViewEndRecommendContentLayoutBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_end_recommend_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENDRECOMMENDTOPLAYOUT: {
          if ("layout/view_end_recommend_top_layout_0".equals(tag)) {
            return new ViewEndRecommendTopLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_end_recommend_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEPISODETAB: {
          if ("layout/view_episode_tab_0".equals(tag)) {
            return new ViewEpisodeTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_episode_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFANSITEMLAYOUT: {
          if ("layout/view_fans_item_layout_0".equals(tag)) {
            return new ViewFansItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFANSTITILELAYOUT: {
          if ("layout/view_fans_titile_layout_0".equals(tag)) {
            return new ViewFansTitileLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGENERATECOVERPREVIEWNEW: {
          if ("layout/view_generate_cover_preview_new_0".equals(tag)) {
            return new ViewGenerateCoverPreviewNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_generate_cover_preview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRIDITEMBOOKCONS: {
          if ("layout/view_grid_item_book_cons_0".equals(tag)) {
            return new ViewGridItemBookConsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_grid_item_book_cons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONNEWITEM: {
          if ("layout/view_icon_new_item_0".equals(tag)) {
            return new ViewIconNewItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHM3X1: {
          if ("layout/view_item_algorithm_3x1_0".equals(tag)) {
            return new ViewItemAlgorithm3x1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_3x1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMBEST2X3: {
          if ("layout/view_item_algorithm_best_2x3_0".equals(tag)) {
            return new ViewItemAlgorithmBest2x3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_best_2x3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMCARD: {
          if ("layout/view_item_algorithm_card_0".equals(tag)) {
            return new ViewItemAlgorithmCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMCHOICE3X2: {
          if ("layout/view_item_algorithm_choice_3x2_0".equals(tag)) {
            return new ViewItemAlgorithmChoice3x2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_choice_3x2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMCONTINUE: {
          if ("layout/view_item_algorithm_continue_0".equals(tag)) {
            return new ViewItemAlgorithmContinueBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMHOT2X5: {
          if ("layout/view_item_algorithm_hot_2x5_0".equals(tag)) {
            return new ViewItemAlgorithmHot2x5BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_hot_2x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMHOT3X2: {
          if ("layout/view_item_algorithm_hot_3x2_0".equals(tag)) {
            return new ViewItemAlgorithmHot3x2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_hot_3x2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMTAB: {
          if ("layout/view_item_algorithm_tab_0".equals(tag)) {
            return new ViewItemAlgorithmTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMALGORITHMWEEKFEATURED: {
          if ("layout/view_item_algorithm_week_featured_0".equals(tag)) {
            return new ViewItemAlgorithmWeekFeaturedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_algorithm_week_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOUNTLIMITFREE: {
          if ("layout/view_item_discount_limit_free_0".equals(tag)) {
            return new ViewItemDiscountLimitFreeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discount_limit_free is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMEDITORRECOMMEND: {
          if ("layout/view_item_editor_recommend_0".equals(tag)) {
            return new ViewItemEditorRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_editor_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT: {
          if ("layout/view_item_subscription_layout_0".equals(tag)) {
            return null; // ViewItemSubscriptionLayoutBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_item_subscription_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSUBSCRIPTIONLAYOUT2: {
          if ("layout/view_item_subscription_layout2_0".equals(tag)) {
            return new ViewItemSubscriptionLayout2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_subscription_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANGUAGESELECTLAYOUT: {
          if ("layout/view_language_select_layout_0".equals(tag)) {
            return new ViewLanguageSelectLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGCENTERLAYOUT: {
          if ("layout/view_loading_center_layout_0".equals(tag)) {
            return new ViewLoadingCenterLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_loading_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMANYBOOKRECOMMEND2TOP: {
          if ("layout/view_manybook_recommend2_top_0".equals(tag)) {
            return new ViewManybookRecommend2TopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_manybook_recommend2_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMANYBOOKRECOMMENDTOP: {
          if ("layout/view_manybook_recommend_top_0".equals(tag)) {
            return new ViewManybookRecommendTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_manybook_recommend_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAYLIKEDRAMAITEM: {
          if ("layout/view_may_like_drama_item_0".equals(tag)) {
            return new ViewMayLikeDramaItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_may_like_drama_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEFANSLAYOUT: {
          if ("layout/view_mine_fans_layout_0".equals(tag)) {
            return new ViewMineFansLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEMEMBERLAYOUT: {
          if ("layout/view_mine_member_layout_0".equals(tag)) {
            return new ViewMineMemberLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINERECOMMENDITEMLAYOUT: {
          if ("layout/view_mine_recommend_item_layout_0".equals(tag)) {
            return new ViewMineRecommendItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_recommend_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINERECOMMENDLAYOUT: {
          if ("layout/view_mine_recommend_layout_0".equals(tag)) {
            return new ViewMineRecommendLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINESECONDARYCARD: {
          if ("layout/view_mine_secondary_card_0".equals(tag)) {
            return new ViewMineSecondaryCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_secondary_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINESUBSCRIPTIONCENTERLAYOUT: {
          if ("layout/view_mine_subscription_center_layout_0".equals(tag)) {
            return new ViewMineSubscriptionCenterLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_subscription_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINETOPLAYOUT: {
          if ("layout/view_mine_top_layout_0".equals(tag)) {
            return new ViewMineTopLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEWALLETLAYOUT: {
          if ("layout/view_mine_wallet_layout_0".equals(tag)) {
            return new ViewMineWalletLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_wallet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEWALLETMEMBERLAYOUT: {
          if ("layout/view_mine_wallet_member_layout_0".equals(tag)) {
            return new ViewMineWalletMemberLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_wallet_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWARRIVALDRAMAITEM: {
          if ("layout/view_new_arrival_drama_item_0".equals(tag)) {
            return new ViewNewArrivalDramaItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_new_arrival_drama_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSHELFEMPTY: {
          if ("layout/view_new_shelf_empty_0".equals(tag)) {
            return null; // ViewNewShelfEmptyBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_new_shelf_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSHELFTAB: {
          if ("layout/view_new_shelf_tab_0".equals(tag)) {
            return new ViewNewShelfTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_new_shelf_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWTOOLBARMANAGER: {
          if ("layout/view_new_toolbar_manager_0".equals(tag)) {
            return new ViewNewToolbarManagerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_new_toolbar_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWTOOLBARSHELF: {
          if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
            return null; // ViewNewToolbarShelfBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_new_toolbar_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPENSCREEN: {
          if ("layout/view_open_screen_0".equals(tag)) {
            return new ViewOpenScreenBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKTABLAYOUT: {
          if ("layout/view_rank_tab_layout_0".equals(tag)) {
            return new ViewRankTabLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_rank_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADERRECOMMEND: {
          if ("layout/view_reader_recommend_0".equals(tag)) {
            return new ViewReaderRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reader_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADERSIGN: {
          if ("layout/view_reader_sign_0".equals(tag)) {
            return new ViewReaderSignBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECHARGEGRIDLAYOUTITEM: {
          if ("layout/view_recharge_grid_layout_item_0".equals(tag)) {
            return null; // ViewRechargeGridLayoutItemBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_recharge_grid_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMENDBOOKBOTTOMLAYOUT: {
          if ("layout/view_recommend_book_bottom_layout_0".equals(tag)) {
            return new ViewRecommendBookBottomLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_recommend_book_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMENDBOOKCENTERLAYOUT: {
          if ("layout/view_recommend_book_center_layout_0".equals(tag)) {
            return new ViewRecommendBookCenterLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_recommend_book_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDRANKITEM: {
          if ("layout/view_reward_rank_item_0".equals(tag)) {
            return new ViewRewardRankItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reward_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDRANKTOP: {
          if ("layout/view_reward_rank_top_0".equals(tag)) {
            return new ViewRewardRankTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reward_rank_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHCATEGORYTAB: {
          if ("layout/view_search_category_tab_0".equals(tag)) {
            return new ViewSearchCategoryTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHSELECTTAB: {
          if ("layout/view_search_select_tab_0".equals(tag)) {
            return new ViewSearchSelectTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_select_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESBOOKEDITITEMLAYOUT: {
          if ("layout/view_series_book_edit_item_layout_0".equals(tag)) {
            return new ViewSeriesBookEditItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_series_book_edit_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESBOOKEDITTOPLAYOUT: {
          if ("layout/view_series_book_edit_top_layout_0".equals(tag)) {
            return new ViewSeriesBookEditTopLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_series_book_edit_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESBOOKITEMLAYOUT: {
          if ("layout/view_series_book_item_layout_0".equals(tag)) {
            return new ViewSeriesBookItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_series_book_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESBOOKITEMLAYOUTONE: {
          if ("layout/view_series_book_item_layout_one_0".equals(tag)) {
            return new ViewSeriesBookItemLayoutOneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_series_book_item_layout_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESLISTITEMVIEW: {
          if ("layout/view_series_list_item_view_0".equals(tag)) {
            return new ViewSeriesListItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_series_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESLISTTIPSITEMVIEW: {
          if ("layout/view_series_list_tips_item_view_0".equals(tag)) {
            return new ViewSeriesListTipsItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_series_list_tips_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERIESSELECTBOOKITEMLAYOUT: {
          if ("layout/view_series_select_book_item_layout_0".equals(tag)) {
            return new ViewSeriesSelectBookItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_series_select_book_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEXSELECTLAYOUT: {
          if ("layout/view_sex_select_layout_0".equals(tag)) {
            return new ViewSexSelectLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHAREITEM: {
          if ("layout/view_share_item_0".equals(tag)) {
            return new ViewShareItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREDRAMASTAB: {
          if ("layout/view_store_dramas_tab_0".equals(tag)) {
            return new ViewStoreDramasTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_store_dramas_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWITCHSTATUS: {
          if ("layout/view_switch_status_0".equals(tag)) {
            return new ViewSwitchStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_switch_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTAGFILTERING: {
          if ("layout/view_tag_filtering_0".equals(tag)) {
            return new ViewTagFilteringBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tag_filtering is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTAGSEARCHLABEL: {
          if ("layout/view_tag_search_label_0".equals(tag)) {
            return new ViewTagSearchLabelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tag_search_label is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTAGSEARCHLABELLAYOUT: {
          if ("layout/view_tag_search_label_layout_0".equals(tag)) {
            return new ViewTagSearchLabelLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tag_search_label_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHIRDPAYTYPE: {
          if ("layout/view_third_pay_type_0".equals(tag)) {
            return new ViewThirdPayTypeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_third_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNLOCKRECHARGE: {
          if ("layout/view_unlock_recharge_0".equals(tag)) {
            return new ViewUnlockRechargeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_unlock_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNLOCKSHORTRECHARGEGRIDLAYOUTITEM: {
          if ("layout/view_unlock_short_recharge_grid_layout_item_0".equals(tag)) {
            return null; // ViewUnlockShortRechargeGridLayoutItemBindingImpl is out of the build (build/out-of-build.txt)
          }
          throw new IllegalArgumentException("The tag for view_unlock_short_recharge_grid_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNLOCKSHORTSUBPAYTYPEBLACK: {
          if ("layout/view_unlock_short_sub_pay_type_black_0".equals(tag)) {
            return new ViewUnlockShortSubPayTypeBlackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_unlock_short_sub_pay_type_black is invalid. Received: " + tag);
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

  /**
   * Maps data-binding layout keys to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The JVM runs the static block below once, during class initialization, before any thread can
     * read sKeys through this class. The shown code only writes to the map inside that block, so
     * every later use is a read. The capacity argument equals the number of put calls below. The argument does not cap the map, so adding or removing a put changes nothing
     * except that resize point.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(621);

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
      // The first 246 layouts end here; the layouts added after them follow in alphabetical order.
      sKeys.put("layout/view_writing_setting_0", R.layout.view_writing_setting);
      sKeys.put("layout/activity_adjust_chapter_0", R.layout.activity_adjust_chapter);
      sKeys.put("layout/activity_book_detail_list_0", R.layout.activity_book_detail_list);
      sKeys.put("layout/activity_book_promotion_list_0", R.layout.activity_book_promotion_list);
      sKeys.put("layout/activity_bottom_note_dialog_0", R.layout.activity_bottom_note_dialog);
      sKeys.put("layout/activity_chapter_list_writer_0", R.layout.activity_chapter_list_writer);
      sKeys.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
      sKeys.put("layout/activity_comic_reader_0", R.layout.activity_comic_reader);
      sKeys.put("layout/activity_comic_reader_catelog_0", R.layout.activity_comic_reader_catelog);
      sKeys.put("layout/activity_exchange_result_0", R.layout.activity_exchange_result);
      sKeys.put("layout/activity_fans_list_layout_0", R.layout.activity_fans_list_layout);
      sKeys.put("layout/activity_gems_new_detail_0", R.layout.activity_gems_new_detail);
      sKeys.put("layout/activity_generate_cover_new_0", R.layout.activity_generate_cover_new);
      sKeys.put("layout/activity_genres_layout_0", R.layout.activity_genres_layout);
      sKeys.put("layout/activity_gift_reward_rank_0", R.layout.activity_gift_reward_rank);
      sKeys.put("layout/activity_inbox_list_0", R.layout.activity_inbox_list);
      sKeys.put("layout/activity_mod_0", R.layout.activity_mod);
      sKeys.put("layout/activity_new_email_login_0", R.layout.activity_new_email_login);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_new_page_rank_0", R.layout.activity_new_page_rank);
      sKeys.put("layout/activity_operation_list_0", R.layout.activity_operation_list);
      sKeys.put("layout/activity_push_book_0", R.layout.activity_push_book);
      sKeys.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
      sKeys.put("layout/activity_reader_menu_more_0", R.layout.activity_reader_menu_more);
      sKeys.put("layout/activity_recharge_dialog_0", R.layout.activity_recharge_dialog);
      sKeys.put("layout/activity_reflow_recommend_book_detail_0", R.layout.activity_reflow_recommend_book_detail);
      sKeys.put("layout/activity_reward_home_0", R.layout.activity_reward_home);
      sKeys.put("layout/activity_series_book_edit_0", R.layout.activity_series_book_edit);
      sKeys.put("layout/activity_series_list_0", R.layout.activity_series_list);
      sKeys.put("layout/activity_short_store_rank_list_0", R.layout.activity_short_store_rank_list);
      sKeys.put("layout/activity_short_store_second_list_0", R.layout.activity_short_store_second_list);
      sKeys.put("layout/activity_split_book_list_0", R.layout.activity_split_book_list);
      sKeys.put("layout/activity_split_chapter_list_0", R.layout.activity_split_chapter_list);
      sKeys.put("layout/activity_switch_account_0", R.layout.activity_switch_account);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_tag_filtering_0", R.layout.activity_tag_filtering);
      sKeys.put("layout/activity_task_dialog_0", R.layout.activity_task_dialog);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_recharge_dialog_0", R.layout.activity_video_recharge_dialog);
      sKeys.put("layout/adjust_chapter_item_view_0", R.layout.adjust_chapter_item_view);
      sKeys.put("layout/algorithm_tab_rank_list_0", R.layout.algorithm_tab_rank_list);
      sKeys.put("layout/bottom_note_more_dialog_0", R.layout.bottom_note_more_dialog);
      sKeys.put("layout/comic_guide_view_0", R.layout.comic_guide_view);
      sKeys.put("layout/comic_reader_view_0", R.layout.comic_reader_view);
      sKeys.put("layout/dialog_age_verification_0", R.layout.dialog_age_verification);
      sKeys.put("layout/dialog_author_page_0", R.layout.dialog_author_page);
      sKeys.put("layout/dialog_author_recommend_0", R.layout.dialog_author_recommend);
      sKeys.put("layout/dialog_authorization_style1_0", R.layout.dialog_authorization_style1);
      sKeys.put("layout/dialog_authorization_style2_0", R.layout.dialog_authorization_style2);
      sKeys.put("layout/dialog_authorization_style3_0", R.layout.dialog_authorization_style3);
      sKeys.put("layout/dialog_authorization_style4_0", R.layout.dialog_authorization_style4);
      sKeys.put("layout/dialog_authorization_style5_0", R.layout.dialog_authorization_style5);
      sKeys.put("layout/dialog_authorization_style6_0", R.layout.dialog_authorization_style6);
      sKeys.put("layout/dialog_back_recommend_bottom_layout_0", R.layout.dialog_back_recommend_bottom_layout);
      sKeys.put("layout/dialog_back_recommend_center_layout_0", R.layout.dialog_back_recommend_center_layout);
      sKeys.put("layout/dialog_bind_email_0", R.layout.dialog_bind_email);
      sKeys.put("layout/dialog_black_confirm_0", R.layout.dialog_black_confirm);
      sKeys.put("layout/dialog_change_chapter_name_0", R.layout.dialog_change_chapter_name);
      sKeys.put("layout/dialog_common_help_0", R.layout.dialog_common_help);
      sKeys.put("layout/dialog_completion_msg_0", R.layout.dialog_completion_msg);
      sKeys.put("layout/dialog_create_series_point_0", R.layout.dialog_create_series_point);
      sKeys.put("layout/dialog_end_play_0", R.layout.dialog_end_play);
      sKeys.put("layout/dialog_episode_list_0", R.layout.dialog_episode_list);
      sKeys.put("layout/dialog_fb_login_hint_0", R.layout.dialog_fb_login_hint);
      sKeys.put("layout/dialog_follow_guide_0", R.layout.dialog_follow_guide);
      sKeys.put("layout/dialog_h5sub_repeat_0", R.layout.dialog_h5sub_repeat);
      sKeys.put("layout/dialog_horizontal_unlock_layout_0", R.layout.dialog_horizontal_unlock_layout);
      sKeys.put("layout/dialog_insert_chapter_0", R.layout.dialog_insert_chapter);
      sKeys.put("layout/dialog_list_bottom_0", R.layout.dialog_list_bottom);
      sKeys.put("layout/dialog_list_recommend_0", R.layout.dialog_list_recommend);
      sKeys.put("layout/dialog_membership_0", R.layout.dialog_membership);
      sKeys.put("layout/dialog_migration_tips_0", R.layout.dialog_migration_tips);
      sKeys.put("layout/dialog_play_points_0", R.layout.dialog_play_points);
      sKeys.put("layout/dialog_play_speed_layout_0", R.layout.dialog_play_speed_layout);
      sKeys.put("layout/dialog_play_speed_right_layout_0", R.layout.dialog_play_speed_right_layout);
      sKeys.put("layout/dialog_praise_0", R.layout.dialog_praise);
      sKeys.put("layout/dialog_reader_membership_notice_0", R.layout.dialog_reader_membership_notice);
      sKeys.put("layout/dialog_recharge_retain_0", R.layout.dialog_recharge_retain);
      sKeys.put("layout/dialog_retain_ad_unlock_0", R.layout.dialog_retain_ad_unlock);
      sKeys.put("layout/dialog_retain_select_payment_0", R.layout.dialog_retain_select_payment);
      sKeys.put("layout/dialog_reward_gift_end_0", R.layout.dialog_reward_gift_end);
      sKeys.put("layout/dialog_secondcard_0", R.layout.dialog_secondcard);
      sKeys.put("layout/dialog_series_book_author_blacklisted_0", R.layout.dialog_series_book_author_blacklisted);
      sKeys.put("layout/dialog_series_select_book_tips_0", R.layout.dialog_series_select_book_tips);
      sKeys.put("layout/dialog_short_retention_recommend_0", R.layout.dialog_short_retention_recommend);
      sKeys.put("layout/dialog_show_first_ad_unlock_0", R.layout.dialog_show_first_ad_unlock);
      sKeys.put("layout/dialog_split_book_quit_confirm_0", R.layout.dialog_split_book_quit_confirm);
      sKeys.put("layout/dialog_split_book_quit_hint_0", R.layout.dialog_split_book_quit_hint);
      sKeys.put("layout/dialog_split_book_save_chapter_style1_0", R.layout.dialog_split_book_save_chapter_style1);
      sKeys.put("layout/dialog_split_book_save_chapter_style2_0", R.layout.dialog_split_book_save_chapter_style2);
      sKeys.put("layout/dialog_topic_recommend_0", R.layout.dialog_topic_recommend);
      sKeys.put("layout/fragment_algorithm_rank_list_0", R.layout.fragment_algorithm_rank_list);
      sKeys.put("layout/fragment_book_details_info_0", R.layout.fragment_book_details_info);
      sKeys.put("layout/fragment_end_chapter_recommend_0", R.layout.fragment_end_chapter_recommend);
      sKeys.put("layout/fragment_episode_list_ui_0", R.layout.fragment_episode_list_ui);
      sKeys.put("layout/fragment_follow_layout_0", R.layout.fragment_follow_layout);
      sKeys.put("layout/fragment_genres_layout_0", R.layout.fragment_genres_layout);
      sKeys.put("layout/fragment_gift_reward_rank_month_0", R.layout.fragment_gift_reward_rank_month);
      sKeys.put("layout/fragment_gift_reward_rank_total_0", R.layout.fragment_gift_reward_rank_total);
      sKeys.put("layout/fragment_home_community_0", R.layout.fragment_home_community);
      sKeys.put("layout/fragment_home_rank_0", R.layout.fragment_home_rank);
      sKeys.put("layout/fragment_home_short_0", R.layout.fragment_home_short);
      sKeys.put("layout/fragment_new_home_category_0", R.layout.fragment_new_home_category);
      sKeys.put("layout/fragment_new_home_shelf_0", R.layout.fragment_new_home_shelf);
      sKeys.put("layout/fragment_new_page_rank_0", R.layout.fragment_new_page_rank);
      sKeys.put("layout/fragment_new_shelf_0", R.layout.fragment_new_shelf);
      sKeys.put("layout/fragment_new_viewed_0", R.layout.fragment_new_viewed);
      sKeys.put("layout/fragment_operation_info_0", R.layout.fragment_operation_info);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_rank_native_0", R.layout.fragment_rank_native);
      sKeys.put("layout/fragment_read_0", R.layout.fragment_read);
      sKeys.put("layout/fragment_reward_gem_0", R.layout.fragment_reward_gem);
      sKeys.put("layout/fragment_reward_gift_0", R.layout.fragment_reward_gift);
      sKeys.put("layout/fragment_short_end_chapter_f_type_0", R.layout.fragment_short_end_chapter_f_type);
      sKeys.put("layout/fragment_short_end_chapter_recommend_0", R.layout.fragment_short_end_chapter_recommend);
      sKeys.put("layout/fragment_short_native_0", R.layout.fragment_short_native);
      sKeys.put("layout/fragment_short_rank_list_0", R.layout.fragment_short_rank_list);
      sKeys.put("layout/fragment_store_comments_0", R.layout.fragment_store_comments);
      sKeys.put("layout/fragment_video_ad_0", R.layout.fragment_video_ad);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/home_inbox_view_0", R.layout.home_inbox_view);
      sKeys.put("layout/impressions_item_0", R.layout.impressions_item);
      sKeys.put("layout/item_algorithm_rank_list_0", R.layout.item_algorithm_rank_list);
      sKeys.put("layout/item_book_promotion_view_0", R.layout.item_book_promotion_view);
      sKeys.put("layout/item_category_tab_view_0", R.layout.item_category_tab_view);
      sKeys.put("layout/item_center_tag_view_0", R.layout.item_center_tag_view);
      sKeys.put("layout/item_comic_detail_top_view_0", R.layout.item_comic_detail_top_view);
      sKeys.put("layout/item_episode_list_0", R.layout.item_episode_list);
      sKeys.put("layout/item_gems_new_view_0", R.layout.item_gems_new_view);
      sKeys.put("layout/item_inbox_list_top_view_0", R.layout.item_inbox_list_top_view);
      sKeys.put("layout/item_inbox_list_view_0", R.layout.item_inbox_list_view);
      sKeys.put("layout/item_new_rank_book_view_0", R.layout.item_new_rank_book_view);
      sKeys.put("layout/item_new_rank_left_view_0", R.layout.item_new_rank_left_view);
      sKeys.put("layout/item_new_shelf_operation_layout_0", R.layout.item_new_shelf_operation_layout);
      sKeys.put("layout/item_original_cover_view_0", R.layout.item_original_cover_view);
      sKeys.put("layout/item_original_loading_view_0", R.layout.item_original_loading_view);
      sKeys.put("layout/item_push_book_top_view_0", R.layout.item_push_book_top_view);
      sKeys.put("layout/item_rank_list_left_view_0", R.layout.item_rank_list_left_view);
      sKeys.put("layout/item_recharge_banner_style1_0", R.layout.item_recharge_banner_style1);
      sKeys.put("layout/item_recharge_banner_style2_0", R.layout.item_recharge_banner_style2);
      sKeys.put("layout/item_recharge_banner_style3_0", R.layout.item_recharge_banner_style3);
      sKeys.put("layout/item_recharge_banner_style4_0", R.layout.item_recharge_banner_style4);
      sKeys.put("layout/item_recommend_book_0", R.layout.item_recommend_book);
      sKeys.put("layout/item_search_associative_opt_0", R.layout.item_search_associative_opt);
      sKeys.put("layout/item_search_opt_author_0", R.layout.item_search_opt_author);
      sKeys.put("layout/item_search_opt_book_0", R.layout.item_search_opt_book);
      sKeys.put("layout/item_search_opt_trending_0", R.layout.item_search_opt_trending);
      sKeys.put("layout/item_search_rank_novel_list_0", R.layout.item_search_rank_novel_list);
      sKeys.put("layout/item_search_rank_opt_title_0", R.layout.item_search_rank_opt_title);
      sKeys.put("layout/item_search_rank_short_list_0", R.layout.item_search_rank_short_list);
      sKeys.put("layout/item_short_may_like_0", R.layout.item_short_may_like);
      sKeys.put("layout/item_short_rank_list_0", R.layout.item_short_rank_list);
      sKeys.put("layout/item_short_rank_list_left_view_0", R.layout.item_short_rank_list_left_view);
      sKeys.put("layout/item_sys_msg_view_0", R.layout.item_sys_msg_view);
      sKeys.put("layout/item_tag_icon_0", R.layout.item_tag_icon);
      sKeys.put("layout/item_tag_search_0", R.layout.item_tag_search);
      sKeys.put("layout/layout_comic_detail_panel_0", R.layout.layout_comic_detail_panel);
      sKeys.put("layout/layout_end_rating_0", R.layout.layout_end_rating);
      sKeys.put("layout/layout_follow_up_0", R.layout.layout_follow_up);
      sKeys.put("layout/layout_gems_new_top_0", R.layout.layout_gems_new_top);
      sKeys.put("layout/layout_land_exo_root_0", R.layout.layout_land_exo_root);
      sKeys.put("layout/layout_reader_hor_end_recommend_book_view_style1_0", R.layout.layout_reader_hor_end_recommend_book_view_style1);
      sKeys.put("layout/layout_reader_hor_end_recommend_book_view_style2_0", R.layout.layout_reader_hor_end_recommend_book_view_style2);
      sKeys.put("layout/layout_reader_intro_view_0", R.layout.layout_reader_intro_view);
      sKeys.put("layout/layout_reader_link_and_gift_0", R.layout.layout_reader_link_and_gift);
      sKeys.put("layout/layout_reader_name_and_author_view_0", R.layout.layout_reader_name_and_author_view);
      sKeys.put("layout/layout_reader_vertical_end_recommend_book_view_style1_0", R.layout.layout_reader_vertical_end_recommend_book_view_style1);
      sKeys.put("layout/layout_series_select_book_0", R.layout.layout_series_select_book);
      sKeys.put("layout/layout_short_may_like_top_0", R.layout.layout_short_may_like_top);
      sKeys.put("layout/layout_white_series_fragment_0", R.layout.layout_white_series_fragment);
      sKeys.put("layout/layout_white_stores_fragment_0", R.layout.layout_white_stores_fragment);
      sKeys.put("layout/layoutfloatingteenmode_0", R.layout.layoutfloatingteenmode);
      sKeys.put("layout/manybookrecommendinfo2layout_0", R.layout.manybookrecommendinfo2layout);
      sKeys.put("layout/manybookrecommendinfolayout_0", R.layout.manybookrecommendinfolayout);
      sKeys.put("layout/new_book_recommend2_0", R.layout.new_book_recommend2);
      sKeys.put("layout/new_book_recommend2_item_0", R.layout.new_book_recommend2_item);
      sKeys.put("layout/new_view_item_navigation_position_0", R.layout.new_view_item_navigation_position);
      sKeys.put("layout/new_view_navigation_position_0", R.layout.new_view_navigation_position);
      sKeys.put("layout/popup_membership_notice_tips_0", R.layout.popup_membership_notice_tips);
      sKeys.put("layout/rank_list_right_book_item_0", R.layout.rank_list_right_book_item);
      sKeys.put("layout/rechargegridlayoutitem1_view_0", R.layout.rechargegridlayoutitem1_view);
      sKeys.put("layout/rechargegridlayoutitem2_view_0", R.layout.rechargegridlayoutitem2_view);
      sKeys.put("layout/reflow_reader_manybook_recommend2_activity_0", R.layout.reflow_reader_manybook_recommend2_activity);
      sKeys.put("layout/reflow_reader_manybook_recommend_activity_0", R.layout.reflow_reader_manybook_recommend_activity);
      sKeys.put("layout/search_key_history_opt_0", R.layout.search_key_history_opt);
      sKeys.put("layout/short_pay_to_retain_dialog_0", R.layout.short_pay_to_retain_dialog);
      sKeys.put("layout/short_rank_list_right_book_item_0", R.layout.short_rank_list_right_book_item);
      sKeys.put("layout/short_store_daily_new_item_0", R.layout.short_store_daily_new_item);
      sKeys.put("layout/short_store_daily_new_video_item_0", R.layout.short_store_daily_new_video_item);
      sKeys.put("layout/short_store_dramas_feed_fall_item_0", R.layout.short_store_dramas_feed_fall_item);
      sKeys.put("layout/short_store_dramas_feed_grid_0", R.layout.short_store_dramas_feed_grid);
      sKeys.put("layout/short_store_dramas_feed_grid_item_0", R.layout.short_store_dramas_feed_grid_item);
      sKeys.put("layout/short_store_dramas_item_0", R.layout.short_store_dramas_item);
      sKeys.put("layout/short_store_second_daily_new_item_0", R.layout.short_store_second_daily_new_item);
      sKeys.put("layout/sign_pushauthorize_dialog_layout_0", R.layout.sign_pushauthorize_dialog_layout);
      sKeys.put("layout/tab_may_like_0", R.layout.tab_may_like);
      sKeys.put("layout/tab_rank_list_0", R.layout.tab_rank_list);
      sKeys.put("layout/tab_short_rank_list_0", R.layout.tab_short_rank_list);
      sKeys.put("layout/topic_recommend_banner_item_view_0", R.layout.topic_recommend_banner_item_view);
      sKeys.put("layout/view_ad_bottom_banner_layout_0", R.layout.view_ad_bottom_banner_layout);
      sKeys.put("layout/view_ad_look_layout_0", R.layout.view_ad_look_layout);
      sKeys.put("layout/view_ad_recharge_layout_0", R.layout.view_ad_recharge_layout);
      sKeys.put("layout/view_adult_tip_layout_0", R.layout.view_adult_tip_layout);
      sKeys.put("layout/view_algorithm_4x2_component_0", R.layout.view_algorithm_4x2_component);
      sKeys.put("layout/view_algorithm_4x2_item_0", R.layout.view_algorithm_4x2_item);
      sKeys.put("layout/view_algorithm_item_recommend_0", R.layout.view_algorithm_item_recommend);
      sKeys.put("layout/view_algorithm_new_3x1_component_0", R.layout.view_algorithm_new_3x1_component);
      sKeys.put("layout/view_algorithm_new_3x1_item_0", R.layout.view_algorithm_new_3x1_item);
      sKeys.put("layout/view_book_detail_author_layout_0", R.layout.view_book_detail_author_layout);
      sKeys.put("layout/view_book_detail_chapter_layout_0", R.layout.view_book_detail_chapter_layout);
      sKeys.put("layout/view_book_detail_fragment_info_layout_0", R.layout.view_book_detail_fragment_info_layout);
      sKeys.put("layout/view_book_detail_fragment_rating_layout_0", R.layout.view_book_detail_fragment_rating_layout);
      sKeys.put("layout/view_book_detail_rating_layout_0", R.layout.view_book_detail_rating_layout);
      sKeys.put("layout/view_book_details_tool_bar_0", R.layout.view_book_details_tool_bar);
      sKeys.put("layout/view_book_details_top_0", R.layout.view_book_details_top);
      sKeys.put("layout/view_book_introduce_layout_0", R.layout.view_book_introduce_layout);
      sKeys.put("layout/view_book_overlay_layout_0", R.layout.view_book_overlay_layout);
      sKeys.put("layout/view_book_store_dramas_title_0", R.layout.view_book_store_dramas_title);
      sKeys.put("layout/view_bottom_ad_contianer_layout_0", R.layout.view_bottom_ad_contianer_layout);
      sKeys.put("layout/view_bulk_order_footer_0", R.layout.view_bulk_order_footer);
      sKeys.put("layout/view_chapter_count_down_layout_0", R.layout.view_chapter_count_down_layout);
      sKeys.put("layout/view_chapter_pay_layout_0", R.layout.view_chapter_pay_layout);
      sKeys.put("layout/view_comic_content_view_0", R.layout.view_comic_content_view);
      sKeys.put("layout/view_component_algorithm_3x1_0", R.layout.view_component_algorithm_3x1);
      sKeys.put("layout/view_component_algorithm_big_cover_0", R.layout.view_component_algorithm_big_cover);
      sKeys.put("layout/view_component_algorithm_continue_0", R.layout.view_component_algorithm_continue);
      sKeys.put("layout/view_component_algorithm_rank_list_0", R.layout.view_component_algorithm_rank_list);
      sKeys.put("layout/view_component_algorithm_switch_best2x3_0", R.layout.view_component_algorithm_switch_best2x3);
      sKeys.put("layout/view_component_algorithm_switch_choice3x2_0", R.layout.view_component_algorithm_switch_choice3x2);
      sKeys.put("layout/view_component_algorithm_switch_hot2x5_0", R.layout.view_component_algorithm_switch_hot2x5);
      sKeys.put("layout/view_component_algorithm_switch_hot3x2_0", R.layout.view_component_algorithm_switch_hot3x2);
      sKeys.put("layout/view_component_algorithm_week_featured_0", R.layout.view_component_algorithm_week_featured);
      sKeys.put("layout/view_component_book_amazing_0", R.layout.view_component_book_amazing);
      sKeys.put("layout/view_component_book_big_cover_0", R.layout.view_component_book_big_cover);
      sKeys.put("layout/view_component_editor_recommend_0", R.layout.view_component_editor_recommend);
      sKeys.put("layout/view_component_may_like_0", R.layout.view_component_may_like);
      sKeys.put("layout/view_component_may_like_drama_0", R.layout.view_component_may_like_drama);
      sKeys.put("layout/view_component_new_arrival_drama_0", R.layout.view_component_new_arrival_drama);
      sKeys.put("layout/view_component_rank_list_0", R.layout.view_component_rank_list);
      sKeys.put("layout/view_component_recharge_membership_expired_0", R.layout.view_component_recharge_membership_expired);
      sKeys.put("layout/view_component_recharge_membership_expired_item_0", R.layout.view_component_recharge_membership_expired_item);
      sKeys.put("layout/view_component_recharge_membership_item_0", R.layout.view_component_recharge_membership_item);
      sKeys.put("layout/view_component_recharge_new_style2_0", R.layout.view_component_recharge_new_style2);
      sKeys.put("layout/view_component_series_book_0", R.layout.view_component_series_book);
      sKeys.put("layout/view_component_short4x2_0", R.layout.view_component_short4x2);
      sKeys.put("layout/view_component_short_editor_recommend_0", R.layout.view_component_short_editor_recommend);
      sKeys.put("layout/view_component_short_recommend_0", R.layout.view_component_short_recommend);
      sKeys.put("layout/view_component_slide_banner1_0", R.layout.view_component_slide_banner1);
      sKeys.put("layout/view_component_two_one_des_cover_0", R.layout.view_component_two_one_des_cover);
      sKeys.put("layout/view_component_unlock_short_new_sub_0", R.layout.view_component_unlock_short_new_sub);
      sKeys.put("layout/view_component_unlock_short_sub_member_item_0", R.layout.view_component_unlock_short_sub_member_item);
      sKeys.put("layout/view_content_introduce_layout_0", R.layout.view_content_introduce_layout);
      sKeys.put("layout/view_controller_0", R.layout.view_controller);
      sKeys.put("layout/view_count_down_time_free_book_0", R.layout.view_count_down_time_free_book);
      sKeys.put("layout/view_create_book_last_age_layout_0", R.layout.view_create_book_last_age_layout);
      sKeys.put("layout/view_create_book_last_sex_layout_0", R.layout.view_create_book_last_sex_layout);
      sKeys.put("layout/view_create_book_last_synopsis_layout_0", R.layout.view_create_book_last_synopsis_layout);
      sKeys.put("layout/view_create_book_last_title_layout_0", R.layout.view_create_book_last_title_layout);
      sKeys.put("layout/view_detail_component_book_small_cover_0", R.layout.view_detail_component_book_small_cover);
      sKeys.put("layout/view_detail_item_book_small_cover_0", R.layout.view_detail_item_book_small_cover);
      sKeys.put("layout/view_detail_list_top_0", R.layout.view_detail_list_top);
      sKeys.put("layout/view_detail_series_book_item_layout_0", R.layout.view_detail_series_book_item_layout);
      sKeys.put("layout/view_discount_limit_free_0", R.layout.view_discount_limit_free);
      sKeys.put("layout/view_end_recommend_book_item_0", R.layout.view_end_recommend_book_item);
      sKeys.put("layout/view_end_recommend_content_layout_0", R.layout.view_end_recommend_content_layout);
      sKeys.put("layout/view_end_recommend_top_layout_0", R.layout.view_end_recommend_top_layout);
      sKeys.put("layout/view_episode_tab_0", R.layout.view_episode_tab);
      sKeys.put("layout/view_fans_item_layout_0", R.layout.view_fans_item_layout);
      sKeys.put("layout/view_fans_titile_layout_0", R.layout.view_fans_titile_layout);
      sKeys.put("layout/view_generate_cover_preview_0", R.layout.view_generate_cover_preview);
      sKeys.put("layout/view_generate_cover_preview_new_0", R.layout.view_generate_cover_preview_new);
      sKeys.put("layout/view_grid_item_book_cons_0", R.layout.view_grid_item_book_cons);
      sKeys.put("layout/view_grid_item_book_new_0", R.layout.view_grid_item_book_new);
      sKeys.put("layout/view_icon_new_item_0", R.layout.view_icon_new_item);
      sKeys.put("layout/view_item_algorithm_3x1_0", R.layout.view_item_algorithm_3x1);
      sKeys.put("layout/view_item_algorithm_best_2x3_0", R.layout.view_item_algorithm_best_2x3);
      sKeys.put("layout/view_item_algorithm_big_cover_0", R.layout.view_item_algorithm_big_cover);
      sKeys.put("layout/view_item_algorithm_card_0", R.layout.view_item_algorithm_card);
      sKeys.put("layout/view_item_algorithm_choice_3x2_0", R.layout.view_item_algorithm_choice_3x2);
      sKeys.put("layout/view_item_algorithm_continue_0", R.layout.view_item_algorithm_continue);
      sKeys.put("layout/view_item_algorithm_hot_2x5_0", R.layout.view_item_algorithm_hot_2x5);
      sKeys.put("layout/view_item_algorithm_hot_3x2_0", R.layout.view_item_algorithm_hot_3x2);
      sKeys.put("layout/view_item_algorithm_may_like_0", R.layout.view_item_algorithm_may_like);
      sKeys.put("layout/view_item_algorithm_tab_0", R.layout.view_item_algorithm_tab);
      sKeys.put("layout/view_item_algorithm_week_featured_0", R.layout.view_item_algorithm_week_featured);
      sKeys.put("layout/view_item_category_top_0", R.layout.view_item_category_top);
      sKeys.put("layout/view_item_discount_limit_free_0", R.layout.view_item_discount_limit_free);
      sKeys.put("layout/view_item_editor_recommend_0", R.layout.view_item_editor_recommend);
      sKeys.put("layout/view_item_reward_gift_0", R.layout.view_item_reward_gift);
      sKeys.put("layout/view_item_reward_marquee_0", R.layout.view_item_reward_marquee);
      sKeys.put("layout/view_item_short_4x2_0", R.layout.view_item_short_4x2);
      sKeys.put("layout/view_item_short_editor_recommend_0", R.layout.view_item_short_editor_recommend);
      sKeys.put("layout/view_item_subscription_layout_0", R.layout.view_item_subscription_layout);
      sKeys.put("layout/view_item_subscription_layout2_0", R.layout.view_item_subscription_layout2);
      sKeys.put("layout/view_language_select_layout_0", R.layout.view_language_select_layout);
      sKeys.put("layout/view_limit_label_layout_0", R.layout.view_limit_label_layout);
      sKeys.put("layout/view_list_item_book_new_0", R.layout.view_list_item_book_new);
      sKeys.put("layout/view_list_item_srt_0", R.layout.view_list_item_srt);
      sKeys.put("layout/view_loading_center_layout_0", R.layout.view_loading_center_layout);
      sKeys.put("layout/view_manybook_recommend2_top_0", R.layout.view_manybook_recommend2_top);
      sKeys.put("layout/view_manybook_recommend_top_0", R.layout.view_manybook_recommend_top);
      sKeys.put("layout/view_may_like_drama_item_0", R.layout.view_may_like_drama_item);
      sKeys.put("layout/view_membership_notice_wall_0", R.layout.view_membership_notice_wall);
      sKeys.put("layout/view_mine_fans_layout_0", R.layout.view_mine_fans_layout);
      sKeys.put("layout/view_mine_member_layout_0", R.layout.view_mine_member_layout);
      sKeys.put("layout/view_mine_recommend_item_layout_0", R.layout.view_mine_recommend_item_layout);
      sKeys.put("layout/view_mine_recommend_layout_0", R.layout.view_mine_recommend_layout);
      sKeys.put("layout/view_mine_secondary_card_0", R.layout.view_mine_secondary_card);
      sKeys.put("layout/view_mine_subscription_center_layout_0", R.layout.view_mine_subscription_center_layout);
      sKeys.put("layout/view_mine_subscriptionv2_layout_0", R.layout.view_mine_subscriptionv2_layout);
      sKeys.put("layout/view_mine_top_layout_0", R.layout.view_mine_top_layout);
      sKeys.put("layout/view_mine_wallet_layout_0", R.layout.view_mine_wallet_layout);
      sKeys.put("layout/view_mine_wallet_member_layout_0", R.layout.view_mine_wallet_member_layout);
      sKeys.put("layout/view_new_add_book_0", R.layout.view_new_add_book);
      sKeys.put("layout/view_new_arrival_drama_item_0", R.layout.view_new_arrival_drama_item);
      sKeys.put("layout/view_new_shelf_empty_0", R.layout.view_new_shelf_empty);
      sKeys.put("layout/view_new_shelf_tab_0", R.layout.view_new_shelf_tab);
      sKeys.put("layout/view_new_toolbar_manager_0", R.layout.view_new_toolbar_manager);
      sKeys.put("layout/view_new_toolbar_shelf_0", R.layout.view_new_toolbar_shelf);
      sKeys.put("layout/view_no_more_data_footer_view_0", R.layout.view_no_more_data_footer_view);
      sKeys.put("layout/view_open_screen_0", R.layout.view_open_screen);
      sKeys.put("layout/view_rank_intro_header_view_0", R.layout.view_rank_intro_header_view);
      sKeys.put("layout/view_rank_tab_layout_0", R.layout.view_rank_tab_layout);
      sKeys.put("layout/view_reader_recommend_0", R.layout.view_reader_recommend);
      sKeys.put("layout/view_reader_sign_0", R.layout.view_reader_sign);
      sKeys.put("layout/view_recharge_banner_0", R.layout.view_recharge_banner);
      sKeys.put("layout/view_recharge_grid_layout_item_0", R.layout.view_recharge_grid_layout_item);
      sKeys.put("layout/view_recommend_book_bottom_layout_0", R.layout.view_recommend_book_bottom_layout);
      sKeys.put("layout/view_recommend_book_center_layout_0", R.layout.view_recommend_book_center_layout);
      sKeys.put("layout/view_reward_rank_item_0", R.layout.view_reward_rank_item);
      sKeys.put("layout/view_reward_rank_top_0", R.layout.view_reward_rank_top);
      sKeys.put("layout/view_search_category_tab_0", R.layout.view_search_category_tab);
      sKeys.put("layout/view_search_opt_like_item_0", R.layout.view_search_opt_like_item);
      sKeys.put("layout/view_search_opt_may_like_0", R.layout.view_search_opt_may_like);
      sKeys.put("layout/view_search_select_tab_0", R.layout.view_search_select_tab);
      sKeys.put("layout/view_search_toolbar_0", R.layout.view_search_toolbar);
      sKeys.put("layout/view_series_book_edit_item_layout_0", R.layout.view_series_book_edit_item_layout);
      sKeys.put("layout/view_series_book_edit_top_layout_0", R.layout.view_series_book_edit_top_layout);
      sKeys.put("layout/view_series_book_item_layout_0", R.layout.view_series_book_item_layout);
      sKeys.put("layout/view_series_book_item_layout_one_0", R.layout.view_series_book_item_layout_one);
      sKeys.put("layout/view_series_list_item_view_0", R.layout.view_series_list_item_view);
      sKeys.put("layout/view_series_list_tips_item_view_0", R.layout.view_series_list_tips_item_view);
      sKeys.put("layout/view_series_select_book_item_layout_0", R.layout.view_series_select_book_item_layout);
      sKeys.put("layout/view_sex_select_layout_0", R.layout.view_sex_select_layout);
      sKeys.put("layout/view_share_item_0", R.layout.view_share_item);
      sKeys.put("layout/view_short_buy_out_0", R.layout.view_short_buy_out);
      sKeys.put("layout/view_short_member_benefit_banner_0", R.layout.view_short_member_benefit_banner);
      sKeys.put("layout/view_short_recommend_end_layout_0", R.layout.view_short_recommend_end_layout);
      sKeys.put("layout/view_short_recommend_layout_0", R.layout.view_short_recommend_layout);
      sKeys.put("layout/view_short_recommend_title_layout_0", R.layout.view_short_recommend_title_layout);
      sKeys.put("layout/view_short_store_select_editor_recommend_0", R.layout.view_short_store_select_editor_recommend);
      sKeys.put("layout/view_short_store_select_editor_recommend_item_0", R.layout.view_short_store_select_editor_recommend_item);
      sKeys.put("layout/view_speed_item_horizontal_layout_0", R.layout.view_speed_item_horizontal_layout);
      sKeys.put("layout/view_speed_item_layout_0", R.layout.view_speed_item_layout);
      sKeys.put("layout/view_split_book_item_0", R.layout.view_split_book_item);
      sKeys.put("layout/view_split_chapter_item_0", R.layout.view_split_chapter_item);
      sKeys.put("layout/view_split_other_book_0", R.layout.view_split_other_book);
      sKeys.put("layout/view_split_pinned_book_0", R.layout.view_split_pinned_book);
      sKeys.put("layout/view_split_tips_0", R.layout.view_split_tips);
      sKeys.put("layout/view_store_algorithm_top_0", R.layout.view_store_algorithm_top);
      sKeys.put("layout/view_store_book_item_info_layout_0", R.layout.view_store_book_item_info_layout);
      sKeys.put("layout/view_store_dramas_tab_0", R.layout.view_store_dramas_tab);
      sKeys.put("layout/view_switch_status_0", R.layout.view_switch_status);
      sKeys.put("layout/view_tag_filtering_0", R.layout.view_tag_filtering);
      sKeys.put("layout/view_tag_search_label_0", R.layout.view_tag_search_label);
      sKeys.put("layout/view_tag_search_label_layout_0", R.layout.view_tag_search_label_layout);
      sKeys.put("layout/view_third_pay_type_0", R.layout.view_third_pay_type);
      sKeys.put("layout/view_unlock_chapter_duration_member_state_0", R.layout.view_unlock_chapter_duration_member_state);
      sKeys.put("layout/view_unlock_recharge_0", R.layout.view_unlock_recharge);
      sKeys.put("layout/view_unlock_short_chapter_0", R.layout.view_unlock_short_chapter);
      sKeys.put("layout/view_unlock_short_chapter_rec_sub_0", R.layout.view_unlock_short_chapter_rec_sub);
      sKeys.put("layout/view_unlock_short_recharge_grid_layout_item_0", R.layout.view_unlock_short_recharge_grid_layout_item);
      sKeys.put("layout/view_unlock_short_recharge_sub_item_0", R.layout.view_unlock_short_recharge_sub_item);
      sKeys.put("layout/view_unlock_short_sub_pay_type_0", R.layout.view_unlock_short_sub_pay_type);
      sKeys.put("layout/view_unlock_short_sub_pay_type_black_0", R.layout.view_unlock_short_sub_pay_type_black);
      sKeys.put("layout/view_video_introduce_layout_0", R.layout.view_video_introduce_layout);
    }
  }

  // Maps binding variable ids to their names, as declared in BR.
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(69);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "communityDetailViewModel");
      sKeys.put(2, "storeNativeViewModel");
      sKeys.put(3, "createBookLastModel");
      sKeys.put(4, "rankHistoryViewModel");
      sKeys.put(5, "storeSecondaryVieModel");
      sKeys.put(6, "resourceLibViewModel");
      sKeys.put(7, "webViewModel");
      sKeys.put(8, "rechargeViewModel");
      sKeys.put(9, "bulkOrderViewModel");
      sKeys.put(10, "storesViewModel");
      sKeys.put(11, "guideViewModel");
      sKeys.put(12, "moreAwardedBooksViewModel");
      sKeys.put(13, "createPostViewModel");
      sKeys.put(14, "waitUnlockListViewModel");
      sKeys.put(15, "topFansViewModel");
      sKeys.put(16, "readerEndViewModel");
      sKeys.put(17, "model");
      sKeys.put(18, "shelfViewModel");
      sKeys.put(19, "categoryPageViewModel");
      sKeys.put(20, "followViewModel");
      sKeys.put(21, "exchangeViewModel");
      sKeys.put(22, "authorViewModel");
      sKeys.put(23, "updateViewModel");
      sKeys.put(24, "CategoryViewModel");
      sKeys.put(25, "StoreSecondaryVieModel");
      sKeys.put(26, "writeBookInfoModel");
      sKeys.put(27, "contestPageViewModel");
      sKeys.put(28, "storeViewModel");
      sKeys.put(29, "splashViewModel");
      sKeys.put(30, "mangerViewModel");
      sKeys.put(31, "messageViewmodel");
      sKeys.put(32, "staViewModel");
      sKeys.put(33, "rankPageViewModel");
      sKeys.put(34, "calendarWriterModel");
      sKeys.put(35, "GemsViewModel");
      sKeys.put(36, "gemsViewModel");
      sKeys.put(37, "communityViewModel");
      sKeys.put(38, "expenseVieModel");
      sKeys.put(39, "authorCenterModel");
      sKeys.put(40, "userPageViewModel");
      sKeys.put(41, "passwordViewModel");
      sKeys.put(42, "settingViewModel");
      sKeys.put(43, "createBookNextModel");
      sKeys.put(44, "moreContestViewModel");
      sKeys.put(45, "pushViewModel");
      sKeys.put(46, "discoverWriterModel");
      sKeys.put(47, "ChapterListViewModel");
      sKeys.put(48, "userPViewModel");
      sKeys.put(49, "communityHomeViewModel");
      sKeys.put(50, "emailViewModel");
      sKeys.put(51, "followListViewModel");
      sKeys.put(52, "languageModel");
      sKeys.put(53, "incomeViewModel");
      sKeys.put(54, "readerViewModel");
      sKeys.put(55, "historyVieModel");
      sKeys.put(56, "commentDetailModel");
      sKeys.put(57, "mineViewModel");
      sKeys.put(58, "playerViewModel");
      sKeys.put(59, "readerCommentModel");
      sKeys.put(60, "detailViewModel");
      sKeys.put(61, "mainViewModel");
      sKeys.put(62, "chapterListViewModel");
      sKeys.put(63, "TopFansViewModel");
      sKeys.put(64, "createChapterViewModel");
      sKeys.put(65, "categoryViewModel");
      sKeys.put(66, "walletViewModel");
      sKeys.put(67, "recentReadViewModel");
      sKeys.put(68, "loginViewModel");
    }
  }
}
