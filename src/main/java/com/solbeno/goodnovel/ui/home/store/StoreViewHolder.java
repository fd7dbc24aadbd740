/*
 * Holds one store section view and binds section data to it. The constructor tests the item view
 * against twelve component types in a fixed order and stores it in the single matching field,
 * leaving the other eleven null. Each bind method forwards the section and the channel context to
 * exactly one of those fields. The caller must call the bind method that matches the view the
 * holder was created with; any other one dereferences a null field.
 */
package com.solbeno.goodnovel.ui.home.store;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.view.bookstore.BookRecommendComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookBigCoverComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookDesComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookGenresComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookNewRankComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookOneDesComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookRankComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent;
import com.solbeno.goodnovel.view.bookstore.component.SlideBannerComponent;
import com.solbeno.goodnovel.view.bookstore.component.StoreBannerComponent;
import com.solbeno.goodnovel.view.bookstore.component.StoreTagComponent;
import com.solbeno.goodnovel.view.bookstore.component.TagModuleComponent;

/**
 * Created per item view by the store list adapter, which then picks the bind method for that
 * section.
 */
public class StoreViewHolder extends RecyclerView.ViewHolder {

    private BookBigCoverComponent bigCoverComponent;
    private BookSmallCoverComponent smallCoverComponent;
    private BookDesComponent desComponent;
    private StoreBannerComponent bannerComponent;
    private StoreTagComponent tagComponent;
    private SlideBannerComponent slideBannerComponent;
    private BookRankComponent rankComponent;
    private TagModuleComponent tagModuleComponent;
    private BookNewRankComponent newRankComponent;
    private BookGenresComponent genresComponent;
    private BookOneDesComponent oneDesComponent;
    private BookRecommendComponent recommendComponent;


    /**
     * The first matching type wins, so a view that is an instance of several listed types lands in
     * the earliest one. A view that matches none leaves every field null.
     */
    public StoreViewHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView instanceof BookBigCoverComponent) {
            bigCoverComponent = (BookBigCoverComponent) itemView;
        } else if (itemView instanceof BookDesComponent) {
            desComponent = (BookDesComponent) itemView;
        } else if (itemView instanceof BookSmallCoverComponent) {
            smallCoverComponent = (BookSmallCoverComponent) itemView;
        } else if (itemView instanceof StoreBannerComponent) {
            bannerComponent = (StoreBannerComponent) itemView;
        } else if (itemView instanceof StoreTagComponent) {
            tagComponent = (StoreTagComponent) itemView;
        } else if (itemView instanceof SlideBannerComponent) {
            slideBannerComponent = (SlideBannerComponent) itemView;
        } else if (itemView instanceof BookRankComponent) {
            rankComponent = (BookRankComponent) itemView;
        } else if (itemView instanceof TagModuleComponent) {
            tagModuleComponent = (TagModuleComponent) itemView;
        } else if (itemView instanceof BookNewRankComponent) {
            newRankComponent = (BookNewRankComponent) itemView;
        } else if (itemView instanceof BookGenresComponent) {
            genresComponent = (BookGenresComponent) itemView;
        } else if (itemView instanceof BookOneDesComponent) {
            oneDesComponent = (BookOneDesComponent) itemView;
        } else if (itemView instanceof BookRecommendComponent) {
            recommendComponent = (BookRecommendComponent) itemView;
        }
    }

    /**
     * Needs an item view that is a BookBigCoverComponent.
     */
    public void bindBigCoverData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position) {
        bigCoverComponent.bindData(sectionInfo, channelId, channelName, channelPos, position);
    }

    /**
     * Needs an item view that is a BookDesComponent.
     */
    public void bindDesData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position) {
        desComponent.bindData(sectionInfo, channelId, channelName, channelPos, position);
    }

    /**
     * Needs a BookSmallCoverComponent item view.
     */
    public void bindSmallCoverData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position, boolean showTitle) {
        // Besides showTitle, it passes the fixed values "sc", true and an empty string.
        smallCoverComponent.bindData(sectionInfo, channelId, channelName, channelPos, position, "sc", true, "", showTitle);
    }

    /**
     * Needs a BookRankComponent item view.
     */
    public void bindRankData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position, boolean showTitle) {
        rankComponent.bindData(sectionInfo, channelId, channelName, channelPos, position, showTitle);
    }

    /**
     * Needs a TagModuleComponent item view.
     */
    public void bindTagModuleData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position) {
        // This component is bound through bindGroupTag rather than bindData.
        tagModuleComponent.bindGroupTag(sectionInfo, channelId, channelName, channelPos, position);
    }

    /**
     * Needs a StoreBannerComponent item view.
     */
    public void bindBannerData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position) {
        bannerComponent.bindData(sectionInfo, channelId, channelName, channelPos, position);
    }

    /**
     * Needs a StoreTagComponent item view.
     */
    public void bindTagData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position) {
        tagComponent.bindData(sectionInfo, channelId, channelName, channelPos, position);
    }

    /**
     * Needs a SlideBannerComponent item view.
     */
    public void bindSlideBannerData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position, boolean isAutoPlay) {
        // The autoplay flag is applied before the data is bound.
        slideBannerComponent.setAutoPlay(isAutoPlay);
        slideBannerComponent.bindData(sectionInfo, channelId, channelName, channelPos, position);
    }

    /**
     * Needs a BookNewRankComponent item view.
     */
    public void bindNewRankData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position, boolean showTitle) {
        newRankComponent.bindData(sectionInfo, channelId, channelName, channelPos, position, showTitle);
    }

    /**
     * Needs a BookGenresComponent item view.
     */
    public void bindGenresData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position, boolean showTitle) {
        genresComponent.bindData(sectionInfo, channelId, channelName, channelPos, position, showTitle);
    }

    /**
     * Needs a BookOneDesComponent item view.
     */
    public void bindOneDes(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position, boolean showTitle) {
        oneDesComponent.bindData(sectionInfo, channelId, channelName, channelPos, position, showTitle);
    }

    /**
     * Needs a BookRecommendComponent item view.
     */
    public void bindRecommend(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int position, boolean showTitle, int columnCount) {
        // Also forwards the caller's columnCount.
        recommendComponent.bindData(sectionInfo, channelId, channelName, channelPos, position, showTitle, columnCount);
    }
}
