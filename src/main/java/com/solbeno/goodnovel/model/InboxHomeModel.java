/*
 * Serializable inbox home response that pairs a LetterVoBean with a RecommendConfigInfo.
 * LetterVoBean carries the letter list, several counts and a LetterNoMatchResponse. Every value
 * goes through plain getters and setters that neither copy nor check, and both top-level parts
 * stay null until set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class InboxHomeModel implements Serializable {

    private static final long serialVersionUID = 4872760726003846906L;

    private LetterVoBean letterVo;
    private RecommendConfigInfo recommendConfig;


    public LetterVoBean getLetterVo() {
        return letterVo;
    }

    public RecommendConfigInfo getRecommendConfig() {
        return recommendConfig;
    }

    public void setLetterVo(LetterVoBean letterVo) {
        this.letterVo = letterVo;
    }

    public void setRecommendConfig(RecommendConfigInfo recommendConfig) {
        this.recommendConfig = recommendConfig;
    }

    public static class LetterVoBean implements Serializable {

        private static final long serialVersionUID = -1162030435587879741L;
        private List<InboxItemBean> letters;
        /**
         * The field name ends in _gn_cancel, but the accessors drop that suffix:
         * getLetterNoMatchResponse and setLetterNoMatchResponse read and write it.
         */
        private LetterNoMatchResponse letterNoMatchResponse_gn_cancel;
        /**
         * noneSystemLetterTotal and systemLetterTotal are separate counts; nothing here sums them
         * or checks them against the size of letters.
         */
        private int noneSystemLetterTotal;
        private int systemLetterTotal;

        /**
         * A standalone unread count that defaults to 0 when never set.
         */
        private int authorTotalUnread;

        public int getAuthorTotalUnread() {
            return authorTotalUnread;
        }

        public LetterNoMatchResponse getLetterNoMatchResponse() {
            return letterNoMatchResponse_gn_cancel;
        }

        public List<InboxItemBean> getLetters() {
            return letters;
        }

        public int getNoneSystemLetterTotal() {
            return noneSystemLetterTotal;
        }

        public int getSystemLetterTotal() {
            return systemLetterTotal;
        }

        public void setAuthorTotalUnread(int authorTotalUnread) {
            this.authorTotalUnread = authorTotalUnread;
        }

        public void setLetterNoMatchResponse(LetterNoMatchResponse letterNoMatchResponse_gn_cancel) {
            this.letterNoMatchResponse_gn_cancel = letterNoMatchResponse_gn_cancel;
        }

        public void setLetters(List<InboxItemBean> letters) {
            this.letters = letters;
        }

        public void setNoneSystemLetterTotal(int noneSystemLetterTotal) {
            this.noneSystemLetterTotal = noneSystemLetterTotal;
        }

        public void setSystemLetterTotal(int systemLetterTotal) {
            this.systemLetterTotal = systemLetterTotal;
        }
    }
}
