package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubs.server.StubServer.m;

/**
 * State of the stand-in server: the library, users with their wallet, shelf, purchases and
 * history, comments, community posts and pay orders. Every request reads and changes this state,
 * so what one request adds, buys or deletes shows in the next answer. All access goes through
 * {@link StubServer}, which holds the lock.
 */
final class Store {

    /** A wait-to-unlock book frees one locked chapter per hour. */
    static final long WAIT_MS = 60L * 60 * 1000;

    /** A bonus grant expires 30 days after it is given. */
    static final long BONUS_MS = 30L * 24 * 60 * 60 * 1000;

    static final class User {
        final String uid;
        String token;
        String nickname;
        String email;
        String password;
        String about = "";
        String gender = "";
        String language = "en";
        String deviceId;
        String pushId;
        String channelCode;
        boolean guest;
        /** Bumped on each avatar upload, so the avatar URL changes. */
        int avatarVersion;
        int coins;
        int bonus;
        int gems;
        final Set<Long> bought = new HashSet<>();
        /** Chapter id to the way it was opened: "COINS", "WAIT" or "FREE". */
        final Map<Long, String> buyWay = new HashMap<>();
        final Set<String> boughtBooks = new HashSet<>();
        /** Shelf, newest first. */
        final LinkedHashSet<String> shelf = new LinkedHashSet<>();
        /** Books the user removed from the shelf, reported to other devices on sync. */
        final Set<String> shelfRemoved = new HashSet<>();
        /** Recently read book id to [chapterId, chapterIndex, time], newest last. */
        final LinkedHashMap<String, long[]> recent = new LinkedHashMap<>();
        final Set<String> autoPayBooks = new HashSet<>();
        /** Book id to the time a wait-to-unlock chapter becomes free again. */
        final Map<String, Long> waitReadyAt = new HashMap<>();
        final List<Map<String, Object>> rewards = new ArrayList<>();
        final List<Map<String, Object>> purchases = new ArrayList<>();
        final List<Map<String, Object>> expenses = new ArrayList<>();
        final List<Map<String, Object>> gemHistory = new ArrayList<>();
        final Set<String> following = new LinkedHashSet<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        int lastClearedNotification;
        final Set<String> bonusTaken = new HashSet<>();
        /** System inbox letters, newest first. */
        final List<Map<String, Object>> letters = new ArrayList<>();
        /** Users whose comments this user chose to hide. */
        final Set<String> hiddenUsers = new HashSet<>();
        long readSeconds;

        User(String uid) {
            this.uid = uid;
            this.token = UUID.randomUUID().toString().replace("-", "");
        }
    }

    static final class Comment {
        long id;
        String bookId;
        long chapterId;
        String paragraphId = "";
        long referId;
        String userId;
        String content;
        String rate = "";
        long ctime = System.currentTimeMillis();
        final Set<String> praise = new HashSet<>();
    }

    static final class Post {
        long id;
        String userId;
        String content;
        int contentType = 1;
        long forwardId;
        long ctime = System.currentTimeMillis();
        int views;
        final Set<String> likes = new HashSet<>();
        /** Ids of the post's pictures in {@link Store#pictures}, and the first one's width / height. */
        final List<String> pictures = new ArrayList<>();
        double imgScale;
    }

    /** One gem vote, kept with its time: the Gem Votes rank of a month counts the votes of that month. */
    static final class GemVote {
        final String bookId;
        final String uid;
        final int count;
        final long time;

        GemVote(String bookId, String uid, int count, long time) {
            this.bookId = bookId;
            this.uid = uid;
            this.count = count;
            this.time = time;
        }
    }

    static final class Order {
        String orderNum;
        String uid;
        String moneyId;
        String payType;
        int coins;
        int bonus;
        String money;
        /** Stays "UNPAID": no real payment ever reaches this server. */
        String state = "UNPAID";
        long ctime = System.currentTimeMillis();
    }

    /** Coin packages offered for recharge: id, price, coins, bonus. */
    static final String[][] PACKAGES = {
            {"m1", "0.99", "99", "0"}, {"m2", "4.99", "500", "50"}, {"m3", "9.99", "1000", "150"},
            {"m4", "19.99", "2000", "400"}};

    /** The ways to get gems, named as the app's gems page matches them, and the gems each gives. */
    static final String[][] GEM_GRANTS = {{"check_in", "5"}, {"reading_task", "3"}, {"top_up", "10"}};

    final LinkedHashMap<String, Books.Book> books = new LinkedHashMap<>();
    final LinkedHashMap<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Long, Set<String>> chapterPraise = new HashMap<>();
    final Map<String, LinkedHashMap<String, Integer>> gemVotes = new HashMap<>();
    /** Every gem vote with its time, the earlier months' included (gemVotes holds this month's). */
    final List<GemVote> gemLog = new ArrayList<>();
    /** Uploaded post pictures by id. */
    final Map<String, byte[]> pictures = new HashMap<>();
    final List<Post> posts = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, String> redeemCodes = new HashMap<>();
    private long nextId = 1000;

