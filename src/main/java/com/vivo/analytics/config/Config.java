/*
 * An immutable snapshot made through the nested Builder: each setter stores its flag and returns
 * the builder for chaining, and build copies the three values into final fields. The flags are
 * boxed Boolean, so a getter returns null for any flag whose setter was never called.
 */
package com.vivo.analytics.config;

/**
 * Report settings of the tracker; an unset flag leaves the current setting as it is.
 */
public class Config {

    private final Boolean reportEnable;
    private final Boolean appOverseas;
    private final Boolean onlyWifiReport;

    private Config(Builder builder) {
        reportEnable = builder.reportEnable;
        appOverseas = builder.appOverseas;
        onlyWifiReport = builder.onlyWifiReport;
    }

    public Boolean getReportEnable() {
        return reportEnable;
    }

    public Boolean getAppOverseas() {
        return appOverseas;
    }

    public Boolean getOnlyWifiReport() {
        return onlyWifiReport;
    }

    public static class Builder {
        private Boolean reportEnable;
        private Boolean appOverseas;
        private Boolean onlyWifiReport;

        public Builder setReportEnable(boolean enable) {
            reportEnable = enable;
            return this;
        }

        public Builder setAppOverseas(boolean overseas) {
            appOverseas = overseas;
            return this;
        }

        public Builder setOnlyWifiReport(boolean onlyWifi) {
            onlyWifiReport = onlyWifi;
            return this;
        }

        /**
         * Each call makes a new Config from the builder's current values, so later setter calls do
         * not change Configs already built.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
