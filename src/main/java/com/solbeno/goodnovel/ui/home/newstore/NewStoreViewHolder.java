/*
 * Holds one store section view for a RecyclerView and offers one bind method per kind of section
 * component. The constructor tests the item view against each component class in turn and keeps it
 * in the first matching field, leaving the other fields null. Each bind method forwards the
 * section data, channel details, position and page name to its own component. A caller must
 * therefore call only the bind method that matches the view the holder was built with, because any
 * other method would dereference a null field.
 */
package com.solbeno.goodnovel.ui.home.newstore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.view.newbookstore.NewBookRecommendComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookBigCoverComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookDesComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookGenresComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookNewRankComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookOneDesComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookRankComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookResourceComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookSmallCoverComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewResourceLibSlideBannerComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewSlideBannerComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewStoreBannerComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewStoreTagComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewTagModuleComponent;

public class NewStoreViewHolder extends RecyclerView.ViewHolder {
    /**
     * At most one of these fields is set, by the constructor; a view matching none of the
     * component classes leaves them all null.
     */
    private NewBookBigCoverComponent bigCoverComponent;
    private NewBookDesComponent desComponent;
    private NewBookSmallCoverComponent smallCoverComponent;
    private NewStoreBannerComponent bannerComponent;
    private NewStoreTagComponent tagComponent;
    private NewSlideBannerComponent slideBannerComponent;
    private NewResourceLibSlideBannerComponent resourceLibSlideBannerComponent;
    private NewBookRankComponent rankComponent;
    private NewTagModuleComponent tagModuleComponent;
    private NewBookNewRankComponent newRankComponent;
    private NewBookGenresComponent genresComponent;
    private NewBookResourceComponent resourceComponent;
    private NewBookOneDesComponent oneDesComponent;
    private NewBookRecommendComponent recommendComponent;

    public NewStoreViewHolder(@NonNull View itemView) {
        super(itemView);
        // The instanceof checks run top to bottom, so if a view's class extends more than one
        // listed component class, the earlier branch wins and only that field is set.
        if (itemView instanceof NewBookBigCoverComponent) {
            bigCoverComponent = (NewBookBigCoverComponent) itemView;
        } else if (itemView instanceof NewBookDesComponent) {
            desComponent = (NewBookDesComponent) itemView;
        } else if (itemView instanceof NewBookSmallCoverComponent) {
            smallCoverComponent = (NewBookSmallCoverComponent) itemView;
        } else if (itemView instanceof NewStoreBannerComponent) {
            bannerComponent = (NewStoreBannerComponent) itemView;
        } else if (itemView instanceof NewStoreTagComponent) {
            tagComponent = (NewStoreTagComponent) itemView;
        } else if (itemView instanceof NewSlideBannerComponent) {
            slideBannerComponent = (NewSlideBannerComponent) itemView;
        } else if (itemView instanceof NewResourceLibSlideBannerComponent) {
            resourceLibSlideBannerComponent = (NewResourceLibSlideBannerComponent) itemView;
        }else if (itemView instanceof NewBookRankComponent) {
            rankComponent = (NewBookRankComponent) itemView;
        }else if (itemView instanceof NewTagModuleComponent) {
            tagModuleComponent = (NewTagModuleComponent) itemView;
        } else if (itemView instanceof NewBookNewRankComponent) {
            newRankComponent = (NewBookNewRankComponent) itemView;
        }else if (itemView instanceof NewBookGenresComponent) {
            genresComponent = (NewBookGenresComponent) itemView;
        }else if (itemView instanceof NewBookResourceComponent) {
            resourceComponent = (NewBookResourceComponent) itemView;
        }else if (itemView instanceof NewBookOneDesComponent) {
            oneDesComponent = (NewBookOneDesComponent) itemView;
        }else if (itemView instanceof NewBookRecommendComponent) {
            recommendComponent = (NewBookRecommendComponent) itemView;
        }
    }

    public void bindBigCoverData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, String pageName) {
        // This and the other bind methods below assume the holder was built around the matching
        // component; none of them checks for null.
        bigCoverComponent.bindData(sectionInfo, channelId, channelName, channelType, position, pageName);
    }

    public void bindDesData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, String pageName) {
        desComponent.bindData(sectionInfo, channelId, channelName, channelType, position, pageName);
    }

    public void bindSmallCoverData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isResource, String pageName) {
        // Source tag for the small cover component: "nsc" by default, "zyk" when pageName equals
        // this screen's simple class name. For example, "NewStoreResourceActivity" gives "zyk",
        // while any other name, including null, gives "nsc".
        String where = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(pageName)) {
            where = "zyk";
        }
        // Besides the derived tag, the call passes fixed values true and an empty string, along
        // with the caller's isResource flag.
        smallCoverComponent.bindData(sectionInfo, channelId, channelName, channelType, position, where, true, "", isResource);
    }

    public void bindRankData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isFrom, String pageName) {
        // The rank, new-rank, genres, resource and one-description binders all pass isFrom through
        // unchanged alongside the page name.
        rankComponent.bindData(sectionInfo, channelId, channelName, channelType, position, isFrom, pageName);
    }
    public void bindTagModuleData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, String pageName) {
        // The tag module component is bound through bindGroupTag rather than bindData.
        tagModuleComponent.bindGroupTag(sectionInfo, channelId, channelName, channelType, position, pageName);
    }

    public void bindBannerData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position,  String pageName) {
        bannerComponent.bindData(sectionInfo, channelId, channelName, channelType, position, pageName);
    }

    public void bindTagData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position,  String pageName) {
        tagComponent.bindData(sectionInfo, channelId, channelName, channelType, position, pageName);
    }
    public void bindSlideBannerData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isStart,String pageName) {
        // Auto-play is set before the data is bound, so the banner already has the flag when its
        // pages are filled.
        slideBannerComponent.setAutoPlay(isStart);
        slideBannerComponent.bindData(sectionInfo, channelId, channelName, channelType, position,  pageName);
    }
    public void bindResourceSlideBannerData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isStart,String pageName) {
        // Same order as the slide banner above, for the resource library variant of the banner.
        resourceLibSlideBannerComponent.setAutoPlay(isStart);
        resourceLibSlideBannerComponent.bindData(sectionInfo, channelId, channelName, channelType, position,  pageName);
    }
    public void bindNewRankData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isFrom, String pageName) {
        newRankComponent.bindData(sectionInfo, channelId, channelName, channelType, position, isFrom, pageName);
    }

    public void bindGenresData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isFrom, String pageName) {
        genresComponent.bindData(sectionInfo, channelId, channelName, channelType, position, isFrom, pageName);
    }
    public void bindResourceData(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isFrom, String pageName) {
        resourceComponent.bindData(sectionInfo, channelId, channelName, channelType, position, isFrom, pageName);
    }
    public void bindOneDes(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isFrom, String pageName) {
        oneDesComponent.bindData(sectionInfo, channelId, channelName, channelType, position, isFrom, pageName);
    }public void bindRecommend(SectionInfo sectionInfo, String channelId, String channelName, String channelType, int position, boolean isFrom,int headType, String pageName) {
        recommendComponent.bindData(sectionInfo, channelId, channelName, channelType, position, isFrom,headType, pageName);
    }
}