    Store() {
        for (Books.Book b : Books.library()) {
            books.put(b.id, b);
        }
        User mira = addUser("20000001", "Mira Sol", "mira@example.com", "reader1");
        mira.coins = 120;
        mira.bonus = 30;
        mira.about = "Reads on the night bus.";
        mira.shelf.add("10002");
        mira.gems = 5;
        User ivo = addUser("20000002", "Ivo Penn", "ivo@example.com", "writer1");
        ivo.coins = 40;
        ivo.about = "Writes about lamps and archives.";
        User ada = addUser("20000003", "Ada Reyes", "ada@example.com", "writer2");
        ada.about = "Harbours, ships and small machines.";
        mira.following.add(ivo.uid);
        redeemCodes.put("WELCOME50", "50");

        Comment c = comment("10002", 0, "", 0, mira.uid, "The boat yard scenes feel like a real summer.");
        c.rate = "5";
        comment("10001", 0, "", 0, ada.uid, "Lanterns that keep memories: I am hooked.").rate = "5";
        // the writers' posts of their books' chapters, oldest first: the Square feed has more than one page
        for (Books.Book b : books.values()) {
            for (Books.Chapter ch : b.published()) {
                post(b.authorId, "New chapter of " + b.name + ": " + ch.name + ".", 0);
            }
        }
        Post p = post(ivo.uid, "Chapter six of The Lantern Keeper of Vell is out. Nessa has a choice to make.", 0);
        p.likes.add(mira.uid);
        post(ada.uid, "Writing the last dinner scene on the Mallory made me hungry.", 0);
        // the readers' gem votes of the last three months (months back, voter, book, gems): each month its own ranking
        String[][] votes = {{"1", mira.uid, "10004", "5"}, {"1", ada.uid, "10001", "3"}, {"1", ivo.uid, "10002", "1"},
                {"2", ivo.uid, "10002", "6"}, {"2", mira.uid, "10003", "4"}, {"2", ada.uid, "10001", "2"},
                {"3", ada.uid, "10003", "7"}, {"3", mira.uid, "10001", "3"}, {"3", ivo.uid, "10004", "2"}};
        for (String[] v : votes) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.add(java.util.Calendar.MONTH, -Integer.parseInt(v[0]));
            day.set(java.util.Calendar.DAY_OF_MONTH, 10);
            gemLog.add(new GemVote(v[2], v[1], Integer.parseInt(v[3]), day.getTimeInMillis()));
        }
    }

    long newId() {
        return ++nextId;
    }

    User addUser(String uid, String nickname, String email, String password) {
        User u = new User(uid);
        u.nickname = nickname;
        u.email = email;
        u.password = password;
        users.put(uid, u);
        tokens.put(u.token, uid);
        letter(u, "Welcome", "Welcome, " + nickname + ". Four stories are waiting in the store.");
        return u;
    }

    /** A new guest for a device, with a small welcome bonus that shows in the reward records. */
    User guest(String deviceId) {
        String uid = String.valueOf(30000000 + users.size() + 1);
        User u = addUser(uid, "Guest " + uid.substring(4), "", null);
        u.guest = true;
        u.deviceId = deviceId;
        reward(u, 20, "Welcome bonus");
        u.gems = 3;
        u.gemHistory.add(m("title", "Welcome gems", "recordTime", System.currentTimeMillis(), "gemCountDisplay", "+3"));
        if (deviceId != null && !deviceId.isEmpty()) {
            devices.put(deviceId, uid);
        }
        return u;
    }

    User byEmail(String email) {
        for (User u : users.values()) {
            if (!u.guest && email != null && email.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    /** A fresh token for a login; the old one stops working. */
    void newToken(User u) {
        tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.uid);
    }

    Books.Book book(String id) {
        Books.Book b = id == null ? null : books.get(id);
        return b == null || b.deleted ? null : b;
    }

    /** Published books readers can see. */
    List<Books.Book> visibleBooks() {
        List<Books.Book> out = new ArrayList<>();
        for (Books.Book b : books.values()) {
            if (!b.deleted && b.status == 1 && !b.published().isEmpty()) {
                out.add(b);
            }
        }
        return out;
    }

    Books.Chapter chapter(Books.Book b, long id) {
        if (b != null) {
            for (Books.Chapter c : b.chapters) {
                if (c.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    boolean owns(User u, Books.Book b, Books.Chapter c) {
        return c.price == 0 || u.bought.contains(c.id) || u.boughtBooks.contains(b.id) || u.uid.equals(b.authorId);
    }

    boolean waitReady(User u, Books.Book b) {
        return b.waitModel == 1 && System.currentTimeMillis() >= u.waitReadyAt.getOrDefault(b.id, 0L);
    }

    /** When the book's next chapter unlocks by waiting: the end of the running wait, else now (no wait running). */
    long waitExpire(User u, Books.Book b) {
        return b.waitModel == 1 ? u.waitReadyAt.getOrDefault(b.id, System.currentTimeMillis()) : 0L;
    }

    /** Spends bonus first, then coins. Returns {bonusUsed, coinsUsed}, or null when the balance is short. */
    int[] spend(User u, int amount) {
        if (u.bonus + u.coins < amount) {
            return null;
        }
        int fromBonus = Math.min(u.bonus, amount);
        u.bonus -= fromBonus;
        u.coins -= amount - fromBonus;
        return new int[]{fromBonus, amount - fromBonus};
    }

    /** Buys one chapter with the wallet; false when the balance is short. */
    boolean buyChapter(User u, Books.Book b, Books.Chapter c) {
        if (owns(u, b, c)) {
            return true;
        }
        int[] used = spend(u, c.price);
        if (used == null) {
            return false;
        }
        u.bought.add(c.id);
        u.buyWay.put(c.id, "COINS");
        u.expenses.add(0, expense(b, c.name, used[1], used[0], "CHAPTER", false));
        u.purchases.add(0, record(b, "-" + c.price, c.name));
        return true;
    }

    void waitUnlock(User u, Books.Book b, Books.Chapter c) {
        u.bought.add(c.id);
        u.buyWay.put(c.id, "WAIT");
        u.waitReadyAt.put(b.id, System.currentTimeMillis() + WAIT_MS);
        u.expenses.add(0, expense(b, c.name, 0, 0, "CHAPTER", true));
    }

    private Map<String, Object> expense(Books.Book b, String chapterName, int coins, int bonus, String unit, boolean wait) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bookId", b.id);
        m.put("bookName", b.name);
        m.put("bookCover", StubServer.base() + "cover/" + b.id + ".png");
        m.put("chapterName", chapterName);
        m.put("coins", coins);
        m.put("bonus", bonus);
        m.put("unit", unit);
        m.put("waitUnlock", wait);
        m.put("ctime", System.currentTimeMillis());
        return m;
    }

    Map<String, Object> record(Books.Book b, String coins, String des) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coins", coins);
        m.put("money", "");
        m.put("time", System.currentTimeMillis());
        m.put("des", des);
        m.put("expriedTime", 0);
        m.put("expired", false);
        if (b != null) {
            m.put("bookId", b.id);
            m.put("bookName", b.name);
            m.put("cover", StubServer.base() + "cover/" + b.id + ".png");
        }
        return m;
    }

    void reward(User u, int bonus, String des) {
        u.bonus += bonus;
        Map<String, Object> r = record(null, "+" + bonus, des);
        r.put("expriedTime", System.currentTimeMillis() + BONUS_MS);
        u.rewards.add(0, r);
    }

    void letter(User u, String title, String text) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", String.valueOf(newId()));
        l.put("letterType", 1);
        l.put("actionType", "");
        l.put("action", "");
        l.put("title", title);
        l.put("recommendation", "");
        l.put("description", text);
        l.put("content", text);
        l.put("read", false);
        l.put("ctime", System.currentTimeMillis());
        u.letters.add(0, l);
    }

    void notify(User to, User from, String type, String text) {
        if (to == null || from == null || to == from) {
            return;
        }
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", (int) newId());
        n.put("type", type);
        n.put("userId", from.uid);
        n.put("nickname", from.nickname);
        n.put("avatar", StubServer.avatar(from));
        n.put("content", text);
        n.put("ctime", System.currentTimeMillis());
        to.notifications.add(0, n);
    }

    Comment comment(String bookId, long chapterId, String paragraphId, long referId, String uid, String content) {
        Comment c = new Comment();
        c.id = newId();
        c.bookId = bookId;
        c.chapterId = chapterId;
        c.paragraphId = paragraphId == null ? "" : paragraphId;
        c.referId = referId;
        c.userId = uid;
        c.content = content;
        comments.add(c);
        return c;
    }

    Post post(String uid, String content, long forwardId) {
        Post p = new Post();
        p.id = newId();
        p.userId = uid;
        p.content = content;
        p.forwardId = forwardId;
        posts.add(0, p);
        return p;
    }

    Post post(long id) {
        for (Post p : posts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    int gemTotal(String bookId) {
        int n = 0;
        for (int v : gemVotes.getOrDefault(bookId, new LinkedHashMap<>()).values()) {
            n += v;
        }
        return n;
    }

    /** Adds a new draft book for a writer. */
    Books.Book createBook(User u, String name, String intro, String genreId, List<String> labels) {
        String id = String.valueOf(10001 + books.size());
        while (books.containsKey(id)) {
            id = String.valueOf(Long.parseLong(id) + 1);
        }
        Books.Book b = new Books.Book(id);
        b.name = name == null || name.isEmpty() ? "Untitled" : name;
        b.intro = intro == null ? "" : intro;
        b.genreId = genreId == null || genreId.isEmpty() ? "1" : genreId;
        b.labels = labels == null ? new ArrayList<>() : labels;
        b.authorId = u.uid;
        b.author = u.nickname;
        b.freeChapters = 99;
        b.status = 0;
        b.ratings = "0";
        b.rgb = 0x6A5ACD ^ (books.size() * 0x151515);
        books.put(id, b);
        return b;
    }
}
