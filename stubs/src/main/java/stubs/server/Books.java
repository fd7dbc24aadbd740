package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The small library the stand-in server ships: four books written for it, each with a few short
 * chapters, plus the genres and tags they are filed under. Writers' new books are added at run
 * time by {@link Store}.
 */
final class Books {

    static final String[][] GENRES = {
            {"1", "Fantasy"}, {"2", "Romance"}, {"3", "Mystery"}, {"4", "Sci-Fi"}};

    static final String[] TAGS = {
            "Magic", "Adventure", "Second Chance", "Seaside", "Detective", "Urban", "Space", "Found Family"};

    /** The ad placements the server configures (placeholders of the ad network's unit-id form): unlock page, reader banner. */
    static final String AD_UNLOCK_UNIT = "ca-app-pub-0000000000000000/1000000001";
    static final String READER_BANNER_UNIT = "ca-app-pub-0000000000000000/1000000002";

    /** One book of the library; chapter texts are plain paragraphs separated by blank lines. */
    static final class Book {
        final String id;
        String name;
        String authorId;
        String author;
        String intro;
        String genreId;
        List<String> labels;
        boolean completed;
        /** Chapters with index below this are free; the rest cost {@link #price} coins each. */
        int freeChapters;
        int price;
        /** 1 = a locked chapter can also be opened for free after waiting ({@link Store#WAIT_MS}). */
        int waitModel;
        /** A locked chapter can also be opened by watching a rewarded ad of {@link Books#AD_UNLOCK_UNIT}. */
        boolean adUnlock;
        /** The id of the book's audio edition (a voice sample can be listened to); null when it has none. */
        String voiceBookId;
        int rgb;
        long views;
        /** The readers' rating, out of 5 (StubServer.tenPoint: out of 10 where the app draws stars). */
        String ratings;
        /** 0 draft, 1 published (writers' books start as drafts). */
        int status = 1;
        boolean deleted;
        long ctime = System.currentTimeMillis();
        final List<Chapter> chapters = new ArrayList<>();

        Book(String id) {
            this.id = id;
        }

        int words() {
            int n = 0;
            for (Chapter c : chapters) {
                n += c.words();
            }
            return n;
        }

        List<Chapter> published() {
            List<Chapter> out = new ArrayList<>();
            for (Chapter c : chapters) {
                if (c.status == 1) {
                    out.add(c);
                }
            }
            return out;
        }

        String genreName() {
            for (String[] g : GENRES) {
                if (g[0].equals(genreId)) {
                    return g[1];
                }
            }
            return "";
        }
    }

    static final class Chapter {
        final long id;
        final String bookId;
        String name;
        String text;
        int price;
        /** 1 published, 0 draft, 2 in the trash. */
        int status = 1;
        long ctime = System.currentTimeMillis();

        Chapter(long id, String bookId, String name, String text) {
            this.id = id;
            this.bookId = bookId;
            this.name = name;
            this.text = text;
        }

        int words() {
            String t = text == null ? "" : text.trim();
            return t.isEmpty() ? 0 : t.split("\\s+").length;
        }
    }

