package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbeno.goodnovel.ui.community.CommunityDetailActivity;
import com.solbeno.goodnovel.ui.community.CreatePostActivity;
import com.solbeno.goodnovel.ui.community.FollowersListActivity;
import com.solbeno.goodnovel.ui.community.HomeCommunityActivity;
import com.solbeno.goodnovel.ui.detail.UserPageActivity;
import com.solbeno.goodnovel.ui.setting.EditProfileActivity;
import com.solbeno.goodnovel.utils.SpData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * A logged-in reader opens Community from the profile: Follow shows a followed writer's post, a recommended user is
 * followed, Square shows everyone's posts and opens one, an empty post is refused and a written one shows in the
 * feed; the own user page shows the name and counts, opens Following, and Edit profile refuses an empty nickname and
 * saves a new one on the server.
 */
public class CommunityJobTest extends JobTest {
    static final String IVO_POST = "Chapter six of The Lantern Keeper of Vell is out. Nessa has a choice to make.";
    static final String ADA_POST = "Writing the last dinner scene on the Mallory made me hungry.";
    static final String MY_POST = "Finished the lantern book tonight.";

    @Test
    public void feedsPostsAndProfileEdit() throws Exception {
        login();
        host.steps("tap:mine", "tap:communityLayout");
        assertTrue(host.current() instanceof HomeCommunityActivity);
        assertNotNull(host.find(IVO_POST));
        assertEquals("Ada Reyes", ((TextView) host.find("recommended_author_name")).getText().toString());
        host.steps("tap:recommended_follow");
        assertEquals("Following", ((TextView) host.find("recommended_follow")).getText().toString());
        assertTrue(following().contains("Ada Reyes"));

        host.steps("tap:Square", "tap:" + ADA_POST);
        assertTrue(host.current() instanceof CommunityDetailActivity);
        assertNotNull(host.find(ADA_POST));

        int square = feed(2).size();
        host.steps("back", "tap:follow_floting", "tap:create_post", "tap:create_post");
        assertTrue(host.current() instanceof CreatePostActivity);
        assertEquals(square, feed(2).size());
        host.steps("type:content=" + MY_POST, "tap:create_post");
        assertTrue(host.current() instanceof HomeCommunityActivity);
        assertNotNull(host.find(MY_POST));
        assertTrue(feed(1).contains(MY_POST) && feed(1).contains(ADA_POST) && feed(2).contains(IVO_POST));
        // her post forwarded by herself, then the post deleted: its row goes, the forward above it stays
        long mine = server("community-news/list", "{\"newsRange\":3,\"userId\":\"" + SpData.getUserId() + "\"}")
                .getAsJsonObject("list").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsLong();
        server("community-news/forward", "{\"forwardId\":" + mine + ",\"content\":\"Still true.\"}");
        host.steps("back", "tap:communityLayout", "tap:follow_delete", "tap:Delete", "tap:Delete");
        assertNull(host.find(MY_POST));
        assertNotNull(host.find("Still true."));

        host.steps("back", "back", "tap:userPfp");
        assertTrue(host.current() instanceof UserPageActivity);
        assertEquals("Mira Sol", ((TextView) host.find("name")).getText().toString());
        assertEquals("2", ((TextView) host.find("book_count")).getText().toString());
        host.steps("tap:followers");
        assertTrue(host.current() instanceof FollowersListActivity);
        host.steps("back", "tap:following");
        assertNotNull(host.find("Ada Reyes"));
        assertNotNull(host.find("Ivo Penn"));

        host.steps("back", "tap:setting", "type:edit_name=", "tap:done");
        assertTrue(host.current() instanceof EditProfileActivity);
        assertEquals(host.current().getString(R.string.str_name_cant_empty), toast());
        assertEquals("Mira Sol", server("profile/user/info", "{}").get("nickname").getAsString());
        host.steps("type:edit_name=Mira Lune", "tap:done");
        assertEquals(host.current().getString(R.string.str_completado), toast());
        assertEquals("Mira Lune", server("profile/user/info", "{}").get("nickname").getAsString());
        host.steps("back", "tap:userPfp");
        assertEquals("Mira Lune", ((TextView) host.find("name")).getText().toString());
    }


    /** The texts of the posts of a feed (1 Follow, 2 Square) on the server, as the reader asks for it. */
    private List<String> feed(int newsRange) throws Exception {
        JsonObject list = server("community-news/list", "{\"newsRange\":" + newsRange + ",\"userId\":\""
                + SpData.getUserId() + "\",\"pageSize\":100}").getAsJsonObject("list");
        List<String> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray("records")) {
            out.add(e.getAsJsonObject().getAsJsonObject("originNewsResponse").get("content").getAsString());
        }
        return out;
    }

    /** The names of the users the reader follows on the server. */
    private List<String> following() throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server("community/user/notice/list", "{\"noticeType\":1}").getAsJsonObject("notices")
                .getAsJsonArray("records")) {
            out.add(e.getAsJsonObject().get("nickname").getAsString());
        }
        return out;
    }

}
