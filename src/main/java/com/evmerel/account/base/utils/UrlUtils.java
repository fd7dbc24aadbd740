/*
 * Supplies the parts of an address for three regional user-system APIs, each implementation
 * returning a host, a brand label and a top-level domain. The three classes differ only in host.
 * Brand is recomputed through Utils.isIqooBrand() on every call, so it follows the device's
 * product series, and the domain is always "com".
 */
package com.evmerel.account.base.utils;

public class UrlUtils {
    interface IUrl {
        String getHost();
        String getBrand();
        String getDomain();
    }

    public static class InUsysUrl implements IUrl {
        @Override
        public String getBrand() {
            // This is not cached, so every call re-reads the system product series.
            return Utils.isIqooBrand() ? "iqoo" : "vivoglobal";
        }

        @Override
        public String getHost() {
            return "in-usrsys-api";
        }

        @Override
        public String getDomain() {
            return "com";
        }
    }

    public static class AisaUsysUrl implements IUrl {
        @Override
        public String getBrand() {
            return Utils.isIqooBrand() ? "iqoo" : "vivoglobal";
        }

        @Override
        public String getHost() {
            return "asia-usrsys-api";
        }

        @Override
        public String getDomain() {
            return "com";
        }
    }

    public static class RuUsysUrl implements IUrl {
        @Override
        public String getBrand() {
            return Utils.isIqooBrand() ? "iqoo" : "vivoglobal";
        }

        @Override
        public String getHost() {
            return "ru-usrsys-api";
        }

        @Override
        public String getDomain() {
            return "com";
        }
    }
}
