/*
 * Registers the server's routes in groups (app start, store, reading and shelf, account, money,
 * social, extras, writer); each handler reads the request's fields and the calling Store.User, may
 * change the shared in-memory Store, and returns the answer's data built with m(), or throws
 * ApiError for an error answer. Helpers such as ranked, section, lockedFrom, bookOrder, orderInfo
 * and comments build the parts several routes share, so those routes report the same figures for a
 * book or a wallet. In this stub, pay/set/order/state always throws, so no order it handles is
 * marked paid.
 */
package stubs.server;

import static stubs.server.StubServer.count;
import static stubs.server.StubServer.date;
import static stubs.server.StubServer.m;
import static stubs.server.StubServer.parseLong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Req;

/**
 * The endpoints of the stand-in server, grouped by job. Each handler reads the request and the
 * {@link Store} state and returns the "data" of the answer; an {@link ApiError} becomes an error
 * answer.
 */
final class Routes {

    private Routes() {
    }

    // ---------------------------------------------------------------- app start, config, device

    static void app(StubServer s) {
        Store st = s.store();
        s.route("app/bootstrap", r -> m("bindDevice", r.user.deviceId != null, "bindLogin", !r.user.guest,
                "popup", false, "user", s.userInfo(r.user), "cdn", StubServer.base() + "voice/", "uiStyle", 0,
                "bookCheckInfo", m(), "bizInfo", null));
        s.route("app/async", r -> m("uid", r.user.uid));
        s.route("app/custom/conf", r -> {
            switch (r.s("type")) {
                case "store": return "{\"tailNumber\":\"" + r.user.uid.substring(r.user.uid.length() - 1) + "\"}";
                case "community": return "{\"isShowCommunity\":true}";
                case "notify": return "{\"isShowNotify\":true}";
                case "genres": return "{\"genresStyle\":2}";
                case "rechargePage": return "{\"rechargeStyle\":1}";
                // payments go through Google Play only (pay way 2): no PayPal web recharge page
                case "global": return "{\"paypalStatus\":0}";
                case "classify": return "{\"isShow\":false,\"type\":1,\"msg\":\"\"}";
                case "playerSwitch": return "{\"switchState\":0}";
                // false: Me -> Author Center opens the app's own writer screens (AuthorCenterActivity), not the web page
                case "writeSwitch": return "{\"writeState\":false}";
                case "configSwitch": return "{\"openExchange\":true}";
                case "social": return "{\"socialA\":\"\"}";
                default: return "{}";
            }
        });
        s.route("app/activity", r -> {
            int unread = 0;
            for (Map<String, Object> n : r.user.notifications) {
                if (((Number) n.get("id")).intValue() > r.user.lastClearedNotification) {
                    unread++;
                }
            }
            boolean waiting = false;
            for (Books.Book b : st.visibleBooks()) {
                waiting |= b.waitModel == 1 && r.user.waitReadyAt.containsKey(b.id);
            }
            return m("activities", Collections.emptyList(), "id", "", "christmasUrl", "",
                    "lastNotificationsId", lastNotification(r.user), "newNoticeNewsCount", unread,
                    "signAward", Integer.parseInt(Store.GEM_GRANTS[0][1]), "hasWaitUnlockBook", waiting);
        });
        s.route("app/activity/bonus", r -> {
            if (!r.user.bonusTaken.add("return")) {
                throw new ApiError(1, "already received");
            }
            st.reward(r.user, 10, "Welcome back");
            return m("id", "return", "name", "Welcome back", "action", "10", "actionType", "BONUS", "bonus", 10,
                    "description", "10 bonus added to your wallet");
        });
        s.route("invite-fans/window", r -> m("author", null));
        s.route("app/biz/info", r -> m("groupName", "", "campaignName", "", "campaign", ""));
        s.route("app/attribution/info", r -> m("groupName", "", "campaignName", "", "campaign", ""));
        s.route("app/device/update", r -> {
            if (!r.s("pushId").isEmpty()) {
                r.user.pushId = r.s("pushId");
            }
            if (!r.s("gender").isEmpty()) {
                r.user.gender = r.s("gender");
            }
            return m("bindDevice", true, "bindLogin", !r.user.guest, "user", s.userInfo(r.user), "uiStyle", 0);
        });
        s.route("user/channel/update", r -> {
            r.user.channelCode = r.s("channelCode");
            return null;
        });
        s.route("user/update/extend/info", r -> {
            if (!r.s("language").isEmpty()) {
                r.user.language = r.s("language");
            }
            if (!r.s("userLanguage").isEmpty()) {
                r.user.language = r.s("userLanguage");
            }
            return m("language", r.user.language);
        });
        s.route("app/feedback", r -> {
            if (r.s("content").trim().isEmpty()) {
                throw new ApiError(1, "empty feedback");
            }
            st.feedback.add(m("uid", r.user.uid, "content", r.s("content"), "ratings", r.s("ratings"),
                    "time", date(System.currentTimeMillis())));
            return null;
        });
        s.route("book/share/url", r -> m("shareUrl", StubServer.base() + "share/" + r.book().id + "?u=" + r.user.uid));
        s.route("reader/init", r -> {
            r.book();
            return m("bottomBannerAd", m("adUnitId", Books.READER_BANNER_UNIT, "id", "YDQBANNER", "intervalChapterCount", 0,
                    "position", 0), "infoAd", null);
        });
    }

    static int lastNotification(Store.User u) {
        return u.notifications.isEmpty() ? 0 : ((Number) u.notifications.get(0).get("id")).intValue();
    }

    // ---------------------------------------------------------------- store, genres, ranks, tags, search

    static final String[][] CHANNELS = {{"1", "Popular"}, {"2", "Romance"}, {"3", "Fantasy"}};

