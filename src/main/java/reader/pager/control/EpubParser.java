/*
 * Unpacks an EPUB archive into a per-book cache folder and builds an EpubInfo holding the title, a
 * cover image path and the ordered chapters. parseEpub runs the steps in a fixed order: unzip,
 * read META-INF/container.xml for the package document path, scan that document into an
 * OpfPackage, read the table of contents named by the spine, then convert. One XmlPullParser is
 * shared by every step, and each step resets it with setInput, so the steps must run one after
 * another. Each path that gets stored is first checked with isInsideDir against the unpacked root.
 */
package reader.pager.control;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import reader.pager.ReaderLog;
import reader.xo.model.EpubChapter;
import reader.xo.model.EpubInfo;
import reader.xo.util.ZipUtils;

/**
 * EPUB 解析器
 */
public class EpubParser {

    /**
     * Tried in order by stripHtmlSuffix; the trailing empty entry matches any path through
     * endsWith, so a path without ".html" comes back as it is.
     */
    private static final String[] htmlSuffixes = {
            ".html",
            ""
    };

    /**
     * Handles one start tag inside <manifest>, and only <item> tags with an href count. The href
     * is joined to the package document's folder, cut after ".html", and dropped if it resolves
     * outside the unpacked root. That same resolved string becomes the hrefById value and the
     * mediaTypes key, so the two maps share one form.
     */
    private static void parseManifestItem(XmlPullParser parser, OpfPackage opfPackage) {
        String tagName = parser.getName();

        if (!"item".equals(tagName)) {
            return;
        }

        String href = parser.getAttributeValue(null, "href");

        if (TextUtils.isEmpty(href)) {
            return;
        }

        href = opfPackage.baseDir + "/" + href;

        href = stripHtmlSuffix(href);

        if (!isInsideDir(opfPackage.rootDir, href)) {
            return;
        }

        String id = parser.getAttributeValue(null, "id");

        if (!TextUtils.isEmpty(id)) {
            opfPackage.hrefById.put(id, href);
        }

        String mediaType = parser.getAttributeValue(null, "media-type");

        if (!TextUtils.isEmpty(mediaType)) {
            opfPackage.mediaTypes.put(href, mediaType);
        }
    }

    /**
     * The factory is not namespace aware, so the title arrives with its prefix as "dc:title".
     * nextText moves the parser to the title's end tag, and if it throws the title stays
     * unchanged. A <meta name="cover"> stores a manifest id, which toEpubInfo resolves later.
     */
    private static void parseMetadata(XmlPullParser parser, OpfPackage opfPackage) {
        String tagName = parser.getName();

        if ("dc:title".equals(tagName)) {
            try {
                opfPackage.title = parser.nextText();
            } catch (Exception e) {
                // ignore
            }
        } else if ("meta".equals(tagName) && "cover".equals(parser.getAttributeValue(null, "name"))) {
            opfPackage.coverId = parser.getAttributeValue(null, "content");
        }
    }

    /**
     * The <spine> tag itself carries the manifest id of the table of contents. Each <itemref>
     * appends its idref, so spineIds keeps reading order.
     */
    private static void parseSpine(XmlPullParser parser, OpfPackage opfPackage) {
        String tagName = parser.getName();

        if ("spine".equals(tagName)) {
            opfPackage.tocId = parser.getAttributeValue(null, "toc");
        } else if ("itemref".equals(tagName)) {
            String idref = parser.getAttributeValue(null, "idref");

            if (!TextUtils.isEmpty(idref)) {
                opfPackage.spineIds.add(idref);
            }
        }
    }