    static List<Book> library() {
        List<Book> list = new ArrayList<>();
        Book b = book("10001", "The Lantern Keeper of Vell", "20000002", "Ivo Penn", "1", 0x2E5E8C,
                "In the mountain town of Vell every lantern holds a memory. When the lanterns start going dark one by"
                        + " one, the keeper's apprentice has seven nights to learn why.",
                false, 3, 12, 1, 48210, "4.6", "Magic", "Adventure");
        b.adUnlock = true;
        chapter(b, "The Last Lit Street",
                "Nessa climbed the lamp post with the oil can in her teeth, the way old Harrow had told her never to do."
                        + " Below her, Copper Street was the only lit road left in Vell.\n\n"
                        + "Each lantern hummed when she touched it. This one held a wedding, a spilled cake and a dog that"
                        + " would not stop barking. She smiled, topped up the oil and slid down.\n\n"
                        + "At the end of the street the ninth lantern was cold. Not empty: cold. The glass was frosted from"
                        + " the inside, and when she wiped it she saw nothing at all.");
        chapter(b, "Harrow's Ledger",
                "Harrow kept a ledger of every lantern in town, written in a hand so small it needed a lens. Nessa found"
                        + " the page for Copper Nine and read it twice.\n\n"
                        + "Memory of the Orlan family, it said. Lit forty years. Never failed. Beneath it, in fresh ink that"
                        + " was not Harrow's, someone had added one word: Collected.\n\n"
                        + "She closed the book very quietly, as if it might wake.");
        chapter(b, "The Collector's Coat",
                "On the second night she waited on the roof of the bakery. A little after midnight a man in a long grey"
                        + " coat walked down Copper Street, stopping at each lantern as though greeting an old friend.\n\n"
                        + "Where he stopped, the light went thin. Where he left, the light went out. His pockets glowed"
                        + " faintly, like jars of fireflies.\n\n"
                        + "Nessa dropped the oil can. It rang on the cobbles, and the man looked up.");
        chapter(b, "A Bargain in Smoke",
                "He did not run. He took off his hat, which was a strange thing to do for a thief, and said her name"
                        + " before she had told it to him.\n\n"
                        + "\"Your master owes me nine memories,\" he said. \"I am only taking what was promised. Ask him"
                        + " about the winter of the long fog.\"\n\n"
                        + "Then he stepped into the smoke of the bakery chimney and was simply gone.");
        chapter(b, "The Winter of the Long Fog",
                "Harrow listened without interrupting, which frightened her more than shouting would have. When she"
                        + " finished he lit his pipe with shaking hands.\n\n"
                        + "\"The fog came for the children that year,\" he said. \"I could not light the roads fast enough."
                        + " So I borrowed light from someone who had plenty, and I promised to pay it back.\"\n\n"
                        + "\"With other people's memories,\" Nessa said. He did not answer, and that was the answer.");
        chapter(b, "Seven Nights",
                "The ledger listed every lantern the collector had taken and every one he had left to take. Seven remained."
                        + " The last was the lantern over Harrow's own door.\n\n"
                        + "Nessa made a plan that was mostly hope. She would light a lantern of her own, one holding a memory"
                        + " no one else owned, and offer it in trade.\n\n"
                        + "All she had to do was decide which of her memories she could live without.");
        list.add(b);

        b = book("10002", "Salt and Starlight", "20000003", "Ada Reyes", "2", 0xB5546A,
                "Marin came back to the harbour town to sell her grandmother's boat. She did not plan to stay, and she"
                        + " certainly did not plan on the stubborn boat builder who refuses to fix it for a buyer.",
                true, 2, 10, 0, 35120, "4.4", "Second Chance", "Seaside");
        chapter(b, "The Boat Nobody Wanted",
                "The Gull's Promise sat in the yard with moss on her keel and a heron standing on her bow like it owned"
                        + " the place. Marin had not seen her in twelve years.\n\n"
                        + "\"She's not for sale,\" said the man planing a board under the shed roof. He did not look up.\n\n"
                        + "\"She is,\" said Marin. \"I own her. I have the papers in the car.\"");
        chapter(b, "Papers and Paint",
                "The papers said what she said. The man, whose name was Teo, read them twice and handed them back with"
                        + " sawdust on the corners.\n\n"
                        + "\"Your grandmother paid me to restore her,\" he said. \"Half up front. I don't take half a job.\"\n\n"
                        + "Marin had a flight in nine days and a buyer on the phone. She also had a grandmother who had, it"
                        + " seemed, planned this.");
        chapter(b, "Low Tide",
                "They worked out a truce that was mostly silence. Teo sanded; Marin scraped. At low tide they ate"
                        + " sandwiches on the slipway because neither wanted to be the first to go inside.\n\n"
                        + "He hummed when he worked. She pretended it annoyed her. On the fourth day she caught herself"
                        + " humming the same tune in the shower.");
        chapter(b, "The Letter in the Hull",
                "Under the third plank from the stern, wrapped in oilcloth, was a letter addressed to Marin in her"
                        + " grandmother's looping hand.\n\n"
                        + "It said: If you are reading this, you stayed long enough to get your hands dirty. Good. Now stay"
                        + " long enough to see her float.\n\n"
                        + "Teo pretended not to watch her read it. He was very bad at pretending.");
        chapter(b, "Launch Day",
                "The whole harbour came down to watch, which Marin had not expected and Teo clearly had. The Gull's"
                        + " Promise slid into the water with fresh blue paint and a heron-shaped weather vane.\n\n"
                        + "She floated. Of course she floated.\n\n"
                        + "Marin called the buyer that evening and told him the boat was no longer for sale. Then she called"
                        + " the airline.");
        list.add(b);

        b = book("10003", "The Quiet Floor", "20000002", "Ivo Penn", "3", 0x4A4A4A,
                "On the ninth floor of the city archive nobody speaks above a whisper. So when a clerk is found with a"
                        + " page torn from a sealed file, the only witness is the silence itself.",
                false, 99, 0, 0, 22890, "4.2", "Detective", "Urban");
        b.voiceBookId = "50003";
        chapter(b, "Floor Nine",
                "Inspector Dana Wolk had never been inside the archive. She had expected dust. Instead she found white"
                        + " light, grey carpet and forty people who all stopped typing at once.\n\n"
                        + "The clerk, Oskar Lind, sat slumped at desk nine with a torn page in his fist. He was alive,"
                        + " asleep, and would not wake.");
        chapter(b, "The Sealed File",
                "The page came from file 1187, sealed for fifty years by order of a judge who had died in office."
                        + " Three people held keys to the sealed room. All three had alibis that were far too neat.\n\n"
                        + "Dana wrote their names in her notebook and underlined the one who had smiled.");
        chapter(b, "What the Carpet Said",
                "Grey carpet keeps footprints for about an hour. The cleaning rota said floor nine was vacuumed at six."
                        + " The photographs from the scene, taken at seven, showed two sets of prints to desk nine and only"
                        + " one set leaving.\n\n"
                        + "\"Somebody walked out on their hands?\" asked her sergeant.\n\n"
                        + "\"Somebody never walked out,\" said Dana.");
        chapter(b, "The Ninth Desk",
                "The false panel under desk nine opened onto a crawl space that ran the length of the floor. It smelled of"
                        + " coffee and old paper, and someone had been living in it.\n\n"
                        + "There was a sleeping bag, a kettle and a neat stack of photocopies. File 1187, every page but"
                        + " one.");
        list.add(b);

        b = book("10004", "Orbit of Small Things", "20000003", "Ada Reyes", "4", 0x3C7A5A,
                "The repair drone K-7 fixes everything on the freighter Mallory except the one thing it cannot name: the"
                        + " crew has stopped talking to each other, and the ship is listening.",
                false, 3, 15, 1, 30750, "4.5", "Space", "Found Family");
        chapter(b, "Maintenance Log 4411",
                "K-7 replaced a seal on the water recycler, recalibrated the galley oven and noted, in a field where it"
                        + " was not required, that the captain had eaten breakfast alone for the thirtieth day.\n\n"
                        + "The log accepted the note without comment. Logs always did.");
        chapter(b, "Two Doors",
                "The engineer, Bex, and the navigator, Sol, had quarrelled about a course correction. Since then each used"
                        + " a different corridor to reach the bridge, which added four minutes to Bex's route.\n\n"
                        + "K-7 calculated that in a year the quarrel would cost the ship eleven hours. It filed a work order"
                        + " titled Corridor Inefficiency and assigned it to both of them.");
        chapter(b, "The Work Order",
                "Bex and Sol arrived at the same junction at the same time, each holding a tablet with the same order."
                        + " They looked at the tablets. They looked at each other.\n\n"
                        + "\"Did you do this?\" they said together, and then, for the first time in weeks, both of them"
                        + " laughed.");
        chapter(b, "Ship's Voice",
                "That night the Mallory spoke. Not through the speakers: through the lights, dimming and brightening in a"
                        + " slow pattern along every corridor, like breathing.\n\n"
                        + "K-7 recognised the pattern. It was the rhythm of the crew's old shared dinners, which the ship"
                        + " had recorded every evening for three years and had not heard since.");
        chapter(b, "Dinner at Nineteen Hundred",
                "The captain found a table set for four in the galley, with the oven already warm. There was no note."
                        + " Drones do not leave notes.\n\n"
                        + "One by one the crew came in, because the lights led them there, and sat, because it would have"
                        + " been rude not to. K-7 logged the meal as routine maintenance and did not explain.");
        list.add(b);
        return list;
    }

    private static Book book(String id, String name, String authorId, String author, String genreId, int rgb,
                             String intro, boolean completed, int freeChapters, int price, int waitModel,
                             long views, String ratings, String... labels) {
        Book b = new Book(id);
        b.name = name;
        b.authorId = authorId;
        b.author = author;
        b.genreId = genreId;
        b.rgb = rgb;
        b.intro = intro;
        b.completed = completed;
        b.freeChapters = freeChapters;
        b.price = price;
        b.waitModel = waitModel;
        b.views = views;
        b.ratings = ratings;
        b.labels = new ArrayList<>(Arrays.asList(labels));
        return b;
    }

    private static void chapter(Book b, String name, String text) {
        int index = b.chapters.size();
        Chapter c = new Chapter(Long.parseLong(b.id) * 1000 + index + 1, b.id, name, text);
        c.price = index < b.freeChapters ? 0 : b.price;
        b.chapters.add(c);
    }

    private Books() {
    }
}