    static void store(StubServer s) {
        Store st = s.store();
        Handler nav = r -> {
            List<Object> list = new ArrayList<>();
            for (String[] c : CHANNELS) {
                list.add(m("pageType", "NATIVE", "layerId", "L" + c[0], "logExtStr", "", "channelId", c[0],
                        "title", c[1], "url", "", "id", c[0]));
            }
            return m("bookStoreName", "Store", "list", list);
        };
        s.route("home/nav/list", nav::handle);
        s.route("resource/nav/list", nav::handle);
        Handler index = r -> storePage(s, r);
        s.route("home/index/v1", index::handle);
        s.route("home/index", index::handle);
        s.route("resource/index/v1", index::handle);
        Handler more = r -> {
            String column = r.s("columnId");
            List<Books.Book> books = section(s, r.user, r.s("channelId"), column);
            return secondary(s, r, sectionName(column), books);
        };
        s.route("home/second/list/v1", more::handle);
        s.route("resource/showmore", more::handle);
        s.route("book/recommend/list", r -> secondary(s, r, "You may also like", similar(st, r.book())));
        s.route("label/book/list", r -> {
            List<String> ids = r.list("labelIds");
            List<Books.Book> out = new ArrayList<>();
            for (Books.Book b : st.visibleBooks()) {
                for (String id : ids) {
                    int i = (int) parseLong(id) - 1;
                    if (i >= 0 && i < Books.TAGS.length && b.labels.contains(Books.TAGS[i]) && !out.contains(b)) {
                        out.add(b);
                    }
                }
            }
            return secondary(s, r, ids.isEmpty() ? "Tags" : tagName(ids.get(0)), out);
        });

        s.route("rank/search", r -> {
            String rankId = r.s("itemId").isEmpty() ? "1" : r.s("itemId");
            List<Object> items = new ArrayList<>();
            List<Object> filters = new ArrayList<>();
            for (String f : RANK_FILTERS) {
                filters.add(m("id", f, "name", f)); // the app shows the chosen filter's id on its button
            }
            for (String[] k : RANKS) {
                // the gem-vote rank keeps monthly results: type 4, its history (rank/history) opens RankHistoryActivity;
                // the others rank all books or those of one writing status (the filter, sent back as timeRange)
                boolean history = "3".equals(k[0]);
                items.add(m("type", history ? 4 : 1, "rankId", k[0], "name", k[1], "title", k[1], "subTitle", k[2],
                        "ruleDescr", k[2], "hasHistory", history, "selecteFilterId", history ? "" : RANK_FILTERS[0],
                        "rankFilterList", history ? Collections.emptyList() : filters, "remark", "", "rankItemIcon", "",
                        "rankSelectedIcon", "", "rankUnSelectedIcon", ""));
            }
            String filter = r.s("timeRange");
            List<Books.Book> books = ranked(st, rankId);
            books.removeIf(b -> "Ongoing".equals(filter) && b.completed || "Completed".equals(filter) && !b.completed);
            List<Object> rows = rankRows(s, r, books, null);
            return m("rankItemInfos", items, "content", s.page(rows, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.route("rank/history", r -> {
            // the gem votes' months before this one, newest first; a request without a month (the first) gets the
            // newest one's ranking and the month list, later ones the asked month's ranking only
            String now = month(System.currentTimeMillis()), asked = r.s("rankMonth");
            List<String> months = new ArrayList<>();
            for (Store.GemVote v : st.gemLog) {
                String voted = month(v.time);
                if (voted.compareTo(now) < 0 && !months.contains(voted)) {
                    months.add(voted);
                }
            }
            months.sort(Comparator.reverseOrder());
            String month = asked.isEmpty() && !months.isEmpty() ? months.get(0) : asked;
            Map<String, Integer> gems = new LinkedHashMap<>();
            for (Store.GemVote v : st.gemLog) {
                if (month(v.time).equals(month)) {
                    gems.merge(v.bookId, v.count, Integer::sum);
                }
            }
            List<Books.Book> books = st.visibleBooks();
            books.sort(Comparator.comparingInt((Books.Book b) -> gems.getOrDefault(b.id, 0)).reversed());
            return m("bookList", s.page(rankRows(s, r, books, gems), r.i("pageNo", 1), r.i("pageSize", 20)),
                    "rankHistoryMonths", asked.isEmpty() ? months : null);
        });
        s.route("genres/search", r -> {
            List<Object> types = new ArrayList<>();
            types.add(m("id", "0", "name", "All"));
            for (String[] g : Books.GENRES) {
                types.add(m("id", g[0], "name", g[1]));
            }
            List<Books.Book> list = new ArrayList<>();
            for (Books.Book b : st.visibleBooks()) {
                String type = r.s("typeId");
                String status = r.s("bookStatus");
                if ((type.isEmpty() || "0".equals(type) || type.equals(b.genreId))
                        && (status.isEmpty() || "0".equals(status) || ("2".equals(status) == b.completed))) {
                    list.add(b);
                }
            }
            sort(st, list, r.s("popular"));
            return m("attribute", m("types", types,
                    "populars", List.of(m("id", "1", "name", "Popular", "popularId", "1", "popularName", "Popular"),
                            m("id", "2", "name", "New", "popularId", "2", "popularName", "New")),
                    "bookStatusOptions", List.of(m("id", "0", "name", "All", "statusId", "0", "statusName", "All"),
                            m("id", "1", "name", "Ongoing", "statusId", "1", "statusName", "Ongoing"),
                            m("id", "2", "name", "Completed", "statusId", "2", "statusName", "Completed")),
                    "bookChapterOptions", List.of(m("id", "0", "name", "All", "chapterSizeId", "0", "chapterSizeName", "All"))),
                    "content", s.page(s.rows(list, r.user), r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.route("genres/page", r -> {
            // the chips are the genres; the list below is the chosen one's (the first one's, which the app marks
            // chosen, when none is asked)
            String chosen = r.s("dataId").isEmpty() ? Books.GENRES[0][0] : r.s("dataId");
            List<Object> one = new ArrayList<>();
            List<Object> two = new ArrayList<>();
            for (String[] g : Books.GENRES) {
                List<Object> imgs = new ArrayList<>();
                for (Books.Book b : st.visibleBooks()) {
                    if (b.genreId.equals(g[0])) {
                        imgs.add(s.cover(b));
                    }
                }
                one.add(m("name", g[1], "id", g[0], "type", "GENRE", "imgs", imgs));
                if (g[0].equals(chosen)) {
                    two.add(m("name", g[1], "id", g[0], "imgs", imgs));
                }
            }
            return m("oneLevelList", one, "twoLevelList", two, "bannerList", Collections.emptyList());
        });
        s.route("genres/book/search", r -> {
            List<Books.Book> list = new ArrayList<>();
            for (Books.Book b : st.visibleBooks()) {
                if (r.s("dataId").isEmpty() || r.s("dataId").equals(b.genreId)) {
                    list.add(b);
                }
            }
            sort(st, list, r.s("popular"));
            // the filters go with a list's first answer only: the app takes the first options of any answer that has
            // them as its filters
            boolean first = r.s("popular").isEmpty() && r.s("bookWords").isEmpty() && r.i("pageNo", 1) == 1;
            return m("attribute", first ? m("bookWordsOptions", List.of(m("id", "0", "image", "", "name", "All")),
                    "populars", List.of(m("id", "1", "image", "", "name", "Popular"), m("id", "2", "image", "", "name", "New"))) : null,
                    "content", s.page(s.rows(list, r.user), r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.route("label/search/v1", r -> {
            String name = r.s("labelName").isEmpty() ? tagName(r.s("labelId")) : r.s("labelName");
            List<Books.Book> list = new ArrayList<>();
            for (Books.Book b : st.visibleBooks()) {
                if (b.labels.contains(name)) {
                    list.add(b);
                }
            }
            List<Object> labels = new ArrayList<>();
            for (int i = 0; i < Books.TAGS.length; i++) {
                labels.add(m("id", (long) i + 1, "name", Books.TAGS[i], "hot", i < 2, "labelGroup", "1"));
            }
            return m("labels", labels, "page", s.page(s.rows(list, r.user), r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.route("label/group", r -> {
            List<Object> labels = new ArrayList<>();
            for (int i = 0; i < Books.TAGS.length; i++) {
                labels.add(m("id", (long) i + 1, "name", Books.TAGS[i], "hot", i < 2, "labelGroup", "1"));
            }
            return m("groups", List.of(m("id", "1", "name", "Tags", "labels", labels)));
        });
        // two contests, the one with its results out first: "2" (finished: its awarded books and its entries) and "1"
        // (running: its entries); each list shows its first 3 books, the contest's more lists the rest
        s.route("contest/activities", r -> {
            long now = System.currentTimeMillis();
            List<Object> records = new ArrayList<>();
            for (String id : new String[]{"2", "1"}) {
                boolean running = "1".equals(id);
                List<Object> entries = contestRows(s, r, id, "participate");
                List<Object> awarded = contestRows(s, r, id, "award");
                Map<String, Object> info = m("id", id, "activityDesc", running
                                ? "Write a story of at most five chapters about small lights." : "Stories of harbours and the sea.",
                        "activityName", running ? "Small Lights Contest" : "Harbour Tales Contest",
                        "activityStatus", running ? "Ongoing" : "Completed",
                        "startTime", date(now - (running ? 7L : 60L) * 86400000), "endTime", date(now + (running ? 21L : -30L) * 86400000),
                        "maxAwardAmount", "0", "maxAwardAmountDisplay", "0", "mlink", StubServer.base() + "contest/" + id,
                        "mutexType", 0, "pcLink", "", "subjectCode", 1, "bgImg", "");
                records.add(m("activityInfo", info, "awardBooks", awarded.subList(0, Math.min(3, awarded.size())),
                        "participateBooks", entries.subList(0, Math.min(3, entries.size())),
                        "isMore", entries.size() > 3 || awarded.size() > 3));
            }
            return m("webContestActivities", m("current", 1, "pages", 1, "size", 10, "total", records.size(), "records", records));
        });
        s.route("contest/books", r -> m("webContestBooks",
                s.page(contestRows(s, r, r.s("activityId"), "participate"), r.i("pageNo", 1), r.i("pageSize", 20))));
        s.route("contest/award/books", r -> m("webContestBooks",
                s.page(contestRows(s, r, r.s("activityId"), "award"), r.i("pageNo", 1), r.i("pageSize", 20))));

        // search
        s.route("book/search/recommend/v1", r -> searchRecommends(s, r));
        s.route("book/search/recommend", r -> searchRecommends(s, r));
        s.route("book/search/hot/words", r -> hotWords(st));
        s.route("book/suggest", r -> {
            String k = r.s("keyword").toLowerCase(Locale.ROOT).trim();
            List<Object> out = new ArrayList<>();
            if (!k.isEmpty()) {
                for (Books.Book b : st.visibleBooks()) {
                    if (b.name.toLowerCase(Locale.ROOT).contains(k) || b.author.toLowerCase(Locale.ROOT).contains(k)) {
                        out.add(m("bookId", b.id, "bookName", b.name, "pseudonym", b.author, "cover", s.cover(b),
                                "authorId", b.authorId, "type", "BOOK", "labels", b.labels, "viewCount", (int) b.views, "viewType", 0));
                    }
                }
            }
            return m("suggest", out);
        });
        Handler search = r -> {
            List<Books.Book> found = search(st, r.s("keyword"));
            Map<String, Object> page = s.page(s.rows(found, r.user), r.i("pageNo", 1), r.i("pageSize", 20));
            if ("book/search".equals(r.path)) {
                return page;
            }
            Map<String, Object> rec = section(s, "Readers also like", "search_rec", "BOOK3X1", ranked(st, "1"));
            return m("resultInfo", found.isEmpty() ? null : page, "recommendInfo", rec, "hotWords", hotWords(st));
        };
        s.route("book/search1", search::handle);
        s.route("book/search", search::handle);
    }

    /**
     * The books of a contest by gems voted: every book entered both contests; the finished one (2) awarded each of
     * them. The entries' filter (orderType) keeps the ongoing books for 2, the completed ones for 3, else all.
     */
    static List<Object> contestRows(StubServer s, Req r, String activityId, String list) {
        Store st = s.store();
        List<Object> out = new ArrayList<>();
        if (!"1".equals(activityId) && !"2".equals(activityId) || "1".equals(activityId) && "award".equals(list)) {
            return out;
        }
        String filter = "award".equals(list) ? "" : r.s("orderType");
        List<Books.Book> books = ranked(st, "3");
        books.removeIf(b -> "2".equals(filter) && b.completed || "3".equals(filter) && !b.completed);
        String[] awards = {"Gold", "Silver", "Bronze", "Honourable mention"};
        for (Books.Book b : books) {
            Map<String, Object> row = s.row(b, r.user);
            row.put("awardName", "award".equals(list) ? awards[Math.min(out.size(), awards.length - 1)] : "");
            row.put("gemCount", st.gemTotal(b.id));
            row.put("gemCountDisplay", count(st.gemTotal(b.id)));
            row.put("labelObjects", s.book(b, r.user).get("labelObjects"));
            row.put("voices", Collections.emptyList());
            row.put("authorId", parseLong(b.authorId));
            out.add(row);
        }
        return out;
    }

    interface Handler extends StubServer.Handler {
    }

    static final String[][] RANKS = {
            {"1", "Most Read", "By views"}, {"2", "Top Rated", "By reader rating"},
            {"3", "Gem Votes", "By gems voted"}, {"4", "New", "Newest first"}};

    /** The filters of a rank (not the gem votes'): all its books, or the ongoing or the completed ones. */
    static final String[] RANK_FILTERS = {"All", "Ongoing", "Completed"};

    /**
     * A rank's rows: books of the rank (not topic images) with their gems (this month's, or the given month's) and
     * their rating as the rank shows it, a bare number out of 5.
     */
    static List<Object> rankRows(StubServer s, Req r, List<Books.Book> books, Map<String, Integer> monthGems) {
        List<Object> rows = new ArrayList<>();
        for (Books.Book b : books) {
            Map<String, Object> row = s.row(b, r.user);
            int gems = monthGems == null ? s.store().gemTotal(b.id) : monthGems.getOrDefault(b.id, 0);
            row.put("style", "RANK_TOP_BOOK");
            row.put("ratings", b.ratings);
            row.put("gemCount", gems);
            row.put("gemCountDisplay", count(gems));
            rows.add(row);
        }
        return rows;
    }

    /** The month ("yyyy-MM") of a time. */
    static String month(long time) {
        return String.format(Locale.US, "%tY-%<tm", time);
    }

    static List<Books.Book> ranked(Store st, String rankId) {
        List<Books.Book> list = st.visibleBooks();
        switch (rankId == null ? "" : rankId) {
            case "2": list.sort(Comparator.comparing((Books.Book b) -> Double.parseDouble(b.ratings)).reversed()); break;
            case "3": list.sort(Comparator.comparingInt((Books.Book b) -> st.gemTotal(b.id)).reversed()); break;
            case "4": list.sort(Comparator.comparingLong((Books.Book b) -> b.ctime).reversed()); break;
            default: list.sort(Comparator.comparingLong((Books.Book b) -> b.views).reversed()); break;
        }
        return list;
    }

    static void sort(Store st, List<Books.Book> list, String popular) {
        if ("2".equals(popular)) {
            list.sort(Comparator.comparingLong((Books.Book b) -> b.ctime).reversed());
        } else {
            list.sort(Comparator.comparingLong((Books.Book b) -> b.views).reversed());
        }
    }

    static String tagName(String id) {
        int i = (int) parseLong(id) - 1;
        return i >= 0 && i < Books.TAGS.length ? Books.TAGS[i] : id;
    }

    static List<Books.Book> search(Store st, String keyword) {
        String k = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT).trim();
        List<Books.Book> out = new ArrayList<>();
        if (k.isEmpty()) {
            return out;
        }
        for (Books.Book b : st.visibleBooks()) {
            String all = (b.name + " " + b.author + " " + b.intro + " " + b.labels + " " + b.genreName()).toLowerCase(Locale.ROOT);
            if (all.contains(k)) {
                out.add(b);
            }
        }
        return out;
    }

    static List<Object> hotWords(Store st) {
        List<Object> out = new ArrayList<>();
        for (Books.Book b : ranked(st, "1")) {
            out.add(m("tags", b.name, "action", b.id, "actionType", "BOOK"));
        }
        out.add(m("tags", "Romance", "action", "", "actionType", "KEYWORD"));
        out.add(m("tags", "Mystery", "action", "", "actionType", "KEYWORD"));
        return out;
    }

    static Object searchRecommends(StubServer s, Req r) {
        Store st = s.store();
        return m("hotWordsInfo", m("layerId", "search", "searchWordsVos", hotWords(st)),
                "recommendInfo", section(s, "Recommended", "search_rec", "BOOK3X1", ranked(st, "2")),
                "rankV4SearchResponse", null, "genreId", 0, "typeId", "");
    }

    static List<Books.Book> similar(Store st, Books.Book of) {
        List<Books.Book> out = new ArrayList<>();
        for (Books.Book b : st.visibleBooks()) {
            if (b != of && b.genreId.equals(of.genreId)) {
                out.add(b);
            }
        }
        for (Books.Book b : ranked(st, "1")) {
            if (b != of && !out.contains(b)) {
                out.add(b);
            }
        }
        return out;
    }

    static Map<String, Object> section(StubServer s, String name, String columnId, String style, List<Books.Book> books) {
        List<Object> items = new ArrayList<>();
        for (Books.Book b : books) {
            items.add(s.item(b, columnId));
        }
        // a section with more books than it shows opens its whole list (StoreSecondaryActivity: home/second/list/v1)
        return m("name", name, "columnId", columnId, "layerId", "", "more", books.size() > 3, "action", "",
                "actionType", books.size() > 3 ? "PAGE_LIST" : "", "channelId", "", "limit", 12, "slide", 0, "showPv", 0, "style", style,
                "showTitle", true, "index", 0, "bgColor", "", "titleColor", "", "items", items);
    }

    static String sectionName(String columnId) {
        switch (columnId == null ? "" : columnId) {
            case "c_new": return "New arrivals";
            case "c_read": return "Because you read";
            case "c_done": return "Completed stories";
            case "c_rank": return "Top this week";
            default: return "Editor's picks";
        }
    }

    /** The books of one store section, for its channel and the caller's reading. */
    static List<Books.Book> section(StubServer s, Store.User u, String channel, String columnId) {
        Store st = s.store();
        List<Books.Book> all = ranked(st, "1");
        if ("2".equals(channel) || "3".equals(channel)) {
            String genre = "2".equals(channel) ? "2" : "1";
            all.sort(Comparator.comparingInt((Books.Book b) -> b.genreId.equals(genre) ? 0 : 1));
        }
        switch (columnId == null ? "" : columnId) {
            case "c_new": return ranked(st, "4");
            case "c_rank": return ranked(st, "2");
            case "c_done": {
                List<Books.Book> out = new ArrayList<>();
                for (Books.Book b : all) {
                    if (b.completed) {
                        out.add(b);
                    }
                }
                return out;
            }
            case "c_read": {
                if (u.recent.isEmpty()) {
                    return new ArrayList<>();
                }
                List<String> ids = new ArrayList<>(u.recent.keySet());
                Books.Book last = st.book(ids.get(ids.size() - 1));
                return last == null ? new ArrayList<>() : similar(st, last);
            }
            default: return all;
        }
    }

    /** The store tab's page (BookStoreModel): its sections for a channel, all on page 1. */
    static Object storePage(StubServer s, Req r) {
        String ch = r.s("channelId").isEmpty() ? "1" : r.s("channelId");
        List<Object> records = new ArrayList<>();
        if (r.i("pageNo", 1) <= 1) {
            Map<String, Object> banner = section(s, "Featured", "c_pick", "SLIDE_BANNER", section(s, r.user, ch, "c_pick"));
            records.add(banner);
            if ("2".equals(ch) && "home/index/v1".equals(r.path)) {
                records.add(tagModule(s, ch));
            }
            if ("3".equals(ch) && "home/index/v1".equals(r.path)) {
                // the channel's resource library (NewStoreResourceActivity: resource/nav/list, resource/index/v1)
                Map<String, Object> lib = section(s, "Worlds to explore", "c_lib", "BOOK3X1", section(s, r.user, ch, "c_pick"));
                lib.put("actionType", "RESOURCE_STORE");
                lib.put("action", ch);
                records.add(lib);
            }
            List<Books.Book> read = section(s, r.user, ch, "c_read");
            if (!read.isEmpty()) {
                Map<String, Object> sec = section(s, sectionName("c_read") + " " + s.store().book(
                        new ArrayList<>(r.user.recent.keySet()).get(r.user.recent.size() - 1)).name, "c_read", "BOOK3X1", read);
                records.add(sec);
            }
            records.add(section(s, sectionName("c_pick"), "c_pick", "BOOK_BIG_COVER", section(s, r.user, ch, "c_pick")));
            records.add(section(s, sectionName("c_rank"), "c_rank", "BOOK_RANK", section(s, r.user, ch, "c_rank")));
            records.add(section(s, sectionName("c_new"), "c_new", "BOOK3X1", section(s, r.user, ch, "c_new")));
            List<Books.Book> done = section(s, r.user, ch, "c_done");
            if (!done.isEmpty()) {
                records.add(section(s, sectionName("c_done"), "c_done", "BOOK_ONE_DES", done));
            }
            int i = 0;
            for (Object o : records) {
                @SuppressWarnings("unchecked") Map<String, Object> sec = (Map<String, Object>) o;
                sec.put("channelId", ch);
                sec.put("index", i++);
                sec.put("layerId", "L" + ch);
                if ("resource/index/v1".equals(r.path) && "PAGE_LIST".equals(sec.get("actionType"))) {
                    sec.put("actionType", "RESOURCE_SECOND_LIST"); // NewStoreResourceSecondaryActivity: resource/showmore
                }
            }
        }
        String name = "Store";
        for (String[] c : CHANNELS) {
            if (c[0].equals(ch)) {
                name = c[1];
            }
        }
        return m("current", Math.max(1, r.i("pageNo", 1)), "size", records.size(), "total", records.size(), "pages", 1,
                "layerId", "L" + ch, "isEnableBanner", true, "bannerBackgroundColor", "", "bookStoreName", name,
                "records", records);
    }

    /** A TAG_MODULE section: the tags of the channel's books, its own genre's first (chips open TagSearchActivity). */
    static Map<String, Object> tagModule(StubServer s, String ch) {
        List<String> tags = new ArrayList<>();
        for (Books.Book b : section(s, null, ch, "c_pick")) {
            for (String l : b.labels) {
                if (!tags.contains(l)) {
                    tags.add(l);
                }
            }
        }
        List<Object> items = new ArrayList<>();
        for (String t : tags) {
            int i = StubServer.indexOf(Books.TAGS, t);
            items.add(m("id", (long) i + 1, "name", t, "hot", i < 2, "actionType", "", "action", "", "columnId", "c_tags"));
        }
        Map<String, Object> sec = section(s, "Popular tags", "c_tags", "TAG_MODULE", new ArrayList<>());
        sec.put("items", items);
        sec.put("more", true); // all tag groups: TagGatherActivity (label/group)
        return sec;
    }

    static Object secondary(StubServer s, Req r, String name, List<Books.Book> books) {
        Map<String, Object> page = s.page(s.rows(books, r.user), r.i("pageNo", 1), r.i("pageSize", 20));
        return m("columnVo", m("columnName", name, "style", "BOOK3X1"), // a list of books (SecondaryBookItemView)
                "itemPage", m("records", page.get("records"), "pages", page.get("pages"), "current", page.get("current"),
                        "total", page.get("total")));
    }

    /** At a book's last chapter: the book its end page recommends (another one), as a scheme "B" book. */
    static Map<String, Object> endScheme(Store st, Books.Book b, Books.Chapter c) {
        List<Books.Chapter> pub = b.published();
        List<Books.Book> others = similar(st, b);
        if (c == null || pub.isEmpty() || pub.get(pub.size() - 1) != c || others.isEmpty()) {
            return null;
        }
        return m("bookId", others.get(0).id, "schemeType", "B", "bonusCount", 0, "isSeriesBook", 0);
    }

    // ---------------------------------------------------------------- books, chapters, reading, shelf

    static void reading(StubServer s) {
        Store st = s.store();
        s.route("book/detail", r -> {
            Books.Book b = r.book();
            Store.User u = r.user;
            Books.Chapter first = b.published().isEmpty() ? null : b.published().get(0);
            Map<String, Object> sec = section(s, "You may also like", "detail_rec", "BOOK3X1", similar(st, b));
            List<Object> fans = new ArrayList<>();
            for (String uid : st.gemVotes.getOrDefault(b.id, new LinkedHashMap<>()).keySet()) {
                fans.add(StubServer.avatar(st.users.get(uid)));
            }
            Store.User authorUser = st.users.get(b.authorId);
            Map<String, Object> author = authorUser != null ? s.author(authorUser, u)
                    : m("id", b.authorId, "pseudonym", b.author, "nickname", b.author, "avatar", "");
            return m("book", s.book(b, u), "author", author, "recommendColumn", sec,
                    "waitModel", b.waitModel, "waitExpireTimestamp", st.waitExpire(u, b), "waitTime", (int) (Store.WAIT_MS / 60000),
                    "firstChapter", first == null ? null : m("content", StubServer.encode(first), "bookId", b.id,
                            "chapterName", first.name, "needDecrypt", true),
                    "commentSort", List.of(m("key", "HOT", "value", "Hot"), m("key", "NEW", "value", "New")),
                    "comments", comments(s, u, b.id, 0, "", 0, 1, 3),
                    "bookOrderInfo", bookOrder(st, u, b), "gemFansAvatarList", fans,
                    "gemFansCountDisplay", String.valueOf(fans.size()), "voiceSample", b.voiceBookId == null ? 0 : 1,
                    "highestGemName", "", "highestGemId", "", "userGemCount", u.gems, "joinChristmas", false, "trafficId", 0);
        });
        s.route("chapter/list", r -> {
            Books.Book b = r.book();
            List<Object> list = new ArrayList<>();
            long lastWaitAble = 0;
            for (Books.Chapter c : b.published()) {
                list.add(s.chapter(b, c, r.user, false));
                if (b.waitModel == 1 && c.price > 0 && lastWaitAble == 0 && !st.owns(r.user, b, c)) {
                    lastWaitAble = c.id;
                }
            }
            return m("list", list, "lastAbleWaitChapterId", lastWaitAble, "waitExpireTimestamp", st.waitExpire(r.user, b),
                    "waitModel", b.waitModel);
        });
        s.route("chapter/list/ids", r -> {
            List<Object> ids = new ArrayList<>();
            for (Books.Chapter c : r.book().published()) {
                ids.add(c.id);
            }
            return m("bookId", r.s("bookId"), "chapterIds", ids);
        });
        s.route("chapter/load", r -> load(s, r));
        s.route("chapter/download/batch", r -> batch(s, r));
        s.route("chapter/download/orders", r -> {
            Books.Book b = r.book();
            List<Books.Chapter> locked = lockedFrom(st, r.user, b, r.l("chapterId", 0));
            List<Object> options = new ArrayList<>();
            for (int n : new int[]{5, 10, 20}) {
                if (n < locked.size()) {
                    options.add(m("chapterCount", n, "coins", cost(locked.subList(0, n)), "all", false, "isSelect", options.isEmpty()));
                }
            }
            if (!locked.isEmpty()) {
                options.add(m("chapterCount", locked.size(), "coins", cost(locked), "all", true, "isSelect", options.isEmpty()));
            }
            long firstFee = 0;
            for (Books.Chapter c : b.published()) {
                if (c.price > 0) {
                    firstFee = c.id;
                    break;
                }
            }
            return m("unit", "CHAPTER", "bookConsumeFlag", false, "balance", s.wallet(r.user), "style", 0,
                    "nextNoDownLoadId", locked.isEmpty() ? 0 : locked.get(0).id,
                    "nextCidNumb", locked.isEmpty() ? "" : String.valueOf(b.published().indexOf(locked.get(0)) + 1),
                    "firstFeeChapterId", firstFee, "bookLoadOrderInfo", bookOrder(st, r.user, b), "list", options);
        });
        s.route("book/buy/single/book", r -> {
            Books.Book b = r.book();
            List<Books.Chapter> locked = lockedFrom(st, r.user, b, 0);
            int price = cost(locked);
            if (r.user.boughtBooks.contains(b.id)) {
                return m("bookId", b.id);
            }
            int[] used = st.spend(r.user, price);
            if (used == null) {
                throw new ApiError(2, "not enough coins");
            }
            r.user.boughtBooks.add(b.id);
            r.user.purchases.add(0, st.record(b, "-" + price, "Whole book"));
            Map<String, Object> e = m("bookId", b.id, "bookName", b.name, "bookCover", s.cover(b), "chapterName", "",
                    "coins", used[1], "bonus", used[0], "unit", "BOOK", "waitUnlock", false, "ctime", System.currentTimeMillis());
            r.user.expenses.add(0, e);
            return m("bookId", b.id, "coins", r.user.coins, "bonus", r.user.bonus);
        });
        s.route("chapter/list/wait", r -> {
            Books.Book b = r.book();
            List<Object> list = new ArrayList<>();
            for (Books.Chapter c : b.published()) {
                if ("WAIT".equals(r.user.buyWay.get(c.id))) {
                    list.add(m("chapterId", c.id, "waitExpireTimestamp", st.waitExpire(r.user, b)));
                }
            }
            return m("list", list, "tips", b.waitModel == 1 ? (st.waitReady(r.user, b)
                    ? "One chapter can be unlocked for free now." : "Next free chapter at " + date(st.waitExpire(r.user, b)))
                    : "This book has no wait-to-unlock.");
        });
        s.route("book/wait", r -> {
            List<Object> list = new ArrayList<>();
            List<Object> popular = new ArrayList<>();
            for (Books.Book b : st.visibleBooks()) {
                if (b.waitModel != 1) {
                    continue;
                }
                Books.Chapter next = null;
                for (Books.Chapter c : b.published()) {
                    if (!st.owns(r.user, b, c)) {
                        next = c;
                        break;
                    }
                }
                if (r.user.waitReadyAt.containsKey(b.id) || r.user.shelf.contains(b.id)) {
                    list.add(m("expireTime", st.waitExpire(r.user, b), "bookId", b.id, "chapterId", next == null ? 0 : next.id,
                            "bookName", b.name, "chapterName", next == null ? "" : next.name, "bookCover", s.cover(b),
                            "introduction", b.intro, "promotionInfo", null));
                } else {
                    popular.add(s.row(b, r.user));
                }
            }
            return m("tips", "Books with wait-to-unlock free one chapter every hour.", "list", list, "popular", popular);
        });
        s.route("book/quick/open", r -> {
            Books.Book b = r.book();
            List<Books.Chapter> pub = b.published();
            Books.Chapter c = st.chapter(b, r.l("chapterId", 0));
            if (c == null && !pub.isEmpty()) {
                long[] last = r.user.recent.get(b.id);
                c = last == null ? pub.get(0) : st.chapter(b, last[0]);
                if (c == null) {
                    c = pub.get(0);
                }
            }
            List<Object> list = new ArrayList<>();
            if (c != null) {
                list.add(s.chapter(b, c, r.user, true));
            }
            return m("book", s.book(b, r.user), "list", list, "chapterListVersion", pub.size(), "chapterContentVersion", 1);
        });
        s.route("book/read/status/update", r -> {
            Books.Book b = st.book(r.s("bookId"));
            r.user.readSeconds += r.l("readDuration", 0);
            if (b != null) {
                r.user.recent.remove(b.id);
                r.user.recent.put(b.id, new long[]{r.l("chapterId", 0), r.l("chapterIndex", 0), System.currentTimeMillis()});
                b.views++;
            }
            return null;
        });
        s.route("chapter/end/recommend", r -> {
            Books.Book b = r.book();
            Books.Chapter c = st.chapter(b, r.l("chapterId", 0));
            Map<String, Object> book = s.book(b, r.user);
            return m("book", book, "chapterRefreshInfo", null, "notePraiseCount",
                    c == null ? 0 : st.chapterPraise.getOrDefault(c.id, Collections.emptySet()).size(),
                    "praise", c != null && st.chapterPraise.getOrDefault(c.id, Collections.emptySet()).contains(r.user.uid),
                    "promotionType", 0, "bookGemCountDisplay", String.valueOf(st.gemTotal(b.id)), "status", 0,
                    "chapterListVersion", b.published().size(), "inLibrary", r.user.shelf.contains(b.id),
                    "chapterEndLink", null, "cid", c == null ? "" : String.valueOf(c.id), "webSchemeBook", endScheme(st, b, c),
                    "shortUser", "", "nsUser", "", "timesLimitedRemaining", 0);
        });
        Handler end = r -> {
            // the book-end page: the list of other books (type A), or the next book to read with its first chapter
            Books.Book b = r.book();
            List<Books.Book> others = similar(st, b);
            Books.Book next = others.isEmpty() ? null : others.get(0);
            Books.Chapter first = next == null || next.published().isEmpty() ? null : next.published().get(0);
            return m("type", "A".equals(r.s("type")) ? "A" : "B", "book", next == null ? null : s.book(next, r.user),
                    "recommendBooks", s.rows(others, r.user), "recommendBook", null,
                    "firstChapter", first == null ? null : m("content", StubServer.encode(first), "formatType", "NR",
                            "bookId", next.id, "chapterName", first.name), "recommendChapters", Collections.emptyList(),
                    "topTip", b.completed ? "The end." : "More chapters are on the way.", "bottomTip", "",
                    "buttonText", "Read next", "prevBook", null);
        };
        s.route("chapter/recommend/scheme", end::handle);
        s.route("chapter/recommend/last", end::handle);
        s.route("chapter/bonus/add", r -> {
            String key = r.s("type") + ":" + r.s("bookId");
            if (!r.user.bonusTaken.add(key)) {
                throw new ApiError(1, "already received");
            }
            int amount = "1".equals(r.s("type")) ? 5 : 3;
            st.reward(r.user, amount, "Reading bonus");
            return m("bonus", amount, "allBonus", r.user.bonus);
        });
        s.route("chapter/load/voice/sample", r -> {
            Books.Book b = r.book();
            if (b.voiceBookId == null) {
                throw new ApiError(1, "no voice sample for this book");
            }
            // the files are made by StubServer.voice: the sample, then the clip that ends the audition
            String voice = StubServer.base() + "voice/" + b.id + "/";
            return m("voiceSampleUrl", voice + "sample.wav", "auditionEndUrl", voice + "end.wav", "voiceBookId", b.voiceBookId);
        });

        // shelf
        s.route("shelf/inner", r -> {
            List<Object> male = new ArrayList<>();
            List<Object> female = new ArrayList<>();
            for (Books.Book b : ranked(st, "1")) {
                (b.genreId.equals("2") ? female : male).add(s.book(b, r.user));
            }
            List<Object> unknown = new ArrayList<>(male);
            unknown.addAll(female);
            return m("male", male, "female", female, "unknown", unknown);
        });
        s.route("shelf/add", r -> {
            Books.Book b = r.book();
            r.user.shelf.remove(b.id);
            List<String> old = new ArrayList<>(r.user.shelf);
            r.user.shelf.clear();
            r.user.shelf.add(b.id);
            r.user.shelf.addAll(old);
            r.user.shelfRemoved.remove(b.id);
            return m("bookId", b.id, "inLibrary", true);
        });
        s.route("shelf/delete/batch", r -> {
            int n = 0;
            for (String id : r.list("bookIds")) {
                if (r.user.shelf.remove(id)) {
                    n++;
                }
                r.user.shelfRemoved.add(id);
            }
            return m("deleted", n);
        });
        s.route("shelf/sync", r -> {
            for (com.google.gson.JsonElement e : array(r, "shelfs")) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                String id = o.has("bookId") ? o.get("bookId").getAsString() : "";
                if (st.book(id) != null && !r.user.shelfRemoved.contains(id)) {
                    r.user.shelf.add(id);
                    long cid = o.has("chapterId") ? o.get("chapterId").getAsLong() : 0;
                    if (cid > 0 && !r.user.recent.containsKey(id)) {
                        r.user.recent.put(id, new long[]{cid, 0, System.currentTimeMillis()});
                    }
                }
            }
            List<Object> list = new ArrayList<>();
            for (String id : r.user.shelf) {
                Books.Book b = st.book(id);
                if (b != null) {
                    Map<String, Object> bm = s.book(b, r.user);
                    long[] last = r.user.recent.get(id);
                    bm.put("currentCatalogId", last == null ? 0 : last[0]);
                    bm.put("isAddBook", 1);
                    list.add(bm);
                }
            }
            for (String id : r.user.shelfRemoved) {
                Books.Book b = st.book(id);
                if (b != null && !r.user.shelf.contains(id)) {
                    Map<String, Object> bm = s.book(b, r.user);
                    bm.put("status", "USER_DELETE");
                    list.add(bm);
                }
            }
            return m("list", list);
        });
        s.route("shelf/status", r -> {
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : array(r, "bookChapters")) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                Books.Book b = st.book(o.has("bookId") ? o.get("bookId").getAsString() : "");
                if (b == null || b.published().isEmpty()) {
                    continue;
                }
                Books.Chapter last = b.published().get(b.published().size() - 1);
                long known = o.has("chapterId") ? o.get("chapterId").getAsLong() : 0;
                list.add(m("hasNewChapter", known > 0 && last.id > known, "bookId", b.id, "lastChapterId", (int) last.id,
                        "lastChapterName", last.name));
            }
            return m("list", list);
        });
        s.route("shelf/operation", r -> {
            List<Books.Book> rec = new ArrayList<>();
            for (Books.Book b : ranked(st, "1")) {
                if (!r.user.shelf.contains(b.id)) {
                    rec.add(b);
                }
            }
            Object banner = null;
            if (!rec.isEmpty()) {
                Books.Book b = rec.get(0);
                banner = m("type", 1, "contentId", b.id, "style", 1, "bookName", b.name, "promotionInfo", null,
                        "layerId", "", "image", StubServer.base() + "banner/" + b.id + ".png", "bookCover", s.cover(b),
                        "tags", b.labels, "channelId", "", "linkedActivityId", "", "name", b.name);
            }
            List<Object> labels = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                labels.add(m("id", (long) i + 1, "name", Books.TAGS[i], "hot", false, "labelGroup", "1"));
            }
            return m("shelfBannerResponse", banner, "labels", labels);
        });
        s.route("shelf/list/recently", r -> {
            List<Object> rows = new ArrayList<>();
            List<String> ids = new ArrayList<>(r.user.recent.keySet());
            Collections.reverse(ids);
            for (String id : ids) {
                Books.Book b = st.book(id);
                if (b == null) {
                    continue;
                }
                long[] last = r.user.recent.get(id);
                int idx = s.readPosition(b, r.user);
                rows.add(m("bookId", b.id, "bookName", b.name, "cover", s.cover(b), "introduction", b.intro,
                        "recentlyProgress", idx + "/" + b.published().size(), "labels", b.labels, "pseudonym", b.author,
                        "promotionInfo", null, "id", parseLong(b.id), "inLibrary", r.user.shelf.contains(b.id),
                        "read", true, "utime", last[2]));
            }
            return s.page(rows, r.i("pageNo", 1), r.i("pageSize", 20));
        });
        s.route("shelf/delete/batch/recently", r -> {
            int n = 0;
            for (String id : r.list("bookIds")) {
                if (r.user.recent.remove(id) != null) {
                    n++;
                }
            }
            return m("deleted", n);
        });
    }

    static com.google.gson.JsonArray array(Req r, String k) {
        com.google.gson.JsonElement e = r.body.get(k);
        if (e != null && e.isJsonPrimitive()) {
            e = com.google.gson.JsonParser.parseString(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray();
    }

    static int cost(List<Books.Chapter> list) {
        int n = 0;
        for (Books.Chapter c : list) {
            n += c.price;
        }
        return n;
    }

    /** Published chapters from chapterId on (all when 0) that the user cannot read yet. */
    static List<Books.Chapter> lockedFrom(Store st, Store.User u, Books.Book b, long chapterId) {
        List<Books.Chapter> out = new ArrayList<>();
        boolean on = chapterId <= 0;
        for (Books.Chapter c : b.published()) {
            on |= c.id == chapterId;
            if (on && !st.owns(u, b, c)) {
                out.add(c);
            }
        }
        return out;
    }

    static Map<String, Object> bookOrder(Store st, Store.User u, Books.Book b) {
        List<Books.Chapter> locked = lockedFrom(st, u, b, 0);
        int price = cost(locked);
        return m("bonus", u.bonus, "coins", u.coins, "price", String.valueOf(price), "sumAll", u.coins + u.bonus,
                "priceWithCoins", price, "currencyUnit", "coins", "priceWithCoinsText", price + " coins",
                "productId", "", "moneyId", "", "chargeFlag", price > 0, "style", 0);
    }

    static Map<String, Object> orderInfo(Store st, Store.User u, Books.Book b, Books.Chapter c) {
        return m("adUnlock", b.adUnlock, "amountTotal", c.price, "originalAmountTotal", c.price, "bonus", u.bonus,
                "coins", u.coins, "promotionType", 0, "reductionRatio", 0, "adUnitId", b.adUnlock ? Books.AD_UNLOCK_UNIT : "", "freeCount", 0,
                "chargeCount", 1, "waitCountdown", b.waitModel == 1 ? (int) Math.max(0, (st.waitExpire(u, b) - System.currentTimeMillis()) / 1000) : 0,
                "waitTime", b.waitModel == 1 ? (int) (Store.WAIT_MS / 60000) : 0,
                "waitExpireTimestamp", st.waitExpire(u, b));
    }

    /**
     * chapter/load: the requested chapters with their content when the caller may read them. A locked
     * chapter is unlocked when the caller confirmed the purchase or has auto-pay on: by the book's
     * free wait first, else with the wallet's coins; otherwise the answer asks for an order.
     */
    static Object load(StubServer s, Req r) {
        Store st = s.store();
        Books.Book b = r.book();
        Store.User u = r.user;
        boolean pay = r.b("confirmPay") || r.b("autoPay");
        boolean preload = r.b("advanceLoad");
        List<Object> list = new ArrayList<>();
        Map<String, Object> out = m("needOrder", false, "needLogin", false, "status", 0, "style", 0, "unit", "CHAPTER",
                "waitModel", b.waitModel, "waitStatus", st.waitReady(u, b) ? 1 : 0, "waitLimitChapterCount", 1,
                "preloadCount", 3, "indexChapter", null, "orderInfo", null, "bookOrderInfo", null, "list", list);
        List<String> ids = r.list("chapterIds");
        if (ids.isEmpty() && !b.published().isEmpty()) {
            ids.add(String.valueOf(b.published().get(0).id));
        }
        for (String id : ids) {
            Books.Chapter c = st.chapter(b, parseLong(id));
            if (c == null || c.status != 1) {
                if (!preload && list.isEmpty()) {
                    throw new ApiError(404, "chapter not found");
                }
                continue;
            }
            if (!st.owns(u, b, c)) {
                boolean done = false;
                if (pay && !preload && st.waitReady(u, b) && r.b("confirmPay")) {
                    st.waitUnlock(u, b, c);
                    done = true;
                } else if (pay) {
                    done = st.buyChapter(u, b, c);
                }
                if (!done) {
                    if (preload || !list.isEmpty()) {
                        break;
                    }
                    out.put("needOrder", true);
                    // the locked chapter, without its text, is the one the order page offers
                    list.add(s.chapter(b, c, u, false));
                    out.put("indexChapter", s.chapter(b, c, u, false));
                    out.put("orderInfo", orderInfo(st, u, b, c));
                    out.put("bookOrderInfo", bookOrder(st, u, b));
                    out.put("status", pay ? 2 : 1);
                    return out;
                }
            }
            list.add(s.chapter(b, c, u, true));
        }
        out.put("orderInfo", list.isEmpty() ? null : orderInfo(st, u, b, st.chapter(b, (Long) ((Map<?, ?>) list.get(0)).get("id"))));
        return out;
    }

    /** chapter/download/batch: buys `offset` locked chapters from startChapterId together (all or none). */
    static Object batch(StubServer s, Req r) {
        Store st = s.store();
        Books.Book b = r.book();
        Store.User u = r.user;
        List<Books.Chapter> locked = lockedFrom(st, u, b, r.l("startChapterId", 0));
        int n = Math.min(locked.size(), Math.max(1, r.i("offset", 1)));
        List<Books.Chapter> buy = locked.subList(0, n);
        Map<String, Object> out = m("needOrder", false, "needLogin", false, "status", 0, "style", 0, "unit", "CHAPTER",
                "preloadCount", 3, "list", new ArrayList<>());
        if (u.coins + u.bonus < cost(buy)) {
            out.put("needOrder", true);
            out.put("status", 2);
            out.put("indexChapter", buy.isEmpty() ? null : s.chapter(b, buy.get(0), u, false));
            out.put("orderInfo", m("amountTotal", cost(buy), "originalAmountTotal", cost(buy), "coins", u.coins,
                    "bonus", u.bonus, "chargeCount", n));
            return out;
        }
        @SuppressWarnings("unchecked") List<Object> list = (List<Object>) out.get("list");
        for (Books.Chapter c : new ArrayList<>(buy)) {
            st.buyChapter(u, b, c);
            list.add(s.chapter(b, c, u, true));
        }
        out.put("orderInfo", m("amountTotal", cost(buy), "originalAmountTotal", cost(buy), "coins", u.coins,
                "bonus", u.bonus, "chargeCount", n));
        return out;
    }

    static Map<String, Object> comments(StubServer s, Store.User viewer, String bookId, long chapterId, String paragraphId,
                                        long referId, int pageNo, int pageSize) {
        Store st = s.store();
        List<Object> rows = new ArrayList<>();
        List<Store.Comment> all = new ArrayList<>(st.comments);
        Collections.reverse(all);
        for (Store.Comment c : all) {
            boolean match = referId > 0 ? c.referId == referId
                    : c.referId == 0 && c.bookId.equals(bookId) && c.chapterId == chapterId
                    && (paragraphId == null || paragraphId.isEmpty() || paragraphId.equals(c.paragraphId));
            if (match && !viewer.hiddenUsers.contains(c.userId)) {
                rows.add(comment(s, viewer, c));
            }
        }
        return s.page(rows, pageNo, pageSize);
    }

    static Map<String, Object> comment(StubServer s, Store.User viewer, Store.Comment c) {
        Store st = s.store();
        Store.User by = st.users.get(c.userId);
        int replies = 0;
        for (Store.Comment x : st.comments) {
            if (x.referId == c.id) {
                replies++;
            }
        }
        Books.Book b = st.book(c.bookId);
        return m("id", String.valueOf(c.id), "bookId", c.bookId, "chapterId", c.chapterId, "paragraphId", c.paragraphId,
                "content", c.content, "rate", c.rate, "ctime", c.ctime, "userId", c.userId,
                "userNickname", by == null ? "" : by.nickname, "userAvatar", by == null ? "" : StubServer.avatar(by),
                "likeNum", String.valueOf(c.praise.size()), "praise", c.praise.contains(viewer.uid),
                "replyNum", String.valueOf(replies), "author", b != null && c.userId.equals(b.authorId),
                "top", false, "fansRanking", 0, "headwear", "", "referId", String.valueOf(c.referId));
    }

    // ---------------------------------------------------------------- account

    static void account(StubServer s) {
        Store st = s.store();
        s.route("user/login", r -> {
            String type = r.s("loginType");
            Store.User u;
            if ("email".equalsIgnoreCase(type)) {
                u = st.byEmail(r.s("email").isEmpty() ? r.s("bindId") : r.s("email"));
                // the app's code for a wrong account or password (it shows "Incorrect password")
                if (u == null || u.password == null || !u.password.equals(r.s("password"))) {
                    throw new ApiError(110008, "wrong email or password");
                }
            } else {
                if (r.s("bindId").isEmpty()) {
                    throw new ApiError(10, "bindId missing");
                }
                String key = type.toLowerCase(Locale.ROOT) + ":" + r.s("bindId");
                u = null;
                for (Store.User x : st.users.values()) {
                    if (key.equals(x.channelCode)) {
                        u = x;
                    }
                }
                if (u == null) {
                    u = st.addUser(String.valueOf(20000000 + st.users.size() + 1),
                            r.s("name").isEmpty() ? "Reader" : r.s("name"), r.s("email"), null);
                    u.channelCode = key;
                    u.gender = r.s("gender");
                    adoptGuest(r.user, u);
                }
            }
            st.newToken(u);
            u.deviceId = r.header("deviceId");
            return s.userInfo(u);
        });
        s.route("user/email/register/verify", r -> {
            if (!r.s("email").contains("@")) {
                throw new ApiError(10, "invalid email");
            }
            return m("registerStatus", st.byEmail(r.s("email")) != null ? "REGISTERED" : "UNREGISTERED");
        });
        s.route("user/email/register", r -> {
            String email = r.s("email");
            if (!email.contains("@") || r.s("password").length() < 6) {
                throw new ApiError(10, "an email and a password of 6 or more characters are needed");
            }
            if (st.byEmail(email) != null) {
                throw new ApiError(1010, "email already registered"); // the app's code for a registered email
            }
            Store.User u = st.addUser(String.valueOf(20000000 + st.users.size() + 1), email.substring(0, email.indexOf('@')),
                    email, r.s("password"));
            adoptGuest(r.user, u);
            return m("registerStatus", "REGISTERED");
        });
        s.route("user/email/password/reset", r -> {
            Store.User owner = st.byEmail(r.s("email"));
            if (owner == null) {
                throw new ApiError(1, "no account with this email"); // the app's code for an illegal argument
            }
            st.letter(owner, "Password reset", "A link to set a new password was sent to " + owner.email + ".");
            return m("registerStatus", "REGISTERED");
        });
        s.route("user/bind/email", r -> {
            Store.User other = st.byEmail(r.s("email"));
            if (other != null && other != r.user) {
                throw new ApiError(13, "email already registered");
            }
            r.user.email = r.s("email");
            return m("registerStatus", "REGISTERED");
        });
        s.route("user/logout", r -> {
            String device = r.header("deviceId").isEmpty() ? "anonymous" : r.header("deviceId");
            st.tokens.remove(r.user.token);
            r.user.token = java.util.UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(r.user.token, r.user.uid);
            String uid = st.devices.get(device);
            Store.User g = uid == null ? st.guest(device) : st.users.get(uid);
            if (g == r.user) {
                g = st.guest(device);
            }
            return s.userInfo(g);
        });
        s.route("profile/user/info", r -> {
            Store.User u = r.user;
            int unread = 0;
            for (Map<String, Object> n : u.notifications) {
                if (((Number) n.get("id")).intValue() > u.lastClearedNotification) {
                    unread++;
                }
            }
            return m("uid", u.uid, "nickname", u.nickname, "avatar", StubServer.avatar(u), "avatarPicStatus", u.avatarVersion > 0,
                    "email", u.email, "about", u.about, "gender", u.gender, "language", u.language,
                    "coins", String.valueOf(u.coins), "bonus", String.valueOf(u.bonus), "balance", u.coins + u.bonus,
                    "gemCount", u.gems, "followCount", u.following.size(), "following", String.valueOf(u.following.size()),
                    "followers", String.valueOf(s.followers(u)), "visitorCount", 0, "revenue", 0, "revenueDisplay", "0",
                    "pseudonym", u.nickname, "role", u.guest ? "TOURIST" : "READER", "member", false, "memberExpire", "",
                    "lastNotificationsId", lastNotification(u), "newNoticeNewsCount", unread, "coinsMemberBonusNum", "0",
                    "signedUser", false, "fbSwitch", false, "showDestroyAccount", !u.guest, "country", "", "phone", "",
                    "address", "", "location", "", "state", "", "headwear", "", "headwearPopImg", "",
                    "userBanner", null, "timesLoadOrderInfo", null);
        });
        s.route("profile/user/edit", r -> {
            if (r.body.has("nickname")) {
                if (r.s("nickname").trim().isEmpty()) {
                    throw new ApiError(10, "nickname cannot be empty");
                }
                r.user.nickname = r.s("nickname").trim();
            }
            if (r.body.has("about")) {
                r.user.about = r.s("about");
            }
            if (r.body.has("email") && !r.s("email").isEmpty()) {
                r.user.email = r.s("email");
            }
            return m("nickname", r.user.nickname, "about", r.user.about, "avatar", StubServer.avatar(r.user), "email", r.user.email);
        });
        s.route("profile/user/avatar", r -> {
            r.user.avatarVersion++;
            return m("nickname", r.user.nickname, "about", r.user.about, "avatar", StubServer.avatar(r.user));
        });
        s.route("user/author/detail", r -> {
            Store.User a = s.user(r.s("authorId"));
            List<Books.Book> books = new ArrayList<>();
            long words = 0;
            for (Books.Book b : st.visibleBooks()) {
                if (b.authorId.equals(a.uid)) {
                    books.add(b);
                    words += b.words();
                }
            }
            return m("author", s.author(a, r.user), "totalWords", words,
                    "books", "false".equals(r.s("queryBook")) ? Collections.emptyList() : s.rows(books, r.user));
        });
    }

    /** A guest who signs up keeps its wallet, shelf and purchases in the new account. */
    static void adoptGuest(Store.User guest, Store.User u) {
        if (guest == null || !guest.guest || guest == u) {
            return;
        }
        u.coins += guest.coins;
        u.bonus += guest.bonus;
        u.gems += guest.gems;
        guest.coins = 0;
        guest.bonus = 0;
        guest.gems = 0;
        u.bought.addAll(guest.bought);
        u.buyWay.putAll(guest.buyWay);
        u.shelf.addAll(guest.shelf);
        u.recent.putAll(guest.recent);
        u.rewards.addAll(guest.rewards);
        u.expenses.addAll(guest.expenses);
        u.purchases.addAll(guest.purchases);
    }

    // ---------------------------------------------------------------- recharge, orders, wallet, gems

    static void money(StubServer s) {
        Store st = s.store();
        s.route("pay/list/v1", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] p : Store.PACKAGES) {
                list.add(m("id", p[0], "money", p[1], "jiaobiao", "", "coins", Integer.parseInt(p[2]), "bonus", Integer.parseInt(p[3]),
                        "limitTime", 0, "rechargeNum", 0, "discountPrice", p[1], "realDiscountPrice", p[1], "currencyCode", "USD",
                        "activityId", "", "consumeRefId", "", "productId", "coins_" + p[0], "money1", p[1], "realMoney", p[1],
                        "supportPayTypeIds", List.of("2"), "payTypeList", List.of(m("id", "2", "addition", 0, "support", true, "img", "")),
                        "endTime", 0, "conner1", "",
                        // the app shows the bonus as this percent of the coins
                        "baseDiscount", Integer.parseInt(p[3]) * 100 / Integer.parseInt(p[2]), "baseDiscountExtra", ""));
            }
            return m("rechargeList", list, "rechargeMoneyList", list, "paymentList", list,
                    "payWayList", List.of(m("id", "2", "name", "Google Play", "addition", 0, "support", true, "img", "")),
                    "currentRateInfo", "", "logExtStr", "", "showType", 0, "banner", "", "QA", "1. Coins unlock locked chapters. A package's bonus comes on top of its coins and is"
                            + " spent first.\n2. Bonus expires " + Store.BONUS_MS / 86400000 + " days after it is given.\n3. Your"
                            + " top-ups, bonus and unlocked chapters are listed in your wallet.", "identical", false,
                    "ptv", List.of(m("id", "2", "localNativePay", true, "addition", 0, "extraDiscountMoney", 0,
                            "extraDiscountMoneyRatio", "0", "extraDiscountMoneyString", "", "selected", true)));
        });
        s.route("pay/shop/list", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] p : Store.PACKAGES) {
                list.add(m("id", p[0], "productId", "coins_" + p[0], "money", p[1], "coins", Integer.parseInt(p[2]),
                        "bonus", Integer.parseInt(p[3])));
            }
            return m("simpleMoneyVos", list);
        });
        s.route("pay/create/order", r -> {
            String[] pack = null;
            for (String[] p : Store.PACKAGES) {
                if (p[0].equals(r.s("moneyId"))) {
                    pack = p;
                }
            }
            if (pack == null) {
                throw new ApiError(20, "unknown recharge package");
            }
            Store.Order o = new Store.Order();
            o.orderNum = "GP" + st.newId() + System.currentTimeMillis() % 100000;
            o.uid = r.user.uid;
            o.moneyId = pack[0];
            o.payType = r.s("payType");
            o.coins = Integer.parseInt(pack[2]);
            o.bonus = Integer.parseInt(pack[3]);
            o.money = pack[1];
            st.orders.put(o.orderNum, o);
            st.letter(r.user, "Order created", "Order " + o.orderNum + " for " + o.coins + " coins (" + o.money
                    + " USD) was created. It stays unpaid until a payment is confirmed.");
            return m("orderNum", o.orderNum, "sku", "coins_" + pack[0], "redirectUrl", "");
        });
        s.route("pay/set/order/state", r -> {
            Store.Order o = st.orders.get(r.s("orderId"));
            if (o == null) {
                throw new ApiError(21, "order not found");
            }
            // No payment service stands behind this server, so no purchase can be verified.
            throw new ApiError(22, "payment not verified; order " + o.orderNum + " stays unpaid");
        });
        s.route("pay/order/detail", r -> {
            Store.Order o = st.orders.get(r.s("orderId"));
            if (o == null) {
                throw new ApiError(21, "order not found");
            }
            return m("productId", "coins_" + o.moneyId, "discountPrice", Float.parseFloat(o.money), "bonus", 0, "coins", 0,
                    "allCoins", r.user.coins, "allBonus", r.user.bonus, "state", 0);
        });
        s.route("profile/recharges", r -> s.page(new ArrayList<>(rechargeRecords(st, r.user)), r.i("pageNo", 1), r.i("pageSize", 20)));
        s.route("profile/reward/list", r -> s.page(new ArrayList<>(r.user.rewards), r.i("pageNo", 1), r.i("pageSize", 20)));
        s.route("profile/purchase/history/list", r -> s.page(new ArrayList<>(r.user.purchases), r.i("pageNo", 1), r.i("pageSize", 20)));
        s.route("profile/consume/history/list", r -> s.page(new ArrayList<>(r.user.expenses), r.i("pageNo", 1), r.i("pageSize", 20)));
        s.route("profile/redemption", r -> {
            String code = r.s("code").trim().toUpperCase(Locale.ROOT);
            String amount = st.redeemCodes.get(code);
            if (amount == null) {
                throw new ApiError(30, "invalid code");
            }
            if (!r.user.bonusTaken.add("code:" + code)) {
                throw new ApiError(31, "code already used");
            }
            st.reward(r.user, Integer.parseInt(amount), "Code " + code);
            return amount;
        });
        s.route("gem/vote", r -> {
            Books.Book b = r.book();
            int n = r.i("gemCount", 1);
            if (n <= 0 || n > r.user.gems) {
                throw new ApiError(40, "not enough gems");
            }
            r.user.gems -= n;
            st.gemVotes.computeIfAbsent(b.id, k -> new LinkedHashMap<>()).merge(r.user.uid, n, Integer::sum);
            st.gemLog.add(new Store.GemVote(b.id, r.user.uid, n, System.currentTimeMillis()));
            r.user.gemHistory.add(0, m("title", "Voted for " + b.name, "recordTime", System.currentTimeMillis(),
                    "gemCountDisplay", "-" + n));
            return gemInfo(s, r.user, b);
        });
        s.route("gem/fans/rank", r -> {
            Books.Book b = r.book();
            List<Map.Entry<String, Integer>> votes = new ArrayList<>(st.gemVotes.getOrDefault(b.id, new LinkedHashMap<>()).entrySet());
            votes.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Object> rows = new ArrayList<>();
            int rank = 0;
            int mine = 0;
            for (Map.Entry<String, Integer> e : votes) {
                rank++;
                Store.User f = st.users.get(e.getKey());
                if (f == r.user) {
                    mine = rank;
                }
                rows.add(m("avatar", StubServer.avatar(f), "nickname", f.nickname, "voteCount", String.valueOf(e.getValue()),
                        "userId", f.uid, "ranking", rank));
            }
            Map<String, Object> out = m("gemRank", s.page(rows, r.i("pageNo", 1), r.i("pageSize", 20)));
            out.put("userRanking", mine);
            out.put("userVoteCount", st.gemVotes.getOrDefault(b.id, new LinkedHashMap<>()).getOrDefault(r.user.uid, 0));
            return out;
        });
        s.route("profile/gem/history", r -> m("gemHistorys", s.page(new ArrayList<>(r.user.gemHistory), r.i("pageNo", 1),
                r.i("pageSize", 20)), "grantList", grants(), "gemCount", r.user.gems));
    }

    /** The ways to get gems and the gems each gives ({@link Store#GEM_GRANTS}). */
    static List<Object> grants() {
        List<Object> out = new ArrayList<>();
        for (String[] g : Store.GEM_GRANTS) {
            out.add(m("name", g[0], "count", Integer.parseInt(g[1])));
        }
        return out;
    }

    static List<Map<String, Object>> rechargeRecords(Store st, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.uid.equals(u.uid) && "PAID".equals(o.state)) {
                out.add(m("coins", "+" + o.coins, "money", o.money, "time", o.ctime, "des", "Recharge"));
            }
        }
        return out;
    }

    static Map<String, Object> gemInfo(StubServer s, Store.User u, Books.Book b) {
        Store st = s.store();
        List<Object> avatars = new ArrayList<>();
        for (String uid : st.gemVotes.getOrDefault(b.id, new LinkedHashMap<>()).keySet()) {
            avatars.add(StubServer.avatar(st.users.get(uid)));
        }
        int total = st.gemTotal(b.id);
        return m("bookId", b.id, "gemFansCount", avatars.size(), "gemFansCountDisplay", String.valueOf(avatars.size()),
                "gemFansAvatarList", avatars, "bookGemCount", String.valueOf(total), "bookGemCountDisplay", count(total),
                "userGemCount", u.gems, "gemCount", u.gems);
    }

    // ---------------------------------------------------------------- comments, community, notifications

    static void social(StubServer s) {
        Store st = s.store();
        s.route("comment/book/comments", r -> {
            long refer = parseLong(r.s("referId"));
            long chapter = parseLong(r.s("chapterId"));
            return comments(s, r.user, r.s("bookId"), Math.max(0, chapter), r.s("paragraphId"), Math.max(0, refer),
                    r.i("pageNo", 1), r.i("pageSize", 10));
        });
        s.route("comment/add", r -> {
            Books.Book b = r.book();
            String text = r.s("content").trim();
            if (text.isEmpty()) {
                throw new ApiError(50, "comment is empty");
            }
            long refer = Math.max(0, parseLong(r.s("referId")));
            Store.Comment c = st.comment(b.id, Math.max(0, parseLong(r.s("chapterId"))), r.s("paragraphId"), refer, r.user.uid, text);
            c.rate = r.s("rate");
            for (Store.Comment x : st.comments) {
                if (x.id == refer) {
                    st.notify(st.users.get(x.userId), r.user, "REPLY", text);
                }
            }
            st.notify(st.users.get(b.authorId), r.user, "COMMENT", text);
            return comment(s, r.user, c);
        });
        s.route("comment/praise", r -> {
            long id = parseLong(r.s("referId"));
            for (Store.Comment c : st.comments) {
                if (c.id == id) {
                    if (!c.praise.remove(r.user.uid)) {
                        c.praise.add(r.user.uid);
                        st.notify(st.users.get(c.userId), r.user, "PRAISE", c.content);
                    }
                    return m("praise", c.praise.contains(r.user.uid), "likeNum", String.valueOf(c.praise.size()));
                }
            }
            throw new ApiError(404, "comment not found");
        });
        Handler praiseChapter = r -> {
            Books.Book b = r.book();
            Books.Chapter c = st.chapter(b, r.l("chapterId", 0));
            if (c == null) {
                throw new ApiError(404, "chapter not found");
            }
            java.util.Set<String> set = st.chapterPraise.computeIfAbsent(c.id, k -> new java.util.HashSet<>());
            boolean want = r.body.has("praise") ? r.b("praise") : !set.contains(r.user.uid);
            if (want) {
                set.add(r.user.uid);
            } else {
                set.remove(r.user.uid);
            }
            return m("praise", want, "notePraiseCount", set.size());
        };
        s.route("comment/chapter/praise", praiseChapter::handle);
        s.route("comment/note/praise", praiseChapter::handle);
        s.route("comment/book/paragraph/comments", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            long ch = r.l("chapterId", 0);
            for (Store.Comment c : st.comments) {
                if (c.bookId.equals(r.s("bookId")) && c.chapterId == ch && !c.paragraphId.isEmpty() && c.referId == 0) {
                    counts.merge(c.paragraphId, 1, Integer::sum);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                out.add(m("paragraphId", e.getKey(), "commentCount", e.getValue()));
            }
            return out;
        });

        // community
        s.route("community-news/list", r -> {
            List<Object> list = new ArrayList<>();
            // newsRange 1 = Follow (the reader's and the followed users' posts), 2 = Square (everyone's),
            // 3 = a user page's posts (userId's); the app sends the reader's own id with the first two.
            String only = "3".equals(r.s("newsRange")) ? r.s("userId") : "";
            boolean followed = "1".equals(r.s("newsRange"));
            for (Store.Post p : st.posts) {
                long before = r.l("id", 0);
                if (before > 0 && p.id >= before) {
                    continue;
                }
                if ((only.isEmpty() || only.equals(p.userId)) && (!followed || r.user.following.contains(p.userId) || p.userId.equals(r.user.uid))) {
                    list.add(post(s, r.user, p));
                }
            }
            Map<String, Object> page = s.page(list, 1, r.i("pageSize", 20));
            List<Object> recommend = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (!u.guest && u != r.user && !r.user.following.contains(u.uid)) {
                    recommend.add(m("userId", u.uid, "nickName", u.nickname, "nickname", u.nickname, "avatar", StubServer.avatar(u),
                            "followingFlag", false, "followings", String.valueOf(s.followers(u)), "about", u.about));
                }
            }
            return m("list", page, "recommendUser", m("recommendList", recommend));
        });
        s.route("community-news/detail", r -> {
            Store.Post p = st.post(r.l("id", 0));
            if (p == null) {
                throw new ApiError(404, "post not found");
            }
            p.views++;
            return post(s, r.user, p);
        });
        s.route("community-news/add", r -> {
            String text = r.s("content").trim();
            if (text.isEmpty() && r.files.isEmpty()) {
                throw new ApiError(50, "post is empty");
            }
            Store.Post p = st.post(r.user.uid, text, 0);
            for (byte[] picture : r.files) {
                String id = String.valueOf(st.newId());
                st.pictures.put(id, picture);
                p.pictures.add(id);
            }
            try {
                double scale = Double.parseDouble(r.s("imgScale")); // the first picture's width / height
                p.imgScale = Double.isFinite(scale) ? scale : 0;
            } catch (NumberFormatException e) {
                p.imgScale = 0;
            }
            for (Store.User u : st.users.values()) {
                if (u.following.contains(r.user.uid)) {
                    st.notify(u, r.user, "NEWS", text);
                }
            }
            return m("publishResult", true, "hasSensitiveWord", false, "sensitiveWords", Collections.emptyList(), "id", p.id);
        });
        s.route("community-news/forward", r -> {
            Store.Post orig = st.post(r.l("forwardId", 0));
            if (orig == null) {
                throw new ApiError(404, "post not found");
            }
            Store.Post p = st.post(r.user.uid, r.s("content"), orig.id);
            st.notify(st.users.get(orig.userId), r.user, "FORWARD", r.s("content"));
            return m("publishResult", true, "hasSensitiveWord", false, "sensitiveWords", Collections.emptyList(), "id", p.id);
        });
        s.route("community-news/delete", r -> {
            Store.Post p = st.post(r.l("id", 0));
            if (p == null || !p.userId.equals(r.user.uid)) {
                throw new ApiError(403, "not your post");
            }
            st.posts.remove(p);
            return null;
        });
        s.route("community-news/notice", r -> {
            Store.Post p = st.post(r.l("newsId", 0));
            if (p == null) {
                throw new ApiError(404, "post not found");
            }
            if (r.b("cancel")) {
                p.likes.remove(r.user.uid);
            } else if (p.likes.add(r.user.uid)) {
                st.notify(st.users.get(p.userId), r.user, "LIKE", p.content);
            }
            return m("likeFlag", p.likes.contains(r.user.uid), "likeCount", String.valueOf(p.likes.size()));
        });
        s.route("community/user/notice", r -> {
            Store.User other = s.user(r.s("noticeUserId"));
            if (other == r.user) {
                throw new ApiError(60, "cannot follow yourself");
            }
            if ("0".equals(r.s("noticeType")) || "CANCEL".equalsIgnoreCase(r.s("noticeType"))) {
                r.user.following.remove(other.uid);
            } else if (r.user.following.add(other.uid)) {
                st.notify(other, r.user, "FOLLOW", r.user.nickname + " followed you");
            }
            return m("followingFlag", r.user.following.contains(other.uid));
        });
        s.route("community/user/notice/list", r -> {
            List<Object> rows = new ArrayList<>();
            boolean followers = "2".equals(r.s("noticeType"));
            for (Store.User u : st.users.values()) {
                boolean in = followers ? u.following.contains(r.user.uid) : r.user.following.contains(u.uid);
                if (in) {
                    rows.add(m("id", u.uid, "noticeUserId", u.uid, "nickname", u.nickname, "avatar", StubServer.avatar(u),
                            "about", u.about, "follow", r.user.following.contains(u.uid)));
                }
            }
            return m("notices", s.page(rows, r.i("pageNo", 1), r.i("pageSize", 20)), "lastNoticeId", 0);
        });
        s.route("community-news/works", r -> {
            String uid = r.s("userId");
            List<Books.Book> books = new ArrayList<>();
            for (Books.Book b : st.visibleBooks()) {
                if (b.authorId.equals(uid)) {
                    books.add(b);
                }
            }
            return m("authorInfo", s.author(s.user(uid), r.user),
                    "bookList", s.page(s.rows(books, r.user), r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        s.route("community/user/notifications", r -> {
            // One summary row per day (type 1): likes, reminders (follows, comments, replies) and forwards.
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Map<String, Object> n : r.user.notifications) {
                long t = ((Number) n.get("ctime")).longValue();
                Map<String, Object> d = days.computeIfAbsent(date(t).substring(0, 10), k -> m("type", 1, "likeCount", 0,
                        "reminderCount", 0, "forwardCount", 0, "terminationTime", t, "id", n.get("id")));
                String key = "LIKE".equals(n.get("type")) || "PRAISE".equals(n.get("type")) ? "likeCount"
                        : "FORWARD".equals(n.get("type")) ? "forwardCount" : "reminderCount";
                d.put(key, ((Integer) d.get(key)) + 1);
            }
            return m("notifications", s.page(new ArrayList<>(days.values()), r.i("pageNo", 1), r.i("pageSize", 20)),
                    "lastNotificationsId", lastNotification(r.user));
        });
        s.route("community/user/notifications/clear", r -> {
            r.user.lastClearedNotification = Math.max(r.user.lastClearedNotification,
                    r.body.has("lastNotificationsId") ? r.i("lastNotificationsId", 0) : lastNotification(r.user));
            return null;
        });
    }

    static Map<String, Object> post(StubServer s, Store.User viewer, Store.Post p) {
        Store st = s.store();
        Store.User by = st.users.get(p.userId);
        List<Object> pictures = new ArrayList<>();
        for (String id : p.pictures) {
            pictures.add(m("multifunctionField", StubServer.base() + "picture/" + id, "imgScale", p.imgScale, "extendObj", null));
        }
        int forwards = 0;
        for (Store.Post x : st.posts) {
            if (x.forwardId == p.id) {
                forwards++;
            }
        }
        Map<String, Object> news = m("id", String.valueOf(p.id), "userId", p.userId, "username", by.nickname,
                "avatar", StubServer.avatar(by), "content", p.content, "contentType", p.contentType, "ctime", p.ctime,
                "likeFlag", p.likes.contains(viewer.uid), "likeCount", String.valueOf(p.likes.size()),
                "followingFlag", viewer.following.contains(p.userId), "reminderFlag", false, "reminderCount", "0",
                "forwardCount", String.valueOf(forwards), "viewCount", String.valueOf(p.views), "profileList", pictures);
        Store.Post orig = p.forwardId > 0 ? st.post(p.forwardId) : null;
        return m("id", (int) p.id, "source", orig == null ? 1 : 2, "likeFlag", p.likes.contains(viewer.uid),
                "msgUnfold", false, "sBUnfold", false,
                "originNewsResponse", orig == null ? news : post(s, viewer, orig).get("originNewsResponse"),
                "forwardNewsResponse", orig == null ? null : news);
    }

    // ---------------------------------------------------------------- endpoints of the other app version

    static void extras(StubServer s) {
        Store st = s.store();
        for (String p : new String[]{"app/times/report", "app/event/upload", "app/single/book/report", "shelf/operation/report",
                "shelf/overlay/report", "writer/task/notify", "user/teen/report", "ad/hot/report"}) {
            s.route(p, r -> null);
        }
        s.route("book/read/time", r -> {
            r.user.readSeconds += Math.max(0, r.l("readTime", 0));
            Books.Book b = st.book(r.s("bookId"));
            if (b != null) {
                r.user.recent.remove(b.id);
                r.user.recent.put(b.id, new long[]{r.l("chapterId", 0), r.l("chapterIndex", 0), System.currentTimeMillis()});
            }
            return null;
        });
        s.route("chapter/report", r -> {
            Books.Book b = r.book();
            st.feedback.add(m("uid", r.user.uid, "bookId", b.id, "chapterId", r.s("chapterId"), "reasonId", r.s("reasonId"),
                    "time", date(System.currentTimeMillis())));
            return null;
        });
        s.route("book/follow", r -> {
            Books.Book b = r.book();
            if (r.i("followType", 1) == 1) {
                r.user.shelf.add(b.id);
                r.user.shelfRemoved.remove(b.id);
            } else {
                r.user.shelf.remove(b.id);
                r.user.shelfRemoved.add(b.id);
            }
            return m("bookId", b.id, "inLibrary", r.user.shelf.contains(b.id));
        });
        s.route("book/status", r -> {
            Books.Book b = r.book();
            return m("bookId", b.id, "marketStatus", 1, "status", b.status == 1 ? "PUBLISHED" : "DRAFT",
                    "inLibrary", r.user.shelf.contains(b.id), "chapterCount", b.published().size());
        });
        s.route("home/daily/new", r -> s.page(s.rows(ranked(st, "4"), r.user), r.i("pageNo", 1), r.i("pageSize", 20)));
        s.route("chapter/first/preview", r -> {
            Books.Book b = r.book();
            Map<String, Object> book = s.book(b, r.user);
            if (!b.published().isEmpty()) {
                book.put("chapters", List.of(s.chapter(b, b.published().get(0), r.user, true)));
            }
            return m("book", book);
        });
        s.route("community/user/fans/list", r -> {
            String uid = r.s("userId").isEmpty() ? r.user.uid : r.s("userId");
            List<Object> rows = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (u.following.contains(uid)) {
                    rows.add(m("userId", u.uid, "id", u.uid, "nickname", u.nickname, "avatar", StubServer.avatar(u),
                            "follow", r.user.following.contains(u.uid), "followingFlag", r.user.following.contains(u.uid)));
                }
            }
            return m("followers", s.page(rows, r.i("pageNo", 1), 20));
        });
        s.route("inbox/list", r -> {
            Map<String, Object> page = s.page(new ArrayList<>(r.user.letters), r.i("pageNo", 1), r.i("pageSize", 20));
            return m("letters", page, "systemLetterInfo", r.user.letters.isEmpty() ? null : r.user.letters.get(0),
                    "systemLetterTotal", r.user.letters.size());
        });
        s.route("inbox/read", r -> {
            List<String> ids = r.list("ids");
            for (Map<String, Object> l : r.user.letters) {
                if (ids.isEmpty() || ids.contains(String.valueOf(l.get("id")))) {
                    l.put("read", true);
                }
            }
            return null;
        });
        s.route("inbox/delete", r -> {
            List<String> ids = r.list("ids");
            r.user.letters.removeIf(l -> ids.contains(String.valueOf(l.get("id"))));
            return null;
        });
        s.route("comment/hide", r -> {
            String target = r.s("targetId");
            if (target.isEmpty()) {
                for (Store.Comment c : st.comments) {
                    if (String.valueOf(c.id).equals(r.s("commentId"))) {
                        target = c.userId;
                    }
                }
            }
            if (target.isEmpty() || target.equals(r.user.uid)) {
                throw new ApiError(404, "comment not found");
            }
            r.user.hiddenUsers.add(target);
            return m("data", true);
        });
        s.route("user/switch", r -> m("showRewardGift", 0));
    }

    // ---------------------------------------------------------------- writer

    static void writer(StubServer s) {
        Store st = s.store();
        s.route("profile/my/books", r -> {
            List<Object> rows = new ArrayList<>();
            for (Books.Book b : st.books.values()) {
                if (b.authorId.equals(r.user.uid) && !b.deleted) {
                    rows.add(writerBook(s, b));
                }
            }
            Map<String, Object> page = s.page(rows, r.i("pageNo", 1), r.i("pageSize", 20));
            return m("bookCount", rows.size(), "bookList", page, "seriesCount", 0, "pinnedBooks", null,
                    "contractWordsLimit", 0, "contractWordsLimitTips", "", "splitBookWordDesc", "", "contractWordsLimitVos", Collections.emptyList());
        });
        s.route("book/delete", r -> {
            Books.Book b = mine(st, r);
            b.deleted = true;
            return m("bookId", b.id);
        });
        s.route("book/edit/restore", r -> {
            Books.Book b = st.books.get(r.s("bookId"));
            if (b == null || !b.authorId.equals(r.user.uid)) {
                throw new ApiError(404, "book not found");
            }
            b.deleted = false;
            return m("BookId", b.id);
        });
        s.route("book/edit/detail", r -> {
            Books.Book b = mine(st, r);
            List<Integer> tagIds = new ArrayList<>();
            for (String l : b.labels) {
                tagIds.add(StubServer.indexOf(Books.TAGS, l) + 1);
            }
            Map<String, Object> info = m("authorId", b.authorId, "bookId", b.id, "bookName", b.name, "bookCoverId", 0,
                    "bookCoverSourcePath", "", "contractStatus", "SIGNED", "cover", s.cover(b), "mature", 0, "novelType", "ORIGINAL",
                    "period", "", "status", b.status == 1 ? "PUBLISHED" : "DRAFT", "writeStatus", b.completed ? "COMPLETED" : "ONGOING",
                    "introduction", b.intro, "newTagsIds", tagIds, "typeOneIds", List.of(1),
                    "typeTwoIds", List.of(Integer.parseInt(b.genreId)), "genreIds", List.of(Integer.parseInt(b.genreId)),
                    "protagonistGender", "", "language", "ENGLISH", "grade", b.ratings, "free", 1, "pseudonym", b.author,
                    "targetAudience", "ADULT", "ratings", b.ratings);
            return m("book", info, "activityInfo", Collections.emptyList(), "activityIds", Collections.emptyList());
        });
        s.route("book/create/skip", r -> {
            Books.Book b = st.createBook(r.user, "Untitled", "", "1", null);
            return m("bookId", b.id, "bookName", b.name);
        });
        Handler saveBook = r -> {
            List<String> tags = new ArrayList<>();
            for (String id : r.list("tagIds")) {
                tags.add(tagName(id));
            }
            String genre = r.s("bookTypeTwo").isEmpty() ? r.s("typeTwoId") : r.s("bookTypeTwo");
            Books.Book b = "book/create".equals(r.path) && st.books.get(r.s("bookId")) == null
                    ? st.createBook(r.user, r.s("bookName"), r.s("introduction"), genre, tags) : mine(st, r);
            if (!r.s("bookName").isEmpty()) {
                b.name = r.s("bookName");
            }
            if (!r.s("introduction").isEmpty()) {
                b.intro = r.s("introduction");
            }
            if (StubServer.parseLong(genre) >= 1 && StubServer.parseLong(genre) <= Books.GENRES.length) {
                b.genreId = genre;
            }
            if (!r.s("bookStatus").isEmpty() || !r.s("writeStatus").isEmpty()) {
                b.completed = "COMPLETED".equalsIgnoreCase(r.s("bookStatus")) || "COMPLETED".equalsIgnoreCase(r.s("writeStatus"));
            }
            if (!tags.isEmpty()) {
                b.labels = tags;
            }
            b.status = 1;
            return m("bookId", b.id, "bookName", b.name);
        };
        s.route("book/create", saveBook::handle);
        s.route("book/update", saveBook::handle);
        s.route("book/bookElements", r -> {
            List<Object> status = List.of(m("key", "ONGOING", "value", "Ongoing"), m("key", "COMPLETED", "value", "Completed"));
            return m("activities", Collections.emptyList(), "contentRating", List.of(m("key", "ALL", "value", "All ages")),
                    "genderType", List.of(m("key", "MALE", "value", "Male"), m("key", "FEMALE", "value", "Female")),
                    "languages", List.of(m("key", "ENGLISH", "value", "English")),
                    "novelTypes", List.of(m("key", "ORIGINAL", "value", "Original")),
                    "protagonistGender", List.of(m("key", "MALE", "value", "Male"), m("key", "FEMALE", "value", "Female")),
                    "targetAudiences", List.of(m("key", "ADULT", "value", "Adult")), "writeStatus", status);
        });
        s.route("book/getBookTypes", r -> {
            List<Object> types = new ArrayList<>();
            for (String[] g : Books.GENRES) {
                types.add(m("id", Integer.parseInt(g[0]), "name", g[1]));
            }
            return m("bookType", List.of(m("id", 1, "name", "Novel", "subTypes", types)));
        });
        s.route("book/getBookLabels", r -> {
            List<Object> setting = new ArrayList<>();
            List<Object> style = new ArrayList<>();
            for (int i = 0; i < Books.TAGS.length; i++) {
                (i % 2 == 0 ? setting : style).add(m("id", i + 1, "name", Books.TAGS[i]));
            }
            return m("labels", m("Setting", setting, "Style", style));
        });
        s.route("activity/essay/findListByOneTypeIds", r -> m("invitationActivityVos", Collections.emptyList(), "maxAwardAmt", 0));
        s.route("chapter/edit/list", r -> {
            String t = r.s("chapterType").toUpperCase(Locale.ROOT);
            return writerChapters(s, mine(st, r), t.equals("0") || t.startsWith("DRAFT") ? 0 : t.equals("2") || t.startsWith("TRASH") ? 2 : 1);
        });
        s.route("chapter/findByBookId", r -> writerChapters(s, mine(st, r), 2));
        s.route("chapter/edit/content", r -> {
            Books.Chapter c = st.chapter(mine(st, r), r.l("chapterId", 0));
            if (c == null) {
                throw new ApiError(404, "chapter not found");
            }
            return m("id", String.valueOf(c.id), "chapterName", c.name, "content", c.text, "status", c.status,
                    "publishTime", c.ctime, "note", "", "language", "ENGLISH", "type", 0);
        });
        s.route("chapter/save", r -> {
            Books.Book b = mine(st, r);
            com.google.gson.JsonObject vo = r.body.has("chapterVo") && r.body.get("chapterVo").isJsonObject()
                    ? r.body.getAsJsonObject("chapterVo") : r.body;
            String id = vo.has("id") && !vo.get("id").isJsonNull() ? vo.get("id").getAsString() : "";
            String name = vo.has("chapterName") ? vo.get("chapterName").getAsString() : "";
            String text = vo.has("content") ? vo.get("content").getAsString() : "";
            int status = vo.has("status") ? vo.get("status").getAsInt() : 1;
            if (text.trim().isEmpty()) {
                throw new ApiError(70, "chapter text is empty");
            }
            Books.Chapter c = id.isEmpty() ? null : st.chapter(b, parseLong(id));
            if (c == null) {
                long max = Long.parseLong(b.id) * 1000;
                for (Books.Chapter x : b.chapters) {
                    max = Math.max(max, x.id);
                }
                c = new Books.Chapter(max + 1, b.id, name.isEmpty() ? "Chapter " + (b.chapters.size() + 1) : name, text);
                b.chapters.add(c);
            } else {
                c.name = name.isEmpty() ? c.name : name;
                c.text = text;
            }
            c.status = status == 0 ? 0 : 1;
            c.price = b.chapters.indexOf(c) < b.freeChapters ? 0 : b.price;
            if (c.status == 1) {
                b.status = 1;
            }
            return m("id", String.valueOf(c.id), "chapterName", c.name, "status", c.status);
        });
        s.route("chapter/updateChapterStatus", r -> {
            Books.Book b = mine(st, r);
            String to = r.s("chapterDraftStatusEnum").toUpperCase(Locale.ROOT);
            for (String id : r.list("chapterIds")) {
                Books.Chapter c = st.chapter(b, parseLong(id));
                if (c != null) {
                    c.status = to.startsWith("PUB") ? 1 : to.startsWith("DEL") || to.startsWith("TRASH") ? 2 : 0;
                }
            }
            return null;
        });
        s.route("chapter/delete", r -> {
            Books.Chapter c = st.chapter(mine(st, r), r.l("chapterId", 0));
            if (c == null) {
                throw new ApiError(404, "chapter not found");
            }
            c.status = 2;
            return null;
        });
        s.route("chapter/edit/restore", r -> {
            Books.Chapter c = st.chapter(mine(st, r), r.l("chapterId", 0));
            if (c == null) {
                throw new ApiError(404, "chapter not found");
            }
            c.status = 0;
            return null;
        });
        s.route("profile/statsAnalysis", r -> {
            Books.Book b = mine(st, r);
            int commentCount = 0;
            for (Store.Comment c : st.comments) {
                if (c.bookId.equals(b.id)) {
                    commentCount++;
                }
            }
            int shelves = 0;
            for (Store.User u : st.users.values()) {
                if (u.shelf.contains(b.id)) {
                    shelves++;
                }
            }
            int praise = 0;
            for (Books.Chapter c : b.chapters) {
                praise += st.chapterPraise.getOrDefault(c.id, Collections.emptySet()).size();
            }
            List<Books.Chapter> pub = b.published();
            long days = Math.max(1, (System.currentTimeMillis() - b.ctime) / 86400000 + 1);
            Map<String, Object> item = m("wordCount", b.words(), "viewCountRate", b.views / (double) days, "gemCount", st.gemTotal(b.id),
                    "releasedDays", (int) days, "averageChapterWords", pub.isEmpty() ? 0 : b.words() / pub.size(),
                    "viewCount", (int) b.views, "visitorCount", (int) b.views, "addInShelfCount", shelves,
                    "commentCount", commentCount, "notePraiseNum", praise, "read3ChapterRate", 0,
                    "recommendedBoardTips", "", "readTimeTrendTips", "", "readingStatisticsTips", "", "graphData", Collections.emptyList());
            return m("index", 0, "releaseStatisticsInfo", item, "readingStatisticsInfoResponse", item,
                    "interactiveStatisticsInfo", item, "recommendedBoardInfoResponse", item, "genderTypeTrendInfo", item,
                    "readTimeTrendInfoResponse", item);
        });
        s.route("profile/update/calendar", r -> {
            // one book's calendar: the book asked for, or the first of the writer's books where none is (the app's
            // first request); the book list holds them all
            Books.Book book = r.s("bookId").isEmpty() ? null : mine(st, r);
            List<Object> books = new ArrayList<>();
            for (Books.Book b : st.books.values()) {
                if (b.authorId.equals(r.user.uid) && !b.deleted) {
                    books.add(m("bookId", b.id, "bookName", b.name));
                    book = book == null ? b : book;
                }
            }
            Map<String, Integer> days = new TreeMap<>(); // the book's words written each day of the month asked
            for (Books.Chapter c : book == null ? Collections.<Books.Chapter>emptyList() : book.chapters) {
                String day = date(c.ctime).substring(0, 10);
                if (day.startsWith(r.s("month"))) {
                    days.merge(day, c.words(), Integer::sum);
                }
            }
            List<Object> updates = new ArrayList<>();
            days.forEach((day, n) -> updates.add(m("day", day, "totalWords", n)));
            return m("bookList", books, "calendarTips", "", "currentDay", date(System.currentTimeMillis()).substring(0, 10),
                    "currentBook", book == null ? "" : book.id, "updateList", updates, "totalWordsTips", "",
                    "totalWords", book == null ? 0 : book.words(), "fullTimeRewardsTips", "");
        });
    }

    static Books.Book mine(Store st, Req r) {
        Books.Book b = st.books.get(r.s("bookId"));
        if (b == null || b.deleted || !b.authorId.equals(r.user.uid)) {
            throw new ApiError(404, "book not found in your works");
        }
        return b;
    }

    static Map<String, Object> writerBook(StubServer s, Books.Book b) {
        Map<String, Object> m = s.row(b, null);
        m.put("writeStatus", b.completed ? "COMPLETED" : "ONGOING");
        m.put("status", b.status == 1 ? "PUBLISHED" : "DRAFT");
        m.put("typeTwoId", b.genreId);
        m.put("chapterCount", b.published().size());
        m.put("totalWordsFromat", count(b.words())); // as the app shows word counts (StringUtil.changeNumToKOrM)
        m.put("ctime", date(b.ctime));
        return m;
    }

    static Object writerChapters(StubServer s, Books.Book b, int status) {
        List<Object> rows = new ArrayList<>();
        for (Books.Chapter c : b.chapters) {
            if (c.status == status) {
                rows.add(m("id", c.id, "bookId", b.id, "volumeId", "", "chapterName", c.name, "wordNum", c.words(),
                        "price", c.price, "status", c.status, "type", 0, "ctime", c.ctime, "publishTime", c.ctime,
                        "utime", c.ctime, "index", b.chapters.indexOf(c), "sequence", b.chapters.indexOf(c) + 1));
            }
        }
        return m("currentTime", System.currentTimeMillis(), "book", writerBook(s, b),
                "chapters", m("records", rows, "size", rows.size(), "total", rows.size()), "idealWordCountMsg", "",
                "insertChapterResult", 1, "checkMsg", "", "changeChapterSwitch", 0, "insertChapterSwitch", 0);
    }
}