    /**
     * Deletes files and subfolders depth first, then the folder itself. It returns true for a path
     * that does not exist and false for null or a plain file. It stops at the first deletion that
     * fails and leaves the rest in place.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir == null) {
            return false;
        }

        if (!dir.exists()) {
            return true;
        }

        if (!dir.isDirectory()) {
            return false;
        }

        File[] files = dir.listFiles();

        if (files != null && files.length != 0) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        return false;
                    }
                } else if (file.isDirectory() && !deleteRecursively(file)) {
                    return false;
                }
            }
        }

        return dir.delete();
    }

    /**
     * Returns the first <img> source, trying src, then href, then xlink:href, resolved against the
     * XHTML file's folder. It returns null when there is no image or the file cannot be read or
     * parsed; callers then pass the result to isInsideDir, which rejects null.
     */
    private static String findImageInXhtml(XmlPullParser parser, String xhtml) {
        File file = null;
        FileInputStream inputStream = null;
        String result = null;

        try {
            file = new File(xhtml);
            inputStream = new FileInputStream(file);
            parser.setInput(inputStream, "utf-8");

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String src = null;
                    String name = parser.getName();

                    if ("img".equals(name)) {
                        src = parser.getAttributeValue(null, "src");

                        if (src == null) {
                            src = parser.getAttributeValue(null, "href");
                        }

                        if (src == null) {
                            src = parser.getAttributeValue(null, "xlink:href");
                        }
                    }

                    if (src != null) {
                        // For example, images/c.jpg inside /cache/1/OEBPS/cover.xhtml gives
                        // /cache/1/OEBPS/images/c.jpg.
                        result = file.getParent() + File.separator + src;

                        break;
                    }
                }

                try {
                    eventType = parser.next();
                } catch (Exception e) {
                    ReaderLog.logThrowable(e);
                    break;
                }
            }
        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ReaderLog.logThrowable(e);
                }
            }
        }


        return result;
    }

    /**
     * Entry point. dir is concatenated directly, so it needs a trailing separator. The cache
     * folder is named after the path's hashCode: dir "/data/books/" with hash -42 gives
     * /data/books/epub/cache/-42. Failures are logged and return null rather than throwing.
     */
    public static EpubInfo parseEpub(String path, String dir) {
        File epubFile = new File(path);
        String guid = path.hashCode() + "";
        String cacheDirPath = dir + "epub/cache/" + guid + "";
        File cacheDir = new File(cacheDirPath);
        File tempDir = new File(cacheDirPath + "_temp/");

        try {
            // 清空缓存目录
            if (cacheDir.exists()) {
                // Renaming onto an existing non-empty folder fails, so the old cache is removed
                // first.
                deleteRecursively(cacheDir);
            }

            // The archive is unpacked into a sibling _temp folder and then moved into place with
            // one rename. If the rename fails, parsing stops.
            ZipUtils.unzipFile(epubFile, tempDir);

            if (!tempDir.renameTo(cacheDir)) {
                return null;
            }

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

            factory.setValidating(false);
            factory.setNamespaceAware(false);

            XmlPullParser parser = factory.newPullParser();
            String opfPath = findRootFilePath(cacheDir, parser);

            if (TextUtils.isEmpty(opfPath)) {
                return null;
            }

            // null here means the package path escaped the root or the file could not be opened. A
            // parse error further in still yields the data read so far.
            OpfPackage opfPackage = parseOpf(cacheDir, opfPath, parser);

            if (opfPackage == null) {
                return null;
            }

            // The table of contents is optional; without it every chapter name is empty.
            String tocHref = opfPackage.getTocHref();

            if (!TextUtils.isEmpty(tocHref)) {
                parseToc(parser, opfPackage, tocHref);
            }

            EpubInfo epubInfo = opfPackage.toEpubInfo(parser);

            return epubInfo;
        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        }

        return null;
    }

    /**
     * Returns the full-path of the first <rootfile>, relative to the unpacked root, or null if
     * container.xml is missing, unreadable or has no such tag.
     */
    private static String findRootFilePath(File epubDir, XmlPullParser parser) {
        String opfPath = null;
        FileInputStream inputStream = null;

        try {
            File file = new File(epubDir + "/META-INF/container.xml");

            inputStream = new FileInputStream(file);
            parser.setInput(inputStream, "utf-8");

            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                if (eventType == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "rootfile")) {
                    opfPath = parser.getAttributeValue(null, "full-path");
                    break;
                }
            }
        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        } finally {
            // 关闭输入流
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ReaderLog.logThrowable(e);
                }
            }
        }

        return opfPath;
    }

    /**
     * Scans the package document with a state machine. section is 0 outside any block, and 1 to 4
     * inside metadata, manifest, spine or guide. Inside a block, each start tag goes to that
     * block's handler, and only the block's own end tag resets section to 0. baseDir, the package
     * document's folder, resolves hrefs; rootDir is used for containment checks.
     */
    private static OpfPackage parseOpf(File container, String opfPath, XmlPullParser parser) {
        OpfPackage opfPackage = null;
        FileInputStream inputStream = null;

        try {
            File file = new File(container + "/" + opfPath);

            // An opfPath such as ../x.opf canonicalizes outside the root and is refused.
            if (!isInsideDir(container.getPath(), file.getPath())) {
                return null;
            }

            inputStream = new FileInputStream(file);
            parser.setInput(inputStream, "utf-8");
            opfPackage = new OpfPackage(file.getParent());
            opfPackage.rootDir = container.getPath();

            int section = 0;
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();

                    // The section switch happens before dispatch on the same event, so the opening
                    // tag reaches its handler too; parseSpine needs this to read toc from <spine>.
                    if (section == 0) {
                        if ("metadata".equals(tagName)) {
                            section = 1;
                        } else if ("manifest".equals(tagName)) {
                            section = 2;
                        } else if ("spine".equals(tagName)) {
                            section = 3;
                        } else if ("guide".equals(tagName)) {
                            section = 4;
                        }
                    }

                    if (section == 1) {
                        parseMetadata(parser, opfPackage);
                    } else if (section == 2) {
                        parseManifestItem(parser, opfPackage);
                    } else if (section == 3) {
                        parseSpine(parser, opfPackage);
                    } else if (section == 4) {
                        parseGuide(parser, opfPackage);
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    String tagName = parser.getName();

                    if (section == 1 && "metadata".equals(tagName)) {
                        section = 0;
                    } else if (section == 2 && "manifest".equals(tagName)) {
                        section = 0;
                    } else if (section == 3 && "spine".equals(tagName)) {
                        section = 0;
                    } else if (section == 4 && "guide".equals(tagName)) {
                        section = 0;
                    }
                }

                try {
                    eventType = parser.next();
                } catch (Exception e) {
                    ReaderLog.logThrowable(e);
                    break;
                }
            }
        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ReaderLog.logThrowable(e);
                }
            }
        }

        return opfPackage;
    }

    /**
     * A cover reference names a page, not an image. Its href is joined without suffix stripping
     * and kept only inside the root; toEpubInfo later scans that page for an image.
     */
    private static void parseGuide(XmlPullParser parser, OpfPackage opfPackage) {
        String tagName = parser.getName();

        if ("reference".equals(tagName)) {
            String type = parser.getAttributeValue(null, "type");

            if ("cover".equals(type)) {
                String href = parser.getAttributeValue(null, "href");

                if (TextUtils.isEmpty(href)) {
                    return;
                }

                String coverPath = opfPackage.baseDir + "/" + href;

                if (isInsideDir(opfPackage.rootDir, coverPath)) {
                    opfPackage.coverPath = coverPath;
                }
            }
        }
    }

    /**
     * Maps each table-of-contents entry's path to its label. A navPoint start tag replaces the
     * current entry, and its text and content children fill it. Text before the first navPoint is
     * skipped because navPoint is still null. On every end tag a complete entry is written, so
     * repeated writes are harmless, and a later entry with the same path replaces an earlier
     * label.
     */
    private static void parseToc(XmlPullParser parser, OpfPackage opfPackage, String tocPath) {
        FileInputStream inputStream = null;

        try {
            File tocFile = new File(tocPath);

            inputStream = new FileInputStream(tocFile);
            parser.setInput(inputStream, "utf-8");

            int eventType = parser.getEventType();
            String baseDir = tocFile.getParent();
            NavPoint navPoint = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();

                    if ("navPoint".equals(tagName)) {
                        navPoint = new NavPoint();
                    } else if ("text".equals(tagName)) {
                        if (navPoint != null) {
                            navPoint.label = parser.nextText().trim();
                        }
                    } else if ("content".equals(tagName)) {
                        String src = parser.getAttributeValue(null, "src");

                        if (navPoint != null && src != null) {
                            // Built like manifest hrefs, so ch1.html#p2 becomes .../ch1.html. It
                            // matches a chapter path only when the joined strings are identical.
                            src = baseDir + "/" + src;
                            src = stripHtmlSuffix(src);

                            if (!TextUtils.isEmpty(src) && isInsideDir(opfPackage.rootDir, src)) {
                                navPoint.src = src;
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (navPoint != null && navPoint.isComplete()) {
                        opfPackage.tocTitles.put(navPoint.src, navPoint.label);
                    }
                }

                try {
                    eventType = parser.next();
                } catch (Exception e) {
                    ReaderLog.logThrowable(e);
                    break;
                }
            }
        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ReaderLog.logThrowable(e);
                }
            }
        }
    }

    /**
     * Compares canonical forms, which resolve ".." and symbolic links, so /c/book/../x falls
     * outside /c/book. Adding the separator stops a sibling like /c/book2 from passing. Null input
     * or an IOException gives false.
     */
    private static boolean isInsideDir(String root, String path) {
        if (root == null || path == null) {
            return false;
        }

        try {
            String base = new File(root).getCanonicalPath();
            String target = new File(path).getCanonicalPath();

            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Cuts everything after the first ".html": a/ch1.html#s2 becomes a/ch1.html, while a/ch1.html
     * and a/ch1.xhtml come back unchanged.
     */
    private static String stripHtmlSuffix(String path) {
        for (String htmlSuffix : htmlSuffixes) {
            if (path.endsWith(htmlSuffix)) {
                return path;
            } else if (path.contains(htmlSuffix)) {
                return path.substring(0, path.indexOf(htmlSuffix)) + htmlSuffix;
            }
        }

        return path;
    }

    /**
     * One table-of-contents entry being filled; it counts only once label and src are both
     * non-empty.
     */
    static class NavPoint {
        public String label;
        public String src;

        public boolean isComplete() {
            if (TextUtils.isEmpty(label)) {
                return false;
            } else {
                return !TextUtils.isEmpty(src);
            }
        }
    }

    /**
     * Filled by parseOpf and parseToc. hrefById maps manifest ids to resolved paths, mediaTypes
     * and tocTitles are keyed by those paths, and spineIds lists ids in reading order.
     */
    static class OpfPackage {
        public String baseDir;
        public String rootDir;
        public String tocId;
        public String title;
        public String coverId;
        public String coverPath;
        public HashMap<String, String> mediaTypes = new HashMap<String, String>();
        public HashMap<String, String> hrefById = new HashMap<String, String>();
        public HashMap<String, String> tocTitles = new HashMap<String, String>();
        public ArrayList<String> spineIds = new ArrayList<String>();

        public OpfPackage(String baseDir) {
            this.baseDir = baseDir;
        }

        public String getTocHref() {
            return tocId != null ? hrefById.get(this.tocId) : null;
        }

        /**
         * Each cover source is tried only while cover is still empty, in this order: the metadata
         * cover id, a manifest item with id "cover" of type image/jpeg, the first image on the
         * guide's cover page, then the first image in the first spine document. Then one chapter
         * is built per spine id, and only those reporting isAvailable are kept.
         */
        public EpubInfo toEpubInfo(XmlPullParser parser) {
            EpubInfo epubInfo = new EpubInfo();

            epubInfo.title = title;

            if (coverId != null) {
                epubInfo.cover = hrefById.get(coverId);
            }

            if (TextUtils.isEmpty(epubInfo.cover)) {
                String coverPath = hrefById.get("cover");

                if (coverPath != null) {
                    String mediaType = mediaTypes.get(coverPath);

                    if ("image/jpeg".equals(mediaType)) {
                        epubInfo.cover = coverPath;
                    }
                }
            }

            if (TextUtils.isEmpty(epubInfo.cover) && !TextUtils.isEmpty(coverPath)) {
                String imagePath = findImageInXhtml(parser, coverPath);

                // A page without an image gives null, which isInsideDir rejects, so cover stays
                // empty.
                if (isInsideDir(rootDir, imagePath)) {
                    epubInfo.cover = imagePath;
                }
            }

            if (TextUtils.isEmpty(epubInfo.cover) && spineIds.size() > 0) {
                String firstSpinePath = hrefById.get(spineIds.get(0));

                if (!TextUtils.isEmpty(firstSpinePath)) {
                    String imagePath = findImageInXhtml(parser, firstSpinePath);

                    if (isInsideDir(rootDir, imagePath)) {
                        epubInfo.cover = imagePath;
                    }
                }
            }

            epubInfo.chapters = new ArrayList<EpubChapter>();

            for (String id : spineIds) {
                EpubChapter chapter = new EpubChapter();

                chapter.id = id;
                // An idref missing from the manifest leaves path null and name empty.
                chapter.path = hrefById.get(id);

                if (chapter.path != null) {
                    chapter.name = tocTitles.get(chapter.path);
                }

                if (chapter.name == null) {
                    chapter.name = "";
                }

                if (chapter.isAvailable()) {
                    epubInfo.chapters.add(chapter);
                }
            }

            return epubInfo;
        }
    }
}
