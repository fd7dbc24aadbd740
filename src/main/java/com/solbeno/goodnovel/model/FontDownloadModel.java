/*
 * Serializable list of downloadable fonts grouped by script: FrontList holds one list of DTO
 * entries for each of five languages, and each DTO carries a url, a name, a display name and a
 * platform string.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class FontDownloadModel implements Serializable {

    private static final long serialVersionUID = 4462208363023463863L;
    public FrontList frontList;

    /**
     * There are no accessors here, so callers read the public lists directly, and any list left
     * unset stays null.
     */
    public static class FrontList implements Serializable {
        private static final long serialVersionUID = -294096021260099320L;

        public List<DTO> TRADITIONAL_CHINESE;
        public List<DTO> KOREAN;
        public List<DTO> JAPANESE;
        public List<DTO> THAI;
        public List<DTO> ARAB;

        public static class DTO implements Serializable {
            private static final long serialVersionUID = 8057420555904497866L;
            public String url;
            public String name;
            public String displayName;
            public String platform;
        }
    }
}
