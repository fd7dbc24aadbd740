/*
 * Decides, for each chapter position of the current book, whether a chapter-end recommendation
 * shows, using two strategies from a ChapterEndXRecommendVo config. Strategy 1 repeats every
 * showInterval chapters from an offset counted back from currentChapter, and strategy 2 repeats on
 * the same interval inside a bounded window of chapters. checkShow is the entry point: it runs the
 * strategies named in the config's showStrategy and records which one hit each position. When
 * moduleStyle is "3", the first hit of a strategy fills styleFlags with alternating styles that
 * both strategies share. updateBookId clears all per-book state when the book changes, and the
 * title text per position is stored and read through putTextForChapter and getTextByChapter.
 */
package com.solbeno.goodnovel.utils;

import android.text.TextUtils;

import com.solbeno.goodnovel.model.ChapterEndXRecommendVo;

import java.util.HashMap;
import java.util.Map;

public class ChapterEndXRecommendHelper {
    public ChapterEndXRecommendVo config;
    public String bookId = "";
    //策略1命中的章节
    public int strategy1ShownPos = -1;
    //策略2命中的章节
    public int strategy2ShownPos = -1;
    //moduleStyle模式下某一章用的哪个样式 Map<Position,Style> Style true：1  false:2
    public Map<Integer, Boolean> styleFlags = new HashMap<>();
    //某一章的推荐 Map<章节，TextName> title推荐
    public Map<Integer, String> textByChapter = new HashMap<>();
    //某一章的策略 章节尾巴策略1 / 章节开头策略2
    public Map<Integer, String> strategyByChapter = new HashMap<>();

    /**
     * checkShow and updateBookId return early on a null config, but checkStrategy1 and
     * checkStrategy2 read config directly.
     */
    public ChapterEndXRecommendHelper(ChapterEndXRecommendVo config) {
        this.config = config;
        this.strategy1ShownPos = -1;
        this.strategy2ShownPos = -1;
        styleFlags.clear();
        textByChapter.clear();
        strategyByChapter.clear();
    }

    /**
     * 检查策略1是否命中
     *
     * @param position     当前章节
     * @param currentChapter 当前的命中章节
     */
    public boolean checkStrategy1(int position, int currentChapter) {
        // 在开始阅读指定的第一章或之后的章节进行展示
        if (config.getShowStartChapter() > currentChapter) {
            // The start offset must not exceed currentChapter, which keeps realFirstShowChapter at
            // 0 or above.
            return false;
        }

        //注意：是直接用当前章节对比showStartChapter  如果直接用position对比showStartChapter是不对的
        int realFirstShowChapter = currentChapter - config.getShowStartChapter();
        // Example: showStartChapter 3 and currentChapter 10 give realFirstShowChapter 7, so
        // positions 0 through 6 never show.
        if (position < realFirstShowChapter) {
            return false;
        }

        //当前章节是第一次展示章节，记录第一次位置为当前记录
        if (position == realFirstShowChapter) {
            // Styles are filled only on the first hit per book, because strategy1ShownPos stays
            // set until updateBookId resets it.
            if (strategy1ShownPos == -1) {
                if (TextUtils.equals(config.getModuleStyle(), "3")) {
                    int interval = config.getShowInterval() < 1 ? 1 : config.getShowInterval();
                    boolean isStyle1 = true;
                    // Alternates from realFirstShowChapter up to currentChapter. Example: first 7,
                    // current 10, interval 2 gives 7 as style 1 and 9 as style 2.
                    for (int i = realFirstShowChapter; i < currentChapter; i += interval) {
                        styleFlags.put(i, isStyle1);
                        isStyle1 = !isStyle1;
                    }
                }
                //记录当前策略最新命中pos
                strategy1ShownPos = position;
            }
            return true;
        }

        //判断非第一次展示，是否是小于间隔的不展示
        int diff = Math.abs(position - realFirstShowChapter);
        // An interval below 1 is treated as 1, which avoids a modulo by zero and lets every later
        // position hit. Example: with first 7 and interval 2, position 9 hits and position 8 does
        // not.
        if (diff > 0 && diff % (config.getShowInterval() < 1 ? 1 : config.getShowInterval()) == 0) {
            if (strategy1ShownPos == -1) {
                if (TextUtils.equals(config.getModuleStyle(), "3")) {
                    int interval = config.getShowInterval() < 1 ? 1 : config.getShowInterval();
                    boolean isStyle1 = true;
                    //记录当前没展示过的章节的样式，方便当前章节获取样式值
                    for (int i = position; i < currentChapter; i += interval) {
                        styleFlags.put(i, isStyle1);
                        isStyle1 = !isStyle1;
                    }
                    isStyle1 = true;
                    // Example: first 7, interval 2, position 11, current 14. The forward pass
                    // gives 11 style 1 and 13 style 2, and the backward pass gives 11 style 1, 9
                    // style 2 and 7 style 1.
                    for (int i = position; i >= realFirstShowChapter; i -= interval) {
                        styleFlags.put(i, isStyle1);
                        isStyle1 = !isStyle1;
                    }
                }
                strategy1ShownPos = position;
            }
            return true;
        }
        return false;
    }

    public String getTextByChapter(int chapterIndex) {
        if (textByChapter != null && textByChapter.containsKey(chapterIndex)) {
            return textByChapter.get(chapterIndex);
        }
        // An unrecorded chapter yields an empty title.
        return "";
    }

    //-1：无效的 1：用Style1   2:用Style2
    public int getStyleOfChapter(int chapterIndex) {
        if (styleFlags != null && styleFlags.containsKey(chapterIndex)) {
            if (Boolean.TRUE.equals(styleFlags.get(chapterIndex))) {
                return 1;
            } else {
                return 2;
            }
        }
        // -1 means no style was recorded, for example when moduleStyle is not "3" or the position
        // never hit.
        return -1;
    }

    public String getStrategyOfChapter(int chapterIndex) {
        if (strategyByChapter != null && strategyByChapter.containsKey(chapterIndex)) {
            return strategyByChapter.get(chapterIndex);
        }
        // Positions with no recorded strategy default to "1".
        return "1";
    }

    /**
     * 检查策略2是否命中
     *
     * @param position       当前章节
     * @param currentChapter 当前的命中章节
     */
    public boolean checkStrategy2(int position, int currentChapter) {
        // 在开始阅读指定的第一章或之后的章节进行展示
        if (config.getBeginStartChapter() > currentChapter) {
            return false;
        }

        // Converts the 1-based beginStartChapter to a position. Example: beginStartChapter 3 and
        // beginWithinChapter 5 give window positions 2 through 6.
        int startPos = config.getBeginStartChapter() - 1;
        int endPos = startPos + config.getBeginWithinChapter() - 1;
        if (position > endPos) {
            return false;
        }

        if (position < startPos) {
            return false;
        }

        //当前章节是第一次展示章节，记录第一次位置为当前记录
        if (position == startPos) {
            // Strategy 2 writes to the same styleFlags map, so when both strategies hit, whichever
            // fills first can be overwritten by the other.
            if (strategy2ShownPos == -1) {
                if (TextUtils.equals(config.getModuleStyle(), "3")) {
                    int interval = config.getShowInterval() < 1 ? 1 : config.getShowInterval();
                    boolean isStyle1 = true;
                    for (int i = startPos; i < currentChapter; i += interval) {
                        styleFlags.put(i, isStyle1);
                        isStyle1 = !isStyle1;
                    }
                }
                //记录当前策略最新命中pos
                strategy2ShownPos = position;
            }
            return true;
        }

        //判断非第一次展示，是否是小于间隔的不展示
        int diff = Math.abs(position - startPos);
        // Inside the window, hits follow the same interval rule as strategy 1. Example: window 2–6
        // with interval 2 hits at 2, 4 and 6.
        if (diff > 0 && diff % (config.getShowInterval() < 1 ? 1 : config.getShowInterval()) == 0) {
            if (strategy2ShownPos == -1) {
                if (TextUtils.equals(config.getModuleStyle(), "3")) {
                    int interval = config.getShowInterval() < 1 ? 1 : config.getShowInterval();
                    boolean isStyle1 = true;
                    for (int i = position; i < currentChapter; i += interval) {
                        styleFlags.put(i, isStyle1);
                        isStyle1 = !isStyle1;
                    }
                    isStyle1 = true;
                    for (int i = position; i >= startPos; i -= interval) {
                        styleFlags.put(i, isStyle1);
                        isStyle1 = !isStyle1;
                    }
                }
                strategy2ShownPos = position;
            }
            return true;
        }
        return false;
    }

    /**
     * 切换书籍，更新状态
     *
     * @param newBookId
     */
    public void updateBookId(String newBookId) {
        if (config == null) {
            return;
        }
        // An empty id is ignored and the current state is kept, and the same id again does not
        // reset anything.
        if (TextUtils.isEmpty(newBookId)) {
            return;
        }

        if (!newBookId.equals(bookId)) {
            bookId = newBookId;
            strategy1ShownPos = -1;
            strategy2ShownPos = -1;
            styleFlags.clear();
            textByChapter.clear();
            strategyByChapter.clear();
        }
    }

    /**
     * 判断某一章是否满足展示条件：某一章的章节号，一章的策略
     *
     * @param position  currentChapter 的下标
     * @param currentChapter 当前即将展示的章节号
     * @param lengthType   书籍类型 短篇 或者长篇
     * @param showStrategy 章节展示策略 例如 1,2
     */
    public boolean checkShow(int position, int currentChapter, int lengthType, String showStrategy) {
        if (config == null) {
            return false;
        }
        if (TextUtils.isEmpty(config.getShowStrategy())) {
            return false;
        }

        if (!config.isEnableByLengthType(lengthType)) {
            return false;
        }


        // These are substring checks, so a value such as "1,2" or "12" enables both strategies.
        if (config.getShowStrategy().contains("1") && config.getShowStrategy().contains("2")) {
            // Both checks run on purpose, so each strategy records its own first hit and fills its
            // styles even when the other strategy also hits.
            boolean strategy1Hit = checkStrategy1(position, currentChapter);
            boolean strategy2Hit = checkStrategy2(position, currentChapter);

            if (!strategy1Hit && !strategy2Hit) {
                return false;
            }

            //两个策略都命中时记录为策略1
            if (strategy2Hit && strategy1Hit) {
                strategyByChapter.put(position, "1");
            } else if (strategy2Hit) {
                strategyByChapter.put(position, "2");
            } else {
                strategyByChapter.put(position, "1");
            }

            return true;
        }

        if (config.getShowStrategy().contains("1")) {
            boolean strategyHit = checkStrategy1(position, currentChapter);
            if (strategyHit) {
                strategyByChapter.put(position, "1");
            }
            return strategyHit;
        }

        if (config.getShowStrategy().contains("2")) {
            boolean strategyHit = checkStrategy2(position, currentChapter);
            if (strategyHit) {
                strategyByChapter.put(position, "2");
            }
            return strategyHit;
        }

        // A strategy string that contains neither "1" nor "2" never shows.
        return false;
    }

    /**
     * 添加某一章推荐的Title
     */
    public void putTextForChapter(String text, int chapterIndex) {
        textByChapter.put(chapterIndex, text);
    }
}
